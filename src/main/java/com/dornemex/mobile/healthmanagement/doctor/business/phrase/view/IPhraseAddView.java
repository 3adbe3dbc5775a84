/*
 * View contract for the phrase-add screen, with a selected-group refresh.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.phrase.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;

public interface IPhraseAddView extends ILoadDataView{
    void refreshSelectGroup();
}
