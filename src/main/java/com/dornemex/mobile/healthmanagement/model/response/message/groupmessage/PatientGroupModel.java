/*
 * Patient group (label) used as a parent row in an expandable RecyclerView. getChildList hands the
 * group's member list to the library as its child rows. The class is Serializable, so it can be
 * passed whole between components. A separate expand flag is stored alongside it.
 */
package com.dornemex.mobile.healthmanagement.model.response.message.groupmessage;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 患者组
 */
public class PatientGroupModel implements Parent<PatientModel>, Serializable {
    private String memberNum; //成员数量
    private String labelName; //分组名称
    private String doctorLabelId; //分组Id
    /**
     * Only setExpand and isExpand touch this flag. It does not affect isInitiallyExpanded.
     */
    private boolean expand = false;
    /**
     * Starts as an empty list, so a newly built group reports no children instead of null.
     */
    private List<PatientModel> userDtos = new ArrayList<>();    //分组成员

    @Override
    public List<PatientModel> getChildList() {
        return userDtos;
    }

    public String getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(String memberNum) {
        this.memberNum = memberNum;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getDoctorLabelId() {
        return doctorLabelId;
    }

    public void setDoctorLabelId(String doctorLabelId) {
        this.doctorLabelId = doctorLabelId;
    }

    /**
     * Always false, so the library shows every group collapsed at first, whatever the expand flag
     * holds.
     */
    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }


    public boolean isExpand() {
        return expand;
    }
}
