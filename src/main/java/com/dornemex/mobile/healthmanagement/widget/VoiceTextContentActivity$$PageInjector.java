/*
 * Fills a VoiceTextContentActivity from its launching Intent. inject sets the fixed layout and
 * then copies two string extras and two boolean extras into the activity's page-parameter fields.
 * Those fields hold their Intent values only after inject has run.
 */
package com.dornemex.mobile.healthmanagement.widget;

import android.content.Intent;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.mivovan.processor.support.PageInjector;

// Generated code from MivoVan. Do not modify!
public class VoiceTextContentActivity$$PageInjector implements PageInjector {

    private int layoutRes = R.layout.activity_voice_text_content;
    private String pageTitle = "";

    public void inject(Object o) {
        VoiceTextContentActivity activity = (VoiceTextContentActivity) o;
        activity.setContentView(layoutRes);
        Intent intent = activity.getIntent();
        //inject intent value to page param
        Object temp;
        // A missing string extra leaves the matching field null.
        temp = intent.getStringExtra("BUNDLE_KEY_DEFALUEVALUE");
        activity.defalueValue = (java.lang.String) temp;
        temp = intent.getStringExtra("BUNDLE_KEY_MTITLE");
        activity.mTitle = (java.lang.String) temp;
        // A missing boolean extra defaults to false, so the page stays editable and repeat stays
        // off unless the launcher sets them.
        temp = intent.getBooleanExtra("BUNDLE_KEY_ENABLEREPEAT", false);
        activity.enableRepeat = (boolean) temp;
        temp = intent.getBooleanExtra("BUNDLE_KEY_READONLYMODE", false);
        activity.readOnlyMode = (boolean) temp;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public String getPageTitle() {
        return pageTitle;
    }

}
