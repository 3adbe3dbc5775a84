/*
 * Shows the details of one continuation order. The order id injected from the intent is handed to
 * the view model, which then loads the data. While the page is alive it listens on the event bus:
 * a prescription-cancel event reloads the data, and a prescription-creation event both closes the
 * page and reloads it.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.continuation;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.continuation.viewmodel.ContinuationDetailViewModel;
import com.dornemex.mobile.healthmanagement.eventbus.CancelPrescriptionEvent;
import com.dornemex.mobile.healthmanagement.eventbus.OnCreatePrescriptionEvent;
import com.dornemex.mobile.healthmanagement.utils.EventBusUtils;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;
import com.mivovan.processor.support.mvvm.MvvmViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page(layoutRes = R.layout.activity_continuation_detail)
public class ContinuationDetailActivity extends BaseMvvmActivity {
    @PageParam
    String orderId;
    @MvvmViewModel
    ContinuationDetailViewModel viewModel;

    @Override
    protected void onPageInit() {
        // Registration here is paired with the unregistration in onDestroy; without that pairing
        // the bus would keep delivering events to a destroyed activity.
        EventBusUtils.regiterEventBus(this);
        viewModel.setOrderId(orderId);
        viewModel.loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegisterEventBus(this);
    }

    /**
     * The same event type is also delivered to onCreatePrescriptionEvent below. A single creation
     * event therefore both finishes this page and triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreatePrescription(OnCreatePrescriptionEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelPrescriptionEvent(CancelPrescriptionEvent event){
        viewModel.loadData();
    }

    /*
     * 新开处方结束页面，刷新该单
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreatePrescriptionEvent(OnCreatePrescriptionEvent event) {
        viewModel.loadData();
    }
}
