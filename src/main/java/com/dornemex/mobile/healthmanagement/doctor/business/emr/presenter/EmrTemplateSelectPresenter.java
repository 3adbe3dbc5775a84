/*
 * Keeps the loaded template and the set of sections the doctor has chosen from it, and exposes
 * both to the detail layout through data binding. getDetail fetches the template into emrModel and
 * the binding, then initSelectAll preselects every section that has content. Clicks on section
 * views, the select-all box and the edit screen's result change emrModel or the inner ViewModel's
 * selectMap, and refreshAllData then makes the layout re-read the selection, submit and
 * all-selected states. submitTmp copies the chosen sections into a new EmrModel, posts it on the
 * default EventBus and tells the view to close.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.emr.presenter;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.emr.view.IEmrTmpSelectView;
import com.dornemex.mobile.healthmanagement.doctor.business.emr.widget.EmrTmpSelectView;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityEmrTmpSelectBinding;
import com.dornemex.mobile.healthmanagement.eventbus.EmrTmpEvent;
import com.dornemex.mobile.healthmanagement.model.dto.EmrModel;
import com.dornemex.mobile.healthmanagement.model.response.base.BaseObjResponse;
import com.dornemex.mobile.healthmanagement.netservice.ServiceResCode;
import com.dornemex.mobile.healthmanagement.utils.GsonUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class EmrTemplateSelectPresenter extends BasePresenter<IEmrTmpSelectView> {

    /**
     * Null until getDetail succeeds. onSelectViewClick and initSelectAll skip their work while it
     * is null, and updateModel dereferences it without a check.
     */
    private EmrModel emrModel;
    private ViewModel viewModel = new ViewModel();
    private ActivityEmrTmpSelectBinding binding;

    private String templateId;
    /**
     * Number of sections that had content when initSelectAll last ran; isMaxSize compares the
     * current selection against it.
     */
    private int max_size;//有内容的模块

    public EmrTemplateSelectPresenter(IEmrTmpSelectView view, Context context) {
        super(view, context);
    }

    public void getDetail(String templateId) {
        this.templateId = templateId;
        getView().showLoading();
        executeAPI(getApi().getEmrTemplateInfo(templateId), new BaseSubscriber<BaseObjResponse, IEmrTmpSelectView>() {
            @Override
            protected void onSuccess(BaseObjResponse result) {
                EmrTemplateSelectPresenter.this.getView().hideLoading();
                if (result.getResultCode() == ServiceResCode.RESULT_SUCCESS) {
                    try {
                        JSONObject jsonObject = new JSONObject(result.data.toString());
                        JSONObject templateDto = jsonObject.getJSONObject("templateDto");
                        // Only the "templateDto" object inside data is mapped. A missing key or
                        // bad JSON lands in the catch, which shows the exception message.
                        emrModel = (EmrModel) GsonUtils.json2b(templateDto.toString(), EmrModel.class);
                        binding.setEmrModel(emrModel);
                        // Selecting all here means a freshly opened template starts with every
                        // section that has content already chosen.
                        initSelectAll();
                    } catch (Exception e) {
                        EmrTemplateSelectPresenter.this.getView().showErrorToast(e.getMessage());
                    }
                } else {
                    EmrTemplateSelectPresenter.this.getView().showErrorToast(result.getResultDesc());
                }
            }

            @Override
            protected void onFailure(int code, String msg) {
                EmrTemplateSelectPresenter.this.getView().hideLoading();
                EmrTemplateSelectPresenter.this.getView().showErrorToast(msg);
            }
        });
    }

    public void updateModel(EmrModel emrModel) {
        // Copying field by field keeps the same instance that getDetail set on the binding; a null
        // argument leaves everything unchanged.
        if (emrModel != null) {
            this.emrModel.setTemplateName(emrModel.getTemplateName());
            this.emrModel.setPatientDisease(emrModel.getPatientDisease());
            this.emrModel.setCurrentDiseaseCondition(emrModel.getCurrentDiseaseCondition());
            this.emrModel.setPastDiseaseCondition(emrModel.getPastDiseaseCondition());
            this.emrModel.setPhysicalCheck(emrModel.getPhysicalCheck());
            this.emrModel.setDisease(emrModel.getDisease());
            this.emrModel.setAdvice(emrModel.getAdvice());
        }

    }

    /**
     * Entry point that takes a plain View; the cast throws ClassCastException for any view that is
     * not an EmrTmpSelectView.
     */
    public void onSelectViewClick(View view) {//选择模块view点击事件
        onSelectViewClick((EmrTmpSelectView) view);
    }

    public void onSelectViewClick(EmrTmpSelectView viewModel) {//选择模块view点击事件
        if (emrModel == null)
            return;

        // The icon flips before the id is checked, so a view whose id matches no case still
        // toggles while the selection is left as it was.
        viewModel.setIconSelected(!viewModel.isIconSelected());

        String mapKey = "";
        Object object = null;
        // Each section view id maps to one model field and one fixed key; initSelectAll writes and
        // submitTmp reads these same keys.
        switch (viewModel.getId()) {
            case R.id.emr_tmp_s_patientDisease://主诉
                object = emrModel.getPatientDisease();
                mapKey = "emr_tmp_s_patientDisease";
                break;
            case R.id.emr_tmp_s_diseaseCondition://现病史
                object = emrModel.getCurrentDiseaseCondition();
                mapKey = "emr_tmp_s_diseaseCondition";
                break;
            case R.id.emr_tmp_s_pastDiseaseCondition://既往史
                object = emrModel.getPastDiseaseCondition();
                mapKey = "emr_tmp_s_pastDiseaseCondition";
                break;
            case R.id.emr_tmp_s_physicalCheck://查体
                object = emrModel.getPhysicalCheck();
                mapKey = "emr_tmp_s_physicalCheck";
                break;
            case R.id.emr_tmp_s_disease://诊断疾病
                object = emrModel.getDisease();
                mapKey = "emr_tmp_s_disease";
                break;
            case R.id.emr_tmp_s_advice://西医处置
                object = emrModel.getAdvice();
                mapKey = "emr_tmp_s_advice";
                break;
        }

        if (!isSelectMapNull()) {//selectMap不是空
            if (!StringUtils.isEmpty(mapKey)) {
                Map<String, Object> selectMap = this.viewModel.getSelectMap();
                // A section whose field is null is removed even when its icon is now selected, so
                // an empty section never counts toward canSubmit. For example, selecting advice
                // while getAdvice() is null leaves the map size unchanged.
                if (object != null && viewModel.isIconSelected()) {
                    selectMap.put(mapKey, object);
                } else
                    selectMap.remove(mapKey);

                this.viewModel.refreshAllData();//刷新绑定的选择状态
            }
        }
    }

    public void submitTmp() {
        if (!isSelectMapNull()) {
            // The new model starts empty, and only sections with a key in selectMap are copied.
            // Each value is taken from emrModel as it is now, not from the value stored in the
            // map.
            EmrModel emrModel = new EmrModel();
            for (String key : viewModel.getSelectMap().keySet()) {
                switch (key) {
                    case "emr_tmp_s_patientDisease":
                        emrModel.setPatientDisease(this.emrModel.getPatientDisease());
                        continue;
                    case "emr_tmp_s_diseaseCondition":
                        emrModel.setCurrentDiseaseCondition(this.emrModel.getCurrentDiseaseCondition());
                        continue;
                    case "emr_tmp_s_pastDiseaseCondition":
                        emrModel.setPastDiseaseCondition(this.emrModel.getPastDiseaseCondition());
                        continue;
                    case "emr_tmp_s_physicalCheck":
                        emrModel.setPhysicalCheck(this.emrModel.getPhysicalCheck());
                        continue;
                    case "emr_tmp_s_disease":
                        emrModel.setDisease(this.emrModel.getDisease());
                        continue;
                    case "emr_tmp_s_advice":
                        emrModel.setAdvice(this.emrModel.getAdvice());
                        continue;
                }
            }

            EmrTmpEvent emrTmpEvent = new EmrTmpEvent();
            emrTmpEvent.setEmrModel(emrModel);
            // Subscribers to EmrTmpEvent on the default bus receive the partial model, and
            // getView().submit() then lets the activity finish.
            EventBus.getDefault().post(emrTmpEvent);
            getView().submit();
        }
    }

    public void selectAll(boolean isChecked) {
        // Checking the box re-runs initSelectAll, which puts every section with content back;
        // unchecking it empties the map.
        if (isChecked) {
            initSelectAll();
        } else {
            if (!isSelectMapNull()) {
                viewModel.getSelectMap().clear();
                viewModel.refreshAllData();
            }
        }
    }

    public void initSelectAll() {
        if (emrModel != null) {
            if (!isSelectMapNull()) {
                Map<String, Object> selectMap = viewModel.getSelectMap();

                // Each section goes in only when it has content. put on an existing key replaces
                // the value, so running this again never grows the map past the six keys.
                if (!StringUtils.isEmpty(emrModel.getPatientDisease()))
                    selectMap.put("emr_tmp_s_patientDisease", emrModel.getPatientDisease());
                if (!StringUtils.isEmpty(emrModel.getCurrentDiseaseCondition()))
                    selectMap.put("emr_tmp_s_diseaseCondition", emrModel.getCurrentDiseaseCondition());
                if (!StringUtils.isEmpty(emrModel.getPastDiseaseCondition()))
                    selectMap.put("emr_tmp_s_pastDiseaseCondition", emrModel.getPastDiseaseCondition());
                if (!StringUtils.isEmpty(emrModel.getPhysicalCheck()))
                    selectMap.put("emr_tmp_s_physicalCheck", emrModel.getPhysicalCheck());
                if (!ListUtils.isEmpty(emrModel.getDisease()))
                    selectMap.put("emr_tmp_s_disease", emrModel.getDisease());
                if (!StringUtils.isEmpty(emrModel.getAdvice()))
                    selectMap.put("emr_tmp_s_advice", emrModel.getAdvice());

                // Example: a template with only patientDisease, disease and advice filled gives
                // max_size 3. Deselecting one leaves size 2, so isMaxSize turns false while
                // canSubmit stays true.
                max_size = selectMap.size();

                viewModel.refreshAllData();//刷新绑定的选择状态

            }
        }
        // Runs even when emrModel is null, so the bindings are refreshed whether or not anything
        // was selected.
        if (viewModel != null)
            viewModel.refreshAllData();
    }

    public void setBinding(ActivityEmrTmpSelectBinding binding) {
        this.binding = binding;
    }

    /**
     * Checks for null only. An empty map counts as not null, so callers still go ahead when
     * nothing is selected.
     */
    public boolean isSelectMapNull() {
        return viewModel == null || viewModel.getSelectMap() == null;
    }

    public ViewModel getViewModel() {
        return viewModel;
    }

    /**
     * An inner class so that isMaxSize can read the presenter's max_size. canSubmit and maxSize
     * are computed from selectMap on every read, and the layout re-reads canSubmit, maxSize and
     * selectMap only after refreshAllData notifies them.
     */
    public class ViewModel extends BaseObservable {
        private Map<String, Object> selectMap = new HashMap<>();
        private boolean canSubmit;
        private boolean isMaxSize;

        @Bindable
        public Map<String, Object> getSelectMap() {
            return selectMap;
        }

        @Bindable
        public boolean isCanSubmit() {
            // True once at least one section is selected; a size of 0 gives false.
            canSubmit = selectMap != null && selectMap.size() > 0;
            return canSubmit;
        }

        @Bindable
        public boolean isMaxSize() {
            // Requires a non-empty map, so a template with no content (max_size 0) never reports
            // all selected.
            isMaxSize = selectMap.size() > 0 && max_size == selectMap.size();
            return isMaxSize;
        }

        public void refreshAllData() {//通知绑定属性刷新
            notifyPropertyChanged(BR.canSubmit);
            notifyPropertyChanged(BR.maxSize);
            notifyPropertyChanged(BR.selectMap);
        }

    }
}
