/*
 * Declares a voice product list view that receives a ProductInfo adapter and handles item clicks
 * and status changes for an item at a given position.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main.view;

import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.model.response.voice.ProductInfo;

public interface IMainVoiceView extends ILoadDataView {
    void onItemClick(Object item);
    void changeStatus(Object item,int position);
    void setListAdapter(QuickAdapter<ProductInfo> adapter);
}
