/*
 * View contract for the phrase list; onAddCount follows a selection's count request, whether it
 * succeeds or fails.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.phrase.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseModel;

public interface IPhraseListView extends ILoadDataView {
    void onAddCount(PhraseModel selectModel);
}
