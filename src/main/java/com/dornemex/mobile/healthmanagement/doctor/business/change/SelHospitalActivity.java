/*
 * Screen where the user picks one of the hospitals in the logged-in user's info and confirms the
 * choice. The presenter builds the list adapter and hands it back through setListAdapter. Each row
 * tap arrives in onItemClick and stores that hospital's tenant id. Confirm sends the stored id to
 * the presenter, whose success callback opens the password screen through readyGoThenKill.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.change;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.AlterPasswordActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.change.presenter.SelHospitalPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.change.view.ISelHospitalView;
import com.dornemex.mobile.healthmanagement.model.response.login.HospitalInfoList;
import com.dornemex.mobile.healthmanagement.widget.decoration.DividerItemDecoration;
import com.dornemex.mobile.healthmanagement.widget.xrecyclerview.XRecyclerView;

public class SelHospitalActivity extends BaseBackToolBarActivity implements ISelHospitalView {

    @BindView(R.id.my_recycler_view)
    XRecyclerView mainListRecy;
    private SelHospitalPresenter selHospitalPresenter;
    /**
     * Tenant id of the last tapped row; it stays null until a row is tapped, and while it is null
     * confirm sends nothing.
     */
    private String defHospital;

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_change_workplace;
    }

    @Override
    protected String getToolbarTitle() {
        return "选择医院";
    }

    @Override
    protected void initViewsAndEvents() {
        // The presenter must exist before initHosList, which calls it.
        selHospitalPresenter = new SelHospitalPresenter(this, this);
        initHosList();
    }

    private void initHosList() {
        mainListRecy.setLayoutManager(new LinearLayoutManager(this));
        mainListRecy.setLoadingMoreEnabled(false);
        mainListRecy.setPullRefreshEnabled(false);
        mainListRecy.addItemDecoration(new DividerItemDecoration(this, 1));
        mainListRecy.setHasFixedSize(true);
        // The list is fixed because paging and pull-to-refresh are off, so this one call supplies
        // every row.
        selHospitalPresenter.initListView(HealthMgmtApplication.getApp().getUserInfo().getHospitalInfoList());
    }

    @OnClick(R.id.btn_change_confirm)
    void toMain() {
        // Without a selection only a prompt toast is shown and no request is sent.
        if (defHospital != null) {
            selHospitalPresenter.setDefHospital(defHospital);
        } else {
            showToast("请选择医院");
        }
    }

    @Override
    public void setListAdapter(QuickAdapter<HospitalInfoList> adapter) {
        mainListRecy.setAdapter(adapter);
    }

    @Override
    public void onItemClick(Object data) {
        defHospital = ((HospitalInfoList) data).getTenantId();
    }

    @Override
    public void onSelectSuccess() {
        readyGoThenKill(AlterPasswordActivity.class);
    }
}
