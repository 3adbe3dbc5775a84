/*
 * Observable data-binding model for one prescription-continuation request, with its order ids,
 * status, deadline, patient, doctor, price, attachments, diagnoses and drug lines. Each setter
 * stores its value and calls notifyPropertyChanged with the matching BR id so bound views re-read
 * the getter. Several getters are derived rather than stored: the status text, status label,
 * formatted creation time and drug total are rebuilt from other fields on every read. This is why
 * setEndDate and setOrderStatus also notify the ids of the values that depend on them. The nested
 * DoctorInfo holds the doctor's name and open id in the same observable way.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.component.TimeComponent;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 续方申请详情
 */
public class ContinuationModel extends BaseObservable implements Serializable, QuickItemModel.ItemModel {
    /**
     * orderStatus is compared against these constants in getStatusDesc, getOrderStatusName and
     * canCreate. A status code not listed among them matches no case in either switch, so both
     * texts come back empty.
     */
    public static final int PRESCRIPTION_STATUS_NO_CREATE = 0;
    public static final int ORDERSTATUS_FAILED = -1;   //长处方续方申请状态：失败
    public static final int ORDERSTATUS_CANCEL = -2;  //长处方续方申请状态：拒绝
    public static final int ORDERSTATUS_WAIT_PAY = 1;  //长处方续方申请状态：待支付
    public static final int ORDERSTATUS_WAIT_ACCEPT = 3; //长处方续方申请状态：待接诊
    public static final int ORDERSTATUS_ACCEPT = 4; //长处方续方申请状态：已接诊
    public static final int ORDERSTATUS_FINISH_WAIT_SETTLEMENT = 5; //长处方续方申请状态：订单完结待结算
    public static final int ORDERSTATUS_CANCEL_RETUNR = -5; //长处方续方申请状态：已退款
    public static final int ORDERSTATUS_SETTLEMENT = 7; //长处方续方申请状态：重新开了处方，完成
    public static final int ORDERSTATUS_CANCEL_TIMEOUT = -6; //长处方续方申请状态：未开出有效处方，已退费

    private String orderId;
    private String continueOrderId; //续方ID
    private String type;
    private String statusDesc; //状态描述
    private int orderStatus; //订单状态
    private long endDate; //截止时间
    private PatientInfo userInfo;
    private double price;
    private DoctorInfo doctorInfo;
    /**
     * getCreateDateStr formats this field, not createDate, even though both carry the same
     * description.
     */
    private long createdDate; //申请时间
    private long createDate; //申请时间

    private String prescriptionNumber; //处方编号
    private String remarks; //申请说明
    /**
     * The lists start as empty ArrayLists, so their getters return non-null until a setter is
     * passed null. The setters store the given list itself, so later changes made through that
     * reference show up here without any property notification.
     */
    private List<String> proofPicture = new ArrayList<>(); //附件
    private String credentials; //就诊凭证
    private String patientDisease; //患者诊断
    private String refuseReason; //拒绝原因
    private String attendanceTime; //最近就诊时间

    /**
     * getDrugCountTotal rebuilds this from drugDetails on every read, so a stored value only lasts
     * until the next read.
     */
    private int drugCountTotal; //用药数

    private List<DiagnosisTable> diagnosisList = new ArrayList<>(); //患者诊断(全部)
    private List<DrugPrescriptionModel> drugDetails = new ArrayList<>(); //处方明细
    private List<String> subPrescriptionList = new ArrayList<>(); //子处方信息
    /**
     * orderStatusName is derived from orderStatus on each read of getOrderStatusName.
     * createDateStr is likewise derived from createdDate.
     */
    private String orderStatusName;
    private String createDateStr; //申请时间(格式化)
    /**
     * Exposed as isCreate/setCreate, so its binding id is BR.create rather than anything built
     * from the field name.
     */
    private boolean isCreate; //续方申请单针对此处方是否已开具处方(true:已有相关处方，false:暂无开方)

    @Bindable
    public String getCredentials() {
        return credentials;
    }

    public void setCredentials(String credentials) {
        this.credentials = credentials;
        notifyPropertyChanged(BR.credentials);
    }

    @Bindable
    public List<DiagnosisTable> getDiagnosisList() {
        return diagnosisList;
    }

    public void setDiagnosisList(List<DiagnosisTable> diagnosisList) {
        this.diagnosisList = diagnosisList;
        notifyPropertyChanged(BR.diagnosisList);
    }

    @Bindable
    public PatientInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(PatientInfo userInfo) {
        this.userInfo = userInfo;
        notifyPropertyChanged(BR.userInfo);
    }

    @Bindable
    public String getPatientDisease() {
        return patientDisease;
    }

    public void setPatientDisease(String patientDisease) {
        this.patientDisease = patientDisease;
        notifyPropertyChanged(BR.patientDisease);
    }

    @Bindable
    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
        notifyPropertyChanged(BR.endDate);
        // The already-accepted status text embeds the time left until endDate, so views bound to
        // statusDesc must refresh as well.
        notifyPropertyChanged(BR.statusDesc);
    }

    /**
     * getStatusDesc resets and recomputes statusDesc from orderStatus on every call, so a value
     * set here is replaced at the next read. This setter also sends no notification.
     */
    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    @Bindable
    public String getStatusDesc() {
        // The text starts empty, so the FAILED, WAIT_PAY, WAIT_ACCEPT and FINISH_WAIT_SETTLEMENT
        // statuses, and any unlisted code, yield an empty string.
        statusDesc = "";
        switch (orderStatus) {
            case ORDERSTATUS_FAILED://失败
                break;
            case ORDERSTATUS_CANCEL://拒绝
                // The reason clause appears only when TextUtils.isEmpty is false for refuseReason,
                // which means the reason is neither null nor zero-length; otherwise the sentence
                // goes straight to the refusal and refund.
                statusDesc = "【拒绝】"
                        + (TextUtils.isEmpty(refuseReason) ? "" : ("因\"" + refuseReason + "\"拒绝理由，"))
                        + "您拒绝了患者的续方申请，已为患者退费";
                break;
            case ORDERSTATUS_WAIT_PAY://待支付
                break;
            case ORDERSTATUS_WAIT_ACCEPT://待接诊
                break;
            case ORDERSTATUS_ACCEPT://已接诊
                // Example: with endDate 10000 and nowTime 4000, invalidTime is 6000 and is passed
                // to DateUtils.fromDeadline. With nowTime 12000 the difference is -2000, so 0 is
                // passed instead.
                long nowTime = TimeComponent.getInstance().getNowTime();
                // 剩余时间不足时按0处理
                long invalidTime = endDate - nowTime > 0 ? endDate - nowTime : 0;
                // The text is only recomputed when a binding re-reads it, so a shown countdown
                // changes only after BR.statusDesc is notified, which setEndDate and
                // setOrderStatus both do.
                statusDesc = "请在" + DateUtils.fromDeadline(invalidTime) + "内处理续方申请";
                break;
            case ORDERSTATUS_CANCEL_RETUNR://退款
                statusDesc = "已为患者原路退还续方费用";
                break;
            case ORDERSTATUS_SETTLEMENT://完成
                statusDesc = "您已开具新处方，续方已完成";
                break;
            case ORDERSTATUS_CANCEL_TIMEOUT://未开出有效处方
                statusDesc = "您未开出有效处方，已为患者退费";
                break;
        }
        return statusDesc;
    }

    @Bindable
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    @Bindable
    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        // The status label and status text are both derived from orderStatus, so their ids are
        // notified along with it.
        this.orderStatus = orderStatus;
        notifyPropertyChanged(BR.orderStatus);
        notifyPropertyChanged(BR.orderStatusName);
        notifyPropertyChanged(BR.statusDesc);
    }

    @Bindable
    public String getOrderStatusName() {
        // Three cancel-type codes map to the failed label, ACCEPT to in-progress, and
        // FINISH_WAIT_SETTLEMENT or SETTLEMENT to completed. FAILED, WAIT_PAY, WAIT_ACCEPT and any
        // unlisted code keep the empty string.
        orderStatusName = "";
        switch (orderStatus) {
            case ORDERSTATUS_CANCEL:
            case ORDERSTATUS_CANCEL_TIMEOUT:
            case ORDERSTATUS_CANCEL_RETUNR:
                orderStatusName = "已失败";
                break;
            case ORDERSTATUS_FAILED:
            case ORDERSTATUS_WAIT_PAY:
            case ORDERSTATUS_WAIT_ACCEPT:
                break;
            case ORDERSTATUS_ACCEPT:
                orderStatusName = "处理中";
                break;
            case ORDERSTATUS_FINISH_WAIT_SETTLEMENT:
            case ORDERSTATUS_SETTLEMENT:
                orderStatusName = "已完成";
                break;
        }
        return orderStatusName;
    }

    @Bindable
    public DoctorInfo getDoctorInfo() {
        return doctorInfo;
    }

    public void setDoctorInfo(DoctorInfo doctorInfo) {
        this.doctorInfo = doctorInfo;
        notifyPropertyChanged(BR.doctorInfo);
    }

    @Bindable
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
        notifyPropertyChanged(BR.price);
    }

    @Bindable
    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
        notifyPropertyChanged(BR.createdDate);
    }

    @Bindable
    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
        notifyPropertyChanged(BR.createDate);
    }

    @Bindable
    public String getCreateDateStr() {
        // Formats createdDate with the pattern yyyy-MM-dd HH:mm:ss and caches the result in
        // createDateStr before returning it.
        return createDateStr = DateUtils.format(createdDate, "yyyy-MM-dd HH:mm:ss");
    }

    @Bindable
    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
        notifyPropertyChanged(BR.remarks);
    }

    @Bindable
    public List<DrugPrescriptionModel> getDrugDetails() {
        return drugDetails;
    }

    public void setDrugDetails(List<DrugPrescriptionModel> drugDetails) {
        this.drugDetails = drugDetails;
        notifyPropertyChanged(BR.drugDetails);
    }

    @Bindable
    public String getPrescriptionNumber() {
        return prescriptionNumber;
    }

    public void setPrescriptionNumber(String prescriptionNumber) {
        this.prescriptionNumber = prescriptionNumber;
        notifyPropertyChanged(BR.prescriptionNumber);
    }

    @Bindable
    public int getDrugCountTotal() {
        // Resets to 0 and then adds each drug line's getQuantity. For example, lines with
        // quantities 2 and 3 give 5. The total stays 0 when ListUtils.isNotEmpty rejects
        // drugDetails.
        drugCountTotal = 0;
        if (ListUtils.isNotEmpty(drugDetails)) {
            for (DrugPrescriptionModel drugModel : drugDetails) {
                drugCountTotal += drugModel.getQuantity();
            }
        }
        return drugCountTotal;
    }

    /**
     * The next call to getDrugCountTotal overwrites this value with the recomputed sum.
     */
    public void setDrugCountTotal(int drugCountTotal) {
        this.drugCountTotal = drugCountTotal;
        notifyPropertyChanged(BR.drugCountTotal);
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
    public String getAttendanceTime() {
        return attendanceTime;
    }

    public void setAttendanceTime(String attendanceTime) {
        this.attendanceTime = attendanceTime;
        notifyPropertyChanged(BR.attendanceTime);
    }

    @Bindable
    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
        notifyPropertyChanged(BR.refuseReason);
    }

    @Bindable
    public List<String> getSubPrescriptionList() {
        return subPrescriptionList;
    }

    public void setSubPrescriptionList(List<String> subPrescriptionList) {
        this.subPrescriptionList = subPrescriptionList;
        notifyPropertyChanged(BR.subPrescriptionList);
    }

    @Bindable
    public boolean isCreate() {
        return isCreate;
    }

    public void setCreate(boolean create) {
        this.isCreate = create;
        // The id is BR.create, matching the isCreate accessor name.
        notifyPropertyChanged(BR.create);
    }

    @Bindable
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
        notifyPropertyChanged(BR.orderId);
    }

    @Bindable
    public String getContinueOrderId() {
        return continueOrderId;
    }

    public void setContinueOrderId(String continueOrderId) {
        this.continueOrderId = continueOrderId;
        notifyPropertyChanged(BR.continueOrderId);
    }

    /**
     * This is a non-static inner class, so each DoctorInfo is tied to an enclosing
     * ContinuationModel. Serializing it also serializes that enclosing instance, which is
     * Serializable.
     */
    public class DoctorInfo extends BaseObservable implements Serializable {
        private String name;
        private String doctorOpenId;

        @Bindable
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
            notifyPropertyChanged(BR.name);
        }

        @Bindable
        public String getDoctorOpenId() {
            return doctorOpenId;
        }

        /**
         * Despite its name, this setter writes doctorOpenId and notifies BR.doctorOpenId.
         */
        public void setDoctorId(String doctorOpenId) {
            this.doctorOpenId = doctorOpenId;
            notifyPropertyChanged(BR.doctorOpenId);
        }
    }

    //是否可以创建处方
    public boolean canCreate() {
        // Returns true only when orderStatus equals ORDERSTATUS_ACCEPT (4); every other code,
        // including SETTLEMENT, gives false.
        if (orderStatus == ORDERSTATUS_ACCEPT) {
            return true;
        } else {
            return false;
        }
    }
}
