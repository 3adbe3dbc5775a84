/*
 * Parses src with the widget Html class, flag 0, returning plain text.
 */
package com.dornemex.mobile.healthmanagement.utils;

import com.dornemex.mobile.healthmanagement.widget.rtx.Html;

public class HtmlUtils {
    public static String fromHtml(String src) {

        return Html.fromHtml(src, 0).toString();
    }
}
