/*
 * Wheel picker of value/text pairs that passes every wheel change to an optional
 * OnWheelItemSelectedListsner. setWheelData loads the list, records the index of the last entry
 * flagged as default, and can scroll the wheel there. initFlag is only stored and returned for
 * callers.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dornemex.mobile.healthmanagement.widget.WheelPicker;

import java.util.List;

public class UsageWheelPicker extends WheelPicker<UsageWheelPicker.WheelData> {

    public UsageWheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnWheelChangeListener((data, position) -> {
            if (listsner != null) {
                listsner.onItemSelected(data);
            }
        });
    }


    public interface OnWheelItemSelectedListsner {
        void onItemSelected(WheelData data);
    }

    private boolean initFlag;

    private OnWheelItemSelectedListsner listsner;
    /**
     * Starts at 0 and keeps its old value when new data has no default entry.
     */
    private int defaultPosition = 0;

    public void setOnWheelItemSelectedListsner(OnWheelItemSelectedListsner listsner) {
        this.listsner = listsner;
    }

    public int getDefaultPosition() {
        return defaultPosition;
    }

    public boolean isInitFlag() {
        return initFlag;
    }

    public void setInitFlag(boolean initFlag) {
        this.initFlag = initFlag;
    }

    public void setWheelData(List<WheelData> data, boolean forceDoCall) {
        setDataList(data);
        // When several entries are flagged, the last one wins, e.g. flags [true, false, true] give
        // 2.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isDefault) {
                defaultPosition = i;
            }
        }
        // Without forceDoCall the wheel's current position is left to WheelPicker.
        if (forceDoCall) {
            setCurrentPosition(defaultPosition);
        }
    }

    public static class WheelData {

        private String value;
        private String text;
        private boolean isDefault;

        WheelData(String value, String text, boolean isDefault) {
            this.value = value;
            this.text = text;
            this.isDefault = isDefault;
        }

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }

        public static WheelData make(String value, String text, boolean isDefaultPosition){
            return new WheelData(value, text, isDefaultPosition);
        }

        @Override
        public String toString() {
            // String conversion yields the display text rather than the value.
            return text;
        }

    }
}
