/*
 * LIS sample item built on InspectionModel: it reports the sample id as its inspection id, the
 * sample name as its name, and the test price plus sample price as its price total. InspectionInfo
 * keys and totals selected items by those values. The item also carries the chosen exam method,
 * execute site and department, a status and a tip.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import com.dornemex.mobile.healthmanagement.utils.MathUtils;

import java.util.List;

public class InspectionLisModel extends  InspectionModel {

    public static final  String DEFAULT_ID="lis_default_id";
    private String lisSampleId;
    private String lisSampleName;

    private String lisSampleCode;
    private double lisSamplePrice;
    private InspectionLisModel lisItem;

    private double inspectionPrice;

    private String examMethod;
    private String examMethodId;
    private String defaultExamMethod;
    private String defaultExamMethodId;
    private String executeSite;
    private String executeDept;
    private int status;

    private String tip;

    private List<InspectionExamMethodXmlInfo> examMethodXmlInfo;

    private String executeDeptId;


    /**
     * Sets the type string from InspectionProjectType.LIS and reuses it as the detail type, so
     * each public constructor starts as an LIS item.
     */
    private InspectionLisModel(){
        type= InspectionProjectType.LIS.type;
        setDetailType(type);
    }

    /**
     * Copies only the name and id from the source model; prices, methods and departments start at
     * 0 or null.
     */
    public InspectionLisModel(InspectionModel model){
        this();
        lisSampleName= model.getName();
        lisSampleId= model.getInspectionId();
    }

    public InspectionLisModel(InspectionDetailModel model){
        this();
        lisSampleName= model.getName();
        lisSampleId= model.getInspectionId();
    }


    public String getLisSampleId() {
        return lisSampleId;
    }

    public void setLisSampleId(String lisSampleId) {
        this.lisSampleId = lisSampleId;
    }

    public String getLisSampleName() {
        return lisSampleName;
    }

    public void setLisSampleName(String pacsBodyName) {
        this.lisSampleName = pacsBodyName;
    }


    /**
     * Because the sample id is the inspection id, InspectionInfo's selection map treats two items
     * with the same sample id as one entry.
     */
    @Override
    public String getInspectionId() {
        return lisSampleId;
    }

    /**
     * Fixed to LIS, whatever the inherited type string holds.
     */
    @Override
    public InspectionProjectType getType() {
        return InspectionProjectType.LIS;
    }

    @Override
    public String getName() {
        return lisSampleName;
    }

    /**
     * For example, an inspection price of 20 with a sample price of 5 gives 25.
     */
    @Override
    public double getPriceTotal() {
        return MathUtils.add(inspectionPrice,getLisSamplePrice());
    }

    public double getLisSamplePrice() {
        // When a linked item is set, its sample price is used and this item's own sample price is
        // ignored; lookups follow a chain of linked items.
        return lisItem!=null?lisItem.getLisSamplePrice():lisSamplePrice;
    }

    public void setLisSamplePrice(double lisSamplePrice) {
        this.lisSamplePrice = lisSamplePrice;
    }

    public InspectionLisModel getLisItem() {
        return lisItem;
    }

    public void setLisItem(InspectionLisModel lisItem) {
        this.lisItem = lisItem;
    }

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


    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setExamMethodXmlInfo(List<InspectionExamMethodXmlInfo> examMethodXmlInfo) {
        this.examMethodXmlInfo = examMethodXmlInfo;
    }

    public void setDefaultExamMethod(String defaultExamMethod) {
        this.defaultExamMethod = defaultExamMethod;
    }

    public void setDefaultExamMethodId(String defaultExamMethodId) {
        this.defaultExamMethodId = defaultExamMethodId;
    }

    public List<InspectionExamMethodXmlInfo> getExamMethodXmlInfo() {
        return examMethodXmlInfo;
    }

    public String getDefaultExamMethod() {
        return defaultExamMethod;
    }

    public String getDefaultExamMethodId() {
        return defaultExamMethodId;
    }

    public void setExecuteSite(String executeSite) {
        this.executeSite = executeSite;
    }

    public void setExecuteDept(String executeDept) {
        this.executeDept = executeDept;
    }

    public String getExecuteDept() {
        return executeDept;
    }

    public String getExecuteSite() {
        return executeSite;
    }

    public void setExamMethod(String examMethod) {
        this.examMethod = examMethod;
    }

    public void setExamMethodId(String examMethodId) {
        this.examMethodId = examMethodId;
    }

    public String getExamMethod() {
        return examMethod;
    }

    public String getExamMethodId() {
        return examMethodId;
    }

    public String getExecuteDeptId() {
        return executeDeptId;
    }

    public void setExecuteDeptId(String executeDeptId) {
        this.executeDeptId = executeDeptId;
    }

//    --------------------------------------样品相关---------------------------------------
    public String getLisSampleCode() {
        return lisSampleCode;
    }

    public void setLisSampleCode(String lisSampleCode) {
        this.lisSampleCode = lisSampleCode;
    }
}
