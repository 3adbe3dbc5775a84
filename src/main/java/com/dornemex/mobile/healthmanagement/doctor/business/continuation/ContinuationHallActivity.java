/*
 * Hall page that steps through continuation applications one at a time and accepts the one on
 * screen. Button clicks and swipes both move the view pager. The pager's page-change listener
 * reports each selected position to the view model, which supplies the current model that accept
 * acts on. The list loads when the page starts and again on the toolbar's right button.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.continuation;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.continuation.viewmodel.ContinuationApplyHallViewModel;
import com.dornemex.mobile.healthmanagement.doctor.business.continuation.widget.ContinuationHallDetailViewPager;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.mvvm.MvvmViewModel;

@Page(layoutRes = R.layout.activity_continuation_hall, pageType = Page.Type.MVVM, pageTitle = "大厅")
public class ContinuationHallActivity extends BaseMvvmActivity{
    @BindView(R.id.continuation_hall_viewPager)
    ContinuationHallDetailViewPager viewPager;
    @BindView(R.id.continuation_hall_bottom)
    View bottom;
    @MvvmViewModel
    ContinuationApplyHallViewModel viewModel;

    @OnClick(R.id.continuation_hall_btn_next)
    void onClickNext(){
        viewModel.onNext();
        // ViewPager clamps the index to its page range, so on the last page this stays put. An
        // actual page change reaches onPageSelected below, which updates the view model's
        // position.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);// 滑动到下一页
    }

    @OnClick(R.id.continuation_hall_btn_pre)
    void onClickPre(){
        viewModel.onPre();
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);// 滑动到上一页
    }

    @OnClick(R.id.continuation_hall_btn_accept)
    void onClickAccect(){
        // Accept acts on whichever model the view model holds as current, and onPageSelected keeps
        // that in step with the pager.
        viewModel.accessOrder(viewModel.getCurrentModel());
    }

    @Override
    protected void onPageInit() {
        bottom.setVisibility(View.GONE);
        mToolbar.setOnRightClick(v -> viewModel.loadList());
        viewModel.loadList();

        // page改变监听器
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {

            }

            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            public void onPageSelected(int position) {
                viewModel.setCurrent(position);
            }
        });
    }
}
