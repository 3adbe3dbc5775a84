/*
 * Connects the views of a DrugChineseActivity layout to that activity: bind looks up each required
 * view by id through the Finder, stores the typed ones in target fields and attaches click
 * listeners that call the matching target methods. It returns an InnerUnbinder that also keeps its
 * own reference to every clickable view, so unbind can detach listeners even from the six views
 * the activity has no field for. unbind works only once per bind.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DrugChineseCountView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DrugChineseEditListView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DrugChineseSearchListView;
import com.dornemex.mobile.healthmanagement.widget.keyboarddetectorllyt.KeyboardHeightLayout;

public class DrugChineseActivity$$ViewBinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.prescription.DrugChineseActivity> implements ViewBinder<T> {

    /**
     * Holds the target plus each clickable view; the view fields are package-private so bind can
     * fill them after the constructor runs.
     */
    protected static class InnerUnbinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.prescription.DrugChineseActivity> implements Unbinder {
        private T target;

    	View btnSave;

    	View tabPiece;

    	View tabGranules;

    	View frequency;

    	View usageWhole;

    	View usage;

    	View dosage;

    	View btnChannel;

    	View btnClean;


        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is set to null after the first unbind, so a second call fails here instead of
            // touching views that were already released.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(target);
            target = null;
        }

        /**
         * Protected so a subclass can extend the teardown. The four plain view fields are simply
         * nulled; each clickable view first loses its listener so it no longer calls into the
         * activity.
         */
        protected void unbind(T target) {
            target.drugListView = null;

            target.searchListView = null;

            target.countView = null;

            target.keyboardHeightLayout = null;


            this.btnSave.setOnClickListener(null);
            target.btnSave = null;

            this.tabPiece.setOnClickListener(null);
            target.tabPiece = null;

            this.tabGranules.setOnClickListener(null);
            target.tabGranules = null;


            // These six views exist only in the unbinder, so removing their listeners is all that
            // is done for them.
            this.frequency.setOnClickListener(null);

            this.usageWhole.setOnClickListener(null);

            this.usage.setOnClickListener(null);

            this.dosage.setOnClickListener(null);

            this.btnChannel.setOnClickListener(null);

            this.btnClean.setOnClickListener(null);

        }
    }

    /**
     * Overridable factory, letting a subclass binder return an InnerUnbinder subclass with extra
     * fields to release.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;


        // findRequiredView throws when the id is not in source, and castView converts the view to
        // the field's declared type, here DrugChineseEditListView; the quoted text names the field
        // in either error.
        target.drugListView = finder.castView(finder.<View>findRequiredView(source, R.id.prescription_drug_chinese_list, "field 'drugListView'"), R.id.prescription_drug_chinese_list, "field 'drugListView'");

        target.searchListView = finder.castView(finder.<View>findRequiredView(source, R.id.prescription_drug_chinese_list_search, "field 'searchListView'"), R.id.prescription_drug_chinese_list_search, "field 'searchListView'");

        target.countView = finder.castView(finder.<View>findRequiredView(source, R.id.prescription_drug_chinese_count_view, "field 'countView'"), R.id.prescription_drug_chinese_count_view, "field 'countView'");

        target.keyboardHeightLayout = finder.castView(finder.<View>findRequiredView(source, R.id.prescription_drug_chinese_keyboard_layout, "field 'keyboardHeightLayout'"), R.id.prescription_drug_chinese_keyboard_layout, "field 'keyboardHeightLayout'");

        // The view goes both into the target field and into the unbinder, so unbind can reach the
        // listener through its own reference.
        view = finder.findRequiredView(source, R.id.prescription_drug_chinese_btn_save, "field 'btnSave' and method 'onClickSave'");
        target.btnSave = view;
        unbinder.btnSave = view;
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the
        // next main-thread turn, so a fast double tap calls onClickSave once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSave();
            }
        });

        view = finder.findRequiredView(source, R.id.prescription_drug_chinese_tab_piece, "field 'tabPiece' and method 'onClickTabPiece'");
        target.tabPiece = view;
        unbinder.tabPiece = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTabPiece();
            }
        });

        view = finder.findRequiredView(source, R.id.prescription_drug_chinese_tab_granules, "field 'tabGranules' and method 'onClickTabGranules'");
        target.tabGranules = view;
        unbinder.tabGranules = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTabGranules();
            }
        });

        // Needed only for its listener, so the view is kept by the unbinder and never assigned to
        // a target field; the same holds for the next five.
        unbinder.frequency = view = finder.findRequiredView(source, R.id.prescription_drug_chinese_frequency, "method 'onClickFrequency'");
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickFrequency();
            }
        });
        unbinder.usageWhole = view = finder.findRequiredView(source, R.id.prescription_drug_chinese_usage_whole, "method 'onClickUsageWhole'");
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickUsageWhole();
            }
        });
        unbinder.usage = view = finder.findRequiredView(source, R.id.prescription_drug_chinese_usage, "method 'onClickUsage'");
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickUsage();
            }
        });
        // Calls onClickDosave, the name the activity declares.
        unbinder.dosage = view = finder.findRequiredView(source, R.id.prescription_drug_chinese_dosage, "method 'onClickDosave'");
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDosave();
            }
        });
        unbinder.btnChannel = view = finder.findRequiredView(source, R.id.prescription_drug_chinese_btn_channel, "method 'onClickChannel'");
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickChannel();
            }
        });
        unbinder.btnClean = view = finder.findRequiredView(source, R.id.prescription_drug_chinese_btn_clean, "method 'onClickClean'");
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickClean();
            }
        });
        // The caller must keep this unbinder to release the listeners later.
        return unbinder;
    }
}
