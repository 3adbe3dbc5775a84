/*
 * Upload payload built from one VideoCallBehavior by matchBehavior. room always receives the
 * behavior's action verb. cammerSwitch or microphoneSwitch is filled only for the doctor's own
 * camera or mute toggles, and both stay null in every other case.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.zego.bean;

public class VideoUploadBehavior {
    public String room; //进 开始 结束
    public String cammerSwitch; //开 关
    public String microphoneSwitch; //开 关

    public static VideoUploadBehavior matchBehavior(VideoCallBehavior behavior){
        VideoUploadBehavior uploadBehavior = new VideoUploadBehavior();
        // The switch has no default branch, so patient toggles and all system events leave both
        // switch fields null. A null behavior throws here.
        switch (behavior){
            case DOCTOR_OPEN_CAMERA:
            case DOCTOR_CLOSE_CAMERA:
                uploadBehavior.cammerSwitch = behavior.getBehavior();
                break;
            case DOCTOR_OPEN_MUTE:
            case DOCTOR_CLOSE_MUTE:
                uploadBehavior.microphoneSwitch = behavior.getBehavior();
                break;
        }
        // For example, DOCTOR_CLOSE_MUTE gives microphoneSwitch "CLOSE" and room "CLOSE", and
        // DOCTOR_SWTICH_CAMERA gives room "".
        uploadBehavior.room = behavior.getBehavior();
        return uploadBehavior;
    }
}
