/*
 * Describes one member of a consultation as an item for a quick list: id, name, avatar,
 * department, title, refusal reason, and two integer codes for member type and acceptance status.
 * Each field has a plain getter and setter.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.consultation.model;

import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;

import java.io.Serializable;

public class ConsultationMemberModel implements QuickItemModel.ItemModel, Serializable {

    /**
     * 成员id
     */
    private String memberId;
    /**
     * 成员姓名
     */
    private String memberName;
    /**
     * 成员头像
     */
    private String memberAvatar;
    /**
     * 成员科室
     */
    private String deptName;
    /**
     * 成员类型
     */
    private int memberType;
    /**
     * 医生职称
     */
    private String memberTitle;

    /**
     * 成员接收状态
     */
    private int memberStatus;

    /**
     * 拒绝理由
     */
    private String refuseReason;


    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    /**
     * An integer code only; nothing in this class maps it to a ConsultationMemberStatus.
     */
    public int getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(int memberStatus) {
        this.memberStatus = memberStatus;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public void setMemberAvatar(String memberAvatar) {
        this.memberAvatar = memberAvatar;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    /**
     * True when memberType equals ConsultationMemberType.Patient's code 0. Because an int field
     * defaults to 0, a member whose type was never set also counts as a patient.
     * ConsultationModel.init uses the same test to leave patients' avatars out of its icon list.
     */
    public boolean isPatient() {
        return memberType == ConsultationMemberType.Patient.type;
    }


    public String getMemberTitle() {
        return memberTitle;
    }

    public void setMemberTitle(String memberTitle) {
        this.memberTitle = memberTitle;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }
}
