/*
 * Runs the screen for one video call: a large and a small camera view, the patient's header, a
 * status line that later shows the call time, and controls to remind the patient, switch or turn
 * off the camera, minimize and hang up. Clicks go to a VideoCallPresenter, which drives the screen
 * back through the IVideoCallView callbacks such as updateViewStatus, switchCameraOpen and
 * updatePlayNotify. Service events arrive over EventBus on the main thread and are passed to the
 * presenter; registering in initViewsAndEvents and unregistering in onDestroy bound when they are
 * delivered. Minimizing shrinks the screen toward the small view, adds a floating view at that
 * position and then finishes the activity.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.zego;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.zego.bean.VideoCallStatus;
import com.dornemex.mobile.healthmanagement.doctor.business.zego.presenter.VideoCallPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.zego.view.IVideoCallView;
import com.dornemex.mobile.healthmanagement.doctor.business.zego.widget.VideoCallFloatManager;
import com.dornemex.mobile.healthmanagement.doctor.business.zego.widget.VideoCameraView;
import com.dornemex.mobile.healthmanagement.eventbus.VideoCallServiceListenerEvent;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.User;
import com.dornemex.mobile.healthmanagement.utils.EventBusUtils;
import com.dornemex.mobile.healthmanagement.widget.AvatarImageView;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoCallActivity extends BaseActivity implements IVideoCallView {
    public static final String TAG_FLOAT_X = "tag_float_x";
    public static final String TAG_FLOAT_Y = "tag_float_y";

    /**
     * Fields are package-private so the binder can assign them, and the binder's unbinder sets
     * them back to null.
     */
    @BindView(R.id.large_view)
    VideoCameraView large_view;
    @BindView(R.id.small_view)
    VideoCameraView small_view;
    @BindView(R.id.ivw_patient)
    AvatarImageView ivw_patient;
    @BindView(R.id.tvw_patient_name)
    TextView tvw_patient_name;
    @BindView(R.id.tvw_connect_status)
    TextView tvw_connect_status;
    @BindView(R.id.btn_remind)
    Button btn_remind;
    @BindView(R.id.iconFont_call_img)
    IconFontTextView iconFont_call_img;
    @BindView(R.id.conlayout)
    ConstraintLayout conlayout;
    @BindView(R.id.conlayout_top)
    ConstraintLayout conlayout_top;
    @BindView(R.id.iconFont_close_camera)
    IconFontTextView iconFont_close_camera;
    @BindView(R.id.video_camera_top)
    View topLayout;
    @BindView(R.id.video_camera_bottom)
    View bottomLayout;

    /**
     * Created in initViewsAndEvents; every click handler and the event subscriber dereference it,
     * so none of them may run before that.
     */
    private VideoCallPresenter videoCallPresenter;

    @Override
    protected void initViewsAndEvents() {
        // Registration must match the unregister in onDestroy; serviceCallBackListener only
        // receives events in between.
        EventBusUtils.regiterEventBus(this);
        // Seeds the toggle state read by large_view_onClick, where 0 means the bars are shown;
        // that method unboxes the tag through an int cast, so an unset tag would throw on the
        // first tap.
        conlayout.setTag(0);
        // Keeps the display awake for as long as this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        videoCallPresenter = new VideoCallPresenter(this, this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_video_call;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning from request code 1 minimizes the call whatever the result code is;
        // showVideoFloatView still checks the window permission itself.
        if (1 == requestCode) {
            iconfont_min_onClick();
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is always consumed because showVideoFloatView returns true, so the key never
            // closes this screen by the default path, even after the call has finished.
            return showVideoFloatView();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        EventBusUtils.unRegisterEventBus(this);
        super.onDestroy();
    }

    @OnClick(R.id.btn_remind)
    protected void btn_remind_onClick() {
        // The presenter reports the new reminder count back through updatePlayNotify.
        videoCallPresenter.notifyPatient();
    }


    @OnClick(R.id.iconfont_min)
    protected void iconfont_min_onClick() {
        showVideoFloatView();
    }

    @OnClick(R.id.tvw_close)
    protected void tvw_close_onClick() {
        // Only confirm ends the call; any other answer leaves it running.
        DialogUtil.showConfirmTips(this, "是否结束通话", (view, which) -> {
            if (which == TipContentDialog.CONFIRM) {
                videoCallPresenter.closeVideo();
            }
        });
    }

    @OnClick(R.id.small_view)
    protected void small_view_onClick() {
        // Tapping the small view asks the presenter to swap the previews between the two views.
        videoCallPresenter.exchangePreview();

    }

    @OnClick(R.id.iconFont_switch_camera)
    protected void iconFont_switch_camera_onClick(IconFontTextView view) {
        videoCallPresenter.switch_camera();
    }

    @OnClick(R.id.iconFont_close_camera)
    protected void iconFont_close_camera_onClick() {
        videoCallPresenter.open_close_camera();
    }

    @Override
    public void switchCameraOpen(boolean isOpen, boolean isPeerOpen, VideoCallStatus status) {
        // The string names run opposite to the variable names: while the local camera is open the
        // icon shows videcall_icon_camera, otherwise videcall_icon_camera_close.
        String open = VideoCallActivity.this.getResources().getString(R.string.videcall_icon_camera_close);
        String close = VideoCallActivity.this.getResources().getString(R.string.videcall_icon_camera);
        iconFont_close_camera.setText(isOpen ? close : open);
        // During CHATTING the small view follows the local camera and the large one the peer; in
        // any other status the large view follows the local camera, which fits WAITING showing
        // only the large view.
        if (status == VideoCallStatus.CHATTING) {
            small_view.switchOpen(isOpen);
            large_view.switchOpen(isPeerOpen);
        } else {
            small_view.switchOpen(isPeerOpen);
            large_view.switchOpen(isOpen);
        }
    }

    @OnClick(R.id.large_view)
    protected void large_view_onClick() {
        // Alternates between hiding and showing the bars. The tag keeps the animations
        // paired, so they always alternate.
        int type = (int) conlayout.getTag();
        if (type == 0) {
            conlayout.setTag(1);
            animOutAllView();
        } else {
            conlayout.setTag(0);
            animInAllView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void serviceCallBackListener(VideoCallServiceListenerEvent call) {
        videoCallPresenter.serviceCallBackListener(call);
    }

    @Override
    public void updateViewStatus(VideoCallStatus status) {
        // Both camera views are hidden first and each status re-shows only what it needs, so
        // CONNECTING and any status not listed leave both hidden. Exceptions are swallowed, so a
        // failure part way leaves the screen as far as it got.
        try {
            large_view.setVisibility(View.GONE);
            small_view.setVisibility(View.GONE);
            if (status == VideoCallStatus.CONNECTING) {
                tvw_connect_status.setText("拨号中...");
            } else if (status == VideoCallStatus.WAITING) {
                tvw_connect_status.setText("正在等待对方接受邀请…");
                btn_remind.setVisibility(View.VISIBLE);
                large_view.setVisibility(View.VISIBLE);
            } else if (status == VideoCallStatus.CHATTING) {
                large_view.setVisibility(View.VISIBLE);
                small_view.setVisibility(View.VISIBLE);
                btn_remind.setVisibility(View.GONE);
                iconFont_call_img.setVisibility(View.VISIBLE);
                // Starts the status line at a zero timer; later calls to updateTime replace it.
                tvw_connect_status.setText("00:00");
            } else if (status == VideoCallStatus.CHATTING_END) {   //通话结束
                finish();
                // Both ending statuses close the screen with no transition animation.
                overridePendingTransition(0, 0);
            } else if (status == VideoCallStatus.CHATTING_HAND_UP) {     //挂断
                finish();
                overridePendingTransition(0, 0);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void refreshPatient(User fromUser) {
        // A null user leaves the header unchanged; otherwise the avatar is always drawn as a
        // non-doctor with gender M.
        if (fromUser != null) {
            ivw_patient.setDoctor(false);
            ivw_patient.setGender("M");
            ivw_patient.setAvatar(fromUser.getUserAvatar());
            tvw_patient_name.setText(fromUser.getUserName());
        }
    }

    @Override
    public void updatePlayNotify(int notifyCount) {
        // Count 0 shows the first label, 1 the second, and 2 or more the third; the button stays
        // clickable only up to 1, so after the second reminder it stops reacting.
        btn_remind.setText(notifyCount == 0 ? "提醒患者" : notifyCount == 1 ? "再次提醒患者" : "已提醒");
        btn_remind.setClickable(notifyCount <= 1);
    }

    @Override
    public void updateInitTimeView(String time) {
        tvw_connect_status.setText(time);
    }

    @Override
    public void updateTime(String timeStr) {
        // Does nothing while the field is null, unlike updateInitTimeView, which sets it
        // unchecked.
        if (tvw_connect_status != null) {
            tvw_connect_status.setText(timeStr);
        }
    }

    @Override
    public VideoCameraView getSmallView() {
        return small_view;
    }

    @Override
    public VideoCameraView getLargeView() {
        return large_view;
    }

    /**
     * 展示视频悬浮窗口
     */
    private boolean showVideoFloatView() {
        // When the presenter reports the call finished nothing happens, yet true is still returned
        // to the back key.
        if (!videoCallPresenter.isCallFinish()) {            // 切换悬浮窗
            if (videoCallPresenter.hasWindowPermission()) {
                switch2FloatWindow();
            } else {
                // Confirm requests the permission; any other choice ends the call. A refused
                // permission leaves the call on this screen.
                DialogUtil.showConfirmTips(this, "使用悬浮窗口，需要权限", "去申请", "关闭通话", (view, which) -> {
                    if (which == TipContentDialog.CONFIRM) {
                        videoCallPresenter.applyCommonPermission((isSuccess) -> {
                            if (isSuccess) {
                                switch2FloatWindow();
                            }
                        });
                    } else {
                        videoCallPresenter.closeVideo();
                    }
                });
            }
        }
        return true;
    }

    private void switch2FloatWindow() {
        // Computes the small view's top-right corner on screen as the point to shrink toward: a
        // 200px wide view at (700, 100) gives (900, 100).
        int[] outLocation = new int[2];
        small_view.getLocationOnScreen(outLocation);
        outLocation[0] += small_view.getWidth();
        // false lets each child keep its own interpolator: the scale accelerates while the fade
        // keeps the default.
        AnimationSet mAnimationSet = new AnimationSet(false);
        // Scales both axes from full size to zero about that point; ABSOLUTE pivots are pixel
        // offsets from the top-left of conlayout, the view being animated.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0, 1, 0, Animation.ABSOLUTE, outLocation[0], Animation.ABSOLUTE, outLocation[1]);
        scaleAnimation.setInterpolator(new AccelerateInterpolator());
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        // fillAfter keeps conlayout shrunk and transparent after the 600 ms run, so it does not
        // spring back before finish takes effect.
        mAnimationSet.setFillAfter(true);
        mAnimationSet.setDuration(600);
        mAnimationSet.addAnimation(scaleAnimation);
        mAnimationSet.addAnimation(alphaAnimation);
        mAnimationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                int[] recvViewLoc = new int[2];
                // View animations do not move layout, so this still reads the small view's
                // laid-out position, which becomes the floating view's starting point.
                small_view.getLocationOnScreen(recvViewLoc);
                VideoCallFloatManager.getInstance().addFloatingView(recvViewLoc[0], recvViewLoc[1]);
                // The activity finishes only once the animation has ended and the floating view
                // has been added.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        conlayout.startAnimation(mAnimationSet);
        // The status bar color changes as soon as the animation starts, not when it ends.
        setWindowStatusBarColor(this, R.color.colorPrimary);
    }

    private void setWindowStatusBarColor(Activity activity, int colorResId) {
        try {
            // setStatusBarColor exists from API 21, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be
            // set for the color to be drawn; older versions keep their bar, and any error is only
            // printed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(activity.getResources().getColor(colorResId));

            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    public void animInAllView() {
        // translationY is absolute, so an interrupted animation still ends at the right place.
        // For a 120px top bar, out moves it to -120 and in moves it back to 0.
        topLayout.animate().setDuration(500).setInterpolator(new AccelerateDecelerateInterpolator()).translationY(0).start();
        bottomLayout.animate().setDuration(500).setInterpolator(new AccelerateDecelerateInterpolator()).translationY(0).start();
    }

    public void animOutAllView() {
        // Moves each bar out by its own measured height, the top one up and the bottom one down; a
        // bar not yet measured has height 0 and stays in place.
        topLayout.animate().setDuration(500).setInterpolator(new AccelerateDecelerateInterpolator()).translationY(-topLayout.getMeasuredHeight()).start();
        bottomLayout.animate().setDuration(500).setInterpolator(new AccelerateDecelerateInterpolator()).translationY(bottomLayout.getMeasuredHeight()).start();
    }

}
