/*
 * Loads a patient's follow-up plan into a working model that the doctor edits on screen, then
 * validates it and sends the whole model back as one update. The doctor adds day nodes through a
 * wheel picker whose range depends on the plan status and the days already elapsed, and changes,
 * adds or removes nodes and their items through the listener handed to the node list view. Every
 * handler works on the shared scheduleModel and changes it only through its methods. Nothing
 * reaches the server until onClickSave passes validation and the user confirms.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel;

import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiSubscriber;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.component.TimeComponent;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupItemModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupNodeItemType;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupNodeModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupScheduleModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupScheduleStatus;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.view.FollowupPlanNodeItemPopupView;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.view.OnPlanOperatorListener;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.validate.ValidateBehavior;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.validate.ValidateExecutor;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityFollowupScheduleEditBinding;
import com.dornemex.mobile.healthmanagement.eventbus.FollowupScheduleEvent;
import com.dornemex.mobile.healthmanagement.model.request.followup.UpdatePatientScheduleReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.model.response.followup.AccessPlanPatientDetailRes;
import com.dornemex.mobile.healthmanagement.model.response.followup.ListItemTypeRes;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;
import com.dornemex.mobile.healthmanagement.widget.PopWheelPicker;
import com.dornemex.mobile.healthmanagement.widget.PopupWheelView;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FollowupScheduleEditViewModel extends BaseMvvmViewModel<ActivityFollowupScheduleEditBinding> {

    /**
     * Working copy of the plan that every handler reads and mutates; null until loadData succeeds,
     * and most handlers return early while it is null.
     */
    private FollowupScheduleModel scheduleModel;
    private String cloudUserId;
    private String accessPlanId;

    public FollowupScheduleEditViewModel(BaseActivity bindingView) {
        super(bindingView);
    }

    public void loadData(String cloudUserId, String accessPlanId, String cloudPatientId) {
        bindingView.showLoading();
        // Same fetch as the detail screen; the returned plan replaces the working copy, discarding
        // any unsaved edits. Null data leaves the copy as it is.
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
     * 保存
     */
    public void onClickSave() {
        // The first rule fails with a load-error message when no model exists; the model's own
        // rules are added only when it does, so they never run against null.
        List<ValidateBehavior> behaviors = new ArrayList<>();
        behaviors.add(new ValidateBehavior(() -> scheduleModel != null, () -> "加载数据失败"));
        if (scheduleModel != null) {
            behaviors.addAll(scheduleModel.getValidateBehaviors());
        }
        // A failed rule shows its message as a toast; passing every rule still requires the user
        // to confirm.
        ValidateExecutor.exec(behaviors, new ValidateExecutor.Callback() {
            @Override
            public void onSuccess() {
                // Only confirm sends the update. The request is built from the whole
                // current model.
                bindingView.showConfirmTips("确定修改随访计划日程?", (v, flag) -> {
                    if (flag == TipContentDialog.CONFIRM) {
                        UpdatePatientScheduleReq req = new UpdatePatientScheduleReq(scheduleModel);
                        executeAPI(getApi().updatePatientSchedule(NetUtils.generateRequestBody(req)), new BaseApiSubscriber<BaseResponse>() {
                            @Override
                            public void onSuccess(BaseResponse response) {
                                bindingView.showSuccessToast("修改成功");
                                // On success the screen closes and a FollowupScheduleEvent is
                                // posted so listeners can reload the plan.
                                bindingView.finish();
                                EventBus.getDefault().post(new FollowupScheduleEvent());
                            }

                            @Override
                            public void onFailure(int e, String msg) {
                                bindingView.hideLoading();
                                bindingView.showErrorToast(msg);
                            }
                        });
                    }
                });
            }

            @Override
            public void onError(Throwable throwable) {
                bindingView.showToast(throwable.getMessage());
            }
        });
    }

    /**
     * 添加随访节点
     */
    public void onAddNode() {
        // The offered days depend on plan status. Waiting plans offer days 1 to 366. In-progress
        // plans offer the same when the start time is 0 or still ahead, and otherwise only days
        // after those already elapsed. Any other status leaves the list empty, so no picker opens.
        if (scheduleModel == null) return;
        List<PopWheelPicker.WheelData> wheels = new ArrayList<>();
        if (FollowupScheduleStatus.match(scheduleModel.getAccessPlanStatus()) == FollowupScheduleStatus.WAIT) {
            for (int i = 1; i <= 366; i++) {
                wheels.add(PopWheelPicker.WheelData.make(i, "第" + i + "天"));
            }
        } else if (FollowupScheduleStatus.match(scheduleModel.getAccessPlanStatus()) == FollowupScheduleStatus.ACCESSING) {
            // Both times are cut to midnight, so their difference divides into a whole number of
            // days.
            long startTime = DateUtils.get00DayTime(scheduleModel.getStartDateLong());
            long nowTime = DateUtils.get00DayTime(TimeComponent.getInstance().getNowTime());
            if (startTime == 0 || nowTime < startTime) {
                for (int i = 1; i <= 366; i++) {
                    wheels.add(PopWheelPicker.WheelData.make(i, "第" + i + "天"));
                }
            } else {
                // only days after the ones already elapsed can be added
                int num = (int) ((nowTime - startTime) / 86400000L);
                // Example: a start two days before today gives num = 2, so the wheel starts at day
                // 3, which is today; once num reaches 366 the list is empty and no picker opens.
                for (int i = 1; i <= 366; i++) {
                    if (i > num) {
                        wheels.add(PopWheelPicker.WheelData.make(i, "第" + i + "天"));
                    }
                }
            }
        }
        if (ListUtils.isNotEmpty(wheels)) {
            new PopupWheelView(bindingView)
                    .setTitle("添加随访节点")
                    .setListData(wheels, null)
                    .setOnSelectListener(data -> {
                        // Each day holds at most one node: picking a day that already has one only
                        // raises a warning.
                        if (!scheduleModel.containsNode(data.getValue())) {
                            scheduleModel.addNode(data.getValue());
                        } else {
                            bindingView.showWarningToast("第" + data.getValue() + "天不能重复添加");
                        }
                    })
                    .show();
        }
    }

    /**
     * Unlike the detail screen, the node list goes through its setter before the model reaches the
     * binding, and no status is bound here.
     */
    public void setScheduleModel(FollowupScheduleModel scheduleModel) {
        this.scheduleModel = scheduleModel;
        notifyPropertyChanged(BR.scheduleModel);
        if (scheduleModel != null) {
            scheduleModel.setScheduleNodeList(scheduleModel.getScheduleNodeList());
        }
        binding.setScheduleModel(scheduleModel);
    }

    public void setAccessPlanId(String accessPlanId) {
        this.accessPlanId = accessPlanId;
    }

    public void setCloudUserId(String cloudUserId) {
        this.cloudUserId = cloudUserId;
    }

    /**
     * Callbacks from the node list view. Each change is applied through a method on scheduleModel
     * rather than on the node directly.
     */
    private OnPlanOperatorListener onPlanOperatorListener = new OnPlanOperatorListener() {
        /**
         * 添加随访事项
         */
        @Override
        public void onAddNodeItem(FollowupNodeModel item) {
            if (scheduleModel == null) return;
            bindingView.showLoading();
            // Item types are fetched fresh each time the doctor adds an item; a missing or empty
            // type list shows a toast instead of the picker.
            executeAPI(getApi().listItemType(), new BaseApiSubscriber<BaseDataResponse<ListItemTypeRes>>() {
                @Override
                public void onSuccess(BaseDataResponse<ListItemTypeRes> response) {
                    bindingView.hideLoading();
                    if (response.getData() == null || !ListUtils.isNotEmpty(response.getData().getListItemType())) {
                        bindingView.showToast("暂无随访事项类型");
                    } else {
                        new FollowupPlanNodeItemPopupView(bindingView)
                                .setTitle("第" + item.getStartDay() + "天随访内容")
                                .setListData(response.getData().getListItemType())
                                .setOnSelectListener(listItem -> {
                                    FollowupNodeItemType nodeItemType = FollowupNodeItemType.match(listItem.getItemType());
                                    if (nodeItemType != null) {
                                        // The matched type's executor collects the item's details,
                                        // given the node, the chosen type and the plan's follow-up
                                        // day; its callback adds the finished item and extra data
                                        // to this node. Types that match nothing do nothing.
                                        nodeItemType.getExecutor().addItem(bindingView, item, listItem, scheduleModel.getFollowUpDay(), (v2, newItem, extraData) -> {
                                            scheduleModel.addNodeItem(item, newItem, extraData);
                                        });
                                    }
                                })
                                .show();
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
         * 编辑随访节点日期
         */
        @Override
        public void onEditNodeStartDay(FollowupNodeModel item) {
            if (scheduleModel == null) return;
            // Captured before the picker opens, so the selection is compared with the node's day
            // at that moment.
            final int startDay = item.getStartDay();
            List<PopWheelPicker.WheelData> wheels = new ArrayList<>();
            // All 366 days are offered here whatever the plan status, unlike onAddNode; the node's
            // current day is preselected.
            for (int i = 1; i <= 366; i++) {
                wheels.add(PopWheelPicker.WheelData.make(i, "第" + i + "天"));
            }
            new PopupWheelView(bindingView)
                    .setTitle("修改随访节点")
                    .setListData(wheels, PopWheelPicker.WheelData.make(item.getStartDay(), "第" + item.getStartDay() + "天"))
                    .setOnSelectListener(data -> {
                        // Picking the same day does nothing; picking a day already used by another
                        // node warns and keeps the old day.
                        if (data.getValue() != startDay) {
                            if (scheduleModel.containsNode(data.getValue())) {
                                bindingView.showWarningToast("第" + data.getValue() + "天不能重复添加");
                            } else {
                                scheduleModel.editNodeStartDay(item, data.getValue());
                            }
                        }
                    })
                    .show();
        }

        /**
         * 删除随访节点
         */
        @Override
        public void onDeleteNode(FollowupNodeModel node) {
            // Removal is delegated to the model; with no model loaded it does nothing.
            if (scheduleModel != null) {
                scheduleModel.deleteNode(node);
            }
        }

        /**
         * 删除节点中的随访事项
         */
        @Override
        public void onDeleteNodeItem(FollowupNodeModel node, FollowupItemModel nodeItem) {
            if (scheduleModel != null) {
                scheduleModel.deleteNodeItem(node, nodeItem);
            }
        }

        /**
         * 编辑随访事项
         */
        @Override
        public void onEditNodeItem(FollowupNodeModel node, FollowupItemModel nodeItem) {
            FollowupNodeItemType nodeItemType = FollowupNodeItemType.match(nodeItem.getItemType());
            if (nodeItemType != null) {
                // The executor edits the existing item, and its callback writes the result back
                // into the node through the model.
                nodeItemType.getExecutor().editItem(bindingView, node, nodeItem, false, (v, newItem, extraData) -> {
                    scheduleModel.editNodeItem(node, newItem);
                });
            }
        }

    };

    /**
     * 随访事项操作监听
     */
    public OnPlanOperatorListener getOnPlanOperatorListener() {
        return onPlanOperatorListener;
    }
}
