/*
 * Lists the public follow-up plans for the selected tenant, optionally filtered by a department,
 * and exposes the list, the chosen department and a first-load flag as bindable properties. init
 * seeds the department from the signed-in doctor's info and loads. onSelectDepartment opens a
 * picker and reloads with the pick or with no department. Tapping an item opens that plan's detail
 * page, which FollowupDepartmentPlanViewModel backs.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel;

import android.databinding.Bindable;

import com.dornemex.mobile.greendao.DepartmentTable;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiSubscriber;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupDepartmentPlanModel;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityFollowupDepartmentBinding;
import com.dornemex.mobile.healthmanagement.model.response.BaseListResponse;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorInfo;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;
import com.mivovan.processor.compiler.PageNavigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FollowupDepartmentViewModel extends BaseMvvmViewModel<ActivityFollowupDepartmentBinding> {
    /**
     * Turns true after the first successful load and is never reset, so "not yet loaded" can be
     * told apart from an empty list.
     */
    private boolean hasInit;
    /**
     * Starts empty so bindings never see null before a load; each load replaces it rather than
     * appending.
     */
    private List<FollowupDepartmentPlanModel> listData = new ArrayList<>();
    private DepartmentTable selectDepartment;

    public FollowupDepartmentViewModel(BaseActivity activity) {
        super(activity);

    }

    @Bindable
    public boolean isHasInit() {
        return hasInit;
    }

    public void setHasInit(boolean hasInit) {
        this.hasInit = hasInit;
        // BR.hasInit
        notifyPropertyChanged(BR.hasInit);
    }

    @Bindable
    public List<FollowupDepartmentPlanModel> getListData() {
        return listData;
    }

    public void setListData(List<FollowupDepartmentPlanModel> listData) {
        this.listData = listData;
        // BR.listData
        notifyPropertyChanged(BR.listData);
    }

    @Bindable
    public DepartmentTable getSelectDepartment() {
        return selectDepartment;
    }

    public void setSelectDepartment(DepartmentTable selectDepartment) {
        this.selectDepartment = selectDepartment;
        // BR.selectDepartment
        notifyPropertyChanged(BR.selectDepartment);
    }

    /**
     * A null tenantDeptId leaves the key out instead of sending null. For example, department "D1"
     * sends {tenantId, tenantDeptId: D1}, while a cleared selection sends only {tenantId}.
     */
    public void loadData(String tenantDeptId) {
        bindingView.showLoading();
        String tenantId = HealthMgmtApplication.getApp().getSelectedTenantId();
        Map<String, String> params = new HashMap<>();
        params.put("tenantId", tenantId);
        if (tenantDeptId != null) {
            params.put("tenantDeptId", tenantDeptId);
        }

        executeAPI(getApi().publicLibraryList(NetUtils.generateRequestBody(params)),
                new BaseApiSubscriber<BaseListResponse<FollowupDepartmentPlanModel>>() {
                    @Override
                    public void onSuccess(BaseListResponse<FollowupDepartmentPlanModel> followupDepartmentPlanModels) {
                        bindingView.hideLoading();
                        // Set even when data is null. In that case the previous list stays, so
                        // after switching department the old plans remain visible.
                        setHasInit(true);
                        if (followupDepartmentPlanModels.getData() != null) {
                            setListData(followupDepartmentPlanModels.getData());
                        }
                    }

                    @Override
                    public void onFailure(int resultCode, String msg) {
                        // A failure leaves hasInit and the list unchanged.
                        bindingView.showErrorToast(msg);
                        bindingView.hideLoading();
                    }
                });

    }

    public void onItemClick(FollowupDepartmentPlanModel model) {
        PageNavigator.readyGoFollowupDepartmentPlanActivity(bindingView, model.getPublicLibraryId());
    }

    public void onSelectDepartment() {
        // The current selection is passed so the picker can start from it. A null result clears
        // the department and reloads without the filter.
        PageNavigator.readyGoDepartmentSelectActivity(bindingView, selectDepartment, table -> {
            if (table != null) {
                setSelectDepartment(table);
                loadData(table.getTenantDeptId());
            } else {
                setSelectDepartment(null);
                loadData(null);
            }
        });
    }

    /**
     * Without doctor info, selectDepartment keeps its earlier value (null on first call), and in
     * that case nothing loads and hasInit stays false.
     */
    public void init() {
        DoctorInfo doctorInfo = HealthMgmtApplication.getApp().getDoctorInfo();
        if (doctorInfo != null) {
            // The field is assigned directly and then passed to the setter so the binding is
            // notified of the new object.
            selectDepartment = new DepartmentTable();
            selectDepartment.setTenantDeptName(doctorInfo.getDeptName());
            selectDepartment.setTenantDeptId(doctorInfo.getTenantDeptId());
            setSelectDepartment(selectDepartment);
        }
        if (selectDepartment != null) {
            loadData(selectDepartment.getTenantDeptId());
        }
    }


}
