/*
 * A settable system notice, text plus url, usable as a QuickItemModel.ItemModel. GetSysNoticeRes
 * has the same two fields but shares no type with this class, so one cannot stand in for the
 * other.
 */
package com.dornemex.mobile.healthmanagement.model.response.message.recently;

import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;
import java.io.Serializable;

/**
 * 系统公告
 */
public class SystemNoticeMessage implements Serializable, QuickItemModel.ItemModel {

    private String noticeContent;
    private String noticeUrl;

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public String getNoticeUrl() {
        return noticeUrl;
    }

    public void setNoticeUrl(String noticeUrl) {
        this.noticeUrl = noticeUrl;
    }
}
