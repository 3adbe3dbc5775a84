/*
 * Shows a titled field with a value text inside a LinearLayout. The constructor inflates the
 * layout into itself, binds the two text views, takes the title from the
 * InspectionProjectExpandFieldView styleable and starts with an empty value.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class InspectionProjectExpandFieldView extends LinearLayout {

    @BindView(R.id.item_inspection_detail_project_field_title)
    TextView tvTitle;
    @BindView(R.id.item_inspection_detail_project_field_value)
    TextView tvValue;

    public InspectionProjectExpandFieldView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_inspection_detail_select_field, this, true);
        ButterKnife.bind(this, this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InspectionProjectExpandFieldView);
        // Index 0 is the first attribute declared in the styleable; a missing attribute gives
        // null, which setTitle shows as empty text.
        String title = a.getString(0);
        a.recycle();
        setTitle(title);
        setValue("");
    }

    public void setTitle(String title) {
        tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);
    }

    public void setValue(String value) {
        tvValue.setText(TextUtils.isEmpty(value) ? "" : value);
    }

    /**
     * Only the two text views change their enabled state; super is not called, so the layout keeps
     * its own enabled flag.
     */
    @Override
    public void setEnabled(boolean enabled) {
        tvTitle.setEnabled(enabled);
        tvValue.setEnabled(enabled);
    }
}
