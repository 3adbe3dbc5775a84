/*
 * Key listener that accepts unsigned decimal input and limits digits after the point to a settable
 * count, two by default. A point typed at the start becomes "0.", and while the field holds just
 * "0", anything but a point is rejected.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

public class MoneyValueFilter extends DigitsKeyListener {

    private static final String TAG = "MoneyValueFilter";
    private int digits = 2;

    public MoneyValueFilter() {
        super(false, true);
    }

    /**
     * Returns this so the call can be chained where the filter is created.
     */
    public MoneyValueFilter setDigits(int d) {
        digits = d;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);

        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }
        int len = end - start;

        if (len == 0) {
            return source;
        }

        if (source.toString().equals(".") && dstart == 0) {
            return "0.";
        }

        if (!source.toString().equals(".") && dest.toString().equals("0")) {
            return "";
        }


        int dlen = dest.length();


        // With a point already before the cursor, the fraction length after the insert is checked.
        // For dest "1.2", typing "3" at the end gives 3-2+1=2, so it is accepted; typing "4" after
        // that gives 3, so it is rejected.
        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {
                return (dlen - (i + 1) + len > digits) ?
                        "" : new SpannableStringBuilder(source, start, end);
            }
        }

        // An inserted point turns the dest text after dend into fraction digits. Putting "." at
        // position 2 of "12345" leaves 3 digits after it and is rejected; at position 3 it is
        // accepted.
        for (int i = start; i < end; ++i) {
            if (source.charAt(i) == '.') {
                if ((dlen - dend) + (end - (i + 1)) > digits)
                    return "";
                else
                    break;
            }
        }


        return new SpannableStringBuilder(source, start, end);
    }
}
