/*
 * Observable child row for one item under an inspection sheet's detail. It carries an id, a name,
 * a type code separating lab tests from imaging checks, and method, body part, sub-item and notes
 * fields. The setters from setType onward store the value and then fire notifyPropertyChanged with
 * the matching BR id, while setItemId and setName only store it. The class is Serializable and
 * implements QuickItemModel.ItemModel, so it can be passed between components and shown as a list
 * item.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;

import java.io.Serializable;

/**
 * 检验单详情部分--下面的检验项目列表子项
 */

public class InspectionDetailProjectItemModel extends BaseObservable implements Serializable, QuickItemModel.ItemModel {

    /**
     * Type codes are compared as strings: "0" marks a lab test and "1" an imaging check, matching
     * the type field. A null or any other value matches neither constant.
     */
    public static final String INSPECTION_TYPE_LIS = "0";
    public static final String INSPECTION_TYPE_PACS = "1";

    private String itemId;     //项目id
    private String name;       //项目名称
    private String type;       //项目类型(关联body信息 0:实验室检验，1：影像检查)  常量： INSPECTION_TYPE_LIS INSPECTION_TYPE_PACS
    private String checkAim;   //检验目的
    /**
     * Each name field has a paired id field: examMethod with examMethodId, checkMethod with
     * checkMethodId, checkParty with checkPartyId, and subItemIdName with subItemId. Each setter
     * updates one side only, so callers set both to keep a pair consistent.
     */
    private String examMethodId; //检验方法id
    private String examMethod;   //检验方法
    private String checkMethod;   //检查方法
    private String checkMethodId;   //检查方法id
    private String checkParty;   //检查部位
    private String checkPartyId;   //检查部位id
    private String subItemIdName;  // 检查子项目名称
    private String subItemId;      // 检查子项目id
    private String notes;         // 注意事项

    @Bindable
    public String getItemId() {
        return itemId;
    }

    /**
     * Stores the value without notifyPropertyChanged, unlike the setters below. A bound view
     * therefore shows a new itemId only when its binding is re-evaluated for some other reason.
     */
    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    @Bindable
    public String getName() {
        return name;
    }

    /**
     * As with setItemId, no change notification is sent for name.
     */
    public void setName(String name) {
        this.name = name;
    }

    @Bindable
    public String getType() {
        return type;
    }

    /**
     * Fires BR.type, so any binding expression that reads the type code is re-evaluated when it
     * changes.
     */
    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    @Bindable
    public String getCheckAim() {
        return checkAim;
    }

    public void setCheckAim(String checkAim) {
        this.checkAim = checkAim;
        notifyPropertyChanged(BR.checkAim);
    }

    @Bindable
    public String getExamMethodId() {
        return examMethodId;
    }

    public void setExamMethodId(String examMethodId) {
        this.examMethodId = examMethodId;
        notifyPropertyChanged(BR.examMethodId);
    }

    @Bindable
    public String getExamMethod() {
        return examMethod;
    }

    public void setExamMethod(String examMethod) {
        this.examMethod = examMethod;
        notifyPropertyChanged(BR.examMethod);
    }

    @Bindable
    public String getCheckMethod() {
        return checkMethod;
    }

    public void setCheckMethod(String checkMethod) {
        this.checkMethod = checkMethod;
        notifyPropertyChanged(BR.checkMethod);
    }

    @Bindable
    public String getCheckMethodId() {
        return checkMethodId;
    }

    public void setCheckMethodId(String checkMethodId) {
        this.checkMethodId = checkMethodId;
        notifyPropertyChanged(BR.checkMethodId);
    }

    @Bindable
    public String getCheckParty() {
        return checkParty;
    }

    public void setCheckParty(String checkParty) {
        this.checkParty = checkParty;
        notifyPropertyChanged(BR.checkParty);
    }

    @Bindable
    public String getCheckPartyId() {
        return checkPartyId;
    }

    public void setCheckPartyId(String checkPartyId) {
        this.checkPartyId = checkPartyId;
        notifyPropertyChanged(BR.checkPartyId);
    }

    @Bindable
    public String getSubItemIdName() {
        return subItemIdName;
    }

    public void setSubItemIdName(String subItemIdName) {
        this.subItemIdName = subItemIdName;
        notifyPropertyChanged(BR.subItemIdName);
    }

    @Bindable
    public String getSubItemId() {
        return subItemId;
    }

    public void setSubItemId(String subItemId) {
        this.subItemId = subItemId;
        notifyPropertyChanged(BR.subItemId);
    }

    @Bindable
    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
        notifyPropertyChanged(BR.notes);
    }
}
