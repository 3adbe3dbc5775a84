/*
 * View side of the patient order list. It receives the flattened list, where group header items
 * sit among the orders, and exposes its saved fragment state.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view;

import android.os.Bundle;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.model.response.message.getOrderTabLlstInfo.IPatientOrderModel;

import java.util.List;

/**
 * Patient order View
 */
public interface IPatientOrderView extends ILoadDataView {


    void initRecycleView(List<IPatientOrderModel> list);

    Bundle getFragmentState();

}
