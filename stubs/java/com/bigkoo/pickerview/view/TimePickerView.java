/*
 * Stand-in for PickerView's TimePickerView (com.bigkoo.pickerview), which no registry here serves. A
 * small working replacement: a bottom dialog with a title bar (取消, title, 确定) and one platform
 * NumberPicker per shown field; 确定 reports the chosen time, kept inside the range, to the listener.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Calendar date;

    public TimePickerView(Context context, final OnTimeSelectListener listener, boolean[] type,
                          Calendar selected, final Calendar startDate, final Calendar endDate, String title,
                          int submitColor, int cancelColor, int titleBgColor, boolean cyclic) {
        date = (Calendar) (selected != null ? selected : Calendar.getInstance()).clone();
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(context, "取消", cancelColor);
        TextView titleView = barText(context, title, Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        final TextView submit = barText(context, "确定", submitColor);
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i >= type.length || !type[i]) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            if (FIELDS[i] == Calendar.YEAR) {
                // Without a range, the year wheel here spans 100 years on either side of the shown
                // date, whereas PickerView's default runs from 1900 through 2100.
                wheel.setMinValue(startDate != null ? startDate.get(Calendar.YEAR) : date.get(Calendar.YEAR) - 100);
                wheel.setMaxValue(endDate != null ? endDate.get(Calendar.YEAR) : date.get(Calendar.YEAR) + 100);
            } else {
                wheel.setMinValue(FIELDS[i] == Calendar.DAY_OF_MONTH ? 1 : 0);
                wheel.setMaxValue(date.getActualMaximum(FIELDS[i]));
            }
            wheel.setValue(date.get(FIELDS[i]));
            wheel.setFormatter(FIELDS[i] == Calendar.MONTH ? value -> String.valueOf(value + 1) : null);
            wheel.setWrapSelectorWheel(cyclic);
            wheel.setOnValueChangedListener((picker, oldValue, newValue) -> readWheels());
            wheels[i] = wheel;
            row.addView(wheel);
            TextView label = new TextView(context);
            label.setText(LABELS[i]);
            label.setTextColor(Color.BLACK);
            row.addView(label);
        }
        root.addView(row);

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            readWheels();
            // Only the year wheel follows the range in this stub, so a time outside it is moved to
            // the nearer end when submitted; PickerView instead narrows its month, day and time
            // wheels to the range.
            if (startDate != null && date.before(startDate)) {
                date.setTimeInMillis(startDate.getTimeInMillis());
            } else if (endDate != null && date.after(endDate)) {
                date.setTimeInMillis(endDate.getTimeInMillis());
            }
            dialog.dismiss();
            listener.onTimeSelect(date.getTime(), submit);
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void show() {
        dialog.show();
    }

    /** Copies the wheels into date; the day wheel follows the length of the chosen month. */
    private void readWheels() {
        int day = wheels[2] != null ? wheels[2].getValue() : date.get(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null && i != 2) {
                date.set(FIELDS[i], wheels[i].getValue());
            }
        }
        int maxDay = date.getActualMaximum(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, maxDay));
        if (wheels[2] != null) {
            wheels[2].setMaxValue(maxDay);
        }
    }

    private static TextView barText(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }
}
