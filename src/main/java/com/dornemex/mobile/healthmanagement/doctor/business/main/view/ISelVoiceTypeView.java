/*
 * Declares a type picker view that receives a string list adapter and handles a clicked type item.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main.view;

import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;

public interface ISelVoiceTypeView extends ILoadDataView {
    void onItemTypeClick(Object item);

    void setTypeListAdapter(QuickAdapter<String> adapter);
}
