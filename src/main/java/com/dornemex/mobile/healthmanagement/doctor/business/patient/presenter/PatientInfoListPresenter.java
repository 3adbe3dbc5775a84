/*
 * Loads two lists for one patient, medical records and electronic records, and pushes each into
 * the view. Each load first disposes any request still running for that list, then starts a new
 * one. The setters must run first, because each load reads the id fields at the moment it is
 * called. A first-load flag per list decides whether a load shows the loading animation and clears
 * the list beforehand. setCloudPatientId resets both flags.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.patient.presenter;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.doctor.business.patient.view.IPatientInfoListView;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.emr.GetEmrRecordListRes;
import com.dornemex.mobile.healthmanagement.model.response.patient.MedicalRecordBeanRes;

import io.reactivex.Observable;

import java.util.ArrayList;

public class PatientInfoListPresenter extends BasePresenter<IPatientInfoListView> {
    /**
     * Each holds the request in flight for its list. A new load disposes the previous one, so a
     * late response cannot overwrite a newer result.
     */
    private BaseSubscriber electronSubscriber;
    private BaseSubscriber medicalSubscriber;

    private String cloudUserId;
    private String cloudPatientId;
    private String healthNum;
    private String tenantId;

    /**
     * Stays false until the matching list first loads successfully. A failed load leaves it false,
     * so a retry again shows the loading state and an empty list.
     */
    private boolean hasOmrInit = false;
    private boolean hasEmrInit = false;

    public PatientInfoListPresenter(IPatientInfoListView view, Context context) {
        super(view, context);

    }

    public void getMedicalRecord() {
        // Sends all four id fields. The electronic-record request below sends only the user and
        // patient ids.
        Observable<MedicalRecordBeanRes> medicalRecordBeanResObservable = getApi().getMedicalRecord(cloudUserId, cloudPatientId, tenantId, healthNum);
        if (medicalSubscriber != null && !medicalSubscriber.isDisposed()) {
            medicalSubscriber.dispose();
        }
        // Only the first load for the current patient blanks the list. Later refreshes keep the
        // old rows on screen until the response replaces them.
        if (!hasOmrInit) {
            getView().showGifLoading();
            getView().refreshMeRecordsList(new ArrayList<>(), false);
        }
        medicalSubscriber = new BaseSubscriber<MedicalRecordBeanRes, IPatientInfoListView>() {
            @Override
            protected void onSuccess(MedicalRecordBeanRes response) {
                PatientInfoListPresenter.this.getView().hideGifLoading();
                PatientInfoListPresenter.this.getView().refreshMeRecordsList(response.hospitalizeLists, true);
                hasOmrInit = true;
            }

            @Override
            protected void onFailure(int code, String message) {
                PatientInfoListPresenter.this.getView().hideGifLoading();
                PatientInfoListPresenter.this.getView().showMedicalRecordFail();
            }
        };
        executeAPI(medicalRecordBeanResObservable, medicalSubscriber);

    }

    public void getElectronRecord() {
        if (electronSubscriber != null && !electronSubscriber.isDisposed()) {
            electronSubscriber.dispose();
        }
        if (!hasEmrInit) {
            getView().showGifLoading();
            getView().refreshElectronList(new ArrayList<>(), false);
        }
        electronSubscriber = new BaseSubscriber<BaseDataResponse<GetEmrRecordListRes>, IPatientInfoListView>() {
            @Override
            protected void onSuccess(BaseDataResponse<GetEmrRecordListRes> response) {
                PatientInfoListPresenter.this.getView().hideGifLoading();
                PatientInfoListPresenter.this.getView().refreshElectronList(response.getData().getElectronicMedRecordList(), true);
                hasEmrInit = true;
            }

            @Override
            protected void onFailure(int code, String message) {
                PatientInfoListPresenter.this.getView().hideGifLoading();
                PatientInfoListPresenter.this.getView().showElectronRecordFailed();
            }
        };
        Observable observable = getApi().getEmrRecordList(cloudUserId, cloudPatientId);
        executeAPI(observable, electronSubscriber);
    }

    public void setHealthNum(String healthNum) {
        this.healthNum = healthNum;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setCloudUserId(String cloudUserId) {
        this.cloudUserId = cloudUserId;
    }

    public void setCloudPatientId(String cloudPatientId) {
        this.cloudPatientId = cloudPatientId;
        // Switching patient makes both lists load from scratch again, so rows from the previous
        // patient are cleared instead of lingering during the next request.
        hasEmrInit = false;
        hasOmrInit = false;
    }
}
