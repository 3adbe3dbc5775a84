/*
 * Holds one drug line of a prescription: quantity, route, frequency, single dose and unit, days,
 * advice and decoction choices, plus flags for stock check, initialisation, editability and server
 * sync. Static helpers group a list of drugs by channel code and turn that grouping into a
 * readable message. One sync overload copies this class's own fields from another instance, and
 * the other copies parent-class fields by reflection through copyValue. getValidateBehaviors and
 * isDetailNull both judge whether the required dosing fields are filled in.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import android.text.TextUtils;

import com.dornemex.mobile.healthmanagement.doctor.business.prescription.validate.DrugStockValidateBehavior;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.validate.ValidateBehavior;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DrugPrescriptionModel extends DrugModel {

    /**
     * Map key that sortChannelMap gives to drugs whose channel code is null or empty;
     * getChannelErrorMsg compares against it to label that group as having no channel type.
     */
    public static final String CHANNEL_CODE_EMPTY = "KINGDEECODE_CHANNEL_CODE_EMPTY_ANDROID";
    //数量
    private int quantity;
    //给药途径
    private String usage;
    //用药频次
    private String frequency;
    //单次剂量
    private double dosage; // 即可为整数，又可为小数
    //单次用药量单位
    private String dosageUnit;
    //用药天数
    private int days;
    //用药说明
    private String advice;
    //补充用法
    private String subFrequency;
    //开立状态是否允许编辑
    private boolean isAllowModify = true;
    //煎法
    private String decoctionUsage;
    //煎法ID
    private String decoctionUsageCode;
    //是否已经校验库存
    private boolean hasCheckStock = false;
    //是否已经初始化
    private boolean hasInit = false;
    //是否已经同步给服务器
    private boolean hasSyncServer = false;

    public DrugPrescriptionModel() {
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public double getDosage() {
        return dosage;
    }

    public void setDosage(double dosage) {
        this.dosage = dosage;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public void setSubFrequency(String subFrequency) {
        this.subFrequency = subFrequency;
    }

    public String getSubFrequency() {
        return subFrequency;
    }

    public boolean isAllowModify() {
        return isAllowModify;
    }

    public void setAllowModify(boolean allowModify) {
        isAllowModify = allowModify;
    }

    public String getDosageUnit() {
        return dosageUnit;
    }

    public void setDosageUnit(String dosageUnit) {
        this.dosageUnit = dosageUnit;
    }

    public boolean isHasCheckStock() {
        return hasCheckStock;
    }

    public void setHasCheckStock(boolean hasCheckStock) {
        this.hasCheckStock = hasCheckStock;
    }

    public String getDecoctionUsage() {
        return decoctionUsage;
    }

    public void setDecoctionUsage(String decoctionUsage) {
        this.decoctionUsage = decoctionUsage;
    }

    public String getDecoctionUsageCode() {
        return decoctionUsageCode;
    }

    public void setDecoctionUsageCode(String decoctionUsageCode) {
        this.decoctionUsageCode = decoctionUsageCode;
    }

    public boolean isHasInit() {
        return hasInit;
    }

    public void setHasInit(boolean hasInit) {
        this.hasInit = hasInit;
    }

    public boolean isHasSyncServer() {
        return hasSyncServer;
    }

    public void setHasSyncServer(boolean hasSyncServer) {
        this.hasSyncServer = hasSyncServer;
    }

    /**
     * Groups drugs by channel type code, keeping list order inside each group; for codes A, "", A
     * the result is {A: [d1, d3], CHANNEL_CODE_EMPTY: [d2]}. Group order is not fixed because the
     * map is a HashMap, and the list itself must not be null.
     */
    public static Map<String, List<DrugPrescriptionModel>> sortChannelMap(List<DrugPrescriptionModel> list) {
        Map<String, List<DrugPrescriptionModel>> stringListMap = new HashMap<>();
        for (DrugPrescriptionModel drugModel : list) {
            String channelCode = drugModel.getChannelTypeCode();
            // TextUtils.isEmpty treats null and "" alike, so both land in the same group.
            if (TextUtils.isEmpty(channelCode)) {
                channelCode = DrugPrescriptionModel.CHANNEL_CODE_EMPTY;
            }
            List<DrugPrescriptionModel> drugModels = stringListMap.get(channelCode);
            if (drugModels == null) {
                drugModels = new ArrayList<>();
                stringListMap.put(channelCode, drugModels);
            }
            drugModels.add(drugModel);
        }
        return stringListMap;
    }

    /**
     * Builds one "type：names" part per group, names joined by "、" and parts by "，", in map
     * iteration order; an empty map gives the fixed missing-channel message instead.
     */
    public static String getChannelErrorMsg(Map<String, List<DrugPrescriptionModel>> channelMap) {
        if (channelMap.size() == 0) {
            return "药品缺少渠道类型";
        }
        List<String> messageList = new ArrayList<>();
        for (Map.Entry<String, List<DrugPrescriptionModel>> entry : channelMap.entrySet()) {
            String channelType = "";
            String channelCode = entry.getKey();
            List<String> drugNameList = new ArrayList<>();
            for (DrugPrescriptionModel drugModel : entry.getValue()) {
                // Overwritten on every pass, so the label for a group is the channel type of its
                // last drug.
                channelType = drugModel.getChannelType();
                drugNameList.add(drugModel.getDrugName());
            }
            if (CHANNEL_CODE_EMPTY.equals(channelCode)) {
                messageList.add("无渠道类型：" + TextUtils.join("、", drugNameList));
            } else {
                messageList.add(channelType + "：" + TextUtils.join("、", drugNameList));
            }
        }
        return TextUtils.join("，", messageList);
    }

    /**
     * Copies the dosing fields and the stock-check, init and modify flags from another instance;
     * hasSyncServer and every parent-class field keep their current values.
     */
    public void sync(DrugPrescriptionModel drugPrescriptionModel) {
        setHasCheckStock(drugPrescriptionModel.isHasCheckStock());
        setHasInit(drugPrescriptionModel.isHasInit());
        setAllowModify(drugPrescriptionModel.isAllowModify());
        setAdvice(drugPrescriptionModel.getAdvice());
        setDays(drugPrescriptionModel.getDays());
        setDosage(drugPrescriptionModel.getDosage());
        setDosageUnit(drugPrescriptionModel.getDosageUnit());
        setFrequency(drugPrescriptionModel.getFrequency());
        setSubFrequency(drugPrescriptionModel.getSubFrequency());
        setUsage(drugPrescriptionModel.getUsage());
        setQuantity(drugPrescriptionModel.getQuantity());
        setDecoctionUsage(drugPrescriptionModel.getDecoctionUsage());
        setDecoctionUsageCode(drugPrescriptionModel.getDecoctionUsageCode());
    }

    /**
     * Returns a fresh list of checks, each pairing a condition with a message supplier. The
     * lambdas read the fields when evaluated, not when created, so edits made after this call are
     * still seen.
     */
    public List<ValidateBehavior> getValidateBehaviors() {
        List<ValidateBehavior> validateBehaviors = new ArrayList<>();
        validateBehaviors.add(new ValidateBehavior(() -> quantity > 0, () -> "请输入" + getDrugName() + "数量"));
        validateBehaviors.add(new ValidateBehavior(() -> !TextUtils.isEmpty(usage), () -> getDrugName() + "请选择给药途径"));
        validateBehaviors.add(new ValidateBehavior(() -> !TextUtils.isEmpty(frequency), () -> getDrugName() + "请选择用药频次"));
        validateBehaviors.add(new ValidateBehavior(() -> dosage > 0, () -> getDrugName() + "请输入单次剂量"));
        validateBehaviors.add(new ValidateBehavior(() -> !TextUtils.isEmpty(dosageUnit), () -> getDrugName() + "请选择单次剂量单位"));
        validateBehaviors.add(new ValidateBehavior(() -> days > 0, () -> getDrugName() + "请输入用药天数"));
        // The stock check comes last, after all field checks, and is given this model.
        validateBehaviors.add(new DrugStockValidateBehavior(this));
        return validateBehaviors;
    }

    /**
     * Resets the route and dosing fields to empty or zero; decoction fields and the status flags
     * are left untouched, and isDetailNull returns true afterwards.
     */
    public void clearWestern() {
        setUsage("");
        setDosageUnit("");
        setFrequency("");
        setSubFrequency("");
        setDays(0);
        setAdvice("");
        setDosage(0);
        setQuantity(0);
    }

    /**
     * True when quantity, usage, frequency, dosage or days is missing; unlike getValidateBehaviors
     * it ignores dosageUnit and stock. The negated test also catches NaN, since NaN > 0 is false.
     */
    public boolean isDetailNull() {
        return quantity <= 0 || StringUtils.isEmpty(usage) || StringUtils.isEmpty(frequency) || !(dosage > 0) || days <= 0;
    }

    /**
     * 从DrugModel同步父类中声明的字段值（药物名称、渠道类型等）
     * @param drugPrescriptionModel 带有同步数据的model
     */
    public void sync(DrugModel drugPrescriptionModel) {
        // Any failure is printed and swallowed, for example the NullPointerException from a null
        // argument, so the target may be left partly copied.
        try {
            copyValue(drugPrescriptionModel, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the fields declared on the source's runtime class into a name-to-value map, then
     * writes each one whose name matches a field declared directly on the target's superclass.
     * Only fields declared on the source's runtime class are read, so a DrugModel source supplies
     * every DrugModel field, while a subclass instance supplies only its own fields. A target that
     * subclasses DrugPrescriptionModel would receive into DrugPrescriptionModel's fields.
     */
    public static void copyValue(DrugModel resourceModel, DrugPrescriptionModel drugModel) {
        Field[] resourceFields = resourceModel.getClass().getDeclaredFields();
        Map<String, Object> dataHouse = new HashMap<>();
        for (Field field : resourceFields) {
            // Lets private fields be read; access is turned back off after each read.
            field.setAccessible(true);
            try {
                dataHouse.put(field.getName(), field.get(resourceModel));
            } catch (Exception e) {
                e.printStackTrace();
            }
            field.setAccessible(false);
        }
        // 只同步非独有的字段
        Field[] fields = drugModel.getClass().getSuperclass().getDeclaredFields();
        // Target fields with no same-named source field keep their current values.
        for (Field field : fields) {
            field.setAccessible(true);
            try {
                String fieldName = field.getName();
                if (dataHouse.containsKey(fieldName)) {
                    // A value of the wrong type throws IllegalArgumentException, which is printed
                    // and that field skipped.
                    field.set(drugModel, dataHouse.get(fieldName));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            field.setAccessible(false);
        }
    }

}
