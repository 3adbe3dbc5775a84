/*
 * Drives the detail screen of one phrase group: it shows the group's phrases, opens screens to add
 * or edit them, deletes them and saves a new order. The group lives in a
 * PhraseGroupDetailViewModel that setBinding exposes to the layout. setGroupModel must run before
 * loadList or any click handler, since they all read the group's id or name from it. Edit mode
 * brackets reordering: turning it on hands the current list to setSort, and turning it off calls
 * mergeSort and then sends the order with saveSort. A successful resort posts RefreshPhraseEvent
 * for other phrase screens.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.phrase.presenter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dornemex.mobile.healthmanagement.app.task.PhraseListTask;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.PhraseAddActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.PhraseSelectActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.view.IPhraseGroupDetailView;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.viewmodel.PhraseGroupDetailViewModel;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityPhraseGroupDetailBinding;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshPhraseEvent;
import com.dornemex.mobile.healthmanagement.model.response.BaseListResponse;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseGroupModel;
import com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseModel;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogOnClickListener;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PhraseGroupDetailPresenter extends BasePresenter<IPhraseGroupDetailView> {

    private PhraseGroupDetailViewModel viewModel = new PhraseGroupDetailViewModel();
    private ActivityPhraseGroupDetailBinding binding;

    public PhraseGroupDetailPresenter(IPhraseGroupDetailView phraseGroupDetailView, Context context) {
        super(phraseGroupDetailView, context);
    }

    public void setBinding(ActivityPhraseGroupDetailBinding binding) {
        this.binding = binding;
        this.binding.setPresenter(this);
        this.binding.setViewModel(viewModel);
    }

    public void onClickAddTemplate() {
        Bundle bundle = new Bundle();
        bundle.putString(PhraseSelectActivity.BUNDLE_KEY_QUICKGROUPID, viewModel.getGroupModel().getQuickGroupId());
        // The selector's limit is 20 minus the phrases already in the group; for example, 15
        // existing phrases allow 5 more, and a group of 20 passes 0.
        bundle.putInt(PhraseSelectActivity.BUNDLE_KEY_MAX, 20 - viewModel.getPhraseList().size());
        getView().readyGo(PhraseSelectActivity.class, bundle);
    }

    public void onClickAddManaual() {
        // A fresh model carries only the current group's name and id, so the add screen receives
        // the group but no quickContentId.
        PhraseModel model = new PhraseModel();
        model.setGroupName(viewModel.getGroupModel().getGroupName());
        model.setQuickGroupId(viewModel.getGroupModel().getQuickGroupId());

        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle_key_model", model);
        getView().readyGo(PhraseAddActivity.class, bundle);
    }

    public void onClickEdit(PhraseModel phraseModel) {
        // The passed phrase is changed in place to carry the current group's id and name before it
        // is sent with the edit flag set to true.
        phraseModel.setQuickGroupId(viewModel.getGroupModel().getQuickGroupId());
        phraseModel.setGroupName(viewModel.getGroupModel().getGroupName());

        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle_key_model", phraseModel);
        bundle.putSerializable("bundle_key_edit", true);
        getView().readyGo(PhraseAddActivity.class, bundle);
    }

    /**
     * Asks for confirmation first; the request itself is made by deletePhrase with the phrase's
     * quickContentId.
     */
    public void onClickDelete(final PhraseModel phraseModel) {
        DialogUtil.showConfirmTips(context, "要删除该常用语么？", "删除", "取消", new DialogOnClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Only confirm deletes; the other button does nothing here.
                if (position == TipContentDialog.CONFIRM) {
                    deletePhrase(phraseModel.getQuickContentId());
                }
            }
        });
    }

    public boolean isEditStatus() {
        return viewModel.isEditStatus();
    }

    /**
     * The view is told of the new mode before the list work. Leaving edit mode uploads the order,
     * while entering it only stores the current list through setSort.
     */
    public void setEditStatus(boolean isEditStatus) {
        viewModel.setEditStatus(isEditStatus);
        getView().refreshStatus(isEditStatus);

        if (!isEditStatus) {
            viewModel.mergeSort();
            saveSort();
        } else
            viewModel.setSort(viewModel.getPhraseList());
    }

    public void setGroupModel(PhraseGroupModel groupModel) {
        viewModel.setGroupModel(groupModel);
        getView().refreshGroupModel(groupModel);
    }

    public void loadList() {
        new PhraseListTask(context, viewModel.getGroupModel().getQuickGroupId()) {
            @Override
            public void onSuccess(BaseListResponse<PhraseModel> data) {
                // Marks the first load as done and replaces the shown list with the server's
                // phrases for this group.
                viewModel.setHasInit(true);
                viewModel.setPhraseList(data.getData());
            }
        }.execute();
    }

    public void deletePhrase(String id) {
        getView().showLoading();
        executeAPI(getApi().deleteQuickReply(id), new BaseSubscriber<BaseResponse, IPhraseGroupDetailView>() {
            @Override
            protected void onSuccess(BaseResponse response) {
                getView().hideLoading();
                getView().showSuccessToast("删除成功");
                // On success the phrase is removed from the local list by id without reloading
                // from the server; on failure the list is left as it was.
                viewModel.delete(id);
            }

            @Override
            protected void onFailure(int code, String errmsg) {
                getView().hideLoading();
                getView().showErrorToast(errmsg);
            }
        });
    }

    public void saveSort() {
        // An empty list sends no request, and in that case no loading indicator is shown.
        if (ListUtils.isNotEmpty(viewModel.getPhraseList())) {
            List<PhraseModel> sortList = viewModel.getPhraseList();

            JsonArray array = new JsonArray();
            for (int i = 0; i < sortList.size(); i++) {
                PhraseModel apiModel = sortList.get(i);
                JsonObject object = new JsonObject();
                object.addProperty("quickContentId", apiModel.getQuickContentId());
                // Sort values are 1-based positions in the current list order: three phrases A, B,
                // C are sent as A=1, B=2, C=3.
                object.addProperty("sort", i + 1);
                array.add(object);
            }
            JsonObject params = new JsonObject();
            params.add("list", array);

            getView().showLoading();
            executeAPI(getApi().resortQuickreply(NetUtils.generateRequestBody(params)), new BaseSubscriber<BaseResponse, IPhraseGroupDetailView>() {
                @Override
                protected void onSuccess(BaseResponse response) {
                    getView().hideLoading();
                    EventBus.getDefault().post(new RefreshPhraseEvent());
                }

                // A failed resort shows the error and reloads the list so the local order matches
                // the server again.
                @Override
                protected void onFailure(int code, String errmsg) {
                    getView().hideLoading();
                    getView().showErrorToast(errmsg);
                    loadList();
                }
            });
        }
    }

    public void setSort(List<PhraseModel> data) {
        viewModel.setSort(data);
    }
}
