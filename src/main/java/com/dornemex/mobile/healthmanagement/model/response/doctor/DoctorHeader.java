/*
 * Returns the file path given back after an avatar upload; the class has no setter.
 */
package com.dornemex.mobile.healthmanagement.model.response.doctor;

import java.io.Serializable;

/**
 * 上传头像的返回
 */
public class DoctorHeader implements Serializable {

    private String filePath;

    public String getFilePath() {
        return filePath;
    }
}
