/*
 * Hosts an X5 web page inside a lazily loading fragment: it reads a URL and request headers from a
 * Bundle, loads the page with those headers, and shows the title and load progress that
 * X5WebViewPresenter pushes back through the IX5WebView callbacks. initViewsAndEvents must run
 * before loadUrl, because loading is skipped while no presenter exists. The presenter is also what
 * installs the title and progress callbacks and the JS bridge. A refresh result reloads the last
 * URL with the same headers.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.x5web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.fragment.BaseLazyLoadFragment;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.x5web.presenter.X5WebViewPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.x5web.view.IX5WebView;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.x5webview.X5WebView;

import java.util.Map;

public class X5WebViewFragment extends BaseLazyLoadFragment implements IX5WebView {

    @BindView(R.id.x5_web_view)
    X5WebView x5WebView;
    @BindView(R.id.txt_toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.progress_my_profile_tracker)
    BrowserLayoutProgressBar progressBar;
    @BindView(R.id.ibtn_web_toolbar_share)
    IconFontTextView iconShare;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvw_web_flag)
    TextView tvw_web_flag;

    private String postData;
    private String url;
    private Map<String, String> header;

    private Map<String, Object> tempJsData;
    private X5WebViewPresenter x5WebViewPresenter;
    private String token;

    public static final String BUNDLE_KEY_URL = "BUNDLE_KEY_URL";
    public static final String BUNDLE_KEY_POST_HEADER = "BUNDLE_KEY_POST_HEADER";


    @OnClick(R.id.ibtn_web_toolbar_back)
    void tvBackClick() {
        // Back first walks the web view's history; only when there is no earlier page does it
        // finish the hosting activity.
        if (x5WebView.canGoBack()) {
            x5WebView.goBack();
        } else {
            ((Activity)getContext()).finish();
        }
    }

    /**
     * 读取传参中的url和请求头
     */
    protected void getArguments(Bundle arguments) {
        // A null bundle leaves url and header unchanged; header is read as a serialized map stored
        // under BUNDLE_KEY_POST_HEADER.
        if (arguments != null) {
            url = arguments.getString(BUNDLE_KEY_URL);
            header = (Map<String, String>)arguments.getSerializable(BUNDLE_KEY_POST_HEADER);
        }
    }

    @Override
    protected void initViewsAndEvents() {
        initView();
        // The presenter is built only once, so repeated calls reuse it and just reapply its
        // settings and bridge registration.
        if (x5WebViewPresenter == null) {
            x5WebViewPresenter = new X5WebViewPresenter(this, getActivity());
        }
        x5WebViewPresenter.initSetting();

        registerJsBridge();
    }

    protected void loadUrl(String url, Bundle arguments) {
        getArguments(arguments);
        // The url argument overrides any URL read from the bundle, while the header still comes
        // from the bundle.
        this.url = url;
        loadUrl(url, header);
        if (HealthMgmtApplication.getApp().isShowDebug()) {
            tvw_web_flag.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 带请求头加载url
     * @param url
     * @param header
     */
    private void loadUrl(String url, Map<String, String> header) {
        // Nothing loads before initViewsAndEvents has created the presenter, or when url is null
        // or empty.
        if (x5WebViewPresenter != null && StringUtils.isNotEmpty(url)) {
            x5WebView.loadUrl(url, header);
        }
    }

    void registerJsBridge() {
        x5WebViewPresenter.registerJsBridge();
    }

    private void initView() {
        toolbar.setVisibility(View.GONE);
        // Progress runs on a 0 to 100 scale, matching the values passed to setOnProgressChanged.
        progressBar.setMax(100);
        progressBar.setProgress(0);

    }

    @Override
    public X5WebView getWebView() {
        return x5WebView;
    }

    @Override
    public void setTitle(String title) {
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
        }
    }

    @Override
    public void setOnProgressChanged(int newProgress) {
        if (progressBar != null) {
            // At 100 the bar is hidden; any lower value, for example 40, shows the bar and moves
            // it to 40.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
            }
            progressBar.setProgress(newProgress);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Matched on requestCode against IX5WebView.RESULT_CODE_REFRESH; reloads with the url
            // and header kept from the last load.
            case RESULT_CODE_REFRESH:
                getWebView().loadUrl(url, header);
                break;
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_x5_web;
    }

    public View.OnClickListener getOnShareListener() {
        return null;
    }

    @Override
    protected void onLazyLoad(Context context) {

    }
}
