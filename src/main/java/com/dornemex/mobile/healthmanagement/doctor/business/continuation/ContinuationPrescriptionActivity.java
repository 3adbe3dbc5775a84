/*
 * Lists the prescriptions issued for one continuation order and lets the user open one or start a
 * new one. The ContinuationModel from the intent supplies both the order id used to load the list
 * and the flag for whether creating is allowed. Tapping an item opens that prescription's detail
 * by its number, and the button starts a new prescription for the same model. While the page is
 * alive, event bus messages about created or cancelled prescriptions reload the list.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.continuation;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.component.navigation.PrescriptionNavigation;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.continuation.viewmodel.ContinuationPrescriptionViewModel;
import com.dornemex.mobile.healthmanagement.doctor.business.continuation.widget.ContinuationPrescriptionListView;
import com.dornemex.mobile.healthmanagement.eventbus.CancelPrescriptionEvent;
import com.dornemex.mobile.healthmanagement.eventbus.OnCreatePrescriptionEvent;
import com.dornemex.mobile.healthmanagement.model.dto.ContinuationModel;
import com.dornemex.mobile.healthmanagement.utils.EventBusUtils;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;
import com.mivovan.processor.support.mvvm.MvvmViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page(layoutRes = R.layout.activity_continuation_prescription, pageType = Page.Type.MVVM)
public class ContinuationPrescriptionActivity extends BaseMvvmActivity {
    @PageParam
    ContinuationModel continuationModel;
    @BindView(R.id.continuation_prescription_listView)
    ContinuationPrescriptionListView listView;
    @MvvmViewModel
    ContinuationPrescriptionViewModel viewModel;

    @OnClick(R.id.continuation_prescription_btnlayout)
    void onClickNewPrescription() {
        new PrescriptionNavigation(this).onSelectContinuation(continuationModel, true);
    }

    @Override
    protected void onPageInit() {
        EventBusUtils.regiterEventBus(this);
        // continuationModel is read here without a null check, so the page must be opened with the
        // model extra.
        viewModel.setCreatePrescription(continuationModel.canCreate());
        viewModel.loadList(continuationModel.getOrderId());
        listView.setOnItemClickListener(model -> {
            new PrescriptionNavigation(this).onSelectPrescriptionDetail(model.getPrescriptionNumber());
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegisterEventBus(this);
    }

    /**
     * Both handlers reload the list for the same order id, so it reflects the change after a
     * create or cancel event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreatePrescription(OnCreatePrescriptionEvent event){
        viewModel.loadList(continuationModel.getOrderId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelPrescription(CancelPrescriptionEvent event){
        viewModel.loadList(continuationModel.getOrderId());
    }
}
