/*
 * Wires the edit screen's views for ButterKnife: bind looks up the template-name input and the
 * back icon in the source, stores the input on the activity and routes back-icon clicks to onBack.
 * The InnerUnbinder keeps the back icon so that unbind can detach its listener and clear the
 * activity field after the base class's own cleanup.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.emr;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity$$ViewBinder;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.InputTemplateNameView;

public class EmrTemplateEditActivity$$ViewBinder<T extends EmrTemplateEditActivity> extends BaseBackToolBarActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The cast to this class's InnerUnbinder holds only when the base bind returns the object
        // made by createUnbinder below.
        EmrTemplateEditActivity$$ViewBinder.InnerUnbinder<T> unbinder = (EmrTemplateEditActivity$$ViewBinder.InnerUnbinder) super.bind(finder, target, source);
        target.inputTemplateNameView = (InputTemplateNameView) finder.castView((View) finder.findRequiredView(source, R.id.emr_edit_name, "field 'inputTemplateNameView'"), R.id.emr_edit_name, "field 'inputTemplateNameView'");
        unbinder.ivwBack = (View) finder.findRequiredView(source, R.id.ivw_back, "method 'onBack'");
        // DebouncingOnClickListener ignores a second click that arrives right after the first, so
        // a quick double tap does not call onBack twice.
        unbinder.ivwBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        return unbinder;
    }

    @Override
    protected EmrTemplateEditActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new EmrTemplateEditActivity$$ViewBinder.InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends EmrTemplateEditActivity> extends BaseBackToolBarActivity$$ViewBinder.InnerUnbinder<T> {
        View ivwBack;

        protected InnerUnbinder(T target) {
            super(target);
        }

        @Override
        protected void unbind(T target) {
            super.unbind(target);
            target.inputTemplateNameView = null;
            this.ivwBack.setOnClickListener((View.OnClickListener) null);
        }
    }
}
