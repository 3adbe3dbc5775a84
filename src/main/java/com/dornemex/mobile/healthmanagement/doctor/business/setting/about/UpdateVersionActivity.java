/*
 * Shows an update prompt built from an UpdateInfoBean passed as the "updateInfo" extra, and closes
 * at once if it is missing. A forced update hides the close icon and version and uses a larger
 * two-line title; an optional one shows both. The update button opens the share H5 page with the
 * token, and the close icon finishes the screen. Each time it is shown it writes a value under
 * KEY_UPDATEPOPTIME in FILE_UPDATE_INFO.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.setting.about;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.config.H5Link;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.response.appupdate.UpdateInfoBean;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.refreshLayout.utils.SharedPreferUtil;

public class UpdateVersionActivity extends BaseActivity {
    @BindView(R.id.iconTv_close)
    IconFontTextView iconTv_close;
    @BindView(R.id.tvw_version)
    TextView tvw_version;
    @BindView(R.id.tvw_article_title)
    TextView tvw_title;
    @BindView(R.id.tvw_content)
    TextView tvw_content;

    private UpdateInfoBean updateInfoBean;

    private static final int REQUEST_CODE_ASK_WRITE_SETTINGS = 0x101;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The cast yields null when the extra is absent, which initViewsAndEvents checks for.
        updateInfoBean = (UpdateInfoBean) extras.getSerializable("updateInfo");
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_update_version;
    }

    @Override
    protected void initViewsAndEvents() {
        if (updateInfoBean == null) {
            finish();
            // Returning is needed because every later line reads updateInfoBean.
            return;
        }
        setWindowStatusBarColor();

        if (updateInfoBean.isForce) {
            iconTv_close.setVisibility(View.GONE);
            tvw_version.setVisibility(View.GONE);
            tvw_title.setText("版本太低了\n快去体验新版本吧");
            tvw_title.setTextSize(18);
        } else {
            iconTv_close.setVisibility(View.VISIBLE);
            tvw_version.setVisibility(View.VISIBLE);
            tvw_version.setText("V" + updateInfoBean.versionNum);
            tvw_title.setText("发现新版本");
            tvw_title.setTextSize(24);
        }
        // An empty description leaves the content text set by the layout.
        if (!StringUtils.isEmpty(updateInfoBean.versionDesc)) {
            tvw_content.setText(updateInfoBean.versionDesc);
        }
        // A forced update stores "0", while an optional one stores the current time in
        // milliseconds as a string.
        if (updateInfoBean.isForce) {
            SharedPreferUtil.setString("FILE_UPDATE_INFO", "KEY_UPDATEPOPTIME", "0");
        } else {
            SharedPreferUtil.setString("FILE_UPDATE_INFO", "KEY_UPDATEPOPTIME", System.currentTimeMillis() + "");
        }
    }

    @OnClick({R.id.iconTv_close, R.id.btn_update})
    public void closeUpdate(View view) {
        switch (view.getId()) {
            case R.id.iconTv_close:
                finish();
                break;
            case R.id.btn_update:
                // Opening the page does not finish this activity, so the prompt stays underneath.
                goX5WebActivityWithToken(H5Link.getAppShare());
                break;
        }
        // Runs after either button, turning off the transition animation for finish or for the
        // opened page.
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key is consumed, so back cannot dismiss even an optional update; only the close
        // icon can.
        return true;
    }

    private void setWindowStatusBarColor() {
        try {
            // setStatusBarColor exists from API 21, and the window only paints that color once
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set. The color is 50%-alpha black.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#80000000"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
