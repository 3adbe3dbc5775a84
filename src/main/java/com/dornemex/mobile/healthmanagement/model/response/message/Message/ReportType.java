/*
 * Copies kind, title and time from a MessageBody report entry; time stays a String and is not
 * parsed into a date. An instance built with the empty constructor has no setters, so it keeps
 * kind 0 and null text.
 */
package com.dornemex.mobile.healthmanagement.model.response.message.Message;

import com.dornemex.mobile.healthmanagement.doctor.proto.MessageBody;

/**
 *  报告消息类型
 */

public class ReportType {

    /**
     * 报告种类，见 ReportKind
     */
    private int kind;

    /**
     * 报告标题
     */
    private String title;

    /**
     * 报告时间
     */
    private String time;

    public ReportType(){

    }

    public ReportType(MessageBody.Msg.ReportType reportType){
        kind = reportType.getKind();
        title = reportType.getTitle();
        time = reportType.getTime();
    }

    public int getKind() {
        return kind;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }
}
