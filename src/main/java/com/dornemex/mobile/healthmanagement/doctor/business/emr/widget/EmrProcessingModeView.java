/*
 * Shows a labelled treatment-plan row that inflates its own layout and passes taps to a listener
 * supplied by the caller. Construction inflates and binds the views. A tap on the inner layout
 * reaches tvw_detail_onClick through the ButterKnife binder. That method then calls the listener
 * set through setOnClickListener, if one is set.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.emr.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;

/**
 * Description :  处置方案明细
 */

public class EmrProcessingModeView extends LinearLayout {

    @BindView(R.id.emr_processing_mode_type_label)
    TextView tvw_label;

    private OnClickListener onClickListener;

    public EmrProcessingModeView(@NonNull Context context) {
        super(context);
        iniView(context);
    }

    public EmrProcessingModeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        iniView(context);
    }

    public EmrProcessingModeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        iniView(context);
    }

    private void iniView(Context context) {
        // Inflation must come before ButterKnife.bind, because binding looks for tvw_label among
        // this view's new children.
        LayoutInflater.from(context).inflate(R.layout.include_emr_processing_mode_view, this);
        ButterKnife.bind(this);
        setOrientation(VERTICAL);
    }

    public void setLabel(String label) {
        // A null or empty label is ignored, so the text already shown stays as it is.
        if (!StringUtils.isEmpty(label)) {
            tvw_label.setText(label);
        }
    }

    @OnClick(R.id.emr_processing_mode_layout)
    public void tvw_detail_onClick() {
        if (onClickListener != null)
            onClickListener.onClick();
    }

    /**
     * This overloads View.setOnClickListener rather than overriding it, because inside this class
     * OnClickListener names the nested interface. In the shown code, the listener stored here is
     * called only from tvw_detail_onClick.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick();
    }

}
