/*
 * About screen that shows the installed version, checks for a newer one, and links to the welcome
 * slides, app sharing and the privacy and user agreements. onPageInit builds the presenter and
 * asks it to check the version. Results arrive through GetVersionInfoSuccess, which also serves
 * the manual check started by tapping the version row.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.account.setting;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.app.task.UpdateVersionTask;
import com.dornemex.mobile.healthmanagement.base.activity.BaseMivoVanActivity;
import com.dornemex.mobile.healthmanagement.config.H5Config;
import com.dornemex.mobile.healthmanagement.config.executor.myitem.SettingShareAppConfigExecutor;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.presenter.AboutPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.view.IAboutView;
import com.dornemex.mobile.healthmanagement.doctor.business.welcome.SlideWelcomeActivity;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.appupdate.CheckUpdateRes;
import com.dornemex.mobile.healthmanagement.model.response.appupdate.UpdateInfoBean;
import com.dornemex.mobile.healthmanagement.utils.AppUtils;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.mivovan.processor.support.Page;

/**
 * The layout is applied by the matching page injector rather than in onCreate.
 */
@Page(
        isFragment = false,
        layoutRes = R.layout.activity_about
)
public class AboutActivity extends BaseMivoVanActivity implements IAboutView {


    @BindView(R.id.about_tvw_update_info)
    TextView tvw_update_info;

    //检测版本
    @BindView(R.id.about_ivw_new)
    IconFontTextView ivw_new;
    //当前版本
    @BindView(R.id.about_tvw_version)
    TextView tvw_version;
    @BindView(R.id.about_ivw_arrow)
    ImageView ivw_arrow;
    @BindView(R.id.about_clayout_version)
    ConstraintLayout clayout_version;
    private AboutPresenter mPresenter;

    @Override
    protected void onPageInit() {

        mPresenter = new AboutPresenter(this, this);


        String strVer = AppUtils.getVerName(AboutActivity.this) + "." +
                AppUtils.getVerCode(AboutActivity.this);
        tvw_version.setText(strVer);
        // The label already shows the plain version before this check returns.
        mPresenter.checkVersion();
    }

    @OnClick(R.id.about_back)
    public void ivw_back_onClick() {
        finish();
    }

    @OnClick(R.id.about_clayout_welcome)
    public void clayout_welcome_onClick() {
        Bundle bundle = new Bundle();
        // Passes this page's name under "activity_name" so the welcome screen knows which page
        // opened it.
        bundle.putString("activity_name", "AboutActivity");
        readyGo(SlideWelcomeActivity.class, bundle);
    }

    @OnClick(R.id.about_clayout_version)
    public void clayout_version_onClick() {
        // Manual check: a successful response with data reuses GetVersionInfoSuccess with bIsAlert
        // true, so an update tip can appear; a response with null data changes nothing.
        new UpdateVersionTask(AboutActivity.this) {
            @Override
            public void onSuccess(BaseDataResponse<CheckUpdateRes> response) {
                if (null != response.getData()) {
                    GetVersionInfoSuccess(response.getData().androidVersion, true);
                }
            }
        }.execute();
    }

    @OnClick(R.id.about_clayout_share)
    public void clayout_share_onClick() {
        new SettingShareAppConfigExecutor(

        ).shareApp(this);
    }

    @OnClick(R.id.about_tv_privite)
    public void onClickPrivite() {
        goX5WebActivityWithToken(H5Config.getUserPrivacyProtocol());
    }

    @OnClick(R.id.about_tv_agreement)
    public void onClickAgreement() {
        goX5WebActivityWithToken(H5Config.getUserProtocol());
    }

    @Override
    public void GetVersionInfoSuccess(UpdateInfoBean mUpdateInfoBeans, boolean bIsAlert) {
        // A null bean leaves the screen as it is.
        if (null != mUpdateInfoBeans) {
            boolean bIsDeprecatedVersion =
                    new UpdateVersionTask(this).isNeedUpdateLimit(mUpdateInfoBeans);
            // The text is rebuilt from the app info each time, so repeated checks never stack the
            // suffix.
            String strVer = AppUtils.getVerName(AboutActivity.this) + "." +
                    AppUtils.getVerCode(AboutActivity.this);
            ivw_new.setVisibility(bIsDeprecatedVersion ? View.VISIBLE : View.GONE);
            ivw_arrow.setVisibility(bIsDeprecatedVersion ? View.VISIBLE : View.GONE);
            strVer += bIsDeprecatedVersion ? "" : "(最新)";
            tvw_version.setText(strVer);
            // The update tip appears only for an outdated version, and only when the caller asked
            // for an alert.
            if (bIsDeprecatedVersion && bIsAlert) {
                new UpdateVersionTask(this).showUpdateTips(mUpdateInfoBeans);
            }
        }
    }


}
