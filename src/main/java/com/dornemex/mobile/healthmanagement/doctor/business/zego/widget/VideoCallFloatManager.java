/*
 * Shows and removes a system overlay window holding a VideoCallFloatView, and links it to the
 * running VideoCallService. getInstance makes one manager on the application context.
 * addFloatingView adds the overlay, binds the service, and on connection pushes the patient, the
 * current status and, during a chat, the video surface to the view. Taps or small drags on the
 * overlay open VideoCallActivity with the window's screen position, while larger drags move the
 * window. removeFloatingView undoes both the overlay and the binding, and hasAddView keeps it from
 * acting when nothing was added.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.zego.widget;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.component.PermissionComponent;
import com.dornemex.mobile.healthmanagement.doctor.business.permission.model.PermissionModel;
import com.dornemex.mobile.healthmanagement.doctor.business.zego.VideoCallActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.zego.bean.VideoCallStatus;
import com.dornemex.mobile.healthmanagement.doctor.business.zego.service.VideoCallService;

public class VideoCallFloatManager {

    private Context mContext;
    private VideoCallFloatView mFloatView;
    private WindowManager mWindowManager;
    /**
     * True only between a successful add in addFloatingView and the next removeFloatingView; it
     * guards removal and unbinding so they run once per added window.
     */
    private boolean hasAddView = false;
    /**
     * Set when the service connects and null until then, which is why onLiveEnd checks it.
     */
    private VideoCallService mVideoCallService;
    private ServiceConnection mServiceConnnection;

    /**
     * Single instance, created on the first getInstance call with the application context, so it
     * holds no activity.
     */
    private static VideoCallFloatManager mInstance;

    private VideoCallFloatManager(Context context) {
        mContext = context;
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        mFloatView = new VideoCallFloatView(context);
    }

    public static VideoCallFloatManager getInstance() {
        if (mInstance == null) {
            mInstance = new VideoCallFloatManager(HealthMgmtApplication.getApp().getApplicationContext());
        }
        return mInstance;
    }

    /**
     * Wraps WindowManager.addView and turns any exception into a false result; addFloatingView
     * stops when this returns false.
     */
    public boolean addView(View view, WindowManager.LayoutParams params) {
        try {
            mWindowManager.addView(view, params);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    private boolean removeView(View view) {
        try {
            mWindowManager.removeView(view);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }


    /**
     * Same catch-and-return-false handling as addView, for relaying out a view that is already
     * added.
     */
    public boolean updateView(View view, WindowManager.LayoutParams params) {
        try {
            mWindowManager.updateViewLayout(view, params);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Removes the overlay and unbinds the service only when hasAddView is set. Repeated calls,
     * such as refreshStatus makes for each ending status, do nothing after the first.
     */
    public void removeFloatingView() {
        if (hasAddView) {
            removeView(mFloatView);
            hasAddView = false;
            //断开Service
            mContext.unbindService(mServiceConnnection);
            // Clearing the connection means the next addFloatingView creates and binds a fresh
            // one.
            mServiceConnnection = null;
        }
    }

    /**
     * Adds the overlay at (x, y) with top gravity, then binds the service and installs the drag
     * handler. If adding fails, the method returns before binding or touch handling are set up,
     * and hasAddView stays false.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void addFloatingView(int x, int y) {
        // The touch listener below consumes every event, so touches never reach this click
        // listener; taps are routed to goToVideoView by the touch listener itself.
        mFloatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToVideoView();
            }
        });
        final WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
        mParams.gravity = Gravity.TOP;
        mParams.x = x;
        mParams.y = y;
        // From Android 8.0 on, apps can no longer use TYPE_PHONE for overlays, so
        // TYPE_APPLICATION_OVERLAY is used there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        mParams.format = PixelFormat.RGBA_8888;
        // NOT_FOCUSABLE and NOT_TOUCH_MODAL let key input and touches outside the small window go
        // to whatever is behind it.
        mParams.flags =
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED;
        mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        if (!addView(mFloatView, mParams)) {
            return;
        }
        hasAddView = true;
        //增加Service 绑定状态
        mServiceConnnection = new ServiceConnection() {

            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                mVideoCallService = ((VideoCallService.VideoCallServiceBinder) iBinder).getService();
                // Only a CHATTING call redirects the service's video output to the overlay's
                // TextureView. Other statuses leave playback alone.
                if (mVideoCallService.getVideoCallStatus() != VideoCallStatus.WAITING) {
                    if (mVideoCallService.getVideoCallStatus() == VideoCallStatus.CHATTING) {
                        mVideoCallService.updatePlayView(mFloatView.getVideoLiveView());//重新绑定播放视图
                    }
                }
                // The view is filled from the service's state at bind time; later status changes
                // arrive through the event subscription in VideoCallFloatView.
                mFloatView.setUser(mVideoCallService.getPatient());
                mFloatView.refreshStatus(mVideoCallService.getVideoCallStatus());
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
            }
        };
        Intent intent = new Intent(mContext, VideoCallService.class);
        mContext.bindService(intent, mServiceConnnection, Context.BIND_AUTO_CREATE);
        //处理拖动事件
        mFloatView.setOnTouchListener(new View.OnTouchListener() {
            // Gesture state kept in the listener: the down point, the window offset at gesture
            // start, and tag, which is 0 until the first move of a gesture.
            float lastX, lastY;
            int oldOffsetX, oldOffsetY;
            int tag = 0;// 悬浮球 所需成员变量

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                float x = event.getX();
                float y = event.getY();
                // While tag is 0, every event captures the window position again, so the start
                // offset ends up being the position just before the first move.
                if (tag == 0) {
                    oldOffsetX = mParams.x;
                    oldOffsetY = mParams.y;// 偏移量
                }
                if (action == MotionEvent.ACTION_DOWN) {
                    lastX = x;
                    lastY = y;
                } else if (action == MotionEvent.ACTION_MOVE) {
                    // The offset is cast to int before the integer division by 3, so 29.7 px
                    // becomes 29 and then 9. lastX is not updated on moves, so each move adds a
                    // third of the distance from the down point, not from the previous move.
                    mParams.x += (int) (x - lastX) / 3;// 减小偏移量,防止过度抖动
                    mParams.y += (int) (y - lastY) / 3;// 减小偏移量,防止过度抖动
                    tag = 1;
                    mWindowManager.updateViewLayout(mFloatView, mParams);// 刷新显示
                } else if (action == MotionEvent.ACTION_UP) {
                    int newOffsetX = mParams.x;
                    int newOffsetY = mParams.y;
                    // If the window moved 20 px or less on both axes, the gesture counts as a tap
                    // and opens the call screen. Either way tag resets for the next gesture.
                    if (Math.abs(oldOffsetX - newOffsetX) <= 20
                            && Math.abs(oldOffsetY - newOffsetY) <= 20) {
                        goToVideoView();
                        tag = 0;
                    } else {
                        tag = 0;
                    }
                }
                return true;
            }
        });
    }

    /**
     * Forwards the end of the call to the service once it has connected; before that it does
     * nothing.
     */
    public void onLiveEnd(){
        if (mVideoCallService != null) {
            mVideoCallService.onLiveEnd();
        }
    }

    /**
     * Unlike onLiveEnd, this has no null check, so it relies on the service having connected
     * already.
     */
    public void updatePlayPreView() {
        mVideoCallService.updatePlayView(mFloatView.getVideoLiveView());
    }


    /**
     * Passes the overlay's on-screen top-left corner to VideoCallActivity as tag_float_x and
     * tag_float_y. FLAG_ACTIVITY_NEW_TASK is required because mContext is the application context,
     * not an activity.
     */
    public void goToVideoView() {
        int[] m = new int[2];
        mFloatView.getLocationOnScreen(m);
        Bundle bundle = new Bundle();
        bundle.putInt("tag_float_x", m[0]);
        bundle.putInt("tag_float_y", m[1]);
        Intent intent = new Intent(mContext, VideoCallActivity.class);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }


    /**
     * 判断是否拥有Window权限
     */
    public boolean checkFloatWindowPermission() {
        return PermissionModel.FLOAT_WINDOW.checkPermission(mContext);
    }


    /**
     * 申请通用权限
     */
    public void applyCommonPermission(PermissionComponent.OnGrantCallback callback) {
        // The request uses the application's current context rather than the stored application
        // context.
        PermissionModel.FLOAT_WINDOW.requestPermission(HealthMgmtApplication
                .getApp().getCurrentContext
                        (), callback);
    }


}
