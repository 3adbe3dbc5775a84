/*
 * Prepares a DrugChineseActivity for use: inject gives the page a new DrugChineseViewModel built
 * with that page, then copies up to three Serializable extras from the launching Intent into page
 * fields, while the two getters return fixed layout and title values to the PageInjector caller.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription;

import android.content.Intent;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.viewmodel.DrugChineseViewModel;
import com.mivovan.processor.support.PageInjector;

public class DrugChineseActivity$$PageInjector implements PageInjector {

	private int layoutRes = R.layout.activity_prescription_drug_chinese;
	private String pageTitle = "";


	public DrugChineseActivity$$PageInjector() {
	}
	@Override
	public void inject(Object obj) {
		final DrugChineseActivity page = (DrugChineseActivity) obj;
		// The view model is created before any extra is read, so it exists even when the Intent
		// carries none.
		page.viewModel = new DrugChineseViewModel(page);
		Intent intent = page.getIntent();
		// Each extra is read only when its key is present, so a missing key leaves the field
		// unchanged; a value of another type under the key makes the cast throw
		// ClassCastException.
		if (intent.hasExtra("BUNDLE_KEY_CHINESEMODEL")){page.chineseModel = (com.dornemex.mobile.healthmanagement.model.dto.PrescriptionDrugChineseModel) intent.getSerializableExtra("BUNDLE_KEY_CHINESEMODEL");}
		if (intent.hasExtra("BUNDLE_KEY_DRUGMODELS")){page.drugModels = (java.util.ArrayList<com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel>) intent.getSerializableExtra("BUNDLE_KEY_DRUGMODELS");}
		if (intent.hasExtra("BUNDLE_KEY_CHANNELINFO")){page.channelInfo = (com.dornemex.mobile.healthmanagement.model.dto.DrugChannelInfo) intent.getSerializableExtra("BUNDLE_KEY_CHANNELINFO");}
	}


	@Override
	public int getLayoutRes() {
		return layoutRes;
	}

	@Override
	public String getPageTitle() {
		return pageTitle;
	}
}
