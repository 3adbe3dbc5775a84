/*
 * Callbacks the voice-list presenter drives: it receives the adapter, sets up the list, hides the
 * keyboard, and gets row clicks and per-row actions with the item and position.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.search.myvoice.view;

import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.model.response.voice.ProductInfo;

public interface IMyVoiceView extends ILoadDataView{
    void onItemClick(Object object);

    void setListAdapter(QuickAdapter<ProductInfo> quickAdapter);

    void initRecycleView();

    void hideImm();

    void changeStatus(Object object,int which);
}
