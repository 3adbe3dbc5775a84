/*
 * Returns the record id produced by saving a medical record; the field is read-only here.
 */
package com.dornemex.mobile.healthmanagement.model.response.emr;

import java.io.Serializable;

/**
 * 保存病历的返回
 */
public class UpdateEmrRes implements Serializable {

    private String recordId;

    public String getRecordId() {
        return recordId;
    }
}
