/*
 * Plain detail record for an operation or examination item. It is filled through setters and read
 * through the InspectionModel accessors it overrides. getInspectionId, getName and getPriceTotal
 * return stored fields directly, while getType converts the stored inspectionType string on every
 * call. Unlike the observable row models, none of its setters fires a change notification.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import java.util.List;

/**
 * 手术、检查项目取项，告知书详情等返回实体类
 */

public class InspectionDetailModel extends InspectionModel {
    private double price;                   //价格(总和）
    private String inspectionId;               //手术检查id
    private String inspectionType;             //项目类型（见InspectionProjectType)
    private String name;                    //名称(总和)
    /**
     * Has no initial value, so this list and inspectionInfo stay null until set, and callers must
     * check before iterating.
     */
    private List<InspectionPacsBodyModel> checkInfo; //检查项目列表
    private List<InspectionLisModel> inspectionInfo; //检验项目列表
    private int status;                        //医嘱状态

    private String place;              //手术检查项目地点
    private String tip;                //手术检查项目注意事项
    private String purpose;            //手术检查项目目的

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    @Override
    public String getInspectionId() {
        return inspectionId;
    }

    /**
     * Calls InspectionProjectType.match on every read instead of caching the result, so a later
     * setInspectionType shows up at once. The result for a null or unknown string is whatever
     * match returns.
     */
    @Override
    public InspectionProjectType getType() {
        return InspectionProjectType.match(inspectionType);
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Returns the stored price as is; nothing here sums the entries of checkInfo or
     * inspectionInfo.
     */
    @Override
    public double getPriceTotal() {
        return price;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setInspectionType(String inspectionType) {
        this.inspectionType = inspectionType;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setInspectionId(String inspectionId) {
        this.inspectionId = inspectionId;
    }

    public List<InspectionPacsBodyModel> getCheckInfo() {
        return checkInfo;
    }

    public void setCheckInfo(List<InspectionPacsBodyModel> checkInfo) {
        this.checkInfo = checkInfo;
    }

    public List<InspectionLisModel> getInspectionInfo() {
        return inspectionInfo;
    }

    public void setInspectionInfo(List<InspectionLisModel> inspectionInfo) {
        this.inspectionInfo = inspectionInfo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
