/*
 * Shows the outcome of a CA signature and lets the user leave or open the auto-sign settings.
 * onPageInit reads the page parameters caResult and isYwxSign. It then makes the result views
 * visible, turns the done button into a close action and applies either the success or the failure
 * text and icon. The settings button only opens a web page through the base class helper.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.casign;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.activity.BaseMivoVanActivity;
import com.dornemex.mobile.healthmanagement.config.H5Link;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;

/**
 * Description: ca签名结果
 */

@Page(layoutRes = R.layout.activity_ca_sign)
public class CaSignActivity extends BaseMivoVanActivity {

    @BindView(R.id.casign_result_icon)
    IconFontTextView iconResult;

    @BindView(R.id.casign_result_text)
    TextView tvResult;

    @BindView(R.id.casign_result_button)
    TextView btnResult;

    @BindView(R.id.casign_setting_button)
    TextView btnSetting;

    @PageParam
    boolean caResult;//签名结果

    @PageParam
    boolean isYwxSign;

    @OnClick(R.id.casign_setting_button)
    void onClickSetting() {
        // Opens the CA auto-sign link through the base class's web page helper.
        goX5WebActivityWithToken(H5Link.getCaAutoSignUrl());
    }

    @Override
    protected void onPageInit() {
        btnResult.setVisibility(View.VISIBLE);
        iconResult.setVisibility(View.VISIBLE);
        tvResult.setVisibility(View.VISIBLE);
        // The settings button appears only when isYwxSign is true. Otherwise it is removed from
        // the layout with GONE.
        if (isYwxSign) {
            btnSetting.setVisibility(View.VISIBLE);
        } else {
            btnSetting.setVisibility(View.GONE);
        }
        btnResult.setText("完成");
        btnResult.setOnClickListener(v -> finish());

        if (caResult) {
            onSubmitSuccess();
        } else {
            onSubmitFailed();
        }
    }

    public void onSubmitSuccess() {
        tvResult.setText("签名成功");
        iconResult.setText(getResources().getString(R.string.feedback_icon_success));
        // The icon's enabled flag is true on success and false on failure, alongside the different
        // glyph.
        iconResult.setEnabled(true);
    }

    public void onSubmitFailed() {
        tvResult.setText("签名失败");
        iconResult.setText(getResources().getString(R.string.feedback_icon_alarm));
        iconResult.setEnabled(false);
    }
}
