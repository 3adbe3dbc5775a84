/*
 * Edits the record tied to one order. After the page injector fills its fields, onPageInit
 * registers this activity on EventBus, hands the ids, the CA flag and any preset model to the view
 * model, and then loads the record. While the page is open, EmrTmpEvent models and
 * CancelPrescriptionEvent ids are passed to the view model on the main thread. onDestroy
 * unregisters from the bus before the base teardown runs. On a back press, the user is asked to
 * save when the view model reports edits.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.emr;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.emr.viewmodel.EmrEditViewModel;
import com.dornemex.mobile.healthmanagement.eventbus.CancelPrescriptionEvent;
import com.dornemex.mobile.healthmanagement.eventbus.EmrTmpEvent;
import com.dornemex.mobile.healthmanagement.model.dto.EmrModel;
import com.dornemex.mobile.healthmanagement.utils.EventBusUtils;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;
import com.mivovan.processor.support.mvvm.MvvmViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page(layoutRes = R.layout.activity_emr_edit)
public class EmrEditActivity extends BaseMvvmActivity {

    @MvvmViewModel
    EmrEditViewModel viewModel;

    @PageParam
    String mCloudUserId;

    @PageParam
    String orderId;

    @PageParam
    EmrModel tempEmrModel;

    @PageParam
    boolean unNeedCa;

    @Override
    protected void onPageInit() {
        // Registration is paired with the unregister in onDestroy; without that pairing the bus
        // would keep delivering events to a destroyed activity.
        EventBusUtils.regiterEventBus(this);
        viewModel.init(mCloudUserId, orderId, unNeedCa);
        // The preset model is handed over before getEmrDetail runs. It is null when the launching
        // intent carried none.
        viewModel.setTempEmrModel(tempEmrModel);
        viewModel.getEmrDetail();
    }

    @Override
    protected void onDestroy() {
        EventBusUtils.unRegisterEventBus(this);
        super.onDestroy();
    }

    /**
     * Events without a model are ignored. The same event also closes EmrTemplateActivity, so
     * picking a template returns straight to this editor.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void emrItemEvent(EmrTmpEvent event) {
        if (event.getEmrModel() != null) {
            viewModel.applyEmrTmpData(event.getEmrModel());
        }
    }

    /**
     * Unlike emrItemEvent, this handler does no filtering; every event's prescription id goes to
     * the view model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelPrescriptionEvent(CancelPrescriptionEvent event) {
        viewModel.cancelPrescription(event.getPrescriptionId());
    }

    @Override
    public void onBackPressed() {
        // Without edits, back behaves normally. In the save prompt, confirm submits and leaves
        // closing to the view model; any other button discards the edits and finishes.
        if (viewModel.hasEdit()) {
            DialogUtil.showConfirmTips(this, "是否保存本次编辑", (view, which) -> {
                if (which == TipContentDialog.CONFIRM) {
                    viewModel.onSubmit();
                } else {
                    finish();
                }
            });
        } else {
            super.onBackPressed();
        }
    }
}
