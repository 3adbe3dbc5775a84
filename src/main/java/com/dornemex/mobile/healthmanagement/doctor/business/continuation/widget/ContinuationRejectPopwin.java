/*
 * A dialog anchored to the bottom of the screen at full width, where the user picks one of four
 * reject reasons and then confirms or cancels; the fourth reason needs typed text. Views are bound
 * in onCreateView. onViewCreated then collects the four reason views into a list whose index
 * equals rejectReasonType minus one. Each reason tap sets rejectReasonType and restyles every chip
 * through initReasonView, which also controls the text field and the confirm button. Confirm
 * dismisses the dialog and passes the chosen reason's label, plus any typed text, to the listener
 * set with setPopwinListener.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.continuation.widget;

import android.app.Activity;
import android.arch.lifecycle.LifecycleObserver;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ContinuationRejectPopwin extends DialogFragment implements LifecycleObserver {
    private Context mContext;
    private int rejectReasonType;//0,未选择；1-3,对应固定原因；4，其它原因
    @BindView(R.id.tvw_reason_1)
    TextView tvw_reason_1;
    @BindView(R.id.tvw_reason_2)
    TextView tvw_reason_2;
    @BindView(R.id.tvw_reason_3)
    TextView tvw_reason_3;
    @BindView(R.id.tvw_reason_4)
    TextView tvw_reason_4;
    @BindView(R.id.edt_content)
    EditText edt_content;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    private ContinuationRejectPopwinListener popwinListener;
    /**
     * Order matters: index i holds the view for rejectReasonType i + 1, and both initReasonView
     * and btn_confirm_onClick rely on this.
     */
    private List<TextView> reason_view_list;

    /**
     * Matters only while the fourth reason is selected. The confirm button is enabled whenever the
     * field holds at least one character and disabled again when it is emptied.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (edt_content.getText().length() > 0) {
                btn_confirm.setEnabled(true);
            } else {
                btn_confirm.setEnabled(false);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {

        }
    };

    /**
     * Returns this so the call can be chained after construction. With no listener set, confirm
     * only dismisses.
     */
    public ContinuationRejectPopwin setPopwinListener(ContinuationRejectPopwinListener popwinListener) {
        this.popwinListener = popwinListener;
        return this;
    }

    //底部显示，宽度全屏
    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart(), so the dialog and its window already exist here. The
        // transparent resource replaces the window's default background.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Width is set to the screen width in pixels, read from the display metrics each time the
        // fragment starts.
        layoutParams.width = dm.widthPixels;
        window.setAttributes(layoutParams);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View parentView = inflater.inflate(R.layout.popwin_view_continuation_reject, null);
        // Binding has to happen here, before onViewCreated, because initView reads the bound
        // views.
        ButterKnife.bind(this, parentView);
        return parentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view.getContext());
    }

    @Override
    public void onDestroyView() {
        // Undoes the observer registration made in initView, using the same context stored there.
        if (mContext instanceof AppCompatActivity) {
            ((AppCompatActivity) mContext).getLifecycle().removeObserver(this);
        }
        super.onDestroyView();
    }

    private void initView(Context context) {
        mContext = context;
        rejectReasonType = 0;
        reason_view_list = new ArrayList<>();
        reason_view_list.add(tvw_reason_1);
        reason_view_list.add(tvw_reason_2);
        reason_view_list.add(tvw_reason_3);
        reason_view_list.add(tvw_reason_4);

        edt_content.addTextChangedListener(textWatcher);

        Activity activity = null;
        // The observer is added only when the view's context is an AppCompatActivity. Otherwise
        // nothing is registered, and onDestroyView has nothing to remove.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        if (activity instanceof AppCompatActivity) {
            ((AppCompatActivity) activity).getLifecycle().addObserver(this);
        }
    }

    private void initReasonView() {
        for (int i = 0; i < reason_view_list.size(); i++) {
            TextView textView = reason_view_list.get(i);
            textView.setBackgroundResource(R.drawable.bg_badge_shape_oval_f5f5f5);
            textView.setTextColor(getResources().getColor(R.color.cl_000000));

            // Converts the 1-based selection to a list index. With nothing selected (0), temp is
            // -1, no view matches, and every chip is only reset. Example: tapping the third chip
            // gives rejectReasonType 3 and temp 2, so only index 2 is highlighted.
            int temp = rejectReasonType - 1;
            if (i == temp) {
                //隐藏键盘
                if (temp != 3) {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                }

                // Every selection clears and hides the text field, so text typed under the fourth
                // reason is dropped when another reason is chosen. The fourth-reason branch below
                // then shows an empty field again.
                edt_content.setText("");
                edt_content.setVisibility(View.GONE);
                textView.setBackgroundResource(R.drawable.bg_badge_shape_oval_primary_bg_defff5);
                textView.setTextColor(getResources().getColor(R.color.colorPrimary));
                btn_confirm.setEnabled(true);
                // For the fourth reason, confirm stays disabled until the text watcher sees input.
                if (i == 3) {
                    edt_content.setVisibility(View.VISIBLE);
                    btn_confirm.setEnabled(false);
                }
            }
        }
    }

    @OnClick(R.id.btn_cancel)
    public void btn_cancel_onClick() {
        dismiss();
    }

    @OnClick({R.id.tvw_reason_1, R.id.tvw_reason_2, R.id.tvw_reason_3, R.id.tvw_reason_4})
    public void reason_onClick(View view) {
        // An id outside the four cases leaves rejectReasonType unchanged, so initReasonView only
        // redraws the current selection.
        switch (view.getId()) {
            case R.id.tvw_reason_1:
                rejectReasonType = 1;
                break;
            case R.id.tvw_reason_2:
                rejectReasonType = 2;
                break;
            case R.id.tvw_reason_3:
                rejectReasonType = 3;
                break;
            case R.id.tvw_reason_4:
                rejectReasonType = 4;
                break;
        }
        initReasonView();
    }

    @OnClick(R.id.btn_confirm)
    public void btn_confirm_onClick() {
        dismiss();
        if (null != popwinListener) {
            String reason = "", content = "";
            // The reason is the label text of the selected chip. With no selection it stays an
            // empty string.
            if (rejectReasonType > 0) {
                reason = reason_view_list.get(rejectReasonType - 1).getText().toString();
            }
            // For the fourth reason, empty typed text shows a short toast and returns without
            // calling the listener.
            if (rejectReasonType == 4) {
                content = edt_content.getText().toString();
                if (StringUtils.isEmpty(content)) {
                    Toast.makeText(mContext, "请输入其它原因" , Toast.LENGTH_SHORT).show();
                    return;
                }

            }
            popwinListener.confirm(reason, content);
        }
    }


    public interface ContinuationRejectPopwinListener {
        void confirm(String reason, String content);
    }
}
