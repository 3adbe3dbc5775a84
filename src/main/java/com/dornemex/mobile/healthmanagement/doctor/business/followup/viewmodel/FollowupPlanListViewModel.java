/*
 * Backs the follow-up plan list, which keeps two independent selections keyed by plan id.
 * multiSelectMap collects plans to invite the patient identified by cloudUserId. edittingSelectMap
 * collects plans for batch deletion while edit mode is on. setSelectItem sends each tap to one of
 * the two maps according to isEditting, so toggling edit mode never disturbs the invite selection.
 * Deletion runs as confirm, delete request, leave edit mode and reload the list.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel;

import android.databinding.Bindable;
import android.graphics.Color;

import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiSubscriber;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanModel;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityFollowupPlanListBinding;
import com.dornemex.mobile.healthmanagement.model.request.followup.SendAccessPlanInviteReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.model.response.followup.ListAccessPlanRes;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;
import com.mivovan.processor.compiler.PageNavigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FollowupPlanListViewModel extends BaseMvvmViewModel<ActivityFollowupPlanListBinding> {
    /**
     * Set only when a load returns non-null data; a failure or a null data payload leaves it
     * unchanged.
     */
    private boolean hasInit;
    private List<FollowupPlanModel> listData = new ArrayList<>();
    private boolean isEditting;
    /**
     * Plan id to plan; mutated in place, so changes are announced with notifyPropertyChanged
     * rather than through the setter.
     */
    private Map<String, FollowupPlanModel> multiSelectMap = new HashMap<>();
    private Map<String, FollowupPlanModel> edittingSelectMap = new HashMap<>();
    /**
     * Stored and announced to the binding only; no method here reads it.
     */
    private boolean selectMode;
    /**
     * Patient the selected plans are sent to; must be set before sendSelectPlanToPatient runs.
     */
    private String cloudUserId;

    public FollowupPlanListViewModel(BaseActivity bindingView) {
        super(bindingView);
    }

    public void loadList() {
        bindingView.showLoading();
        executeAPI(getApi().listAccessPlan(), new BaseApiSubscriber<BaseDataResponse<ListAccessPlanRes>>() {
            @Override
            public void onSuccess(BaseDataResponse<ListAccessPlanRes> res) {
                bindingView.hideLoading();
                // A null data payload leaves both the list and hasInit untouched, so the screen
                // keeps its previous contents.
                if (res.getData() != null) {
                    setListData(res.getData().getList());
                    setHasInit(true);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                bindingView.hideLoading();
                bindingView.showErrorToast(msg);
            }
        });
    }

    @Bindable
    public boolean isHasInit() {
        return hasInit;
    }

    public void setHasInit(boolean hasInit) {
        this.hasInit = hasInit;
        notifyPropertyChanged(BR.hasInit);
    }

    @Bindable
    public List<FollowupPlanModel> getListData() {
        return listData;
    }

    public void setListData(List<FollowupPlanModel> listData) {
        this.listData = listData;
        notifyPropertyChanged(BR.listData);
    }

    /**
     * Toggles membership by plan id: tapping plan "a" twice adds then removes it. Outside edit
     * mode it changes the invite selection, inside edit mode the delete selection.
     */
    public void setSelectItem(FollowupPlanModel item) {
        if (!isEditting) {
            if (multiSelectMap.containsKey(item.getAccessPlanId())) {
                multiSelectMap.remove(item.getAccessPlanId());
            } else {
                multiSelectMap.put(item.getAccessPlanId(), item);
            }
            notifyPropertyChanged(BR.multiSelectMap);
        } else {
            if (edittingSelectMap.containsKey(item.getAccessPlanId())) {
                edittingSelectMap.remove(item.getAccessPlanId());
            } else {
                edittingSelectMap.put(item.getAccessPlanId(), item);
            }
            notifyPropertyChanged(BR.edittingSelectMap);
        }
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyPropertyChanged(BR.selectMode);
    }

    @Bindable
    public boolean isEditting() {
        return isEditting;
    }

    public void setEditting(boolean editting) {
        isEditting = editting;
        notifyPropertyChanged(BR.editting);
        // Leaving edit mode drops the delete selection; entering it keeps whatever the map already
        // holds.
        if (!isEditting) {
            edittingSelectMap.clear();
            notifyPropertyChanged(BR.edittingSelectMap);
        }
    }

    @Bindable
    public boolean isSelectMode() {
        return selectMode;
    }

    @Bindable
    public Map<String, FollowupPlanModel> getMultiSelectMap() {
        return multiSelectMap;
    }

    public void setMultiSelectMap(Map<String, FollowupPlanModel> multiSelectMap) {
        this.multiSelectMap = multiSelectMap;
        notifyPropertyChanged(BR.multiSelectMap);
    }

    @Bindable
    public Map<String, FollowupPlanModel> getEdittingSelectMap() {
        return edittingSelectMap;
    }

    public void setEdittingSelectMap(Map<String, FollowupPlanModel> edittingSelectMap) {
        this.edittingSelectMap = edittingSelectMap;
        notifyPropertyChanged(BR.edittingSelectMap);
    }

    /**
     * 编辑模式下的响应数据
     */
    public void onClickEditSelectAll() {
        // Select-all toggles by size: with 3 plans and 2 selected it selects all 3, and with all 3
        // selected it clears them.
        if (edittingSelectMap.size() != listData.size()) {
            edittingSelectMap.clear();
            for (FollowupPlanModel model : listData) {
                edittingSelectMap.put(model.getAccessPlanId(), model);
            }
        } else {
            edittingSelectMap.clear();
        }
        notifyPropertyChanged(BR.edittingSelectMap);
    }

    public void onClickEditDelete() {
        // With nothing selected the tap does nothing, and no dialog opens.
        if (!edittingSelectMap.isEmpty()) {
            new TipContentDialog.Builder(bindingView)
                    .setTitle("温馨提示")
                    .setContent("确定要删除随访计划吗？")
                    .setCancelText("取消")
                    .setConfirmText("删除")
                    .setConfirmColor(Color.parseColor("#f64c4c"))
                    .setDialogOnClickListener((dialog, which) -> {
                        // Deletion runs only on confirm.
                        if (which == TipContentDialog.CONFIRM) {
                            deleteFollowupPlan();
                        }
                    })
                    .create().show();
        }
    }

    private void deleteFollowupPlan() {
        // Builds the id list from the selected values; the request body is just that list of ids.
        List<String> ids = new ArrayList<>();
        for (FollowupPlanModel item : edittingSelectMap.values()) {
            ids.add(item.getAccessPlanId());
        }
        bindingView.showLoading();
        executeAPI(getApi().deleteAccessPlan(NetUtils.generateRequestBody(ids)), new BaseApiSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse res) {
                // Leaving edit mode on both success and failure clears the delete selection either
                // way.
                setEditting(false);
                bindingView.hideLoading();
                bindingView.showSuccessToast("删除成功");
                // Reloads from the server so the list reflects the deletion, rather than removing
                // rows locally.
                loadList();
            }

            @Override
            public void onFailure(int code, String msg) {
                setEditting(false);
                bindingView.hideLoading();
                bindingView.showErrorToast(msg);
            }
        });
    }

    public void onRightClick() {
        // Edit mode can be toggled only while the list has items.
        if (ListUtils.isNotEmpty(listData)) {
            setEditting(!isEditting);
        }
    }

    public void sendSelectPlanToPatient() {
        DialogUtil.showConfirmTips(bindingView, "确认邀请患者加入随访计划？", (dialog, which) -> {
            if (which == TipContentDialog.CONFIRM) {
                bindingView.showLoading();
                // Sends the target patient id with a snapshot of all plans in the invite
                // selection; an empty selection still sends a request.
                SendAccessPlanInviteReq req = new SendAccessPlanInviteReq(cloudUserId, new ArrayList<>(multiSelectMap.values()));
                executeAPI(getApi().sendAccessPlanInvite(NetUtils.generateRequestBody(req)), new BaseApiSubscriber<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        bindingView.hideLoading();
                        bindingView.showSuccessToast("邀请成功");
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
    }

    public void onClickAddDepartment() {
        PageNavigator.readyGoFollowupDepartmentActivity(bindingView);
    }

    public void onClickAdd() {
        // Passes null in place of a plan id, while onListItemClick passes the tapped plan's id.
        PageNavigator.readyGoFollowupPlanAddActivity(bindingView, null);
    }

    public void onListItemClick(FollowupPlanModel item) {
        PageNavigator.readyGoFollowupPlanContentActivity(bindingView, item.getAccessPlanId());
    }

    public void setCloudUserId(String cloudUserId) {
        this.cloudUserId = cloudUserId;
    }

    public String getCloudUserId() {
        return cloudUserId;
    }
}
