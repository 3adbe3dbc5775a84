/*
 * Observable form state for a Chinese-medicine prescription: dose count, chosen pill type, usage,
 * daily dose, doses per day, decoction method, template ID and name, and channel info. Most fields
 * come in text/code pairs. The setters that take a dictionary item copy title and code together,
 * and the plain setters notify data binding. getValidateBehavior builds the list of checks that
 * must pass before the form is accepted; its decoction check depends on selectPillType, so
 * initPillType or setSelectPillType should run first. clean empties the template-derived fields.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.validate.DrugChineseChannelValidateBehavior;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.validate.DrugCountValidateBehavior;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.validate.DrugStockValidateBehavior;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.validate.ValidateBehavior;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 中药处方参数
 */
public class PrescriptionDrugChineseModel extends BaseObservable implements Serializable {

    /** 剂数 */
    private int dosageNum;
    /** 输入时选中的剂型 */
    private DrugPillType selectPillType;
    private String  remark;
    /** 用法 */
    private String  usage;
    /** 每日剂量 */
    private String  eachDayNumCode;
    /**
     * Display text for the daily dose; the validation checks only eachDayNumCode.
     */
    private String  eachDayNum;
    private String  usageCode;
    /** 每剂次数 */
    private String  eachDoseNumCode;
    /**
     * Display text for the doses-per-day value; the validation checks only eachDoseNumCode.
     */
    private String  eachDoseNum;
    /** 煎煮方法 */
    private String  decoctionType;
    /**
     * Code for the decoction method; the decoction check reads it only when the pill type is
     * PIECE.
     */
    private String  decoctionTypeCode;
    /** 模板Id */
    private String  cipherPrescriptionId;
    /** 模板Name */
    private String  cipherPrescriptionName;
    /**
     * Bound channel info; getValidateBehavior takes its own channelInfo argument instead of
     * reading this field.
     */
    private DrugChannelInfo channelInfo;

    @Bindable
    public String getUsage() {
        return usage;
    }

    /**
     * Sets text and code as a pair, and null clears both, so usage and usageCode always come from
     * the same source.
     */
    public void setUsageModel(DrugUnitDict item) {
        if (item != null) {
            setUsage(item.getTitle());
            setUsageCode(item.getCode());
        } else {
            setUsage(null);
            setUsageCode(null);
        }
    }

    public void setUsage(String usage) {
        this.usage = usage;
        notifyPropertyChanged(BR.usage);
    }

    @Bindable
    public int getDosageNum() {
        return dosageNum;
    }

    public void setDosageNum(int dosageNum) {
        this.dosageNum = dosageNum;
        notifyPropertyChanged(BR.dosageNum);
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(BR.remark);
    }

    @Bindable
    public String getCipherPrescriptionId() {
        return cipherPrescriptionId;
    }

    public void setCipherPrescriptionId(String cipherPrescriptionId) {
        this.cipherPrescriptionId = cipherPrescriptionId;
        notifyPropertyChanged(BR.cipherPrescriptionId);
    }

    @Bindable
    public String getCipherPrescriptionName() {
        return cipherPrescriptionName;
    }

    public void setCipherPrescriptionName(String cipherPrescriptionName) {
        this.cipherPrescriptionName = cipherPrescriptionName;
        notifyPropertyChanged(BR.cipherPrescriptionName);
    }


    /**
     * 清除模板中对应的内容
     */
    public void clean() {
        // Resets the template-derived fields but keeps selectPillType and channelInfo. It assigns
        // the fields directly, so this method raises no property-change notifications itself.
        usage = null;
        usageCode = null;
        dosageNum = 0;
        eachDayNum = null;
        eachDayNumCode = null;
        eachDoseNum = null;
        eachDoseNumCode = null;
        remark = null;
        cipherPrescriptionId = null;
        cipherPrescriptionName = null;
        decoctionType = null;
        decoctionTypeCode = null;
    }

    public List<ValidateBehavior> getValidateBehavior(DrugChannelInfo channelInfo, List<DrugPrescriptionModel> drugPrescriptionModels) {
        // Adds checks in a fixed order: drugs present, count and stock for each drug, channel when
        // one applies, decoction only for PIECE, then usage, dose count, daily dose and doses per
        // day. Each lambda calls the getters only when it runs, so it sees the values at that
        // moment.
        List<ValidateBehavior> behaviors = new ArrayList<>();
        // Added in every case, so a null or empty drug list still yields the "请添加药材" check.
        behaviors.add(new ValidateBehavior(() -> !(drugPrescriptionModels == null || drugPrescriptionModels.size() == 0), () -> "请添加药材"));
        // Skips the per-drug checks for an empty list; three drugs add six behaviors, a count and
        // a stock check each.
        if (ListUtils.isNotEmpty(drugPrescriptionModels)){
            for (DrugPrescriptionModel model : drugPrescriptionModels) {
                behaviors.add(new DrugCountValidateBehavior(model));
                behaviors.add(new DrugStockValidateBehavior(model));
            }
        }
        // 有用药途经的时，进行用药途径的校验
        if (channelInfo != null && channelInfo.isIfExistChannelType()) {
            behaviors.add(new DrugChineseChannelValidateBehavior(channelInfo, drugPrescriptionModels));
        }
        // Null and GRANULES both skip the decoction check; this matches setSelectPillType, which
        // clears the decoction for granules.
        if (selectPillType != null && selectPillType == DrugPillType.PIECE) {
            behaviors.add(new ValidateBehavior(() -> !TextUtils.isEmpty(getDecoctionTypeCode()), () -> "请选择煎煮方法"));
        }
        behaviors.add(new ValidateBehavior(() -> !TextUtils.isEmpty(getUsageCode()), () -> "请选择使用方法"));
        // A dose count of 0 means none was chosen.
        behaviors.add(new ValidateBehavior(() -> !(getDosageNum() == 0), () -> "请选择剂数"));
        behaviors.add(new ValidateBehavior(() -> !TextUtils.isEmpty(getEachDayNumCode()), () -> "请选择每日剂量"));
        behaviors.add(new ValidateBehavior(() -> !TextUtils.isEmpty(getEachDoseNumCode()), () -> "请选择每剂次数"));
        return behaviors;
    }

    public DrugPillType getSelectPillType() {
        return selectPillType;
    }

    /**
     * Itself sends no notification, but choosing GRANULES clears the decoction through the
     * setters, which do notify.
     */
    public void setSelectPillType(DrugPillType selectPillType) {
        this.selectPillType = selectPillType;

        // 颗粒 清空 【煎法】
        if (selectPillType == DrugPillType.GRANULES) {
            setDecoctionType(null);
            setDecoctionTypeCode(null);
        }
    }

    @Bindable
    public String getEachDoseNumCode() {
        return eachDoseNumCode;
    }

    public void setEachDoseNumCode(String eachDoseNumCode) {
        this.eachDoseNumCode = eachDoseNumCode;
        notifyPropertyChanged(BR.eachDoseNumCode);
    }

    @Bindable
    public String getEachDoseNum() {
        return eachDoseNum;
    }

    public void setEachDoseNum(String eachDoseNum) {
        this.eachDoseNum = eachDoseNum;
        notifyPropertyChanged(BR.eachDoseNum);
    }

    @Bindable
    public String getEachDayNumCode() {
        return eachDayNumCode;
    }

    public void setEachDayNumCode(String eachDayNumCode) {
        this.eachDayNumCode = eachDayNumCode;
        notifyPropertyChanged(BR.eachDayNumCode);
    }

    @Bindable
    public String getEachDayNum() {
        return eachDayNum;
    }

    public void setEachDayNum(String eachDayNum) {
        this.eachDayNum = eachDayNum;
        notifyPropertyChanged(BR.eachDayNum);
    }

    @Bindable
    public String getDecoctionTypeCode() {
        return decoctionTypeCode;
    }

    public void setDecoctionTypeCode(String decoctionTypeCode) {
        this.decoctionTypeCode = decoctionTypeCode;
        notifyPropertyChanged(BR.decoctionTypeCode);
    }

    @Bindable
    public String getDecoctionType() {
        return decoctionType;
    }

    public void setDecoctionType(String decoctionType) {
        this.decoctionType = decoctionType;
        notifyPropertyChanged(BR.decoctionType);
    }

    /**
     * Same pairing rule as setUsageModel: null clears both the decoction text and its code.
     */
    public void setWholeDecoctionTypeModel(DrugUnitDict item) {
        if (item != null) {
            setDecoctionType(item.getTitle());
            setDecoctionTypeCode(item.getCode());
        } else {
            setDecoctionType(null);
            setDecoctionTypeCode(null);
        }
    }

    @Bindable
    public String getUsageCode() {
        return usageCode;
    }

    public void setUsageCode(String usageCode) {
        this.usageCode = usageCode;
        notifyPropertyChanged(BR.usageCode);
    }

    /**
     * Expects a non-null item; unlike setUsageModel, it has no null branch.
     */
    public void setEachDose(DrugUnitDict item) {
        setEachDoseNum(item.getTitle());
        setEachDoseNumCode(item.getCode());
    }

    public void setEachDay(DrugUnitDict item) {
        setEachDayNum(item.getTitle());
        setEachDayNumCode(item.getCode());
    }

    /**
     * Takes the pill type from the first drug only. An empty list, or a code that match turns into
     * null, falls back to PIECE. The list itself must not be null.
     */
    public void initPillType(ArrayList<DrugPrescriptionModel> itemList) {
        // 判断是否有药物，如果有，设置为第一个的剂型
        DrugPillType pill = null;
        if (!itemList.isEmpty()) {
            pill = DrugPillType.match(itemList.get(0).getPillTypeCode());
        }
        setSelectPillType(pill == null ? DrugPillType.PIECE : pill);
    }


    @Bindable
    public DrugChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(DrugChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
        notifyPropertyChanged(BR.channelInfo);
    }
}
