/*
 * Flattens one drug line of a prescription into request fields copied from a
 * DrugPrescriptionModel. Instances are built only through the single constructor and expose no
 * accessors. CreatePrescriptionReq and PrescriptionTemplateReq each create one per drug entry.
 */
package com.dornemex.mobile.healthmanagement.model.request.prescription;

import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;

/**
 * 新建处方 药物类请求参数
 *
 */

public class DrugModelReq {
    /**
     * 煎药方式编码
     */
    private String decoctionUsageCode;

    /**
     * 煎药方式
     */
    private String decoctionUsage;

    private String prickle;

    /**
     * 药品id
     */
    private String drugId;

    /**
     * 医嘱
     */
    private String advice;

    /**
     * 天数
     */
    private double days;


    /**
     * 服用剂量单位
     */
    private String dosageUnit;

    /**
     * 服用剂量
     */
    private double dosage;

    /**
     * 服用频次
     */
    private String frequency;

    /**
     * 服用方法
     */
    private String usage;

    /**
     * 数量
     */
    private int quantity;

    /**
     * 单价
     */
    private double unitPrice;


    /**
     * Copies every field as returned, with no defaulting, so null strings stay null. A null
     * argument throws NullPointerException. Days and dosage are doubles, so a value like 1.5
     * passes through unchanged, while quantity is a whole int.
     */
    public DrugModelReq(DrugPrescriptionModel drugPrescriptionModel) {
        this.drugId = drugPrescriptionModel.getDrugId();
        this.unitPrice = drugPrescriptionModel.getUnitPrice();
        this.quantity = drugPrescriptionModel.getQuantity();
        this.usage = drugPrescriptionModel.getUsage();
        this.frequency = drugPrescriptionModel.getFrequency();
        this.dosage = drugPrescriptionModel.getDosage();
        this.dosageUnit = drugPrescriptionModel.getDosageUnit();
        this.days = drugPrescriptionModel.getDays();
        this.advice = drugPrescriptionModel.getAdvice();
        this.prickle = drugPrescriptionModel.getPrickle();
        this.decoctionUsage = drugPrescriptionModel.getDecoctionUsage();
        this.decoctionUsageCode = drugPrescriptionModel.getDecoctionUsageCode();
    }


}
