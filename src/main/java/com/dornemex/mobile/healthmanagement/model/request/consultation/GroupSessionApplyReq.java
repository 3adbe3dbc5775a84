/*
 * Builds a group consultation invite request from a ConsultationInvitationModel plus a session id
 * and an order id. The constructor joins the chosen purposes into one string and copies the
 * invited doctor ids. doctorOpenId is set only through its setter. The invite list starts empty
 * and is only ever appended to.
 */
package com.dornemex.mobile.healthmanagement.model.request.consultation;

import android.text.TextUtils;

import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationInvitationModel;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.InvitationPurposeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * = 发起群聊邀请
 */

public class GroupSessionApplyReq {

    private String sessionId;
    private String orderId;
    private String doctorOpenId;
    private String groupConsultExplantion;//会诊说明
    private String groupConsultObject; //会诊目的
    private List<String> inviteDtrOpenIdList = new ArrayList<>();

    public GroupSessionApplyReq(String sessionId, String orderId, ConsultationInvitationModel model) {
        this.sessionId = sessionId;
        this.orderId = orderId;
        this.groupConsultExplantion = model.getConsultationTips();
        // Purpose text is built only when a purpose list exists, so with a null list
        // groupConsultObject stays null even if another purpose was entered. The extra purpose is
        // added only when its flag is set and its text is non-empty. Texts are joined with a
        // full-width comma: purposes A and B plus other purpose C give "A，B，C", and an empty list
        // gives an empty string.
        if (model.getPurposes() != null) {
            List<String> purposeItems = new ArrayList<>();
            for (InvitationPurposeModel purposeModel : model.getPurposes()) {
                purposeItems.add(purposeModel.getText());
            }
            if(model.isHasOtherPurposes() && !TextUtils.isEmpty(model.getOtherPurpose())){
                purposeItems.add(model.getOtherPurpose());
            }
            this.groupConsultObject = TextUtils.join("，", purposeItems);//用逗号分隔
        }
        // The model's id list must not be null, since addAll throws NullPointerException on null.
        this.inviteDtrOpenIdList.addAll(model.getInviteDoctorOpenIds());
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getDoctorOpenId() {
        return doctorOpenId;
    }

    public void setDoctorOpenId(String doctorOpenId) {
        this.doctorOpenId = doctorOpenId;
    }

    public String getGroupConsultExplantion() {
        return groupConsultExplantion;
    }

    public void setGroupConsultExplantion(String groupConsultExplantion) {
        this.groupConsultExplantion = groupConsultExplantion;
    }

    public String getGroupConsultObject() {
        return groupConsultObject;
    }

    public void setGroupConsultObject(String groupConsultObject) {
        this.groupConsultObject = groupConsultObject;
    }

    /**
     * Appends instead of replacing, so ids added by the constructor stay, and passing the same ids
     * twice duplicates them.
     */
    public void setInviteDtrOpenIdList(List<String> inviteDtrOpenIdList) {
        this.inviteDtrOpenIdList.addAll(inviteDtrOpenIdList);
    }
}
