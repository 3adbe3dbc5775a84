/*
 * Password input block of the login screen: an EditText masked by default, a show-password
 * checkbox, an underline and two icon views whose colors track focus and a warning flag. The
 * constructors read an optional hint, then init inflates and binds the children. init also
 * installs focus, text, editor-action and touch listeners that forward events to the one callback
 * held for each kind. Callers drive validation through setShowWarning, and the focus listener
 * reapplies the stored flag whenever focus changes.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.login.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

/**
 * 登录界面中的输入密码模块
 */
public class LoginPasswordView extends LinearLayout {

    /**
     * Called each time the password field loses focus, just before its colors are refreshed.
     */
    public interface OnFocusLostChangeListener {
        void onFocusLost();
    }

    @BindView(R.id.login_input_password_edt)
    EditText edt_login_password;
    @BindView(R.id.login_input_password_icon)
    IconFontTextView iconFontTextView;
    @BindView(R.id.login_input_password_line)
    View line;
    @BindView(R.id.login_input_password_validate)
    IconFontTextView validateView;

    /**
     * Each listener field holds one callback; its setter replaces any earlier one, and a null
     * field means that event is ignored.
     */
    protected OnKeyboardEntryListener onKeyboardEntryListener;
    private OnFocusLostChangeListener onFocusLostChangeListener;
    protected OnTextChangeListener onTextChangeListener;
    /**
     * Last value passed to setShowWarning, false until then; the focus listener reuses it so a
     * warning survives focus changes.
     */
    private boolean showWarning;
    /**
     * Becomes true on the first touch-down in the field and is never reset by this class.
     */
    private boolean hasEdit;
    /**
     * Stays null with the one-argument constructor, so no hint is applied there.
     */
    private String hint;

    public LoginPasswordView(Context context) {
        super(context);
        init(context);
    }

    public LoginPasswordView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoginPasswordView);
        // The hint must be read before init runs because init applies it to the field; recycle
        // hands the TypedArray back after use.
        hint = a.getString(0);
        a.recycle();
        init(context);
    }

    @SuppressLint("ClickableViewAccessibility")
    void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.include_layout_input_password, this, true);
        ButterKnife.bind(this, this);
        if (!TextUtils.isEmpty(hint)) {
            edt_login_password.setHint(hint);
        }

        edt_login_password.setOnFocusChangeListener((v, hasFocus) -> {
            // Only a loss of focus notifies the listener; both gaining and losing focus then
            // recolor through refreshState with the stored warning flag.
            if (onFocusLostChangeListener != null && !hasFocus) {
                onFocusLostChangeListener.onFocusLost();
            }
            refreshState(showWarning, hasFocus);
        });
        // Masks the text from the start; the checkbox handler switches between this and plain
        // display.
        edt_login_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        edt_login_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onTextChangeListener != null) {
                    // Forwards the full current text on every change, including text set by code,
                    // to the single registered listener.
                    onTextChangeListener.onChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        edt_login_password.setOnEditorActionListener((v, actionId, event) -> {
            if (event != null && (event != null && event.getFlags() == KeyEvent.KEYCODE_ENDCALL)) {
                if (onKeyboardEntryListener != null) {
                    onKeyboardEntryListener.onEnter();
                }
                return true;
            } else {
                return false;
            }
        });
        // Returning false leaves the touch unconsumed, so the EditText still gains focus and
        // places the cursor; this listener only records that the field was touched.
        edt_login_password.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                hasEdit = true;
            }
            return false;
        });
        if (!TextUtils.isEmpty(hint)) {
            edt_login_password.setHint(hint);
        }
    }

    /**
     * The underline uses the warning color whenever showWarning is set, otherwise colorPrimary
     * when focused and color_line when not. The lock icon follows focus only, and the validation
     * icon's color and glyph follow the warning only. For example, showWarning false without focus
     * gives a color_line underline, a cl_babfc9 lock icon and the correct-mark glyph in
     * colorPrimary.
     */
    private void refreshState(boolean showWarning, boolean hasFocus) {
        if (showWarning) {
            line.setBackgroundColor(getResources().getColor(R.color.cl_fff64c4c));
        } else {
            line.setBackgroundColor(hasFocus ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.color_line));
        }
        iconFontTextView.setTextColor(hasFocus ?
                getResources().getColor(R.color.colorPrimary)
                : getResources().getColor(R.color.cl_babfc9));
        validateView.setTextColor(showWarning ?
                getResources().getColor(R.color.cl_fff64c4c)
                : getResources().getColor(R.color.colorPrimary));
        validateView.setText(showWarning ? getResources().getString(R.string.tips_icon_warning)
                : getResources().getString(R.string.tips_icon_correct));
    }

    @OnClick(R.id.login_input_password_cbx)
    public void cbx_see_pwd_onClick(CheckBox checkBox) {
        // A checked box shows plain text; unchecked restores masking.
        if (checkBox.isChecked()) {
            edt_login_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            edt_login_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Swapping the transformation can move the cursor, so it is put back at the end of the
        // text.
        edt_login_password.setSelection(edt_login_password.length());
    }

    public String getText() {
        // Returns the raw text without trimming, or an empty string when nothing was typed.
        return edt_login_password.getText().toString();
    }

    /**
     * 设置是否显示警告
     *
     * @param showWarning 是否显示警告
     */
    public void setShowWarning(boolean showWarning) {
        this.showWarning = showWarning;
        // The validation icon is made visible on every call, whether the flag is true or false, so
        // after the first call it always shows either a warning or a correct mark.
        validateView.setVisibility(VISIBLE);
        // Passes the current focus so the underline and lock icon match the field's present state.
        refreshState(showWarning, edt_login_password.isFocused());
    }

    public void setOnFocusLostChangeListener(OnFocusLostChangeListener onFocusLostChangeListener) {
        this.onFocusLostChangeListener = onFocusLostChangeListener;
    }

    /**
     * 是否编辑过
     */
    public boolean hasEdit() {
        // Reflects touch input only; text set by code, or typed after focus arrived without a
        // touch, leaves it false.
        return hasEdit;
    }

    public void addTextChangedListener(OnTextChangeListener onTextChangeListener) {
        // Despite the name, this replaces any earlier listener rather than adding another one.
        this.onTextChangeListener = onTextChangeListener;
    }

    public void setOnKeyboardEntryListener(OnKeyboardEntryListener onKeyboardEntryListener) {
        // Invoked from the editor-action listener in init on the branch that returns true.
        this.onKeyboardEntryListener = onKeyboardEntryListener;
    }
}
