/*
 * Shows a full-screen popup from the popwin_agreement layout with two agreement links and agree
 * and cancel buttons. All four views send their clicks to onClick. Link taps go to a
 * JumpOnClickListener with the tapped view's id and leave the popup open. Agree and cancel dismiss
 * it first and then call the confirm or cancel listener. Each of the three listeners is optional
 * and set separately; if one is unset, that tap does nothing beyond any dismissal.
 */
package com.dornemex.mobile.healthmanagement.widget.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class AgreementPopwin extends PopupWindow implements View.OnClickListener {

    private Context mContext;

    private TextView tvw_protocol, tvw_privacy_protocol;
    private Button btn_agree, btn_cancel;

    private JumpOnClickListener jumpOnClickListener;

    private CancelOnClickListener cancelOnClickListener;

    private ConfirmOnClickListener confirmOnClickListener;

    public AgreementPopwin(Context mContext) {
        this.mContext = mContext;
        initView();
    }

    private void initView() {
        View selectView = LayoutInflater.from(mContext).inflate(R.layout.popwin_agreement, null);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(0x80000000);
        setBackgroundDrawable(dw);
        // Outside touches do not close the popup, and focus lets it take key input such as back.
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
        tvw_protocol = view.findViewById(R.id.tvw_protocol);
        tvw_privacy_protocol = view.findViewById(R.id.tvw_privacy_protocol);
        btn_agree = view.findViewById(R.id.btn_agree);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        tvw_protocol.setOnClickListener(this);
        tvw_privacy_protocol.setOnClickListener(this);
        btn_agree.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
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
        // Link taps pass the resource id so a single listener can tell which link was tapped; the
        // popup is not dismissed and stays shown while the caller acts on the tap.
        if (id == R.id.tvw_protocol) {
            if (jumpOnClickListener != null)
                jumpOnClickListener.onClick(R.id.tvw_protocol);
        } else if (id == R.id.tvw_privacy_protocol) {
            if (jumpOnClickListener != null)
                jumpOnClickListener.onClick(R.id.tvw_privacy_protocol);
        } else if (id == R.id.btn_cancel) {
            // Cancel and agree both dismiss even when no listener is registered.
            dismiss();
            if (cancelOnClickListener != null)
                cancelOnClickListener.onClick();
        } else if (id == R.id.btn_agree) {
            dismiss();
            if (confirmOnClickListener != null)
                confirmOnClickListener.onClick();
        }
    }

    public void setJumpOnClickListener(JumpOnClickListener jumpOnClickListener) {
        this.jumpOnClickListener = jumpOnClickListener;
    }

    public void setConfirmOnClickListener(ConfirmOnClickListener confirmOnClickListener) {
        this.confirmOnClickListener = confirmOnClickListener;
    }

    public void setCancelOnClickListener(CancelOnClickListener cancelOnClickListener) {
        this.cancelOnClickListener = cancelOnClickListener;
    }

    /**
     * Receives R.id.tvw_protocol or R.id.tvw_privacy_protocol, the only ids onClick passes.
     */
    public interface JumpOnClickListener {
        void onClick(int id);
    }

    public interface ConfirmOnClickListener {
        void onClick();
    }

    public interface CancelOnClickListener {
        void onClick();
    }
}
