/*
 * Holds the view state of one consultation application for data binding: application and member
 * status codes, the lead doctor, a patient summary, the member list and counts, and flags that
 * decide which operation buttons show. Every setter of the outer class notifies its BR property so
 * bound views update. init derives the doctor-main and button flags from the status codes and the
 * logged-in doctor's open id, and rebuilds the avatar list from non-patient members. It must
 * therefore run after doctorInfo, applyStatus, memberStatus and members are set.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.consultation.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorInfo;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class ConsultationModel extends BaseObservable {

    /**
     * A non-static inner class, so an instance can only be created through an existing
     * ConsultationModel. Unlike the outer class, its setters send no change notifications.
     */
    public class PatientInfo extends BaseObservable {
        private String patientName;

        private String gender;

        private int age;

        private String cloudUserId;

        public String getPatientName() {
            return patientName;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getCloudUserId() {
            return cloudUserId;
        }

        public void setCloudUserId(String cloudUserId) {
            this.cloudUserId = cloudUserId;
        }
    }

    /**
     * 申请单状态
     */
    private int applyStatus;
    /**
     * 成员状态, 参考ConsultationMemberStatus.java
     */
    private int memberStatus;

    /**
     * Its open id decides in init whether the current doctor leads this consultation; when it is
     * null, no one does.
     */
    private DoctorInfo doctorInfo;

    private PatientInfo patientInfo;
    /**
     * 主诊科室名
     */
    private String doctorTenantDeptName;

    /**
     * This flag and the three show flags below are normally derived by init rather than set
     * directly.
     */
    private boolean isDoctorMain;
    /**
     * 是否显示操作按钮
     */
    private boolean showOperator;

    private boolean showAccect;

    private boolean showMemberOperator;

    private String applyId;
    /**
     * 所有成员数量
     */
    private int allMemberNum;
    /**
     * 已同意成员数量
     */
    private int attendNum;

    private List<ConsultationMemberModel> members = new ArrayList<>();


    /**
     * Avatar URLs of every non-patient member, refilled by init; the same list object is reused
     * across calls.
     */
    private List<String> iconUrls = new ArrayList<>();

    private String groupConsultExplantion;

    private String groupConsultObject;

    @Bindable
    public String getGroupConsultExplantion() {
        return groupConsultExplantion;
    }

    public void setGroupConsultExplantion(String groupConsultExplantion) {
        this.groupConsultExplantion = groupConsultExplantion;
        notifyPropertyChanged(BR.groupConsultExplantion);
    }

    @Bindable
    public String getGroupConsultObject() {
        return groupConsultObject;
    }

    public void setGroupConsultObject(String groupConsultObject) {
        this.groupConsultObject = groupConsultObject;
        notifyPropertyChanged(BR.groupConsultObject);
    }

    @Bindable
    public int getAllMemberNum() {
        return allMemberNum;
    }

    public void setAllMemberNum(int allMemberNum) {
        this.allMemberNum = allMemberNum;
        notifyPropertyChanged(BR.allMemberNum);
    }

    @Bindable
    public int getAttendNum() {
        return attendNum;
    }

    public void setAttendNum(int attendNum) {
        this.attendNum = attendNum;
        notifyPropertyChanged(BR.attendNum);
    }

    @Bindable
    public String getDoctorTenantDeptName() {
        return doctorTenantDeptName;
    }

    public void setDoctorTenantDeptName(String doctorTenantDeptName) {
        this.doctorTenantDeptName = doctorTenantDeptName;
        notifyPropertyChanged(BR.doctorTenantDeptName);
    }

    @Bindable
    public List<ConsultationMemberModel> getMembers() {
        return members;
    }

    public void setMembers(List<ConsultationMemberModel> members) {
        this.members = members;
        notifyPropertyChanged(BR.members);
    }

    @Bindable
    public int getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
        notifyPropertyChanged(BR.applyStatus);
    }

    @Bindable
    public int getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(int memberStatus) {
        this.memberStatus = memberStatus;
        notifyPropertyChanged(BR.memberStatus);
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
    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
        notifyPropertyChanged(BR.applyId);
    }

    @Bindable
    public PatientInfo getPatientInfo() {
        return patientInfo;
    }

    public void setPatientInfo(PatientInfo patientInfo) {
        this.patientInfo = patientInfo;
        notifyPropertyChanged(BR.patientInfo);
    }

    @Bindable
    public boolean isDoctorMain() {
        return isDoctorMain;
    }

    public void setDoctorMain(boolean doctorMain) {
        this.isDoctorMain = doctorMain;
        notifyPropertyChanged(BR.doctorMain);
    }

    @Bindable
    public boolean isShowAccect() {
        return showAccect;
    }

    public void setShowAccect(boolean showAccect) {
        this.showAccect = showAccect;
        notifyPropertyChanged(BR.showAccect);
    }

    @Bindable
    public boolean isShowOperator() {
        return showOperator;
    }

    public void setShowOperator(boolean showOperator) {
        this.showOperator = showOperator;
        notifyPropertyChanged(BR.showOperator);
    }

    @Bindable
    public List<String> getIconUrls() {
        return iconUrls;
    }

    public void setIconUrls(List<String> iconUrls) {
        this.iconUrls = iconUrls;
        notifyPropertyChanged(BR.iconUrls);
    }

    @Bindable
    public boolean isShowMemberOperator() {
        return showMemberOperator;
    }

    public void setShowMemberOperator(boolean showMemberOperator) {
        this.showMemberOperator = showMemberOperator;
        notifyPropertyChanged(BR.showMemberOperator);
    }

    /**
     * Call this after the inputs are loaded. Each flag is written both directly and through its
     * setter, so bound views get a change notification.
     */
    public void init() {
        // Every flag below requires the application to be in the Enable status; with any other
        // status, all three button flags come out false.
        boolean applyEnable = applyStatus == ConsultationApplyStatus.Enable.getStatus();
        String doctorOpenId = HealthMgmtApplication.getApp().getDoctorOpenId();
        // Uses endsWith rather than equals: the logged-in open id only has to end with the
        // doctor's open id. A null doctorInfo makes this false.
        isDoctorMain = doctorInfo != null && doctorOpenId.endsWith(doctorInfo.getDoctorOpenId());
        setDoctorMain(isDoctorMain);

        // With Enable status, the lead doctor or a member with status Join (1) gets the operators;
        // a member with NoResponse (0) does not.
        showOperator = (isDoctorMain || memberStatus == ConsultationMemberStatus.Join.status) && applyEnable;
        setShowOperator(showOperator);

        // isDoctorMain() reads the field assigned just above. On an enabled application, a
        // non-lead doctor with status 0 sees accept, while one with Reject (-1) or Join (1) does
        // not.
        showAccect = !isDoctorMain() && applyEnable && memberStatus == ConsultationMemberStatus.NoResponse.status;
        setShowAccect(showAccect);

        // Member management goes to the lead doctor only, whatever memberStatus holds.
        showMemberOperator = isDoctorMain && applyEnable;
        setShowMemberOperator(showMemberOperator);

        // Clearing first keeps repeated init calls from duplicating avatars.
        iconUrls.clear();

        if (ListUtils.isNotEmpty(getMembers())) {
            for (ConsultationMemberModel model : getMembers()) {
                // Only members of type Patient (0) are skipped. For example, members typed 2, 0, 1
                // yield the avatars of the first and third, in list order.
                if (model.getMemberType() != ConsultationMemberType.Patient.type) {
                    iconUrls.add(model.getMemberAvatar());
                }
            }
        }

        // Passes the same list back in, so the iconUrls property change is still sent after the
        // in-place edits.
        setIconUrls(iconUrls);
    }
}
