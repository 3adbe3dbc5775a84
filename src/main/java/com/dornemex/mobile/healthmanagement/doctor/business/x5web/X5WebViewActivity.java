/*
 * Base activity that shows one page in an X5WebView, with a progress bar and a toolbar holding
 * back, close, a title and a configurable right button. The URL, optional request headers and a
 * hardware acceleration flag come from the launch extras. initViewsAndEvents sets up the
 * presenter, the JS bridge and the first load, and registers for EventBus reload events. setTitle
 * and setOnProgressChanged implement the IX5WebView callbacks, and at progress 100 the latter
 * calls onLoadUrlSuccess, the hook that subclasses extend.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.x5web;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.component.ActivityResultComponent;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.x5web.presenter.X5WebViewPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.x5web.view.IX5WebView;
import com.dornemex.mobile.healthmanagement.eventbus.X5WebViewReloadEvent;
import com.dornemex.mobile.healthmanagement.utils.EventBusUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.webapi.impl.IOnActivityResult;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.x5webview.X5WebView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * X5 webView 基类
 */

public class X5WebViewActivity extends BaseActivity implements IX5WebView {
    /**
     * Extras key for a serialized map of request headers that loadUrl sends with each load.
     */
    public static final String BUNDLE_KEY_POST_HEADER = "BUNDLE_KEY_POST_HEADER";
    /**
     * Extras key; when its value is true, onCreate turns on window hardware acceleration.
     */
    public static final String BUNDLE_KEY_HARDWARE_ACCELERATED = "BUNDLE_KEY_HARDWARE_ACCELERATED";

    @BindView(R.id.x5_web_view)
    X5WebView x5WebView;
    @BindView(R.id.txt_toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.ibtn_web_toolbar_close)
    View toolbarClose;
    @BindView(R.id.progress_my_profile_tracker)
    BrowserLayoutProgressBar progressBar;
    @BindView(R.id.ibtn_web_toolbar_share)
    IconFontTextView iconShare;
    @BindView(R.id.tvw_web_flag)
    TextView tvw_web_flag;
    /**
     * Created once in initViewsAndEvents; loadUrl skips loading while this is still null.
     */
    private X5WebViewPresenter x5WebViewPresenter;
    /**
     * Current page URL, reused by reload, the refresh result, onReloadEvent matching and the
     * listener key in onDestroy.
     */
    private String url;
    private Map<String, String> header;
    private boolean isHardwareAccelerated;
    private IOnActivityResult iOnActivityReuslt;

    private Map<String, Object> tempJsData;

    @OnClick(R.id.ibtn_web_toolbar_back)
    void tvBackClick() {
        // Steps back through web history when possible and closes the activity only on the first
        // page, the same rule that onKeyDown applies to the system back key.
        if (x5WebView.canGoBack()) {
            x5WebView.goBack();
        } else {
            finish();
        }
    }

    @OnClick(R.id.ibtn_web_toolbar_close)
    void btnCloseClick() {
        finish();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // With no extras, url stays null and loadUrl does nothing; header is null when its key is
        // absent.
        if (extras != null) {
            url = extras.getString("BUNDLE_KEY_URL");
            header = (Map<String, String>) extras.getSerializable(BUNDLE_KEY_POST_HEADER);
            isHardwareAccelerated = extras.getBoolean(BUNDLE_KEY_HARDWARE_ACCELERATED, false);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HealthMgmtApplication.getApp().setCurrentContext(this);
        // This is true only if getBundleExtras has already run; passing the same flag as value and
        // mask to setFlags turns on that bit alone.
        if (isHardwareAccelerated) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
    }

    @Override
    protected void initViewsAndEvents() {
        initView();
        if (x5WebViewPresenter == null) {
            x5WebViewPresenter = new X5WebViewPresenter(this, this);
        }
        // Settings and the JS bridge are set up before loadUrl, so the first page starts with both
        // in place.
        x5WebViewPresenter.initSetting();
        if (!TextUtils.isEmpty(this.getRightToolbarButton())) {
            iconShare.setText(this.getRightToolbarButton());
        }
        // Hidden here whatever its text; subclasses or showContainerShareButton make it visible.
        iconShare.setVisibility(View.GONE);

        registerJsBridge();
        loadUrl(url);
        EventBusUtils.regiterEventBus(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent reuses this instance: url and header are replaced and the page is loaded
        // without clearing history.
        url = intent.getExtras().getString("BUNDLE_KEY_URL");
        header = (Map<String, String>) intent.getExtras().getSerializable(BUNDLE_KEY_POST_HEADER);
        loadUrl(url);
    }

    public void loadUrl(String url) {
        // Loads only after initViewsAndEvents has created the presenter, and only for a non-empty
        // URL.
        if (x5WebViewPresenter != null && StringUtils.isNotEmpty(url)) {
            x5WebView.loadUrl(url, header);
        }
    }

    void registerJsBridge() {
        x5WebViewPresenter.registerJsBridge();
    }

    private void initView() {
        //设置进度条最大值
        progressBar.setMax(100);
        // The maximum of 100 matches the value that setOnProgressChanged treats as finished; the
        // loading animation started here is hidden by onLoadUrlSuccess.
        showGifLoading();
        //设置进度条当前值
        progressBar.setProgress(0);
        if (HealthMgmtApplication.getApp().isShowDebug()) {
            tvw_web_flag.setVisibility(View.VISIBLE);
        }
    }

    // 获得x5webview对象
    @Override
    public X5WebView getWebView() {
        return x5WebView;
    }

    /**
     * 设置当前浏览网页的标题
     *
     * @param title
     */
    @Override
    public void setTitle(String title) {
        // Fields are set to null on unbind, so callbacks that arrive later are ignored.
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
        }
    }

    @Override
    public void setOnProgressChanged(int newProgress) {
        if (progressBar != null) {
            // For example, 40 shows the bar at 40, while 100 runs onLoadUrlSuccess, hides the bar
            // and sets it to 100. This happens on every callback that reports 100, so
            // onLoadUrlSuccess overrides can run more than once.
            if (newProgress == 100) {
                onLoadUrlSuccess();
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
            }
            progressBar.setProgress(newProgress);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && x5WebView.canGoBack()) {
            x5WebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setOnActivityResult(IOnActivityResult iOnActivityReuslt) {
        this.iOnActivityReuslt = iOnActivityReuslt;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4112: 需要重新加载当前页面的请求码
        if (requestCode == RESULT_CODE_REFRESH) {
            getWebView().loadUrl(url);
        }
        if (iOnActivityReuslt != null) {
            iOnActivityReuslt.onActivityResult(requestCode, resultCode, data);
        }
    }

    public String getRightToolbarButton() {
        // Default right button text; subclasses override it, and an empty value leaves the text
        // unchanged.
        return this.getString(R.string.icon_qrcode_nav);
    }

    public void setTempJsData(Map<String, Object> tempJsData) {
        this.tempJsData = tempJsData;
    }

    public Map<String, Object> getTempJsData() {
        return tempJsData;
    }

    @Override
    protected void onDestroy() {
        if (x5WebView != null) {
            // Destroys the web view, then notifies listeners registered for this url with an empty
            // map, and unregisters from EventBus before the base teardown.
            x5WebView.destroy();
        }
        ActivityResultComponent.getInstance().execListener(url, new HashMap<>());
        EventBusUtils.unRegisterEventBus(this);
        super.onDestroy();
    }

    public void reload() {
        getWebView().clearHistory();
        loadUrl(url);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReloadEvent(X5WebViewReloadEvent event) {
        // Ignored once the views are unbound. An event with an empty url reloads this page with
        // history cleared; otherwise only an activity whose url equals the event's url reloads,
        // and it keeps its history.
        if (x5WebView == null)
            return;
        if (TextUtils.isEmpty(event.getUrl())) {
            reload();
        } else {
            if (url != null && url.equals(event.getUrl())) {
                loadUrl(url);
            }
        }
    }

    public void showContainerShareButton(View.OnClickListener listener) {
        // Replaces the icon text and any click listener already on this view, such as one that a
        // subclass binder set, and then shows it.
        iconShare.setText(getResources().getString(R.string.icon_operate));
        iconShare.setOnClickListener(listener);
        iconShare.setVisibility(View.VISIBLE);
    }

    public void onLoadUrlSuccess() {
        // Hook run when progress reaches 100; overrides call super so that the loading animation
        // is still hidden.
        hideGifLoading();
    }

    @Override
    public int getContentViewLayoutID() {
        // The layout must hold every id that the view binder requires.
        return R.layout.activity_x5_web;
    }
}
