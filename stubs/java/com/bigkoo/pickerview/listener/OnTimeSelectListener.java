/*
 * Stand-in for PickerView's OnTimeSelectListener (com.bigkoo.pickerview), which no registry here
 * serves: TimePickerView reports the chosen time through it.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
