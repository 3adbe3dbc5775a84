/*
 * Loads the quick replies of one phrase group with a loading indicator. handleResult does nothing
 * with them.
 */
package com.dornemex.mobile.healthmanagement.app.task;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.model.response.BaseListResponse;
import com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseGroupModel;
import com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseModel;

import io.reactivex.Observable;

public class PhraseListTask extends BackgroundTask<BaseListResponse<PhraseModel>> {

    private String groupId;

    public PhraseListTask(Context context, String groupId) {
        super(context);
        this.groupId = groupId;
        setShowLoading(true);
    }

    @Override
    public Observable<BaseListResponse<PhraseModel>> create() {
        // An id equal to PhraseGroupModel.DEFAULT_GROUP_ID goes to a separate endpoint that takes
        // no id. Every other id, null included, is passed to getQuickReplyList.
        if (PhraseGroupModel.DEFAULT_GROUP_ID.equals(groupId)) {
            return getApi().getDefaultQuickReplyList();
        }
        return getApi().getQuickReplyList(groupId);
    }

    @Override
    public void handleResult(BaseListResponse<PhraseModel> result) {

    }
}
