/*
 * Drives the phrase group list screen: it loads the user's groups, creates, renames and deletes
 * them, and saves their order. The list sits in a PhraseGroupViewModel that setBinding exposes to
 * the layout. Creating, renaming or deleting a group posts RefreshPhraseEvent on success and then
 * reloads the list through loadList; on failure these calls only hide loading and show the server
 * message. Edit mode works as a reorder session: entering it stores the current list with setSort,
 * and leaving it calls mergeSort and uploads the order with saveSort.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.phrase.presenter;

import android.content.Context;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dornemex.mobile.healthmanagement.app.task.PhraseGroupListTask;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.view.IPhraseGroupView;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.viewmodel.PhraseGroupViewModel;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityPhraseGroupBinding;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshPhraseEvent;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseGroupModel;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogOnClickListener;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PhraseGroupPresenter extends BasePresenter<IPhraseGroupView> {

    private PhraseGroupViewModel viewModel = new PhraseGroupViewModel();
    private ActivityPhraseGroupBinding binding;

    public PhraseGroupPresenter(IPhraseGroupView view, Context context) {
        super(view, context);
    }

    public void setBinding(ActivityPhraseGroupBinding binding) {
        this.binding = binding;
        this.binding.setPresenter(this);
        this.binding.setViewModel(viewModel);
    }

    /**
     * The view is updated first. false ends a reorder session and sends the order; true only
     * records the list as it stands.
     */
    public void setEditStatus(boolean isEdit) {
        viewModel.setEditStatus(isEdit);
        getView().refreshStatus(isEdit);

        if (!isEdit) {
            viewModel.mergeSort();
            saveSort();
        } else
            viewModel.setSort(viewModel.getPhraseGroupList());
    }

    public boolean isEditStatus() {
        return viewModel.isEditStatus();
    }

    /**
     * Opens a dialog with a text field for the new group's name; confirming passes the typed text
     * straight to createPhraseGroup.
     */
    public void onClickAdd() {
        TipContentDialog dialog = new TipContentDialog.Builder(context)
                .setTitle("新建常用语分组")
                .setEditContent("请输入分组名称", 6)
                .setConfirmText("保存")
                .create();
        dialog.setDialogOnClickListener(new DialogOnClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Only confirm (save) creates the group, with the dialog text as typed.
                if (position == TipContentDialog.CONFIRM) {
                    String content = dialog.getEditContent();
                    createPhraseGroup(content);
                }
            }
        });
        dialog.show();
    }


    public void loadList() {
        new PhraseGroupListTask(context) {
            @Override
            public void onSuccess(List<PhraseGroupModel> data) {
                List<PhraseGroupModel> filterList = new ArrayList<>();
                for (PhraseGroupModel model : data) {
                    // Default groups and groups whose enable() is false are left out, so neither
                    // appears in this list nor is included when saveSort sends the order.
                    if (!model.isDefault() && model.enable())
                        filterList.add(model);
                }

                // The filtered list replaces the previous one on each load, and hasInit records
                // that at least one load has finished.
                viewModel.setHasInit(true);
                viewModel.setPhraseGroupList(filterList);
            }
        }.execute();
    }

    /**
     * Sends the name as given. On success the list is reloaded so the new group appears, with the
     * loading indicator hidden only after the toast.
     */
    public void createPhraseGroup(String content) {
        getView().showLoading();
        executeAPI(getApi().addQuickReplyGroup(content), new BaseSubscriber<BaseResponse, IPhraseGroupView>() {
            @Override
            protected void onSuccess(BaseResponse response) {
                EventBus.getDefault().post(new RefreshPhraseEvent());
                getView().showSuccessToast("新建成功");
                getView().hideLoading();
                loadList();
            }

            @Override
            protected void onFailure(int code, String errmsg) {
                getView().hideLoading();
                getView().showErrorToast(errmsg);
            }
        });
    }

    /**
     * Renames the group with the given id; afterwards the list is reloaded from the server rather
     * than updated locally.
     */
    public void changePhraseGroupName(String quickGroupId, String content) {
        getView().showLoading();
        executeAPI(getApi().updateQuickReplyGroup(quickGroupId, content), new BaseSubscriber<BaseResponse, IPhraseGroupView>() {
            @Override
            protected void onSuccess(BaseResponse response) {
                EventBus.getDefault().post(new RefreshPhraseEvent());
                getView().hideLoading();
                getView().showSuccessToast("修改成功");
                loadList();
            }

            @Override
            protected void onFailure(int code, String errmsg) {
                getView().hideLoading();
                getView().showErrorToast(errmsg);
            }
        });
    }

    /**
     * Deletes the group by id and reloads the list on success, instead of removing the item
     * locally.
     */
    public void deletePhraseGroup(String quickGroupId) {
        getView().showLoading();
        executeAPI(getApi().deleteQuickGroup(quickGroupId), new BaseSubscriber<BaseResponse, IPhraseGroupView>() {
            @Override
            protected void onSuccess(BaseResponse response) {
                EventBus.getDefault().post(new RefreshPhraseEvent());
                getView().hideLoading();
                getView().showSuccessToast("删除成功");
                loadList();
            }

            @Override
            protected void onFailure(int code, String errmsg) {
                getView().hideLoading();
                getView().showErrorToast(errmsg);
            }
        });
    }

    public void saveSort() {
        // Nothing is sent when the list is empty.
        if (ListUtils.isNotEmpty(viewModel.getPhraseGroupList())) {
            List<PhraseGroupModel> sortList = viewModel.getPhraseGroupList();
            JsonArray array = new JsonArray();
            for (int i = 0; i < sortList.size(); i++) {
                PhraseGroupModel model = sortList.get(i);
                JsonObject object = new JsonObject();
                object.addProperty("quickGroupId", model.getQuickGroupId());
                // Each group's sort is its 1-based position; for example, the third group in the
                // list is sent with sort 3.
                object.addProperty("sort", i + 1);
                array.add(object);
            }
            JsonObject params = new JsonObject();
            params.add("list", array);

            getView().showLoading();
            executeAPI(getApi().resortQuickreplyGroup(NetUtils.generateRequestBody(params)), new BaseSubscriber<BaseResponse, IPhraseGroupView>() {
                @Override
                protected void onSuccess(BaseResponse response) {
                    // A successful resort does not reload, because the local list already holds
                    // the order that was sent.
                    getView().hideLoading();
                    EventBus.getDefault().post(new RefreshPhraseEvent());
                }

                // A failed resort shows the error and reloads the list so the local order matches
                // the server's.
                @Override
                protected void onFailure(int code, String errmsg) {
                    getView().hideLoading();
                    getView().showErrorToast(errmsg);
                    loadList();
                }
            });
        }
    }

    /**
     * Passes a list straight to viewModel.setSort, the same call setEditStatus(true) makes with
     * the current list.
     */
    public void setSort(List<PhraseGroupModel> data) {
        viewModel.setSort(data);
    }
}
