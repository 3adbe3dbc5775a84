/*
 * Holds per-drug check results as a list of DrugInfo entries, each pairing a drug id with a
 * validity flag.
 */
package com.dornemex.mobile.healthmanagement.model.response.prescription;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CheckDrugInfoRes implements Serializable {
    /**
     * No setter is declared; the list starts empty, and callers can add to the returned list in
     * place.
     */
    private List<DrugInfo> drugInfos = new ArrayList<>();

    public List<DrugInfo> getDrugInfos() {
        return drugInfos;
    }

    /**
     * Inner (non-static) class, so each instance is tied to an enclosing CheckDrugInfoRes
     * instance.
     */
    public class DrugInfo implements Serializable {
        private String drugId;
        private boolean isValid;

        public boolean isValid() {
            return isValid;
        }

        /**
         * Writes the isValid flag that isValid() reads back.
         */
        public void setVaild(boolean vaild) {
            isValid = vaild;
        }

        public String getDrugId() {
            return drugId;
        }

        public void setDrugId(String drugId) {
            this.drugId = drugId;
        }
    }

}
