/*
 * Account settings screen for the signed-in doctor. It shows the doctor info through the view
 * model, lets the user switch hospital, opens several sub pages and the system settings, and logs
 * out after confirmation. It listens on EventBus from onCreate to onDestroy, so a
 * SetNoDisturbEvent refreshes the no-disturb time label, which is filled from stored settings.
 * SettingPresenter handles hospital switching and logout, while NoDisturbPresenter is asked for
 * the no-disturb status at page start.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.account.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.component.HuaWeiPushComponent;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.presenter.NoDisturbPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.view.IAccountSettingView;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.view.INoDisturbView;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.viewmodel.AccountSettingViewModel;
import com.dornemex.mobile.healthmanagement.doctor.business.setting.presenter.SettingPresenter;
import com.dornemex.mobile.healthmanagement.eventbus.SetNoDisturbEvent;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorInfo;
import com.dornemex.mobile.healthmanagement.model.response.login.HospitalInfoList;
import com.dornemex.mobile.healthmanagement.model.response.login.UserInfo;
import com.dornemex.mobile.healthmanagement.utils.EventBusUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.SettingUtils;
import com.dornemex.mobile.healthmanagement.widget.PopupContentView;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogOnClickListener;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;
import com.mivovan.processor.compiler.PageNavigator;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.mvvm.MvvmViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The title and layout here are applied by the matching page injector, which also creates
 * viewModel.
 */
@Page(
        layoutRes = R.layout.activity_account_setting,
        pageTitle = "设置"
)
public class AccountSettingActivity extends BaseMvvmActivity implements IAccountSettingView, INoDisturbView {

    @MvvmViewModel
    AccountSettingViewModel viewModel;

    @BindView(R.id.tvw_no_disturb_time)
    TextView tvw_no_disturb_time;

    private SettingPresenter settingPresenter;
    private DoctorInfo doctorInfo;

    private NoDisturbPresenter mNoDisturbPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so updateDisturbData receives events for
        // the whole life of the screen, including while another page such as NoDisturbActivity is
        // on top.
        EventBusUtils.regiterEventBus(this);
    }

    @Override
    protected void onPageInit() {
        // Both presenters receive this activity twice, as context and as their view interface.
        settingPresenter = new SettingPresenter(this, this);
        //免打扰
        mNoDisturbPresenter = new NoDisturbPresenter(this, this);
        // The doctor info is read once from the application object at page start and handed to the
        // view model.
        doctorInfo = HealthMgmtApplication.getApp().getDoctorInfo();
        viewModel.setDoctorInfo(doctorInfo);
        mNoDisturbPresenter.getDisturbStatusInfo();
        new HuaWeiPushComponent(this).checkServiceVersionOnce();
    }


    //设置：切换医院列表
    @OnClick(R.id.ll_alter_hospital)
    public void showHospitalList() {
        UserInfo userInfo = HealthMgmtApplication.getApp().getUserInfo();
        // No user or an empty hospital list means there is nothing to switch, so no popup opens.
        if (userInfo == null || ListUtils.isEmpty(userInfo.getHospitalInfoList())) {
            return;
        }
        // 只有一家医院，不显示
        if (userInfo.getHospitalInfoList().size() <= 1) {
            return;
        }
        List<String> hospitals = new ArrayList<>();
        String selectedTenantId = HealthMgmtApplication.getApp().getSelectedTenantId();
        // Stays -1 when no hospital's tenant id equals the selected one; e.g. with three hospitals
        // and the selection on the second, it becomes 1 and is passed to the popup as the selected
        // position.
        int selectedIndex = -1;
        for (int i = 0; i < userInfo.getHospitalInfoList().size(); i++) {
            HospitalInfoList hospitalInfo = userInfo.getHospitalInfoList().get(i);
            hospitals.add(hospitalInfo.getHospitalName());
            if (hospitalInfo.getTenantId().equals(selectedTenantId)) {
                selectedIndex = i;
            }
        }
        new PopupContentView.Builder(this)
                .setContent(hospitals, (position, name) -> {
                    HospitalInfoList hospitalInfo = userInfo.getHospitalInfoList().get(position);
                    if (hospitalInfo.getTenantId().equals(HealthMgmtApplication.getApp().getUserInfo().getSelectedTenantId())) {
                        return;
                    }
                    settingPresenter.setHosipital(hospitalInfo.getTenantId());
                }, selectedIndex)
                .setBottomCancelEnable(false)
                .setTitle("切换医院")
                .create()
                .showPopupWindow();

    }

    //设置：修改密码
    @OnClick(R.id.ll_alter_password)
    void toAlterPassword() {
        readyGo(AlterPasswordActivity.class);
    }


    //设置：个人信息
    @OnClick(R.id.setting_head_view)
    void onClickDetail() {
        readyGo(DoctorInfoActivity.class);
    }

    //设置：免打扰
    @OnClick(R.id.txt_account_setting_no_disturb)
    protected void onNoDisturbClick() {
        readyGo(NoDisturbActivity.class);
    }

    //设置：手机号码
    @OnClick(R.id.txt_account_setting_tel_bind)
    protected void txt_account_setting_tel_bind_onClick() {
        // Opens the system settings screen; if starting it throws, the exception is swallowed and
        // the user stays on this page.
        try {
            Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
            startActivity(intent);
        } catch (Exception e) {
        }
    }


    @OnClick(R.id.ll_alter_about)
    void onClickAbout() {
        readyGo(AboutActivity.class);
    }


    @OnClick(R.id.ll_alter_private)
    void onClickPrivate() {
        PageNavigator.readyGoPermissionSettingActivity(this);

    }

    @OnClick(R.id.ll_alter_password_his)
    void onClickHisPassword() {
        PageNavigator.readyGoHisPasswordActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegisterEventBus(this);
    }

    @OnClick(R.id.btn_setting_exit)
    void onClickExit() {
        DialogUtil.showConfirmTips(mContext, getString(R.string.dialog_exit_desc), new DialogOnClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Only confirm logs out. Any other choice just closes the dialog.
                if (position == TipContentDialog.CONFIRM) {
                    settingPresenter.logout();
                }
            }
        });
    }


    @OnClick(R.id.ll_alter_phone)
    void onClickChangePhone() {
    }


    /**
     * When KEY_NODISTURB_STATUS is true, the label shows the stored start and end joined by a
     * dash, e.g. "22:00" and "07:00" give "22:00-07:00"; missing times default to empty.
     */
    @Override
    public void getDisturbStatusInfo() {
        if (SettingUtils.get(this, "KEY_NODISTURB_STATUS", false)) {
            tvw_no_disturb_time.setText(SettingUtils.get(this, "KEY_NODISTURB_START_TIME", "") + "-" + SettingUtils.get(this, "KEY_NODISTURB_END_TIME", ""));
        } else {
            // A status that is false or was never stored shows "未开启".
            tvw_no_disturb_time.setText("未开启");
        }


    }

    @Override
    public void setDisturbStatusResponse() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDisturbData(SetNoDisturbEvent setNoDisturbEvent) {
        getDisturbStatusInfo();
    }
}
