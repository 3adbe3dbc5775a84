/*
 * Binds the patient-selection screen's views and click handlers onto a PatientSelectActivity, and
 * undoes that binding later. bind looks up each view by id in the source, casts it and stores it
 * in the activity's package-visible fields. For three ids it also installs a debounced click
 * listener that calls back into the activity. The returned InnerUnbinder keeps those three
 * clickable views so that unbind can detach their listeners and clear every field that bind set.
 * bind must run before unbind, and unbind may run only once per binding.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.patient;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.patient.widget.PatientAllListView;
import com.dornemex.mobile.healthmanagement.doctor.business.patient.widget.PatientExpandListView;
import com.dornemex.mobile.healthmanagement.doctor.business.patient.widget.PatientSearchListView;
import com.dornemex.mobile.healthmanagement.widget.BadgeTabLayout;
import com.dornemex.mobile.healthmanagement.widget.EnableButton;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.letter.LetterIndexView;
import com.dornemex.mobile.healthmanagement.widget.searchview.CommonSearchView;

public class PatientSelectActivity$$ViewBinder<T extends PatientSelectActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // Created first so that the clickable views can be recorded on it as they are found below.
        InnerUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // findRequiredView throws when the id is absent from the source and names the field from
        // the description string, so a layout missing any of these ids fails here rather than
        // leaving a null field.
        view = finder.findRequiredView(source, R.id.patient_select_search, "field 'searchView'");
        target.searchView = (CommonSearchView) finder.castView(view, R.id.patient_select_search, "field 'searchView'");
        view = finder.findRequiredView(source, R.id.patient_select_list_group, "field 'list_group'");
        target.list_group = (PatientExpandListView) finder.castView(view, R.id.patient_select_list_group, "field 'list_group'");
        view = finder.findRequiredView(source, R.id.patient_select_list_all, "field 'list_all'");
        target.list_all = (PatientAllListView) finder.castView(view, R.id.patient_select_list_all, "field 'list_all'");
        view = finder.findRequiredView(source, R.id.patient_select_list_all_letter, "field 'letterIndexView'");
        target.letterIndexView = (LetterIndexView) finder.castView(view, R.id.patient_select_list_all_letter, "field 'letterIndexView'");
        view = finder.findRequiredView(source, R.id.patient_select_list_search, "field 'list_search'");
        target.list_search = (PatientSearchListView) finder.castView(view, R.id.patient_select_list_search, "field 'list_search'");
        view = finder.findRequiredView(source, R.id.patient_select_tablayout, "field 'layout_tab'");
        target.layout_tab = (BadgeTabLayout) finder.castView(view, R.id.patient_select_tablayout, "field 'layout_tab'");
        view = finder.findRequiredView(source, R.id.patient_select_list_all_layout, "field 'list_all_layout'");
        // Stored as a plain View with no cast, because the field is declared as View.
        target.list_all_layout = view;
        view = finder.findRequiredView(source, R.id.patient_select_btn, "field 'btn_next' and method 'onClickNext'");
        target.btn_next = (EnableButton) finder.castView(view, R.id.patient_select_btn, "field 'btn_next'");
        // Kept so that unbind can remove this listener; the activity field itself is cleared
        // separately.
        unbinder.btnNextView = view;
        // Butter Knife's debouncing listener suppresses a click that follows too quickly after the
        // previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNext();
            }
        });
        view = finder.findRequiredView(source, R.id.patient_select_searchlayout, "field 'layout_search' and method 'onClickSearchLayout'");
        target.layout_search = (LinearLayout) finder.castView(view, R.id.patient_select_searchlayout, "field 'layout_search'");
        unbinder.layoutSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSearchLayout();
            }
        });
        view = finder.findRequiredView(source, R.id.patient_select_icon_selectall, "field 'icon_selectAll'");
        target.icon_selectAll = (IconFontTextView) finder.castView(view, R.id.patient_select_icon_selectall, "field 'icon_selectAll'");
        // This id gets only a listener; the select-all icon bound above is a separate view that is
        // updated, not clicked.
        view = finder.findRequiredView(source, R.id.patient_select_btn_selectall, "method 'onClickSelectAll'");
        unbinder.selectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSelectAll();
            }
        });
        return unbinder;
    }

    /**
     * Protected so that a subclass binder can return its own InnerUnbinder subclass that clears
     * extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends PatientSelectActivity> implements Unbinder {

        /**
         * Set to null after the first unbind; that null marks the binding as cleared.
         */
        private T target;

        View btnNextView;
        View layoutSearchView;
        View selectAllView;


        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call throws instead of touching the fields again.
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            this.target = null;
        }

        /**
         * Each listener is detached from the view recorded during bind, and the matching activity
         * field is cleared in the same pass, so afterwards the activity holds no bound views.
         */
        protected void unbind(T _target) {
            _target.searchView = null;
            _target.list_group = null;
            _target.list_all = null;
            _target.letterIndexView = null;
            _target.list_search = null;
            _target.layout_tab = null;
            _target.list_all_layout = null;
            btnNextView.setOnClickListener(null);
            _target.btn_next = null;
            layoutSearchView.setOnClickListener(null);
            _target.layout_search = null;
            _target.icon_selectAll = null;
            selectAllView.setOnClickListener(null);
        }
    }
}
