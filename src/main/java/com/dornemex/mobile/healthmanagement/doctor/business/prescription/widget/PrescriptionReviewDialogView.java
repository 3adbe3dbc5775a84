/*
 * Inflates a layout with three PrescriptionReviewItemView rows and fills them from a
 * PrescriptionRationalModel, putting the forbidden, caution and prompt content each into its own
 * row.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.response.prescription.PrescriptionRationalModel;

public class PrescriptionReviewDialogView extends LinearLayout {

    @BindView(R.id.prescription_review_forbidden)
    PrescriptionReviewItemView itemForbidden;
    @BindView(R.id.prescription_review_caution)
    PrescriptionReviewItemView itemCaution;
    @BindView(R.id.prescription_review_prompt)
    PrescriptionReviewItemView itemPrompt;

    public PrescriptionReviewDialogView(Context context) {
        super(context);
        init(context);
    }

    public PrescriptionReviewDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // The layout is attached to this view before binding, so the three rows can be found by
        // id.
        LayoutInflater.from(context).inflate(R.layout.dialog_prescription_review, this, true);
        ButterKnife.bind(this, this);
    }

    public void setReviewModel(PrescriptionRationalModel reviewModel) {
        // A null model leaves the rows with whatever content they already show.
        if (reviewModel != null) {
            itemForbidden.setContent(reviewModel.getForbidden());
            itemCaution.setContent(reviewModel.getCaution());
            itemPrompt.setContent(reviewModel.getPrompt());
        }
    }
}
