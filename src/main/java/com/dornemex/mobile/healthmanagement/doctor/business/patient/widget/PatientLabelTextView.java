/*
 * Draws a short text as a badge and turns it into an image span that can be placed inside styled
 * text. The constructor fixes the badge's text size, padding, color and background. getSpan sets
 * the text, measures and lays out the view at its natural size without a parent, takes a bitmap
 * from its drawing cache and wraps that bitmap in a PatientLabelSpan.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.patient.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.AppCompatTextView;
import android.text.style.ImageSpan;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.utils.UIUtils;

public class PatientLabelTextView extends AppCompatTextView {

    public PatientLabelTextView(Context context) {
        super(context);
        // setTextSize(float) uses sp, so the label text is 12sp. The padding is 4dp left and right
        // and 1dp top and bottom.
        setTextSize(12);
        setPadding(UIUtils.dp2px(4), UIUtils.dp2px(1), UIUtils.dp2px(4), UIUtils.dp2px(1));
        setTextColor(getResources().getColor(R.color.colorPrimary));
        setBackgroundResource(R.drawable.bg_badge_shape_primary_conners_2);
    }

    public PatientLabelSpan getSpan(String value) {
        setText(value);
        setDrawingCacheEnabled(true);
        // UNSPECIFIED lets the view size itself to its text. The layout call that follows gives it
        // those bounds, which the drawing cache needs in order to have a size.
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        Bitmap b = Bitmap.createBitmap(getDrawingCache());
        destroyDrawingCache();
        return new PatientLabelSpan(getContext(), b);
    }

    public static class PatientLabelSpan extends ImageSpan {
        public PatientLabelSpan(Context context, Bitmap bitmap) {
            super(context, bitmap);
        }
    }

}
