/*
 * MVVM page for choosing doctors. It initialises the injected view model, hands it the doctors
 * list, and forwards each change of the search text to it. The other search callbacks do nothing.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.common;

import butterknife.BindView;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.common.viewmodel.DoctorSelectViewModel;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorInfo;
import com.dornemex.mobile.healthmanagement.widget.searchview.CommonSearchView;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;
import com.mivovan.processor.support.mvvm.MvvmViewModel;

import java.util.ArrayList;

@Page(layoutRes = R.layout.activity_doctor_select, pageType = Page.Type.MVVM)
public class DoctorSelectActivity extends BaseMvvmActivity {

    /**
     * This is output only and not read from the Intent, so it starts as an empty list.
     */
    @PageParam(input = false, output = true)
    ArrayList<DoctorInfo> doctors = new ArrayList<>();

    /**
     * Filled from the Intent by the page injector when the extra is present.
     */
    @PageParam
    ArrayList<String> selectDoctors = new ArrayList<>();

    @MvvmViewModel
    DoctorSelectViewModel viewModel;

    @BindView(R.id.doctor_select_searchview)
    CommonSearchView commonSearchView;

    @Override
    protected void onPageInit() {
        // init runs before the doctors list is handed over.
        viewModel.init();
        viewModel.setSelectDoctors(doctors);

        commonSearchView.setOnSearchListener(new CommonSearchView.OnSearchListener() {
            @Override
            public void onFocus() {

            }

            @Override
            public void onSearch(String s) {

            }

            // Every keystroke's text goes to the view model. Focus, submit, cancel and clear are
            // ignored.
            @Override
            public void onTextChange(String s) {
                viewModel.onSearchContentChange(s);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onClear() {

            }
        });
    }

    public DoctorSelectViewModel getViewModel() {
        return viewModel;
    }
}
