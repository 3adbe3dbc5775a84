/*
 * Keeps a typing style in typingStyle that a TextWatcher applies as spans to each piece of newly
 * inserted text, while each setter also rewrites the spans over the current selection through
 * styleSelection. Selection changes that do not come from typing replace the typing style with the
 * styles that styleAt reads from the text before the cursor, and report both the selection and
 * that style to the listener. The textChanging flag, set from beforeTextChanged until
 * afterTextChanged, is what tells the two kinds of selection change apart. Images are ImageSpans
 * over an object replacement character, carrying their file path as source.
 */
package com.dornemex.mobile.healthmanagement.widget.rtx;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;

import java.util.List;

/**
 * Editor of styled text. A style that is switched on or off applies to the selection, if there is
 * one, and to the text typed next. Moving the cursor takes over the styles found there and
 * reports them. getHtmlText gives the text as HTML, images as img tags with their file path.
 */
public class RichEditText extends AppCompatEditText {

    /**
     * Builds a fresh span of one style for styleSelection; a new object is needed each time, since
     * setting a span object that is already attached moves it instead of adding a second one.
     */
    private interface SpanMaker {
        CharacterStyle make();
    }

    /**
     * Picks out the spans of the style being changed, e.g. only StyleSpans whose style is BOLD, so
     * italic StyleSpans are left alone.
     */
    private interface SpanFilter {
        boolean matches(CharacterStyle span);
    }

    private FontStyle typingStyle = new FontStyle();
    /**
     * True from beforeTextChanged until afterTextChanged has styled the new text;
     * onSelectionChanged reads it.
     */
    private boolean textChanging;
    private OnSelectChangeListener onSelectChangeListener;

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            private int start;
            private int count;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                textChanging = true;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the range of the inserted text for afterTextChanged; count is the number
                // of new characters, 0 for a pure deletion, so a deletion styles nothing.
                this.start = start;
                this.count = count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (count > 0) {
                    // Typing "ab" at position 4 gives start 4 and count 2, so the typing style's
                    // spans cover 4 to 6.
                    applyTypingStyle(s, start, start + count);
                    count = 0;
                }
                textChanging = false;
            }
        });
    }

    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    /**
     * Each setter first updates the typing style, then restyles the selection; with no selection
     * only the typing style changes.
     */
    public void setBold(boolean bold) {
        typingStyle.isBold = bold;
        styleSelection(bold, span -> span instanceof StyleSpan && ((StyleSpan) span).getStyle() == Typeface.BOLD, () -> new StyleSpan(Typeface.BOLD));
    }

    public void setItalic(boolean italic) {
        typingStyle.isItalic = italic;
        styleSelection(italic, span -> span instanceof StyleSpan && ((StyleSpan) span).getStyle() == Typeface.ITALIC, () -> new StyleSpan(Typeface.ITALIC));
    }

    public void setUnderline(boolean underline) {
        typingStyle.isUnderline = underline;
        styleSelection(underline, span -> span instanceof UnderlineSpan, UnderlineSpan::new);
    }

    public void setStreak(boolean streak) {
        typingStyle.isStreak = streak;
        styleSelection(streak, span -> span instanceof StrikethroughSpan, StrikethroughSpan::new);
    }

    /**
     * Size in px; 0 goes back to the editor's own size.
     */
    public void setFontSize(int size) {
        typingStyle.fontSize = size;
        // A size of 0 makes styleSelection only strip the size spans, so the selected text falls
        // back to the editor's size.
        styleSelection(size > 0, span -> span instanceof AbsoluteSizeSpan, () -> new AbsoluteSizeSpan(size));
    }

    public void setFontColor(int color) {
        typingStyle.color = color;
        // Color 0 counts as no colour: the selection's colour spans are removed and none is added,
        // and applyTypingStyle adds no colour span either.
        styleSelection(color != 0, span -> span instanceof ForegroundColorSpan, () -> new ForegroundColorSpan(color));
    }

    /**
     * Puts the images of these files in at the cursor, each on a line of its own.
     */
    public void setImg(List<String> paths) {
        Editable text = getText();
        for (String path : paths) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            // Files that cannot be decoded are skipped without notice.
            if (bitmap == null) {
                continue;
            }
            BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
            // The width fits the editor's inner width and the height keeps the picture's ratio,
            // e.g. an 800x600 bitmap at width 400 gets height 400*600/800 = 300; max(1, ...) keeps
            // a zero-width bitmap from dividing by zero.
            int width = imageWidth();
            drawable.setBounds(0, 0, width, width * bitmap.getHeight() / Math.max(1, bitmap.getWidth()));
            // A cursor of -1 inserts at the start of the text.
            int start = Math.max(getSelectionStart(), 0);
            // The image sits on the middle character of three, between two line breaks; this
            // insert also runs the TextWatcher, so the typing style is applied to these three
            // characters.
            text.insert(start, "\n\uFFFC\n");
            text.setSpan(new ImageSpan(drawable, path), start + 1, start + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Moves past the inserted block so the next path in the list goes below this image.
            setSelection(start + 3);
        }
    }

    public String getHtmlText() {
        return Html.toHtml(getText());
    }

    /**
     * false keeps the soft keyboard down while the editor has the focus.
     */
    public void setAllowShowInput(boolean allowShowInput) {
        setShowSoftInputOnFocus(allowShowInput);
    }

    int imageWidth() {
        // Before layout getWidth() is 0, so the screen width is used instead.
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        return Math.max(1, width - getPaddingLeft() - getPaddingRight());
    }

    /**
     * Removes every span matching filter that overlaps the selection, puts back the parts lying
     * outside it, and when on adds one new span over exactly the selection. Example: bold over 2
     * to 10, with 4 to 6 selected and bold switched off, leaves bold on 2 to 4 and on 6 to 10. An
     * empty or missing selection does nothing.
     */
    private void styleSelection(boolean on, SpanFilter filter, SpanMaker maker) {
        int start = getSelectionStart();
        int end = getSelectionEnd();
        if (start < 0 || start == end) {
            return;
        }
        Editable text = getText();
        for (CharacterStyle span : text.getSpans(start, end, CharacterStyle.class)) {
            if (filter.matches(span)) {
                int spanStart = text.getSpanStart(span);
                int spanEnd = text.getSpanEnd(span);
                int flags = text.getSpanFlags(span);
                text.removeSpan(span);
                if (spanStart < start) {
                    // The same span object is set again over the part before the selection,
                    // keeping its flags.
                    text.setSpan(span, spanStart, start, flags);
                }
                if (spanEnd > end) {
                    // The part after needs its own span object, since the original already holds
                    // the part before.
                    text.setSpan(copyOf(span), end, spanEnd, flags);
                }
            }
        }
        if (on) {
            text.setSpan(maker.make(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Rebuilds a span of the kinds the filters match, with the same value; the last branch serves
     * UnderlineSpan.
     */
    private static CharacterStyle copyOf(CharacterStyle span) {
        if (span instanceof StyleSpan) {
            return new StyleSpan(((StyleSpan) span).getStyle());
        } else if (span instanceof AbsoluteSizeSpan) {
            return new AbsoluteSizeSpan(((AbsoluteSizeSpan) span).getSize(), ((AbsoluteSizeSpan) span).getDip());
        } else if (span instanceof ForegroundColorSpan) {
            return new ForegroundColorSpan(((ForegroundColorSpan) span).getForegroundColor());
        } else if (span instanceof StrikethroughSpan) {
            return new StrikethroughSpan();
        }
        return new UnderlineSpan();
    }

    /**
     * Adds one span per active style over the new text; EXCLUSIVE_EXCLUSIVE spans do not grow when
     * text is typed at their edges, so each insertion gets its own spans from the current typing
     * style.
     */
    private void applyTypingStyle(Editable text, int start, int end) {
        if (typingStyle.isBold) {
            text.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (typingStyle.isItalic) {
            text.setSpan(new StyleSpan(Typeface.ITALIC), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (typingStyle.isUnderline) {
            text.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (typingStyle.isStreak) {
            text.setSpan(new StrikethroughSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (typingStyle.fontSize > 0) {
            text.setSpan(new AbsoluteSizeSpan(typingStyle.fontSize), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (typingStyle.color != 0) {
            text.setSpan(new ForegroundColorSpan(typingStyle.color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Reads the style from spans over the character before the position, e.g. position 5 looks at
     * 4 to 5, so the cursor takes the style of the text it follows. Where several size or colour
     * spans overlap, the last one returned wins.
     */
    private FontStyle styleAt(int position) {
        FontStyle style = new FontStyle();
        int from = Math.max(0, position - 1);
        for (CharacterStyle span : getText().getSpans(from, Math.max(from, position), CharacterStyle.class)) {
            if (span instanceof StyleSpan) {
                style.isBold |= ((StyleSpan) span).getStyle() == Typeface.BOLD;
                style.isItalic |= ((StyleSpan) span).getStyle() == Typeface.ITALIC;
            } else if (span instanceof UnderlineSpan) {
                style.isUnderline = true;
            } else if (span instanceof StrikethroughSpan) {
                style.isStreak = true;
            } else if (span instanceof AbsoluteSizeSpan) {
                style.fontSize = ((AbsoluteSizeSpan) span).getSize();
            } else if (span instanceof ForegroundColorSpan) {
                style.color = ((ForegroundColorSpan) span).getForegroundColor();
            }
        }
        return style;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Runs from the TextView constructor too, before this class's fields exist.
        if (typingStyle == null) {
            return;
        }
        // The cursor moved by typing keeps the typing style, which the new text is given.
        if (!textChanging) {
            typingStyle = styleAt(selStart);
        }
        if (onSelectChangeListener != null) {
            onSelectChangeListener.onSelect(selStart, selEnd);
            // The style reported is the one just read at the cursor, or during typing the typing
            // style kept unchanged.
            onSelectChangeListener.onFontStyleChang(typingStyle);
        }
    }

    public interface OnSelectChangeListener {
        void onSelect(int selStart, int selEnd);

        void onFontStyleChang(FontStyle style);
    }
}
