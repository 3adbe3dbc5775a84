/*
 * Lets the user choose which phone number to use: the default panel uses the number held by
 * HealthMgmtApplication, and the other panel takes one typed into edt_other. init inflates
 * layout_phone_call into this view, binds it and starts on the default panel. The two buttons swap
 * panels, and getPhone reads the source that belongs to the visible panel. validata checks the
 * current number, hides the keyboard and shows or hides the error text, and any edit hides the
 * error again.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.doctor.R;

public class ChattingPhoneView extends LinearLayout {

    @BindView(R.id.phone_call_other_edt)
    EditText edt_other;

    @BindView(R.id.phone_call_default_layout)
    View layout_default;
    @BindView(R.id.phone_call_other_layout)
    View layout_other;

    @BindView(R.id.phone_call_other_error)
    TextView edt_error;

    @OnClick(R.id.phone_call_default_btn)
    void onClickDefault() {
        showOhter();
    }

    @OnClick(R.id.phone_call_other_btn)
    void onClickOther() {
        showDefault();
    }


    public ChattingPhoneView(Context context) {
        super(context);
        init(context);
    }

    public ChattingPhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Inflating with attach set to true puts the layout under this LinearLayout, and binding
        // has to follow so the ids can be found.
        LayoutInflater.from(context).inflate(R.layout.layout_phone_call, this, true);
        ButterKnife.bind(this, this);
        // Starting on the default panel makes getPhone return the application's number until the
        // button is pressed.
        showDefault();

        edt_other.setImeOptions(EditorInfo.IME_ACTION_DONE);
        edt_other.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false also lets the editor's default handling of Done run.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    validata();
                }
                return false;
            }
        });

        edt_other.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit hides an earlier error until the next validation.
                edt_error.setVisibility(GONE);
            }
        });
    }

    public boolean validata() {
        boolean result = false;
        String phoneStr = getPhone();
        // Accepts exactly 11 characters that start with "1": "13800000000" passes, while
        // "1380000000" and "23800000000" fail. Other characters are not checked, and the default
        // number is tested the same way.
        if (phoneStr.startsWith("1") && phoneStr.length() == 11) {
            result = true;
        }
        // The keyboard is hidden on every validation, whether it passes or fails.
        InputMethodManager manager = ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        manager.hideSoftInputFromWindow(edt_other.getWindowToken(), 0);
        edt_error.setVisibility(result ? GONE : VISIBLE);
        return result;
    }

    private void showDefault() {
        layout_default.setVisibility(VISIBLE);
        layout_other.setVisibility(GONE);
    }

    private void showOhter() {
        layout_default.setVisibility(GONE);
        layout_other.setVisibility(VISIBLE);
    }

    private String getDefaultPhone() {
        return HealthMgmtApplication.getApp().getPhone();
    }

    private String getOtherPhone() {
        return edt_other.getText().toString();
    }

    public String getPhone() {
        // The visible panel is the only record of which number was chosen.
        if (layout_default.getVisibility() == VISIBLE) {
            return getDefaultPhone();
        } else {
            return getOtherPhone();
        }
    }
}
