/*
 * Inspection record with a number and a list of projects, each holding a type and detail entries
 * made of a name plus description lines. It can serve as a list item through
 * QuickItemModel.ItemModel and is Serializable.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EmrInspectionInfo implements Serializable, QuickItemModel.ItemModel {
    private String inspectionNumber;
    /**
     * Has no setter, so callers fill it through the list that the getter returns.
     */
    private List<InspectionProject> inspectionObjArray = new ArrayList<>();

    public String getInspectionNumber() {
        return inspectionNumber;
    }

    public void setInspectionNumber(String inspectionNumber) {
        this.inspectionNumber = inspectionNumber;
    }

    public List<InspectionProject> getInspectionObjArray() {
        return inspectionObjArray;
    }

    /**
     * A non-static inner class, so each instance needs an enclosing EmrInspectionInfo (outer.new
     * InspectionProject()) and serialising it also writes that outer object.
     */
    public class InspectionProject implements Serializable {
        private String inspectionType;
        /**
         * Starts null, unlike the other lists, until setInspection is called.
         */
        private List<InspectionProjectDetail> inspection;

        public List<InspectionProjectDetail> getInspection() {
            return inspection;
        }

        public void setInspection(List<InspectionProjectDetail> inspection) {
            this.inspection = inspection;
        }

        public String getInspectionType() {
            return inspectionType;
        }

        public void setInspectionType(String inspectionType) {
            this.inspectionType = inspectionType;
        }

    }

    public class InspectionProjectDetail implements Serializable {
        public String name;
        /**
         * Starts empty and is filled directly, as no accessors exist.
         */
        public List<String> descList = new ArrayList<>();


    }
}
