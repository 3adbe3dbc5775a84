/*
 * Enumerates the doctor, patient and system events of a video call, each carrying an actor type,
 * an action verb, a protocol code string sent as message content, and an optional chat-display
 * text. match turns a received content string back into its constant. VideoCallStatus maps a
 * constant to a screen state, VideoUploadBehavior derives an upload payload from it, and
 * VideoMsgFactory uses the code and display text to build chat messages.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.zego.bean;

import android.text.TextUtils;

public enum VideoCallBehavior {
    //医生行为
    DOCTOR_ENTER_ROOM("DOCTOR","ENTER",""),
    DOCTOR_BEGIN_CHATTING("DOCTOR","START",""),
    /**
     * The three hang-up entries share one display text; VideoMsgFactory.createSaveMsgTable appends
     * the call's count time to it to form the chat line.
     */
    DOCTOR_HANG_UP("DOCTOR","END","kdvc:2002","通话时长"),
    DOCTOR_CANCEL("DOCTOR","END","kdvc:2001","已取消"),
    DOCTOR_OPEN_CAMERA("DOCTOR","OPEN","kdvc:2003"),
    DOCTOR_CLOSE_CAMERA("DOCTOR","CLOSE","kdvc:2004"),
    /**
     * The action verb is empty here, so VideoUploadBehavior.matchBehavior sets its room field to
     * an empty string for a camera switch.
     */
    DOCTOR_SWTICH_CAMERA("DOCTOR","","kdvc:2005",""),
    DOCTOR_OPEN_MUTE("DOCTOR","OPEN","kdvc:2006"),
    DOCTOR_CLOSE_MUTE("DOCTOR","CLOSE","kdvc:2007"),

    //患方行为
    PATIENT_CANCEL("CLOUD_USER","END","kdvc:1001","对方已拒绝"),
    PATIENT_HANG_UP("CLOUD_USER","END","kdvc:1002","通话时长"),
    PATIENT_OPEN_CAMERA("CLOUD_USER","OPEN","kdvc:1003"),
    PATIENT_CLOSE_CAMERA("CLOUD_USER","CLOSE","kdvc:1004"),
    PATIENT_SWITCH_CAMERA("CLOUD_USER","","kdvc:1005",""),
    PATIENT_OPEN_MUTE("CLOUD_USER","OPEN","kdvc:1006"),
    PATIENT_CLOSE_MUTE("CLOUD_USER","CLOSE","kdvc:1007"),

    //系统行为
    SYS_CALL_START("SYS","START",""),
    SYS_CANCEL("SYS","END","kdvc:3001","对方无应答"),
    SYS_HANG_UP("SYS","END","kdvc:3002","通话时长"),
    SYS_CONNECT_ERROR("SYS","END","","连接失败");

    //行为者
    private String userType;
    //行为类型 开启 结束 进入 开始 关闭
    private String behavior;
    //里面带的文字，用来配置显示聊天界面消息
    private String content;
    //聊天界面显示的文字
    private String textContent;

    /**
     * Sets textContent to an empty string rather than leaving it null, so createSaveMsgTable's
     * string concatenation gets "" and not "null" for these entries.
     */
    VideoCallBehavior(String userType,String behavior,String content) {
        this.userType = userType;
        this.behavior = behavior;
        this.content = content;
        this.textContent = "";
    }

    VideoCallBehavior(String userType,String behavior,String content,String textContent) {
        this.userType = userType;
        this.behavior = behavior;
        this.content = content;
        this.textContent = textContent;
    }

    public String getUserType() {
        return userType;
    }

    public String getBehavior() {
        return behavior;
    }

    public String getContent() {
        return content;
    }

    public String getTextContent() {
        return textContent;
    }

    /**
     * Compares the input with each constant's content in declaration order, for example
     * "kdvc:1002" gives PATIENT_HANG_UP. Null, empty or unknown input returns null, which callers
     * must check before passing the result to VideoCallStatus.matchBehavior, since that switch
     * throws on null.
     */
    public static VideoCallBehavior match(String behavior){
        if(!TextUtils.isEmpty(behavior)){
            for (VideoCallBehavior callBehavior: values()){
                if(callBehavior.content.equals(behavior)){
                    return callBehavior;
                }
            }
        }
        return null;
    }
}
