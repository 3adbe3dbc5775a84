/*
 * Supplies AuditListActivity's layout resource and page title. On inject it creates the activity's
 * view model and sets the toolbar title.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.audit;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.audit.viewmodel.AuditListViewModel;
import com.mivovan.processor.support.PageInjector;

public class AuditListActivity$$PageInjector implements PageInjector {

    private int layoutRes = R.layout.activity_audit_list;

    private String pageTitle = "移动审方";

    @Override
    public void inject(Object object) {
        AuditListActivity root = (AuditListActivity) object;

        root.viewModel = new AuditListViewModel(root);

        // When the activity has no toolbar, the title is simply not applied.
        if (root.getToolbar() != null) {
            root.getToolbar().setToolbarTitle(pageTitle);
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
