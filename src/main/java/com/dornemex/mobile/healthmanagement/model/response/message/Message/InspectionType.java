/*
 * Holds an inspection conclusion sheet message: its sheet number, its item count and its item
 * description. The constructor taking MessageBody.Msg.InspectionType copies all three values
 * across. The no-argument constructor leaves them at their defaults, for filling through the
 * setters.
 */
package com.dornemex.mobile.healthmanagement.model.response.message.Message;

import com.dornemex.mobile.healthmanagement.doctor.proto.MessageBody;

/**
 *  检验结论单消息类型
 */

public class InspectionType {

    /**
     * 结论单编号
     */
    private String inspectionNumber;

    /**
     * 项数
     */
    private int inspectionNum;

    /**
     * 项目
     */
    private String inspectionItem;

    /**
     * inspectionNum starts at 0 and both string fields at null.
     */
    public InspectionType(){

    }

    /**
     * Copies each field straight from the message getters, with no checks or conversion.
     */
    public InspectionType(MessageBody.Msg.InspectionType inspectionType){
        inspectionNumber = inspectionType.getInspectionNumber();
        inspectionNum = inspectionType.getInspectionNum();
        inspectionItem = inspectionType.getInspectionItem();
    }

    public int getInspectionNum() {
        return inspectionNum;
    }

    public void setInspectionNum(int inspectionNum) {
        this.inspectionNum = inspectionNum;
    }

    public String getInspectionItem() {
        return inspectionItem;
    }

    public void setInspectionItem(String inspectionItem) {
        this.inspectionItem = inspectionItem;
    }

    public String getInspectionNumber() {
        return inspectionNumber;
    }

    public void setInspectionNumber(String inspectionNumber) {
        this.inspectionNumber = inspectionNumber;
    }
}
