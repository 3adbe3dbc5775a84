package com.dornemex.mobile.healthmanagement.widget.rtx;

import android.text.Spanned;

/**
 * HTML of the rich text editor and of message texts, through android.text.Html in its legacy
 * mode: bold, italic, underline, strike, font colours and sizes, and images.
 */
public class Html {

    public static Spanned fromHtml(String source) {
        return fromHtml(source, android.text.Html.FROM_HTML_MODE_LEGACY);
    }

    public static Spanned fromHtml(String source, int flags) {
        return android.text.Html.fromHtml(source == null ? "" : source, flags);
    }

    public static Spanned fromHtml(String source, android.text.Html.ImageGetter imageGetter, android.text.Html.TagHandler tagHandler) {
        return android.text.Html.fromHtml(source == null ? "" : source, android.text.Html.FROM_HTML_MODE_LEGACY, imageGetter, tagHandler);
    }

    public static String toHtml(Spanned text) {
        return android.text.Html.toHtml(text, android.text.Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
    }
}
