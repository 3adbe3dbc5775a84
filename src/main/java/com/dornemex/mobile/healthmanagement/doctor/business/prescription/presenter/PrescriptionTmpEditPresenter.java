/*
 * Backs the screen that creates or edits one prescription template: it holds the template model,
 * its name and the edit mode, and feeds the model to the layout binding. Click handlers open the
 * text, diagnosis and drug pickers, and each picker's callback writes its result straight into the
 * model. insertOrUpdateTmp saves the template when the name, chief complaint, present illness and
 * diagnoses are all present. Otherwise it turns on validation display and warns about the first
 * missing field. Collection calls and quantity updates change single drug entries and ask the view
 * to redraw them. setPrescriptionInfo must run before setBinding, and setBinding before any
 * validation.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.doctor.business.common.VoiceTextContentActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.DiagnosisActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.view.IPrescriptionTmpEditView;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityPrescriptionTmpEditBinding;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionTemplateModel;
import com.dornemex.mobile.healthmanagement.model.request.prescription.PrescriptionTemplateReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;
import com.mivovan.processor.compiler.PageNavigator;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionTmpEditPresenter extends BasePresenter<IPrescriptionTmpEditView> {

    /**
     * Template being edited; every picker callback changes this object in place, and the save
     * request is built from it.
     */
    private PrescriptionTemplateModel prescriptionInfo;
    private boolean isEdit;
    private String templateName;
    /**
     * Becomes true on the first failed save; it is passed to the binding along with the value.
     */
    private boolean hadValidate;
    private ActivityPrescriptionTmpEditBinding binding;

    public PrescriptionTmpEditPresenter(IPrescriptionTmpEditView view, Context context) {
        super(view, context);
    }

    public PrescriptionTemplateModel getPrescriptionInfo() {
        return prescriptionInfo;
    }

    public void setPrescriptionInfo(PrescriptionTemplateModel prescriptionInfo) {
        this.prescriptionInfo = prescriptionInfo;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setHadValidate(boolean hadValidate) {
        this.hadValidate = hadValidate;
        // This uses binding, so it throws if setBinding has not run yet, and checkValidate depends
        // on that order.
        binding.setHadValidate(hadValidate);
    }
    
    //收藏、取消收藏
    public void collectDrug(DrugPrescriptionModel drugModel) {
        getView().showLoading();
        String doctorOpenId = HealthMgmtApplication.getApp().getDoctorOpenId();
        executeAPI(getApi().saveDrugCollection(doctorOpenId, drugModel.getDrugId()), new BaseSubscriber<BaseResponse, IPrescriptionTmpEditView>() {
            @Override
            protected void onSuccess(BaseResponse response) {
                getView().hideLoading();
                // The collected flag changes only when the request reaches onSuccess; a failure
                // leaves the drug as it was.
                drugModel.setCollected(true);
                getView().refreshCollect(drugModel);
                getView().showToast("收藏成功");
            }

            @Override
            protected void onFailure(int code, String msg) {
                getView().hideLoading();
                getView().showToast("收藏失败");
            }
        });
    }

    public void cancelCollectDrug(DrugPrescriptionModel drugModel) {
        getView().showLoading();
        String doctorOpenId = HealthMgmtApplication.getApp().getDoctorOpenId();
        executeAPI(getApi().cancelDrugCollection(doctorOpenId, drugModel.getDrugId()), new BaseSubscriber<BaseResponse, IPrescriptionTmpEditView>() {
            @Override
            protected void onSuccess(BaseResponse response) {
                getView().hideLoading();
                drugModel.setCollected(false);
                getView().refreshCollect(drugModel);
                getView().showToast("取消收藏成功");
            }

            @Override
            protected void onFailure(int code, String msg) {
                getView().hideLoading();
                getView().showToast("取消收藏失败");
            }
        });
    }


    //病情主诉
    public void onClickPatientDisease() {

        // Opens the voice/text editor filled with the current complaint; the callback replaces the
        // complaint with whatever text the editor returns.
        VoiceTextContentActivity.Params params = VoiceTextContentActivity.Params.make().setTitle("病情主诉").setDefalueValue(prescriptionInfo.getPatientDisease());
        PageNavigator.readyGoVoiceTextContentActivity(context, params, (name, paramsModel) -> {
            prescriptionInfo.setPatientDisease(name);
        });
    }


    //验证提交
    private boolean validate() {
        // The same four conditions that checkValidate reports on; drugs are not required, so a
        // template with no drugs can be saved.
        return !TextUtils.isEmpty(prescriptionInfo.getCurrentDiseaseCondition())
                && !TextUtils.isEmpty(templateName)
                && !TextUtils.isEmpty(prescriptionInfo.getPatientDisease())
                && ListUtils.isNotEmpty(prescriptionInfo.getDiagnosisList());
    }

    private void checkValidate() {
        setHadValidate(true);
        // The checks run in a different order from validate and stop at the first gap, so when
        // both the name and the diagnoses are missing only the name warning appears.
        if (TextUtils.isEmpty(templateName)) {
            getView().showWarningToast("请输入模板名称");
        } else if (TextUtils.isEmpty(prescriptionInfo.getPatientDisease())) {
            getView().showWarningToast("请输入病情主诉");
        } else if (TextUtils.isEmpty(prescriptionInfo.getCurrentDiseaseCondition())) {
            getView().showWarningToast("请输入现病史");
        } else if (!ListUtils.isNotEmpty(prescriptionInfo.getDiagnosisList())) {
            getView().showWarningToast("请选择诊断");
        }
    }

    //提交添加/修改
    public void insertOrUpdateTmp() {
        if (validate()) {
            // The request is built from the model, then the name from the separately held
            // templateName field is set on it.
            PrescriptionTemplateReq req = new PrescriptionTemplateReq(prescriptionInfo);
            req.setPrescriptionTemplateName(templateName);
            getView().showLoading();
            executeAPI(getApi().saveOrUpdatePrescriptionTemplate(NetUtils.generateRequestBody(req)), new BaseSubscriber<BaseDataResponse, IPrescriptionTmpEditView>() {
                @Override
                protected void onSuccess(BaseDataResponse response) {
                    getView().hideLoading();
                    // New and edited templates get the same success message; submitResponse then
                    // hands control back to the view.
                    getView().showSuccessToast("添加成功");
                    getView().submitResponse();
                }

                @Override
                protected void onFailure(int code, String msg) {
                    getView().hideLoading();
                    getView().showToast(msg);
                }
            });
        } else {
            checkValidate();
        }
    }

    //获取提交文字
    public String getSubmitText() {
        // Label for the submit button, chosen by edit mode.
        if (isEdit) {
            return "确认修改";
        } else {
            return "保存";
        }
    }

    //点击选择诊断
    public void onClickDiagnose() {
        // The picker gets a copy of the current diagnoses, so its edits reach the model only
        // through the callback; a null result keeps the existing list.
        PageNavigator.readyGoDiagnosisActivity(context,
                DiagnosisActivity.TYPE_PRESCRIPTION,
                false,
                new ArrayList<>(prescriptionInfo.getDiagnosisList()),
                new ArrayList<>(),
                diagnosisList -> {
                    if (diagnosisList != null) {
                        prescriptionInfo.setDiagnosisList(diagnosisList);
                    }
                }
        );
    }

    //点击现病史
    public void onClickCurrentDiseaseCondition() {
        VoiceTextContentActivity.Params params = VoiceTextContentActivity.Params.make()
                .setDefalueValue(prescriptionInfo.getCurrentDiseaseCondition())
                .setTitle("现病史");
        PageNavigator.readyGoVoiceTextContentActivity(context, params, (name, paramsModel) -> {
            prescriptionInfo.setCurrentDiseaseCondition(name);
        });
    }

    //点击添加药品
    public void onClickAddDrug() {
        // The drug picker also works on a copy, and its result replaces the whole drug list.
        PageNavigator.readyGoDrugWesternActivity(context, new ArrayList<>(prescriptionInfo.getDrugList()), false, tempDrugs -> {
            prescriptionInfo.setDrugList(tempDrugs);
        });
    }


    //刷新已选择的数据
    public void refreshSelectDrug(DrugPrescriptionModel newDrugModel) {
        // A quantity of 0 means the drug was cleared, so it is removed instead of updated.
        boolean isClear = newDrugModel.getQuantity() == 0;

        List<DrugPrescriptionModel> list = getDrugs();
        // Matches by drug id and stops at the first match; a drug id not in the list changes
        // nothing. Removing inside the loop works because break follows at once. Example: with
        // list [A, B], B at quantity 0 leaves [A], and B at quantity 3 replaces index 1.
        for (int i = 0; i < list.size(); i++) {
            DrugPrescriptionModel oldModel = getDrugs().get(i);
            if (oldModel.getDrugId().equals(newDrugModel.getDrugId())) {
                if (isClear) {
                    list.remove(oldModel);
                } else {
                    list.set(i, newDrugModel);
                }
                prescriptionInfo.setDrugList(list);
                break;
            }
        }
    }

    /**
     * Returns the model's own list, so refreshSelectDrug edits it in place.
     */
    public List<DrugPrescriptionModel> getDrugs() {
        return prescriptionInfo.getDrugList();
    }

    /**
     * Pushes the current model into the layout at this moment, so prescriptionInfo must already be
     * set; a later setPrescriptionInfo does not reach the binding.
     */
    public void setBinding(ActivityPrescriptionTmpEditBinding binding) {
        this.binding = binding;
        binding.setPrescriptionInfo(prescriptionInfo);
        binding.setPresenter(this);
    }
}
