/*
 * Adapts the generic WheelPicker to WheelData items, each pairing an int value with display text.
 * The constructor installs a wheel-change listener that forwards only the data item to whichever
 * OnWheelItemSelectedListsner is stored at that moment, so the listener can be set, replaced or
 * cleared any time after construction. setWheelData loads a list and can also move the wheel to a
 * starting index.
 */
package com.dornemex.mobile.healthmanagement.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

public class PopWheelPicker extends WheelPicker<PopWheelPicker.WheelData> {

    private OnWheelItemSelectedListsner listsner;

    public PopWheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnWheelChangeListener((data, position) -> {
            if (listsner != null) {
                listsner.onItemSelected(data);
            }
        });
    }

    public void setOnWheelItemSelectedListsner(OnWheelItemSelectedListsner listsner) {
        this.listsner = listsner;
    }

    public void setWheelData(List<WheelData> data, int selectPosition) {
        setDataList(data);
        // Skipped for a null list or an index at or past the end, e.g. 3 items with selectPosition
        // 3; in that case only setDataList runs.
        if (data != null && data.size() > selectPosition) {
            setCurrentPosition(selectPosition);
        }
    }

    public interface OnWheelItemSelectedListsner {
        void onItemSelected(PopWheelPicker.WheelData data);
    }

    public static class WheelData {
        private int value;
        private String text;

        WheelData(int value, String text) {
            this.value = value;
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public int getValue() {
            return value;
        }

        public static WheelData make(int value, String text) {
            return new WheelData(value, text);
        }

        @Override
        public String toString() {
            // String conversion of an item yields its label rather than its value.
            return text;
        }
    }
}
