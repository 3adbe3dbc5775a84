/*
 * Shows a money amount as two horizontal text views, a currency tag from a string resource
 * followed by the number, styled from XML attributes read by index. setText normalises the input:
 * with the ceiling flag it first rounds up to two decimals, then formatFloatNumber prints two or
 * three decimals, and text that will not parse is shown unchanged. setEnabled swaps between the
 * XML colour and a grey.
 */
package com.dornemex.mobile.healthmanagement.widget.AmountTextView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.utils.DisplayUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class AmountTextView extends LinearLayout {

    private TextView tvw_tag;
    private TextView tvw_amount;
    private boolean is_small;//标志位小号
    private boolean is_ceiling;//标志位向上取金额整
    /**
     * Colour from XML or the default resource; setEnabled(true) restores this value, so a colour
     * passed to setTextColor is lost on re-enabling.
     */
    private int textColor;

    public AmountTextView(Context context) {
        super(context);
        initView(context, null);
    }

    public AmountTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public AmountTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Attributes are read by raw index, so indices 0 to 4 must match the positions in
        // R.styleable.AmountTextView.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AmountTextView);
        is_small = typedArray.getBoolean(1, false);
        String amount = typedArray.getString(2);
        textColor = typedArray.getColor(3, getResources().getColor(R.color.cl_f64c4c));
        // Pixel size, 0 when unset; it is converted to dp below and handed to setTextSize, which
        // takes the float as sp, and the tag gets one unit less than the amount.
        int textSize = typedArray.getDimensionPixelSize(4, 0);
        is_ceiling = typedArray.getBoolean(0, false);
        typedArray.recycle();
        tvw_tag = new TextView(context);
        tvw_amount = new TextView(context);

        initTextView(tvw_tag, textColor, DisplayUtils.px2dip(context, textSize) - 1);
        initTextView(tvw_amount, textColor, DisplayUtils.px2dip(context, textSize));
        // The small flag replaces the tag size with a fixed 12 while the amount keeps the XML
        // size.
        if (is_small) {
            tvw_tag.setTextSize(12);
        }
        tvw_tag.setText(getResources().getString(R.string.prescription_rmb));
        // Text from XML bypasses setText, so it is shown without rounding or formatting.
        tvw_amount.setText(amount);

        setOrientation(HORIZONTAL);
        addView(tvw_tag);
        addView(tvw_amount);
        // These are the default params addView created, so the margins can only be set after
        // addView; they apply at the next layout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvw_amount.getLayoutParams();
        layoutParams.topMargin = DisplayUtils.dip2px(context, 0.5f);
        layoutParams.leftMargin = DisplayUtils.dip2px(context, 2f);
    }

    private void initTextView(TextView textView, int color, float textSise) {
        textView.setTextSize(textSise);
        textView.setTextColor(color);
    }

    public void setText(CharSequence amount) {
        try {
            // Ceiling mode rounds up to two decimals, e.g. "12.341" becomes "12.35"; a parse
            // failure or null input leaves amount as it was.
            if (is_ceiling) {
                double a = Double.valueOf(amount.toString());
                DecimalFormat df = new DecimalFormat("0.00");
                df.setRoundingMode(RoundingMode.CEILING);
                amount = df.format(a);
            }
        } catch (Exception e) {

        }
        // null or empty shows "0.00". Text that is no number is shown as it is.
        String s;
        try {
            // A number then passes through formatFloatNumber, so "12.35" stays "12.35" and "5"
            // becomes "5.00".
            s = (amount == null || StringUtils.isEmpty(amount.toString())) ? "0.00" : formatFloatNumber(Double.valueOf(amount.toString()));
        } catch (Exception e) {
            s = amount.toString();
        }
        tvw_tag.setText(getResources().getString(R.string.prescription_rmb));
        tvw_amount.setText(s);
    }

    public void setText(double content) {
        // The string form of a double, such as "0.0" or "1.0E7", still parses, so setText(0) shows
        // "0.00".
        setText("" + content);
    }

    public void setTextPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            setText(0);
        } else {
            setText(price);
        }
    }

    /**
     * double类型转换为金额类型，保留两到三位小数
     */
    public static String formatFloatNumber(double f_double) {
        // Negative zero also equals 0 here, so both zeros print as "0.00"; other values keep at
        // least one integer digit and two to three decimals, e.g. 3.14159 prints as "3.142".
        if (f_double != 0) {
            DecimalFormat df = new DecimalFormat("#######0.00#");
            return df.format(f_double);
        }
        return "0.00";
    }

    public void setStrikethrough(boolean isStrikeThrough) {
        if (isStrikeThrough) {
            // Only the amount view is struck through; the currency tag is left unchanged.
            tvw_amount.setPaintFlags(tvw_amount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            tvw_amount.setPaintFlags(tvw_amount.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }
    }

    public void setTextColor(int color) {
        tvw_tag.setTextColor(color);
        tvw_amount.setTextColor(color);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (enabled) {
             setTextColor(textColor);
        } else {
            setTextColor(getResources().getColor(R.color.cl_bbbbbb));
        }
    }
}
