/*
 * View contract for the patient search screen: the presenter calls these to set up the recycler,
 * hand over the adapter, call hideImm and report a tapped patient.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.search.mypatient.view;

import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.model.response.patient.MyPatient;

public interface IMyPatient extends ILoadDataView {
	void onItemClick(MyPatient myPatient);

	void setListAdapter(QuickAdapter<MyPatient> adapter);

	void initRecycleView();

	void hideImm();
}
