/*
 * Holds three strings, hisCode, hisPwd and doctorCode, each with a plain getter and setter; all
 * start null and are stored exactly as given, without checks or trimming.
 */
package com.dornemex.mobile.healthmanagement.model.response.his;

public class GetHisKeyRes {

    private String hisCode;
    private String hisPwd;
    private String doctorCode;

    public String getHisCode() {
        return hisCode;
    }

    public void setHisCode(String hisCode) {
        this.hisCode = hisCode;
    }

    public String getHisPwd() {
        return hisPwd;
    }

    public void setHisPwd(String hisPwd) {
        this.hisPwd = hisPwd;
    }

    public String getDoctorCode() {
        return doctorCode;
    }

    public void setDoctorCode(String doctorCode) {
        this.doctorCode = doctorCode;
    }

}
