/*
 * A stepper for a whole-number quantity from 0 to 999, with decrement, increment and finish
 * buttons. bind sets the starting count and an optional text field to mirror. The two step
 * handlers then change the count, write it into that field and enable or disable the buttons at
 * the limits. Both step handlers report the new count to the listener. Finish hides the keyboard,
 * detaches the text field and tells the listener.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.component.KeyboardComponent;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.EditTextBindingView;

public class DrugChineseCountView extends LinearLayout {

    @BindView(R.id.prescription_drug_chinese_count_reduce)
    View btnDown;
    @BindView(R.id.prescription_drug_chinese_count_add)
    View btnUp;

    private static final int MIN = 0;
    private static final int MAX = 999;

    /**
     * Not clamped in bind, so callers must pass a value within MIN..MAX.
     */
    private int count;

    /**
     * The field currently mirrored. It is null until bind and again after finish, in which case
     * steps update only the count and the buttons.
     */
    EditTextBindingView editText;

    private OnCountChangeListener onCountChangeListener;

    @OnClick(R.id.prescription_drug_chinese_count_finish)
    void onClickFinish() {
        // Casts the context to Activity, so this view must be inflated with an Activity context or
        // this throws ClassCastException.
        KeyboardComponent.getInstance().hideKeyboard((Activity) getContext());
        editText = null;
        if (onCountChangeListener != null) {
            onCountChangeListener.onFinish();
        }
    }

    @OnClick(R.id.prescription_drug_chinese_count_reduce)
    void onClickDown() {
        this.count -= 1;
        if (this.count < MIN) {
            this.count = MIN;
        }
        if (editText != null) {
            editText.setText(count + "");
            // After the text is replaced, the cursor is moved to the end of the new number.
            editText.setSelection(editText.getText().toString().length());
        }
        btnDown.setEnabled(count != MIN);
        btnUp.setEnabled(count < MAX);
        if (onCountChangeListener != null) {
            onCountChangeListener.onCountChange(count);
        }
    }

    @OnClick(R.id.prescription_drug_chinese_count_add)
    void onClickAdd() {
        if (this.count == MAX) {
            return;
        }
        this.count += 1;
        if (editText != null) {
            editText.setText(count + "");
            editText.setSelection(editText.getText().toString().length());
        }
        btnDown.setEnabled(count != MIN);
        btnUp.setEnabled(count < MAX);
        if (onCountChangeListener != null) {
            onCountChangeListener.onCountChange(count);
        }
    }

    public DrugChineseCountView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_prescription_drug_count_view, this, true);
        ButterKnife.bind(this, this);
    }

    /**
     * Must be called before the buttons are used. Otherwise the count starts at 0, no text field
     * is mirrored, and the buttons keep their layout-defined enabled state.
     */
    public void bind(EditTextBindingView editText, int count) {
        this.count = count;
        this.editText = editText;

        btnDown.setEnabled(count != MIN);
        btnUp.setEnabled(count < MAX);
    }

    public void setOnCountChangeListener(OnCountChangeListener l) {
        this.onCountChangeListener = l;
    }

    public interface OnCountChangeListener {
        void onCountChange(int count);
        void onFinish();
    }

}
