/*
 * Hall screen that pages through nursing orders in a NursingHallViewPager. The previous and next
 * buttons move both the view model and the pager one step. The accept button acts on the view
 * model's current order, and the toolbar's right button reloads the list. onPageInit hands the
 * optional selected model to the view model, hides the bottom bar and loads the list. It also
 * keeps the view model's current index in step with swipes.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingModel;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.view.NursingHallViewPager;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.viewmodel.NursingHallViewModel;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;
import com.mivovan.processor.support.mvvm.MvvmViewModel;

@Page(layoutRes = R.layout.activity_nursing_hall,
        pageType = Page.Type.MVVM,
        pageTitle = "大厅")
public class NursingHallActivity extends BaseMvvmActivity {

    @PageParam
    NursingModel selectModel;

    @MvvmViewModel
    NursingHallViewModel viewModel;

    @BindView(R.id.nursing_hall_bottom)
    View bottom;
    @BindView(R.id.nursing_hall_viewPager)
    NursingHallViewPager viewPager;

    @OnClick(R.id.nursing_hall_btn_next)
    void onClickNext() {
        viewModel.onNext();
        // If the page actually changes, this pager move also fires onPageSelected below, which
        // calls setCurrent with the new index after onNext has run.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    @OnClick(R.id.nursing_hall_btn_pre)
    void onClickPre() {
        viewModel.onPre();
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
    }

    @OnClick(R.id.nursing_hall_btn_accept)
    void onClickAccect() {
        // The order accepted is whatever the view model currently holds. Swipes and button presses
        // update that through setCurrent.
        viewModel.accessOrder(viewModel.getCurrentModel());
    }

    @Override
    protected void onPageInit() {
        // selectModel is set before the first loadList, so the load can already see it. It may be
        // null when the intent had no such extra.
        viewModel.setSelectModel(selectModel);

        // The bottom bar starts hidden when the page opens.
        bottom.setVisibility(View.GONE);
        mToolbar.setOnRightClick(v -> {
            viewModel.loadList();
        });

        viewModel.loadList();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the view model's current position equal to the pager's selected page,
                // whether it changed by swipe or by the buttons above.
                viewModel.setCurrent(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
