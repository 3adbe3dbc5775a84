/*
 * Input row for a prescription template name. It inflates its layout into this LinearLayout and
 * exposes the EditText's text through getText and setText. Each finished edit goes to an optional
 * TextWatcherListener, and setHadValidate recolors the hint to mark a failed validation.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class InputTemplateNameView extends LinearLayout {

    @BindView(R.id.prescription_template_input_name)
    EditText prescription_template_name;

    private TextWatcherListener textWatcherListener;
    private boolean hadValidate;

    public InputTemplateNameView(Context context) {
        super(context);
        initView(context);
    }

    public InputTemplateNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_prescription_input_tmp_name, this, true);
        // Binding must come after the inflate, because the EditText exists only once the layout is
        // attached to this view.
        ButterKnife.bind(this, this);
        prescription_template_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The listener field is read on every change, so it can be set or replaced after
                // construction; while none is set, edits are not reported.
                if (textWatcherListener != null) {
                    textWatcherListener.afterTextChanged(s.toString());
                }
            }
        });
    }

    public String getText() {
        return prescription_template_name.getText().toString();
    }

    /**
     * Setting text through the EditText also runs afterTextChanged, so a listener already
     * registered receives this value as well.
     */
    public void setText(String name) {
        prescription_template_name.setText(name);
    }

    public void setTextWatcherListener(TextWatcherListener textWatcherListener) {
        this.textWatcherListener = textWatcherListener;
    }

    public void setHadValidate(boolean hadValidate) {
        this.hadValidate = hadValidate;
        // The error state needs both a requested validation and an empty field. true with "" gives
        // cl_f64c4c, while true with "abc" or false with "" gives cl_a1a1a1. Only the hint color
        // changes, so the error shows only while the field is empty.
        boolean isError = hadValidate && TextUtils.isEmpty(getText());
        int colorDefault = getResources().getColor(R.color.cl_a1a1a1);
        int colorError = getResources().getColor(R.color.cl_f64c4c);
        prescription_template_name.setHintTextColor(isError ? colorError : colorDefault);
    }

    public interface TextWatcherListener {
        void afterTextChanged(String text);
    }
}
