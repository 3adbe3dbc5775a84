/*
 * Shows one titled section of a prescription review as an icon, a title and a numbered list of
 * text lines. Both constructors inflate the row layout into this LinearLayout and bind its views
 * before anything else touches them. When the view is built from XML it also reads icon, title and
 * colour attributes and passes them through the same public setters callers use. setContent
 * rebuilds the numbered lines on each call and hides the whole view when there is nothing to list.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.UIUtils;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

import java.util.List;

public class PrescriptionReviewItemView extends LinearLayout {


    @BindView(R.id.prescription_review_text)
    TextView tvtitle;

    @BindView(R.id.prescription_review_icon)
    IconFontTextView iconLogo;

    @BindView(R.id.prescription_review_content)
    LinearLayout layoutContent;

    public PrescriptionReviewItemView(Context context) {
        super(context);
        init(context);

    }

    /**
     * The attribute values are applied only after init, because the setters write into views that
     * exist only once inflation and binding are done.
     */
    public PrescriptionReviewItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

        // styleable indices: 0 = color, 1 = icon id, 2 = title
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PrescriptionReviewItemView);
        // A missing attribute gives 0 for the icon and colour and null for the title, and each
        // setter below treats that as "keep the layout's default".
        int iconid = typedArray.getResourceId(1, 0);
        String title = typedArray.getString(2);
        int titleColor = typedArray.getColor(0, 0);
        typedArray.recycle();

        setIconFont(iconid);
        setTitle(title);
        setColor(titleColor);

    }


    /**
     * attachToRoot is true, so the inflated children go straight into this view. ButterKnife.bind
     * must run after inflation, since it searches this view's own tree for the ids.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.dialog_prescription_review_item, this, true);
        ButterKnife.bind(this, this);
    }

    /**
     * Example: ["Dose too high", null] yields two rows, "1、Dose too high" and "2、". Each row is
     * black 14sp text with a 1.2 line-spacing multiplier and a UIUtils.dp2px(8) top margin.
     */
    public void setContent(List<String> list) {
        setVisibility(ListUtils.isNotEmpty(list) ? View.VISIBLE : View.GONE);
        // Old rows are cleared first so that repeated calls replace the list rather than append to
        // it.
        layoutContent.removeAllViews();
        if (ListUtils.isNotEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                TextView itemTxt = new TextView(getContext());
                itemTxt.setText((i + 1) + "、" + (TextUtils.isEmpty(list.get(i)) ? "" : list.get(i)));
                itemTxt.setTextSize(14);
                itemTxt.setLineSpacing(0, 1.2f);
                itemTxt.setTextColor(Color.BLACK);
                LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, UIUtils.dp2px(8), 0, 0);
                layoutContent.addView(itemTxt, lp);
            }
        }
    }

    /**
     * An id of 0 means no icon was given, so the layout's icon text stays.
     */
    public void setIconFont(@StringRes int strId) {
        if (strId != 0)
            iconLogo.setText(getResources().getText(strId));
    }

    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title))
            tvtitle.setText(title);
    }

    /**
     * A colour of 0 is skipped, so fully transparent black can never be applied through this
     * method. The one colour is set on both the icon and the title.
     */
    public void setColor(int color) {
        if (color != 0) {
            iconLogo.setTextColor(color);
            tvtitle.setTextColor(color);
        }
    }


}
