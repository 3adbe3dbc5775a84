/*
 * Backs the add/edit phrase screen: it holds the PhraseModel shown through the data binding, lets
 * the user pick a group from a popup, and saves the phrase to the server. setBinding has to come
 * before setPhraseModel, which writes into the binding. setPhraseModel has to come before
 * setQuickContent, onClickGroup or submit, which all read the model. setIsEdit decides whether
 * submit updates an existing phrase or adds a new one. A successful save closes the page and posts
 * RefreshPhraseEvent so other phrase screens can reload.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.phrase.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.dornemex.mobile.healthmanagement.app.task.PhraseGroupListTask;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.view.IPhraseAddView;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityPhraseAddBinding;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshPhraseEvent;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseGroupModel;
import com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseModel;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;
import com.dornemex.mobile.healthmanagement.widget.PopupContentView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PhraseAddPresenter extends BasePresenter<IPhraseAddView> {

    private PhraseModel phraseModel;
    private ActivityPhraseAddBinding binding;
    /**
     * False by default, so submit adds a new phrase unless setIsEdit(true) was called.
     */
    private boolean isEdit;

    public PhraseAddPresenter(IPhraseAddView phraseAddView, Context context) {
        super(phraseAddView, context);
    }

    public void setBinding(ActivityPhraseAddBinding binding) {
        this.binding = binding;
        this.binding.setPresenter(this);
    }

    public void setPhraseModel(PhraseModel phraseModel) {
        // A null model is replaced by an empty one with blank content and group name, so the bound
        // fields show empty text. Its group id stays unset, so validata returns false until a
        // group is chosen.
        if (phraseModel == null) {
            phraseModel = new PhraseModel();
            phraseModel.setQuickContent("");
            phraseModel.setGroupName("");
        }
        this.phraseModel = phraseModel;
        binding.setPhraseModel(phraseModel);
    }

    public void setQuickContent(String quickContent) {
        this.phraseModel.setQuickContent(quickContent);
    }

    /**
     * True only when the model exists and its content, group id and group name are all non-empty;
     * for example, a phrase with text but no chosen group fails.
     */
    public boolean validata() {
        return phraseModel != null
                && !TextUtils.isEmpty(phraseModel.getQuickContent())
                && !TextUtils.isEmpty(phraseModel.getQuickGroupId())
                && !TextUtils.isEmpty(phraseModel.getGroupName());
    }

    public void onClickGroup() {
        new PhraseGroupListTask(context) {
            @Override
            public void onSuccess(List<PhraseGroupModel> data) {
                List<String> groupNames = new ArrayList<>();
                // groupNames and filterList are filled in step and both skip default groups, so
                // popup index i maps to filterList.get(i).
                final List<PhraseGroupModel> filterList = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    PhraseGroupModel model = data.get(i);
                    if (!model.isDefault()) {
                        groupNames.add(model.getGroupName());
                        filterList.add(model);
                    }
                }

                // Stays -1 when no group matches the model's current group id; if several groups
                // match, the last match wins.
                int defaultSelectIndex = -1;
                for (int i = 0; i < filterList.size(); i++) {
                    if (filterList.get(i).getQuickGroupId().equals(phraseModel.getQuickGroupId()))
                        defaultSelectIndex = i;
                }
                new PopupContentView.Builder(context)
                        .setContent(groupNames, (index, key) -> {
                            PhraseGroupModel groupModel = filterList.get(index);
                            phraseModel.setGroupName(groupModel.getGroupName());
                            phraseModel.setQuickGroupId(groupModel.getQuickGroupId());
                            getView().refreshSelectGroup();
                        }, defaultSelectIndex)
                        .setBottomCancelEnable(false)
                        .setTitle("选择分组")
                        .create()
                        .showPopupWindow();
            }
        }.execute();
    }

    public void submit() {
        Map<String, Object> params = new HashMap<>();
        params.put("quickGroupId", phraseModel.getQuickGroupId());
        params.put("quickContent", phraseModel.getQuickContent());
        // Only edits send quickContentId and go to updateQuickReply; new phrases go to
        // addQuickReply with just the group id and content.
        if (isEdit) {
            params.put("quickContentId", phraseModel.getQuickContentId());
        }
        getView().showLoading();
        executeAPI(isEdit ? getApi().updateQuickReply(NetUtils.generateRequestBody(params))
                : getApi().addQuickReply(NetUtils.generateRequestBody(params)), new BaseSubscriber<BaseResponse, IPhraseAddView>() {
            @Override
            protected void onSuccess(BaseResponse response) {
                getView().hideLoading();
                getView().showSuccessToast("保存成功");
                getView().finishPage();
                EventBus.getDefault().post(new RefreshPhraseEvent());
            }

            @Override
            protected void onFailure(int code, String errmsg) {
                getView().hideLoading();
                getView().showErrorToast(errmsg);
            }
        });
    }

    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }
}
