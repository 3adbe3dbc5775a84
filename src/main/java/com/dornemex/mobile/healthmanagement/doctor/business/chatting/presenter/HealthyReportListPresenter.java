/*
 * Fetches a patient's hospital medical records and electronic medical records, and pushes each
 * result or failure to the list view. The identifiers must be set through the setters beforehand:
 * getMedicalRecord sends cloudUserId, tenantId and bindingId, while getElectronRecord sends only
 * cloudUserId. Each record kind keeps its own subscriber. Repeating a call therefore cancels only
 * the earlier request of the same kind, and the two kinds can load side by side.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.IHealthyReportListView;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.IHealthyReportView;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.emr.GetEmrRecordListRes;
import com.dornemex.mobile.healthmanagement.model.response.patient.MedicalRecordBeanRes;

import io.reactivex.Observable;

public class HealthyReportListPresenter extends BasePresenter<IHealthyReportListView> {
    private String tenantId;
    private String cloudUserId;
    private String bindingId;


    /**
     * Kept so that the next call of the matching method can dispose a request that is still
     * pending; null until the first call.
     */
    private BaseSubscriber electronSubscriber;
    private BaseSubscriber medicalSubscriber;


    public HealthyReportListPresenter(IHealthyReportListView view, Context context) {
        super(view, context);
    }

    public void getMedicalRecord() {
        Observable<MedicalRecordBeanRes> observable = getApi().getMedicalRecord(cloudUserId, tenantId, bindingId);

        // cancel any request still in flight before starting a new one
        if (medicalSubscriber != null && !medicalSubscriber.isDisposed()) {
            medicalSubscriber.dispose();
        }

        medicalSubscriber = new BaseSubscriber<MedicalRecordBeanRes, IHealthyReportView>() {

            @Override
            protected void onSuccess(MedicalRecordBeanRes bean) {
                // Only the hospitalizeLists field of the response reaches the view, and neither
                // method shows or hides a loading indicator.
                getView().refreshMeRecordsList(bean.hospitalizeLists);
            }

            @Override
            protected void onFailure(int code, String error) {
                getView().showMedicalRecordFail();
            }
        };
        executeAPI(observable, medicalSubscriber);
    }

    public void getElectronRecord() {
        final Observable<BaseDataResponse<GetEmrRecordListRes>> observable = getApi().getEmrRecordList(cloudUserId);


        // Checks only electronSubscriber, so a pending medical-record request keeps running.
        if (electronSubscriber != null && !electronSubscriber.isDisposed()) {
            electronSubscriber.dispose();
        }

        electronSubscriber = new BaseSubscriber<BaseDataResponse<GetEmrRecordListRes>, IHealthyReportView>() {
            @Override
            protected void onSuccess(BaseDataResponse<GetEmrRecordListRes> httpResult) {
                // The list is unwrapped from the data field of the generic response wrapper.
                getView().refreshElectronList(httpResult.getData().getElectronicMedRecordList());
            }

            @Override
            protected void onFailure(int code, String error) {
                getView().showElectronRecordFailed();
            }
        };
        executeAPI(observable, electronSubscriber);
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setCloudUserId(String cloudUserId) {
        this.cloudUserId = cloudUserId;
    }

    public void setBindingId(String bindingId) {
        this.bindingId = bindingId;
    }
}
