/*
 * Loads quick reply groups with a loading indicator and passes only the enabled groups to the list
 * overload of onSuccess, which callers override. handleResult does nothing.
 */
package com.dornemex.mobile.healthmanagement.app.task;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.model.response.BaseListResponse;
import com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseGroupModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class PhraseGroupListTask extends BackgroundTask<BaseListResponse<PhraseGroupModel>> {

    public PhraseGroupListTask(Context context) {
        super(context);
        setShowLoading(true);
    }

    @Override
    public Observable<BaseListResponse<PhraseGroupModel>> create() {
        return getApi().getQuickReplyGroupList();
    }

    @Override
    public void handleResult(BaseListResponse<PhraseGroupModel> result) {

    }

    @Override
    public void onSuccess(BaseListResponse<PhraseGroupModel> result) {
        // The filter keeps server order. For example, groups A (enabled), B (disabled) and C
        // (enabled) yield [A, C] for onSuccess(List).
        List<PhraseGroupModel> data = new ArrayList<>();
        for (PhraseGroupModel model : result.getData()) {
            if (model.enable()) {
                data.add(model);
            }
        }
        onSuccess(data);
    }

    public void onSuccess(List<PhraseGroupModel> data) {
    }
}
