/*
 * Declares the callbacks for a status list view: it receives a string list adapter and handles a
 * picked status together with its order id.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main.view;

import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;

public interface IChangeStautsView extends ILoadDataView {
    void onItemStatusClick(Object item,String orderId,String orderStatus);
    void setStatusListAdapter(QuickAdapter<String> adapter);
}
