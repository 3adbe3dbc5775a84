/*
 * Supplies AuditResultActivity's layout and title. On inject it creates the view model, sets the
 * toolbar title if there is a toolbar, and copies the prescription number from the launching
 * intent into the activity.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.audit;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.audit.viewmodel.AuditResultViewModel;
import com.mivovan.processor.support.PageInjector;

public class AuditResultActivity$$PageInjector implements PageInjector {

    private int layoutRes = R.layout.activity_audit_result;

    private String pageTitle = "审方记录";

    @Override
    public void inject(Object object) {
        AuditResultActivity root = (AuditResultActivity) object;

        root.viewModel = new AuditResultViewModel(root);

        if (root.getToolbar() != null) {
            root.getToolbar().setToolbarTitle(pageTitle);
        }

        // The key has to match the one used by the code that starts this activity; if the extra is
        // missing, getStringExtra returns null and prescriptionNumber stays null.
        root.prescriptionNumber = root.getIntent().getStringExtra("BUNDLE_KEY_PRESCRIPTIONNUMBER");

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
