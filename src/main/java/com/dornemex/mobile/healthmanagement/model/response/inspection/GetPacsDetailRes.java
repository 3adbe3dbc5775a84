/*
 * Gathers the data for one Pacs inspection detail: body directory items in checkDirectoryInfo,
 * item details in checkoutPacsItemDetailItems, where and by which department it is executed, and
 * tip, status and price. Each field has a plain getter and setter.
 */
package com.dornemex.mobile.healthmanagement.model.response.inspection;

import com.dornemex.mobile.healthmanagement.model.dto.InspectionPacsBodyModel;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionPacsItemDetailModel;

import java.util.ArrayList;
import java.util.List;

public class GetPacsDetailRes {


    /**
     * Starts as an empty ArrayList, so getCheckDirectoryInfo returns an empty list until
     * setCheckDirectoryInfo replaces it, or null if null is passed.
     */
    private List<InspectionPacsBodyModel> checkDirectoryInfo = new ArrayList<>();


    /**
     * 执行地点
     */
    private String executeSite;

    /**
     * 执行科室
     */
    private String executeDept;

    /**
     * 执行科室id
     */
    private String executeDeptId;

    private String tip;

    /**
     * status reads 0 and inspectionPrice 0.0 until set, because both are primitives.
     */
    private int status;

    private double inspectionPrice;

    public void setInspectionPrice(double inspectionPrice) {
        this.inspectionPrice = inspectionPrice;
    }

    public double getInspectionPrice() {
        return inspectionPrice;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public List<InspectionPacsBodyModel> getCheckDirectoryInfo() {
        return checkDirectoryInfo;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getTip() {
        return tip;
    }

    public void setCheckDirectoryInfo(List<InspectionPacsBodyModel> checkDirectoryInfo) {
        this.checkDirectoryInfo = checkDirectoryInfo;
    }

    /**
     * 设置执行科室
     */
    public void setExecuteDept(String executeDept) {
        this.executeDept = executeDept;
    }

    /**
     * 设置执行地点
     */
    public void setExecuteSite(String executeSite) {
        this.executeSite = executeSite;
    }

    public String getExecuteDept() {
        return executeDept;
    }

    public String getExecuteSite() {
        return executeSite;
    }

    /**
     * 设置执行科室Id
     */
    public void setExecuteDeptId(String executeDeptId) {
        this.executeDeptId = executeDeptId;
    }

    /**
     * 获取执行科室Id
     */
    public String getExecuteDeptId() {
        return executeDeptId;
    }


    /**
     * Declared after the methods but still initialized to an empty ArrayList when each instance is
     * built, like checkDirectoryInfo.
     */
    private List<InspectionPacsItemDetailModel> checkoutPacsItemDetailItems = new ArrayList<>();

    /**
     * Returns the live list, so adding to it changes this response.
     */
    public List<InspectionPacsItemDetailModel> getCheckoutPacsItemDetailItems() {
        return checkoutPacsItemDetailItems;
    }

    public void setCheckoutPacsItemDetailItems(List<InspectionPacsItemDetailModel> checkoutPacsItemDetailItems) {
        this.checkoutPacsItemDetailItems = checkoutPacsItemDetailItems;
    }
}
