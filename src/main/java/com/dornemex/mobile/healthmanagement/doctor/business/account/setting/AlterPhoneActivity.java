/*
 * Runs the verification step of changing the phone number. The send button passes the stored phone
 * to the presenter's sendVCode, and a 60-second countdown locks that button. The confirm button
 * checks the entered code before passing it and the phone to postVcodeAuthenticate. startTimeCount
 * and stopTimeCount, from the view interface, run or reset the countdown. A text watcher on the
 * code field enables confirm once enough characters are typed.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.account.setting;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.presenter.AlterPhonePresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.view.IAlterPhoneView;
import com.dornemex.mobile.healthmanagement.utils.RegUtils;

/**
 * Description: 更改手机号码
 */
public class AlterPhoneActivity extends BaseBackToolBarActivity implements IAlterPhoneView,TextWatcher {

    @Override
    public String getPassword() {
        return null;
    }

    @Override
    public String getConfirmPassword() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {
        // The presenter and timer are created before any listener is attached, since the click
        // handlers and startTimeCount use them.
        alterPasswordPresenter = new AlterPhonePresenter(this, this);

        initCountDownTimer();
        mAlterVcodeEdt.addTextChangedListener(this);
        initEditTextFocusInputState(mAlterVcodeEdt);

        btnAlterPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is rejected first, so RegUtils never receives an empty code; any
                // rejection shows a toast and sends nothing.
                if (TextUtils.isEmpty(getVcode()) || !RegUtils.isMessagewordValid(getVcode())) {
                    showToast("验证码不正确");
                } else {
                    alterPasswordPresenter.postVcodeAuthenticate(getVcode(), HealthMgmtApplication.getApp().getPhone());
                }

            }
        });
        mAlterVcodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alterPasswordPresenter.sendVCode(HealthMgmtApplication.getApp().getPhone());
            }
        });

    }

    @Override
    protected String getToolbarTitle() {
        return "更换手机号码";
    }

    private boolean isInputDone(){
        // Confirm is enabled from four characters on: "123" keeps it off and "1234" turns it on.
        if (!TextUtils.isEmpty(getVcode()) && getVcode().length() > 3) {
            return true;
        }
        return false;
    }

    //////////////////////////================验证码
    private CountDownTimer mCountDownTimer;
    protected AlterPhonePresenter alterPasswordPresenter;
    @BindView(R.id.btn_alter_vcode)
    Button mAlterVcodeBtn;
    @BindView(R.id.edt_alter_vcode)
    EditText mAlterVcodeEdt;
    @BindView(R.id.edt_phone)
    EditText edt_phone;
    @BindView(R.id.btn_alter_password)
    Button btnAlterPassword;
    /**
     * 初始化验证码的CountDownTimer
     */
    private void initCountDownTimer() {
        // Counts 60 000 ms in 1 000 ms ticks; each tick shows whole seconds left by integer
        // division, so 59 400 ms shows "59s".
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mAlterVcodeBtn.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                mAlterVcodeBtn.setText("获取");
                mAlterVcodeBtn.setEnabled(true);
            }
        };
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_alter_phone;
    }

    @Override
    public String getVcode() {
        return mAlterVcodeEdt.getText().toString();
    }

    @Override
    public void startTimeCount() {
        // The button is disabled before the timer starts so it cannot be tapped during the
        // countdown; onFinish re-enables it.
        mAlterVcodeBtn.setEnabled(false);
        mCountDownTimer.start();
    }

    @Override
    public void stopTimeCount() {
        // Cancelling a CountDownTimer skips onFinish, so the label and enabled state are restored
        // here by hand.
        mAlterVcodeBtn.setEnabled(true);
        mCountDownTimer.cancel();
        mAlterVcodeBtn.setText("获取");
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        // The timer's callbacks touch the button, so cancelling stops pending ticks from updating
        // a destroyed page.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, so deleting back below four characters disables confirm again.
        if (isInputDone())
            btnAlterPassword.setEnabled(true);
        else
            btnAlterPassword.setEnabled(false);

    }
}
