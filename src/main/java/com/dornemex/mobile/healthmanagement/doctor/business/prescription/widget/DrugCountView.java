/*
 * Counter for a drug quantity: add and remove buttons around a numeric EditText, with the value
 * held in count and drawn by setView. Style attributes set the default (minimum) count, decimal or
 * integer input, whether the text can be typed in, and an optional maximum; the editable flag also
 * picks the layout. In manual mode the buttons only report onAddEvent and onRemoveEvent, and the
 * caller sets the value with setCount. Otherwise the buttons move count between the default and
 * the max and report onChange, while typed input is normalised and clamped by validate when focus
 * leaves.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class DrugCountView extends LinearLayout {


    @BindView(R.id.item_drug_count_text)
    EditText item_drug_count_text;
    @BindView(R.id.item_drug_count_remove)
    View item_drug_count_remove;
    @BindView(R.id.item_drug_count_add)
    View item_drug_count_add;
    @BindView(R.id.item_drug_count_root)
    View root;

    private OnCountChangeListener listener;

    private double count;
    private boolean isManual;
    private int mDefaultCount = 0;
    private int mMax = -1;
    private boolean mEditable = false;
    /**
     * This flag is separate from View's own enabled state, and the overridden isEnabled and
     * setEnabled read and write only it.
     */
    private boolean isEnabled;

    public DrugCountView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrugCountView);
        // Indices follow the attribute order of the DrugCountView styleable: 1 default count, 0
        // decimal flag, 2 editable flag, 3 maximum.
        mDefaultCount = typedArray.getInt(1, 0);
        mDecimal = typedArray.getBoolean(0, false);
        mEditable = typedArray.getBoolean(2, false);
        mMax = typedArray.getInteger(3, -1);
        typedArray.recycle();
        isEnabled = true;
        if (!mEditable) {
            LayoutInflater.from(context).inflate(R.layout.layout_drug_count, this);
        } else {
            LayoutInflater.from(context).inflate(R.layout.layout_drug_count_editable, this);
        }
        ButterKnife.bind(this, this);
        if (mDecimal) {
            item_drug_count_text.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
            // setFilters replaces any filters from the layout with MoneyValueFilter alone.
            item_drug_count_text.setFilters(new InputFilter[]{new MoneyValueFilter()});
        } else item_drug_count_text.setInputType(InputType.TYPE_CLASS_NUMBER);

        setEditAble(mEditable);
        // Draws the default value into the field; setView does not assign count.
        setView(mDefaultCount);

        // Touches reaching the root itself are consumed here, so they are not passed on to the
        // parent.
        root.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    @OnClick(R.id.item_drug_count_add)
    void onClickAdd() {
        // In manual mode a click is only reported and count stays unchanged for the caller to set.
        if (!isManual) {
            // The add step is allowed when mMax is zero or negative (unbounded) or count + 1 stays
            // within a positive max. With max 5 and
            // count 5, nothing changes.
            if (mMax <= 0 || count + 1 <= mMax) {
                count++;
                setView(count);
                if (listener != null) listener.onChange(count);
            }
        } else if (listener != null) listener.onAddEvent();
    }

    @OnClick(R.id.item_drug_count_remove)
    void onClickRemove() {
        if (!isManual) {
            count--;
            // The count never drops below the default: with default 0 and count 0 it stays 0, yet
            // onChange is still called.
            if (count <= mDefaultCount) count = mDefaultCount;
            setView(count);
            if (listener != null) listener.onChange(count);
        } else if (listener != null) listener.onRemoveEvent();
    }

    private boolean mDecimal = false;

    private void setEditAble(boolean value) {
        if (value) {
            // Each edit is parsed into count at once, and text that fails to parse, such as an
            // empty field, keeps the previous count.
            item_drug_count_text.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        count = Double.parseDouble(s.toString());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
            // Losing focus hides the keyboard and normalises the text, while gaining focus selects
            // all so that typing replaces the value.
            item_drug_count_text.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    hideKeyboard();
                    validate();
                } else {
                    item_drug_count_text.setSelectAllOnFocus(true);
                    item_drug_count_text.selectAll();
                }
            });
        }
    }

    /**
     * Empty text becomes the default, ".5" becomes "0.5" and "3." becomes "3". After that, a
     * negative value is set to the default, and with max 5 a value of 8 becomes 5.
     */
    private void validate() {
        String entireText = item_drug_count_text.getText().toString();
        if (TextUtils.isEmpty(entireText)) item_drug_count_text.setText("" + mDefaultCount);
        else if (entireText.startsWith(".")) item_drug_count_text.setText("0" + entireText);
        else if (entireText.endsWith(".")) item_drug_count_text.setText(entireText.substring(0, entireText.length() - 1));

        try {
            count = Double.parseDouble(item_drug_count_text.getText().toString());
        } catch (Exception ignore) {
        }
        if (count < 0) {
            setCount(mDefaultCount);
        } else if (mMax > 0 && count > mMax) {
            setCount(mMax);
        } else {
            setCount(count);
        }
    }

    /**
     * Values below the default are raised to it; the max is not checked here but in validate and
     * onClickAdd.
     */
    public void setCount(double _count) {
        if (_count < mDefaultCount) _count = mDefaultCount;
        count = _count;
        setView(count);
    }

    public double getCount() {
        return count;
    }

    /**
     * In the non-editable layout a zero count hides the text and remove, so only add shows; when
     * disabled, only a disabled add button shows.
     */
    private void setView(double _count) {
        if (!mDecimal) item_drug_count_text.setText("" + (int) _count);
        else item_drug_count_text.setText("" + _count);
        if (!mEditable) {
            if (isEnabled()) {
                item_drug_count_add.setEnabled((mMax <= 0 || _count < mMax));
                item_drug_count_text.setVisibility((_count != 0) ? VISIBLE : GONE);
                item_drug_count_remove.setVisibility((_count > 0) ? VISIBLE : GONE);
            } else {
                item_drug_count_add.setEnabled(false);
                item_drug_count_add.setVisibility(VISIBLE);
                item_drug_count_text.setVisibility(GONE);
                item_drug_count_remove.setVisibility(GONE);
            }
        } else if (isEnabled()) {
            // In the editable layout all three views stay visible and only their enabled states
            // follow the value.
            item_drug_count_remove.setEnabled(_count > 0);
            item_drug_count_add.setEnabled((mMax <= 0 || _count < mMax));
            item_drug_count_add.setVisibility(VISIBLE);
            item_drug_count_text.setVisibility(VISIBLE);
            item_drug_count_remove.setVisibility(VISIBLE);
        } else {
            item_drug_count_add.setEnabled(false);
            item_drug_count_remove.setEnabled(false);
            item_drug_count_add.setVisibility(VISIBLE);
            item_drug_count_text.setVisibility(INVISIBLE);
            item_drug_count_remove.setVisibility(VISIBLE);
        }
    }

    public void setOnCountChangeListener(OnCountChangeListener listener) {
        this.listener = listener;
    }


    public void setManualCount(boolean isManual) {
        this.isManual = isManual;
    }


    public void setDefault(double _count) {
        // Fractional defaults are truncated, so 2.7 becomes 2, and the new default applies only at
        // the next clamp.
        this.mDefaultCount = (int) _count;
    }


    public void setMax(int mMax) {
        this.mMax = mMax;
        // Only a positive max at or below count forces a recheck: with count 7 and new max 5,
        // validate reads 7 from the field and sets count to 5.
        if (this.mMax > 0 && this.mMax <= count) {
            setCount(count);
            validate();
        }
    }

    public interface OnCountChangeListener {
        void onChange(double count);

        void onAddEvent();

        void onRemoveEvent();
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(item_drug_count_text.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Redraws through setCount, which also raises count to the default if it is lower.
        isEnabled = enabled;
        setCount(count);
    }

    @Override
    public boolean isEnabled() {
        return isEnabled;
    }
}
