/*
 * Lets the user pick a phrase and returns its text to the caller. Group tabs switch the listed
 * phrases, and the default group is loaded at start and when the default tab is chosen. Selection
 * and adding go through the presenter, which answers through onAddCount. That returns the phrase
 * content under BUNDLE_KEY_CONTENT and finishes. The settings button opens PhraseGroupActivity,
 * and each RefreshPhraseEvent rebuilds the group tabs while this screen is alive.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.phrase;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.presenter.PhraseListPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.view.IPhraseListView;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.widget.PhraseListView;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.widget.PhraseTabLayout;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityPhraseListBinding;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshPhraseEvent;
import com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseGroupModel;
import com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseModel;
import com.dornemex.mobile.healthmanagement.utils.EventBusUtils;
import com.zenratix.rhymedys.cc.statusbarlibrary.StatusBar;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhraseListActivity extends BaseActivity implements IPhraseListView {

    /**
     * Key under which the chosen phrase text is handed back through the result listener.
     */
    public static final String BUNDLE_KEY_CONTENT = "bundle_key_content";

    @BindView(R.id.phrase_list_setting_tablayout)
    PhraseTabLayout tabLayout;

    @BindView(R.id.phrase_list_listview)
    PhraseListView phraseListView;

    private PhraseListPresenter presenter;


    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    @Override
    protected void initViewsAndEvents() {
        // Sets a white status bar before the layout is built.
        StatusBar.setStatusBarColor(this, "#ffffff");

        // Registered before any loading. It is paired with the unregister in onDestroy.
        EventBusUtils.regiterEventBus(this);

        ActivityPhraseListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_phrase_list);

        presenter = new PhraseListPresenter(this, this);
        presenter.setBinding(binding);

        tabLayout.setOnSelectTabListener(new PhraseTabLayout.OnSelectTabListener() {
            @Override
            public void onSelect(PhraseGroupModel model) {
                presenter.loadList(model);
            }

            @Override
            public void onSelectDefault() {
                // Uses the same default group as the initial load below, so returning to that tab
                // shows the same list.
                presenter.loadList(PhraseGroupModel.createDefaultGroup());
            }
        });

        phraseListView.setOnPhraseOnSelectListener(new PhraseListView.PhraseOnSelectListener() {
            @Override
            public void onSelect(PhraseModel model) {
                presenter.onSelect(model);
            }

            @Override
            public void onAdd(PhraseGroupModel model) {
                presenter.addPhrase(model);
            }

            @Override
            public void onDelete(PhraseModel model) {

            }

            @Override
            public void onEdit(PhraseModel model) {

            }

            @Override
            public void onSort(List<PhraseModel> modelList) {

            }
        });

        // Tabs are requested first, then the default group's phrases, so the list has content
        // before any tab is tapped.
        presenter.loadGroupList();

        presenter.loadList(PhraseGroupModel.createDefaultGroup());
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_phrase_list;
    }

    @OnClick(R.id.phrase_list_cancel)
    void onClickCancel() {
        // Closes without sending any result back.
        finish();
    }

    @OnClick(R.id.phrase_list_setting_btn)
    void onClickSetting() {
        // This screen stays beneath the group screen and rebuilds its tabs when a
        // RefreshPhraseEvent arrives.
        readyGo(PhraseGroupActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshGroupList(RefreshPhraseEvent event) {
        // Only the groups are refreshed here. The phrase list is reloaded only when a tab reports
        // a selection.
        presenter.refreshGroup();
    }

    @Override
    public void onAddCount(PhraseModel model) {
        // Hands the phrase text to the result listener, then closes, so each pick returns one
        // phrase.
        execResultLisener(BUNDLE_KEY_CONTENT, model.getQuickContent());
        finish();
    }

}
