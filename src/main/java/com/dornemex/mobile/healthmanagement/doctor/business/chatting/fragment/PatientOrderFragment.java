/*
 * Shows a patient's orders as a list, or an empty-state view when there are none. The layout and
 * cloudUserId come from the page annotations, and the views come from @BindView.
 * initViewsAndEvents creates the presenter once and passes it the user id. onLazyLoad then asks it
 * for orders, and the presenter replies through initRecycleView. Only one of the list and the
 * empty view is visible at a time.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.fragment.BaseLazyLoadFragment;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter.PatientOrderPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.IPatientOrderView;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget.PatientOrderListView;
import com.dornemex.mobile.healthmanagement.model.response.message.getOrderTabLlstInfo.IPatientOrderModel;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;

import java.util.List;

@Page(layoutRes = R.layout.fragment_patient_order, isFragment = true)
public class PatientOrderFragment extends BaseLazyLoadFragment implements IPatientOrderView {
    @BindView(R.id.rv_list)
    PatientOrderListView rvList;

    @BindView(R.id.rl_empty_task)
    View emptyView;

    /**
     * Read from the arguments key BUNDLE_KEY_CLOUDUSERID by
     * PatientOrderFragment$$PageInjector.inject.
     */
    @PageParam
    String cloudUserId;

    private PatientOrderPresenter patientOrderPresenter;

    @Override
    public String getTitle() {
        return HealthMgmtApplication.getApp().getString(R.string.order);
    }

    @Override
    protected void initViewsAndEvents() {
        // The null check keeps one presenter for the fragment, so repeated view setup does not
        // lose the id or start a second presenter.
        if (patientOrderPresenter == null) {
            patientOrderPresenter = new PatientOrderPresenter(PatientOrderFragment.this, getContext());
            patientOrderPresenter.setCloudUserId(cloudUserId);
        }

    }

    @Override
    public Bundle getFragmentState() {
        // Returns the arguments bundle that also holds the cloud user id.
        return getArguments();
    }

    @Override
    protected void onLazyLoad(Context mContext) {
        // patientOrderPresenter is only assigned in initViewsAndEvents, so this needs that method
        // to have run first.
        patientOrderPresenter.requestMyOrder();
    }

    @Override
    public void initRecycleView(List<IPatientOrderModel> lstOrder) {
        // Whether ListUtils.isNotEmpty treats a null list as empty decides if null reaches
        // refreshList; on a non-empty result the list is refreshed before it is made visible.
        if (ListUtils.isNotEmpty(lstOrder)) {
            rvList.refreshList(lstOrder);
            emptyView.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
        }
    }
}
