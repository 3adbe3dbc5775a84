/*
 * Holds one PACS (imaging) inspection item: its name and ID, purpose, tip, base price, status,
 * executing department and site, the body parts to check, and the linked test items. Both public
 * constructors first run the private one, which stamps the inherited type and detail type with the
 * PACS type string, and then copy name and ID from a detail or summary model. getPriceTotal starts
 * from the base price and adds the price of every check method under every body part.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import com.dornemex.mobile.healthmanagement.utils.MathUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class InspectionPacsModel extends InspectionModel {
    /**
     * Body parts to check, each carrying its own check methods; getPriceTotal walks this list. It
     * starts as an empty list, so a fresh instance totals to just inspectionPrice.
     */
    private List<InspectionPacsBodyModel> checkInfo = new ArrayList<>();
    private String                        name;
    private String                        pacsId;
    private String                        purpose; // 检查目的
    private String                        tip;
    /**
     * Base item price, before the check-method prices that getPriceTotal adds on top.
     */
    private double inspectionPrice;
    private int status;


    private String executeDept;                                          // 执行科室名称
    private String executeSite;                                          // 执行科室地点
    /** 配套检验项摘要信息 */
    private List<InspectionPacsItemDetailModel> subItems          = new ArrayList<>();

    /**
     * ID of the executing department, kept apart from the display name in executeDept.
     */
    private String executeDeptId;

    /**
     * Marks the instance as PACS by copying the enum's type string into the inherited type and
     * detail type. Both public constructors chain to this one.
     */
    private InspectionPacsModel() {
        type = InspectionProjectType.PACS.type;
        setDetailType(type);
    }

    /**
     * Copies name, inspection ID and purpose from the detail model; price, status and check info
     * keep their defaults until the setters fill them.
     */
    public InspectionPacsModel(InspectionDetailModel detailModel) {
        this();
        this.name = detailModel.getName();
        this.pacsId = detailModel.getInspectionId();
        this.purpose = detailModel.getPurpose();
    }

    /**
     * A summary model supplies only name and ID, so purpose stays null.
     */
    public InspectionPacsModel(InspectionModel inspectionProjectSummaryModel) {
        this();
        this.name = inspectionProjectSummaryModel.getName();
        this.pacsId = inspectionProjectSummaryModel.getInspectionId();
    }

    @Override
    public String getInspectionId() {
        return pacsId;
    }

    @Override
    public InspectionProjectType getType() {
        return InspectionProjectType.PACS;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public double getPriceTotal() {
        // 项目价格加上各检查方法的价格
        double price = inspectionPrice;
        for (InspectionPacsBodyModel inspectionPacsBodyModel : checkInfo) {
            for (CheckMethodInfo methodInfo : inspectionPacsBodyModel.getCheckMethodInfo()) {
                price = MathUtils.add(price, methodInfo.getPacsPrice());
            }
        }
        return price;
    }

    public List<InspectionPacsBodyModel> getCheckInfo() {
        return checkInfo;
    }

    /**
     * Replaces the list reference, so getPriceTotal iterates whatever list is passed here.
     */
    public void setCheckInfo(List<InspectionPacsBodyModel> checkInfo) {
        this.checkInfo = checkInfo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    /**
     * Stores the given order price as the base price used by getPriceTotal.
     */
    public void setInspectionPrice(double orderPrice) {
        this.inspectionPrice = orderPrice;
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

    public void setExecuteSite(String executeSite) {
        this.executeSite = executeSite;
    }

    public void setExecuteDept(String executeDept) {
        this.executeDept = executeDept;
    }

    public String getExecuteSite() {
        return executeSite;
    }

    public String getExecuteDept() {
        return executeDept;
    }

    public String getExecuteDeptId() {
        return executeDeptId;
    }

    public void setExecuteDeptId(String executeDeptId) {
        this.executeDeptId = executeDeptId;
    }

    public List<InspectionPacsItemDetailModel> getSubItems() {
        return subItems;
    }

    public void setSubItems(List<InspectionPacsItemDetailModel> subItems) {
        this.subItems = subItems;
    }
}
