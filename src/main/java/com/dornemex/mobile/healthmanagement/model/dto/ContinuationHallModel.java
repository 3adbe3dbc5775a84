/*
 * Data-binding model for one continuation-hall item, holding patient details, prescription data
 * and deadlines. Most setters call notifyPropertyChanged so bound views refresh, but setRemarks
 * and setOrderId do not. Three getters work out their value on every call instead of returning a
 * stored one: the drug count total from drugList, the diagnosis text from diagnosisList and the
 * countdown text from endDate. Values passed to their setters therefore last only until the next
 * read.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContinuationHallModel extends BaseObservable implements Serializable, QuickItemModel.ItemModel {

    private String remarks;//处方备注
    private long createdDate;//处方开立时间
    private long endDate;//诊断截止时间
    private String attendanceTime;//住院时间
    /**
     * This list and the other two start empty, not null, until a setter replaces them.
     */
    private List<String> proofPicture = new ArrayList<>();
    private String orderId;//诊断单id
    private String limitReceiveTimeStr;
    private List<DiagnosisTable> diagnosisList = new ArrayList<>();
    private String diagnosisStr;
    private List<DrugPrescriptionModel> drugList = new ArrayList<>();
    private int drugCountTotal;
    private String patientName;
    private int age;
    private String gender;
    private String avatar;

    @Bindable
    public String getRemarks() {
        return remarks;
    }

    /**
     * No notifyPropertyChanged here, so a bound view keeps the old remarks until some other
     * refresh.
     */
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    @Bindable
    public String getAttendanceTime() {
        return attendanceTime;
    }

    public void setAttendanceTime(String attendanceTime) {
        this.attendanceTime = attendanceTime;
        notifyPropertyChanged(BR.attendanceTime);
    }

    @Bindable
    public List<String> getProofPicture() {
        return proofPicture;
    }

    public void setProofPicture(List<String> proofPicture) {
        this.proofPicture = proofPicture;
        notifyPropertyChanged(BR.proofPicture);
    }

    @Bindable
    public List<DiagnosisTable> getDiagnosisList() {
        return diagnosisList;
    }

    public void setDiagnosisList(List<DiagnosisTable> diagnosisList) {
        // Notifies diagnosisList only; a view bound to diagnosisStr is not told to refresh.
        this.diagnosisList = diagnosisList;
        notifyPropertyChanged(BR.diagnosisList);
    }

    @Bindable
    public List<DrugPrescriptionModel> getDrugList() {
        return drugList;
    }

    public void setDrugList(List<DrugPrescriptionModel> drugList) {
        // Likewise notifies drugList only, not drugCountTotal.
        this.drugList = drugList;
        notifyPropertyChanged(BR.drugList);
    }

    @Bindable
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(BR.avatar);
    }

    @Bindable
    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
        notifyPropertyChanged(BR.gender);
    }

    @Bindable
    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
        notifyPropertyChanged(BR.age);
    }

    @Bindable
    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
        notifyPropertyChanged(BR.patientName);
    }

    @Bindable
    public int getDrugCountTotal() {
        // Sums getQuantity over drugList; quantities 2 and 3 give 5, and a null list gives 0.
        int count = 0;
        if (drugList != null) {
            for (DrugPrescriptionModel model : drugList) {
                count += model.getQuantity();
            }
        }
        // The stored field is overwritten on each read, so any value set through setDrugCountTotal
        // is replaced here.
        drugCountTotal = count;
        return drugCountTotal;
    }

    public void setDrugCountTotal(int drugCountTotal) {
        this.drugCountTotal = drugCountTotal;
        notifyPropertyChanged(BR.drugCountTotal);
    }

    @Bindable
    public String getDiagnosisStr() {
        // Reset first so that a rejected or empty list yields an empty string instead of the last
        // joined text.
        diagnosisStr = "";
        List<String> names = new ArrayList<>();
        if (ListUtils.isNotEmpty(diagnosisList)) {
            for (DiagnosisTable d : diagnosisList) {
                names.add(d.getDiseaseName());
            }
            // Joins disease names with a full-width comma, so names A and B give A，B.
            diagnosisStr = TextUtils.join("，", names);
        }
        return diagnosisStr;
    }

    public void setDiagnosisStr(String diagnosisStr) {
        this.diagnosisStr = diagnosisStr;
        notifyPropertyChanged(BR.diagnosisStr);
    }

    @Bindable
    public String getLimitReceiveTimeStr() {
        // API 24 and later take a flags argument, and FROM_HTML_MODE_LEGACY is used there; older
        // versions only have the one-argument form. toString drops the spans, leaving plain text:
        // DateUtils.getEndTime(endDate) between 还剩 and 关闭预约单.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            limitReceiveTimeStr = Html.fromHtml("还剩" + DateUtils.getEndTime(endDate) + "关闭预约单", Html.FROM_HTML_MODE_LEGACY).toString();
        } else {
            limitReceiveTimeStr = Html.fromHtml("还剩" + DateUtils.getEndTime(endDate) + "关闭预约单").toString();
        }
        return limitReceiveTimeStr;
    }

    public void setLimitReceiveTimeStr(String limitReceiveTimeStr) {
        this.limitReceiveTimeStr = limitReceiveTimeStr;
        notifyPropertyChanged(BR.limitReceiveTimeStr);
    }

    @Bindable
    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
        notifyPropertyChanged(BR.createDate);
    }

    @Bindable
    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
        notifyPropertyChanged(BR.endDate);
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
