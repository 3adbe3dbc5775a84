/*
 * Per-session schedule of when to show, hide and highlight icons for three consult kinds, each
 * described by a ServiceTime with long timestamps and an order status.
 */
package com.dornemex.mobile.healthmanagement.model.response.session;

import java.util.List;

public class ServiceIconTimeRes {

    public List<Service> serviceIconInfoList;

    public class Service {
        public String sessionId;//会话ID，会话的唯一标志
        public ServiceTime imgTextConsult;//图文咨询
        public ServiceTime videoConsult; //视频咨询
        public ServiceTime phoneConsult; //电话咨询
    }

    /**
     * Any time left unset reads as 0.
     */
    public class ServiceTime {
        public long appointmentStartTime;//预约服务的开始时间
        public long appointmentEndTime; //预约服务的结束时间
        public int orderStatus;//预约服务的订单状态状态
        public long showIconTime;//显示服务的时间
        public long hideIconTime; //隐藏服务的时间
        public long referIconTime;//临近服务时间，红点提醒
    }
}
