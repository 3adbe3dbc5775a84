/*
 * Lists the member roles in a consultation with their integer codes and display text.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.consultation.model;

public enum ConsultationMemberType {
    Patient(0, "患者"),
    Doctor_Invited(1,"被邀请医生"),
    Doctor_Main(2,"主诊");

    public String text;
    public int type;

    ConsultationMemberType(int type, String text) {
        this.text = text;
        this.type = type;
    }

    /**
     * Unknown codes fall back to Patient, so match(7) returns Patient just as match(0) does.
     */
    public static ConsultationMemberType match(int code) {
        for (ConsultationMemberType status : ConsultationMemberType.values()) {
            if (code == status.type) {
                return status;
            }
        }
        return Patient;
    }
}
