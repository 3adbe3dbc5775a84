/*
 * Copies the dialog's Bundle arguments into its annotated fields and reports which layout and
 * title the dialog should use. The dialog calls inject from onCreate, and later reads getLayoutRes
 * to inflate its view.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.consultation.widget;

import android.os.Bundle;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationInvitationModel;
import com.mivovan.processor.support.PageInjector;

import java.util.ArrayList;

public class ConsultationInvitationPopupView$$PageInjector implements PageInjector{

	private int layoutRes = R.layout.popwin_view_consultation_invitation;
	private String pageTitle = "";

	@Override
	public void inject(Object object) {
		ConsultationInvitationPopupView page = (ConsultationInvitationPopupView)object;
		// The page must already hold an arguments Bundle, because inject reads it without a check.
		Bundle bundle = page.getArguments();

		// A missing key leaves the field as it was, so purposes keeps its initial empty list.
		if(bundle.containsKey("BUNDLE_KEY_CONSULTATIONMODEL")){
			page.consultationModel=(ConsultationInvitationModel) bundle.getSerializable("BUNDLE_KEY_CONSULTATIONMODEL");
		}
		if(bundle.containsKey("BUNDLE_KEY_PURPOSES")){
			page.purposes=(ArrayList<String>) bundle.getSerializable("BUNDLE_KEY_PURPOSES");
		}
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
