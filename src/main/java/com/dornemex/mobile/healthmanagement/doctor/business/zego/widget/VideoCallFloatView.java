/*
 * The content of the floating call window. At construction it inflates its layout, binds its views
 * and registers on the event bus. It then switches between a waiting layout and the live video
 * surface as the call status changes. Status arrives from VideoCallFloatManager when the service
 * connects, or from VideoCallServiceListenerEvent posts delivered on the main thread. Ending
 * statuses remove the window through the manager and end the call.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.zego.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.zego.bean.VideoCallStatus;
import com.dornemex.mobile.healthmanagement.eventbus.VideoCallServiceListenerEvent;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.User;
import com.dornemex.mobile.healthmanagement.utils.EventBusUtils;
import com.dornemex.mobile.healthmanagement.widget.AvatarImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoCallFloatView extends BaseFloatWindowView {

    @BindView(R.id.float_window_video_live)
    TextureView view_video_live;// 视频通话

    @BindView(R.id.float_window_icon)
    AvatarImageView iv_icon;

    @BindView(R.id.float_window_name)
    TextView tv_name;

    @BindView(R.id.float_window_waitlayout)
    View layout_wait;

    @BindView(R.id.float_window_close_camera)
    View layout_camera_close;

    /**
     * Patient last passed to setUser; a null user leaves the avatar and name as they were.
     */
    User mUser;

    public VideoCallFloatView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public VideoCallFloatView(@NonNull Context context, AttributeSet set) {
        super(context, set);
        init(context);
    }

    public void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.float_window_video, this);
        ButterKnife.bind(this);
        // Registering here means serviceCallBackListener gets status events from construction on,
        // whether or not the window is shown.
        EventBusUtils.regiterEventBus(this);
    }


    public TextureView getVideoLiveView() {
        return this.view_video_live;
    }

    public void setUser(User mUser) {
        this.mUser = mUser;
        if (this.mUser != null) {
            iv_icon.setGender("F");
            iv_icon.setDoctor(false);
            iv_icon.setAvatar(mUser.getUserAvatar());
            tv_name.setText(mUser.getUserName());
        }

    }

    public void showCalling(){
        layout_wait.setVisibility(VISIBLE);
        view_video_live.setVisibility(GONE);
    }

    public void hideCalling(){
        layout_wait.setVisibility(GONE);
        view_video_live.setVisibility(VISIBLE);
        // Points the service's video output at this view's TextureView each time the chat view is
        // shown, which needs the manager's service to be connected.
        VideoCallFloatManager.getInstance().updatePlayPreView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void serviceCallBackListener(VideoCallServiceListenerEvent event) {
        refreshStatus(event.status);
    }

    /**
     * A null status is ignored, and statuses without a case here change nothing. The ending cases
     * remove the window before ending the call. Because removeFloatingView does nothing once the
     * window is gone, repeated ending events do not remove it twice.
     */
    public void refreshStatus(VideoCallStatus mVideoCallStatus){
        if (mVideoCallStatus != null) {
            switch (mVideoCallStatus) {
                case CONNECTING:
                case WAITING:
                    showCalling();
                    break;
                case CHATTING:
                    hideCalling();
                    break;
                case CHATTING_END:
                case CHATTING_HAND_UP:
                case PLAY_CONNECT_FAIL:
                case PLAY_BUSY:
                    VideoCallFloatManager.getInstance().removeFloatingView();
                    VideoCallFloatManager.getInstance().onLiveEnd();
                    break;
                case PLAY_REJECT:
                    VideoCallFloatManager.getInstance().removeFloatingView();
                    VideoCallFloatManager.getInstance().onLiveEnd();
                    // Only a rejected call shows a toast, using the status's name as the text.
                    Toast.makeText(getContext(), mVideoCallStatus.getName(), Toast.LENGTH_SHORT).show();
                    break;
            }
        }

    }
}
