/*
 * Carries only the department name for a set of department phrases, read-only.
 */
package com.dornemex.mobile.healthmanagement.model.response.phrase;

import java.io.Serializable;

/**
 * 科室常用语的科室
 */
public class PhraseDeptInfo implements Serializable {

    private String deptName;

    public String getDeptName() {
        return deptName;
    }
}
