/*
 * Drives the patient health report screen: it loads the patient's details, toggles whether the
 * doctor follows the patient, and selects the patient's bound health card. getPatientInfo fetches
 * details by cloudUserId, stores a copy in the local patient table and hands them to the view, but
 * it does not fill the patientDetailInfo field. That field must be supplied through
 * setPatientDetailInfo before getUserHealthCards is called, because getUserHealthCards needs the
 * patient's tenantId and does nothing while the field is null. The chosen card is kept in
 * bindingCardInfo; its binding id is sent to the view and can be read through getBindingId.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.dornemex.mobile.greendao.PatientInfoTable;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.model.response.patient.PatientDetailInfo;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.IHealthyReportView;
import com.dornemex.mobile.healthmanagement.model.dto.BindingCardInfo;
import com.dornemex.mobile.healthmanagement.model.dto.GetUserHealthCardsRes;
import com.dornemex.mobile.healthmanagement.model.request.mypatient.PatientAttentionReq;
import com.dornemex.mobile.healthmanagement.model.response.patient.PatientDetailRes;
import com.dornemex.mobile.healthmanagement.model.response.patient.SetAttentionRes;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class HealthyReportPresenter extends BasePresenter<IHealthyReportView> {

    private String cloudUserId;  //用户标识

    private PatientDetailInfo patientDetailInfo;

    /**
     * Reused across calls: each successful card request clears and refills it, and
     * getBindingCardInfos hands out this same list.
     */
    private List<BindingCardInfo> bindingCardInfos = new ArrayList<>();
    /**
     * The selected card. This class never resets it, so a later request that selects nothing keeps
     * the earlier choice.
     */
    private BindingCardInfo bindingCardInfo;

    public HealthyReportPresenter(IHealthyReportView view, Context context) {
        super(view, context);
    }

    public void setCloudUserId(String cloudUserId) {
        this.cloudUserId = cloudUserId;
    }

    public void getPatientInfo() {

        final Observable<PatientDetailRes> observable = getApi().getPatientInfo(cloudUserId);

        executeAPI(observable, new BaseSubscriber<PatientDetailRes, IHealthyReportView>() {
            @Override
            protected void onSuccess(PatientDetailRes bean) {
                PatientDetailInfo patientDetailInfo = bean.data;
                // Labels and the tenant id arrive beside the data object in the response and are
                // copied onto it before it is cached and shown.
                patientDetailInfo.labelList = bean.labelSimpleDtos;
                patientDetailInfo.tenantId = bean.tenantId;
                // cache the patient locally
                PatientInfoTable table = new PatientInfoTable();
                table.setAge(patientDetailInfo.age);
                table.setAvatar(patientDetailInfo.avatar);
                table.setCloudUserId(cloudUserId);
                table.setGender(patientDetailInfo.gender);
                table.setName(patientDetailInfo.patientName);
                table.setPhone(patientDetailInfo.phone);
                // Only age, avatar, gender, name and phone are cached, under the cloudUserId held
                // by this presenter rather than one taken from the response.
                new DaoUtils().getPatientInfoDao().insertOrUpdate(table);
                getView().updatePatientInfo(patientDetailInfo);
            }

            @Override
            protected void onFailure(int code, String error) {
                getView().hideLoading();
            }
        });
    }

    public void setFollow(int operateType) {
        getView().showLoading();
        PatientAttentionReq req = new PatientAttentionReq();
        req.cloudUserId = cloudUserId;
        // The operate type is passed through unchanged; the server's reply, not this value,
        // decides the follow status that is shown.
        req.operateType = operateType;
        okhttp3.RequestBody requestBody = NetUtils.generateRequestBody(req);
        Observable<SetAttentionRes> observable = getApi().setAttention(requestBody);

        executeAPI(observable, new BaseSubscriber<SetAttentionRes, IHealthyReportView>() {
            @Override
            protected void onSuccess(SetAttentionRes bean) {
                getView().hideLoading();
                // Shows the server's result text, then passes its focusStatus string to the view.
                getView().showToast(bean.getResultDesc());
                getView().updateAttentionStatus(bean.focusStatus);
            }

            @Override
            protected void onFailure(int code, String error) {
                getView().hideLoading();
            }
        });
    }

    public void setPatientDetailInfo(PatientDetailInfo patientDetailInfo) {
        this.patientDetailInfo = patientDetailInfo;
    }

    public PatientDetailInfo getPatientDetailInfo() {
        return patientDetailInfo;
    }

    public void getUserHealthCards() {
        if (patientDetailInfo != null) {
            getView().showLoading();
            Observable<GetUserHealthCardsRes> observable = getApi().getUserHealthCards(cloudUserId, patientDetailInfo.tenantId);
            executeAPI(observable, new BaseSubscriber<GetUserHealthCardsRes, IHealthyReportView>() {
                @Override
                protected void onSuccess(GetUserHealthCardsRes bean) {
                    getView().hideLoading();
                    bindingCardInfos.clear();
                    bindingCardInfos.addAll(bean.getBindingCards());
                    if (patientDetailInfo != null) {
                        // A single bound card is selected outright; when there are several, the
                        // loop below decides.
                        if (bindingCardInfos.size() == 1) {
                            bindingCardInfo = bindingCardInfos.get(0);
                        } else {
                            for (BindingCardInfo b : bindingCardInfos) {
                                if (!TextUtils.isEmpty(b.getHealthcardNo()) && b.getHealthcardNo().equals(b.getHealthcardNo())) {
                                    bindingCardInfo = b;
                                }
                            }
                        }
                        // When no card ends up selected, the view is not called, so it receives
                        // nothing on this path.
                        if (bindingCardInfo != null) {
                            getView().loadHealthCardList(bindingCardInfo.getBindingId());
                        }
                    }
                }

                @Override
                protected void onFailure(int code, String error) {
                    getView().hideLoading();
                    // A failed request reports null instead of a binding id, so the view still
                    // gets a callback.
                    getView().loadHealthCardList(null);
                }
            });
        }
    }

    public List<BindingCardInfo> getBindingCardInfos() {
        return bindingCardInfos;
    }

    public void setBindingCardInfo(BindingCardInfo bindingCardInfo) {
        this.bindingCardInfo = bindingCardInfo;
    }


    public BindingCardInfo getBindingCardInfo() {
        return bindingCardInfo;
    }

    public String getBindingId() {
        // Returns an empty string, not null, when no card has been selected.
        return bindingCardInfo == null ? "" : bindingCardInfo.getBindingId();
    }

}
