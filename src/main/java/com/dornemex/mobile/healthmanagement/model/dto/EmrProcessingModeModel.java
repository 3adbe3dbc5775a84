/*
 * Pairs one header object (info) with its list of rows (modeList), so prescriptions, Chinese
 * prescriptions and inspections share one item shape. ProcessingModeEnum supplies the integer type
 * that tags each wrapped item.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;

import java.io.Serializable;
import java.util.List;

public class EmrProcessingModeModel<V, T> implements Serializable, QuickItemModel.ItemModel {
    private V info;
    private List<T> modeList;

    public V getInfo() {
        return info;
    }

    public void setInfo(V info) {
        this.info = info;
    }

    public List<T> getModeList() {
        return modeList;
    }

    public void setModeList(List<T> modeList) {
        this.modeList = modeList;
    }

    /**
     * Type codes run 0, 1, 2 in declaration order, and each code carries a string label in value.
     */
    public enum ProcessingModeEnum {
        Prescription(0, "PrescriptionInfo"),
        Inspection(1, "EmrInspectionInfo"),
        ChinesePrescription(2, "ChinesePrescriptionInfo");

        private int type;
        private String value;

        ProcessingModeEnum(int type, String value) {
            this.type = type;
            this.value = value;
        }

        public int getType() {
            return type;
        }

        public String getValue() {
            return value;
        }
    }
}
