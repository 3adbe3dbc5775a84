/*
 * Carries a list of DiagnosisTable records plus an int flag, isSearchNow, as a response body.
 */
package com.dornemex.mobile.healthmanagement.model.response.prescription;

import com.dornemex.mobile.greendao.DiagnosisTable;

import java.util.List;

public class DiagnosisListRes {
    /**
     * Has no initializer, so getDiagnosisList returns null until the setter is called; callers
     * need a null check.
     */
    private List<DiagnosisTable> diagnosisList;
    private int isSearchNow;

    public List<DiagnosisTable> getDiagnosisList() {
        return diagnosisList;
    }

    public void setDiagnosisList(List<DiagnosisTable> diagnosisList) {
        this.diagnosisList = diagnosisList;
    }

    public int getIsSearchNow() {
        return isSearchNow;
    }

    public void setIsSearchNow(int isSearchNow) {
        this.isSearchNow = isSearchNow;
    }
}
