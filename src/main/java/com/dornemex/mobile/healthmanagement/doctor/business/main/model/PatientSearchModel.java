/*
 * Holds one patient row of the message search. The constructor copies the cloud user id, name,
 * avatar and gender out of a SessionPatientInfoTable, and the getters only read them back, so
 * later changes to that table object do not reach this row. Being Serializable, it can travel in
 * an Intent or Bundle.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main.model;

import com.dornemex.mobile.greendao.SessionPatientInfoTable;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;

import java.io.Serializable;

/**
 * A patient row of the message search, taken from the session's patient info.
 */
public class PatientSearchModel implements Serializable, QuickItemModel.ItemModel {
    private String cloudUserId;
    private String name;
    private String avatar;
    private String gender;

    public PatientSearchModel(SessionPatientInfoTable table) {
        this.cloudUserId = table.getCloudUserId();
        this.name = table.getName();
        this.avatar = table.getAvatar();
        this.gender = table.getGender();
    }

    public String getCloudUserId() {
        return cloudUserId;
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
}
