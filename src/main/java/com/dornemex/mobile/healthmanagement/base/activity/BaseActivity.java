/*
 * Shared base for the app's screens: onCreate reads intent extras, inflates and binds the layout,
 * creates the toast and progress-dialog helpers, hands control to the subclass, and then registers
 * the activity with AppManager. onDestroy hands the activity back to AppManager. Navigation calls
 * are forwarded to a NavigationComponent built for each activity. Toasts, loading dialogs and an
 * optional GIF loading view carry out the ILoadDataView callbacks. onResume and onActivityResult
 * record the activity as the application's current context, and onResume and onPause report page
 * start and end to Umeng analytics. On API 26, translucent or floating windows have their manifest
 * orientation cleared, and later orientation requests are dropped.
 */
package com.dornemex.mobile.healthmanagement.base.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.component.ActivityResultComponent;
import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.login.LoginActivity;
import com.dornemex.mobile.healthmanagement.utils.AppManager;
import com.dornemex.mobile.healthmanagement.utils.Toastor;
import com.dornemex.mobile.healthmanagement.widget.bounceprogressbar.BounceProgressDialog;
import com.dornemex.mobile.healthmanagement.widget.commonview.ViewHelperController;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogOnClickListener;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Subclasses supply an extras parser, a layout ID and view setup, and onCreate calls them in that
 * order.
 */
public abstract class BaseActivity extends AppCompatActivity implements ILoadDataView {

  public static final String BUNDLE_KEY_URL = "BUNDLE_KEY_URL";
  protected Context mContext;
  /**
   * Runtime class name of the concrete subclass, used as the Umeng page name in onResume and
   * onPause.
   */
  protected String TAG_LOG = getClass().getName();
  /**
   * Optional loading indicator looked up from the layout; it stays null when the layout has no
   * such view, and showGifLoading and hideGifLoading allow for that.
   */
  protected View gifLoading;
  protected Toastor toastor;
  protected BounceProgressDialog bounceProgressDialog;
  NavigationComponent navigationComponent;
  /**
   * Stays null until setMsgTargetView receives a non-null view; the empty-view and error-view
   * toggles require it.
   */
  private ViewHelperController mViewHelperController = null;

  /**
   * Called only when the launching intent carries extras, and before the layout is inflated, so
   * views are not available yet.
   */
  protected abstract void getBundleExtras(Bundle extras);

  /**
   * Return 0 to make setContentViewLayout skip inflation.
   */
  public abstract int getContentViewLayoutID();

  /**
   * Runs after the layout is bound and after toastor and the loading dialog exist, so views and
   * those helpers can be used here.
   */
  protected abstract void initViewsAndEvents();

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Checked before anything else. On API 26 the manifest orientation is cleared only for
    // translucent or floating themes; other API levels and opaque windows keep it.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
      fixOrientation();
    }
    this.mContext = this;
    navigationComponent = new NavigationComponent(this);
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      getBundleExtras(extras);
    }
    // Inflation goes through the overridden setContentView, so ButterKnife fields are bound before
    // the lookup below and before initViewsAndEvents.
    setContentViewLayout();
    try {
      // findViewById returns null when the layout lacks this view, which leaves gifLoading null.
      gifLoading = findViewById(R.id.layout_gif_loading);
    } catch (Exception e) {

    }
    toastor = new Toastor(getApplicationContext());
    bounceProgressDialog = new BounceProgressDialog(this);
    initViewsAndEvents();
    // Registered last, after subclass setup; onDestroy passes the same instance to
    // AppManager.finishActivity.
    AppManager.getAppManager().addActivity(this);
  }

  @Override
  public void onFailure(int requestCode, String message) {

  }

  @Override
  public void onSuccess(int requestCode) {

  }

  @Override
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public void setContentView(@LayoutRes int layoutResID) {
    super.setContentView(layoutResID);
    // Binding right after inflation means any subclass that calls super.setContentView first finds
    // its @BindView fields already filled.
    ButterKnife.bind(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Marks this activity as the application's current context each time it returns to the
    // foreground.
    HealthMgmtApplication.getApp().setCurrentContext(this);
    MobclickAgent.onPageStart(TAG_LOG);
    MobclickAgent.onResume(this);
  }

  @Override
  protected void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd(TAG_LOG);
    MobclickAgent.onPause(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    AppManager.getAppManager().finishActivity(this);
  }

  /**
   * Sends an empty map rather than null.
   */
  protected final void execResultLisener() {
    execResultLisener(new HashMap<String, Object>());
  }

  protected final void execResultLisener(String key, Object value) {
    Map<String, Object> data = new HashMap<String, Object>();
    data.put(key, value);
    execResultLisener(data);
  }

  /**
   * The key is the concrete class's simple name, for example "LoginActivity", not the fully
   * qualified name.
   */
  protected final void execResultLisener(Map<String, Object> datas) {
    ActivityResultComponent.getInstance().execListener(this.getClass().getSimpleName(), datas);
  }

  /**
   * A null view is ignored, and any controller set earlier stays in place.
   */
  public void setMsgTargetView(View msgTargetView) {
    if (msgTargetView != null) {
      mViewHelperController = new ViewHelperController(msgTargetView);
    }
  }

  @Override
  public void readyGo(Class<?> clazz) {
    navigationComponent.readyGo(clazz);
  }

  @Override
  public void readyGo(Class<?> clazz, Bundle bundle) {
    navigationComponent.readyGo(clazz, bundle);
  }

  public void readyGoBack(Class<?> clazz, Bundle bundle) {
    navigationComponent.readyGoBack(clazz, bundle);
  }

  @Override
  public void readyGoThenKill(Class<?> clazz) {
    navigationComponent.readyGoThenKill(clazz);
  }

  @Override
  public void readyGoThenKill(Class<?> clazz, Bundle bundle) {
    navigationComponent.readyGoThenKill(clazz, bundle);
  }

  @Override
  public void readyGoForResult(Class<?> clazz, int requestCode) {
    navigationComponent.readyGoForResult(clazz, requestCode);
  }

  @Override
  public void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
    navigationComponent.readyGoForResult(clazz, requestCode, bundle);
  }

  @Override
  public void readyGoForListener(Class<?> clazz, Bundle bundle,
                                 ActivityResultComponent.OnActivityListener onActivityListener) {
    navigationComponent.readyGoForListener(clazz, bundle, onActivityListener);
  }

  @Override
  public void readyGoMainPage() {
    navigationComponent.readyGoMainPage();
  }

  @Override
  public void showToast(String msg) {
    toastor.showToast(msg);
  }

  @Override
  public void showWarningToast(String msg) {
    toastor.showWarningToast(msg);
  }

  @Override
  public void showSuccessToast(String msg) {
    toastor.showSuccessToast(msg);
  }

  @Override
  public void showErrorToast(String msg) {
    toastor.showErrorToast(msg);
  }

  /**
   * Does nothing if the dialog has not been created yet, that is before onCreate reaches that
   * step.
   */
  protected void showLoadingDialog(String msg) {
    if (bounceProgressDialog != null) {
      bounceProgressDialog.show(msg);
    }
  }

  /**
   * Passes a null message through to BounceProgressDialog.show.
   */
  protected void showLoadingDialog() {
    showLoadingDialog(null);
  }

  /**
   * Dismisses the dialog only if it is currently showing.
   */
  protected void hideLoadingDialog() {
    if (bounceProgressDialog != null && bounceProgressDialog.isShowing()) {
      bounceProgressDialog.dismiss();
    }
  }

  @Override
  public void showLoading() {
    showLoadingDialog();
  }

  @Override
  public void showLoading(String msg) {
    showLoadingDialog(msg);
  }

  @Override
  public void hideLoading() {
    hideLoadingDialog();
  }

  /**
   * Throws IllegalArgumentException unless setMsgTargetView was first called with a non-null view;
   * showEmptyView and hideEmptyView both go through here.
   */
  protected void toggleShowEmpty(boolean toggle, String msg, View.OnClickListener onClickListener) {
    if (mViewHelperController == null) {
      throw new IllegalArgumentException(
          "You must return MigrationHelper right target view for empty");
    }
  }

  /**
   * Same precondition as toggleShowEmpty; showErrorView and hideErrorView both go through here.
   */
  protected void toggleShowError(boolean toggle, String msg, View.OnClickListener onClickListener) {
    if (mViewHelperController == null) {
      throw new IllegalArgumentException(
          "You must return MigrationHelper right target view for error");
    }
  }

  @Override
  public void goX5WebActivityWithToken(String url) {
    navigationComponent.goX5WebActivityWithToken(url);
  }

  @Override
  public void goX5WebActivityWithToken(String url,
      ActivityResultComponent.OnActivityListener mOnActivityListener) {
    // Passes null as the middle argument to NavigationComponent.
    navigationComponent.goX5WebActivityWithToken(url, null, mOnActivityListener);
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Marks this activity as current again when an activity it launched returns a result.
    HealthMgmtApplication.getApp().setCurrentContext(this);
  }

  public void loadMoreComplete() {

  }

  public void requestComplete() {

  }

  @Override
  public void registerPresenter(BasePresenter iPresenter) {
    // Adds the presenter as an observer of this activity's lifecycle, so the presenter receives
    // this activity's lifecycle events.
    getLifecycle().addObserver(iPresenter);
  }

  @Override
  public void showGifLoading() {
    if (gifLoading != null) {
      gifLoading.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void hideGifLoading() {
    if (gifLoading != null) {
      gifLoading.setVisibility(View.GONE);
    }
  }

  @Override
  public View getRootView() {
    // Returns the root of the window's decor view, so the whole window hierarchy rather than only
    // the content layout.
    return getWindow().getDecorView().getRootView();
  }

  @Override
  public void finishPage() {
    finish();
  }

  @Override
  public void setRequestedOrientation(int requestedOrientation) {
    // Uses the same condition as onCreate; every other case passes through to the platform.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
      // Orientation requests are ignored for translucent or floating activities on API 26
    } else {
      super.setRequestedOrientation(requestedOrientation);
    }
  }

  @SuppressWarnings("all")
  private boolean isTranslucentOrFloating() {
    boolean isTranslucentOrFloating = false;
    try {
      int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
          .getField("Window")
          .get(null);
      final TypedArray ta = obtainStyledAttributes(styleableRes);
      Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
      m.setAccessible(true);
      isTranslucentOrFloating = (boolean) m.invoke(null, ta);
      ta.recycle();
      m.setAccessible(false);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return isTranslucentOrFloating;
  }

  /**
   * Uses reflection to set the screenOrientation of the private Activity.mActivityInfo to
   * SCREEN_ORIENTATION_UNSPECIFIED. Returns false and prints the stack trace when the field cannot
   * be reached.
   */
  private boolean fixOrientation() {
    try {
      Field field = Activity.class.getDeclaredField("mActivityInfo");
      field.setAccessible(true);
      ActivityInfo o = (ActivityInfo) field.get(this);
      o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
      field.setAccessible(false);
      return true;
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  @Override
  public void showEmptyView(String msg, View.OnClickListener onClickListener) {
    toggleShowEmpty(true, msg, onClickListener);
  }

  @Override
  public void hideEmptyView() {
    toggleShowEmpty(false, "", null);
  }

  @Override
  public void showErrorView(String msg, View.OnClickListener onClickListener) {
    toggleShowError(true, msg, onClickListener);
  }

  @Override
  public void hideErrorView() {
    toggleShowError(false, "", null);
  }

  /**
   * Makes the field focusable and focuses it at once, then shows the soft keyboard 500 ms later
   * from a Timer thread. Cancelling the timer inside the task ends that thread after a single run.
   */
  protected void initEditTextFocusInputState(final EditText editText) {
    editText.setFocusable(true);
    editText.setFocusableInTouchMode(true);
    editText.requestFocus();
    final Timer timer = new Timer();
    timer.schedule(new TimerTask() {
      @Override
      public void run() {
        InputMethodManager imm = (InputMethodManager) editText.getContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
        timer.cancel();
      }
    }, 500);
  }

  protected void setContentViewLayout() {

    // A layout ID of 0 means no content view is set here. getContentViewLayoutID is called twice,
    // so it should return the same value both times.
    if (getContentViewLayoutID() != 0) {

      setContentView(getContentViewLayoutID());
    }

  }

  /**
   * 必须使用token 需要在token 过期时 调用
   */
  @Override
  public void onTokenInvalid(String msg) {
    // Does nothing when no user is logged in. A null or empty msg falls back to the
    // access-token-invalid string resource.
    if (HealthMgmtApplication.getApp().isLogin()) {
      String hint =
          TextUtils.isEmpty(msg) ? getString(R.string.toast_error_access_token_invalid) : msg;
      showToast(hint);
      //退出登录
      HealthMgmtApplication.getApp().exitUserInfo();
      //关闭其他页面
      AppManager.getAppManager().finishAllActivity();
      //至登陆界面
      readyGo(LoginActivity.class);
    }
  }

  /**
   * Delegates to DialogUtil, with this activity as the dialog's context.
   */
  public void showConfirmTips(String info, DialogOnClickListener listener) {
    DialogUtil.showConfirmTips(this, info, listener);
  }

  public void showTips(String info, DialogOnClickListener listener) {
    DialogUtil.showTips(this, info, listener);
  }
}
