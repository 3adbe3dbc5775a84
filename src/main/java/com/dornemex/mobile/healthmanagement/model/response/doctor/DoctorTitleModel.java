/*
 * Exposes one read-only field, the doctor's title name, with no setter or constructor to fill it.
 */
package com.dornemex.mobile.healthmanagement.model.response.doctor;

import java.io.Serializable;

/**
 * 医生职称
 */
public class DoctorTitleModel implements Serializable {

    private String titleName;

    public String getTitleName() {
        return titleName;
    }
}
