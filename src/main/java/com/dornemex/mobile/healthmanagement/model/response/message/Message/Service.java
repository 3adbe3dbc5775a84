/*
 * Holds the service action attached to a message: service type, service id, the times the action
 * icon is shown and hidden, the appointment start and end timestamps, and the service status. It
 * is built either empty or by copying all seven values from a MessageBody.Msg.Service.
 */
package com.dornemex.mobile.healthmanagement.model.response.message.Message;

import com.dornemex.mobile.healthmanagement.doctor.proto.MessageBody;

public class Service {

    /**
     * 服务类型
     */
    private int msgService;

    /**
     * 服务ID
     */
    private String msgServiceId;

    /**
     * 行动点展示时间
     */
    private long showIconTime;

    /**
     * 行动点消失时间
     */
    private long hideIconTime;

    /**
     * 预约开始时间戳
     */
    private long appointmentStartTime;

    /**
     * 预约终止时间戳
     */
    private long appointmentEndTime;

    /**
     * 服务状态
     */
    private int msgServiceStatus;

    /**
     * All numeric fields start at 0 and msgServiceId at null.
     */
    public Service(){

    }

    /**
     * Copies all seven values directly, without checking that the icon times or the appointment
     * times form an ordered range.
     */
    public Service(MessageBody.Msg.Service service){
        msgService = service.getMsgService();
        msgServiceId = service.getMsgServiceId();
        showIconTime = service.getShowIconTime();
        hideIconTime = service.getHideIconTime();
        appointmentStartTime = service.getAppointmentStartTime();
        appointmentEndTime = service.getAppointmentEndTime();
        msgServiceStatus = service.getMsgServiceStatus();
    }

    public int getMsgService() {
        return msgService;
    }

    public void setMsgService(int msgService) {
        this.msgService = msgService;
    }

    public String getMsgServiceId() {
        return msgServiceId;
    }

    public void setMsgServiceId(String msgServiceId) {
        this.msgServiceId = msgServiceId;
    }

    public long getShowIconTime() {
        return showIconTime;
    }

    public void setShowIconTime(long showIconTime) {
        this.showIconTime = showIconTime;
    }

    public long getHideIconTime() {
        return hideIconTime;
    }

    public void setHideIconTime(long hideIconTime) {
        this.hideIconTime = hideIconTime;
    }

    public int getMsgServiceStatus() {
        return msgServiceStatus;
    }

    /**
     * Writes msgServiceStatus, the value getMsgServiceStatus returns. The setter's name does not
     * follow the field's name, so callers must use setOrderStatus.
     */
    public void setOrderStatus(int msgServiceStatus) {
        this.msgServiceStatus = msgServiceStatus;
    }

    public long getAppointmentEndTime() {
        return appointmentEndTime;
    }

    public void setAppointmentEndTime(long appointmentEndTime) {
        this.appointmentEndTime = appointmentEndTime;
    }

    public long getAppointmentStartTime() {
        return appointmentStartTime;
    }

    public void setAppointmentStartTime(long appointmentStartTime) {
        this.appointmentStartTime = appointmentStartTime;
    }
}
