/*
 * An EditText with one of two right-edge icons, chosen by an integer attribute when the view is
 * created. In clean mode a clear icon appears only while the field is focused and non-empty, and
 * tapping it empties the text. In password mode an eye icon toggles between masked and plain text.
 * setMode installs the icon and listeners once; onTouchEvent detects taps on the right drawable
 * and acts by defaultMode; onFocusChange and onTextChanged keep the clear icon in step with focus
 * and text.
 */
package com.dornemex.mobile.healthmanagement.widget.editclearview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class EditClearView extends EditText implements
        View.OnFocusChangeListener, TextWatcher {
    private Drawable clearImg;
    /**
     * Mirrors the latest focus state so onTextChanged shows the clear icon only while the user is
     * in the field.
     */
    private boolean hasFoucs;
    private Drawable pwdImg, pwdHide, pwdShow;
    private OnFocusChangeListener onFocusChangeListener;
    /**
     * Read from the first ClearEditText attribute with a default of 0; 0 selects clean mode, 1
     * password mode, and any other value leaves a plain EditText with no icon or listeners.
     */
    private int defaultMode;
    private static final int MODE_CLEAN = 0;
    private static final int MODE_PWD = 1;
    /**
     * True while the text is masked; the first icon tap reveals the text and flips this to false.
     */
    private boolean isShow = true;

    public EditClearView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    public EditClearView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditClearView(Context context) {
        // With null attrs the mode attribute takes its default of 0, so a view built in code
        // starts in clean mode.
        this(context, null);

    }

    private void initView(Context context, AttributeSet attrs) {
        //从attr.xml中加载自定义的属性集合 
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.ClearEditText, 0, 0);
        try {
            //获取定义好的属性
            defaultMode = mTypedArray.getInt(0, 0);
            setMode();

        } finally {
            //获取完属性后一定要实时的释放，否则会带来不必要的错误  
            mTypedArray.recycle();
        }
    }

    /**
     * 判断模式
     */
    private void setMode() {
        if (defaultMode == MODE_CLEAN) {
            //获取EditText的DrawableRight,假如没有设置我们就使用默认的图片,
            clearImg = getCompoundDrawables()[2];
            if (clearImg == null) {
                clearImg = getResources()
                        .getDrawable(R.mipmap.clear_edit);
            }
            // setCompoundDrawables draws with the drawable's own bounds, so without this the icon
            // would have empty bounds and not show.
            clearImg.setBounds(0, 0, clearImg.getIntrinsicWidth(),
                    clearImg.getIntrinsicHeight());
            // Starts hidden; gaining focus with text, or typing while focused, brings it back.
            setClearIconVisible(false);
            //设置焦点变化的监听
            setOnFocusChangeListener(this);

            //设置输入框里面内容发生改变的监听
            addTextChangedListener(this);
        } else if (defaultMode == MODE_PWD) {
            // Masked from the start, matching isShow being true.
            setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            pwdHide = getResources().getDrawable(R.mipmap.uc_ic_pass_hide);
            pwdShow = getResources().getDrawable(R.mipmap.uc_ic_pass_visible);
            // pwdShow is the icon shown while the text is masked.
            pwdImg = pwdShow;
            setPwdDrawable();
            setOnFocusChangeListener(this);
        }
    }

    private void setPwdDrawable() {
        pwdImg.setBounds(0, 0, pwdImg.getIntrinsicWidth(),
                pwdImg.getIntrinsicHeight());
        // Only the right slot changes; the left, top and bottom drawables are passed through
        // unchanged.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], pwdImg,
                getCompoundDrawables()[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_UP) {
            // In clean mode a null right drawable means the icon is hidden, so taps in that area
            // are ignored.
            if (getCompoundDrawables()[2] != null) {

                // Hit test for the right drawable column, from where the total right padding
                // begins to the inner edge of the plain padding. Example: width 300, paddingRight
                // 10 and totalPaddingRight 58 give a tap zone of x between 242 and 290.
                boolean touchable = event.getX() > (getWidth()
                        - getTotalPaddingRight()) && (event.getX() < ((getWidth()
                        - getPaddingRight())));

                if (touchable) {
                    if (defaultMode == MODE_CLEAN) {
                        // Clearing the text triggers onTextChanged with an empty string, which
                        // hides the icon again.
                        this.setText("");
                    } else if (defaultMode == MODE_PWD) {
                        if (isShow) {
                            pwdImg = pwdHide;
                            //设置passwordEditText的InputType类型为：可见  
                            setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        } else {
                            pwdImg = pwdShow;
                            //设置密码框的显示状态为：不可见  

                            setTransformationMethod(PasswordTransformationMethod.getInstance());
                        }
                        isShow = !isShow;
                        setPwdDrawable();
                        //将光标移动至文本末端  
                        if (getText() != null) {
                            if (getText().length() > 0) {
                                setSelection(getText().length());
                            }
                        }
                    }

                }
            }
        }

        // The event always goes on to EditText as well, so a tap on the icon still gets normal
        // EditText touch handling.
        return super.onTouchEvent(event); //这里返回父类处理
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Stored before the mode checks so later text changes see the current focus.
        this.hasFoucs = hasFocus;

        if (hasFocus) {
            if (defaultMode == MODE_CLEAN) {
                // Regaining focus over existing text shows the icon at once, without waiting for a
                // text change.
                setClearIconVisible(getText().length() > 0);
            }
        } else {
            if (defaultMode == MODE_CLEAN) {
                setClearIconVisible(false);
            }
        }

        // Forwards focus changes to the caller's listener. Both modes register this view for
        // focus, so the forwarded listener is called in either mode.
        if (onFocusChangeListener != null) {
            onFocusChangeListener.onFocusChange(v, hasFocus);
        }
    }

    /**
     * 设置清除图标的显示与隐藏， 调用setCompoundDrawables
     * 为EditText绘制上去
     *
     * @param visible
     */
    protected void setClearIconVisible(boolean visible) {
        // Passing null empties the right slot, which also turns off the tap zone checked in
        // onTouchEvent.
        Drawable right = visible ? clearImg : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right,
                getCompoundDrawables()[3]);
    }

    /**
     * 当输入框里面内容发生变化的时候回调的方法
     */

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        // This one method serves as both the TextView hook and the TextWatcher callback registered
        // in clean mode; the mode check keeps password mode from replacing its eye icon with the
        // clear image.
        super.onTextChanged(s, start, before, count);
        if (hasFoucs && defaultMode == MODE_CLEAN) {
            setClearIconVisible(s.length() > 0);
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Holds a single listener, and a second call replaces the first. Outside code hooks focus here
     * because this view registers itself through setOnFocusChangeListener.
     */
    public void addOnFocusChangeListener(OnFocusChangeListener listener) {
        this.onFocusChangeListener = listener;
    }
}
