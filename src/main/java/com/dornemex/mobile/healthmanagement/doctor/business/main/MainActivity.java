package com.dornemex.mobile.healthmanagement.doctor.business.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.app.task.GetOfflinePushMsgTask;
import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.component.PushHandleComponent;
import com.dornemex.mobile.healthmanagement.component.UnReadPointComponent;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.login.LoginActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.main.fragments.MyFragment;
import com.dornemex.mobile.healthmanagement.doctor.business.main.presenter.MainPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.main.view.IMainView;
import com.dornemex.mobile.healthmanagement.doctor.business.main.view.MainTabView;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshMainTabEvent;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshRecentlyMessageEvent;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshSettingEvent;
import com.dornemex.mobile.healthmanagement.utils.DisplayUtils;
import com.dornemex.mobile.healthmanagement.utils.EventBusUtils;
import com.dornemex.mobile.healthmanagement.utils.SettingUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.widget.tabhost.MyTabHost;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home screen with the four MainTab tabs. It redirects to login when not logged in, and keeps
 * message, settings and launcher badges in sync through EventBus events.
 */
public class MainActivity extends BaseActivity implements IMainView {

    private static final int DEFAULT_TAB = 0;
    public static final String BUNDLE_KEY_SELECTTAB = "BUNDLE_KEY_SELECTTAB";
    @BindView(R.id.host_main)
    MyTabHost mTabHost;
    private MainPresenter mainPresenter;

    private View msgTabView;
    private View settingTabView;

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_main;
    }

    private MyTabHost.onTabClickListener onTabClickListener = new MyTabHost.onTabClickListener() {
        @Override
        public void onClick(String tag) {
            // Tab tags are the MainTab idx as a string (see initTabs), so tags are compared
            // against getIdx() + "".
            if ((MainTab.MESSAGE.getIdx() + "").equals(tag)) {
                //点击回话，重新检查一下消息离线消息
                new GetOfflinePushMsgTask(MainActivity.this).getAllOfflineMsg();
            }
        }

        @Override
        public void onDoubleClick(String tag) {
            if ((MainTab.MY.getIdx() + "").equals(tag)) {
                // A double tap on MY refreshes that tab. The cast requires the last tab's fragment
                // to be a MyFragment.
                if (mTabHost.getLastTab() != null && mTabHost.getLastTab().getFragment() != null) {
                    //将此处转换成自己项目中实际使用的Fragment，调用自动刷新方法
                    MyFragment myFragment = (MyFragment) mTabHost.getLastTab().getFragment();
                    myFragment.autoRefresh();
                }
            }
        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null && intent.getExtras() != null) {
            // The extra holds a fragment class simple name, compared with MainTab.getClz(). An
            // unknown name leaves the current tab unchanged.
            String tabClassName = intent.getExtras().getString(BUNDLE_KEY_SELECTTAB);
            if (!TextUtils.isEmpty(tabClassName)) {
                for (MainTab temp : MainTab.values()) {
                    if (tabClassName.equals(temp.getClz().getSimpleName())) {
                        mTabHost.setCurrentTab(temp.getIdx());
                        mTabHost.onTabChanged(temp.getIdx() + "");
                    }
                }
            }
        }
    }

    @Override
    protected void initViewsAndEvents() {

        // Returns before registering EventBus or creating the presenter, so a screen being
        // replaced by login starts no worker.
        if (!HealthMgmtApplication.getApp().isLogin()) {
            readyGoThenKill(LoginActivity.class);
            return;
        }

        //初始化文件管理器
        HealthMgmtApplication.getApp()
                .getFileComponent()
                .init();

        EventBusUtils.regiterEventBus(this);

        mainPresenter = new MainPresenter(this, this);
        mainPresenter.startWorker();

        // Must run before refreshUnreadNum and refreshSetting. Those look up badge views inside
        // the tab indicators created here.
        initTabHost();

        //同步所有的未读数量
        refreshUnreadNum();

        //刷新设置红点
        refreshSetting();

        /*********** 检查从通知栏点击进入的消息 *********/
        String noticeStr = SettingUtils.get(this, "puch_notice_info", "");
        if (!StringUtils.isEmpty(noticeStr)) {
            // Cleared before handling, so a notice from the notification bar is acted on only
            // once.
            SettingUtils.set(this, "puch_notice_info", "");
            new PushHandleComponent(this).goGuideActivity(noticeStr);
        }
    }

    private void initTabHost() {
        mTabHost.setup(this, getSupportFragmentManager(), R.id.main_content);
        mTabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);

        initTabs();

        mTabHost.setOnTabClickListener(onTabClickListener);

        // 设置tab改变事件
        mTabHost.setOnTabChangedListener(tabId -> {
            // 手动同步上一个和当前tab的选中状态
            mTabHost.getLastTab().getIndicator().setSelected(false);
            mTabHost.getCurrentTabView().setSelected(true);
        });

        mTabHost.setCurrentTab(DEFAULT_TAB);
    }

    private void initTabs() {
        for (MainTab mainTab : MainTab.values()) {
            // The tag is idx as a string. Click handling, and the tag-based onTabChanged call in
            // onNewIntent, depend on this format.
            TabHost.TabSpec tabSpec = mTabHost.newTabSpec(mainTab.getIdx() + "");
            MainTabView tabIndicator = new MainTabView(this);
            tabIndicator.setValue(mainTab);
            tabSpec.setIndicator(tabIndicator);
            mTabHost.addTab(tabSpec, mainTab.getClz(), null, tabIndicator);
        }
    }

    public int getCurrentTabIndex() {
        return mTabHost.getCurrentTab();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegisterEventBus(this);
    }

    @Override
    public void onBackPressed() {
        // Back opens the home screen rather than finishing this activity, so the main screen stays
        // alive.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }


    public void setEmptyView(View emptyView) {
        setMsgTargetView(emptyView);
    }

    /**
     * 显示消息Tab的未读数
     */
    @Override
    public void showMsgTabRedPoint(int unHandleNum) {
        // The badge view is looked up once and cached for later show and hide calls.
        if (msgTabView == null) {
            msgTabView = mTabHost.getTabWidget()
                    .getChildTabViewAt(MainTab.MESSAGE.getIdx())
                    .findViewById(R.id.txt_item_badge);
        }

        TextView lab = (TextView) msgTabView;
        lab.setText(unHandleNum + "");
        // Badge is a 15dp square for counts up to 99. For example, 120 displays "99+" in an 18dp
        // square.
        int width = DisplayUtils.dip2px(this, 15);
        if (unHandleNum > 99) {
            lab.setText("99+");
            width = DisplayUtils.dip2px(this, 18);
        }
        lab.getLayoutParams().width = width;
        lab.getLayoutParams().height = width;
        msgTabView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideMsgTabRedPoint() {
        if (msgTabView == null) {
            msgTabView = mTabHost.getTabWidget()
                    .getChildTabViewAt(MainTab.MESSAGE.getIdx())
                    .findViewById(R.id.txt_item_badge);
        }
        msgTabView.setVisibility(View.GONE);
    }

    /**
     * 显示设置tab上的小红点
     */
    @Override
    public void showSettingTabRedPoint(boolean isShow) {
        // Looked up once and cached, like the message badge.
        if (settingTabView == null) {
            settingTabView = mTabHost.getTabWidget()
                    .getChildTabViewAt(MainTab.MY.getIdx())
                    .findViewById(R.id.txt_item_badge_small);
        }
        settingTabView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSettingTabRedPoint() {
        if (settingTabView == null) {
            settingTabView = mTabHost.getTabWidget()
                    .getChildTabViewAt(MainTab.MY.getIdx())
                    .findViewById(R.id.txt_item_badge_small);
        }
        settingTabView.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshRecentlyMessageEvent event) {
        refreshUnreadNum();
    }

    /**
     * 设置界面变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshSettingEvent(RefreshSettingEvent event) {
        refreshSetting();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMainTabEvent(RefreshMainTabEvent event) {
        // Updates the presenter's unread filter before recounting, so the badge reflects the new
        // type.
        mainPresenter.setUnreadType(event.getType(),event.isHideAppointment());
        refreshUnreadNum();
    }

    private void refreshSetting() {
        boolean showUnread = mainPresenter.showSettingUnread();
        if (showUnread) {
            showSettingTabRedPoint(showUnread);
        } else {
            hideSettingTabRedPoint();
        }
    }

    private void refreshUnreadNum() {
        //刷新消息Tab
        int unHandleNum = mainPresenter.countMsgUnread();
        // A count of zero hides the badge. Any other count shows it.
        if (unHandleNum != 0) {
            showMsgTabRedPoint(unHandleNum);
        } else {
            hideMsgTabRedPoint();
        }
        //刷新桌面的未读tag
        new UnReadPointComponent(this).updateBadgerUnreadNum();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the tab host can pass results on.
        mTabHost.onActivityResult(requestCode, resultCode, data);
    }
}
