/*
 * View contract for a phrase group detail screen: it is told about edit mode changes and given an
 * updated group model.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.phrase.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseGroupModel;

public interface IPhraseGroupDetailView extends ILoadDataView{
    void refreshStatus(boolean editStatus);
    void refreshGroupModel(PhraseGroupModel model);
}
