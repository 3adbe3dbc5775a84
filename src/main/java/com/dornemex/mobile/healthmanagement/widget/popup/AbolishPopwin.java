/*
 * Builds a full-screen popup with a translucent background from the popwin_reminder layout, asking
 * the user to confirm voiding a prescription. The constructor inflates the layout, sends every
 * button's clicks to this class and fixes the prompt and button labels, so setContent can later
 * replace the prompt. showView places the popup at the top of the anchor's window. onClick
 * dismisses it and then passes the pressed button on to the registered AbolishOnClickListener, if
 * there is one.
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
import com.dornemex.mobile.healthmanagement.utils.StringUtils;

public class AbolishPopwin extends PopupWindow implements View.OnClickListener {

    private Context mContext;

    private TextView tvw_content;
    private Button btn_complete, btn_refund, btn_cancel;

    private AbolishOnClickListener abolishOnClickListener;

    public AbolishPopwin(Context mContext) {
        this.mContext = mContext;
        initView();
    }

    private void initView() {
        View selectView = LayoutInflater.from(mContext).inflate(R.layout.popwin_reminder, null);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(0x80000000);
        setBackgroundDrawable(dw);
        // Touches outside do not dismiss it; being focusable lets it take key input, so the back
        // key can close it.
        setOutsideTouchable(false);
        setTouchable(true);
        setFocusable(true);
        // On Android M and later clipping is turned off, so the popup may extend beyond the screen
        // edges.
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
        tvw_content.setText("请问是否确认作废处方");
        btn_complete.setText("作废");

        // The shared layout's refund button is relabelled and made visible here to serve as the
        // void-and-edit action.
        btn_refund.setText("作废并修改");
        btn_refund.setVisibility(View.VISIBLE);
    }

    public void setContent(String content) {
        // Null or empty content, as judged by StringUtils.isEmpty, clears the text instead of
        // keeping the fixed prompt.
        if (StringUtils.isEmpty(content)) {
            content = "";
        }
        tvw_content.setText(content);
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
        // Dismissal comes before the callback and happens even with no listener, so a click on any
        // of the three buttons closes the popup.
        dismiss();
        if (abolishOnClickListener != null) {
            if (id == R.id.btn_complete) {
                abolishOnClickListener.abolish();
            } else if (id == R.id.btn_refund) {
                abolishOnClickListener.abolishReset();
            } else if (id == R.id.btn_cancel) {
                abolishOnClickListener.cancel();
            }
        }
    }

    public void setAbolishOnClickListener(AbolishOnClickListener abolishOnClickListener) {
        this.abolishOnClickListener = abolishOnClickListener;
    }

    /**
     * Callbacks for the void, void-and-edit and cancel buttons, in that order.
     */
    public interface AbolishOnClickListener {
        void abolish();

        void abolishReset();

        void cancel();
    }

}
