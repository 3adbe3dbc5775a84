/*
 * Binds to VideoCallService when constructed and drives the call screen from the service's state.
 * When the binder arrives, onServiceConnected sends the patient, status, notification count and
 * camera state to the view and wires the texture views by status: CONNECTING hands over both views
 * and logs in, WAITING rebinds the local preview, and CHATTING restores elapsed time, swaps the
 * previews and restarts the ticker. Later status changes arrive as events through
 * serviceCallBackListener. A Timer ticks each second to refresh the shown duration on the UI
 * thread. Calls that use videoCallService need onServiceConnected to have run first; destroy stops
 * the ticker and unbinds.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.zego.presenter;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.widget.Toast;

import com.dornemex.mobile.healthmanagement.app.task.VideoNotifyPatientTask;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.component.PermissionComponent;
import com.dornemex.mobile.healthmanagement.component.TimeComponent;
import com.dornemex.mobile.healthmanagement.doctor.business.zego.bean.VideoCallBehavior;
import com.dornemex.mobile.healthmanagement.doctor.business.zego.bean.VideoCallStatus;
import com.dornemex.mobile.healthmanagement.doctor.business.zego.service.VideoCallService;
import com.dornemex.mobile.healthmanagement.doctor.business.zego.view.IVideoCallView;
import com.dornemex.mobile.healthmanagement.doctor.business.zego.widget.VideoCallFloatManager;
import com.dornemex.mobile.healthmanagement.eventbus.VideoCallServiceListenerEvent;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;

import java.util.Timer;
import java.util.TimerTask;

public class VideoCallPresenter extends BasePresenter<IVideoCallView> {
    /**
     * Set only in onServiceConnected and null until then, which isCallFinish counts as a finished
     * call.
     */
    private VideoCallService videoCallService = null;
    private boolean isLargePreviewPush;//大预览是否是推流
    /**
     * con_timer and timerTask are created together in startTimer and both nulled in stopTimer, so
     * a null timerTask means no ticker is running.
     */
    private Timer con_timer;
    private TimerTask timerTask;
    private long count_time;//已经通话的时间，单位：毫秒

    public VideoCallPresenter(IVideoCallView iUserView, Context context) {
        super(iUserView, context);
        // The local camera starts on the large view. Each exchangePreview call flips this flag, so
        // this value decides where the patient's stream goes on the first swap.
        isLargePreviewPush = true;
        initFloatViewService();
    }

    public void initFloatViewService() {
        Intent intent = new Intent(context, VideoCallService.class);
        // BIND_AUTO_CREATE creates the service if needed, and the binder arrives later in
        // serviceConnection.
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            VideoCallService.VideoCallServiceBinder binder = (VideoCallService.VideoCallServiceBinder) service;
            videoCallService = binder.getService();
            //更新患者信息
            getView().refreshPatient(videoCallService.getPatient());
            getView().updateViewStatus(videoCallService.getVideoCallStatus());

            VideoCallStatus status = videoCallService.getVideoCallStatus();
            // Both views must reach the service before loginRoom, because loginRoom passes the
            // stored mPushView and mPlayView to the component. The small view plays and the large
            // view pushes, which matches isLargePreviewPush being true.
            if (status == VideoCallStatus.CONNECTING) {
                videoCallService.setPlayView(getView().getSmallView().getTextureView());
                videoCallService.setPushView(getView().getLargeView().getTextureView());
                videoCallService.loginRoom();
            } else if (status == VideoCallStatus.WAITING) {
                // In WAITING no patient stream plays yet, so only the local preview moves onto
                // this screen's large view.
                videoCallService.updatePushView(getView().getLargeView().getTextureView());
            } else if (status == VideoCallStatus.CHATTING) {
                // The call was already under way, for example when the screen is reopened. The
                // elapsed time is shown at once, the swap puts the patient on the large view, and
                // startTimer reseeds count_time from the service's begin time.
                initChattingCountTime();
                exchangePreview();
                startTimer();
            }

            // The call now shows on this screen, so the floating window is removed.
            VideoCallFloatManager.getInstance().removeFloatingView();
            getView().updatePlayNotify(videoCallService.getNotifyTimes());
            getView().switchCameraOpen(videoCallService.isCameraOpen(), videoCallService.isPatientCameraOpen(), status);
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {

        }
    };


    /**
     * Handles the status events the service posts and does nothing once the view is gone. Busy,
     * connect failure, reject and end all show CHATTING_END, while hang-up shows CHATTING_HAND_UP.
     * For each of these the ticker is stopped and the service is reset through onLiveEnd, which
     * puts its own status back to CONNECTING.
     */
    public void serviceCallBackListener(VideoCallServiceListenerEvent event) {
        if (getView() == null) {
            return;
        }
        if (event.status == VideoCallStatus.PLAY_BUSY
                || event.status == VideoCallStatus.PLAY_CONNECT_FAIL
                || event.status == VideoCallStatus.CHATTING_END) { //忙线、连接失败或通话结束
            stopTimer();
            videoCallService.onLiveEnd();
            getView().updateViewStatus(VideoCallStatus.CHATTING_END);
        } else if (event.status == VideoCallStatus.PLAY_REJECT) { // 拒绝接听
            Toast.makeText(getContext(), event.status.getName(), Toast.LENGTH_SHORT).show();
            stopTimer();
            videoCallService.onLiveEnd();
            getView().updateViewStatus(VideoCallStatus.CHATTING_END);
        } else if (event.status == VideoCallStatus.CHATTING_HAND_UP) {//通话被挂断
            stopTimer();
            videoCallService.onLiveEnd();
            getView().updateViewStatus(VideoCallStatus.CHATTING_HAND_UP);
        } else if (event.status == VideoCallStatus.WAITING) { // 医生进入等待页面
            getView().updateViewStatus(VideoCallStatus.WAITING);
        } else if (event.status == VideoCallStatus.CHATTING) { // 开始视频聊天
            exchangePreview();
            getView().updateViewStatus(VideoCallStatus.CHATTING);
            startTimer();
        }
    }

    @Override
    public void destroy() {
        // The ticker is stopped first so no more updateTime calls get posted for this view.
        stopTimer();
        context.unbindService(serviceConnection);
    }

    public void onLiveEnd() {
        videoCallService.onLiveEnd();
    }

    public void switch_camera() {
        videoCallService.switch_camera();
    }

    /**
     * Toggles from the service's current camera state. The view gets the new value along with the
     * patient's camera state and the call status.
     */
    public void open_close_camera() {
        boolean isOpen = videoCallService.isCameraOpen();
        videoCallService.open_close_camera(!isOpen);
        getView().switchCameraOpen(!isOpen, videoCallService.isPatientCameraOpen(), getVideoStatus());
    }

    /**
     * Swaps which texture view shows which stream and routes the change through the service, so it
     * keeps the current views. Two calls in a row restore the original layout.
     */
    public void exchangePreview() {
        if (isLargePreviewPush) {
            isLargePreviewPush = false;
            videoCallService.updatePlayView(getView().getLargeView().getTextureView());
            videoCallService.updatePushView(getView().getSmallView().getTextureView());
        } else {
            isLargePreviewPush = true;
            videoCallService.updatePlayView(getView().getSmallView().getTextureView());
            videoCallService.updatePushView(getView().getLargeView().getTextureView());
        }
    }


    /**
     * The notify count rises only in onSuccess, through the service's notifyPatient. An error only
     * hides the loading indicator.
     */
    public void notifyPatient() {
        getView().showLoading();
        new VideoNotifyPatientTask(context, videoCallService.getPatient().getUserId(), videoCallService.getRoomId()) {
            @Override
            public void onSuccess(BaseResponse response) {
                super.onSuccess(response);
                getView().hideLoading();
                videoCallService.notifyPatient();
                getView().updatePlayNotify(videoCallService.getNotifyTimes());
            }

            @Override
            public void onErrorAlert(BaseResponse response) {
                super.onErrorAlert(response);
                getView().hideLoading();
            }
        }.execute();
    }

    public boolean hasWindowPermission() {
        return VideoCallFloatManager.getInstance().checkFloatWindowPermission();
    }

    public void applyCommonPermission(PermissionComponent.OnGrantCallback callback) {
        VideoCallFloatManager.getInstance().applyCommonPermission(callback);
    }

    public boolean isCallFinish() {
        return videoCallService == null || videoCallService.getVideoCallStatus() == VideoCallStatus.CHATTING_END;
    }


    /**
     * 启动通话计时，每秒刷新通话时长
     */
    public synchronized void startTimer() {
        stopTimer();
        if (timerTask == null) {
            if(videoCallService.getChattingBeginTime()>0){
                count_time = TimeComponent.getInstance().getNowTime()-videoCallService.getChattingBeginTime();
            }
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's background thread. It adds one second, then posts the
                    // view update to the UI thread, which requires the context to be an Activity.
                    count_time += 1000;
                    System.out.println("VideoCallService Debug  videoCallPresenter timer running");
                    ((Activity)getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getView().updateTime(DateUtils.getFormatMS(count_time));
                        }
                    });

                }
            };
        }

        if (con_timer == null) {
            con_timer = new Timer();
        }

        // The first run comes after 1000 ms and then every 1000 ms, each measured from the
        // previous run.
        con_timer.schedule(timerTask, 1000, 1000);
    }

    /**
     * Can be called with nothing running, in which case it only zeroes count_time.
     */
    public void stopTimer() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }

        if (con_timer != null) {
            con_timer.cancel();
            con_timer = null;
        }
        count_time = 0L;

    }


    /**
     * 关闭视频窗口
     */
    public void closeVideo() {
        // Before the chat, CONNECTING or WAITING, closing sends a cancel, and during the chat it
        // sends a hang-up. Any other status sends SYS_HANG_UP. The service drops the message when
        // no patient is set.
        if (videoCallService.getVideoCallStatus() == VideoCallStatus.CONNECTING) {
            sendMsg(VideoCallBehavior.DOCTOR_CANCEL);
        } else if (videoCallService.getVideoCallStatus() == VideoCallStatus.WAITING) {
            sendMsg(VideoCallBehavior.DOCTOR_CANCEL);
        } else if (videoCallService.getVideoCallStatus() == VideoCallStatus.CHATTING) {
            sendMsg(VideoCallBehavior.DOCTOR_HANG_UP);
        } else {
            sendMsg(VideoCallBehavior.SYS_HANG_UP);
        }
    }


    /**
     * 初始化视频已经进行的时间
     */
    public void initChattingCountTime() {
        long begin_time = videoCallService.getChattingBeginTime();
        // Uses the same now minus begin-time difference that startTimer seeds count_time with, so
        // this value and the ticker's values line up.
        long chatting_count_time = TimeComponent.getInstance().getNowTime() - videoCallService.getChattingBeginTime();
        getView().updateInitTimeView(DateUtils.getFormatMS(chatting_count_time));
    }

    public void sendMsg(VideoCallBehavior beh) {
        videoCallService.sendMsg(beh);
    }

    public VideoCallStatus getVideoStatus() {
        return videoCallService.getVideoCallStatus();
    }

}
