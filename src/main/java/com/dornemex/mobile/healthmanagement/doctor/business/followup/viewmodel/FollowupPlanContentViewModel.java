/*
 * Backs the screen that shows one follow-up plan and the patients on it. loadData fetches the plan
 * detail into planModel, and the patient list loads only the first time tab 1 is selected, then
 * again on every search change. The plan id comes in through setAccessPlanId and is shared by the
 * patient-list calls and onEdit, so it must be set before tab 1 or a search is used. At most one
 * patient-list request stays subscribed, because each new one disposes the last. onGroupSend runs
 * patient picker, then confirm dialog, then an invite request, and finishes the screen on success.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel;

import android.databinding.Bindable;

import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiSubscriber;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupNodeItemType;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanPatientModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.view.OnPlanItemPreviewListener;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityFollowupPlanContentBinding;
import com.dornemex.mobile.healthmanagement.model.request.followup.SendAccessPlanInviteReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.model.response.followup.AccessPlanDetailRes;
import com.dornemex.mobile.healthmanagement.model.response.followup.ListPatientRes;
import com.dornemex.mobile.healthmanagement.model.response.message.groupmessage.PatientModel;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;
import com.dornemex.mobile.healthmanagement.widget.searchview.CommonSearchView;
import com.mivovan.processor.compiler.PageNavigator;

import java.util.ArrayList;
import java.util.List;

public class FollowupPlanContentViewModel extends BaseMvvmViewModel<ActivityFollowupPlanContentBinding> {
    private FollowupPlanModel planModel;
    private String accessPlanId;
    /**
     * Kept boxed, so the comparison in setSelectTabPosition unboxes it; callers must pass a
     * non-null position.
     */
    private Integer selectTabPosition = 0;
    private List<FollowupPlanPatientModel> patientList = new ArrayList<>();
    /**
     * Becomes true only after a successful list load, so a failed first load lets a later return
     * to tab 1 try again.
     */
    private boolean hasLoadPatients;
    private boolean keyboardShown;
    private String searchContent;
    /**
     * Holds the latest patient-list request so the next search can dispose it before an older,
     * slower response overwrites newer results.
     */
    private BaseApiSubscriber subscriber;

    public FollowupPlanContentViewModel(BaseActivity bindingView) {
        super(bindingView);
        // Only notifies the binding here: position 0 never triggers a patient load, and
        // accessPlanId is still unset at this point.
        setSelectTabPosition(0);
    }

    /**
     * Uses the id passed in, not the accessPlanId field, so callers set both separately.
     */
    public void loadData(String accessPlanId) {
        bindingView.showLoading();
        executeAPI(getApi().accessPlanDetail(accessPlanId), new BaseApiSubscriber<AccessPlanDetailRes>() {
            @Override
            public void onSuccess(AccessPlanDetailRes res) {
                bindingView.hideLoading();
                // If the response carries no plan info, null is stored; setPlanModel and
                // showQrcode both tolerate that.
                setPlanModel(res.getAccessPlanInfo());
            }

            @Override
            public void onFailure(int code, String msg) {
                bindingView.hideLoading();
                bindingView.showErrorToast(msg);
            }
        });
    }

    public void loadPatientList(String accessPlanId, String cloudPatientId) {
        // Cancels the previous search's request so only the newest result reaches setPatientList.
        if (subscriber != null && !subscriber.isDisposed()) {
            subscriber.dispose();
        }
        subscriber = new BaseApiSubscriber<ListPatientRes>() {
            @Override
            public void onSuccess(ListPatientRes res) {
                bindingView.hideLoading();
                // Marks the list as loaded before publishing it, so reselecting tab 1 will not
                // fire a second request.
                setHasLoadPatients(true);
                setPatientList(res.getList());
            }

            @Override
            public void onFailure(int code, String msg) {
                bindingView.hideLoading();
                bindingView.showErrorToast(msg);
            }
        };
        executeAPI(getApi().accessPlanListPatient(accessPlanId, cloudPatientId), subscriber);
    }

    @Bindable
    public FollowupPlanModel getPlanModel() {
        return planModel;
    }

    public void setPlanModel(FollowupPlanModel planModel) {
        this.planModel = planModel;
        if (this.planModel != null) {
            this.planModel.setAccessPlanNodeList(this.planModel.getAccessPlanNodeList());
        }
        // Notifies bound observers and also pushes the model straight into the generated binding.
        notifyPropertyChanged(BR.planModel);
        binding.setPlanModel(planModel);
    }

    @Bindable
    public Integer getSelectTabPosition() {
        return selectTabPosition;
    }

    public void setSelectTabPosition(Integer selectTabPosition) {
        this.selectTabPosition = selectTabPosition;
        notifyPropertyChanged(BR.selectTabPosition);
        // Loads lazily: only tab 1, and only until one load has succeeded; for example switching
        // 0, 1, 0, 1 requests the list once.
        if (this.selectTabPosition == 1 && !hasLoadPatients) {
            // Passes the current search text so a filter typed before the first load is kept.
            loadPatientList(accessPlanId, searchContent);
        }
    }

    @Bindable
    public List<FollowupPlanPatientModel> getPatientList() {
        return patientList;
    }

    public void setPatientList(List<FollowupPlanPatientModel> patientList) {
        this.patientList = patientList;
        notifyPropertyChanged(BR.patientList);
    }

    @Bindable
    public boolean isHasLoadPatients() {
        return hasLoadPatients;
    }

    public void setHasLoadPatients(boolean hasLoadPatients) {
        this.hasLoadPatients = hasLoadPatients;
        notifyPropertyChanged(BR.hasLoadPatients);
    }

    public void onSelectPatient(FollowupPlanPatientModel item) {
        PageNavigator.readyGoFollowupScheduleDetailActivity(bindingView, item.getAccessPlanId(), item.getCloudUserId(), item.getCloudPatientId());
    }

    public void onGroupSend() {
        // The lambda runs with the patients chosen on the picker screen; nothing is sent until the
        // dialog is confirmed.
        PageNavigator.readyGoPatientSelectActivity(bindingView, patients -> {
            bindingView.showConfirmTips("确认邀请患者加入随访计划？", (dialog, which) -> {
                // Only confirm sends the invite; any other choice does
                // nothing.
                if (which == TipContentDialog.CONFIRM) {
                    //邀请
                    bindingView.showLoading();
                    // Collects each selected patient's cloud user id; an empty selection still
                    // sends a request with an empty id list.
                    List<String> ids = new ArrayList<>();
                    for (PatientModel patient : patients) {
                        ids.add(patient.getCloudUserId());
                    }
                    // Sends planModel as held, which stays null until loadData has succeeded.
                    SendAccessPlanInviteReq req = new SendAccessPlanInviteReq(ids, planModel);
                    executeAPI(getApi().sendAccessPlanInvite(NetUtils.generateRequestBody(req)), new BaseApiSubscriber<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse res) {
                            bindingView.hideLoading();
                            bindingView.showSuccessToast("邀请成功");
                            // Closes the screen only after the invite succeeds; on failure the
                            // user stays here with an error toast.
                            bindingView.finish();
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            bindingView.hideLoading();
                            bindingView.showErrorToast(msg);
                        }
                    });
                }
            });
        });
    }

    public void onEdit() {
        // Uses the accessPlanId field, while showQrcode reads the id from the loaded planModel and
        // does nothing before the detail arrives.
        PageNavigator.readyGoFollowupPlanAddActivity(bindingView, accessPlanId);
    }

    public void showQrcode() {
        if (planModel != null) {
            PageNavigator.readyGoFollowupQrcodeActivity(bindingView, planModel.getAccessPlanId(), null);
        }
    }

    public void setAccessPlanId(String planId) {
        this.accessPlanId = planId;
    }

    @Bindable
    public boolean isKeyboardShown() {
        return keyboardShown;
    }

    public void setKeyboardShown(boolean keyboardShown) {
        this.keyboardShown = keyboardShown;
        notifyPropertyChanged(BR.keyboardShown);
    }

    /**
     * Maps each node item's type code to its handler; an unknown code matches nothing and the tap
     * is ignored.
     */
    private OnPlanItemPreviewListener onPlanItemPreviewListener = (v, item) -> {
        FollowupNodeItemType type = FollowupNodeItemType.match(item.getItemType());
        if (type != null) {
            type.getExecutor().preview(bindingView, item);
        }
    };

    @Bindable
    public OnPlanItemPreviewListener getOnPlanItemPreviewListener() {
        return onPlanItemPreviewListener;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
        notifyPropertyChanged(BR.searchContent);
    }

    @Bindable
    public String getSearchContent() {
        return searchContent;
    }

    /**
     * Cancel, clear and focus do nothing. Both text changes and submits store the text and reload
     * the list, but only a submit shows the loading indicator first.
     */
    private CommonSearchView.OnSearchListener onSearchListener = new CommonSearchView.OnSearchListener() {
        @Override
        public void onCancel() {

        }

        @Override
        public void onClear() {

        }

        @Override
        public void onTextChange(String text) {
            setSearchContent(text);
            // Fires a request on every text change; loadPatientList disposes the one still
            // running, so rapid typing leaves only the last query live.
            loadPatientList(accessPlanId, text);
        }

        @Override
        public void onSearch(String key) {
            setSearchContent(key);
            bindingView.showLoading();
            loadPatientList(accessPlanId, key);
        }

        @Override
        public void onFocus() {

        }
    };

    @Bindable
    public CommonSearchView.OnSearchListener getOnSearchListener() {
        return onSearchListener;
    }
}
