/*
 * Callbacks the hospital-selection presenter uses to hand over its list adapter, report a tapped
 * row's data and signal a saved choice.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.change.view;

import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.model.response.login.HospitalInfoList;

public interface ISelHospitalView extends ILoadDataView {

    void setListAdapter(QuickAdapter<HospitalInfoList> mQuickAdapter);

    void onItemClick(Object object);

    void onSelectSuccess();
}
