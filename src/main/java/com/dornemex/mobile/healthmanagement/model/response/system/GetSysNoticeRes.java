/*
 * Places the notice text and url beside BaseResponse's result code and description; both are
 * read-only, and getData stays null.
 */
package com.dornemex.mobile.healthmanagement.model.response.system;

import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

/**
 * 系统公告的返回
 */
public class GetSysNoticeRes extends BaseResponse {

    private String noticeContent;
    private String noticeUrl;

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getNoticeUrl() {
        return noticeUrl;
    }
}
