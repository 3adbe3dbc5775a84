/*
 * A labelled form row that inflates a horizontal or vertical layout into itself, binds its child
 * views, and applies the label, sub-label, hint, text sizes, read-only state and required star
 * from XML attributes. Callers later set content and call setHadValidate; once validation is on
 * and content is empty, the hint becomes an error-coloured prompt. content and hint are kept in
 * fields so that setHadValidate can re-apply them.
 */
package com.dornemex.mobile.healthmanagement.widget.field;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.utils.UIUtils;

public class OrderFieldView extends LinearLayout {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    @BindView(R.id.order_field_content)
    TextView tvContent;
    @BindView(R.id.order_field_label)
    TextView tvLabel;
    @BindView(R.id.order_field_sublabel)
    TextView tvSubLabel;
    @BindView(R.id.order_field_label_nav1)
    View imgNav;
    @BindView(R.id.order_field_empty)
    View view_height;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.order_field_star)
    View view_star;
    private int mOrientation;

    private boolean hadValidate;
    private String content, hint, subLabelHint;
    private boolean showStart;

    public OrderFieldView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.OrderFieldView);
        // Attributes are read by their index in the OrderFieldView styleable, so these numbers
        // must follow the attribute order declared there.
        String label = a.getString(3);
        String hint = a.getString(2);
        boolean showStart = a.getBoolean(10, false);
        boolean isReadOnly = a.getBoolean(9, false);
        // Sizes come back in pixels, with 15dp and 14dp converted to pixels as the defaults.
        float labelSize = a.getDimensionPixelSize(4,
                UIUtils.dp2px(15));
        float contentSize = a.getDimensionPixelSize(1,
                UIUtils.dp2px(14));
        String subLabelHint = a.getString(5);
        a.getString(7);
        mOrientation = a.getInt(8, HORIZONTAL);
        a.recycle();

        // Orientation is read only here, and any value other than 0 selects the vertical layout.
        if (mOrientation == HORIZONTAL)
            LayoutInflater.from(context).inflate(R.layout.include_order_fieldview_horizontal, this, true);
        else
            LayoutInflater.from(context).inflate(R.layout.include_order_fieldview_vertical, this, true);
        // Binding must come before the setters below, since each of them writes to a bound view.
        ButterKnife.bind(this, this);
        setTextSize(labelSize, contentSize);
        setLabel(label);
        setSubLabel(subLabelHint);
        setHint(hint);
        setReadOnly(isReadOnly);
        setShowStar(showStart);
    }

    private void setTextSize(float labelSize, float contentSize) {
        // Pixel units because the sizes were already resolved to pixels, which avoids scaling them
        // a second time.
        tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelSize);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize);
    }

    public void setReadOnly(boolean isReadOnly) {
        view_height.setVisibility(isReadOnly ? GONE : VISIBLE);
        // Turning read-only back off only shows view_height again; the hint, nav view and line are
        // not brought back.
        if (isReadOnly) {
            // This also stores an empty hint, so later setHadValidate calls re-apply "" rather
            // than the XML hint.
            setHint("");
            imgNav.setVisibility(GONE);
            view_line.setVisibility(GONE);
        }
    }

    public void setLabel(String label) {
        tvLabel.setText(TextUtils.isEmpty(label) ? "" : label);
    }

    public void setSubLabel(String subLab) {
        tvSubLabel.setText(TextUtils.isEmpty(subLab) ? "" : subLab);
    }

    public void setContent(String content) {
        this.content = content;
        tvContent.setText(TextUtils.isEmpty(content) ? "" : content);
    }

    public void setShowStar(boolean showStart) {
        this.showStart = showStart;
        view_star.setVisibility(showStart ? VISIBLE : GONE);
    }

    public void setHint(String hint) {
        this.hint = hint;
        int colorHint = getResources().getColor(R.color.cl_a1a1a1);
        int colorError = getResources().getColor(R.color.cl_f64c4c);
        // Example: after setHadValidate(true) with null content, the hint reads "请输入" in the error
        // colour; once content is set, the next setHint or setHadValidate call brings back the
        // stored hint in grey.
        tvContent.setHintTextColor(hadValidate && TextUtils.isEmpty(content) ? colorError : colorHint);
        tvContent.setHint(hadValidate && TextUtils.isEmpty(content) ? "请输入" : hint);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Only the label and content texts follow the enabled state; the other child views keep
        // theirs.
        tvContent.setEnabled(enabled);
        tvLabel.setEnabled(enabled);
    }

    public void setHadValidate(boolean hadValidate) {
        this.hadValidate = hadValidate;
        // Re-sets the text from the stored content, then setHint recomputes the hint text and
        // colour from the new flag.
        setContent(content);
        setHint(hint);
    }
}
