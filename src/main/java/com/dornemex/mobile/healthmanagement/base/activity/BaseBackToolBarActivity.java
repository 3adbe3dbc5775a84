/*
 * Adds a custom toolbar on top of BaseActivity. Once super.setContentView has inflated and bound
 * the layout, initToolBar installs the toolbar as the action bar and fills it from subclass hooks.
 * The title always comes from getToolbarTitle. The text action, image button and icon-font button
 * are made visible only when their hooks return a non-empty string or a resource ID other than -1.
 * The back view calls onBackPressed, and the helper methods let a subclass change the text action
 * and image button later.
 */
package com.dornemex.mobile.healthmanagement.base.activity;

import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

public abstract class BaseBackToolBarActivity extends BaseActivity {

  @BindView(R.id.toolbar)
  protected Toolbar mToolbar;
  @BindView(R.id.txt_toolbar_title)
  protected TextView mToolbarTitleTxt;
  @BindView(R.id.txt_toolbar_click)
  protected TextView mToolbarClickTxt;
  @BindView(R.id.ibtn_common_toolbar_right)
  protected ImageButton mToolbarRightButton;
  @BindView(R.id.ibtn_common_toolbar_right_iconfont)
  protected IconFontTextView mToolbarRightButtonIconFont;

  @OnClick(R.id.ivw_back)
  void back() {
    onBackPressed();
  }

  protected abstract String getToolbarTitle();

  /**
   * The default empty string leaves the text action untouched; getToolbarClickIcon and the click
   * listener are consulted only when this is non-empty.
   */
  protected String getToolbarClick() {
    return "";
  }

  /**
   * -1 means no icon; any other value is a drawable resource drawn to the left of the action text.
   */
  protected int getToolbarClickIcon() {
    return -1;
  }

  protected String getToolbarClickIconFont() {
    return "";
  }

  /**
   * -1 leaves the image button as laid out; any other value is used as its image resource.
   */
  protected int getToolbarRightButton() {
    return -1;
  }

  protected View.OnClickListener getToolBarClickListener() {
    return null;
  }

  /**
   * A single listener that both the image button and the icon-font button use.
   */
  protected View.OnClickListener getToolBarRightButtonClickListener() {
    return null;
  }

  @Override
  public void setContentView(@LayoutRes int layoutResID) {
    super.setContentView(layoutResID);
    // Must come after super.setContentView, which binds mToolbar and the other fields that
    // initToolBar reads.
    initToolBar();
  }

  private void initToolBar() {
    if (mToolbar != null) {
      setSupportActionBar(mToolbar);
      mToolbarTitleTxt.setText(getToolbarTitle());
      // The default action-bar title and home/up button are turned off because mToolbarTitleTxt
      // shows the title and ivw_back handles going back.
      getSupportActionBar().setDisplayShowTitleEnabled(false);
      getSupportActionBar().setHomeButtonEnabled(false);
      getSupportActionBar().setDisplayHomeAsUpEnabled(false);
      if (!TextUtils.isEmpty(getToolbarClick())) {
        mToolbarClickTxt.setVisibility(View.VISIBLE);
        mToolbarClickTxt.setText(getToolbarClick());
        if (getToolbarClickIcon() != -1) {
          Drawable icon = getResources().getDrawable(getToolbarClickIcon());
          // Bounds are set explicitly because setCompoundDrawables, unlike its WithIntrinsicBounds
          // variant, does not size the drawable. The icon sits 10 px from the text.
          icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
          mToolbarClickTxt.setCompoundDrawables(icon, null, null, null);
          mToolbarClickTxt.setCompoundDrawablePadding(10);
        }
        if (getToolBarClickListener() != null) {
          mToolbarClickTxt.setOnClickListener(getToolBarClickListener());
        }
      }
      if (getToolbarRightButton() != -1) {
        mToolbarRightButton.setVisibility(View.VISIBLE);
        mToolbarRightButton.setImageResource(getToolbarRightButton());
        if (getToolBarRightButtonClickListener() != null) {
          mToolbarRightButton.setOnClickListener(getToolBarRightButtonClickListener());
        }
      }
      // Independent of the text action and image button, so any combination of the three can be
      // shown.
      if (!TextUtils.isEmpty(getToolbarClickIconFont())) {
        mToolbarRightButtonIconFont.setVisibility(View.VISIBLE);
        mToolbarRightButtonIconFont.setText(getToolbarClickIconFont());
        if (getToolBarRightButtonClickListener() != null) {
          mToolbarRightButtonIconFont.setOnClickListener(getToolBarRightButtonClickListener());
        }
      }

    }
  }

  protected Toolbar getToolbar() {
    return mToolbar;
  }

  protected TextView getToolbarTitleTxt() {
    return mToolbarTitleTxt;
  }

  protected void setToolbarClickText(String text) {
    mToolbarClickTxt.setText(text);
  }

  protected void showToolbarClick() {
    mToolbarClickTxt.setVisibility(View.VISIBLE);
  }

  protected void hideToolbarClick() {
    mToolbarClickTxt.setVisibility(View.GONE);
  }

  protected void hideToolbarRightButton() {
    mToolbarRightButton.setVisibility(View.GONE);
  }

  protected void showToolbarRightButton() {
    mToolbarRightButton.setVisibility(View.VISIBLE);
  }

  /**
   * A disabled action is drawn in the alpha_50_white colour and an enabled one in white.
   */
  protected void setToolbarClickEnable(boolean enable) {
    mToolbarClickTxt.setEnabled(enable);
    if (enable) {
      mToolbarClickTxt.setTextColor(getResources().getColor(R.color.white));
    } else {
      mToolbarClickTxt.setTextColor(getResources().getColor(R.color.alpha_50_white));
    }
  }
}
