/*
 * Plain data holder for one doctor's opinion on a consultation. It holds the doctor's open id,
 * name, picture field, title, the opinion text and the time it was written. Each field has a
 * getter and setter that store or return the value with no checks or side effects.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.consultation.model;

public class ConsultationOpinionMemberModel {
    /**
     * doctorOpenId : null
     * doctorName : null
     * doctorAvator : null
     * doctorTitle : null
     * writeOpinionTime : 0
     * doctorOpinion : null
     */

    private String doctorOpenId;
    private String doctorName;
    private String doctorAvator;
    private String doctorTitle;
    /**
     * A primitive long, so it reads 0 until set, while the String fields stay null until set.
     */
    private long writeOpinionTime;
    private String doctorOpinion;

    public String getDoctorOpinion() {
        return doctorOpinion;
    }

    public void setDoctorOpinion(String doctorOpinion) {
        this.doctorOpinion = doctorOpinion;
    }

    public long getWriteOpinionTime() {
        return writeOpinionTime;
    }

    public void setWriteOpinionTime(long writeOpinionTime) {
        this.writeOpinionTime = writeOpinionTime;
    }

    public String getDoctorTitle() {
        return doctorTitle;
    }

    public void setDoctorTitle(String doctorTitle) {
        this.doctorTitle = doctorTitle;
    }

    public String getDoctorAvator() {
        return doctorAvator;
    }

    public void setDoctorAvator(String doctorAvator) {
        this.doctorAvator = doctorAvator;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorOpenId() {
        return doctorOpenId;
    }

    public void setDoctorOpenId(String doctorOpenId) {
        this.doctorOpenId = doctorOpenId;
    }
}
