/*
 * Serializable, cloneable list item describing one drug from a catalog. It holds identity and
 * names, specification, price, stock, sales unit and conversion, form, category and image,
 * prescription and collected flags, and default processing, channel, usage, frequency, dosage and
 * dosage unit. Many descriptive values come as a pair of display text and code, and the two
 * setters of a pair are independent, so callers set both to keep them in step. The class has no
 * logic beyond accessors; each getter returns its field unchanged.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;

import java.io.Serializable;

/**
 * With Cloneable, Object.clone makes a field-by-field shallow copy. Every field here is a String
 * or a primitive, so a copy shares only immutable strings with the original.
 */
public class DrugModel implements Serializable, Cloneable, QuickItemModel.ItemModel {

    /**
     * 药品编号
     */
    private String drugId;

    /**
     * 药品编码
     */
    private String drugNum;

    /**
     * 商品名
     */
    private String drugName;

    /**
     * 通用名
     */
    private String drugGoodsName;
    /**
     * Short name, kept alongside drugName and drugGoodsName with no rule linking the three.
     */
    private String drugShortName;

    /**
     * 规格
     */
    private String specification;

    /**
     * 零售单价
     */
    private double unitPrice;

    /**
     * 生产厂商
     */
    private String manufacturer;

    /**
     * 药品状态
     */
    private boolean isValid;

    /**
     * 库存
     */
    private int stockNum;

    /**
     * 销售单位
     */
    private String salesUnit;

    /**
     * 销售单位与单位转换倍数
     */
    private double salesConversionMultiple;

    /**
     * 是否收藏
     */
    private boolean isCollected = false;

    /**
     * 默认剂量单位
     */
    private String defaultDosageUnit;
    /**
     * Code paired with defaultDosageUnit; setDefaultDosageUnit does not update it.
     */
    private String defaultDosageUnitCode;

    /**
     * 剂型
     */
    private String pillType;

    /**
     * 剂型Code
     */
    private String pillTypeCode;

    /**
     * 单位
     */
    private String prickle;

    /**
     * 药品图片
     */
    private String drugImg;

    /**
     * 是否处方药
     */
    private boolean isPrescription;


    /**
     * 药物分类
     */
    private String drugOfType;
    /**
     * Code paired with drugOfType; the two are set through separate setters.
     */
    private String drugOfTypeCode;


    /**
     * The processing, channel, usage and frequency values below each have a display field and a
     * code field. The channel trio uses the same names as DrugChannelTypeModel's fields.
     */
    private String defaultDrugDecoctionType; //默认饮片加工方式
    private String defaultDrugDecoctionTypeCode; //默认饮片加工方式的代码
    private String channelType;             //处方途径
    private String channelTypeCode;         //处方途径的代码
    private boolean ifDefaultChannelType;   //是否有默认处方途径

    private String instructionsUrl;         //说明书
    /**
     * defaultUsage, defaultFrenquency and their codes carry the drug's default administration
     * settings as text; nothing in this class checks them against each other.
     */
    private String defaultUsage;/**默认给药途径 **/
    private String defaultUsageCode;/**默认给药途径代码 **/
    private String defaultFrenquency;/**默认给药频率  **/
    private String defaultFrenquencyCode;/**默认给药频率代码  **/
            /**
             * The default dosage is kept as a String, so any numeric use needs parsing by the
             * caller.
             */
            private String defaultDosage;/**默认剂量  **/


    public String getPrickle() {
        return prickle;
    }

    public void setPrickle(String prickle) {
        this.prickle = prickle;
    }

    public String getDrugNum() {
        return drugNum;
    }

    public void setDrugNum(String drugNum) {
        this.drugNum = drugNum;
    }

    public String getDrugName() {
        return drugName;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public String getDrugId() {
        return drugId;
    }

    public void setDrugId(String drugId) {
        this.drugId = drugId;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    /**
     * unitPrice is a double with no rounding or range check here.
     */
    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public int getStockNum() {
        return stockNum;
    }

    /**
     * stockNum is an int that this class never lowers or validates; zero or negative values are
     * stored as given.
     */
    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
    }

    public String getDrugGoodsName() {
        return drugGoodsName;
    }

    public void setDrugGoodsName(String drugGoodsName) {
        this.drugGoodsName = drugGoodsName;
    }

    public boolean isCollected() {
        return isCollected;
    }

    /**
     * Under JavaBeans naming this isCollected/setCollected pair forms a property called collected,
     * while the field is named isCollected. Tools that read fields directly see a different name
     * than those that use accessors, and the same holds for isValid and isPrescription.
     */
    public void setCollected(boolean collected) {
        isCollected = collected;
    }

    public String getDefaultDosageUnit() {
        return defaultDosageUnit;
    }

    public void setDefaultDosageUnit(String defaultDosageUnit) {
        this.defaultDosageUnit = defaultDosageUnit;
    }

    public boolean isPrescription() {
        return isPrescription;
    }

    public void setPrescription(boolean prescription) {
        isPrescription = prescription;
    }

    public double getSalesConversionMultiple() {
        return salesConversionMultiple;
    }

    /**
     * salesConversionMultiple is a double, so fractional multiples between salesUnit and the unit
     * in prickle are allowed.
     */
    public void setSalesConversionMultiple(double salesConversionMultiple) {
        this.salesConversionMultiple = salesConversionMultiple;
    }

    public String getSalesUnit() {
        return salesUnit;
    }

    public void setSalesUnit(String salesUnit) {
        this.salesUnit = salesUnit;
    }

    public String getDrugImg() {
        return drugImg;
    }

    public void setDrugImg(String drugImg) {
        this.drugImg = drugImg;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    public String getPillTypeCode() {
        return pillTypeCode;
    }

    public void setPillTypeCode(String pillTypeCode) {
        this.pillTypeCode = pillTypeCode;
    }

    public String getPillType() {
        return pillType;
    }

    public void setPillType(String pillType) {
        this.pillType = pillType;
    }

    public String getDrugOfTypeCode() {
        return drugOfTypeCode;
    }

    public void setDrugOfTypeCode(String drugOfTypeCode) {
        this.drugOfTypeCode = drugOfTypeCode;
    }

    public String getDrugOfType() {
        return drugOfType;
    }

    public void setDrugOfType(String drugOfType) {
        this.drugOfType = drugOfType;
    }

    public String getDefaultDrugDecoctionType() {
        return defaultDrugDecoctionType;
    }

    public void setDefaultDrugDecoctionType(String defaultDrugDecoctionType) {
        this.defaultDrugDecoctionType = defaultDrugDecoctionType;
    }

    public String getDefaultDrugDecoctionTypeCode() {
        return defaultDrugDecoctionTypeCode;
    }

    public void setDefaultDrugDecoctionTypeCode(String defaultDrugDecoctionTypeCode) {
        this.defaultDrugDecoctionTypeCode = defaultDrugDecoctionTypeCode;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getChannelTypeCode() {
        return channelTypeCode;
    }

    public void setChannelTypeCode(String channelTypeCode) {
        this.channelTypeCode = channelTypeCode;
    }

    public boolean isIfDefaultChannelType() {
        return ifDefaultChannelType;
    }

    public void setIfDefaultChannelType(boolean ifDefaultChannelType) {
        this.ifDefaultChannelType = ifDefaultChannelType;
    }

    public String getInstructionsUrl() {
        return instructionsUrl;
    }

    public void setInstructionsUrl(String instructionsUrl) {
        this.instructionsUrl = instructionsUrl;
    }

    public String getDefaultUsage() {
        return defaultUsage;
    }

    public void setDefaultUsage(String defaultUsage) {
        this.defaultUsage = defaultUsage;
    }

    public String getDrugShortName() {
        return drugShortName;
    }

    public void setDrugShortName(String drugShortName) {
        this.drugShortName = drugShortName;
    }

    public String getDefaultFrenquency() {
        return defaultFrenquency;
    }

    public void setDefaultFrenquency(String defaultFrenquency) {
        this.defaultFrenquency = defaultFrenquency;
    }

    public String getDefaultDosage() {
        return defaultDosage;
    }

    public void setDefaultDosage(String defaultDosage) {
        this.defaultDosage = defaultDosage;
    }

    public String getDefaultUsageCode() {
        return defaultUsageCode;
    }

    public void setDefaultUsageCode(String defaultUsageCode) {
        this.defaultUsageCode = defaultUsageCode;
    }

    public String getDefaultFrenquencyCode() {
        return defaultFrenquencyCode;
    }

    public void setDefaultFrenquencyCode(String defaultFrenquencyCode) {
        this.defaultFrenquencyCode = defaultFrenquencyCode;
    }

    public String getDefaultDosageUnitCode() {
        return defaultDosageUnitCode;
    }

    public void setDefaultDosageUnitCode(String defaultDosageUnitCode) {
        this.defaultDosageUnitCode = defaultDosageUnitCode;
    }
}
