/*
 * Holds the result of creating a prescription: a top-level prescription number, unique id and
 * message id, plus an optional SubPrescription that can carry several SubPrescriptionDto entries.
 * getUniqueIds merges these into one list of ids. It takes the sub-entries' ids when any
 * sub-entries exist, and the top-level id otherwise. SubPrescription also carries a patient-use
 * deadline, a caSignUrl and a status code.
 */
package com.dornemex.mobile.healthmanagement.model.response.prescription;

import android.text.TextUtils;

import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class CreatePrescriptionRes {
    private String prescriptionNumber;
    private String uniqueId;
    private String msgId;

    private SubPrescription subPrescription;

    public String getPrescriptionNumber() {
        return prescriptionNumber;
    }

    public void setPrescriptionNumber(String prescriptionNumber) {
        this.prescriptionNumber = prescriptionNumber;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    /**
     * Builds a new list on each call. When subPrescription is set and its list is not empty, it
     * collects each sub-entry's non-empty uniqueId and ignores the top-level uniqueId. Otherwise
     * it returns only the top-level id, and only if that id is non-empty. Example: sub-entries
     * with ids "a" and null give ["a"]. No sub-entries with uniqueId "x" gives ["x"]. Nothing set
     * gives an empty list.
     */
    public List<String> getUniqueIds() {
        List<String> uniqueIds = new ArrayList<>();
        // A null subPrescription and one whose list is empty both fall to the else branch and use
        // the top-level id.
        if (subPrescription != null && ListUtils.isNotEmpty(subPrescription.getSubPrescriptionDtos())) {
            for (SubPrescriptionDto sub : subPrescription.getSubPrescriptionDtos()) {
                if (!TextUtils.isEmpty(sub.getUniqueId())) {
                    uniqueIds.add(sub.getUniqueId());
                }
            }
        } else {
            if (!TextUtils.isEmpty(uniqueId)) {
                uniqueIds.add(uniqueId);
            }
        }

        return uniqueIds;
    }

    public SubPrescription getSubPrescription() {
        return subPrescription;
    }

    public void setSubPrescription(SubPrescription subPrescription) {
        this.subPrescription = subPrescription;
    }

    /**
     * Static nested class, so it can be built without an outer instance; its list of entries
     * starts empty.
     */
    public static class SubPrescription {
        private List<SubPrescriptionDto> subPrescriptionDtos = new ArrayList<>();
        private long accessDeadTime;//允许患者使用的时间
        private String caSignUrl;
        private int commonStatus;//开处方状态

        public List<SubPrescriptionDto> getSubPrescriptionDtos() {
            return subPrescriptionDtos;
        }

        public void setSubPrescriptionDtos(List<SubPrescriptionDto> subPrescriptionDtos) {
            this.subPrescriptionDtos = subPrescriptionDtos;
        }

        public long getAccessDeadTime() {
            return accessDeadTime;
        }

        public void setAccessDeadTime(long accessDeadTime) {
            this.accessDeadTime = accessDeadTime;
        }

        public String getCaSignUrl() {
            return caSignUrl;
        }

        public void setCaSignUrl(String caSignUrl) {
            this.caSignUrl = caSignUrl;
        }

        public int getCommonStatus() {
            return commonStatus;
        }

        public void setCommonStatus(int commonStatus) {
            this.commonStatus = commonStatus;
        }
    }

    /**
     * Inner (non-static) class, so each instance belongs to an enclosing CreatePrescriptionRes. It
     * declares no msgId field, so getMsgId returns the enclosing object's msgId.
     */
    public class SubPrescriptionDto {
        private String uniqueId;
        private String prescriptionNumber;
        private long accessDeadTime;//允许患者使用的时间

        public String getUniqueId() {
            return uniqueId;
        }

        public void setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
        }

        public String getMsgId() {
            return msgId;
        }

        public long getAccessDeadTime() {
            return accessDeadTime;
        }

        public void setAccessDeadTime(long accessDeadTime) {
            this.accessDeadTime = accessDeadTime;
        }

        public String getPrescriptionNumber() {
            return prescriptionNumber;
        }

        public void setPrescriptionNumber(String prescriptionNumber) {
            this.prescriptionNumber = prescriptionNumber;
        }

    }


}
