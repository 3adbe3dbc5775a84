/*
 * Edits an existing prescription template, or creates a new one when none was passed in.
 * onPageInit hands the template and a data-binding object to PrescriptionTmpEditPresenter and
 * routes name changes to it. Tapping a drug opens a detail popup whose save and collect actions
 * also go to the presenter. After the presenter saves, submitResponse posts a TYPE_EDIT event so
 * the chooser screen reloads, then closes this screen.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription;

import android.databinding.DataBindingUtil;

import butterknife.BindView;

import com.dornemex.mobile.healthmanagement.base.activity.BaseMivoVanActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.presenter.PrescriptionTmpEditPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.view.IPrescriptionTmpEditView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DrugOrderListView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DrugWesternDetailView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.InputTemplateNameView;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityPrescriptionTmpEditBinding;
import com.dornemex.mobile.healthmanagement.eventbus.PrescriptionTmpEvent;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionTemplateModel;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;

import org.greenrobot.eventbus.EventBus;

@Page(layoutRes = R.layout.activity_prescription_tmp_edit)
public class PrescriptionTmpEditActivity extends BaseMivoVanActivity implements IPrescriptionTmpEditView {


    @BindView(R.id.toolbar)
    NavigationToolbar toolbar;

    @BindView(R.id.prescription_template_name)
    InputTemplateNameView input_tmp_name;

    @BindView(R.id.prescription_template_druglist)
    DrugOrderListView list_drug;
    @PageParam
    PrescriptionTemplateModel prescriptionInfo;


    private PrescriptionTmpEditPresenter presenter;
    public DrugWesternDetailView drugDetailView;

    @Override
    protected void onPageInit() {
        presenter = new PrescriptionTmpEditPresenter(this, this);
        // The binding object is handed to the presenter below, which keeps it alongside the
        // template.
        ActivityPrescriptionTmpEditBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_prescription_tmp_edit);
        // A null template means add mode, and a blank model is created so the presenter never
        // receives null. Otherwise the presenter is switched into edit mode.
        if (prescriptionInfo == null) {
            toolbar.setToolbarTitle("添加模板");
            prescriptionInfo = new PrescriptionTemplateModel();
        } else {
            toolbar.setToolbarTitle("编辑");
            presenter.setEdit(true);
        }
        presenter.setPrescriptionInfo(prescriptionInfo);
        presenter.setBinding(binding);
        // Every text change is pushed to the presenter, so its template name follows the input
        // field.
        input_tmp_name.setTextWatcherListener(text -> {
            presenter.setTemplateName(text);
        });
        // The tapped entry is resolved through list_drug.getItem before the popup is shown.
        list_drug.setOnItemClickListener((view, drugPrescriptionModel) -> showDrugPopView(list_drug.getItem(drugPrescriptionModel)));

    }

    public void showDrugPopView(DrugPrescriptionModel data) {
        // The popup is created once and then reused. Its third flag comes from the first drug
        // shown (quantity not zero), and later drugs keep that setting.
        if (drugDetailView == null) {
            //刷新是否收藏 传参标识
            drugDetailView = new DrugWesternDetailView(false, false, data.getQuantity() != 0);
        }
        // The listener is replaced on every call, so save and collect actions always go to this
        // screen's presenter.
        drugDetailView.setOnOptionListener(new DrugWesternDetailView.OnOptionClickListener() {
            @Override
            public void onSave(DrugPrescriptionModel drugPrescriptionModel) {
                // 更新外部数据源
                presenter.refreshSelectDrug(drugPrescriptionModel);
            }

            @Override
            public void onCollect(DrugPrescriptionModel drugPrescriptionModel) {
                presenter.collectDrug(drugPrescriptionModel);
            }

            @Override
            public void onCancelCollect(DrugPrescriptionModel drugPrescriptionModel) {
                presenter.cancelCollectDrug(drugPrescriptionModel);
            }
        });
        drugDetailView.show(this, data);
    }

    @Override
    public void submitResponse() {
        // 保存成功之后处理 处理返回
        PrescriptionTemplateModel model = presenter.getPrescriptionInfo();
        // The name is read from the input field again, so the posted model carries the text
        // currently on screen.
        model.setPrescriptionTemplateName(input_tmp_name.getText());
        PrescriptionTmpEvent event = new PrescriptionTmpEvent(model);
        event.type = PrescriptionTmpEvent.TYPE_EDIT;
        // The chooser screen's refreshList receives this post on the main thread and reloads its
        // list.
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    public void refreshCollect(DrugPrescriptionModel item) {
        // 刷新详情弹窗的收藏状态
        if (drugDetailView != null) {
            drugDetailView.refreshCollect(item);
        }
    }
}
