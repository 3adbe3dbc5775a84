/*
 * Names the two diagnosis sources and parses a constant name into one of them.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

/**
 * 处方诊断类型
 */
public enum DiagnosisType {
    ICD_10, //ICD-10诊断字典
    HOSPITAL_DEFINTION;   //医院自维护的常用诊断

    public static DiagnosisType match(String name) {
        DiagnosisType type = ICD_10;
        try {
            // valueOf throws for null or for any name that is not an exact, case-sensitive
            // constant name. The catch then leaves ICD_10 as the result.
            type = valueOf(name);
        } catch (Exception ex) {
            // 无法识别时使用默认的 ICD_10
        }
        return type;
    }
}
