/*
 * Shows a content string with every case-insensitive match of a key word colored. Setting either
 * value re-renders from both, so they can be set in any order; while either is empty the content
 * is shown plain, and null content shows as empty text.
 */
package com.dornemex.mobile.healthmanagement.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class KeyWordTextView extends AppCompatTextView {
    public KeyWordTextView(Context context) {
        super(context);
    }

    public KeyWordTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private String keyWord;

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        this.refresh();
    }

    private String content;

    public void setContent(String content) {
        this.content = content;
        this.refresh();
    }

    private void refresh() {
        if (TextUtils.isEmpty(this.content) || TextUtils.isEmpty(this.keyWord)) {
            this.setText(TextUtils.isEmpty(this.content) ? "" : this.content);
        } else {
            this.setText(makeHighLineText(this.content, this.keyWord));
        }
    }

    private SpannableStringBuilder makeHighLineText(String content, String keyWord) {
        int first = 0;
        List<Integer> posList = new ArrayList<>();
        while (true) {
            // Searching resumes just past each match, so matches never overlap, e.g. "aaa" with
            // key "aa" yields only position 0.
            int pos = content.toLowerCase().indexOf(keyWord.toLowerCase(), first);
            if (pos != -1) {
                posList.add(pos);
                first = pos + keyWord.length();
            } else {
                break;
            }
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(content);
        for (int pos : posList) {
            // Each match gets its own span of keyWord.length() characters, e.g. content "AbAb"
            // with key "ab" gets spans at 0 and 2.
            spannableStringBuilder.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#1EC289")),
                    pos,
                    pos + keyWord.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
            );
        }
        return spannableStringBuilder;
    }
}
