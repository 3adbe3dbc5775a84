/*
 * Web page activity for an article draft that reads a product id and type from the extras and,
 * once the page finishes loading, shows an edit button in the toolbar. Tapping the button opens
 * the audio editor for voice products and the article editor for any other type, passing the id.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.x5web;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.constant.ProductType;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.article.AddArticleActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.audio.AudioContentActivity;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

public class X5ArticleDraftWebViewActivity extends X5WebViewActivity {
    @BindView(R.id.ibtn_web_toolbar_share)
    IconFontTextView iconRight;

    private String productId;
    private String productType;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);

        // Both default to empty, so a missing type takes the non-voice branch in ifont_onClick.
        productId = extras.getString("productId", "");
        productType = extras.getString("productType", "");

    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();

    }

    @OnClick(R.id.ibtn_web_toolbar_share)
    public void ifont_onClick() {
        Bundle bundle = new Bundle();
        if (ProductType.VOICE.value.equals(productType)) {
            bundle.putString("VOICE_ID", productId);
            readyGo(AudioContentActivity.class, bundle);
        } else {
            bundle.putString("productId", productId);
            readyGo(AddArticleActivity.class, bundle);
        }
    }

    @Override
    public void onLoadUrlSuccess() {
        super.onLoadUrlSuccess();

        // The base class hides this button during setup, so it stays hidden until progress first
        // reaches 100; the label reads edit.
        iconRight.setVisibility(View.VISIBLE);
        iconRight.setTextSize(16);
        iconRight.setText("编辑");
    }
}
