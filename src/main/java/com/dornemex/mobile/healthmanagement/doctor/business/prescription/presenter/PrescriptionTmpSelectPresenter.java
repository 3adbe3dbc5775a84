/*
 * Lets the doctor choose which sections of a prescription template to apply (chief complaint,
 * diagnoses, present illness, drugs), then applies it. Each section view toggles its icon and adds
 * or removes an entry in the ViewModel's selection map under a fixed string key. Select-all fills
 * the map with every non-empty section and records that count as the maximum. The ViewModel works
 * out its bindable flags from the map on every read, so each change ends with refreshAllData.
 * submitTmp checks the drugs, asks for confirmation if some are invalid, then posts an apply event
 * on the default EventBus and tells the view to submit.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.presenter;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;

import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.emr.widget.EmrTmpSelectView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.view.IPrescriptionTmpSelectView;
import com.dornemex.mobile.healthmanagement.eventbus.PrescriptionTmpEvent;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionTemplateModel;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PrescriptionTmpSelectPresenter extends BasePresenter<IPrescriptionTmpSelectView> {


    private PrescriptionTemplateModel prescriptionInfo;
    private ViewModel viewModel = new ViewModel();
    /**
     * Number of non-empty sections found by initSelectAll; isMaxSize compares the map size with it
     * to tell whether everything is selected. It stays 0 until initSelectAll runs.
     */
    private int max_size;

    public PrescriptionTmpSelectPresenter(IPrescriptionTmpSelectView view, Context context) {
        super(view, context);

    }

    public ViewModel getViewModel() {
        return viewModel;
    }

    /**
     * dataBinding 点击事件
     */
    public void onSelectViewClick(View view) {
        // Click entry point for the layout; it casts the clicked view to EmrTmpSelectView, so any
        // other view type throws ClassCastException.
        EmrTmpSelectView selectView = (EmrTmpSelectView) view;
        onSelectViewClick(selectView);
    }


    /**
     * 选中点击事件
     */
    public void onSelectViewClick(EmrTmpSelectView selectView) {
        // The icon toggles before the id is checked, so a view with an unknown id still flips its
        // icon but leaves the map unchanged.
        selectView.setIconSelected(!selectView.isIconSelected());

        Object data = null;
        String selectViewTag = "";
        switch (selectView.getId()) {
            case R.id.prescription_tmp_s_patientDisease://病情主诉
                data = prescriptionInfo.getPatientDisease();
                selectViewTag = "prescription_tmp_s_patientDisease";
                break;
            case R.id.prescription_tmp_s_diagnosis://诊断
                data = prescriptionInfo.getDiagnosisList();
                selectViewTag = "prescription_tmp_s_diagnosis";
                break;
            case R.id.prescription_tmp_s_currentDiseaseCondition://现病史
                data = prescriptionInfo.currentDiseaseCondition;
                selectViewTag = "prescription_tmp_s_currentDiseaseCondition";
                break;
            case R.id.prescription_tmp_s_drug://处方
                data = prescriptionInfo.getDrugList();
                selectViewTag = "prescription_tmp_s_drug";
                break;
        }
        if (isSelectMapNull() || StringUtils.isEmpty(selectViewTag)) {
            return;
        }
        Map<String, Object> selectMap = viewModel.getSelectMap();

        // A non-null value is enough, so an empty complaint string still counts as selected;
        // deselecting, or a null section, removes the key.
        if (data != null && selectView.isIconSelected()) {
            selectMap.put(selectViewTag, data);
        } else {
            selectMap.remove(selectViewTag);
        }
        viewModel.refreshAllData();
    }

    /**
     * 保存
     */
    public void submitTmp() {
        if (isSelectMapNull()) {
            return;
        }

        // A null drug list counts as all valid. Example: with X valid and Y and Z invalid, the
        // dialog lists Y and Z joined by the separator, followed by the fixed question.
        List<String> non_valid_drugName = new ArrayList<>();
        boolean is_valid_drug = true;
        if (prescriptionInfo.getDrugList() != null) {
            for (DrugPrescriptionModel model : prescriptionInfo.getDrugList()) {
                is_valid_drug = is_valid_drug && model.isValid();
                if (!model.isValid()) {
                    non_valid_drugName.add(model.getDrugName());
                }
            }
        }
        if (is_valid_drug) {
            // The event carries the whole template model, not the selection map.
            PrescriptionTmpEvent event = new PrescriptionTmpEvent(prescriptionInfo);
            event.type = PrescriptionTmpEvent.TYPE_APPLY;
            EventBus.getDefault().post(event);
            getView().submit();
        } else {
            String s = TextUtils.join("、", non_valid_drugName) + "已下架，无法添加，是否继续？";
            // Only the confirm button applies the template; any other choice leaves the screen as
            // it is.
            DialogUtil.showConfirmTips(context, s, (view, which) -> {
                if (which == TipContentDialog.CONFIRM) {
                    PrescriptionTmpEvent event = new PrescriptionTmpEvent(prescriptionInfo);
                    event.type = PrescriptionTmpEvent.TYPE_APPLY;
                    EventBus.getDefault().post(event);
                    getView().submit();
                }
            });
        }
    }

    public void setPrescriptionInfo(PrescriptionTemplateModel prescriptionInfo) {
        this.prescriptionInfo = prescriptionInfo;
    }

    public void selectAll(boolean select) {
        if (select) {
            // Selecting all rebuilds the selection from the model; deselecting clears the map but
            // keeps max_size.
            initSelectAll();
        } else {
            if (isSelectMapNull()) {
                return;
            }
            viewModel.getSelectMap().clear();
            viewModel.refreshAllData();
        }
    }

    public void initSelectAll() {
        if (prescriptionInfo != null && !isSelectMapNull()) {
            Map<String, Object> selectMap = viewModel.getSelectMap();
            // Only non-empty sections are added, and max_size counts them: a template with a
            // complaint and drugs but no diagnoses or history gives max_size 2.
            if (!StringUtils.isEmpty(prescriptionInfo.getPatientDisease())) {
                selectMap.put("prescription_tmp_s_patientDisease", prescriptionInfo.getPatientDisease());
            }
            if (!ListUtils.isEmpty(prescriptionInfo.getDiagnosisList())) {
                selectMap.put("prescription_tmp_s_diagnosis", prescriptionInfo.getDiagnosisList());
            }
            if (!StringUtils.isEmpty(prescriptionInfo.getCurrentDiseaseCondition())) {
                selectMap.put("prescription_tmp_s_currentDiseaseCondition", prescriptionInfo.getCurrentDiseaseCondition());
            }
            if (!ListUtils.isEmpty(prescriptionInfo.getDrugList())) {
                selectMap.put("prescription_tmp_s_drug", prescriptionInfo.getDrugList());
            }
            max_size = selectMap.size();
            viewModel.refreshAllData();
        }
        if (viewModel != null) {
            viewModel.refreshAllData();
        }
    }


    public boolean isSelectMapNull() {
        return viewModel == null || viewModel.getSelectMap() == null;
    }

    /**
     * Bindable state for the selection screen; each getter recomputes its value from selectMap on
     * every read, so the cached fields hold only the last result.
     */
    public class ViewModel extends BaseObservable {
        private Map<String, Object> selectMap;
        private boolean canSubmit;
        private boolean isMaxSize;

        public ViewModel() {
            selectMap = new HashMap<>();
        }

        @Bindable
        public Map<String, Object> getSelectMap() {
            return selectMap;
        }

        @Bindable
        public boolean isCanSubmit() {
            // Submit is enabled once at least one section is selected.
            canSubmit = selectMap != null && selectMap.size() > 0;
            return canSubmit;
        }

        @Bindable
        public boolean isMaxSize() {
            // An empty map never counts as fully selected, so a template with no sections
            // (max_size 0) is not shown as all selected.
            isMaxSize = selectMap.size() > 0 && max_size == selectMap.size();
            return isMaxSize;
        }

        // 生成的绑定属性 id：selectMap、canSubmit、maxSize
        public void refreshAllData() {
            // All three ids are notified together because every getter reads the same map.
            notifyPropertyChanged(BR.canSubmit);
            notifyPropertyChanged(BR.maxSize);
            notifyPropertyChanged(BR.selectMap);
        }
    }
}
