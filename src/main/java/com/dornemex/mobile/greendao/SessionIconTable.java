/*
 * Stores, per session id, a service code, its status and several time values that decide when a
 * session icon is shown and when an appointment window is open. SessionIconTableDao persists every
 * field. The helper methods at the end compare the stored times with a moment passed in by the
 * caller, so the class itself reads no clock. enable checks that the icon window is well formed,
 * inTime and inAppointmentTime test an instant against the two windows, and isWaiting compares the
 * status with one OrderStatus constant.
 */
package com.dornemex.mobile.greendao;

import com.dornemex.mobile.healthmanagement.constant.Message.OrderStatus;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class SessionIconTable {

    /**
     * The caller supplies this String key; it is not generated on insert.
     */
    @Id
    private String sessionid;

    private int msgService;

    private int msgServiceStatus;

    private long showIconTime;

    private long hideIconTime;

    private long referIconTime;

    private long appointmentStartTime;

    private long appointmentEndTime;

    public SessionIconTable(String sessionid, int msgService, int msgServiceStatus, long showIconTime, long hideIconTime, long referIconTime, long appointmentStartTime, long appointmentEndTime) {
        this.sessionid = sessionid;
        this.msgService = msgService;
        this.msgServiceStatus = msgServiceStatus;
        this.showIconTime = showIconTime;
        this.hideIconTime = hideIconTime;
        this.referIconTime = referIconTime;
        this.appointmentStartTime = appointmentStartTime;
        this.appointmentEndTime = appointmentEndTime;
    }

    public SessionIconTable() {
    }

    public String getSessionid() {
        return this.sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public int getMsgService() {
        return this.msgService;
    }

    public void setMsgService(int msgService) {
        this.msgService = msgService;
    }

    public int getMsgServiceStatus() {
        return this.msgServiceStatus;
    }

    public void setMsgServiceStatus(int msgServiceStatus) {
        this.msgServiceStatus = msgServiceStatus;
    }

    public long getShowIconTime() {
        return this.showIconTime;
    }

    public void setShowIconTime(long showIconTime) {
        this.showIconTime = showIconTime;
    }

    public long getHideIconTime() {
        return this.hideIconTime;
    }

    public void setHideIconTime(long hideIconTime) {
        this.hideIconTime = hideIconTime;
    }

    public long getReferIconTime() {
        return this.referIconTime;
    }

    public void setReferIconTime(long referIconTime) {
        this.referIconTime = referIconTime;
    }

    public long getAppointmentStartTime() {
        return this.appointmentStartTime;
    }

    public void setAppointmentStartTime(long appointmentStartTime) {
        this.appointmentStartTime = appointmentStartTime;
    }

    public long getAppointmentEndTime() {
        return this.appointmentEndTime;
    }

    public void setAppointmentEndTime(long appointmentEndTime) {
        this.appointmentEndTime = appointmentEndTime;
    }

    /**
     * An icon is kept only when its show and hide times make a window.
     */
    public boolean enable() {
        // Example: show 100 with hide 200 gives true. A show time of 0, or a hide time equal to
        // the show time, gives false.
        return showIconTime > 0 && hideIconTime > showIconTime;
    }

    public boolean inTime(long now) {
        // Both ends are exclusive. With show 100 and hide 200, now 100 and now 200 both return
        // false, while now 150 returns true.
        return showIconTime < now && now < hideIconTime;
    }

    public boolean inAppointmentTime(long now) {
        // The start is inclusive and the end exclusive. With start 100 and end 200, now 100
        // returns true and now 200 returns false; a window whose end is not after its start never
        // matches.
        return appointmentStartTime <= now && now < appointmentEndTime;
    }

    public boolean isWaiting() {
        // Only the status field is checked; msgService plays no part.
        return msgServiceStatus == OrderStatus.WAITING_RECEIPTION;
    }
}
