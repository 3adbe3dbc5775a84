/*
 * Opens the detail screen of a single fee item. getBundleExtras keeps the item id from the
 * launching Bundle. initViewsAndEvents then inflates the data-bound layout and hands the binding
 * to InspectionDetailFeePresenter, with this activity as both context and view, before calling
 * init with that id. The id therefore has to be stored before initViewsAndEvents runs.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.presenter.InspectionDetailFeePresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.view.IInspectionDetailFeeView;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityInspectionDetailFeeBinding;

public class InspectionDetailFeeActivity extends BaseBackToolBarActivity implements IInspectionDetailFeeView {
    /**
     * Extras key under which the caller puts the fee item id; a missing entry leaves feeItemId
     * null when it is passed to the presenter.
     */
    public static final String BUNDLE_KEY_FEEITEMID = "bundle_key_feeItemId";
    private InspectionDetailFeePresenter presenter;
    private String feeItemId;

    @Override
    protected void getBundleExtras(Bundle extras) {
        feeItemId = extras.getString(BUNDLE_KEY_FEEITEMID);
    }

    @Override
    protected void initViewsAndEvents() {
        ActivityInspectionDetailFeeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_inspection_detail_fee);
        this.presenter = new InspectionDetailFeePresenter(this, this, binding);
        presenter.init(feeItemId);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_inspection_detail_fee;
    }

    @Override
    protected String getToolbarTitle() {
        return "缴费单详情";
    }
}
