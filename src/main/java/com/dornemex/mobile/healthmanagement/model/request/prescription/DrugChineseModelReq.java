/*
 * Copies a Chinese herbal prescription model into a flat request object holding usage, dose,
 * decoction, remark and prescription id. Every value is set once in the constructor, and the class
 * has no getters or setters.
 */
package com.dornemex.mobile.healthmanagement.model.request.prescription;

import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionDrugChineseModel;

/**
 * 新建处方 中草药处方参数
 *
 */

public class DrugChineseModelReq {

    /**
     * 煎药方法
     */
    private String decoctionType;

    /**
     * 煎药方法code
     */
    private String decoctionTypeCode;
    /**
     * 每天用量code
     */
    private String eachDayNumCode;

    /**
     * 每次用量code
     */
    private String eachDoseNumCode;

    /**
     * 用法code
     */
    private String usageCode;

    /**
     * 用法
     */
    private String usage;

    /**
     * 数量
     */
    private int dosageNum;

    /**
     * 备注信息
     */
    private String remark;

    /**
     * 每天用量
     */
    private String eachDayNum;

    /**
     * 每次用量
     */
    private String eachDoseNum;

    /**
     * 处方id
     */
    private String cipherPrescriptionId;

    /**
     * The argument is dereferenced on the first line, so it must be non-null.
     * CreatePrescriptionReq.setCreateChinesePrescription checks this before calling. Most strings
     * are copied as-is, including null.
     */
    public DrugChineseModelReq(PrescriptionDrugChineseModel drugChineseModel) {
        this.usage = drugChineseModel.getUsage();
        this.dosageNum = drugChineseModel.getDosageNum();
        this.remark = drugChineseModel.getRemark();
        this.cipherPrescriptionId = drugChineseModel.getCipherPrescriptionId();
        this.usageCode = drugChineseModel.getUsageCode();
        // The two decoction fields alone are defaulted: a null from the source becomes "", so
        // these fields are never null even when the other strings are.
        this.decoctionType = drugChineseModel.getDecoctionType()==null?"": drugChineseModel.getDecoctionType();
        this.decoctionTypeCode = drugChineseModel.getDecoctionTypeCode()==null?"": drugChineseModel.getDecoctionTypeCode();
        this.eachDayNum = drugChineseModel.getEachDayNum();
        this.eachDayNumCode = drugChineseModel.getEachDayNumCode();
        this.eachDoseNum = drugChineseModel.getEachDoseNum();
        this.eachDoseNumCode = drugChineseModel.getEachDoseNumCode();
    }
}
