/*
 * A label row: a FrameLayout that inflates a fixed layout holding a label TextView and a content
 * TextView, whose label and hint can come from XML attributes or from the setters.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.article.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class ChoiceItemView extends FrameLayout {

    @BindView(R.id.tvw_label)
    TextView tvw_label;
    @BindView(R.id.tvw_label_con)
    TextView tvw_label_con;


    public ChoiceItemView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public ChoiceItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ChoiceItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context mContext, AttributeSet attrs) {
        // Inflating into this must come before binding, since ButterKnife looks up the two
        // TextViews among the children this inflate adds.
        LayoutInflater.from(mContext).inflate(R.layout.view_choice_item, this);
        ButterKnife.bind(this);

        if (attrs != null) {
            TypedArray array = mContext.obtainStyledAttributes(attrs, R.styleable.ChoiceItemView);
            // Indexes 0 and 1 of the ChoiceItemView styleable are read as label and hint; either
            // is null when its attribute is absent.
            String label = array.getString(0);
            String label_hint = array.getString(1);
            // Both values are copied out before recycle, since the TypedArray must not be read
            // after it is returned.
            array.recycle();

            setLabel(label);
            setLabelHint(label_hint);
        }
    }


    /**
     * The hint goes on the content view, not the label, so it shows only while no content text is
     * set.
     */
    public void setLabelHint(String hint) {
        tvw_label_con.setHint(hint);
    }


    public void setLabel(String text) {
        tvw_label.setText(text);
    }


    public void setLabelContent(String con) {
        tvw_label_con.setText(con);
    }
}
