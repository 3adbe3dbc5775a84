/*
 * Wires the template-detail screen for ButterKnife: bind finds the select-all check box by its id
 * in the source and stores it on the activity, and unbind clears that field after the base class's
 * cleanup. No click handler is attached here; the activity sets the check box's listener itself.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.emr;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity$$ViewBinder;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.IconFontCheckBox;

public class EmrTemplateSelectActivity$$ViewBinder<T extends EmrTemplateSelectActivity> extends BaseBackToolBarActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        EmrTemplateSelectActivity$$ViewBinder.InnerUnbinder unbinder = (EmrTemplateSelectActivity$$ViewBinder.InnerUnbinder) super.bind(finder, target, source);
        // findRequiredView fails when the layout has no view with this id, and castView fails when
        // that view is not an IconFontCheckBox. The quoted text names the field in those errors.
        target.checkAllBox = (IconFontCheckBox) finder.castView((View) finder.findRequiredView(source, R.id.emr_template_select_all, "field 'checkAllBox'"), R.id.emr_template_select_all, "field 'checkAllBox'");
        return unbinder;
    }

    @Override
    protected EmrTemplateSelectActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new EmrTemplateSelectActivity$$ViewBinder.InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends EmrTemplateSelectActivity> extends BaseBackToolBarActivity$$ViewBinder.InnerUnbinder<T> {
        protected InnerUnbinder(T target) {
            super(target);
        }

        @Override
        protected void unbind(T target) {
            super.unbind(target);
            target.checkAllBox = null;
        }
    }
}
