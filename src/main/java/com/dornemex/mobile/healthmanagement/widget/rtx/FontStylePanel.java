/*
 * Builds in code a white vertical panel with a top bar and a hidden font tool row, and turns each
 * tap into a call on the OnFontPanelListener. A tap first updates the panel's own selection look,
 * then calls the listener if one is set. initFontStyle goes the other way: it sets the look from a
 * FontStyle without calling the listener, so showing the cursor's style does not feed back into
 * the editor. The "Aa" button shows or hides the font tool row. The image button opens a photo
 * picker whose non-empty result goes to insertImg.
 */
package com.dornemex.mobile.healthmanagement.widget.rtx;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.component.photoComponent.PhotoComponent;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;

/**
 * Tool bar of the rich text editor. Its first row holds the title length tip, the font tool
 * switch and the image button; the font tool row below it holds bold, italic, underline, strike,
 * three sizes and four colours. Every choice goes to the OnFontPanelListener.
 */
public class FontStylePanel extends LinearLayout {

    /**
     * Sizes in sp, in the same order as SIZE_NAMES. Each button sends its size to the listener
     * converted to pixels.
     */
    private static final int[] SIZES_SP = {14, 17, 20};
    private static final String[] SIZE_NAMES = {"小", "中", "大"};
    private static final int[] COLORS = {Color.parseColor("#333333"), Color.parseColor("#f64c4c"),
            Color.parseColor("#1e88e5"), Color.parseColor("#1ec289")};
    private static final int SELECTED_COLOR = Color.parseColor("#706eec");
    private static final int NORMAL_COLOR = Color.parseColor("#666666");

    private final TextView titleTips;
    private final TextView cbxFont;
    private final LinearLayout fontTool;
    /**
     * Indexes 0 to 3 are bold, italic, underline and strike. The click handler and initFontStyle
     * both rely on that order.
     */
    private final TextView[] styleButtons = new TextView[4];
    private final TextView[] sizeButtons = new TextView[SIZES_SP.length];
    private final TextView[] colorButtons = new TextView[COLORS.length];
    private OnFontPanelListener onFontPanelListener;

    public FontStylePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        titleTips = addButton(bar, "");
        // Weight 1 with zero width makes the tip fill the spare width and push the other buttons
        // to the right. INVISIBLE, rather than GONE, keeps that space while the tip is hidden.
        titleTips.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        titleTips.setVisibility(INVISIBLE);
        cbxFont = addButton(bar, "Aa");
        cbxFont.setOnClickListener(v -> showFontTool(!isFontToolVisibility()));
        addButton(bar, "图片").setOnClickListener(v -> new PhotoComponent.Builder(getContext())
                .selectMode(2)
                .create()
                .setPhotoCallBack(list -> {
                    // Only a non-empty pick reaches the listener.
                    if (ListUtils.isNotEmpty(list) && onFontPanelListener != null) {
                        onFontPanelListener.insertImg(list);
                    }
                })
                .open());
        addView(bar);

        fontTool = new LinearLayout(context);
        fontTool.setGravity(Gravity.CENTER_VERTICAL);
        fontTool.setVisibility(GONE);
        String[] styleNames = {"B", "I", "U", "S"};
        for (int i = 0; i < styleButtons.length; i++) {
            // Copied into a final local so that each lambda keeps its own index.
            final int index = i;
            styleButtons[i] = addButton(fontTool, styleNames[i]);
            styleButtons[i].setOnClickListener(v -> {
                // The new state is the opposite of the button's current one, so each tap toggles
                // it.
                boolean on = !v.isSelected();
                select(styleButtons[index], on);
                if (onFontPanelListener == null) {
                    return;
                }
                if (index == 0) {
                    onFontPanelListener.setBold(on);
                } else if (index == 1) {
                    onFontPanelListener.setItalic(on);
                } else if (index == 2) {
                    onFontPanelListener.setUnderline(on);
                } else {
                    onFontPanelListener.setStreak(on);
                }
            });
        }
        for (int i = 0; i < SIZES_SP.length; i++) {
            // Converted once, here. With a scaled density of 2, 17 sp becomes 34 px.
            final int size = sp(SIZES_SP[i]);
            sizeButtons[i] = addButton(fontTool, SIZE_NAMES[i]);
            sizeButtons[i].setOnClickListener(v -> {
                // Selects the tapped size and clears the others, so one size stays selected.
                // Tapping it again keeps it selected.
                selectOne(sizeButtons, v);
                if (onFontPanelListener != null) {
                    onFontPanelListener.setFontSize(size);
                }
            });
        }
        for (int i = 0; i < COLORS.length; i++) {
            final int color = COLORS[i];
            colorButtons[i] = addButton(fontTool, "●");
            // The dot is drawn in the colour it stands for, and select leaves this text colour
            // alone.
            colorButtons[i].setTextColor(color);
            colorButtons[i].setOnClickListener(v -> {
                selectOne(colorButtons, v);
                if (onFontPanelListener != null) {
                    onFontPanelListener.setFontColor(color);
                }
            });
        }
        addView(fontTool);
    }

    private TextView addButton(LinearLayout parent, String text) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(NORMAL_COLOR);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int padding = sp(8);
        button.setPadding(padding, padding, padding, padding);
        parent.addView(button);
        return button;
    }

    private int sp(int value) {
        // The int cast truncates, so a fractional pixel result is rounded down.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    private void select(TextView button, boolean selected) {
        button.setSelected(selected);
        button.setBackgroundColor(selected ? Color.parseColor("#e8e8fc") : Color.TRANSPARENT);
        // Colour buttons keep their own colour and show selection only through the background.
        if (!isColorButton(button)) {
            button.setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }

    private boolean isColorButton(TextView button) {
        for (TextView colorButton : colorButtons) {
            if (colorButton == button) {
                return true;
            }
        }
        return false;
    }

    private void selectOne(TextView[] buttons, View chosen) {
        for (TextView button : buttons) {
            select(button, button == chosen);
        }
    }

    private void showFontTool(boolean show) {
        fontTool.setVisibility(show ? VISIBLE : GONE);
        // The "Aa" button looks selected exactly while the font tool row is shown.
        select(cbxFont, show);
        if (onFontPanelListener != null) {
            onFontPanelListener.displayFontTool(show);
        }
    }

    public void setOnFontPanelListener(OnFontPanelListener onFontPanelListener) {
        this.onFontPanelListener = onFontPanelListener;
    }

    public boolean isFontToolVisibility() {
        return fontTool.getVisibility() == VISIBLE;
    }

    /**
     * Closes the font tool, as at the start.
     */
    public void initCbxFont() {
        // Unlike showFontTool, this does not call displayFontTool on the listener.
        fontTool.setVisibility(GONE);
        select(cbxFont, false);
    }

    public void initTitleNum(String title) {
        titleTips.setText("标题已输入" + (title == null ? 0 : title.length()) + "字");
    }

    public void showTitleTips() {
        titleTips.setVisibility(VISIBLE);
    }

    public void hideTitleTips() {
        titleTips.setVisibility(INVISIBLE);
    }

    /**
     * Shows the styles of the text at the editor's cursor.
     */
    public void initFontStyle(FontStyle style) {
        select(styleButtons[0], style.isBold);
        select(styleButtons[1], style.isItalic);
        select(styleButtons[2], style.isUnderline);
        select(styleButtons[3], style.isStreak);
        for (int i = 0; i < sizeButtons.length; i++) {
            // Matches by pixel size. A FontStyle size of 0, or any size not produced by sp from
            // SIZES_SP, leaves every size button cleared.
            select(sizeButtons[i], style.fontSize == sp(SIZES_SP[i]));
        }
        for (int i = 0; i < colorButtons.length; i++) {
            // A colour of 0 matches none of COLORS, so every colour button is cleared.
            select(colorButtons[i], style.color == COLORS[i]);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Every visibility change of the panel goes to the listener as displayFontPanel, which is
        // true only for VISIBLE.
        super.setVisibility(visibility);
        if (onFontPanelListener != null) {
            onFontPanelListener.displayFontPanel(visibility == VISIBLE);
        }
    }

    public interface OnFontPanelListener {
        void setBold(boolean isNutrality);

        void setItalic(boolean isNutrality);

        void setUnderline(boolean isNutrality);

        void setStreak(boolean isNutrality);

        void insertImg(java.util.List<String> paths);

        void setFontSize(int size);

        void setFontColor(int color);

        void displayFontTool(boolean displayFontTool);

        void displayFontPanel(boolean visibility);
    }
}
