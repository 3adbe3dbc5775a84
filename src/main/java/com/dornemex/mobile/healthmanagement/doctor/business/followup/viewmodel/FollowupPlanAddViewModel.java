/*
 * Backs a screen that creates a new follow-up plan or edits an existing one. setAccessPlanId must
 * come before init(): a non-empty id turns on edit mode and loads the plan from the server, while
 * an empty one seeds a blank plan from the logged-in doctor's department and hospital. The shared
 * planModel is changed in place by the wheel popups, the picker screens and the node listener, and
 * data binding and the activity read the same object, so most handlers do nothing while it is
 * null. onSubmit validates, asks for confirmation, then creates or updates through the API, closes
 * the screen and posts a FollowUpEvent on success.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.dornemex.mobile.greendao.DepartmentTable;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiSubscriber;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.business.common.VoiceTextContentActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.FollowupPlanAddActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupItemModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupNodeItemType;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupNodeModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.view.FollowupPlanNodeItemPopupView;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.view.OnPlanOperatorListener;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.DiagnosisActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.validate.ValidateBehavior;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.validate.ValidateExecutor;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityFollowupPlanAddBinding;
import com.dornemex.mobile.healthmanagement.eventbus.FollowUpEvent;
import com.dornemex.mobile.healthmanagement.model.request.followup.CreateAccessPlanReq;
import com.dornemex.mobile.healthmanagement.model.request.followup.UpdateAccessPlanReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorInfo;
import com.dornemex.mobile.healthmanagement.model.response.followup.AccessPlanDetailRes;
import com.dornemex.mobile.healthmanagement.model.response.followup.CreateAccessPlanRes;
import com.dornemex.mobile.healthmanagement.model.response.followup.ListItemTypeRes;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;
import com.dornemex.mobile.healthmanagement.widget.PopWheelPicker;
import com.dornemex.mobile.healthmanagement.widget.PopupWheelView;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;
import com.mivovan.processor.compiler.PageNavigator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * bindingView is cast to FollowupPlanAddActivity in setFollowupPlanModel, so this view model only
 * works when hosted by that activity.
 */
public class FollowupPlanAddViewModel extends BaseMvvmViewModel<ActivityFollowupPlanAddBinding> {

    /**
     * Id of the plan being edited; empty or null means a new plan is being created.
     */
    private String accessPlanId;
    /**
     * Null until init runs; in edit mode it stays null until the detail request succeeds, and it
     * stays null if that response carries no plan info.
     */
    private FollowupPlanModel planModel;
    /**
     * Set once in init from accessPlanId; onSubmit uses it to choose between update and create.
     */
    private boolean isEditMode;
    private boolean keyboardShow;
    /**
     * Reaches the layout through getOnPlanOperatorListener; each callback edits a node or item of
     * the shared planModel.
     */
    private OnPlanOperatorListener onPlanOperatorListener = new OnPlanOperatorListener() {
        @Override
        public void onAddNodeItem(FollowupNodeModel node) {
            if (planModel != null) {
                bindingView.showLoading();
                // Item types are requested from the server on every add, so each add costs a round
                // trip; the loading indicator is hidden in both outcomes.
                executeAPI(getApi().listItemType(), new BaseApiSubscriber<BaseDataResponse<ListItemTypeRes>>() {
                    @Override
                    public void onSuccess(BaseDataResponse<ListItemTypeRes> baseDataResponse) {
                        bindingView.hideLoading();
                        // A missing payload or an empty type list ends with a toast and no popup.
                        if (baseDataResponse.getData() == null || !ListUtils.isNotEmpty(baseDataResponse.getData().getListItemType())) {
                            bindingView.showToast("暂无随访事项类型");
                            return;
                        }
                        new FollowupPlanNodeItemPopupView(bindingView)
                                .setTitle("第" + node.getStartDay() + "天随访内容")
                                .setListData(baseDataResponse.getData().getListItemType())
                                .setOnSelectListener(model -> {
                                    // The selected type's executor gathers the item details and
                                    // hands the result to planModel.addNodeItem along with the
                                    // plan's follow-up length; a type code that match cannot
                                    // resolve to a type is ignored.
                                    FollowupNodeItemType itemType = FollowupNodeItemType.match(model.getItemType());
                                    if (itemType != null) {
                                        itemType.getExecutor().addItem(bindingView, node, model, planModel.getFollowUpDay(), (modelNode, item, followUpDay)
                                                -> planModel.addNodeItem(modelNode, item, followUpDay));
                                    }
                                })
                                .show();
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        bindingView.hideLoading();
                        bindingView.showErrorToast(s);
                    }
                });
            }
        }

        @Override
        public void onEditNodeStartDay(FollowupNodeModel node) {
            if (planModel != null) {
                // The old day is captured so that reselecting the same day does nothing, instead
                // of failing the duplicate check against the node itself.
                final int oldValue = node.getStartDay();
                List<PopWheelPicker.WheelData> dayList = new ArrayList<>();
                // Offers days 1 to 366, the same range as onAddNode, with the node's current day
                // preselected.
                for (int i = 1; i <= 366; i++) {
                    dayList.add(PopWheelPicker.WheelData.make(i, "第" + i + "天"));
                }
                new PopupWheelView(bindingView)
                        .setTitle("修改随访节点")
                        .setListData(dayList, PopWheelPicker.WheelData.make(node.getStartDay(), "第" + node.getStartDay() + "天"))
                        .setOnSelectListener(selected -> {
                            if (selected.getValue() != oldValue) {
                                // A new day already used by another node is rejected, which keeps
                                // start days unique; moving a day-3 node to day 7 while a day-7
                                // node exists leaves the plan unchanged.
                                if (planModel.containsNode(selected.getValue())) {
                                    bindingView.showWarningToast("第" + selected.getValue() + "天不能重复添加");
                                    return;
                                }
                                planModel.editNodeStartDay(node, selected.getValue());
                            }
                        })
                        .show();
            }
        }

        @Override
        public void onDeleteNode(FollowupNodeModel node) {
            if (planModel != null) {
                planModel.deleteNode(node);
            }
        }

        @Override
        public void onDeleteNodeItem(FollowupNodeModel node, FollowupItemModel item) {
            if (planModel != null) {
                planModel.deleteNodeItem(node, item);
            }
        }

        @Override
        public void onEditNodeItem(FollowupNodeModel node, FollowupItemModel item) {
            // The item's type code picks the editor, and the edited item is written back into the
            // same node through planModel.editNodeItem.
            FollowupNodeItemType itemType = FollowupNodeItemType.match(item.getItemType());
            if (itemType != null) {
                itemType.getExecutor().editItem(bindingView, node, item, true, (modelNode, item1, followUpDay)
                        -> planModel.editNodeItem(node, item1));
            }
        }
    };

    public FollowupPlanAddViewModel(BaseActivity bindingView) {
        super(bindingView);
    }

    public void init() {
        // Edit mode depends only on accessPlanId being non-empty, which is why the id must be set
        // before this runs.
        setIsEditMode(!TextUtils.isEmpty(accessPlanId));
        if (!TextUtils.isEmpty(accessPlanId)) {
            bindingView.showLoading();
            executeAPI(getApi().accessPlanDetail(accessPlanId), new BaseApiSubscriber<AccessPlanDetailRes>() {
                @Override
                public void onSuccess(AccessPlanDetailRes response) {
                    bindingView.hideLoading();
                    // Without plan info planModel stays null, so the handlers stay inactive and
                    // onSubmit fails its first validation rule.
                    if (response.getAccessPlanInfo() != null) {
                        FollowupPlanModel model = response.getAccessPlanInfo();
                        setFollowupPlanModel(model);
                    }
                }

                @Override
                public void onFailure(int errorCode, String message) {
                    bindingView.hideLoading();
                    bindingView.showErrorToast(message);
                }
            });
        } else {
            // New plans default to the logged-in doctor's department and hospital, with
            // ifAddPublic set to true.
            planModel = new FollowupPlanModel();
            DoctorInfo doctorInfo = HealthMgmtApplication.getApp().getDoctorInfo();
            planModel.setTenantDeptId(doctorInfo.getTenantDeptId());
            planModel.setTenantDeptName(doctorInfo.getDeptName());
            planModel.setHospitalName(doctorInfo.getHospitalName());
            planModel.setIfAddPublic(true);
            setFollowupPlanModel(planModel);
        }
    }

    @Bindable
    public boolean isKeyboardShow() {
        return keyboardShow;
    }

    public void setKeyboardShow(boolean keyboardShow) {
        // Notifies only on a real change, so repeated keyboard events do not trigger rebinding.
        if (this.keyboardShow != keyboardShow) {
            this.keyboardShow = keyboardShow;
            notifyPropertyChanged(BR.keyboardShow);
        }
    }

    /**
     * Every plan replacement passes through here: it stores the model, notifies binding, sets it
     * on the generated binding and hands it to the activity, so all of them share one object.
     */
    public void setFollowupPlanModel(FollowupPlanModel model) {
        this.planModel = model;
        if (this.planModel != null) {
            // Passes the node list back through its own setter, so whatever that setter does to an
            // incoming list also applies to a plan loaded from the server.
            this.planModel.setAccessPlanNodeList(this.planModel.getAccessPlanNodeList());
        }
        notifyPropertyChanged(BR.planModel);
        binding.setPlanModel(model);
        ((FollowupPlanAddActivity) bindingView).setPlanModel(model);
    }

    @Bindable
    public OnPlanOperatorListener getOnPlanOperatorListener() {
        return onPlanOperatorListener;
    }

    @Bindable
    public FollowupPlanModel getPlanModel() {
        return planModel;
    }

    public void onSelectDiagnosis() {
        if (planModel == null) {
            return;
        }
        // The picker gets a copy of the current diagnoses, or an empty list when there are none,
        // so the plan's own list is replaced only in the callback; a null result keeps the old
        // diagnoses.
        PageNavigator.readyGoDiagnosisActivity(bindingView, DiagnosisActivity.TYPE_PRESCRIPTION, false, planModel.getDiagnosisList() == null ? new ArrayList<>() : new ArrayList<>(planModel.getDiagnosisList()), new ArrayList<>(), diagnosisList -> {
            if (diagnosisList != null) {
                planModel.setDiagnosisList(diagnosisList);
            }
        });
    }

    public void onSelectDepartment() {
        if (planModel == null) {
            return;
        }
        // The current department is wrapped in a DepartmentTable so the picker can show it as
        // selected.
        DepartmentTable department = new DepartmentTable();
        department.setTenantDeptId(planModel.getTenantDeptId());
        department.setTenantDeptName(planModel.getTenantDeptName());
        PageNavigator.readyGoDepartmentSelectActivity(bindingView, department, departmentTable -> {
            // planModel is checked again because the callback runs after the picker closes.
            if (planModel != null) {
                // Unlike the diagnosis picker, a null result here clears the department.
                if (departmentTable != null) {
                    planModel.setTenantDeptId(departmentTable.getTenantDeptId());
                    planModel.setTenantDeptName(departmentTable.getTenantDeptName());
                } else {
                    planModel.setTenantDeptId(null);
                    planModel.setTenantDeptName(null);
                }
            }
        });
    }

    public void onSelectAdapterCrowd() {
        if (planModel != null) {
            // Opens free-text entry prefilled with the current adapted crowd; the returned text
            // replaces it.
            PageNavigator.readyGoVoiceTextContentActivity(bindingView, VoiceTextContentActivity.Params.make()
                            .setDefalueValue(planModel.getAdaptCrowd())
                            .setTitle("请输入适用人群"),
                    (text, params) -> planModel.setAdaptCrowd(text));
        }
    }

    public void onSelectFollowUpDay() {
        if (planModel != null) {
            PopWheelPicker.WheelData defaultDay = null;
            // A length of zero or less counts as unset, so nothing is preselected.
            if (planModel.getFollowUpDay() > 0) {
                defaultDay = PopWheelPicker.WheelData.make(planModel.getFollowUpDay(), planModel.getFollowUpDay() + "天");
            }
            List<PopWheelPicker.WheelData> dayList = new ArrayList<>();
            // Builds 35 choices: each day from 1 to 31, then 60, 90, 180 and 365.
            for (int i = 1; i <= 31; i++) {
                dayList.add(PopWheelPicker.WheelData.make(i, i + "天"));
            }
            dayList.add(PopWheelPicker.WheelData.make(60, "60天"));
            dayList.add(PopWheelPicker.WheelData.make(90, "90天"));
            dayList.add(PopWheelPicker.WheelData.make(180, "180天"));
            dayList.add(PopWheelPicker.WheelData.make(365, "365天"));
            new PopupWheelView(bindingView)
                    .setTitle("选择随访时长")
                    .setListData(dayList, defaultDay)
                    .setOnSelectListener(selected -> {
                        planModel.setFollowUpDay(selected.getValue());
                    })
                    .show();
        }
    }

    public void onAddNode() {
        if (planModel != null) {
            List<PopWheelPicker.WheelData> dayList = new ArrayList<>();
            // Days 1 to 366 with no preselection; a day that already has a node is rejected with a
            // warning instead of being added twice.
            for (int i = 1; i <= 366; i++) {
                dayList.add(PopWheelPicker.WheelData.make(i, "第" + i + "天"));
            }
            new PopupWheelView(bindingView)
                    .setTitle("添加随访节点")
                    .setListData(dayList, null)
                    .setOnSelectListener(selected -> {
                        if (!planModel.containsNode(selected.getValue())) {
                            planModel.addNode(selected.getValue());
                        } else {
                            bindingView.showWarningToast("第" + selected.getValue() + "天不能重复添加");
                        }
                    })
                    .show();
        }
    }

    public void setAccessPlanId(String accessPlanId) {
        this.accessPlanId = accessPlanId;
        notifyPropertyChanged(BR.accessPlanId);
    }

    @Bindable
    public String getAccessPlanId() {
        return accessPlanId;
    }

    public void setIsEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
        notifyPropertyChanged(BR.editMode);
    }

    @Bindable
    public boolean getIsEditMode() {
        return isEditMode;
    }

    public void onSubmit() {
        //数据校验
        List<ValidateBehavior> behaviors = new  ArrayList<>();
        // The first rule catches a plan that is missing; the plan's own rules are added only when
        // it exists, and a failed rule's message is shown as a toast.
        behaviors.add(new ValidateBehavior((ValidateBehavior.RuleModel) () -> planModel != null, () -> "数据加载失败"));
        if (planModel != null) {
            behaviors.addAll(planModel.getValidateBehaviors());
        }

        ValidateExecutor.exec(behaviors, new ValidateExecutor.Callback() {
            @Override
            public void onSuccess() {
                DialogUtil.showConfirmTips(bindingView, "确认提交数据？", (dialog, which) -> {
                    // Only confirm goes on to submit; any other answer leaves the form open and
                    // unchanged.
                    if (which == TipContentDialog.CONFIRM) {
                        // Edit mode goes through a second dialog before anything is sent; create
                        // mode submits directly.
                        if (isEditMode) {
                            onSubmitEdit();
                        } else {
                            onSubmitAdd();
                        }
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                bindingView.showToast(e.getMessage());
            }
        });
    }

    private void onSubmitAdd() {
        bindingView.showLoading();
        // The whole planModel is converted into the create request and serialized into the request
        // body.
        CreateAccessPlanReq req = new CreateAccessPlanReq(planModel);
        executeAPI(getApi().createAccessPlan(NetUtils.generateRequestBody(req)), new BaseApiSubscriber<CreateAccessPlanRes>() {
            @Override
            public void onSuccess(CreateAccessPlanRes response) {
                bindingView.hideLoading();
                bindingView.showSuccessToast("创建成功");
                // The screen closes and then FollowUpEvent is posted, so EventBus subscribers can
                // reload follow-up data.
                bindingView.finish();
                //通知随访数据已变更
                EventBus.getDefault().post(new FollowUpEvent());
            }

            @Override
            public void onFailure(int errorCode, String message) {
                bindingView.hideLoading();
                bindingView.showErrorToast(message);
            }
        });
    }

    private void onSubmitEdit() {
        if (planModel != null) {
            // Any answer to this second question submits the update: confirm asks the server to
            // sync the change to patients already in the plan, and any other answer submits
            // without syncing.
            DialogUtil.showConfirmTips(bindingView,
                    "同步修改已加入随访计划的患者日程？", (dialog, which)
                    -> onSubmitEditInternal(which == TipContentDialog.CONFIRM));
        }
    }

    private void onSubmitEditInternal(boolean isSync) {
        bindingView.showLoading();
        // The sync choice travels in the update request together with the edited plan.
        UpdateAccessPlanReq req = new UpdateAccessPlanReq(planModel, isSync);
        executeAPI(getApi().updateAccessPlan(NetUtils.generateRequestBody(req)), new BaseApiSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                bindingView.hideLoading();
                bindingView.showSuccessToast("修改成功");
                bindingView.finish();
                //通知随访数据已变更
                EventBus.getDefault().post(new FollowUpEvent());
            }

            @Override
            public void onFailure(int errorCode, String message) {
                bindingView.hideLoading();
                bindingView.showErrorToast(message);
            }
        });
    }
}
