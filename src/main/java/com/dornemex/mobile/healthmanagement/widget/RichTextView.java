/*
 * A text view that shows a short HTML fragment as plain text with one tappable, colored link,
 * drawn on a rounded colored background. An Option holds the text color, the text size in sp and
 * the background color as strings, and setOption parses and applies them; a default Option is
 * applied at construction. setHtmlText uses Jsoup to take the body text, the last anchor's href
 * and text, and the first font color. It then marks the anchor text with a span whose click goes
 * to the registered OnLinkClickListener.
 */
package com.dornemex.mobile.healthmanagement.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.utils.UIUtils;
import com.dornemex.mobile.healthmanagement.doctor.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class RichTextView extends AppCompatTextView {
    GradientDrawable backgroundDrawable;
    /**
     * The last Option passed to setOption, stored even when its values fail to parse.
     */
    private Option option;

    public RichTextView(Context context) {
        super(context);
        init(context);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOption(new Option());
    }

    /**
     * Style values held as strings: colors in a form that Color.parseColor accepts, such as
     * "#d4d4d4", and the size as a decimal number of sp.
     */
    public static class Option {
        private static final String DEFAULT_TEXT_COLOR = "#ffffff";
        private static final String DEFAULT_TEXT_SIZE = "12";
        private static final String DEFAULT_BACKGROUND_COLOR = "#d4d4d4";

        private String backgroundColor;
        private String textSize;
        private String textColor;

        public Option() {
            this.textSize = DEFAULT_TEXT_SIZE;
            this.backgroundColor = DEFAULT_BACKGROUND_COLOR;
            this.textColor = DEFAULT_TEXT_COLOR;
        }

        public Option(String textSize, String textColor, String backgroundColor) {
            // Null or empty arguments fall back to the defaults; the setters below make no such
            // check.
            this.textColor = TextUtils.isEmpty(textColor) ? DEFAULT_TEXT_COLOR : textColor;
            this.textSize = TextUtils.isEmpty(textSize) ? DEFAULT_TEXT_SIZE : textSize;
            this.backgroundColor = TextUtils.isEmpty(backgroundColor) ? DEFAULT_BACKGROUND_COLOR : backgroundColor;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public String getTextSize() {
            return textSize;
        }

        public void setTextSize(String textSize) {
            this.textSize = textSize;
        }

        public String getTextColor() {
            return textColor;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }
    }

    public static Option createOption(String textSize, String textColor, String backgroundColor) {
        return new Option(textSize, textColor, backgroundColor);
    }

    public static Option createDefaultOption() {
        return new Option();
    }

    public void setOption(Option option) {
        this.option = option;
        // All steps share one try: a bad text color stops the size and background from being
        // applied, and the error is only printed, so earlier settings stay in place.
        try {
            setTextColor(Color.parseColor(option.getTextColor()));
            // The string is read as scaled pixels, so "12" gives 12sp.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(option.getTextSize()));
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.parseColor(option.getBackgroundColor()));
            // A 4dp corner radius, converted to pixels by UIUtils.dp2px.
            drawable.setCornerRadius(UIUtils.dp2px(4));
            drawable.setShape(GradientDrawable.RECTANGLE);
            setBackgroundDrawable(drawable);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Empty or null content clears the text and the click listener, and a parse error does the
     * same. Content with no a tag is shown as the raw string, with any markup left in.
     */
    public void setHtmlText(String content) {
        if (TextUtils.isEmpty(content)) {
            setText("");
            setOnClickListener(null);
        } else {
            try {
                Document document = Jsoup.parse(content);
                String href = "";
                String text = "";
                String color = "";
                Elements hrefs = document.getElementsByTag("a");
                Elements fontColors = document.getElementsByTag("font");
                // Without an anchor there is no link to place, so the text is set unchanged and
                // the rest is skipped.
                if (hrefs == null || hrefs.size() <= 0) {
                    setText(content);
                    return;
                }
                // The last link and the first font color are used
                for (Element element : hrefs) {
                    href = element.attr("href");
                    text = element.text();
                }
                for (Element element : fontColors) {
                    color = element.attr("color");
                    break;
                }
                // body().text() drops all markup, so the span is placed by searching this plain
                // text for the link's text.
                String content2 = document.body().text();
                setClickEvent(content2, href, text, color, this);
            } catch (Exception ex) {
                setText("");
                setOnClickListener(null);
            }
        }
    }

    private void setClickEvent(String content, String href, String tag, String color, TextView textView) {
        SpannableString spannableString = new SpannableString(content);
        // The span covers the first occurrence of the link text: for content "See report here" and
        // link text "report", it runs from 4 to 10.
        spannableString.setSpan(new PresURLSpan(href, color), content.indexOf(tag), content.indexOf(tag) + tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        // LinkMovementMethod sends taps on the span to the span's onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public interface OnLinkClickListener {
        void onClick(String url);
    }

    public void setLinkClickListener(OnLinkClickListener linkClickListener) {
        this.linkClickListener = linkClickListener;
    }

    private OnLinkClickListener linkClickListener;

    /**
     * An inner class, so it can read the view's context and linkClickListener.
     */
    private class PresURLSpan extends URLSpan {
        private String color;
        private String url;

        public PresURLSpan(String url) {
            super(url);
        }

        public PresURLSpan(String url, String color) {
            super(url);
            this.color = color;
            this.url = url;
        }

        /**
         * Removes the underline and colors the link with the font color; an empty or unparseable
         * color falls back to colorPrimary.
         */
        @Override
        public void updateDrawState(TextPaint paint) {
            super.updateDrawState(paint);
            paint.setUnderlineText(false);
            if (!StringUtils.isEmpty(color)) {
                try {
                    paint.setColor(Color.parseColor(color));
                } catch (IllegalArgumentException ex) {
                    paint.setColor(getContext().getResources().getColor(R.color.colorPrimary));
                }
            } else {
                paint.setColor(getContext().getResources().getColor(R.color.colorPrimary));
            }
        }

        /**
         * Replaces URLSpan's default click action, so nothing happens unless a listener is set;
         * the listener receives the href string.
         */
        @Override
        public void onClick(View widget) {
            if (linkClickListener != null) {
                linkClickListener.onClick(url);
            }
        }
    }

}
