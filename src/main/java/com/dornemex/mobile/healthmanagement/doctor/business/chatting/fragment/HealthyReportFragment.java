/*
 * Shows a patient's health report in a lazily loaded fragment made of a header, a bottom action
 * bar, a record view and a two-tab strip. The strip switches between one record list and a list
 * tied to a chosen health card. initViewsAndEvents builds both presenters, reads the cloud user id
 * and the hide-bottom flag from the arguments, and hands them to the child views. onLazyLoad then
 * shows cached patient details or asks the presenter for them. Presenter callbacks and EventBus
 * events, received from onCreate to onDestroy, flow back through updatePatientInfo and
 * refreshBlackStatus. Reselecting the second tab opens a drop-down for picking another card.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.fragment.BaseLazyLoadFragment;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.response.patient.PatientDetailInfo;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter.HealthyReportPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter.ReminderPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.IHealthyReportView;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.IReminderView;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget.EmrListTabLayout;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget.HealthNumListView;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget.HealthReportBottomView;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget.HealthReportHeaderView;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget.HealthReportRecordView;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshHealthReportEvent;
import com.dornemex.mobile.healthmanagement.eventbus.UpdateBlacklistIconEvent;
import com.dornemex.mobile.healthmanagement.eventbus.UpdatePatientInfoEvent;
import com.dornemex.mobile.healthmanagement.model.dto.BindingCardInfo;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.widget.popup.DarkPopup;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HealthyReportFragment extends BaseLazyLoadFragment implements IHealthyReportView, IReminderView {
    /**
     * Argument key; a true value hides the bottom bar.
     */
    public static String KEY_BUNDLE_HIDE_BOTTOM = "KEY_BUNDLE_HIDE_BOTTOM";

    @BindView(R.id.health_report_tablayout)
    EmrListTabLayout tabLayout;
    @BindView(R.id.health_report_header)
    HealthReportHeaderView headerView;
    @BindView(R.id.health_report_bottom)
    HealthReportBottomView bottomView;
    @BindView(R.id.health_report_record)
    HealthReportRecordView recordView;
    private DarkPopup popupWindow;
    HealthNumListView selectList;
    private String cloudUserId;
    private boolean hideBottom;
    private HealthyReportPresenter mPresenter;
    private ReminderPresenter reminderPresenter;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_health_report_scroll;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans onCreate to onDestroy, so events can arrive while views are unbound;
        // updatePatientInfo and refreshBlackStatus return early when headerView is null.
        EventBus.getDefault().register(this);
    }

    @Override
    public String getTitle() {
        return HealthMgmtApplication.getApp().getString(R.string.healthy_report);
    }

    @Override
    protected void initViewsAndEvents() {
        mPresenter = new HealthyReportPresenter(this, getContext());
        reminderPresenter = new ReminderPresenter(this, getContext());
        // getArguments must be non-null here, because the cloud user id and the hide-bottom flag
        // are read from it.
        cloudUserId = getArguments().getString("CLOUD_USER_ID");
        hideBottom = getArguments().getBoolean(KEY_BUNDLE_HIDE_BOTTOM);
        mPresenter.setCloudUserId(cloudUserId);
        // tabLayout.init is posted to run on a later pass of the main looper. The null check
        // covers the case where the views were unbound before the post runs.
        new Handler().post(() -> {
            if (tabLayout != null) {
                tabLayout.init();
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 shows the record list directly. Any other tab needs a binding card, so the
                // cards are fetched first when none are cached, and otherwise the current binding
                // id is used.
                if (tab.getPosition() == 0) {
                    recordView.onSelectTabEmrList();
                } else {
                    if (ListUtils.isEmpty(mPresenter.getBindingCardInfos())) {
                        mPresenter.getUserHealthCards();
                    } else {
                        recordView.onSelectTabOmrList(mPresenter.getBindingId());
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting the card tab opens the picker only when cards are cached, and
                // reselecting tab 0 does nothing.
                if (tab.getPosition() != 0 && ListUtils.isNotEmpty(mPresenter.getBindingCardInfos()))
                    showHealthCardList(mPresenter.getBindingCardInfos());
            }
        });

        headerView.setPresent(mPresenter);
        headerView.setCloudUserId(cloudUserId);
        bottomView.setPresenter(mPresenter);
        bottomView.setCloudUserId(cloudUserId);
        bottomView.setReminderPresenter(reminderPresenter);
        recordView.setCloudUserId(cloudUserId);
        // A false flag leaves the bottom view's visibility as it was.
        if (hideBottom){
            bottomView.setVisibility(View.GONE);
        }


    }

    @Override
    protected void onLazyLoad(Context ctx) {
        // Details passed in earlier through setPatientDetailInfo are reused instead of fetched
        // again, and the record list is shown either way.
        if (mPresenter.getPatientDetailInfo() != null) updatePatientInfo(mPresenter.getPatientDetailInfo());
        else mPresenter.getPatientInfo();
        recordView.onSelectTabEmrList();
    }

    @Override
    public void acceptReceptionResponse() {

    }

    /**
     * Before initViewsAndEvents has created the presenter, the info is dropped.
     */
    public void setPatientDetailInfo(PatientDetailInfo info) {
        if (mPresenter != null) {
            mPresenter.setPatientDetailInfo(info);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWeb(RefreshHealthReportEvent event) {
        // Any report-refresh event triggers a new fetch of the patient info.
        mPresenter.getPatientInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void updatePatientInfo(PatientDetailInfo detailInfo) {
        // Skips the update when views are unbound or no details arrived, so late callbacks change
        // nothing.
        if (headerView == null || detailInfo == null)
            return;

        // The details are stored in the presenter first so that onLazyLoad and the card picker can
        // read them later.
        mPresenter.setPatientDetailInfo(detailInfo);
        tabLayout.setHealthNum(detailInfo.healthcardNo);
        headerView.updatePatientInfo(detailInfo);
        bottomView.updatePatientInfo(detailInfo);
        recordView.setTenantId(detailInfo.tenantId);
        refreshBlackStatus(detailInfo.blacklistStatus);
    }

    @Override
    public void updateAttentionStatus(String status) {
        if (!StringUtils.isEmpty(status)) {
            // Only a null or empty status is skipped; Integer.parseInt throws on any other
            // non-numeric text.
            int state = Integer.parseInt(status);
            bottomView.initFollowStatus(state);
            headerView.updateAttentionStatus(state);
            // States 0 and 3 only update the views, and any other state fetches the patient info
            // again.
            if (state == 0 || state == 3) {
            } else {
                mPresenter.getPatientInfo();
            }
        }
    }

    @Override
    public void loadHealthCardList(String titleStr) {
        recordView.onSelectTabOmrList(titleStr);
    }

    public void showHealthCardList(List<BindingCardInfo> list) {
        // The presenter's cached cards are checked here, not the list argument. The current card
        // is matched by the patient's health card number, so patient details must already be
        // loaded.
        if (ListUtils.isNotEmpty(mPresenter.getBindingCardInfos())) {
            selectList = new HealthNumListView(getContext());
            selectList.setSelectBindingCard(mPresenter.getBindingCardInfo(), mPresenter.getPatientDetailInfo()
                    .healthcardNo);
            selectList.refreshList(list);
            // Picking a card closes the popup, stores the choice, shows its number on the tab and
            // reloads the card list for the new binding id.
            selectList.setOnItemClickListener(bindingCardInfo -> {
                hidePopupWindow();
                mPresenter.setBindingCardInfo(bindingCardInfo);
                tabLayout.setHealthNum(bindingCardInfo.getHealthcardNo());
                recordView.onSelectTabOmrList(mPresenter.getBindingId());
            });
            tabLayout.setShowSelectList(true);
            showPopupWindow(selectList);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshBlacklistStatus(UpdateBlacklistIconEvent event) {
        // Only events for this fragment's patient are applied, and an empty id is ignored.
        if (!StringUtils.isEmpty(event.cloudUserId) && event.cloudUserId.equals(cloudUserId)) {
            refreshBlackStatus(event.blacklistStatus);
        }
    }

    private void refreshBlackStatus(String status) {
        if (headerView == null)
            return;
        // Status "1" yields GONE and any other value, null included, yields VISIBLE; that flag
        // goes to the header and also hides or shows the tab strip.
        int flag = "1".equals(status) ? View.GONE : View.VISIBLE;
        bottomView.initBlacklistIcon(status);
        headerView.refreshBlackListStatus(flag);
        recordView.refreshBlackStatus(status);
        tabLayout.setVisibility(flag);
    }
    @Override
    public void GetBlacklistInfoSuccess(String blacklistStatus) {
    }

    @Override
    public void SubmitReminderSuccess() {


    }
    @Override
    public void  submitBlacklistStatusSuccess(String blacklistStatus){
        bottomView.sendBlacklistStatus(blacklistStatus);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdatePatientEvent(UpdatePatientInfoEvent event) {
        updatePatientInfo(event.getDetailInfo());
    }


    private void showPopupWindow(View view) {
        // Any open popup is dismissed first, so only one picker is shown at a time.
        hidePopupWindow();
        popupWindow = new DarkPopup(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setDarkStyle(-1);
        popupWindow.setDarkColor(Color.parseColor("#80000000"));
        popupWindow.resetDarkPosition();
        popupWindow.darkBelow(tabLayout);
        popupWindow.showAsDropDown(tabLayout, 0, 0);
        // Resets the tab's picker state however the popup gets closed.
        popupWindow.setOnDismissListener(() -> tabLayout.setShowSelectList(false));
    }

    private void hidePopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }


}
