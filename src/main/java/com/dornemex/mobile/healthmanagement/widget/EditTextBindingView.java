/*
 * EditText that passes each finished text change to one optional listener as a String. A single
 * TextWatcher is added in the constructor, and setText(String) detaches it for the duration of a
 * programmatic update.
 */
package com.dornemex.mobile.healthmanagement.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

public class EditTextBindingView extends AppCompatEditText {

    private OnTextChangeListener onTextChangeListener;

    /**
     * Held in a field so the very same instance can be removed and re-added. Only afterTextChanged
     * forwards anything.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // With no listener set, edits are simply ignored.
            if (onTextChangeListener != null)
                onTextChangeListener.onChange(s.toString());
        }
    };

    public EditTextBindingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(watcher);
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    // Sets the text without notifying the change listener
    public void setText(String text) {
        // Detaching first keeps afterTextChanged from firing for this update, and re-adding keeps
        // later user edits reported. Only this String overload is silent; other setText overloads
        // still reach the listener.
        removeTextChangedListener(watcher);
        super.setText(text);
        addTextChangedListener(watcher);
    }

    public interface OnTextChangeListener {
        void onChange(String content);
    }
}
