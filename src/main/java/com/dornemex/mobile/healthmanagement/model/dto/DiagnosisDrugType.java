/*
 * Lists the diagnosis categories, each with a code, a full name and a short display name, and
 * resolves a code string back to its constant.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

/**
 * 诊断类型
 */
public enum DiagnosisDrugType {
    ALL("", "全部", ""),
    XY_DISEASE("XY_DISEASE", "西医诊断", "西医"),
    ZY_DISEASE("ZY_DISEASE", "中医疾病", "中医"),
    ZY_SYMPTOM("ZY_SYMPTOM", "中医症候", "症候");

    private String code;

    private String name;

    private String showName;

    DiagnosisDrugType(String code, String name, String showName) {
        this.code = code;
        this.name = name;
        this.showName = showName;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getShowName() {
        return showName;
    }

    /**
     * Compares code with each constant's code by equals. A null or unknown code matches none, so
     * XY_DISEASE is returned; for example, "ZY_SYMPTOM" gives ZY_SYMPTOM and "ABC" gives
     * XY_DISEASE.
     */
    public static DiagnosisDrugType match(String code) {
        DiagnosisDrugType type = XY_DISEASE;
        for (DiagnosisDrugType item : values()) {
            if (item.getCode().equals(code)) {
                type = item;
                break;
            }
        }
        return type;
    }
}
