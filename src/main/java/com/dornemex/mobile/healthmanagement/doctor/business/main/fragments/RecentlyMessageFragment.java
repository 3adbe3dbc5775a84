/*
 * Shows recent message sessions and lets the user filter them in a drop-down box under the
 * toolbar, keeping the list and unread counts current from EventBus events. initViewsAndEvents
 * registers with EventBus, creates the presenter, wires refresh, scan, search and title taps,
 * restores the saved filter, and requests sessions and counts. The presenter answers through
 * refreshList, refreshCount and refreshFilterToolbar. Closing the filter popup reapplies the
 * chosen filter and posts RefreshMainTabEvent.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main.fragments;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.dornemex.mobile.healthmanagement.base.fragment.BaseFragment;
import com.dornemex.mobile.healthmanagement.component.WorkComponent;
import com.dornemex.mobile.healthmanagement.component.zxing.ZXingScanComponent;
import com.dornemex.mobile.healthmanagement.config.ConfigCode;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.main.MessageSearchActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.main.presenter.RecentlyMessagePresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.main.view.IRecentlyMessageView;
import com.dornemex.mobile.healthmanagement.doctor.business.main.view.RecentlyMessageListView;
import com.dornemex.mobile.healthmanagement.doctor.business.main.view.SessionFilterBoxView;
import com.dornemex.mobile.healthmanagement.eventbus.GetConfigEvent;
import com.dornemex.mobile.healthmanagement.eventbus.OnGetSystemNoticeEvent;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshMainTabEvent;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshRecentlyMessageEvent;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshRecentlyType;
import com.dornemex.mobile.healthmanagement.utils.EventBusUtils;
import com.dornemex.mobile.healthmanagement.utils.SettingUtils;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;
import com.dornemex.mobile.healthmanagement.widget.popup.DarkPopup;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;
import com.dornemex.mobile.healthmanagement.widget.xrecyclerview.XRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description:最近消息列表
 */
public class RecentlyMessageFragment extends BaseFragment implements IRecentlyMessageView {

    RecentlyMessagePresenter messagePresenter;
    @BindView(R.id.rv_message_list)
    RecentlyMessageListView recentlyMessageListView;
    @BindView(R.id.toolbar)
    NavigationToolbar toolbar;
    /**
     * Rebuilt on every showPopupWindow call, and kept only to test isShowing and to dismiss it.
     */
    private DarkPopup popupWindow;
    SessionFilterBoxView filterBoxView;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_message_recently;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViewsAndEvents, so the bus stops delivering events to
        // this destroyed fragment.
        EventBusUtils.unRegisterEventBus(this);
    }

    @Override
    protected void initViewsAndEvents() {
        EventBusUtils.regiterEventBus(this);
        // The presenter is kept across repeated initViewsAndEvents calls on the same fragment
        // instance, so a recreated view reuses it.
        if (messagePresenter == null) {
            messagePresenter = new RecentlyMessagePresenter(this, getActivity());
        }
        recentlyMessageListView.setLoadingMoreEnabled(false);
        recentlyMessageListView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                //下拉时重新获取一次写入数据库，然后刷新界面
                WorkComponent.doRecentlyMessageWork(new WorkComponent.OnAsyncCallBack() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError() {
                    }
                });
            }

            @Override
            public void onLoadMore() {
            }
        });

        //右边点击扫一扫
        toolbar.setOnRightClick(v -> ZXingScanComponent.sacn(getContext()));
        //右边跳搜索
        toolbar.setOnRightIcon2Click(v -> {
            readyGo(MessageSearchActivity.class);
        });
        toolbar.setOnTitleClick(v -> {
            // The arrow turns up before the toggle; refreshFilterToolbar turns it back down once
            // the presenter reports the applied filter.
            toolbar.setToolbarTitleTrangleUp(true);
            if (popupWindow != null && popupWindow.isShowing()) {
                hidePopupWindow();
            } else {
                // filterBoxView is assigned below, but the lambda reads the field at tap time, so
                // it is set by the first tap.
                showPopupWindow(filterBoxView);
            }
        });
        filterBoxView = new SessionFilterBoxView(getContext());
        filterBoxView.setOnFilterCompleteListener(new SessionFilterBoxView.OnFilterCompleteListener() {
            @Override
            public void onComplete() {
                hidePopupWindow();
            }

            @Override
            public void onHideAppointment(boolean isChecked) {
                // isChecked is not used. Presenter and main tab both read the current state from
                // filterBoxView, the same way the dismiss handler does.
                messagePresenter.refreshSession(filterBoxView.getFilterType(), filterBoxView.isHideAppointmentSession());
                EventBus.getDefault().post(new RefreshMainTabEvent(filterBoxView.getFilterType(), filterBoxView.isHideAppointmentSession()));
            }
        });
        messagePresenter.refreshConfigList();
        // Restores the last saved filter, with "" and false as defaults when nothing is stored;
        // RefreshRecentlyType.match turns the stored string into a type.
        String type = SettingUtils.get(getContext(), "KEY_SESSION_FILTER_TYPE", "");
        boolean hideAppointModel = SettingUtils.get(getContext(), "KEY_SESSION_FILTER_HIDE_APPOINTMENT", false);
        filterBoxView.setView(RefreshRecentlyType.match(type), hideAppointModel);
        messagePresenter.refreshSession(RefreshRecentlyType.match(type), hideAppointModel);
        //更新消息数目
        messagePresenter.refreshCount();
    }

    private void showPopupWindow(View v) {
        // Closing any open popup first keeps a second popup from stacking on the first.
        hidePopupWindow();
        popupWindow = new DarkPopup(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setDarkStyle(-1);
        popupWindow.setDarkColor(Color.parseColor("#80000000"));
        popupWindow.resetDarkPosition();
        popupWindow.darkBelow(toolbar);
        // Drops below the toolbar, shifted right by half the toolbar's right edge: a toolbar
        // ending at x=1080 gives an x offset of 540.
        popupWindow.showAsDropDown(toolbar, toolbar.getRight() / 2, 0);
        // Closing through onComplete or a second title tap lands here, so the chosen filter is
        // applied to the list and broadcast to the main tab.
        popupWindow.setOnDismissListener(() -> {
            messagePresenter.refreshSession(filterBoxView.getFilterType(), filterBoxView.isHideAppointmentSession());
            EventBus.getDefault().post(new RefreshMainTabEvent(filterBoxView.getFilterType(), filterBoxView.isHideAppointmentSession()));
        });
    }

    private void hidePopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Delivered on the main thread, so the presenter's follow-up view updates run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshRecentlyMessageEvent event) {
        messagePresenter.refreshSession();//结束下拉刷新
        messagePresenter.refreshCount();//更新消息数目
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The popup is anchored to the toolbar, so it is closed when the fragment's view goes
        // away.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetConfigEvent(GetConfigEvent event) {
        // Only message-config results trigger a reload; other codes are ignored.
        if (event.getCode() == ConfigCode.MESSAGE) {
            //获取列表成功之后更新显示
            messagePresenter.refreshConfigList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetSystemNoticeEvent(OnGetSystemNoticeEvent event) {
        messagePresenter.refreshSystemNotice();
    }

    @Override
    public void refreshList(List<QuickItemModel.ItemModel> sessions) {
        // A call can arrive after the binder has cleared the field, so a null list is skipped.
        // refreshComplete runs only while a pull-to-refresh is in progress.
        if (recentlyMessageListView != null) {
            recentlyMessageListView.refreshList(sessions);
            if (recentlyMessageListView.isRefreshing()) {
                recentlyMessageListView.refreshComplete();
            }
        }

    }

    @Override
    public void refreshCount(int unreadLeftCount, int unreadRightCount) {
        // filterBoxView is null until initViewsAndEvents builds it, so counts that arrive earlier
        // are dropped.
        if (filterBoxView != null) {
            filterBoxView.setCount(unreadLeftCount, unreadRightCount);
        }
    }

    @Override
    public void refreshFilterToolbar(RefreshRecentlyType refreshRecentlyType, boolean hideAppointment) {
        // Skips the update when the toolbar is unbound or the activity is destroyed; otherwise it
        // resets the arrow and shows the filter's name as the title.
        if (toolbar != null && !getActivity().isDestroyed()) {
            toolbar.setToolbarTitleTrangleUp(false);
            toolbar.setToolbarTitle(refreshRecentlyType.getName());
        }
    }
}
