/*
 * Serializable pair of an exam-method id and its name, with DEFAULT_ID naming the default entry.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import java.io.Serializable;

/**
 * Xml文件信息
 */

public class InspectionExamMethodXmlInfo implements Serializable{
    // 默认为查询xml文件ID后台直接返回的default项
    public static final String DEFAULT_ID = "lis_examMethod_default_id";

    /**
     * Compare this with DEFAULT_ID to tell whether the entry is the default one.
     */
    private String examMethodId;    // 检验方法ID
    private String examMethod;      // 检验方法名称

    public void setExamMethod(String examMethod) {
        this.examMethod = examMethod;
    }

    public void setExamMethodId(String examMethodId) {
        this.examMethodId = examMethodId;
    }

    public String getExamMethod() {
        return examMethod;
    }

    public String getExamMethodId() {
        return examMethodId;
    }
}
