/*
 * A screen for building and submitting a prescription order with category PrescriptionCatalog.WM.
 * Launch parameters arrive in the PageParam fields. onPageInit passes them and the data binding to
 * a PrescriptionPresenter and then calls init, so from then on the presenter holds the order's
 * state. The add-template and submit buttons first run the presenter's validation, then ask for
 * confirmation in a dialog. Tapping a drug opens one detail popup that is reused, and its actions
 * go back to the presenter. EMR edit events reach the presenter over EventBus while the activity
 * is registered.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.activity.BaseMivoVanActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.presenter.PrescriptionPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.validate.ValidateExecutor;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.view.IPrescriptionView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DrugChineseOrderListView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DrugOrderListView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DrugWesternDetailView;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityPrescriptionOrderBinding;
import com.dornemex.mobile.healthmanagement.eventbus.EmrEditEvent;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionCatalog;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionInfo;
import com.dornemex.mobile.healthmanagement.model.dto.RationalDrugUseStatus;
import com.dornemex.mobile.healthmanagement.utils.EventBusUtils;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;
import com.mivovan.processor.compiler.PageNavigator;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page(layoutRes = R.layout.activity_prescription_order)
public class PrescriptionOrderActivity extends BaseMivoVanActivity implements IPrescriptionView {

    /**
     * These fields are filled from the launching Intent by the page injector, using the same names
     * and defaults.
     */
    @PageParam
    String cloudUserId;
    @PageParam
    String orderId;
    @PageParam
    boolean isDefaultUse = false;
    @PageParam
    RationalDrugUseStatus rationalDrugUseStatus;
    @PageParam
    PrescriptionInfo tmpPrescriptionInfo;
    @PageParam
    boolean unNeedCa;
    @PageParam
    boolean clearDiagnosis;
    @PageParam
    boolean hideManufacturer;

    @BindView(R.id.prescription_order_druglist_western)
    DrugOrderListView list_western;
    @BindView(R.id.prescription_order_druglist_chinese)
    DrugChineseOrderListView list_chinese;
    @BindView(R.id.toolbar)
    NavigationToolbar toolbar;

    /**
     * Assigned only in onPageInit. The click handlers, toolbar action and event handler all
     * dereference it, so they depend on onPageInit having run.
     */
    protected PrescriptionPresenter presenter;

    /**
     * Built on the first drug tap and then reused. It stays null until that tap, which is why
     * refreshCollect checks it.
     */
    DrugWesternDetailView drugDetailView;

    @OnClick(R.id.prescription_order_add_tmp)
    void onClickAddTmp() {
        // Validation failures with a null or empty message show no toast at all. Those with a
        // message show it as a warning.
        presenter.checkAddTmpInputValidate(new ValidateExecutor.Callback() {
            @Override
            public void onSuccess() {
                TipContentDialog dialog = new TipContentDialog.Builder(PrescriptionOrderActivity.this)
                        .setTitle("添加模板")
                        .setEditContent("请输入模板名称", 10)
                        .create();
                dialog.setDialogOnClickListener((view1, which) -> {
                    // Only confirm saves the template and closes the dialog. Any other button
                    // leaves the dialog as it is.
                    if (which == TipContentDialog.CONFIRM) {
                        // The typed template name goes straight to the presenter. The error view
                        // is cleared before the dialog closes, so a later dialog does not show it.
                        presenter.insertOrUpdateTmp(dialog.getEditContent());
                        dialog.showErrorView(false);
                        dialog.cancel();
                    }
                });
                dialog.show();
            }

            @Override
            public void onError(Throwable e) {
                if (!TextUtils.isEmpty(e.getMessage())) {
                    showWarningToast(e.getMessage());
                }
            }
        });
    }

    @OnClick(R.id.prescription_order_submit)
    void onClickSubmit() {
        presenter.checkSubmitInputValidate(new ValidateExecutor.Callback() {
            @Override
            public void onSuccess() {
                // The confirm dialog opens only after validation has passed. Cancelling it does
                // nothing.
                DialogUtil.showConfirmTips(PrescriptionOrderActivity.this,
                        "请问是否确认提交？",
                        "确定", "取消", (view, which) -> {
                            // Submission happens only when the dialog is confirmed,
                            // and only after checkSubmitInputValidate has passed.
                            if (which == TipContentDialog.CONFIRM) {
                                presenter.submit();
                            }
                        }
                );
            }

            @Override
            public void onError(Throwable e) {
                if (!TextUtils.isEmpty(e.getMessage())) {
                    showWarningToast(e.getMessage());
                }
            }
        });
    }

    @Override
    protected void onPageInit() {
        // Inflates the layout through data binding. The presenter receives this binding object.
        ActivityPrescriptionOrderBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_prescription_order);
        // 模板
        toolbar.setOnRightClick(v ->
                PageNavigator.readyGoPrescriptionTemplateChooseActivity(PrescriptionOrderActivity.this, dto -> presenter.setTemplateData(dto))
        );

        // Every launch value is given to the presenter before init is called.
        presenter = new PrescriptionPresenter(this, this);
        presenter.setBinding(binding);
        presenter.setCategory(PrescriptionCatalog.WM);
        presenter.setOrderId(orderId);
        presenter.setCloudUserId(cloudUserId);
        presenter.setUnNeedCa(unNeedCa);
        presenter.setRationalDrugUseStatus(rationalDrugUseStatus);
        presenter.setIsDefaultUse(isDefaultUse);
        presenter.setTempData(tmpPrescriptionInfo);
        presenter.setCleanDiagnosis(clearDiagnosis);
        presenter.setHideManufacturer(hideManufacturer);
        presenter.init();

        // Tapping a row opens the detail popup for that row's drug.
        list_western.setOnItemClickListener((view, position) -> {
            showDrugPopView(list_western.getItem(position));
        });

        // The click listener is set on the whole Chinese list view, not on its rows. Any tap on it
        // starts adding a drug.
        list_chinese.setOnClickListener(v -> {
            presenter.onClickAddDrug();
        });

        // Paired with the unregister in onDestroy. Without that, the bus would keep a reference to
        // this activity after it is destroyed.
        EventBusUtils.regiterEventBus(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegisterEventBus(this);
    }

    /**
     * MAIN delivery means the presenter refresh runs on the UI thread, whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEmrEvent(EmrEditEvent emrEditEvent) {
        presenter.refreshByEmrModel(emrEditEvent.getEmrModel());
    }

    /**
     * Called back by the presenter after a collect change. It only forwards to the popup when one
     * has been created.
     */
    @Override
    public void refreshCollect(DrugPrescriptionModel newData) {
        if (this.drugDetailView != null) {
            this.drugDetailView.refreshCollect(newData);
        }
    }

    private void showDrugPopView(DrugPrescriptionModel drug) {
        if (this.drugDetailView == null) {
            // The constructor flags are read from the presenter only when the popup is first
            // built. If they change later, the reused popup does not pick up the change.
            this.drugDetailView = new DrugWesternDetailView(presenter.getIsDefaultUse(), presenter.isHideManufacturer(), true);
        }
        // The listener is replaced on every show, and each action is handed back to the presenter.
        drugDetailView.setOnOptionListener(new DrugWesternDetailView.OnOptionClickListener() {
            @Override
            public void onSave(DrugPrescriptionModel data) {
                presenter.refreshSelectDrug(data);
            }

            @Override
            public void onCollect(DrugPrescriptionModel data) {
                presenter.collectDrug(data);
            }

            @Override
            public void onCancelCollect(DrugPrescriptionModel data) {
                presenter.cancelCollectDrug(data);
            }
        });
        this.drugDetailView.show(PrescriptionOrderActivity.this, drug);
    }
}
