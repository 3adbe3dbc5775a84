package com.dornemex.mobile.healthmanagement.widget.rtx;

/**
 * The styles of the text at the cursor of a RichEditText.
 */
public class FontStyle {

    public boolean isBold;
    public boolean isItalic;
    public boolean isUnderline;
    public boolean isStreak;
    /**
     * Size in px, 0 for the editor's own size.
     */
    public int fontSize;
    /**
     * 0 for the editor's own colour.
     */
    public int color;
}
