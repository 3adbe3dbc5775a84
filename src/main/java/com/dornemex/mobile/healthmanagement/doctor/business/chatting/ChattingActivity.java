/*
 * Chat screen for one session: a tab strip over a three-page pager. The pages are the patient info
 * page, the conversation, and either the consultation members (group chat) or the patient's
 * orders. Launch parameters arrive as annotated page fields. onPageInit registers for events,
 * loads the local patient and posts the pager build 50 ms later; onDestroy unregisters and cancels
 * that post. Event-bus handlers update the blacklist icon, switch tabs and reload the patient, and
 * each back press is first offered to the pages.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.healthmanagement.base.activity.BaseMivoVanActivity;
import com.dornemex.mobile.healthmanagement.base.fragment.BaseFragment;
import com.dornemex.mobile.healthmanagement.component.navigation.PhoneCallNavigation;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.fragment.ChattingFragment;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.fragment.PatientOrderFragment;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter.ChattingActivityPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter.ChattingConvertor;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.IChattingActiviyView;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget.ChattingDebugView;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.fragment.ConsultationMemberFragment;
import com.dornemex.mobile.healthmanagement.doctor.business.patient.PatientInfoFragment;
import com.dornemex.mobile.healthmanagement.eventbus.ChangeChattingTabEvent;
import com.dornemex.mobile.healthmanagement.eventbus.ChatMessageEvent;
import com.dornemex.mobile.healthmanagement.eventbus.UpdateBlacklistIconEvent;
import com.dornemex.mobile.healthmanagement.eventbus.UpdatePatientInfoEvent;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.widget.AutoTabLayout.AutoTabLayout;
import com.dornemex.mobile.healthmanagement.widget.commonview.ChattingViewPager;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;
import com.mivovan.processor.compiler.PageNavigator;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page(layoutRes = R.layout.activity_chatting)
public class ChattingActivity extends BaseMivoVanActivity implements IChattingActiviyView {

    @BindView(R.id.toolbar)
    NavigationToolbar toolbar;
    @BindView(R.id.chatting_content)
    ChattingViewPager viewPager;
    @BindView(R.id.chatting_tablayout)
    AutoTabLayout chatting_tablayout;

    /**
     * Page params filled from the launch Intent extras; currentTabPositon also tracks the selected
     * page afterwards.
     */
    @PageParam
    String sessionId;
    @PageParam
    boolean isGroupChat;
    @PageParam
    String cloudUserId;
    @PageParam
    String cloudPatientId;
    @PageParam
    int currentTabPositon;
    @PageParam
    String anchorMsgId;
    @PageParam
    String anchorOrderId;

    private ChattingActivityPresenter activityPresenter;
    private ChattingFragmentAdapter fragmentAdapter;
    /**
     * Handler on the creating thread's looper, used only to defer the pager build; onDestroy
     * removes the pending post.
     */
    private Handler handler = new Handler();
    /**
     * Pages in pager order; the back-key handler walks this same list, so the order also decides
     * which page gets back first.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    @Override
    protected void onPageInit() {
        // This registration pairs with the unregister in onDestroy; without it the three
        // @Subscribe handlers never fire.
        EventBus.getDefault().register(this);
        showGifLoading();
        activityPresenter = new ChattingActivityPresenter(this, this);
        activityPresenter.loadLocalPatient(cloudUserId);
        // Building the pages waits 50 ms, and the loading animation stays up until renderThread
        // hides it.
        handler.postDelayed(renderThread, 50);
        // The right-hand phone button is hidden for group chats; otherwise it dials using the
        // cloud user id.
        toolbar.setRightVisible(!isGroupChat);
        toolbar.setOnRightClick(v -> {
            PhoneCallNavigation navigation = new PhoneCallNavigation(v.getContext());
            navigation.onSelectPhoneCall(cloudUserId);
        });
        // Empty icon text starts the title with no blacklist mark until an
        // UpdateBlacklistIconEvent sets one.
        toolbar.setToolbarTitleIcon("");
    }

    private boolean onToolbarLongClick(View view) {
        showDebugDialog();
        return false;
    }

    private Runnable renderThread = new Runnable() {
        @Override
        public void run() {
            PatientInfoFragment patientInfoFragment = PageNavigator.makePatientInfoFragment(cloudUserId, cloudPatientId, false);
            ChattingFragment chattingFragment = PageNavigator.makeChattingFragment(sessionId, isGroupChat, cloudUserId,
                    cloudPatientId, anchorMsgId, anchorOrderId);
            // Clearing first keeps the list at exactly three pages if this runnable runs again.
            fragments.clear();
            fragments.add(patientInfoFragment);
            fragments.add(chattingFragment);
            BaseFragment lastFragment;
            if (isGroupChat) {
                ConsultationMemberFragment consultationMemberFragment = PageNavigator.makeConsultationMemberFragment(cloudUserId, sessionId);
                lastFragment = consultationMemberFragment;
            } else {
                PatientOrderFragment patientOrderFragment = PageNavigator.makePatientOrderFragment(cloudUserId);
                lastFragment = patientOrderFragment;
            }
            fragments.add(lastFragment);
            fragmentAdapter = new ChattingFragmentAdapter(getSupportFragmentManager(), fragments);
            // When the pager is unbound this check skips pager setup, but hideGifLoading still
            // runs.
            if (viewPager != null) {
                // An offscreen limit equal to the page count keeps all three pages alive while the
                // user swipes between them.
                viewPager.setOffscreenPageLimit(fragments.size());
                viewPager.setAdapter(fragmentAdapter);
                chatting_tablayout.setupWithViewPager(viewPager);
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        viewPager.setCurrentItem(position);
                        // Storing the position lets getCurrentTabPositon report the page the user
                        // is on.
                        currentTabPositon = position;
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
                // Opens the page requested at launch; the default 0 is the patient info page and 1
                // is the conversation.
                viewPager.setCurrentItem(currentTabPositon);//用于切换页面时使用
            }
            hideGifLoading();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops a pager build that is still pending, so it cannot run against a destroyed
        // activity.
        handler.removeCallbacks(renderThread);
    }


    private void initBlacklistIcon(boolean isBlack) {
        // A blocked user shows the blacklist icon string next to the title; otherwise the icon is
        // cleared.
        toolbar.setToolbarTitleIcon(isBlack ? getResources().getString(R.string.icon_blacklist) : "");
    }

    public void hideTitlePhoneButton(boolean hide) {
        // Disables the right toolbar button rather than hiding it.
        toolbar.setRightEnable(!hide);
    }

    @Override
    public void setPatientTitle(String name) {
        if (!TextUtils.isEmpty(name)) {
            // Group chats add 的会诊 after the name, so a name N becomes N的会诊; an empty or null name
            // clears the title.
            toolbar.setToolbarTitle(name + (isGroupChat ? "的会诊" : ""));
        } else {
            toolbar.setToolbarTitle("");
        }
    }

    /**
     * Serves pages from the shared list by index and takes each tab label from that fragment's
     * getTitle.
     */
    public class ChattingFragmentAdapter extends FragmentPagerAdapter {
        List<BaseFragment> fragments;

        public ChattingFragmentAdapter(FragmentManager supportFragmentManager, List<BaseFragment> fragments) {
            super(supportFragmentManager);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            BaseFragment baseFragment = this.fragments.get(position);
            return baseFragment.getTitle();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go only to the visible page; the null checks cover results that arrive before
        // the delayed build has run.
        if (fragmentAdapter != null && viewPager != null) {
            fragmentAdapter.getItem(viewPager.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new extras are passed to readyGoThenKill with this class, so the page fields are not
        // updated in place here.
        readyGoThenKill(ChattingActivity.class, intent.getExtras());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshBlacklistStatus(UpdateBlacklistIconEvent event) {
        // Events for other users are ignored; an empty id never matches.
        if (!StringUtils.isEmpty(event.cloudUserId) && event.cloudUserId.equals(cloudUserId)) {
            initBlacklistIcon(event.isBlock);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeChattingTab(ChangeChattingTabEvent event) {
        // event.position indexes the three pages; for example, 1 selects the conversation.
        viewPager.setCurrentItem(event.position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdatePatientEvent(UpdatePatientInfoEvent updatePatientInfoEvent) {
        if (activityPresenter != null) {
            // Re-runs the same local patient load used at startup.
            activityPresenter.loadLocalPatient(cloudUserId);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The first page whose dispatchBack returns true consumes the key; if none does, the
            // default back handling runs.
            for (BaseFragment fragment : fragments) {
                if (fragment.dispatchBack()) {
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public View getToolbar() {
        return toolbar;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getCurrentTabPositon() {
        return currentTabPositon;
    }

    /**
     * Pasted JSON is parsed into a MessageTable, its content is parsed by ChattingConvertor, and
     * the result is posted as a ChatMessageEvent as if it had been received. An error message from
     * the view's onError is shown as an error toast.
     */
    public void showDebugDialog() {
        ChattingDebugView chattingDebugView = new ChattingDebugView(this);
        chattingDebugView.setCallback(new ChattingDebugView.CallBack() {
            @Override
            public void onCallBack(String result) {
                Gson gson = new Gson();
                MessageTable messageTable = gson.fromJson(result.trim(), MessageTable.class);
                ChattingConvertor.pasreMessageContent(messageTable);
                EventBus.getDefault().post(new ChatMessageEvent(messageTable));
            }

            @Override
            public void onError(String error) {
                showErrorToast(error);
            }
        }).show();
    }
}
