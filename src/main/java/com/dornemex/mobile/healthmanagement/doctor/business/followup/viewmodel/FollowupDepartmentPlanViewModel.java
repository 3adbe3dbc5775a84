/*
 * Loads one public follow-up plan by library id, shows it through the data binding, and lets the
 * user preview plan items, open a QR code page, or copy the plan into their own plans. A
 * successful loadData must come first, because showQrcode and onClickAddPlan do nothing while
 * planModel is null. Adding a plan asks for confirmation first. On success it closes the page,
 * posts a FollowUpEvent and, when asked, opens the new plan for editing.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiSubscriber;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupNodeItemType;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.view.OnPlanItemPreviewListener;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityFollowupDepartmentPlanBinding;
import com.dornemex.mobile.healthmanagement.eventbus.FollowUpEvent;
import com.dornemex.mobile.healthmanagement.model.request.followup.CreateAccessPlanReq;
import com.dornemex.mobile.healthmanagement.model.response.followup.CreateAccessPlanRes;
import com.dornemex.mobile.healthmanagement.model.response.followup.PublicLibraryDetailRes;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;
import com.mivovan.processor.compiler.PageNavigator;

import org.greenrobot.eventbus.EventBus;

public class FollowupDepartmentPlanViewModel extends BaseMvvmViewModel<ActivityFollowupDepartmentPlanBinding> {
    /**
     * Null until a load returns plan info, and written only through setPlanModel.
     */
    private FollowupPlanModel planModel;


    public FollowupDepartmentPlanViewModel(BaseActivity activity) {
        super(activity);

    }

    /**
     * The loading indicator is hidden on both outcomes. A response without plan info leaves the
     * earlier model and binding as they were.
     */
    public void loadData(String publicLibraryId) {
        bindingView.showLoading();
        executeAPI(getApi().publicLibraryDetail(publicLibraryId), new BaseApiSubscriber<PublicLibraryDetailRes>() {
            @Override
            public void onSuccess(PublicLibraryDetailRes publicLibraryDetailRes) {
                bindingView.hideLoading();
                if (publicLibraryDetailRes.getAccessPlanInfo() != null) {
                    setPlanModel(publicLibraryDetailRes.getAccessPlanInfo());
                }
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                bindingView.hideLoading();
                bindingView.showErrorToast(msg);

            }
        });
    }

    public void showQrcode() {
        if (planModel != null) {
            // Passes the public library id, not a personal plan id, with null as the second
            // argument.
            PageNavigator.readyGoFollowupQrcodeActivity(bindingView, null, planModel.getPublicLibraryId());
        }
    }

    public FollowupPlanModel getPlanModel() {
        return planModel;
    }

    /**
     * Writes both the field and the binding so the screen and the value used by showQrcode and
     * onClickAddPlan stay in step; setting only the field would leave the screen stale.
     */
    public void setPlanModel(FollowupPlanModel planModel) {
        this.planModel = planModel;
        binding.setPlanModel(planModel);

    }


    /**
     * Maps the item's raw type to a FollowupNodeItemType and hands the preview to that type's
     * executor; when match gives null, the tap does nothing.
     */
    private OnPlanItemPreviewListener onPlanItemPreviewListener = (view, model) -> {
        FollowupNodeItemType type = FollowupNodeItemType.match(model.getItemType());
        if (type != null) {
            type.getExecutor().preview(bindingView, model);
        }
    };

    @Bindable
    public OnPlanItemPreviewListener getOnPlanItemPreviewListener() {
        return onPlanItemPreviewListener;
    }


    /**
     * addAndEdit only changes what follows a successful create. With true, the edit page for the
     * newly created plan opens; with false, the page just closes.
     */
    public void onClickAddPlan(boolean addAndEdit) {
        if (planModel != null) {
            String tips = "确定将《" + planModel.getAccessPlanName() + "》添加成为自己的随访计划吗？";
            bindingView.showConfirmTips(tips, (dialog, which) -> {
                // Only confirm sends the request; any other choice closes the dialog
                // without a call.
                if (which == TipContentDialog.CONFIRM) {
                    bindingView.showLoading();
                    // The request is built from planModel when the user confirms, not when the
                    // dialog was opened.
                    CreateAccessPlanReq request = new CreateAccessPlanReq(planModel);
                    executeAPI(getApi().createAccessPlan(NetUtils.generateRequestBody(request)), new BaseApiSubscriber<CreateAccessPlanRes>() {
                        @Override
                        public void onSuccess(CreateAccessPlanRes createAccessPlanRes) {
                            bindingView.hideLoading();
                            // The page is closed on every success, whatever addAndEdit is, and the
                            // event is posted for any subscribers of FollowUpEvent.
                            bindingView.finish();
                            bindingView.showSuccessToast("添加成功");
                            EventBus.getDefault().post(new FollowUpEvent());
                            if (addAndEdit) {
                                //自己添加计划，并且可编辑
                                if (!TextUtils.isEmpty(createAccessPlanRes.getAccessPlanId())) {
                                    PageNavigator.readyGoFollowupPlanAddActivity(bindingView, createAccessPlanRes.getAccessPlanId());
                                }
                            }
                        }

                        @Override
                        public void onFailure(int resultCode, String msg) {
                            bindingView.hideLoading();
                            bindingView.showErrorToast(msg);
                        }
                    });
                }
            });
        }

    }

}
