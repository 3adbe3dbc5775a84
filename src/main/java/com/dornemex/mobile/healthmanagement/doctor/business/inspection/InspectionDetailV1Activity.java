/*
 * Opens the first version of the inspection detail screen for one inspection number and cloud user
 * id taken from the launching Bundle. initViewsAndEvents hides the toolbar action, binds the
 * layout and passes the binding to InspectionDetailV1Presenter. It then calls init with both ids
 * and asks the presenter for the prescription info. The refresh callback from the view interface
 * does nothing here.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.presenter.InspectionDetailV1Presenter;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.view.IInspectionDetailView;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityInspectionDetailBinding;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionInfo;

public class InspectionDetailV1Activity extends BaseBackToolBarActivity implements IInspectionDetailView {

    /**
     * These keys carry the same strings as the V2 activity's keys, so one set of extras can launch
     * either screen.
     */
    public static final String KEY_INSPECTION_NUMBER = "key_inspection_number";
    public static final String KEY_INSPECTION_CLOUDUSERID = "key_inspection_cloudUserId";

    private InspectionDetailV1Presenter presenter;
    private String mCloudUserId;
    private String mInspectionNumber;
    @Override
    protected String getToolbarTitle() {
        return getString(R.string.inspection_detail_title);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        mInspectionNumber = extras.getString(KEY_INSPECTION_NUMBER);
        this.mCloudUserId = extras.getString(KEY_INSPECTION_CLOUDUSERID);
    }

    @Override
    protected void initViewsAndEvents() {
        // The toolbar action stays hidden for the life of this screen, since nothing in this class
        // shows it again.
        hideToolbarClick();
        ActivityInspectionDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_inspection_detail);
        presenter = new InspectionDetailV1Presenter(this, this);
        presenter.setBinding(binding);
        presenter.init(mInspectionNumber,mCloudUserId);
        presenter.getPrescriptionInfo();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_inspection_detail;
    }

    @Override
    public void refreshInspectionInfo(InspectionInfo inspectionInfo) {

    }
}
