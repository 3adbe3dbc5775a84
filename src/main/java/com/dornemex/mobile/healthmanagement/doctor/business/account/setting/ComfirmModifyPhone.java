/*
 * Shows the stored phone number, and the modify button leads on to the verification step in
 * AlterPhoneActivity.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.account.setting;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;

public class ComfirmModifyPhone extends BaseBackToolBarActivity {
    @BindView(R.id.tvw_user_phone)
    TextView tvw_user_phone;

    private String phone;

    @OnClick(R.id.btn_modify_phone)
    public void btn_modify_phone_onClick() {
        // No extras are passed; AlterPhoneActivity reads the phone from the application itself.
        readyGo(AlterPhoneActivity.class);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_comfirm_modify_phone;
    }

    @Override
    protected String getToolbarTitle() {
        return "手机号";
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {
        // When the application holds no phone, setText is skipped and the label keeps its layout
        // text.
        phone = HealthMgmtApplication.getApp().getPhone();
        if (HealthMgmtApplication.getApp().getPhone() != null) {
            //设值
            tvw_user_phone.setText(phone);
        }
    }
}
