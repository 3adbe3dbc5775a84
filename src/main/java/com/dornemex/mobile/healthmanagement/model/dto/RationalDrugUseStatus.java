/*
 * Maps an integer status code to one of five rational drug use modes, each with a description
 * text. match scans values() and returns the constant whose code equals the argument; null or an
 * unknown code falls back to UNNEED. For example, match(2) gives ENABLE_AUDIT_FREE and match(7)
 * gives UNNEED.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

public enum RationalDrugUseStatus {
    UNNEED(-1, "未开启合理用药功能"),
    ENABLE_CHANGE_AUDIT_FREE(0, "医生可自由选择是否修改不合理的处方，合理处方人工免审"),
    ENABLE_CHANGE_AUDIT(1, "医生可自由选择是否修改不合理的处方，合理处方人工不免审"),
    ENABLE_AUDIT_FREE(2, "存在禁用等级提示不得提交处方，合理处方人工免审"),
    ENABLE_AUDIT(3, "存在禁用等级提示不得提交处方，合理处方人工不免审");

    int status;
    String description;

    RationalDrugUseStatus(int status, String description) {
        this.status = status;
        this.description = description;
    }

    public static RationalDrugUseStatus match(Integer status) {
        for (RationalDrugUseStatus s : RationalDrugUseStatus.values()) {
            if (status == null)
                break;
            if (s.status == status) {
                return s;
            }
        }
        return UNNEED;

    }
}
