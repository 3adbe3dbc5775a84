/*
 * Drives the phrase list screen. It binds itself and a PhraseListViewModel into the data-binding
 * layout and loads the group list through PhraseGroupListTask. For a chosen group it fills the
 * phrase list from the view model's per-group cache, or through PhraseListTask when that group is
 * not cached. Selecting a phrase reports a usage count to the server and then tells the view.
 * Adding a phrase opens PhraseAddActivity prefilled with the group.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.phrase.presenter;

import android.content.Context;
import android.os.Bundle;

import com.dornemex.mobile.healthmanagement.app.task.PhraseGroupListTask;
import com.dornemex.mobile.healthmanagement.app.task.PhraseListTask;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.PhraseAddActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.view.IPhraseListView;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.viewmodel.PhraseListViewModel;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityPhraseListBinding;
import com.dornemex.mobile.healthmanagement.model.response.BaseListResponse;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseGroupModel;
import com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseModel;

import java.util.List;

public class PhraseListPresenter extends BasePresenter<IPhraseListView> {

    private ActivityPhraseListBinding binding;
    /**
     * One view model instance is created with the presenter, and every method here reads and
     * writes it. setBinding also hands it to the layout.
     */
    private PhraseListViewModel viewModel = new PhraseListViewModel();

    public PhraseListPresenter(IPhraseListView iView, Context context) {
        super(iView, context);
    }

    public void setBinding(ActivityPhraseListBinding viewDataBinding) {
        binding = viewDataBinding;
        // Both are set so the layout's expressions can call presenter methods and read view model
        // properties.
        viewDataBinding.setPresenter(this);
        viewDataBinding.setViewModel(viewModel);
    }

    public void loadGroupList() {
        new PhraseGroupListTask(context){
            @Override
            public void onSuccess(List<PhraseGroupModel> groupList) {
                viewModel.setGroupList(groupList);
            }
        }.execute();
    }

    /**
     * The group is marked selected before any request, so the selection shows at once. On a cache
     * hit the cached list is shown with no request. On a miss (null) the list is fetched and
     * cached.
     */
    public void loadList(PhraseGroupModel model){
        viewModel.setSelectGroup(model);
        List<PhraseModel> phraseList = viewModel.getPhraseListById(model.getQuickGroupId());
        if(phraseList!=null){
            viewModel.setPhraseList(phraseList);
        }else{
            new PhraseListTask(context,model.getQuickGroupId()){
                @Override
                public void onSuccess(BaseListResponse<PhraseModel> response) {
                    // This is a reference check that keeps a late response off the screen.
                    // Example: select group A and its request starts, then select B. When A's data
                    // arrives selectGroup is B, so the shown list is left alone.
                    if (viewModel.getSelectGroup() == model) {
                        viewModel.setPhraseList(response.getData());
                    }
                    // The response is cached under the group it was requested for whether or not
                    // that group is still selected, so returning to A later needs no request.
                    viewModel.setPhraseList(model.getQuickGroupId(), response.getData());
                }
            }.execute();
        }
    }

    /**
     * Clears the selection, both lists and the whole cache, then reloads the groups. Each group's
     * phrases are fetched again on its next loadList.
     */
    public void refreshGroup(){
        PhraseGroupModel selectGroup = viewModel.getSelectGroup();
        viewModel.clearData();
        new PhraseGroupListTask(context) {
            @Override
            public void onSuccess(List<PhraseGroupModel> groupList) {
                viewModel.setGroupList(groupList);
            }
        }.execute();
    }

    public void addPhrase(PhraseGroupModel model) {
        Bundle bundle = new Bundle();
        // The new PhraseModel carries only the group's name and id, and the add screen reads it
        // under "bundle_key_model".
        PhraseModel phraseModel = new PhraseModel();
        phraseModel.setGroupName(model.getGroupName());
        phraseModel.setQuickGroupId(model.getQuickGroupId());
        bundle.putSerializable("bundle_key_model",phraseModel);
        getView().readyGo(PhraseAddActivity.class,bundle);
    }

    public void onSelect(PhraseModel selectModel){
        getView().showLoading();
        // Success and failure both call onAddCount and hide the loading state, so the view goes
        // ahead with the selection whatever the count request returns.
        executeAPI(getApi().addCountQuickreply(selectModel.getQuickContentId()), new BaseSubscriber<BaseResponse, IPhraseListView>() {
            @Override
            protected void onSuccess(BaseResponse response) {
                PhraseListPresenter.this.getView().onAddCount(selectModel);
                PhraseListPresenter.this.getView().hideLoading();
            }

            @Override
            protected void onFailure(int code, String message) {
                PhraseListPresenter.this.getView().onAddCount(selectModel);
                PhraseListPresenter.this.getView().hideLoading();
            }
        });
    }
}
