/*
 * Turns a span of text into a link that passes its stored URL to a listener when tapped. It draws
 * that text in one fixed color, underlined.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.article.bean;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 可点击的url文字，点击时回调对应的url
 */
public class ClickUrlSpan extends ClickableSpan{
    private String url;
    private OnClickUrlListener onClickUrlListener;

    public ClickUrlSpan(String url,OnClickUrlListener onClickUrlListener) {
        this.url = url;
        this.onClickUrlListener = onClickUrlListener;
    }

    @Override
    public void onClick(View widget) {
        // With no listener set, a tap does nothing.
        if (onClickUrlListener != null){
            onClickUrlListener.onClick(url);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {  //重写改方法来针对改变部分文字的样式
        // The superclass styling is never called, so only these settings apply. The text color and
        // linkColor get the same value, and the text is underlined.
        ds.setColor(Color.parseColor("#1EC289"));
        ds.linkColor = Color.parseColor("#1EC289");
        ds.setUnderlineText(true);
    }

    public interface OnClickUrlListener {
        void onClick(String url);
    }
}
