/*
 * A labelled date row that makeTimeAxisListData places between follow-up nodes in the same item
 * list.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.model;

import com.dornemex.mobile.healthmanagement.utils.DateUtils;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;

public class FollowupTimeStampModel implements QuickItemModel.ItemModel{
    private String label;
    private long dayTimestamp;
    private String day;//yyyy-MM-dd

    public FollowupTimeStampModel(String label,long timestamp) {
        this.label = label;
        this.dayTimestamp = timestamp;
        // The yyyy-MM-dd text is formatted once here with DateUtils.format, and with no setters it
        // stays tied to dayTimestamp.
        day = DateUtils.format(timestamp,"yyyy-MM-dd");
    }

    public String getDay() {
        return day;
    }

    public long getDayTimestamp() {
        return dayTimestamp;
    }

    public String getLabel() {
        return label;
    }
}
