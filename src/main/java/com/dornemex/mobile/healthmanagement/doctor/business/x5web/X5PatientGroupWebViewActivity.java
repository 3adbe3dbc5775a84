/*
 * Patient group web page whose toolbar button is shown from the start, labelled blacklist, and
 * opens the page at the link from H5Link.getBlacklistInfos().
 */
package com.dornemex.mobile.healthmanagement.doctor.business.x5web;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.config.H5Link;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

public class X5PatientGroupWebViewActivity extends X5WebViewActivity {
    @BindView(R.id.ibtn_web_toolbar_share)
    IconFontTextView ifont_blacklist;

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        // Must come after super.initViewsAndEvents, which sets this same view to GONE.
        ifont_blacklist.setVisibility(View.VISIBLE);
        ifont_blacklist.setTextSize(16);
        ifont_blacklist.setText("黑名单");
    }

    @OnClick(R.id.ibtn_web_toolbar_share)
    public void ifont_blacklist_onClick() {
        goX5WebActivityWithToken(H5Link.getBlacklistInfos());
    }
}
