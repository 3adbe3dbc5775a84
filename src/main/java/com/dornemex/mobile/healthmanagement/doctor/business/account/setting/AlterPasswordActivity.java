/*
 * Lets the signed-in user start a password change by verifying a code against their stored phone.
 * On init the page builds its presenter and gives the code view the phone and the password-change
 * type. On submit it hands the entered code plus the phone to postVcodeAuthenticate.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.account.setting;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.activity.BaseMivoVanActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.presenter.AlterPasswordPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.view.IAlterPasswordView;
import com.dornemex.mobile.healthmanagement.doctor.business.login.view.LoginVCodeView;
import com.mivovan.processor.support.Page;

/**
 * description: 修改密码
 */
@Page(layoutRes = R.layout.activity_alter_password)
public class AlterPasswordActivity extends BaseMivoVanActivity implements IAlterPasswordView {
    protected AlterPasswordPresenter alterPasswordPresenter;
    @BindView(R.id.alter_password_vcode)
    LoginVCodeView vCodeView;
    @BindView(R.id.alter_password_submit)
    TextView btnSubmit;

    @Override
    protected void onPageInit() {
        // The presenter must exist before the submit button can be pressed, since onClickSubmit
        // dereferences it.
        alterPasswordPresenter = new AlterPasswordPresenter(this, this);
        vCodeView.setUserName(HealthMgmtApplication.getApp().getPhone());
        vCodeView.setType(LoginVCodeView.TYPE_ALERT_PASSWORD);
        // Submit is enabled only while the code field holds at least one character; clearing the
        // field disables it again.
        vCodeView.addTextChangedListener(s -> btnSubmit.setEnabled(!TextUtils.isEmpty(s)));
    }

    @OnClick(R.id.alter_password_submit)
    void onClickSubmit() {
        alterPasswordPresenter.postVcodeAuthenticate(vCodeView.getText(), HealthMgmtApplication.getApp().getPhone());
    }
}
