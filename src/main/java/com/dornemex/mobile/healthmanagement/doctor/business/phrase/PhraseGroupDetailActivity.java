/*
 * Shows and manages the phrases of one group, received as a serialized PhraseGroupModel. The
 * presenter receives the group and then loads its phrases. Taps, deletes, adds and reorders from
 * the list view are forwarded to it. The toolbar button toggles edit status, which refreshStatus
 * shows as "管理"/"完成". refreshGroupModel replaces the generic title with the group's name. While
 * the activity is alive, each RefreshPhraseEvent reloads the list.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.phrase;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.presenter.PhraseGroupDetailPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.view.IPhraseGroupDetailView;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.widget.PhraseListView;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityPhraseGroupDetailBinding;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshPhraseEvent;
import com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseGroupModel;
import com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseModel;
import com.dornemex.mobile.healthmanagement.utils.EventBusUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhraseGroupDetailActivity extends BaseBackToolBarActivity implements IPhraseGroupDetailView {


    /**
     * Callers such as PhraseGroupActivity put the group under this key.
     */
    public static final String BUNDLE_KEY_MODEL = "bundle_key_model";

    @BindView(R.id.phrase_group_detail_phrase_list)
    PhraseListView phraseListView;

    private PhraseGroupModel groupModel;

    private PhraseGroupDetailPresenter presenter;


    @Override
    protected void getBundleExtras(Bundle bundle) {
        // Bundle.getSerializable gives null when the key is absent, and that value is passed to
        // the presenter as is.
        groupModel = (PhraseGroupModel) bundle.getSerializable(BUNDLE_KEY_MODEL);
    }


    @Override
    protected String getToolbarTitle() {
        // Generic title ("常用语", Phrases), shown until refreshGroupModel sets the group's own name.
        return "常用语";
    }

    @Override
    protected String getToolbarClick() {
        return "管理";
    }

    @Override
    protected View.OnClickListener getToolBarClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.setEditStatus(!presenter.isEditStatus());
            }
        };
    }


    @Override
    protected void initViewsAndEvents() {
        EventBusUtils.regiterEventBus(this);

        ActivityPhraseGroupDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_phrase_group_detail);
        presenter = new PhraseGroupDetailPresenter(this, this);
        presenter.setBinding(binding);
        // The group is set before loadList, so the load has a group to work from.
        presenter.setGroupModel(groupModel);
        presenter.loadList();

        phraseListView.setOnPhraseOnSelectListener(new PhraseListView.PhraseOnSelectListener() {
            @Override
            public void onSelect(PhraseModel model) {
                // A tap on a phrase goes to the presenter's edit handler.
                presenter.onClickEdit(model);
            }

            @Override
            public void onDelete(PhraseModel model) {
                presenter.onClickDelete(model);
            }

            @Override
            public void onEdit(PhraseModel model) {

            }

            @Override
            public void onAdd(PhraseGroupModel model) {
                // The model passed in is not forwarded. The presenter adds to the group it was
                // given earlier.
                presenter.onClickAddManaual();
            }

            @Override
            public void onSort(List<PhraseModel> modelList) {
                presenter.setSort(modelList);
            }
        });
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_phrase_group_detail;
    }

    @Override
    public void refreshStatus(boolean editStatus) {
        setToolbarClickText(editStatus ? "完成" : "管理");
    }

    @Override
    public void refreshGroupModel(PhraseGroupModel model) {
        // Writes the name straight into the base class's title view. model must not be null here.
        mToolbarTitleTxt.setText(model.getGroupName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPhrase(RefreshPhraseEvent event) {
        // Reloads only the phrase list of this group.
        presenter.loadList();
    }
}
