/*
 * Turns one stored chat message into a search result row. It works out which side of the chat is
 * the patient and keeps the message id and text. It takes name and avatar from the sender, and
 * takes gender from the patient info only when the patient sent the message.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main.model;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.greendao.SessionPatientInfoTable;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.User;

import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;

import java.io.Serializable;

/**
 * A matched chat message of the message search. It shows the sender; cloudUserId is the patient
 * of the conversation, whichever side sent the message.
 */
public class SessionSearchContentModel implements Serializable, QuickItemModel.ItemModel {
    private String cloudUserId;
    private String msgId;
    private String name;
    private String avatar;
    private String gender;
    private String content;

    public SessionSearchContentModel(MessageTable table) {
        // A message counts as the doctor's when its sender id equals the doctor's open id. The
        // patient is then the recipient; otherwise the patient is the sender.
        boolean fromDoctor = HealthMgmtApplication.getApp().getDoctorOpenId().equals(table.getFromUserId());
        this.cloudUserId = fromDoctor ? table.getToUserId() : table.getFromUserId();
        this.msgId = table.getMsgId();
        this.content = table.getMsgContent();
        User fromUser = table.getFromUser();
        if (fromUser != null) {
            this.name = fromUser.getUserName();
            this.avatar = fromUser.getUserAvatar();
        }
        // Gender is read only for patient-sent messages, so a doctor's message keeps a null
        // gender, just as a missing sender leaves name and avatar null.
        SessionPatientInfoTable patientInfo = fromDoctor ? null : table.getPatientInfo();
        if (patientInfo != null) {
            this.gender = patientInfo.getGender();
        }
    }

    public String getCloudUserId() {
        return cloudUserId;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGender() {
        return gender;
    }

    public String getContent() {
        return content;
    }
}
