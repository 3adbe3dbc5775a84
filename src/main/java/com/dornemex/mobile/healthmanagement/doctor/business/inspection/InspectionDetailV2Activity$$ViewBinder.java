/*
 * Wires the four tab and list views of InspectionDetailV2Activity into its fields for ButterKnife.
 * bind first runs the base toolbar binder, then looks up each view by id in source, casts it to
 * the field's type and assigns it. unbind reverses this: the base clears its own fields, then
 * these four are set to null. The cast of the base result to InnerUnbinder relies on the base
 * binder returning the object made by createUnbinder below.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity$$ViewBinder;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionDetailProjectApplyListView;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionDetailProjectFeeExecuteListView;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionDetailProjectFeeListView;
import com.dornemex.mobile.healthmanagement.widget.BadgeTabLayout;

public class InspectionDetailV2Activity$$ViewBinder<T extends InspectionDetailV2Activity> extends BaseBackToolBarActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InspectionDetailV2Activity$$ViewBinder.InnerUnbinder unbinder = (InspectionDetailV2Activity$$ViewBinder.InnerUnbinder)super.bind(finder, target, source);
        // findRequiredView raises an error naming the quoted field when the id is absent from the
        // layout, and castView does the same when the found view is of another type.
        target.applyListView = (InspectionDetailProjectApplyListView)finder.castView((View)finder.findRequiredView(source, R.id.inspection_detail_project_apply, "field 'applyListView'"), R.id.inspection_detail_project_apply, "field 'applyListView'");
        target.feeListView = (InspectionDetailProjectFeeListView)finder.castView((View)finder.findRequiredView(source, R.id.inspection_detail_project_fee, "field 'feeListView'"), R.id.inspection_detail_project_fee, "field 'feeListView'");
        target.feeExecutorListView = (InspectionDetailProjectFeeExecuteListView)finder.castView((View)finder.findRequiredView(source, R.id.inspection_detail_project_feeExecutor, "field 'feeExecutorListView'"), R.id.inspection_detail_project_feeExecutor, "field 'feeExecutorListView'");
        target.tabLayout = (BadgeTabLayout)finder.castView((View)finder.findRequiredView(source, R.id.inspection_detail_tablayout, "field 'tabLayout'"), R.id.inspection_detail_tablayout, "field 'tabLayout'");
        return unbinder;
    }

    /**
     * Overridden so the base binder builds the subclass unbinder, which also clears this
     * activity's four views.
     */
    @Override
    protected InspectionDetailV2Activity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new InspectionDetailV2Activity$$ViewBinder.InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends InspectionDetailV2Activity> extends BaseBackToolBarActivity$$ViewBinder.InnerUnbinder<T> {
        protected InnerUnbinder(T target) {
            super(target);
        }

        @Override
        protected void unbind(T target) {
            // Base fields are cleared before these four, so the activity holds no view references
            // once unbinding ends.
            super.unbind(target);
            target.applyListView = null;
            target.feeListView = null;
            target.feeExecutorListView = null;
            target.tabLayout = null;
        }
    }
}
