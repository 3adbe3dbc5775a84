/*
 * Holds one attachment or report entry for a consultation: its display name, its time as a string
 * and the URL that opens it, each with a plain getter and setter that do no checks and send no
 * change notification.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.consultation.model;

public class ConsultReportModel {

    private String attachJumpUrl;

    private String attachTime;

    private String attachName;

    public String getAttachJumpUrl() {
        return attachJumpUrl;
    }

    public void setAttachJumpUrl(String attachJumpUrl) {
        this.attachJumpUrl = attachJumpUrl;
    }

    public String getAttachTime() {
        return attachTime;
    }

    public void setAttachTime(String attachTime) {
        this.attachTime = attachTime;
    }

    public String getAttachName() {
        return attachName;
    }

    public void setAttachName(String attachName) {
        this.attachName = attachName;
    }
}
