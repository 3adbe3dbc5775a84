/*
 * Receives the events ZegoComponent relays from the SDK: remote play start, stream removal, the
 * login result code, incoming custom command text, and send results.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.zego.component;

public interface ZegoVideoListener {
    void roomMemberIn();

    void roomMemberOut();

    void loginRoomResponse(int errorCode);

    void onRecvCustomCommand(String customCmd);

    void onPlayVideoBreak();

    /**
     * errorCode is the SDK's result code, or -1001 when no room users were known and -1002 when
     * sending threw; msg is the text originally passed to send_msg.
     */
    void onSendCustomCommandRes(int errorCode,String msg);
}
