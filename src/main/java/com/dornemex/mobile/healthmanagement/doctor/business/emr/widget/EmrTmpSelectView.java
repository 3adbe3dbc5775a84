/*
 * Shows a template title next to an icon checkbox, configured either from XML attributes or
 * through setters. Each constructor inflates the layout and binds the two child views. When the
 * view is built from XML, it also reads the text, the checked state and clickability from the
 * IconFontCheckBox styleable, so the same attributes can be written on this view. The remaining
 * methods pass values straight to the bound title and checkbox.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.emr.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.IconFontCheckBox;

/**
 * Description :病历模板选择类
 */

public class EmrTmpSelectView extends LinearLayout {

    @BindView(R.id.emr_template_title)
    TextView emr_template_title;
    @BindView(R.id.emr_template_select)
    IconFontCheckBox checkBox;

    private Context mContext;

    public EmrTmpSelectView(Context context) {
        super(context);
        initView(context, null);
    }

    public EmrTmpSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public EmrTmpSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        mContext = context;
        setOrientation(VERTICAL);
        // Inflation comes before ButterKnife.bind, because binding searches this view's new
        // children for the title and the checkbox.
        LayoutInflater.from(context).inflate(R.layout.view_emr_tmp_select, this);
        ButterKnife.bind(this);

        // Without attrs, the title and checkbox keep what the layout gives them. With attrs, a
        // missing checked attribute means unchecked, a missing clickable attribute means
        // clickable, and a missing text sets a null title.
        if (attrs != null) {
            // attribute indices within the IconFontCheckBox styleable: 3 = text, 0 = checked, 1 = check clickable
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconFontCheckBox);
            CharSequence text = typedArray.getString(3);
            boolean checked = typedArray.getBoolean(0, false);
            boolean clickable = typedArray.getBoolean(1, true);
            // The array is recycled only after its values have been copied into locals.
            typedArray.recycle();
            emr_template_title.setText(text);
            setIconSelected(checked);
            setIconCheckClickable(clickable);
        }
    }

    public void setText(String text) {
        emr_template_title.setText(text);
    }

    public boolean isIconSelected() {
        return checkBox.isChecked();
    }

    public void setIconSelected(boolean selected) {
        checkBox.setChecked(selected);
    }

    public void setIconCheckClickable(boolean clickable) {
        checkBox.setClickable(clickable);
    }
}
