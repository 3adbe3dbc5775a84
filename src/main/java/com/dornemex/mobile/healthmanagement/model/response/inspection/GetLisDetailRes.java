/*
 * Gathers the data for one Lis inspection detail: directory items, exam methods with a default
 * method and its id, where and by which department it is executed, plus tenantId, tip, status and
 * price. Every field has a plain getter and setter with no logic between them.
 */
package com.dornemex.mobile.healthmanagement.model.response.inspection;

import com.dornemex.mobile.healthmanagement.model.dto.InspectionExamMethodXmlInfo;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionLisModel;

import java.util.List;

public class GetLisDetailRes {


    /**
     * Both lists have no initializer, so their getters return null, not an empty list, until the
     * setters run.
     */
    private List<InspectionLisModel> inspectionDirectoryInfo;

    private List<InspectionExamMethodXmlInfo> examMethodXmlInfo;

    private String defaultExamMethod;

    private String defaultExamMethodId;

    private String executeSite;

    private String executeDept;

    private String executeDeptId;

    /**
     * Public, so it can be read or written directly as well as through getTenantId and
     * setTenantId, both of which reach this same field.
     */
    public String tenantId;

    private String tip;

    /**
     * Primitive, so status reads 0 when never set; this class does not fix what each status value
     * means.
     */
    private int status;

    /**
     * Reads 0.0 when never set; as a binary double, a price such as 0.1 is held only
     * approximately.
     */
    private double inspectionPrice;


    public List<InspectionLisModel> getInspectionDirectoryInfo() {
        return inspectionDirectoryInfo;
    }

    public List<InspectionExamMethodXmlInfo> getExamMethodXmlInfo() {
        return examMethodXmlInfo;
    }

    public String getTenantId() {
        return tenantId;
    }

    public int getStatus() {
        return status;
    }

    public double getInspectionPrice() {
        return inspectionPrice;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setInspectionPrice(double inspectionPrice) {
        this.inspectionPrice = inspectionPrice;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getTip() {
        return tip;
    }

    public void setExamMethodXmlInfo(List<InspectionExamMethodXmlInfo> examMethodXmlInfo) {
        this.examMethodXmlInfo = examMethodXmlInfo;
    }

    public void setInspectionDirectoryInfo(List<InspectionLisModel> inspectionDirectoryInfo) {
        this.inspectionDirectoryInfo = inspectionDirectoryInfo;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setDefaultExamMethodId(String defaultExamMethodId) {
        this.defaultExamMethodId = defaultExamMethodId;
    }

    public void setDefaultExamMethod(String defaultExamMethod) {
        this.defaultExamMethod = defaultExamMethod;
    }

    public String getDefaultExamMethodId() {
        return defaultExamMethodId;
    }

    public String getDefaultExamMethod() {
        return defaultExamMethod;
    }

    public void setExecuteDept(String executeDept) {
        this.executeDept = executeDept;
    }

    public void setExecuteSite(String executeSite) {
        this.executeSite = executeSite;
    }

    public String getExecuteDept() {
        return executeDept;
    }

    public String getExecuteSite() {
        return executeSite;
    }

    public void setExecuteDeptId(String executeDeptId) {
        this.executeDeptId = executeDeptId;
    }

    public String getExecuteDeptId() {
        return executeDeptId;
    }
}
