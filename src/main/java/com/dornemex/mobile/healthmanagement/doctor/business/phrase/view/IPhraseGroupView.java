/*
 * View contract for the phrase group screen, told when edit mode changes.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.phrase.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;

public interface IPhraseGroupView extends ILoadDataView{
    void refreshStatus(boolean editStatus);
}
