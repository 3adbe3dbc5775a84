/*
 * Bound service that owns one call session: its call args, patient, session id and status. It
 * drives ZegoComponent for login, views, camera and custom messages, and posts each status change
 * as a VideoCallServiceListenerEvent on EventBus. The usual path is loginRoom, then
 * loginRoomResponse, then onLiveStart (WAITING, patient notified, reply countdown), then
 * roomMemberIn, then onLiveBegin (CHATTING, optional maximum-duration countdown). After that,
 * incoming or sent custom commands map to behaviours and statuses, and onLiveEnd resets to
 * CONNECTING. The reply, rejoin and maximum-duration limits share one CountDownTimer guarded by
 * isAllowCountTime. videoCallArgs, patient and sessionId must be set before login, since many
 * methods dereference them.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.zego.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.view.TextureView;
import android.widget.Toast;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.app.task.VideoNotifyPatientTask;
import com.dornemex.mobile.healthmanagement.component.TimeComponent;
import com.dornemex.mobile.healthmanagement.doctor.business.zego.bean.VideoCallBehavior;
import com.dornemex.mobile.healthmanagement.doctor.business.zego.bean.VideoCallStatus;
import com.dornemex.mobile.healthmanagement.doctor.business.zego.bean.VideoMsgFactory;
import com.dornemex.mobile.healthmanagement.doctor.business.zego.component.ZegoComponent;
import com.dornemex.mobile.healthmanagement.doctor.business.zego.component.ZegoVideoListener;
import com.dornemex.mobile.healthmanagement.eventbus.VideoCallServiceListenerEvent;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.User;
import com.dornemex.mobile.healthmanagement.model.response.videoCall.VideoCallArgs;
import com.dornemex.mobile.healthmanagement.model.response.videoCall.VideoCallServiceConfig;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;
import com.dornemex.mobile.healthmanagement.utils.GsonUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class VideoCallService extends Service implements ZegoVideoListener {
    /**
     * Makes the remaining-time toast appear only once per call; onLiveEnd clears it.
     */
    private boolean isShowLintTips;//是否有提示

    public static final String tag = "VideoCallService Debug ";
    private VideoCallArgs videoCallArgs;
    private ZegoComponent zegoComponent;
    private VideoCallServiceConfig serviceConfig;

    private VideoCallServiceBinder binder;

    /**
     * Counts successful patient notifications. The presenter increments it through notifyPatient,
     * and onLiveEnd resets it.
     */
    private int notifyTimes;
    private String sessionId;
    private User patient;
    private VideoCallStatus videoCallStatus;

    private long chatting_begin_time;//视频开始时间
    /**
     * Only one countdown exists at a time: isAllowCountTime is false while countDownTimer runs.
     * countTimeType is 1 for the maximum-duration countdown and -1 for the others.
     */
    private CountDownTimer countDownTimer;
    private boolean isAllowCountTime;
    private int countTimeType;

    /**
     * Stored so that loginRoom can hand them to the component and later view swaps keep them
     * current.
     */
    private TextureView mPlayView;
    private TextureView mPushView;

    private VideoMsgFactory videoMsgFactory;

    @Override
    public void onCreate() {
        super.onCreate();
        System.out.println(tag + "onCreate");
        isAllowCountTime = true;
        notifyTimes = 0;
        isShowLintTips = false;
        // A new service starts in CONNECTING, the state in which the presenter supplies views and
        // calls loginRoom.
        videoCallStatus = VideoCallStatus.CONNECTING;
        videoMsgFactory = new VideoMsgFactory(this);
        serviceConfig = new VideoCallServiceConfig();
        binder = new VideoCallServiceBinder();
        zegoComponent = ZegoComponent.getInstance(this);
        // The service stays the component's listener until onDestroy clears it.
        zegoComponent.setZegoListener(this);
        HealthMgmtApplication.getApp().setVideoCallService(this);
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        System.out.println(tag + "onBind");
        return binder;
    }

    @Override
    public void onRebind(Intent intent) {
        System.out.println(tag + "onRebind");
        super.onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        System.out.println(tag + "onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        System.out.println(tag + "onDestroy");
        stopCountTime();
        zegoComponent.setZegoListener(null);
        HealthMgmtApplication.getApp().setVideoCallService(null);
        super.onDestroy();
    }

    public class VideoCallServiceBinder extends Binder {
        public VideoCallService getService() {
            return VideoCallService.this;
        }
    }

    public boolean isCameraOpen() {
        return zegoComponent.isCameraOpen();
    }

    //obtain roomId
    public String getRoomId() {
        return videoCallArgs.roomId;
    }

    //login room
    public void loginRoom() {
        // Does nothing without call args. Ids and user name are copied into the component before
        // initUserInfo and loginRoom, and both views must already be set. The result comes back in
        // loginRoomResponse.
        if (videoCallArgs != null) {
            zegoComponent.roomId = videoCallArgs.roomId;
            zegoComponent.userId = videoCallArgs.imInfo.userId;
            zegoComponent.streamId = videoCallArgs.imInfo.streamId;
            zegoComponent.userName = HealthMgmtApplication.getApp().getDoctorInfo().getDoctorName();
            zegoComponent.room_name = zegoComponent.userName + "的房间";
            zegoComponent.initUserInfo();
            zegoComponent.setPushView(mPushView);
            zegoComponent.setPlayView(mPlayView);
            zegoComponent.loginRoom();
        }
    }

    @Override
    public void loginRoomResponse(int error_code) {
        // Error code 0 means the login succeeded. Any other code shows a toast and ends the call
        // with CHATTING_END posted.
        if (error_code == 0) {
            onLiveStart();
        } else {
            Toast.makeText(this, "发起视频失败，请稍后再试", Toast.LENGTH_SHORT).show();
            setVideoCallStatus(VideoCallStatus.CHATTING_END);
            postEventBus(VideoCallStatus.CHATTING_END);
        }
    }

    @Override
    public void onPlayVideoBreak() {

    }

    /**
     * 连接过程中，对方进入视频通话界面
     */
    @Override
    public void roomMemberIn() {
        // In WAITING, the peer joining starts the chat. In CHATTING, it means the peer came back,
        // so the leave countdown is cancelled. The maximum-duration countdown is left
        // running.
        if (videoCallStatus == VideoCallStatus.WAITING) {
            onLiveBegin();
        } else if (videoCallStatus == VideoCallStatus.CHATTING && countTimeType != 1) {//the user reconnect room
            stopCountTime();
        }
    }

    @Override
    public void roomMemberOut() {
        // When the peer leaves mid-chat, a waitMemberRetryTime countdown starts and SYS_HANG_UP is
        // sent if it runs out. If the maximum-duration countdown is already running,
        // startCountTime ignores this request.
        if (videoCallStatus == VideoCallStatus.CHATTING) {//the user out room
            startCountTime(serviceConfig.waitMemberRetryTime, VideoCallBehavior.SYS_HANG_UP, VideoCallStatus.CHATTING_HAND_UP);
        }
    }

    @Override
    public void onRecvCustomCommand(String jsonInfo) {
        // Received commands pass state 0, so they take the same decode, upload and status path as
        // send results.
        handleIMmsg(0, jsonInfo);
    }

    @Override
    public void onSendCustomCommandRes(int state, String jsonInfo) {
        handleIMmsg(state, jsonInfo);
    }

    /**
     * The message is decoded, parsed to a MessageTable and mapped to a behaviour, and it stops
     * here when no behaviour matches. With state 0 the behaviour is uploaded, with the chat
     * duration for hang-ups. A non-zero state uploads only cancels, with an empty duration. The
     * status mapped from the behaviour is then stored and posted.
     */
    private void handleIMmsg(int state, String json) {
        if (StringUtils.isEmpty(json)) return;

        String jsonRes = videoMsgFactory.decode(json);
        MessageTable messageTable = (MessageTable) GsonUtils.json2b(jsonRes, MessageTable.class);

        VideoCallBehavior behavior = videoMsgFactory.createBehavior(messageTable);
        if (behavior == null) return;

        String time = "";/// 视频时长, 格式为00:10
        //上传行为记录
        if (state == 0) {
            if (behavior == VideoCallBehavior.DOCTOR_HANG_UP
                    || behavior == VideoCallBehavior.PATIENT_HANG_UP
                    || behavior == VideoCallBehavior.SYS_HANG_UP) {
                // Gives "00:00" when the chat never began, because chatting_begin_time is then 0.
                time = countChattingTime();
            }
            videoMsgFactory.uploadBehavior(videoCallArgs.videoCallId, sessionId, patient, behavior, time);
        } else {
            if (behavior == VideoCallBehavior.DOCTOR_CANCEL
                    || behavior == VideoCallBehavior.SYS_CANCEL) {
                videoMsgFactory.uploadBehavior(videoCallArgs.videoCallId, sessionId, patient, behavior, "");
            }
        }

        // This local shadows the field, so the field is updated through the setter before posting.
        VideoCallStatus videoCallStatus = VideoCallStatus.matchBehavior(behavior);
        setVideoCallStatus(videoCallStatus);
        postEventBus(videoCallStatus);

    }

    public void notifyPatient() {
        notifyTimes += 1;
    }

    public void onLiveStart() {
        // Runs after a successful login. The patient is notified and room entry is recorded. A
        // cloudUserResSecLimit countdown then starts; when it expires it sends SYS_CANCEL and
        // shows the PLAY_BUSY name. The status moves to WAITING.
        new VideoNotifyPatientTask(getBaseContext(), patient.getUserId(), videoCallArgs.roomId) {
            @Override
            public void onSuccess(BaseResponse response) {
                super.onSuccess(response);
            }
        }.execute();

        videoMsgFactory.uploadBehavior(videoCallArgs.videoCallId, sessionId, patient, VideoCallBehavior.DOCTOR_ENTER_ROOM, "");
        startCountTime(serviceConfig.cloudUserResSecLimit, VideoCallBehavior.SYS_CANCEL, VideoCallStatus.PLAY_BUSY);
        setVideoCallStatus(VideoCallStatus.WAITING);
        postEventBus(VideoCallStatus.WAITING);
    }


    /// 医生端收到roomMemberIn回调后调用
    public void onLiveBegin() {
        // Stopping the reply countdown first also re-enables startCountTime, so the
        // maximum-duration countdown can start. For example, singleVideoMaxMin 30 gives 30*60*1000
        // = 1800000 ms, and type 1 routes its ticks to lintVideoCallTime.
        stopCountTime();
        videoMsgFactory.uploadBehavior(videoCallArgs.videoCallId, sessionId, patient, VideoCallBehavior.DOCTOR_BEGIN_CHATTING, "");
        setVideoCallStatus(VideoCallStatus.CHATTING);
        postEventBus(VideoCallStatus.CHATTING);
        if(serviceConfig.singleVideoMaxMin>0){
            startCountTime((serviceConfig.singleVideoMaxMin)*60*1000, VideoCallBehavior.SYS_HANG_UP, VideoCallStatus.CHATTING_END,1);
        }
        chatting_begin_time = TimeComponent.getInstance().getNowTime();
    }

    //停止视频
    public void onLiveStop() {
        setVideoCallStatus(VideoCallStatus.CHATTING_END);
        postEventBus(VideoCallStatus.CHATTING_END);
    }

    //状态重置为原始
    public void onLiveEnd() {
        // Resets to a fresh session without posting an event. It tears down the component, clears
        // the patient so sendMsg drops later messages, and cancels any countdown.
        isShowLintTips = false;
        notifyTimes = 0;
        chatting_begin_time = 0L;
        zegoComponent.onDestory();
        setPatient(null);
        setVideoCallStatus(VideoCallStatus.CONNECTING);
        stopCountTime();
    }

    public void sendMsg(VideoCallBehavior behavior) {
        // Returns without sending when no patient is set, such as after onLiveEnd, or when the
        // behaviour is null.
        if (patient == null || behavior == null) return;
        MessageTable msgTable = videoMsgFactory.createSendMsgTable(patient, behavior);
        String jsonData = videoMsgFactory.encode(msgTable);
        zegoComponent.send_msg(jsonData);
    }

    private void lintVideoCallTime(long leftTime) {
        // Fires once when the time left reaches the reminder threshold. With remainingMinRemind 5
        // the threshold is 300000 ms, so a tick with 299000 ms left shows the toast and sets the
        // flag.
        if(serviceConfig.remainingMinRemind>0
                &&leftTime<=serviceConfig.remainingMinRemind * 60 * 1000&&!isShowLintTips){
            isShowLintTips = true;
            Toast.makeText(this, "当前剩余通话时间已不足" + serviceConfig.remainingMinRemind + "分钟", Toast.LENGTH_SHORT).show();
        }
    }

    private void countTimeOnTick(int type, long l) {
        if (type == 1) {
            lintVideoCallTime(l);
        }
    }

    private void startCountTime(long l, VideoCallBehavior behavior, VideoCallStatus status) {
        startCountTime(l, behavior, status, -1);
    }

    /**
     * Does nothing while another countdown is active. Ticks come every 1000 ms. When it finishes
     * it sends the behaviour, shows the status name and frees the slot; it does not change
     * videoCallStatus itself.
     */
    private synchronized void startCountTime(long l, final VideoCallBehavior behavior, final VideoCallStatus status, final int type) {
        if (isAllowCountTime) {
            isAllowCountTime = false;
            countTimeType = type;
            countDownTimer = new CountDownTimer(l, 1000) {

                @Override
                public void onTick(long l) {
                    System.out.println(tag + " CountTime onTick " + Thread.currentThread().getName());
                    countTimeOnTick(type, l);
                }

                @Override
                public void onFinish() {
                    System.out.println(tag + " CountTime onFinish");
                    sendMsg(behavior);
                    Toast.makeText(getApplicationContext(), status.getName(), Toast.LENGTH_SHORT).show();
                    stopCountTime();
                }
            };
            countDownTimer.start();
        }
    }

    private synchronized void stopCountTime() {

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Resetting the flag is what allows the next startCountTime call to run.
        isAllowCountTime = true;
    }

    private void postEventBus(VideoCallStatus videoCallStatus) {
        VideoCallServiceListenerEvent event = new VideoCallServiceListenerEvent();
        event.status = videoCallStatus;
        EventBus.getDefault().post(event);
    }

    //切换镜头
    public void switch_camera() {
        zegoComponent.switch_camera();
        VideoCallBehavior behavior = VideoCallBehavior.DOCTOR_SWTICH_CAMERA;
        videoMsgFactory.uploadBehavior(videoCallArgs.videoCallId, sessionId, patient, behavior, "");
    }

    //open or close your camera
    public void open_close_camera(boolean isOpen) {
        zegoComponent.open_close_camera(isOpen);
        VideoCallBehavior behavior = isOpen ? VideoCallBehavior.DOCTOR_OPEN_CAMERA : VideoCallBehavior.DOCTOR_CLOSE_CAMERA;
        videoMsgFactory.uploadBehavior(videoCallArgs.videoCallId, sessionId, patient, behavior, "");
    }

    public void updatePushView(TextureView textureView) {
        if (textureView != null) {
            setPushView(textureView);
            zegoComponent.updatePushView(textureView);
        }
    }

    public void updatePlayView(TextureView textureView) {
        if (textureView != null) {
            setPlayView(textureView);
            zegoComponent.updatePlayView(textureView);
        }
    }

    public boolean isPlayingMe(String streamId){
        // Returns true with no patient; otherwise the stream id must equal the patient's user id.
        return patient==null||(patient!=null&&patient.getUserId().equals(streamId));
    }



    public VideoCallStatus getVideoCallStatus() {
        return videoCallStatus;
    }

    private String countChattingTime() {
        String time = "00:00";
        if (chatting_begin_time > 0) {
            time = DateUtils.getFormatMS(TimeComponent.getInstance().getNowTime() - chatting_begin_time);
        }

        return time;
    }

    public long getChattingBeginTime() {
        return chatting_begin_time;
    }

    public void setPatient(User patient) {
        this.patient = patient;
    }

    public User getPatient() {
        return patient;
    }

    public void setVideoCallStatus(VideoCallStatus videoCallStatus) {
        this.videoCallStatus = videoCallStatus;
    }

    public VideoCallArgs getVideoCallArgs() {
        return videoCallArgs;
    }

    public void setVideoCallArgs(VideoCallArgs videoCallArgs) {
        this.videoCallArgs = videoCallArgs;
    }

    public TextureView getPushView() {
        return mPushView;
    }

    public void setPushView(TextureView pushView) {
        this.mPushView = pushView;
    }

    public TextureView getPlayView() {
        return mPlayView;
    }

    public void setPlayView(TextureView playView) {
        this.mPlayView = playView;
    }


    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setServiceConfig(VideoCallServiceConfig serviceCfg) {

        // Only positive values are merged, so others keep VideoCallServiceConfig's defaults.
        // cloudUserResSecLimit arrives in seconds and is stored in milliseconds, so 45 becomes
        // 45000. The two minute values stay in minutes and are converted where they are used.
        if (serviceCfg.cloudUserResSecLimit > 0) {
            this.serviceConfig.cloudUserResSecLimit = serviceCfg.cloudUserResSecLimit * 1000;
        }

        if (serviceCfg.remainingMinRemind > 0) {
            this.serviceConfig.remainingMinRemind = serviceCfg.remainingMinRemind;
        }
        if (serviceCfg.singleVideoMaxMin > 0) {
            this.serviceConfig.singleVideoMaxMin = serviceCfg.singleVideoMaxMin;
        }
    }

    public VideoCallServiceConfig getServiceConfig() {
        return serviceConfig;
    }

    public int getNotifyTimes() {
        return notifyTimes;
    }

    public boolean isPatientCameraOpen() {
        return zegoComponent.isPatientCameraOpen();
    }


}
