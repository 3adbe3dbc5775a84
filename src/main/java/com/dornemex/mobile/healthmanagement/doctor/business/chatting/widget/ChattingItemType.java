/*
 * Decides how a stored chat message is drawn. Each constant pairs a row kind with the provider
 * that renders it, and match maps a MessageTable to one constant. match looks first at the message
 * type, then the chat type, then whether the sender id equals the app's doctor open id. Any
 * combination it does not list falls back to EMPTY.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.constant.Message.ChatType;
import com.dornemex.mobile.healthmanagement.constant.Message.MessageType;
import com.dornemex.mobile.healthmanagement.constant.Message.TemplateTypeStyle;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.provider.BaseChattingProvider;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.provider.DoctorImgViewProvider;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.provider.DoctorInspectionViewProvider;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.provider.DoctorPhoneViewProvider;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.provider.DoctorPrescriptionViewProvider;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.provider.DoctorResourceViewProvider;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.provider.DoctorTextViewProvider;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.provider.DoctorVideoCallViewProvider;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.provider.DoctorVoiceViewProvider;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.provider.EmptyViewProvider;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.provider.GenDisplayTemplateLeftProvider;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.provider.GenDisplayTemplateRightProvider;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.provider.PatientConsultInfoProvider;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.provider.PatientImgViewProvider;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.provider.PatientReportViewProvider;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.provider.PatientResourceViewProvider;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.provider.PatientTextViewProvider;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.provider.PatientVoiceViewProvider;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.provider.SystemViewProvider;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.provider.TemplateViewProvider;
import com.dornemex.mobile.healthmanagement.model.response.message.template.TemplateType;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;

public enum ChattingItemType {
    //系统标签
    SYSTEM(new SystemViewProvider()),
    TEMPLATE(new TemplateViewProvider()),
    LEFTTEMPLATE(new PatientConsultInfoProvider()),
    PATIENT_TEXT(new PatientTextViewProvider()),
    PATIENT_IMG(new PatientImgViewProvider()),
    PATIENT_VOICE(new PatientVoiceViewProvider()),
    PATIENT_REPORT(new PatientReportViewProvider()),
    PATIENT_RESOURCE(new PatientResourceViewProvider()),
    GEN_DISPLAY_TEMPLATE_LEFT(new GenDisplayTemplateLeftProvider()),
    //医生自己类型
    DOCTOR_TEXT(new DoctorTextViewProvider()),
    DOCTOR_IMG(new DoctorImgViewProvider()),
    DOCTOR_VOICE(new DoctorVoiceViewProvider()),
    DOCTOR_RESOURCE(new DoctorResourceViewProvider()),
    DOCTOR_PHONE(new DoctorPhoneViewProvider()),
    /**
     * Both prescription kinds share one provider class; the flag is true only for the Chinese
     * variant.
     */
    DOCTOR_PRESCRIPTION(new DoctorPrescriptionViewProvider(false)),
    DOCTOR_PRESCRIPTION_CHINESE(new DoctorPrescriptionViewProvider(true)),
    DOCTOR_INSPECTION(new DoctorInspectionViewProvider()),
    DOCTOR_VIDEOCALL(new DoctorVideoCallViewProvider()),
    GEN_DISPLAY_TEMPLATE_RIGHT(new GenDisplayTemplateRightProvider()),
    //空白条
    EMPTY(new EmptyViewProvider());
    /**
     * Taken from the constant's identity hash, so the value stays fixed while the process runs but
     * can change between launches and should not be stored.
     */
    public int type = this.hashCode();
    /**
     * One provider instance per constant, shared by every message of that kind.
     */
    public BaseChattingProvider provder;

    ChattingItemType(BaseChattingProvider provder) {
        this.provder = provder;
    }

    public int getType() {

        return type;
    }

    /**
     * The default is EMPTY, and template messages are decided first whatever their chat type.
     * System-chat messages become SYSTEM, except reports, prescriptions and inspections, which
     * fall through to the sender check. A system prescription from the doctor therefore becomes
     * DOCTOR_PRESCRIPTION. A system report from the doctor, or a prescription from anyone else,
     * stays EMPTY because those branches list no such type.
     */
    public static ChattingItemType match(MessageTable message) {
        ChattingItemType targetType = ChattingItemType.EMPTY;
        MessageType messageType = MessageType.match(message.getMsgType());
        if (messageType == MessageType.TEMPLATE) {
            targetType = TEMPLATE;
            TemplateType templateType = message.getTemplateType();
            // A style 1 template from anyone but the doctor shows as LEFTTEMPLATE. From the
            // doctor, without a sender, or with a null or other style, it stays TEMPLATE.
            if (templateType != null && templateType.getStyle() == TemplateTypeStyle.CARD_STYLE) {

                if (message.getFromUserId() != null && !message.getFromUserId().equals(HealthMgmtApplication.getApp().getDoctorOpenId())) {
                    targetType = LEFTTEMPLATE;
                }
            } else if (templateType != null && templateType.getStyle() == TemplateTypeStyle.BUSINESS_CARD_STYLE) {
                targetType = initGenDisplayTemplate(message);
            }
        } else if (message.getChatType() == ChatType.SYSTEM && (messageType != MessageType.REPORT && messageType != MessageType.PRESCRIPTION && messageType != MessageType.INSPECTION)) {
            targetType = SYSTEM;
        } else if (message.getFromUserId().equals(HealthMgmtApplication.getApp().getDoctorOpenId())) {
            {
                // A doctor message of any unlisted type, such as REPORT, stays EMPTY.
                if (messageType == MessageType.IMG) {
                    targetType = DOCTOR_IMG;
                } else if (messageType == MessageType.TEXT) {
                    targetType = DOCTOR_TEXT;
                } else if (messageType == MessageType.VOICE) {
                    targetType = DOCTOR_VOICE;
                } else if (messageType == MessageType.RESOURCE) {
                    targetType = DOCTOR_RESOURCE;
                } else if (messageType == MessageType.PHONE) {
                    targetType = DOCTOR_PHONE;
                } else if (messageType == MessageType.PRESCRIPTION) {
                    targetType = DOCTOR_PRESCRIPTION;
                } else if (messageType == MessageType.CHINESE_PRESCRIONTIN) {
                    targetType = DOCTOR_PRESCRIPTION_CHINESE;
                } else if (messageType == MessageType.INSPECTION) {
                    targetType = DOCTOR_INSPECTION;
                } else if (messageType == MessageType.VIDEOCALL) {
                    targetType = DOCTOR_VIDEOCALL;
                }

            }
        } else {
            // Only image, text, voice, report and resource have patient rows, so phone,
            // prescription or video-call messages from another sender stay EMPTY.
            if (messageType == MessageType.IMG) {
                targetType = PATIENT_IMG;
            } else if (messageType == MessageType.TEXT) {
                targetType = PATIENT_TEXT;
            } else if (messageType == MessageType.VOICE) {
                targetType = PATIENT_VOICE;
            } else if (messageType == MessageType.REPORT) {
                targetType = PATIENT_REPORT;
            } else if (messageType == MessageType.RESOURCE) {
                targetType = PATIENT_RESOURCE;
            }

        }
        return targetType;
    }

    /**
     * A sender id that StringUtils.isEmpty rejects yields EMPTY. The doctor's own id puts the card
     * on the right, and any other id puts it on the left.
     */
    private static ChattingItemType initGenDisplayTemplate(MessageTable message) {
        if(StringUtils.isEmpty(message.getFromUserId())){
            return EMPTY;
        }
        if (message.getFromUserId().equals(HealthMgmtApplication.getApp().getDoctorOpenId())) {
            return GEN_DISPLAY_TEMPLATE_RIGHT;
        } else {
            return GEN_DISPLAY_TEMPLATE_LEFT;
        }
    }

}
