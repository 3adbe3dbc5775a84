/*
 * Compound row that inflates a fixed layout into itself and binds its title, content, total
 * amount, nav icon and divider views. Its setters push values and visibility into those views. The
 * XML constructor reads styled attributes, recycles the TypedArray, then routes each value through
 * the same setters used at runtime, so init must bind the views before any setter runs. Visibility
 * flags map true to VISIBLE and false to GONE, so hidden parts take no layout space.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.AmountTextView.AmountTextView;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

public class InspectionDetailFeeItemView extends LinearLayout {

    @BindView(R.id.item_inspection_fee_item_title)
    TextView tvTitle;
    @BindView(R.id.item_inspection_fee_item_content)
    TextView tvContent;
    @BindView(R.id.item_inspection_fee_item_totalPrice)
    AmountTextView tvTotal;
    @BindView(R.id.item_inspection_fee_item_nav)
    IconFontTextView iconNav;
    @BindView(R.id.item_inspection_fee_item_line)
    View line;
    
    private String title;
    private String content;
    private boolean navDown;
    private double total;
    @ColorInt
    private int priceColor;

    private boolean showLine = true;
    private boolean showNav = true;
    private boolean showContent = true;
    private boolean showTotal = false;

    public InspectionDetailFeeItemView(Context context) {
        super(context);
        init(context);
    }

    public InspectionDetailFeeItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // init must run before the attribute block because every setter below dereferences a bound
        // view.
        init(context);
        // indices refer to attributes of R.styleable.InspectionDetailFeeItemView
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.InspectionDetailFeeItemView);
        // When an attribute is absent the row uses these defaults: arrow down, nav hidden, divider
        // shown, total hidden, content shown, a zero total and the cl_f64c4c color.
        String title = array.getString(6);
        String content = array.getString(0);
        boolean navDown = array.getBoolean(1, true);
        // The float attribute widens to double, so 12.5 passes through exactly while 0.1 keeps
        // only float precision.
        double total = array.getFloat(7, 0.0f);
        int priceColor = array.getColor(8, getResources().getColor(R.color.cl_f64c4c));
        boolean feeItemNav = array.getBoolean(4, false);
        boolean feeItemLine = array.getBoolean(3, true);
        boolean feeItemTotal = array.getBoolean(5, false);
        boolean feeItemContent = array.getBoolean(2, true);
        array.recycle();

        setTitle(title);
        setContent(content);
        setNav(navDown);
        setTotal(total);
        setTotalColor(priceColor);
        setShowLine(feeItemLine);
        setShowNav(feeItemNav);
        setShowContent(feeItemContent);
        setShowTotal(feeItemTotal);
    }

    private void setTotalColor(@ColorInt int priceColor) {
        this.priceColor = priceColor;
        tvTotal.setTextColor(priceColor);
    }

    private void init(Context context) {
        // Passing true attaches the inflated layout to this LinearLayout, so ButterKnife.bind can
        // then resolve the annotated fields from this view's own hierarchy.
        LayoutInflater.from(context).inflate(R.layout.layout_inspection_detail_fee_item, this, true);
        ButterKnife.bind(this, this);
    }

    public void setTitle(String title) {
        this.title = title;
        // Null or empty text becomes an empty string, so an earlier title is always cleared rather
        // than kept.
        tvTitle.setText(TextUtils.isEmpty(title)?"":title);
    }

    public void setContent(String content) {
        this.content = content;
        tvContent.setText(TextUtils.isEmpty(content)?"":content);
    }

    public void setNav(boolean navDown) {
        this.navDown = navDown;
        // navDown true leaves the icon as drawn at rotation 0; false turns it 180 degrees.
        iconNav.setRotation(navDown ? 0 : 180);
    }

    public void setTotal(double total) {
        // The amount goes straight to the AmountTextView and is not stored in the total field.
        tvTotal.setText(total);
    }

    private void setShowTotal(boolean showTotal) {
        this.showTotal = showTotal;
        tvTotal.setVisibility(showTotal?VISIBLE:GONE);
    }

    private void setShowContent(boolean showContent) {
        this.showContent = showContent;
        tvContent.setVisibility(showContent?VISIBLE:GONE);
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
        line.setVisibility(showLine?VISIBLE:GONE);
    }

    public void setShowNav(boolean showNav) {
        this.showNav = showNav;
        iconNav.setVisibility(showNav?VISIBLE:GONE);
    }




}
