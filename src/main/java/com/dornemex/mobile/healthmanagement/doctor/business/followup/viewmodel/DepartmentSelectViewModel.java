/*
 * Binds the department-selection screen's generated layout binding to the shared MVVM base view
 * model, adding no state or behaviour of its own and passing the activity straight to the base
 * constructor.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel;

import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityDepartmentSelectBinding;

/**
 * description: 科室分配
 */

public class DepartmentSelectViewModel extends BaseMvvmViewModel<ActivityDepartmentSelectBinding> {
    public DepartmentSelectViewModel(BaseActivity activity) {
        super(activity);
    }
}
