/*
 * Lists phrase groups and lets the user manage them. The toolbar button toggles the presenter's
 * edit status, and refreshStatus relabels the button between "管理" (Manage) and "完成" (Done).
 * Delete, rename and sort actions from the list view go to the presenter. Selecting a group opens
 * PhraseGroupDetailActivity with that group. The activity is registered on EventBus in
 * initViewsAndEvents and unregistered in onDestroy, and each RefreshPhraseEvent reloads the list.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.phrase;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.presenter.PhraseGroupPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.view.IPhraseGroupView;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.widget.PhraseGroupListView;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityPhraseGroupBinding;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshPhraseEvent;
import com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseGroupModel;
import com.dornemex.mobile.healthmanagement.utils.EventBusUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhraseGroupActivity extends BaseBackToolBarActivity implements IPhraseGroupView {

    @BindView(R.id.phrase_group_listview)
    PhraseGroupListView groupListView;

    private PhraseGroupPresenter presenter;

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }


    @Override
    protected String getToolbarTitle() {
        return "常用语";
    }

    @Override
    protected String getToolbarClick() {
        // The initial label matches the false edit status that initViewsAndEvents sets.
        return "管理";
    }

    @Override
    protected View.OnClickListener getToolBarClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the presenter's flag is flipped here. The label changes through
                // refreshStatus, which this class never calls itself.
                presenter.setEditStatus(!presenter.isEditStatus());
            }
        };
    }

    @Override
    protected void initViewsAndEvents() {
        // Registered before loading, so refresh events are received from the start. The matching
        // unregister is in onDestroy.
        EventBusUtils.regiterEventBus(this);

        ActivityPhraseGroupBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_phrase_group);
        presenter = new PhraseGroupPresenter(this, this);
        presenter.setBinding(binding);


        // Starts outside edit mode before the first load.
        presenter.setEditStatus(false);
        presenter.loadList();

        groupListView.setOnPhraseGroupListener(new PhraseGroupListView.OnPhraseGroupListener() {
            @Override
            public void onDelete(PhraseGroupModel model) {
                // Only the group id is forwarded, not the whole model.
                presenter.deletePhraseGroup(model.getQuickGroupId());
            }

            @Override
            public void onChangeGroupName(String groupId, String groupName) {
                presenter.changePhraseGroupName(groupId, groupName);
            }

            @Override
            public void onSelect(PhraseGroupModel model) {
                Bundle bundle = new Bundle();
                // Uses PhraseGroupDetailActivity's own key, so its getBundleExtras finds the
                // group.
                bundle.putSerializable(PhraseGroupDetailActivity.BUNDLE_KEY_MODEL, model);
                readyGo(PhraseGroupDetailActivity.class, bundle);
            }

            @Override
            public void onSort(List<PhraseGroupModel> modelList) {
                // The reordered list from the view is passed whole to the presenter.
                presenter.setSort(modelList);
            }
        });
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_phrase_group;
    }

    @Override
    public void refreshStatus(boolean editStatus) {
        setToolbarClickText(editStatus ? "完成" : "管理");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPhrase(RefreshPhraseEvent event) {
        presenter.loadList();
    }
}
