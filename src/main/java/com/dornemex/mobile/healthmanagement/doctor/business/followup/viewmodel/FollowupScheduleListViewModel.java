/*
 * Fetches the follow-up plans of one patient for one user, exposes them as a bindable list, and
 * opens the detail screen for a chosen plan. loadList must run first, since it stores the ids that
 * onSelectItem forwards.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel;

import android.databinding.Bindable;

import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiSubscriber;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupScheduleModel;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityFollowupScheduleListBinding;
import com.dornemex.mobile.healthmanagement.model.response.followup.ListPatientAccessPlanRes;
import com.mivovan.processor.compiler.PageNavigator;

import java.util.ArrayList;
import java.util.List;

public class FollowupScheduleListViewModel extends BaseMvvmViewModel<ActivityFollowupScheduleListBinding> {

    private String cloudUserId;
    private String cloudPatientId;
    /**
     * Starts as an empty list, so the binding has a value before the first load; setListData
     * replaces it whole.
     */
    private List<FollowupScheduleModel> listData = new ArrayList<>();

    public FollowupScheduleListViewModel(BaseActivity bindingView) {
        super(bindingView);
    }

    public void loadList(String cloudUserId, String cloudPatientId) {
        // The ids are kept so onSelectItem can forward them when a row is opened.
        this.cloudUserId = cloudUserId;
        this.cloudPatientId = cloudPatientId;
        bindingView.showLoading();
        executeAPI(getApi().listPatientAccessPlan(cloudUserId, cloudPatientId), new BaseApiSubscriber<ListPatientAccessPlanRes>() {
            @Override
            public void onSuccess(ListPatientAccessPlanRes res) {
                bindingView.hideLoading();
                // The plan list from the response replaces the current list as it is.
                setListData(res.getAccessPlanList());
            }

            @Override
            public void onFailure(int e, String msg) {
                bindingView.hideLoading();
                bindingView.showErrorToast(msg);
            }
        });
    }

    /**
     * 选择一条随访计划
     */
    public void onSelectItem(FollowupScheduleModel model) {
        // Argument order is plan id, then user id, then patient id.
        PageNavigator.readyGoFollowupScheduleDetailActivity(bindingView, model.getAccessPlanId(), cloudUserId, cloudPatientId);
    }

    @Bindable
    public List<FollowupScheduleModel> getListData() {
        return listData;
    }

    public void setListData(List<FollowupScheduleModel> listData) {
        this.listData = listData;
        // The bound list refreshes when the reference is replaced and BR.listData is notified.
        notifyPropertyChanged(BR.listData);
    }

    public String getCloudUserId() {
        return cloudUserId;
    }

    public void setCloudUserId(String cloudUserId) {
        this.cloudUserId = cloudUserId;
    }
}
