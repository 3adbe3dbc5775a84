/*
 * Custom toolbar that inflates its own layout into itself, binds the child views, and offers
 * setters for a title, a title icon font, a title triangle, a back button and up to four
 * right-side items: text, a drawable and two icon-font glyphs. Each right-side setter stores its
 * value and then recomputes the visibility of all four items from the stored values, so the order
 * of those calls does not matter. Clicks on back, right, the second icon font and the title go to
 * a caller-set listener if one exists, otherwise to overridable default handlers. In XML use, the
 * two-argument constructor reads styled attributes and feeds them through the same setters.
 */
package com.dornemex.mobile.healthmanagement.widget.toolbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

public class NavigationToolbar extends Toolbar {

    @BindView(R.id.navigation_toolbar_root)
    protected View root;
    @BindView(R.id.navigation_toolbar_back)
    protected TextView mToolbarBack;
    @BindView(R.id.navigation_toolbar_title)
    protected TextView mToolbarTitle;
    @BindView(R.id.navigation_toolbar_title_icon)
    protected IconFontTextView mToolbarTitleIcon;

    @BindView(R.id.navigation_toolbar_right_text)
    protected TextView mToolbarRightText;
    @BindView(R.id.navigation_toolbar_right_icon)
    protected ImageButton mToolbarRightIcon;
    @BindView(R.id.navigation_toolbar_right)
    protected View mToolbarRight;

    @BindView(R.id.navigation_toolbar_right_iconfont)
    protected IconFontTextView mToolbarRightIconFont;

    @BindView(R.id.navigation_toolbar_right_iconfont2)
    protected IconFontTextView mToolbarRightIconFont2;


    @BindView(R.id.navigation_toolbar_title_trangle)
    protected ImageView mToolbarTitleTrangle;

    /**
     * Last values passed to the setters; refreshRightVisiable reads the right-side ones to decide
     * which items to show.
     */
    private String mTitleIconFont;
    private String mRightText;
    private Drawable mRightIcon;
    private String mRightIconFont;
    private String mRightIconFont2;
    private String mTitle;
    private boolean mTrangleEnable;
    private boolean mBackEnable;

    /**
     * Caller-supplied click listeners. While one is null, the matching click falls back to its
     * *Internal method, except for the second icon font, which then does nothing.
     */
    private View.OnClickListener onRightClickListener;
    private View.OnClickListener onRightIcon2ClickListener;
    private View.OnClickListener onTitleClickListener;
    private View.OnClickListener onBackClickListener;
    private boolean isAlphaMode = false;

    @OnClick(R.id.navigation_toolbar_back)
    void back(View view) {
        // A listener set through setOnBackClick replaces the default finish behaviour entirely;
        // the default runs only when no listener is set.
        if (onBackClickListener != null) {
            onBackClickListener.onClick(view);
        } else {
            onBackClickInternal(view);
        }
    }

    @OnClick(R.id.navigation_toolbar_right)
    void onClickRightButton(View view) {
        if (onRightClickListener != null) {
            onRightClickListener.onClick(view);
        } else {
            onRightClickInternal(view);
        }
    }

    @OnClick(R.id.navigation_toolbar_right_iconfont2)
    void onClickRightIcon2Button(View view) {
        if (onRightIcon2ClickListener != null) {
            onRightIcon2ClickListener.onClick(view);
        }
    }

    @OnClick(R.id.navigation_toolbar_title_layout)
    void onClickTitle(View view) {
        if (onTitleClickListener != null) {
            onTitleClickListener.onClick(view);
        } else {
            onTitleClickInternal(view);
        }
    }

    public NavigationToolbar(Context context) {
        super(context);
        init(context);
    }

    /**
     * init must run before the attributes are applied, because every setter below writes to bound
     * views, and those stay null until init binds them.
     */
    public NavigationToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);

        // All attributes are copied into locals, and the TypedArray is recycled before any setter
        // runs, since it must not be read after recycle.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NavigationToolbar);
        String title_icon = ta.getString(8);
        String title = ta.getString(7);
        String rightText = ta.getString(6);
        Drawable rightIcon = ta.getDrawable(3);
        String rightIconFont = ta.getString(4);
        String rightIconFont2 = ta.getString(5);
        boolean alphaMode = ta.getBoolean(0, false);
        boolean trangle = ta.getBoolean(9, false);
        // The background falls back to colorPrimary, and the back button is shown unless the
        // attribute turns it off; the other flags default to false.
        int bg = ta.getColor(2, getResources().getColor(R.color.colorPrimary));
        boolean backEnable = ta.getBoolean(1, true);
        ta.recycle();

        // apply the styled attributes to the views
        setToolbarTitle(title);
        setToolbarTitleIcon(title_icon);
        setRightButtonText(rightText);
        setRightButtonIcon(rightIcon);
        setRightButtonIconFont(rightIconFont);
        setRightButtonIconFont2(rightIconFont2);
        setToolbarBackgroundColor(bg);
        setToolbarTitleTrangleEnable(trangle);
        setToolbarBackEnable(backEnable);
        // setAlphaMode goes last because, when on, it overwrites the root background set just
        // above and the text colours applied to the back, title and right items.
        setAlphaMode(alphaMode);
    }

    /**
     * Turning alpha mode on makes both this toolbar and the inner root transparent and sets the
     * back, title, right text and both right icon-font texts to black. The drawable right icon and
     * the title icon are left unchanged. Passing false only stores the flag and changes no
     * colours.
     */
    public void setAlphaMode(boolean alphaMode) {
        isAlphaMode = alphaMode;
        if (isAlphaMode) {
            int tran = getResources().getColor(R.color.transparent);
            int black = getResources().getColor(R.color.black);
            setBackgroundColor(tran);
            root.setBackgroundColor(tran);
            mToolbarBack.setTextColor(black);
            mToolbarTitle.setTextColor(black);
            mToolbarRightIconFont.setTextColor(black);
            mToolbarRightIconFont2.setTextColor(black);
            mToolbarRightText.setTextColor(black);
        }
    }

    void init(Context context) {
        // Inflating with this as the parent attaches the layout inside the toolbar. Binding
        // against that root fills the @BindView fields and hooks up the @OnClick methods.
        View root = inflate(context, R.layout.include_navigation_toolbar, this);
        ButterKnife.bind(this, root);

        // When the host is an AppCompatActivity, the toolbar becomes its support action bar, with
        // the built-in title and the home/up button turned off, so only this layout's title and
        // back views show.
        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).setSupportActionBar(this);
            ((AppCompatActivity) context).getSupportActionBar().setDisplayShowTitleEnabled(false);
            ((AppCompatActivity) context).getSupportActionBar().setHomeButtonEnabled(false);
            ((AppCompatActivity) context).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    public void setToolbarTitleIcon(String icon) {
        mTitleIconFont = icon;
        // A null or empty icon hides the title icon. The refresh below recomputes only the
        // right-side items and leaves the title icon alone.
        mToolbarTitleIcon.setText(TextUtils.isEmpty(icon) ? "" : icon);
        mToolbarTitleIcon.setVisibility(TextUtils.isEmpty(icon) ? GONE : VISIBLE);
        refreshRightVisiable();
    }

    public void setRightButtonText(String text) {
        this.mRightText = text;
        mToolbarRightText.setText(TextUtils.isEmpty(text) ? "" : text);
        refreshRightVisiable();
    }

    public void setRightButtonIcon(Drawable icon) {
        this.mRightIcon = icon;
        // A null drawable leaves the previous image on the ImageButton, but because mRightIcon is
        // then null, the refresh below hides the button.
        if (icon != null) {
            mToolbarRightIcon.setImageDrawable(icon);
        }
        refreshRightVisiable();
    }

    public void setRightButtonIconFont(String icon) {
        this.mRightIconFont = icon;
        mToolbarRightIconFont.setText(TextUtils.isEmpty(icon) ? "" : icon);
        refreshRightVisiable();
    }

    public void setRightButtonIconFont2(String icon) {
        this.mRightIconFont2 = icon;
        mToolbarRightIconFont2.setText(TextUtils.isEmpty(icon) ? "" : icon);
        refreshRightVisiable();
    }

    /**
     * Hides all four right-side items, then shows each one whose stored value is non-empty, or
     * non-null for the drawable, so several can be visible together. Example: with text "Save" and
     * the first icon font set, and the other two unset, only the text and that icon font show.
     * mToolbarRight itself is not touched, so setRightVisible(false) still hides the whole group.
     */
    private void refreshRightVisiable() {
        this.mToolbarRightText.setVisibility(GONE);
        this.mToolbarRightIcon.setVisibility(GONE);
        this.mToolbarRightIconFont.setVisibility(GONE);
        this.mToolbarRightIconFont2.setVisibility(GONE);
        if (!TextUtils.isEmpty(mRightText)) {
            this.mToolbarRightText.setVisibility(VISIBLE);
        }

        if (mRightIcon != null) {
            this.mToolbarRightIcon.setVisibility(VISIBLE);
        }

        if (!TextUtils.isEmpty(mRightIconFont)) {
            this.mToolbarRightIconFont.setVisibility(VISIBLE);
        }

        if (!TextUtils.isEmpty(mRightIconFont2)) {
            this.mToolbarRightIconFont2.setVisibility(VISIBLE);
        }
    }

    public void setToolbarTitle(String title) {
        this.mTitle = title;
        // Null shows as empty text, while mTitle keeps the raw value.
        mToolbarTitle.setText(TextUtils.isEmpty(title) ? "" : title);
    }

    public void setOnRightClick(View.OnClickListener onclick) {
        this.onRightClickListener = onclick;
    }

    public void setOnRightIcon2Click(View.OnClickListener onclick) {
        this.onRightIcon2ClickListener = onclick;
    }

    public void setOnTitleClick(View.OnClickListener onclick) {
        this.onTitleClickListener = onclick;
    }

    public void setOnBackClick(View.OnClickListener onclick) {
        this.onBackClickListener = onclick;
    }

    /**
     * Default back action: finishes the context when it is an Activity. For any other context, a
     * back click without a listener does nothing.
     */
    public void onBackClickInternal(View view) {
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }

    /**
     * Empty defaults for subclasses to override; they run only when no listener is set for the
     * right button or the title.
     */
    public void onRightClickInternal(View view) {

    }

    public void onTitleClickInternal(View view) {

    }

    /**
     * Shows or hides the whole right group at once, independently of the per-item visibility set
     * by refreshRightVisiable.
     */
    public void setRightVisible(boolean visible) {
        mToolbarRight.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setRightEnable(boolean enable) {
        // Disabling stops clicks on the right group and dims only the right text to the half-alpha
        // white. Enabling sets that text to white, replacing any black set by alpha mode.
        mToolbarRight.setEnabled(enable);
        if (enable) {
            this.mToolbarRightText.setTextColor(getResources().getColor(R.color.white));
        } else {
            this.mToolbarRightText.setTextColor(getResources().getColor(R.color.alpha_50_white));
        }
    }

    public void setToolbarTitleTrangleEnable(boolean trangleEnable) {
        mTrangleEnable = trangleEnable;
        mToolbarTitleTrangle.setVisibility(mTrangleEnable ? View.VISIBLE : View.GONE);
    }

    public void setToolbarBackEnable(boolean backEnable) {
        this.mBackEnable = backEnable;
        mToolbarBack.setVisibility(backEnable ? View.VISIBLE : View.GONE);
    }

    public void setToolbarTitleTrangleUp(boolean up) {
        // 180 degrees turns the triangle to point the opposite way; 0 restores its layout
        // orientation.
        mToolbarTitleTrangle.setRotation(up ? 180 : 0);
    }

    public void setToolbarBackgroundColor(int color) {
        // Colours the inner root, not the Toolbar view itself; alpha mode turned on afterwards
        // replaces this with transparent.
        root.setBackgroundColor(color);
    }

    public TextView getToolbarTitleView() {
        return mToolbarTitle;
    }
}
