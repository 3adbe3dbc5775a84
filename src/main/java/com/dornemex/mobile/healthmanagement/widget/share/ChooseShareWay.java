package com.dornemex.mobile.healthmanagement.widget.share;

import android.app.Activity;
import android.os.Bundle;

import com.dornemex.mobile.healthmanagement.component.umeng.UmengShareComponent;

/**
 * Opens the share board for the ShareContent in the extra EXTRA_CONTENT, once its window is up.
 */
public class ChooseShareWay extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareContent content = (ShareContent) getIntent().getSerializableExtra("EXTRA_CONTENT");
        getWindow().getDecorView().post(() -> UmengShareComponent.shareLink(this,
                content.getLink(), content.getTitle(), content.getImgUrl(), content.getDesc()));
    }
}
