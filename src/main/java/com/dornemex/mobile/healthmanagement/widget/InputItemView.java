/*
 * A labeled input row: it inflates its layout into itself, binds the title, unit, edit field and
 * divider, and configures them from XML attributes. Text changes reach callers through a listener
 * handed on to the edit field. Only the constructor with attributes applies them; the one-argument
 * constructor leaves the layout's defaults.
 */
package com.dornemex.mobile.healthmanagement.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class InputItemView extends LinearLayout {

    @BindView(R.id.input_item_title)
    TextView tvTitle;

    @BindView(R.id.input_item_unit)
    TextView tvUnit;

    @BindView(R.id.input_item_edit)
    EditTextBindingView edtContent;

    @BindView(R.id.input_item_line)
    View line;

    public final int INPUT_TYPE_DEFAULT = 0;
    public final int INPUT_TYPE_NUMBER = 1;
    public final int INPUT_TYPE_DECIMAL = 2;

    public InputItemView(Context context) {
        super(context);
        init(context);
    }

    public InputItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Views must be inflated and bound before the setters below, which all use them.
        init(context);

        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.InputItemView);

        // Attributes are read by raw index: 0 hint, 1 divider visibility (shown by default), 2
        // title, 3 input type (default 0), 4 unit. The array is recycled before the setters run,
        // so every value is copied out first.
        boolean showLine = t.getBoolean(1, true);
        String hint = t.getString(0);
        String title = t.getString(2);
        String unit = t.getString(4);
        int type = t.getInt(3, 0);

        t.recycle();

        setShowLine(showLine);
        setHint(hint);
        setTitle(title);
        setUnit(unit);
        setInputType(type);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_input_item_view, this, true);
        ButterKnife.bind(this, this);
    }


    private void setShowLine(boolean showLine) {
        line.setVisibility(showLine ? View.VISIBLE : View.GONE);
    }

    private void setHint(String hint) {
        edtContent.setHint(TextUtils.isEmpty(hint) ? "" : hint);
    }

    private void setTitle(String title) {
        // An empty or null title hides the view instead of leaving a blank gap; setUnit does the
        // same for the unit.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);
    }

    private void setUnit(String unit) {
        tvUnit.setVisibility(TextUtils.isEmpty(unit) ? GONE : VISIBLE);
        tvUnit.setText(TextUtils.isEmpty(unit) ? "" : unit);
    }

    /**
     * Type 0 gives plain text, 1 digits only, 2 digits with a decimal point; any other value falls
     * back to plain text.
     */
    private void setInputType(int inputType) {

        if (inputType == INPUT_TYPE_DEFAULT) {
            edtContent.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (inputType == INPUT_TYPE_NUMBER) {
            edtContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (inputType == INPUT_TYPE_DECIMAL) {
            edtContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            edtContent.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    private EditTextBindingView.OnTextChangeListener onTextChangeListener;

    public void setOnTextChangeListener(EditTextBindingView.OnTextChangeListener onTextChangeListener) {

        this.onTextChangeListener = onTextChangeListener;

        edtContent.setOnTextChangeListener(onTextChangeListener);
    }
}
