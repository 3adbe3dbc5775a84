/*
 * A single-line name editor with an error marker. Construction inflates the layout into this
 * LinearLayout, binds the edit text and error view, and sets the keyboard action to Done. Pressing
 * Done checks the text and shows the error view only when the text is empty. Callers can run the
 * same check, toggle the error themselves, and read or replace the text.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.phrase.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class ChangePhraseGroupNameView extends LinearLayout {

    @BindView(R.id.phrase_name_view_edt)
    EditText editText;

    @BindView(R.id.phrase_name_view_error)
    View errorView;

    public ChangePhraseGroupNameView(Context context) {
        super(context);
        init(context);
    }

    public ChangePhraseGroupNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_phrase_name, this, true);

        // Must follow the inflate call, because the edit text and error view exist only once the
        // layout is attached to this view.
        ButterKnife.bind(this, this);

        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_DONE) {
                    showErrorView(!validata());
                }
                // Returning false leaves the Done action unconsumed, so the TextView's default
                // Done handling, such as hiding the keyboard, still runs after validation.
                return false;
            }
        });

    }


    /**
     * True when the text has at least one character; whitespace-only text counts as valid because
     * TextUtils.isEmpty does not trim.
     */
    public boolean validata() {
        if (!TextUtils.isEmpty(editText.getText().toString())) {
            return true;
        }

        return false;

    }

    public void showErrorView(boolean show) {
        // GONE rather than INVISIBLE, so a hidden error takes no space in the layout.
        errorView.setVisibility(show ? VISIBLE : GONE);
    }

    public String getContent() {
        return editText.getText().toString();
    }

    public void setContent(String content) {
        editText.setText(content);
    }

}
