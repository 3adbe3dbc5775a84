/*
 * Drives a screen that creates or edits an Emr template. It owns one EmrModel bound to the layout
 * and, when a template id is given, fills it from the server. Each text field and the diagnosis
 * list are edited on other screens, and their callbacks write straight into whichever model
 * mEmrModel holds at that moment. Calls must begin with setDataBinding, which creates the model,
 * then getEmrTmpDetail, which binds it and loads it if needed. Submitting checks four required
 * fields, converts the model through ExportTmpHandle into an EmrTmpReq, and reports either success
 * or the server's message to the view.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.emr.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.doctor.business.common.VoiceTextContentActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.emr.view.IEmrTmpEditView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.DiagnosisActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.InputTemplateNameView;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityEmrTmpEditBinding;
import com.dornemex.mobile.healthmanagement.model.dto.EmrDiagnosisEditStatus;
import com.dornemex.mobile.healthmanagement.model.dto.EmrModel;
import com.dornemex.mobile.healthmanagement.model.request.emr.EmrDiseaseReq;
import com.dornemex.mobile.healthmanagement.model.request.emr.EmrTmpReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.model.response.base.BaseObjResponse;
import com.dornemex.mobile.healthmanagement.utils.GsonUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.mivovan.processor.compiler.PageNavigator;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.json.JSONObject;

public class EmrTmpEditPresenter extends BasePresenter<IEmrTmpEditView> {

    protected ActivityEmrTmpEditBinding binding;
    /**
     * Shared state for the whole screen; it is replaced wholesale when a template loads, so
     * listeners read this field on every call rather than keeping a reference.
     */
    protected EmrModel mEmrModel;

    /**
     * Null or empty means a new template; this decides both the submit label and the id sent in
     * the save request.
     */
    private String templateId;

    public EmrTmpEditPresenter(IEmrTmpEditView iView, Context context) {
        super(iView, context);
    }

    /**
     * Must run before any other method, because every other method dereferences binding or
     * mEmrModel; calling it again discards the current model.
     */
    public void setDataBinding(ActivityEmrTmpEditBinding binding) {
        this.binding = binding;
        binding.setPresenter(this);
        mEmrModel = new EmrModel();
    }

    /**
     * Normalises the model for editing: it guarantees a non-null diagnosis list (editDiagnosis
     * copies that list, and the submit loop iterates it), forces the edit-enabled status and the
     * loaded flag, then rebinds so the layout shows the current model.
     */
    public void initArgs() {
        if (mEmrModel.getDisease() == null) {
            ArrayList list = new ArrayList<DiagnosisTable>();
            mEmrModel.setDisease(list);
        }
        mEmrModel.setEditStatus(EmrDiagnosisEditStatus.Enable.value);
        mEmrModel.setLoadSuccess(true);
        binding.setEmrModel(mEmrModel);
    }

    /**
     * Initialises and binds first so the form is usable at once; a new template (empty id) stops
     * there with no request.
     */
    public void getEmrTmpDetail(String templateId) {
        this.templateId = templateId;
        initArgs();
        if (!StringUtils.isEmpty(templateId)) {
            getView().showLoading();
            executeAPI(getApi().getEmrTemplateInfo(templateId), new BaseSubscriber<BaseObjResponse, IEmrTmpEditView>() {
                @Override
                protected void onSuccess(BaseObjResponse response) {
                    EmrTmpEditPresenter.this.getView().hideLoading();
                    try {
                        // The payload is read as JSON and its "templateDto" object is
                        // deserialized; a missing key or malformed data throws and lands in the
                        // catch below.
                        JSONObject jsonObject = new JSONObject(response.data.toString());
                        jsonObject = jsonObject.getJSONObject("templateDto");
                        mEmrModel = GsonUtils.json2b(jsonObject.toString(), EmrModel.class);
                        if (mEmrModel != null) {
                            // The view receives the parsed model before initArgs fills in the
                            // list, status and loaded flag and rebinds the layout.
                            EmrTmpEditPresenter.this.getView().refresh(mEmrModel);
                            initArgs();
                        }
                    } catch (Exception e) {
                        EmrTmpEditPresenter.this.getView().showErrorToast("模板详情加载失败");
                    }

                }

                @Override
                protected void onFailure(int errorCode, String errorMessage) {
                    EmrTmpEditPresenter.this.getView().hideLoading();
                    EmrTmpEditPresenter.this.getView().showErrorToast(errorMessage);
                }
            });
        }
    }

    /**
     * True only when name, complaint, current history and at least one diagnosis are present; past
     * history, physical check and advice are optional.
     */
    private boolean validate() {
        if (!TextUtils.isEmpty(mEmrModel.getTemplateName())
                && !TextUtils.isEmpty(mEmrModel.getPatientDisease())
                && !TextUtils.isEmpty(mEmrModel.getCurrentDiseaseCondition())
                && ListUtils.isNotEmpty(mEmrModel.getDisease())) {
            return true;
        }
        return false;
    }

    /**
     * Warns about the first missing field only, in form order. For example, with the name set but
     * the complaint empty, it shows the complaint warning alone even if diagnoses are also
     * missing.
     */
    private void checkValidate() {
        binding.setHadValidate(true);
        if (StringUtils.isEmpty(mEmrModel.getTemplateName())) {
            getView().showWarningToast("请输入模板名称");
        } else if (StringUtils.isEmpty(mEmrModel.getPatientDisease())) {
            getView().showWarningToast("请输入病情主诉");
        } else if (StringUtils.isEmpty(mEmrModel.getCurrentDiseaseCondition())) {
            getView().showWarningToast("请输入现病史");
        } else if (mEmrModel.getDisease() == null || mEmrModel.getDisease().size() == 0) {
            getView().showWarningToast("请选择诊断");
        }
    }

    public void onSubmit() {
        // Invalid input shows a warning and returns before the loading indicator starts, so there
        // is nothing to hide.
        if (!validate()) {
            checkValidate();
            return;
        }
        getView().showLoading();
        // Both new and existing templates go through the same endpoint; only the template id
        // differs.
        ExportTmpHandle handle = new ExportTmpHandle();
        handle.setmEmrModel(mEmrModel);
        handle.setTemplateId(templateId);
        EmrTmpReq request = handle.initEmrTmpReq();
        executeAPI(getApi().saveOrUpdateEmrTemplate(NetUtils.generateRequestBody(request)), new BaseSubscriber<BaseResponse, IEmrTmpEditView>() {

            @Override
            protected void onSuccess(BaseResponse response) {
                // Loading is hidden on both outcomes before the view is notified.
                EmrTmpEditPresenter.this.getView().hideLoading();
                EmrTmpEditPresenter.this.getView().onSubmitSuccess();
            }

            @Override
            protected void onFailure(int errorCode, String errorMessage) {
                EmrTmpEditPresenter.this.getView().hideLoading();
                EmrTmpEditPresenter.this.getView().showErrorToast(errorMessage);
            }
        });
    }

    /**
     * Static and free of presenter state, so it can convert any EmrModel; both setters must be
     * called before initEmrTmpReq.
     */
    public static class ExportTmpHandle {
        private String templateId;
        private EmrModel mEmrModel;

        public void setmEmrModel(EmrModel mEmrModel) {
            this.mEmrModel = mEmrModel;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        /**
         * Copies the text fields one to one, then maps each diagnosis to an EmrDiseaseReq. The
         * model's disease list must be non-null, which initArgs guarantees.
         */
        public EmrTmpReq initEmrTmpReq() {
            EmrTmpReq request = new EmrTmpReq();

            request.setTemplateId(templateId);
            request.setTemplateName(mEmrModel.getTemplateName());
            request.setPhysicalCheck(mEmrModel.getPhysicalCheck());
            request.setPatientDisease(mEmrModel.getPatientDisease());
            request.setPastDiseaseCondition(mEmrModel.getPastDiseaseCondition());
            request.setCurrentDiseaseCondition(mEmrModel.getCurrentDiseaseCondition());
            request.setAdvice(mEmrModel.getAdvice());

            List<DiagnosisTable> disease = mEmrModel.getDisease();
            // Ensures the request has a list to append to before the loop adds entries.
            if (request.getDisease() == null) {
                request.setDisease(new ArrayList<>());
            }
            for (DiagnosisTable table : disease) {
                EmrDiseaseReq tableReq = new EmrDiseaseReq();
                tableReq.setDiseaseId(table.getDiseaseId());
                tableReq.setDiseaseName(table.getDiseaseName());
                // entries without a type are sent as western diagnosis
                tableReq.setType(StringUtils.isEmpty(table.getDiseaseType())
                        ? "WEST_DIAGNOSTIC" : table.getDiseaseType());
                request.getDisease().add(tableReq);
            }
            return request;
        }
    }

    /**
     * Lets the view push a name directly; the text watcher below does the same on each keystroke.
     */
    public void setTemplateName(String templateName) {
        mEmrModel.setTemplateName(templateName);
    }

    public void editPatientDisease() {
        editField("PatientDisease", "病情主诉");
    }

    public void editCurrentDiseaseCondition() {
        editField("CurrentDiseaseCondition", "现病史");
    }

    public void editPastDiseaseCondition() {
        editField("PastDiseaseCondition", "既往史");
    }

    public void editPhysicalCheck() {
        editField("PhysicalCheck", "体格检查");
    }

    public void editAdvice() {
        editField("Advice", "嘱托");
    }

    /**
     * fieldName is passed to EmrModel's getFieldValue and setFieldValue, so it must be a key those
     * methods accept. The current value pre-fills the editor, and the returned text is written
     * back into the model held when the callback fires.
     */
    private void editField(String fieldName, String title) {
        PageNavigator.readyGoVoiceTextContentActivity(context
                , VoiceTextContentActivity.Params
                        .make()
                        .setDefalueValue(mEmrModel.getFieldValue(fieldName))
                        .setTitle(title)
                , (value, model) -> mEmrModel.setFieldValue(fieldName, value));
    }

    private boolean hasEditDiagnosis;

    /**
     * Records the diagnosis ids before editing so the result can be compared as a set. For
     * example, {A,B} before and {B,A} after count as unchanged, because order and duplicates are
     * ignored.
     */
    public void editDiagnosis() {
        TreeSet<String> beforeDiagnosis = new TreeSet<>();
        if (ListUtils.isNotEmpty(mEmrModel.getDisease())) {
            for (DiagnosisTable table : mEmrModel.getDisease()) {
                beforeDiagnosis.add(table.getDiseaseId());
            }
        }
        PageNavigator.readyGoDiagnosisActivity(context
                , DiagnosisActivity.TYPE_PRESCRIPTION
                , false
                , new ArrayList<>(mEmrModel.getDisease())
                , new ArrayList<>(), new PageNavigator.DiagnosisActivityReturn() {
                    @Override
                    public void onReturn(ArrayList<DiagnosisTable> tables) {
                        // A null result leaves the model untouched.
                        if (tables != null) {
                            mEmrModel.setDisease(tables);
                            //judge edit or not
                            TreeSet<String> mAfterDiagnosis = new TreeSet<>();
                            for (DiagnosisTable table : mEmrModel.getDisease()) {
                                mAfterDiagnosis.add(table.getDiseaseId());
                            }
                            if (!beforeDiagnosis.equals(mAfterDiagnosis)) {
                                hasEditDiagnosis = true;
                            }
                        }
                    }
                });
    }

    /**
     * Reads mEmrModel on each change, so typing still updates the current model after a server
     * load has replaced it.
     */
    private InputTemplateNameView.TextWatcherListener textWatcherListener = new InputTemplateNameView.TextWatcherListener() {
        @Override
        public void afterTextChanged(String text) {
            mEmrModel.setTemplateName(text);
        }
    };

    public InputTemplateNameView.TextWatcherListener getTextWatcherListener() {
        return textWatcherListener;
    }

    /**
     * Returns the save label for a new template and the confirm-changes label when editing an
     * existing one.
     */
    public String getSubmitText() {
        if (StringUtils.isEmpty(templateId)) {
            return "保存";
        } else {
            return "确认修改";
        }

    }

    public EmrModel getmEmrModel() {
        return mEmrModel;
    }


}
