/*
 * Fetches one patient's follow-up plan and shows it, and lets the doctor open the plan editor or
 * the patient page, preview plan items, or stop the plan after a confirmation. loadData feeds the
 * fetched plan into setScheduleModel, which pushes it and its derived status into the binding. The
 * three id fields are filled by setters and used only for navigation. Stopping the plan uses the
 * loaded model's own plan id instead, so it needs loadData to have succeeded first. A successful
 * stop closes the page and posts a FollowUpEvent.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel;

import android.databinding.Bindable;
import android.graphics.Color;

import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiSubscriber;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupNodeItemType;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupScheduleModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupScheduleStatus;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.view.OnPlanItemPreviewListener;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityFollowupScheduleDetailBinding;
import com.dornemex.mobile.healthmanagement.eventbus.FollowUpEvent;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.model.response.followup.AccessPlanPatientDetailRes;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;
import com.mivovan.processor.compiler.PageNavigator;

import org.greenrobot.eventbus.EventBus;

public class FollowupScheduleDetailViewModel extends BaseMvvmViewModel<ActivityFollowupScheduleDetailBinding> {

    /**
     * Plan shown on screen, set only through setScheduleModel; it stays null until loadData
     * succeeds, and onTerminal reads its plan id.
     */
    private FollowupScheduleModel scheduleModel;
    /**
     * These ids come from the setters below, not from loadData's arguments, and are read only when
     * navigating.
     */
    private String cloudUserId;
    private String accessPlanId;
    private String cloudPatientId;

    public FollowupScheduleDetailViewModel(BaseActivity bindingView) {
        super(bindingView);
    }

    /**
     * 加载随访计划详情
     */
    public void loadData(String cloudUserId, String accessPlanId, String cloudPatientId) {
        bindingView.showLoading();
        // The loading indicator is hidden on both outcomes. A response with null data leaves the
        // current model untouched, so the screen keeps what it showed before.
        executeAPI(getApi().accessPlanPatientDetail(cloudUserId, accessPlanId, cloudPatientId), new BaseApiSubscriber<BaseDataResponse<AccessPlanPatientDetailRes>>() {
            @Override
            public void onSuccess(BaseDataResponse<AccessPlanPatientDetailRes> response) {
                bindingView.hideLoading();
                if (response.getData() != null) {
                    setScheduleModel(response.getData().getAccessInfo());
                }
            }

            @Override
            public void onFailure(int e, String msg) {
                bindingView.hideLoading();
                bindingView.showErrorToast(msg);
            }
        });
    }

    /**
     * 修改
     */
    public void onClickScheduleEdit() {
        // Passes the ids held in the fields, so the setters must have run before the user taps
        // edit.
        PageNavigator.readyGoFollowupScheduleEditActivity(bindingView, cloudUserId, accessPlanId, cloudPatientId);
    }

    /**
     * 点击患者详情
     */
    public void onClickPatientDetail() {
        // Only the user id is handed to the patient page.
        PageNavigator.readyGoPatientInfoActivity(bindingView, cloudUserId);
    }

    /**
     * 终止
     */
    public void onTerminal() {
        // Asks for confirmation before stopping the plan. Only confirm sends the stop request;
        // any other button closes the dialog with no effect.
        new TipContentDialog.Builder(bindingView)
                .setContent("终止该随访计划后将会同步删除随访日程，患者不再接收日程提醒推送，确认要终止吗？")
                .setConfirmText("终止")
                .setConfirmColor(Color.parseColor("#f64c4c"))
                .setDialogOnClickListener((v, flag) -> {
                    if (flag == TipContentDialog.CONFIRM) {
                        bindingView.showLoading();
                        // Stops by the model's patient plan id rather than accessPlanId, so this
                        // needs a loaded model.
                        executeAPI(getApi().stopPatientAccessPlan(scheduleModel.getPatientAccessPlanId()), new BaseApiSubscriber<BaseResponse>() {
                            @Override
                            public void onSuccess(BaseResponse response) {
                                bindingView.hideLoading();
                                bindingView.showSuccessToast("终止成功");
                                // After success the page closes and a FollowUpEvent is posted on
                                // the default bus, so subscribers elsewhere can refresh.
                                bindingView.finishPage();
                                EventBus.getDefault().post(new FollowUpEvent());
                            }

                            @Override
                            public void onFailure(int e, String msg) {
                                bindingView.hideLoading();
                                bindingView.showErrorToast(msg);
                            }
                        });

                    }
                })
                .create()
                .show();
    }

    @Bindable
    public FollowupScheduleModel getScheduleModel() {
        return scheduleModel;
    }

    /**
     * Publishes the model both through the bindable property and directly on the binding.
     */
    public void setScheduleModel(FollowupScheduleModel scheduleModel) {
        this.scheduleModel = scheduleModel;
        notifyPropertyChanged(BR.scheduleModel);
        binding.setScheduleModel(scheduleModel);
        if (scheduleModel != null) {
            // Passes the model's own node list back through its setter, so whatever that setter
            // does runs on the newly loaded list.
            scheduleModel.setScheduleNodeList(scheduleModel.getScheduleNodeList());
            // The status is derived from the raw plan status via FollowupScheduleStatus.match;
            // with a null model the previous status binding stays as it was.
            binding.setScheduleStatus(FollowupScheduleStatus.match(scheduleModel.getAccessPlanStatus()));
        }
    }

    public void setCloudUserId(String cloudUserId) {
        this.cloudUserId = cloudUserId;
    }

    public void setAccessPlanId(String accessPlanId) {
        this.accessPlanId = accessPlanId;
    }

    public void setCloudPatientId(String cloudPatientId) {
        this.cloudPatientId = cloudPatientId;
    }

    /**
     * Preview is dispatched by item type: the matched type's executor shows the item, and types
     * that match no FollowupNodeItemType are ignored.
     */
    private OnPlanItemPreviewListener onPlanPreviewListener = (view,item) -> {
        FollowupNodeItemType nodeItemType = FollowupNodeItemType.match(item.getItemType());
        if (nodeItemType != null) {
            nodeItemType.getExecutor().preview(bindingView, item);
        }
    };

    @Bindable
    public OnPlanItemPreviewListener getOnPlanPreviewListener() {
        return onPlanPreviewListener;
    }
}
