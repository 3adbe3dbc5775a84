/*
 * Shows one inspection order, named by an inspection number and a cloud user id from the launching
 * Bundle, as three lists behind a tab bar: applied projects, fees and fee execution.
 * initViewsAndEvents binds the scroll layout, hands the binding and both ids to
 * InspectionDetailV2Presenter and starts loading. It then wires the tabs so that only one list is
 * visible at a time. The toolbar action starts hidden, refreshInspectionInfo shows it for unpaid,
 * uncancelled orders, and a click on it is routed to the presenter's showAgreement.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.BindView;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.presenter.InspectionDetailV2Presenter;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.view.IInspectionDetailView;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionDetailProjectApplyListView;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionDetailProjectFeeExecuteListView;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionDetailProjectFeeListView;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityInspectionDetailScrollBinding;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionInfo;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionOrderStatus;
import com.dornemex.mobile.healthmanagement.widget.BadgeTabLayout;

public class InspectionDetailV2Activity extends BaseBackToolBarActivity implements IInspectionDetailView {

    public static final String KEY_INSPECTION_NUMBER = "key_inspection_number";
    public static final String KEY_INSPECTION_CLOUDUSERID = "key_inspection_cloudUserId";

    private InspectionDetailV2Presenter presenter;
    private String mCloudUserId;
    private String mInspectionNumber;
    /**
     * Package-private so the generated ViewBinder can assign these four views and set them back to
     * null on unbind.
     */
    @BindView(R.id.inspection_detail_project_apply)
    InspectionDetailProjectApplyListView applyListView;
    @BindView(R.id.inspection_detail_project_fee)
    InspectionDetailProjectFeeListView feeListView;
    @BindView(R.id.inspection_detail_project_feeExecutor)
    InspectionDetailProjectFeeExecuteListView feeExecutorListView;
    @BindView(R.id.inspection_detail_tablayout)
    BadgeTabLayout tabLayout;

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
        // Hidden until refreshInspectionInfo receives the order's status.
        hideToolbarClick();
        ActivityInspectionDetailScrollBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_inspection_detail_scroll);
        presenter = new InspectionDetailV2Presenter(this, this);
        presenter.setBinding(binding);
        presenter.init(mInspectionNumber,mCloudUserId);
        presenter.loadData();

        // Posted so it runs after the current main-thread work finishes; the null check covers
        // views that were unbound before the post ran.
        new Handler().post(() -> {
            if (tabLayout != null)
                tabLayout.init();
        });
        // The tab position picks the list: 0 shows applyListView, 1 shows feeListView, and any
        // other position shows feeExecutorListView. The other two are set to GONE, so exactly one
        // list is visible after each selection, while reselecting the current tab changes nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    applyListView.setVisibility(View.VISIBLE);
                    feeListView.setVisibility(View.GONE);
                    feeExecutorListView.setVisibility(View.GONE);
                } else if (tab.getPosition() == 1) {
                    applyListView.setVisibility(View.GONE);
                    feeListView.setVisibility(View.VISIBLE);
                    feeExecutorListView.setVisibility(View.GONE);
                } else {
                    applyListView.setVisibility(View.GONE);
                    feeListView.setVisibility(View.GONE);
                    feeExecutorListView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_inspection_detail_scroll;
    }

    @Override
    protected String getToolbarClick() {
        // Label of the toolbar action that voids the order.
        return "作废";
    }

    @Override
    public void refreshInspectionInfo(InspectionInfo inspectionInfo) {
        // For example, an UnPay order that is not cancelled shows the action, while a paid order
        // or a cancelled unpaid one hides it; inspectionInfo must be non-null here.
        if (inspectionInfo.getOrderStatus() == InspectionOrderStatus.UnPay && !inspectionInfo.isCancelStatus())
            showToolbarClick();
        else
            hideToolbarClick();
    }

    @Override
    protected View.OnClickListener getToolBarClickListener() {
        // The click only asks the presenter to show the agreement; this activity performs no void
        // itself.
        return view -> presenter.showAgreement();
    }
}
