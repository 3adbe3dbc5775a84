/*
 * Full-screen popup from the popwin_reminder layout, configured through chained setters that each
 * return this. When the context is an AppCompatActivity, the popup registers itself as a lifecycle
 * observer so it is dismissed when that activity is destroyed, and show() anchors it to the
 * activity's decor view. The order and consult ids set beforehand are handed to the complete and
 * refund callbacks when those buttons are pressed. setType, setCanResolve and setCanReturn decide
 * which buttons are visible.
 */
package com.dornemex.mobile.healthmanagement.widget.popup;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;

/**
 * @Description: 到期未回复PopWin
 */
public class ReminderPopwin extends PopupWindow implements View.OnClickListener, LifecycleObserver {

    private Context mContext;

    private TextView tvw_content;
    private Button btn_complete, btn_refund, btn_cancel;

    private RefundOnClickListener refundOnClickListener;
    private CompleteOnClickListener completeOnClickListener;

    private String orderId;
    private String consultId;

    public ReminderPopwin(Context mContext) {
        this.mContext = mContext;
        // Only an AppCompatActivity supplies the lifecycle used here; with any other context the
        // popup is not dismissed automatically on destroy.
        if (mContext instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) mContext;
            activity.getLifecycle().addObserver(this);
        }
        initView();
    }

    private void initView() {
        View selectView = LayoutInflater.from(mContext).inflate(R.layout.popwin_reminder, null);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(0x80000000);
        setBackgroundDrawable(dw);
        setOutsideTouchable(false);
        setTouchable(true);
        setFocusable(true);
        // On Android M and later clipping is off, so the popup may extend beyond the screen edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setClippingEnabled(false);
        }
        initShowView(selectView);
        setContentView(selectView);
    }

    private void initShowView(View view) {
        tvw_content = view.findViewById(R.id.tvw_content);
        btn_complete = view.findViewById(R.id.btn_complete);
        btn_refund = view.findViewById(R.id.btn_refund);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_complete.setOnClickListener(this);
        btn_refund.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
    }

    public ReminderPopwin setContent(String content) {
        // Null or empty content, per StringUtils.isEmpty, shows an empty prompt.
        if (StringUtils.isEmpty(content)) {
            content = "";
        }
        tvw_content.setText(content);
        return this;
    }

    /**
     * 展示
     */
    public void showView(View v) {
        showAtLocation(v, Gravity.TOP, 0, 0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_complete) {
            // Complete dismisses even with no listener. The ids passed are the last values set,
            // and are null if their setters were never called.
            dismiss();
            if (null != completeOnClickListener) {
                completeOnClickListener.onClick(orderId, consultId);
            }
        } else if (id == R.id.btn_refund) {
            // Refund dismisses only when a listener is set, so without one the popup stays open on
            // that tap.
            if (null != refundOnClickListener) {
                dismiss();
                refundOnClickListener.onClick(orderId, consultId);
            }
        } else if (id == R.id.btn_cancel) {
            dismiss();
        }
    }

    public ReminderPopwin setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public ReminderPopwin setCanResolve(boolean canResolve) {
        // setType also controls this button, so whichever of the two is called last decides its
        // visibility.
        btn_complete.setVisibility(canResolve ? View.VISIBLE : View.GONE);
        return this;
    }

    public ReminderPopwin setCanReturn(boolean canReturn) {
        btn_refund.setVisibility(canReturn ? View.VISIBLE : View.GONE);
        return this;
    }

    public void show() {
        // With any other context nothing is shown.
        if (mContext instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) mContext;
            showView(activity.getWindow().getDecorView());
        }
    }

    public ReminderPopwin setRefundOnClickListener(RefundOnClickListener refundOnClickListener) {
        this.refundOnClickListener = refundOnClickListener;
        return this;
    }

    public ReminderPopwin setCompleteOnClickListener(CompleteOnClickListener completeOnClickListener) {
        this.completeOnClickListener = completeOnClickListener;
        return this;
    }

    public ReminderPopwin setConsultId(String consultId) {
        this.consultId = consultId;
        return this;
    }


    public interface RefundOnClickListener {
        void onClick(String orderId, String consultId);
    }


    public interface CompleteOnClickListener {
        void onClick(String orderId, String consultId);
    }


    public ReminderPopwin setType(String kind) {
        // Only kind "2" shows the complete button; any other value, including null, hides it,
        // because equals is called on the literal.
        if ("2".equals(kind)) {
            btn_complete.setVisibility(View.VISIBLE);
        } else {
            btn_complete.setVisibility(View.GONE);
        }
        return this;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        // Dismisses only if the popup is currently shown.
        if (isShowing()) {
            dismiss();
        }
    }
}
