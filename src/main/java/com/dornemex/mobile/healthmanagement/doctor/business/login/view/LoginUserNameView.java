/*
 * Username input block of the login screen: a clearable text field, a tappable area-number label,
 * and an underline that takes the primary color while the field has focus. Both constructors run
 * init, which inflates and binds the children, hooks up the focus and text listeners, and shows
 * the default area number. Taps on the icon layout and text changes are forwarded to single
 * callbacks that the owner sets.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.login.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.editclearview.EditClearView;

/**
 * 登录界面中的输入用户名模块
 */
public class LoginUserNameView extends LinearLayout {

    /**
     * init passes this to setAreaNum, so the label reads +86 until a caller sets another value.
     */
    public static final String DEFAULT_AREA_NUM = "86";

    public interface OnClickAreaNumListener {
        void onClick();
    }

    @BindView(R.id.login_autotxt_username)
    EditClearView editClearView;
    @BindView(R.id.login_autotxt_line)
    View line;
    @BindView(R.id.login_autotxt_area_num)
    TextView tvAreaNum;

    /**
     * Each listener field holds at most one callback; setters replace it, and a null field means
     * the event is dropped.
     */
    protected OnKeyboardEntryListener onKeyboardEntryListener;
    protected OnTextChangeListener onTextChangeListener;
    private OnClickAreaNumListener onClickAreaNumListener;
    private String areaNum;

    public LoginUserNameView(Context context) {
        super(context);
        init(context);
    }

    public LoginUserNameView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Orientation is set before inflation so the included children stack vertically.
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.include_layout_input_username, this, true);
        ButterKnife.bind(this,this);

        editClearView.addOnFocusChangeListener((v, hasFocus) -> {
            line.setBackgroundColor(hasFocus ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.color_line));
        });

        editClearView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change, including those made through setText, forwards the field's whole
                // text.
                if (onTextChangeListener != null) {
                    onTextChangeListener.onChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        setAreaNum(DEFAULT_AREA_NUM);
    }

    @OnClick(R.id.login_autotxt_icon_layout)
    void onClickAreaNum() {
        // A tap does nothing until a listener is registered.
        if (onClickAreaNumListener != null) {
            onClickAreaNumListener.onClick();
        }
    }

    public String getText() {
        return editClearView.getText().toString();
    }

    public void setText(String text) {
        // null is shown as an empty field; for non-null text the cursor moves to its end, so
        // setText("138") leaves the cursor at position 3.
        editClearView.setText(text == null ? "" : text);
        if (text != null) {
            editClearView.setSelection(text.length());
        }
    }

    public void addTextChangedListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    public void setOnKeyboardEntryListener(OnKeyboardEntryListener onKeyboardEntryListener) {
        this.onKeyboardEntryListener = onKeyboardEntryListener;
    }

    public void setOnClickAreaNumListener(OnClickAreaNumListener onClickAreaNumListener) {
        this.onClickAreaNumListener = onClickAreaNumListener;
    }

    @Override
    public void setVisibility(int visibility) {
        // Calls with the current visibility are ignored, so super.setVisibility runs only on a
        // real change.
        if (visibility != getVisibility()) {
            super.setVisibility(visibility);
        }
    }

    public String getAreaNum() {
        return areaNum;
    }

    /**
     * 设置区号
     */
    public void setAreaNum(String areaNum) {
        // The value is stored even when empty or null, but the label only updates for non-empty
        // input: after setAreaNum("") getAreaNum returns "" while the label still shows the
        // previous +86.
        this.areaNum = areaNum;
        if (!TextUtils.isEmpty(areaNum)) {
            // The label adds a leading plus, so "86" is shown as "+86".
            tvAreaNum.setText("+" + areaNum);
        }
    }
}
