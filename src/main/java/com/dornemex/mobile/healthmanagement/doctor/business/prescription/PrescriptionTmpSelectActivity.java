/*
 * Shows one prescription template. onPageInit registers for bus events, builds the presenter and
 * the data binding, and hands both the template received as a page parameter. It then wires the
 * toolbar's right button to the edit screen and the select-all checkbox to the presenter. When an
 * edit event arrives on the main thread, the replaced template is pushed again to the presenter
 * and the binding. Unregistering in onDestroy pairs with the registration in onPageInit.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription;

import android.databinding.DataBindingUtil;

import butterknife.BindView;

import com.dornemex.mobile.healthmanagement.base.activity.BaseMivoVanActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.presenter.PrescriptionTmpSelectPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.view.IPrescriptionTmpSelectView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.IconFontCheckBox;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityPrescriptionTmpSelectBinding;
import com.dornemex.mobile.healthmanagement.eventbus.PrescriptionTmpEvent;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionTemplateModel;
import com.dornemex.mobile.healthmanagement.utils.EventBusUtils;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;
import com.mivovan.processor.compiler.PageNavigator;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page(layoutRes = R.layout.activity_prescription_tmp_select)
public class PrescriptionTmpSelectActivity extends BaseMivoVanActivity implements IPrescriptionTmpSelectView {

    PrescriptionTmpSelectPresenter presenter;
    ActivityPrescriptionTmpSelectBinding binding;

    /**
     * Filled by the page injector from the launching intent's extra; null if that extra was
     * absent.
     */
    @PageParam
    PrescriptionTemplateModel prescriptionInfo;

    @BindView(R.id.toolbar)
    NavigationToolbar toolbar;

    @BindView(R.id.emr_template_select_all)
    IconFontCheckBox checkAllBox;
    @Override
    protected void onPageInit() {
        EventBusUtils.regiterEventBus(this);
        presenter = new PrescriptionTmpSelectPresenter(this, this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_prescription_tmp_select);
        // The presenter and the binding are given the same model instance, so both work on one
        // template.
        presenter.setPrescriptionInfo(prescriptionInfo);
        binding.setPrescriptionInfo(prescriptionInfo);
        binding.setPresenter(presenter);

        // The lambda reads the prescriptionInfo field at click time, so after refreshData replaces
        // it the editor opens with the newest model.
        toolbar.setOnRightClick(view -> PageNavigator.readyGoPrescriptionTmpEditActivity(this, prescriptionInfo));
        presenter.initSelectAll();
        // Every change of the checkbox, in either direction, is forwarded to the presenter as its
        // checked state.
        checkAllBox.setOnCheckChangeListener((view,isChecked)->{
            presenter.selectAll(isChecked);
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy keeps the bus from delivering events to a destroyed
        // screen.
        EventBusUtils.unRegisterEventBus(this);
        super.onDestroy();
    }

    @Override
    public void submit() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(PrescriptionTmpEvent event) {
        // Events with no model, or of any type other than TYPE_EDIT, leave the screen unchanged.
        if (event.getPrescriptionInfo() == null || event.type != PrescriptionTmpEvent.TYPE_EDIT) {
            return;
        }
        // The field, the presenter and the binding all receive the replaced model.
        prescriptionInfo = event.getPrescriptionInfo();
        presenter.setPrescriptionInfo(prescriptionInfo);
        binding.setPrescriptionInfo(prescriptionInfo);

    }


}
