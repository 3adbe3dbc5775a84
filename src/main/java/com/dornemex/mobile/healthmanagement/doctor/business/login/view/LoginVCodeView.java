package com.dornemex.mobile.healthmanagement.doctor.business.login.view;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.app.task.SendCodeTask;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.utils.Toastor;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

/**
 * Verification-code input row with a send button. After a successful send, the button is disabled
 * for a 60-second resend countdown. The view observes a hosting AppCompatActivity so the timer is
 * cancelled on destroy.
 */
public class LoginVCodeView extends LinearLayout implements LifecycleObserver {

    private CountDownTimer mCountDownTimer;

    @BindView(R.id.login_input_vcode_line)
    View line;
    @BindView(R.id.login_input_vcode_icon)
    IconFontTextView iconFontTextView;
    @BindView(R.id.login_input_vcode_edt)
    EditText edt_login_code;
    @BindView(R.id.login_input_vcode_btn)
    TextView btn_login_vcode;
    protected OnTextChangeListener onTextChangeListener;
    protected OnKeyboardEntryListener onKeyboardEntryListener;

    /**
     * Decides which flags go to SendCodeTask. The default is TYPE_LOGIN_PASSWORD, which sends both
     * flags as false.
     */
    private int type = TYPE_LOGIN_PASSWORD;
    public static final int TYPE_LOGIN_PASSWORD = 0;
    public static final int TYPE_FORGET_PASSWORD = 1;
    public static final int TYPE_ALERT_PASSWORD = 2;

    public LoginVCodeView(Context context) {
        super(context);
        init(context);
    }

    public LoginVCodeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @OnClick(R.id.login_input_vcode_btn)
    public void onClickCode() {
        String userName = this.userName;
        // Only the length is checked. Any 11-character user name passes. A null, empty or
        // differently sized one shows a toast and sends nothing.
        if (TextUtils.isEmpty(userName) || userName.length() != 11) {
            new Toastor(getContext()).showToast("请填写正确手机号码");
            return;
        }
        SendCodeTask task;
        task = new SendCodeTask(getContext(), this.userName, type == TYPE_FORGET_PASSWORD, type == TYPE_ALERT_PASSWORD) {
            @Override
            public void onSuccess(BaseResponse t) {
                super.onSuccess(t);
                // The countdown starts only on success, so after a failed send the button stays
                // enabled for a retry.
                startTimeCount();
            }
        };
        task.execute();
    }

    private void init(Context context) {
        // Only an AppCompatActivity context gets the ON_DESTROY hook. Under any other context the
        // timer is left to run to its end.
        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).getLifecycle().addObserver(this);
        }
        // Inflation must come before ButterKnife.bind, because binding looks up the views inside
        // this inflated layout.
        LayoutInflater.from(context).inflate(R.layout.include_layout_input_vcode, this, true);
        ButterKnife.bind(this, this);

        edt_login_code.setOnFocusChangeListener((v, hasFocus) -> {
            line.setBackgroundColor(hasFocus ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.color_line));
            iconFontTextView.setTextColor(hasFocus ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.cl_babfc9));
        });

        edt_login_code.setOnEditorActionListener((v, actionId, event) -> {
            // Enter is reported only when a key event is present and its flags equal 6. A null
            // event returns false, so the editor's default handling runs.
            if (event != null && event.getFlags() == 6) {
                if (onKeyboardEntryListener != null) {
                    onKeyboardEntryListener.onEnter();
                }
                return true;
            }
            return false;
        });

        edt_login_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The listener gets the whole current text on every change, not just the changed
                // part.
                if (onTextChangeListener != null) {
                    onTextChangeListener.onChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Null until setUserName is called. onClickCode treats null like empty.
     */
    private String userName;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 开始60秒倒计时
     */
    public void startTimeCount() {
        // Disabled at once, so the button cannot be tapped again before the first tick.
        btn_login_vcode.setEnabled(false);
        // Cancels any running timer so two timers never write the button label at the same time.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // 60000 ms with 1000 ms ticks. The label shows whole seconds: 59500 ms remaining gives
        // "59s后重发".
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks can still arrive after unbind has set the button to null.
                if (btn_login_vcode != null) {
                    btn_login_vcode.setEnabled(false);
                    btn_login_vcode.setText(millisUntilFinished / 1000 + "s后重发");
                }
            }

            @Override
            public void onFinish() {
                if (btn_login_vcode != null) {
                    btn_login_vcode.setEnabled(true);
                    btn_login_vcode.setText(getResources().getString(R.string.label_login_getvcode));
                }
            }
        };
        mCountDownTimer.start();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        // Cancelling and dropping the timer stops further callbacks into a view whose activity is
        // gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * There is a single listener slot. A later call replaces the earlier listener, and null
     * removes it.
     */
    public void addTextChangedListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    public void setOnKeyboardEntryListener(OnKeyboardEntryListener onKeyboardEntryListener) {
        this.onKeyboardEntryListener = onKeyboardEntryListener;
    }

    public String getText() {
        return edt_login_code.getText().toString();
    }
}
