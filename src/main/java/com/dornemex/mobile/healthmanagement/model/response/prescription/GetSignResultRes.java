/*
 * Holds a list of GetSignResultInfo entries, each giving a uniqueId with an int caSignStatus and a
 * description text.
 */
package com.dornemex.mobile.healthmanagement.model.response.prescription;

import java.util.ArrayList;
import java.util.List;

public class GetSignResultRes {
    /**
     * Starts as an empty list, so the getter returns null only if the setter was given null.
     */
    private List<GetSignResultInfo> signInfo = new ArrayList<>();

    public List<GetSignResultInfo> getSignInfo() {
        return signInfo;
    }

    public void setSignInfo(List<GetSignResultInfo> signInfo) {
        this.signInfo = signInfo;
    }

    /**
     * Inner (non-static) class, so each entry needs an enclosing GetSignResultRes instance.
     */
    public class GetSignResultInfo {
        private String uniqueId;
        private int caSignStatus;
        private String description;

        public String getUniqueId() {
            return uniqueId;
        }

        public void setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
        }

        public int getCaSignStatus() {
            return caSignStatus;
        }

        public void setCaSignStatus(int caSignStatus) {
            this.caSignStatus = caSignStatus;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
