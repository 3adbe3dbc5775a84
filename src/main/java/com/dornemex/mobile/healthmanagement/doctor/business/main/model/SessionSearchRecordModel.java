package com.dornemex.mobile.healthmanagement.doctor.business.main.model;

import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;

import java.io.Serializable;

/**
 * A session row of the message search: the patient of the session and how many of its records
 * match the search.
 */
public class SessionSearchRecordModel implements Serializable, QuickItemModel.ItemModel {
    private String cloudUserId;
    private String name;
    private String avatar;
    private String gender;
    private int count;

    public SessionSearchRecordModel(String cloudUserId, String name, String avatar, String gender, int count) {
        this.cloudUserId = cloudUserId;
        this.name = name;
        this.avatar = avatar;
        this.gender = gender;
        this.count = count;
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

    public int getCount() {
        return count;
    }
}
