/*
 * Lists app permissions and lets the user request any one of them. onPageInit relies on the view
 * model and list view already being filled in by the injector and binder. Permission state is
 * synced once at start and again each time a request reports back.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.permission;

import butterknife.BindView;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.permission.view.PermissionSettingListView;
import com.dornemex.mobile.healthmanagement.doctor.business.permission.viewmodel.PermissionSettingViewModel;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.mvvm.MvvmViewModel;

@Page(layoutRes = R.layout.activity_permission_setting, pageTitle = "隐私权限", pageType = Page.Type.MVVM)
public class PermissionSettingActivity extends BaseMvvmActivity {

    @BindView(R.id.permission_text_list)
    PermissionSettingListView listView;
    @MvvmViewModel
    PermissionSettingViewModel viewModel;

    @Override
    protected void onPageInit() {
        viewModel.syncPermission();
        listView.setOnItemClickListener(permissionModel -> {
            // The callback ignores whether the permission was granted and re-syncs all state, so
            // the list shows the real result either way.
            permissionModel.requestPermission(this, onGrant -> viewModel.syncPermission());
        });
    }
}
