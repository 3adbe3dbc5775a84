/*
 * A linear layout that fills itself with a data-binding layout and shows one continuation-hall
 * model through that binding. Both constructors inflate the layout with this view as its attached
 * parent. `setValue` hands the model to the binding, which updates the included views. An accept
 * listener can be stored in a public field, but nothing shown here calls it.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.continuation.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.databinding.IncludeContinuationHallViewBinding;
import com.dornemex.mobile.healthmanagement.model.dto.ContinuationHallModel;

public class ContinuationHallDetailItemView extends LinearLayout {

    public OnContinuationAcceptListener listener;

    /**
     * Assigned once in `init`; `setValue` relies on it already being set, which both constructors
     * ensure.
     */
    private IncludeContinuationHallViewBinding binding;

    public ContinuationHallDetailItemView(Context context) {
        super(context);
        init(context);
    }

    public ContinuationHallDetailItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // attachToRoot true makes the inflated layout a child of this LinearLayout, so the view
        // needs no separate `addView`.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.include_continuation_hall_view, this, true);
        ButterKnife.bind(this, this);
    }

    public void setValue(ContinuationHallModel model) {
        binding.setContinuationHallModel(model);
    }

    /**
     * Only stores the listener and replaces any earlier one; it does not call it.
     */
    public void setOnAcceptListener(OnContinuationAcceptListener l) {
        this.listener = l;
    }
}
