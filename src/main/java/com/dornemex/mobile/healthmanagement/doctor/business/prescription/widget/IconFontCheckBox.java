/*
 * An icon-font text view that switches between two text-and-colour pairs on click. The selected
 * pair and the starting state come from XML attributes. The unchecked pair is the text set in XML
 * plus a fixed default colour. A click flips the state, redraws the view and notifies the
 * listener; setChecked redraws without notifying.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

public class IconFontCheckBox extends IconFontTextView implements View.OnClickListener {

    private boolean isChecked;
    private String selected_text;
    private int selected_color;
    private String default_text;
    private int default_color;
    private OnCheckChangeListener onCheckChangeListener;

    public IconFontCheckBox(Context context) {
        super(context);
    }

    public IconFontCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconFontCheckBox);
        // indices within R.styleable.IconFontCheckBox: 3 = selected text, 2 = selected color, 0 = checked state
        selected_text = typedArray.getString(3);
        selected_color = typedArray.getColor(2, getResources().getColor(R.color.cl_cccccc));
        isChecked = typedArray.getBoolean(0, false);
        typedArray.recycle();

        // Read after super has applied the XML text, so unchecking restores that original text.
        default_text = getText().toString();
        // The unchecked colour is fixed here rather than taken from the XML text colour.
        default_color = getResources().getColor(R.color.cl_cccccc);

        // Applies the checked look immediately; when unchecked, the view already shows its XML
        // text.
        if (isChecked) {
            setTextColor(selected_color);
            setText(selected_text);
        }

        // The view handles its own clicks, so a later setOnClickListener from outside would
        // replace this toggle.
        setOnClickListener(this);
    }

    /**
     * Updates the appearance without calling the change listener, unlike a click.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
        initCheckedView();
    }

    public boolean isChecked() {
        return isChecked;
    }


    @Override
    public void onClick(View v) {
        // The state flips before the listener runs, so the listener receives the new value.
        isChecked = !isChecked;
        initCheckedView();

        if (onCheckChangeListener != null) {
            onCheckChangeListener.onChange(v, isChecked);
        }
    }

    private void initCheckedView() {
        if (isChecked) {
            setTextColor(selected_color);
            setText(selected_text);
        } else {
            setTextColor(default_color);
            setText(default_text);
        }
    }

    public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }

    public interface OnCheckChangeListener {
        void onChange(View v, boolean isChecked);
    }
}
