/*
 * Presenter for the screen shown before a phone call. It holds the patient's cloud user id and the
 * order id set by the caller. On phoneCall it checks the chosen doctor number against the
 * patient's number from the local session patient table, and only then opens the call page and
 * closes itself.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter;

import android.content.Context;

import com.dornemex.mobile.greendao.SessionPatientInfoTable;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.IChattingPhonePreView;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.mivovan.processor.compiler.PageNavigator;

public class ChattingPhonePrePresenter extends BasePresenter<IChattingPhonePreView> {

    private String mDoctorPhoneNumber; //医生手机号码
    private String mCloudUserId; //聊天用户cloudUserId
    private String mOrderId; //服务订单id

    public ChattingPhonePrePresenter(IChattingPhonePreView view, Context context) {
        super(view, context);
    }

    /**
     * 使用医生的电话号码发起通话,号码不能与患者电话相同
     *
     * @param targetPhoneNumber
     */
    public void phoneCall(String targetPhoneNumber) {
        // The call is blocked when the number matches the stored patient phone. A patient missing
        // from the table gives "", so any non-empty number passes. The argument must not be null.
        if (targetPhoneNumber.equals(getPatientPhone())) {
            getView().showWarningToast("医生电话不能与患者电话相同");
            return;
        }
        // The cloud user id and order id are passed to the call page exactly as set, so the
        // setters must run before this method.
        PageNavigator.readyGoChattingPhoneActivity(context, targetPhoneNumber, mCloudUserId, mOrderId);
        getView().finishPage();
    }

    /**
     * 获取患者电话号码
     *
     * @return
     */
    public String getPatientPhone() {
        // The patient is looked up by the stored cloud user id.
        SessionPatientInfoTable patient = new DaoUtils().getSessionPatientInfoDao().getPatient(mCloudUserId);
        return patient != null ? patient.getPhone() : "";
    }

    public void setOrderId(String mOrderId) {
        this.mOrderId = mOrderId;
    }

    public void setCloudUserId(String mCloudUserId) {
        this.mCloudUserId = mCloudUserId;
    }

    public void setDoctorPhoneNumber(String mDoctorPhoneNumber) {
        this.mDoctorPhoneNumber = mDoctorPhoneNumber;
    }
}
