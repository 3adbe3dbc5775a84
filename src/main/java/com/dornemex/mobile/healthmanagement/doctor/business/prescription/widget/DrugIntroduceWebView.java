/*
 * Activity that shows a drug introduction page in an X5WebView. The page injector sets the layout
 * and reads url from the intent, and the bindings supply x5WebView and the two toolbar handlers,
 * both of which just finish the activity. show starts it with the URL through the generated
 * navigator.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.activity.BaseMivoVanActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.x5webview.X5WebView;
import com.mivovan.processor.compiler.PageNavigator;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;
import com.zenratix.rhymedys.cc.statusbarlibrary.StatusBar;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Map;

@Page(layoutRes = R.layout.fragment_prescription_drug_introduce)
public class DrugIntroduceWebView extends BaseMivoVanActivity {

    @BindView(R.id.fragment_drug_introduce_webview)
    X5WebView x5WebView;

    @PageParam
    String url;

    @OnClick(R.id.fragment_drug_introduce_toolbar_back)
    void onClickBack() {
        finishView();
    }

    private void finishView() {
        finish();
    }

    @OnClick(R.id.fragment_drug_introduce_toolbar_cancel)
    void onClickClose() {
        finishView();
    }

    @Override
    protected void onPageInit() {
        StatusBar.setStatusBarColor(this, "#1EC289");
        // Transparent window background and match-parent layout let the page fill the whole
        // window.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        initSetting();

        // The session token and doctor open id go as extra HTTP headers on the load of url.
        Map<String, String> additionalHttpHeaders = new HashMap<>();
        additionalHttpHeaders.put("token", HealthMgmtApplication.getApp().getToken());
        additionalHttpHeaders.put("doctorOpenId", HealthMgmtApplication.getApp().getDoctorOpenId());
        // An empty or null url leaves the page blank.
        if (!TextUtils.isEmpty(url))
            x5WebView.loadUrl(url, additionalHttpHeaders);
    }

    public void initSetting() {
        // A wide viewport lets the page's viewport meta tag set the layout width.
        x5WebView.getSettings().setUseWideViewPort(true);
        // Both overrides only call super, so this activity does not use progress or page titles.
        x5WebView.setIWebChormeWebViewClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
            }
        });
    }

    /**
     * Entry point for other screens to open a drug introduction URL.
     */
    public static void show(FragmentActivity activity, String url) {
        PageNavigator.readyGoDrugIntroduceWebView(activity, url);
    }
}
