/*
 * Lists the video-call screen states, each with a display label and an integer index from -4 to 3.
 * matchBehavior chooses a state from a VideoCallBehavior. Several states share the label "通话结束",
 * so code must tell them apart by constant or index, not by name.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.zego.bean;

public enum VideoCallStatus {
    PLAY_CONNECT_FAIL("通话结束",-4),
    PLAY_BUSY("对方正忙，请稍后再拨",-3),
    PLAY_REJECT("对方拒绝接听",-2),
    CONNECTING("拨号中",-1),
    WAITING("等待对方接受",0),
    CHATTING("接通",1),
    /**
     * CHATTING_HAND_UP comes from a doctor or system hang-up or a doctor cancel, while
     * CHATTING_END comes only from a patient hang-up. The two states share a label but have
     * different indices.
     */
    CHATTING_HAND_UP("通话结束",2),
    CHATTING_END("通话结束",3);

    private int index;
    private String name;

    VideoCallStatus(String name, int index){
        this.index = index;
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    /**
     * Only hang-up, cancel and connect-error behaviors map to an end state; every other behavior,
     * including camera and mute toggles, yields CONNECTING. A null behavior throws
     * NullPointerException at the switch.
     */
    public static VideoCallStatus matchBehavior(VideoCallBehavior behavior){
        VideoCallStatus callStatus;
        switch (behavior){
            case DOCTOR_HANG_UP:
            case DOCTOR_CANCEL:
            case SYS_HANG_UP:
                callStatus = CHATTING_HAND_UP;
                break;
            case PATIENT_CANCEL:
                callStatus = PLAY_REJECT;
                break;
            // A system cancel, whose display text is "对方无应答", is shown as the busy state, not as a
            // rejection.
            case SYS_CANCEL:
                callStatus = PLAY_BUSY;
                break;
            case SYS_CONNECT_ERROR:
                callStatus = PLAY_CONNECT_FAIL;
                break;
            case PATIENT_HANG_UP:
                callStatus = CHATTING_END;
                break;
          default:
              callStatus = CONNECTING;
              break;
        }
        return callStatus;
    }


}
