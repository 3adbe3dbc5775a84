/*
 * Loads a doctor's prescription templates for the selected tenant one page at a time, deletes
 * chosen templates, and reports each result to the bound view. initData fetches whatever page the
 * counter holds, so refreshData and loadMoreData only move the counter before calling it. The page
 * counter is shared state: a failed or rejected fetch steps it back, so the next loadMoreData asks
 * for the same page again. Each request shows the loading indicator first and hides it in both
 * callbacks.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.presenter;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.view.IPrescriptionTmpChooseView;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionTemplateModel;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.netservice.ServiceResCode;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionTmpChoosePresenter extends BasePresenter<IPrescriptionTmpChooseView> {

    /**
     * One-based page number sent with each fetch; it never drops below 1 because the rollback only
     * runs when it is above 1.
     */
    private int page = 1;
    /**
     * Fixed number of templates requested per page.
     */
    private int pageSize = 10;

    public PrescriptionTmpChoosePresenter(IPrescriptionTmpChooseView view, Context context) {
        super(view, context);
    }

    public void initData() {
        getView().showLoading();

        String tenantId = HealthMgmtApplication.getApp().getSelectedTenantId();
        String doctorOpenId = HealthMgmtApplication.getApp().getDoctorOpenId();

        // Tenant and doctor ids are read from the application at call time, so the next fetch uses
        // whichever tenant is selected then.
        executeAPI(getApi().getPrescriptionTemplates(tenantId, doctorOpenId, page, pageSize), new BaseSubscriber<BaseDataResponse<List<PrescriptionTemplateModel>>, IPrescriptionTmpChooseView>() {
            @Override
            protected void onSuccess(BaseDataResponse<List<PrescriptionTemplateModel>> response) {
                getView().hideLoading();
                if (response.getResultCode() == ServiceResCode.RESULT_SUCCESS) {
                    getView().refreshListView(response.getData());
                } else {
                    // Undoes the increment made by loadMoreData: if a move from page 2 to 3 fails,
                    // the counter returns to 2, so the next load asks for page 3 again.
                    if (page > 1) page--;
                    getView().showToast(response.getResultDesc());
                }
            }

            @Override
            protected void onFailure(int code, String msg) {
                getView().hideLoading();
                if (page > 1) page--;
                getView().showToast(msg);
            }
        });
    }

    public void refreshData() {
        page = 1;
        initData();
    }

    public int getPage() {
        return page;
    }

    public void loadMoreData() {
        page++;
        initData();
    }

    /**
     * typePosition is not sent in the request; it is handed back unchanged to
     * deleteTmpDataResponse so the view knows which entry the result belongs to. All ids go out in
     * one request body, and an empty list still sends a request.
     */
    public void deleteTmpData(List<PrescriptionTemplateModel> data, int typePosition) {

        List<String> ids = new ArrayList<>();
        for (PrescriptionTemplateModel model : data) {
            ids.add(model.prescriptionTemplateId);
        }
        getView().showLoading();
        executeAPI(getApi().deletePrescriptionTemplate(NetUtils.generateRequestBody(ids, true)), new BaseSubscriber<BaseDataResponse, IPrescriptionTmpChooseView>() {
            @Override
            protected void onSuccess(BaseDataResponse response) {
                getView().hideLoading();
                if (response.getResultCode() == ServiceResCode.RESULT_SUCCESS) {
                    getView().deleteTmpDataResponse(true, typePosition);
                } else {
                    getView().deleteTmpDataResponse(false,  typePosition);
                    getView().showToast(response.getResultDesc());
                }
            }

            @Override
            protected void onFailure(int code, String msg) {
                getView().hideLoading();
                getView().deleteTmpDataResponse(false,  typePosition);
                // Network failures show a fixed message instead of the server text that the
                // rejected-result branch shows.
                getView().showToast("提交失败，请稍后再试");
            }
        });
    }
}
