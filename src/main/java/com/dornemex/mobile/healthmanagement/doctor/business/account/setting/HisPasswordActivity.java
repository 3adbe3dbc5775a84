/*
 * Lets the user enter and submit a staff code and password, with HisPasswordViewModel holding the
 * values. onPageInit registers text watchers that mirror both fields into the view model, then
 * calls loadData. onGetHis fills the fields, and its setText calls pass through those watchers
 * back into the view model.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.account.setting;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.view.IHisPasswordView;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.viewmodel.HisPasswordViewModel;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.mvvm.MvvmViewModel;

@Page(layoutRes = R.layout.activity_his_password,
        pageType = Page.Type.MVVM,
        pageTitle = "工号密码(HIS)"
)
public class HisPasswordActivity extends BaseMvvmActivity implements IHisPasswordView {

    @BindView(R.id.his_password_code_edt)
    EditText edtCode;

    @BindView(R.id.his_password_pwd_edt)
    EditText edtPwd;

    @MvvmViewModel
    HisPasswordViewModel viewModel;

    @OnClick(R.id.his_password_pwd_icon)
    void onClickShowPwd() {
        // Toggles visibility in the view model, then moves the cursor to the end of the text.
        // getHisPwd's length equals the field's text length because the watcher copies every edit;
        // for example, after typing "abc" the selection goes to 3.
        viewModel.setShowPwd(!viewModel.isShowPwd());
        edtPwd.setSelection(viewModel.getHisPwd().length());
    }

    @OnClick(R.id.his_password_pwd_btn)
    void onClickSubmit() {
        viewModel.submit();
    }

    @Override
    protected void onPageInit() {
        // The watchers are added before loadData, so values that onGetHis places in the fields are
        // copied into the view model as well.
        edtPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.setHisPwd(s.toString());
            }
        });

        edtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.setHisCode(s.toString());
            }
        });

        viewModel.loadData();
    }

    @Override
    public void onGetHis(String code, String pwd) {
        edtPwd.setText(pwd);
        edtCode.setText(code);
    }
}
