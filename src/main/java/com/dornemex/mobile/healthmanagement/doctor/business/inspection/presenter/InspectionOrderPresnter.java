/*
 * Runs the inspection order form: it loads patient data, merges in passed-in or draft content,
 * validates, submits, and saves or clears the draft. init creates a fresh InspectionInfo and
 * fetches patient info at once. On success the server fields are merged, and then either the
 * caller's record values override them or a stored draft is offered. All edits, validation and the
 * submit request work on the shared mInspectionInfo, which the data binding also displays.
 * setBinding must come before setInspectionInfo or setHadValidate, since both use binding without
 * a null check. destroy decides whether the draft is kept.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.greendao.SessionDraftTable;
import com.dornemex.mobile.greendao.SessionTable;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.component.navigation.EmrNavigation;
import com.dornemex.mobile.healthmanagement.database.message.ISessionDraftDao;
import com.dornemex.mobile.healthmanagement.doctor.business.common.VoiceTextContentActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.view.IInspectionOrderView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.DiagnosisActivity;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityInspectionOrderBinding;
import com.dornemex.mobile.healthmanagement.eventbus.ChatMessageEvent;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshRecentlyMessageEvent;
import com.dornemex.mobile.healthmanagement.model.dto.EmrModel;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionInfo;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionModel;
import com.dornemex.mobile.healthmanagement.model.dto.PatientInfo;
import com.dornemex.mobile.healthmanagement.model.request.inspection.CreateInspectionReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.inspection.CreateInspectionRes;
import com.dornemex.mobile.healthmanagement.model.response.prescription.PrescriptionPatientInfoRes;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.Md5Utils;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;
import com.mivovan.processor.compiler.PageNavigator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc: 检验检查单提交
 */
public class InspectionOrderPresnter extends BasePresenter<IInspectionOrderView> {

    /**
     * Read only in destroy. When false the draft is neither saved nor cleared on exit, though
     * loadDraft can still offer an existing one.
     */
    private boolean mAllowDraft;
    private ActivityInspectionOrderBinding binding;
    private String mCloudUserId;
    private String mOrderId;
    private String mSessionId;
    private ISessionDraftDao mSessionDraftDao;
    private InspectionInfo mInspectionInfo;
    private boolean hadValidate;
    /**
     * Fixed once in init and used in the idempotency key, so the key changes only when the request
     * content changes.
     */
    private long timestamp;
    /**
     * Selects the V2 endpoint, adds the current disease condition to the request, and makes that
     * field required in checkValidate.
     */
    private boolean isV2Inspection; //v1v2区别
    private InspectionInfo tmpInspectionInfo; //传入的病情与诊断，优先于接口返回的数据
    /**
     * Set only after a successful submit, so that destroy clears the draft instead of saving it.
     */
    private boolean hadSubmit = false;

    public InspectionOrderPresnter(IInspectionOrderView view, Context context) {
        super(view, context);

    }

    /**
     * Every call discards any previous InspectionInfo and immediately starts the patient-info
     * request through getUserInfo.
     */
    public void init(String cloudUserId, String orderId, boolean allowDraft, InspectionInfo recordInfo, boolean isV2Inspection) {
        SessionTable session = new DaoUtils().getSessionDao().queryByPatientId(cloudUserId);
        mAllowDraft = allowDraft;
        mCloudUserId = cloudUserId;
        mOrderId = orderId;
        // With no session for this patient the patient id is used instead, and draft reads, saves
        // and clears all use that key.
        mSessionId = session != null ? session.getSessionId() : cloudUserId;
        mSessionDraftDao = new DaoUtils().getSessionDraftDao();
        this.isV2Inspection = isV2Inspection;
        mInspectionInfo = new InspectionInfo();
        mInspectionInfo.setCloudUserId(cloudUserId);
        mInspectionInfo.setV2Inspection(isV2Inspection);
        tmpInspectionInfo = recordInfo;
        // The binding may not be attached yet. setBinding does not push mInspectionInfo itself, so
        // a binding attached later shows it only after setInspectionInfo.
        if (binding != null) {
            binding.setInspectionInfo(mInspectionInfo);
        }
        timestamp = System.currentTimeMillis();
        getUserInfo();
    }

    /**
     * Called only from getUserInfo's success path, and only when no record info was passed to
     * init, so the draft prompt appears after patient data has loaded.
     */
    private void loadDraft() {
        SessionDraftTable sessionDraftTable = mSessionDraftDao.queryDraft(mSessionId);
        if (sessionDraftTable != null && sessionDraftTable.getInspectionInfo() != null) {
            // Confirm restores the draft; any other answer deletes it. Restoring
            // replaces the whole InspectionInfo, including the patient info just loaded from the
            // server.
            DialogUtil.showConfirmTips(context, "您有未完成的检验检查，需要从草稿中恢复吗？", (dialog, which) -> {
                if (which == TipContentDialog.CONFIRM) {
                    setInspectionInfo(sessionDraftTable.getInspectionInfo());
                } else {
                    clearDraft();
                }
            });
        }
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        getView().showLoading();
        executeAPI(getApi().getInspectionCloudUserInfo(mCloudUserId, mOrderId), new BaseSubscriber<BaseDataResponse<PrescriptionPatientInfoRes>, IInspectionOrderView>() {
            @Override
            protected void onSuccess(BaseDataResponse<PrescriptionPatientInfoRes> res) {
                InspectionOrderPresnter.this.getView().hideLoading();
                PrescriptionPatientInfoRes prescriptionPatientInfoRes = res.getData();
                PatientInfo patientInfo = prescriptionPatientInfoRes.getPatientInfo();
                PrescriptionPatientInfoRes.ElectronicMedInfo electronicMedInfo = prescriptionPatientInfoRes.getElectronicMedInfo();
                List<DiagnosisTable> diseaseDtos = prescriptionPatientInfoRes.getDiseaseDtos();
                // Each server part overwrites its fields only when present, so a missing section
                // leaves the current values untouched.
                if (patientInfo != null) {
                    mInspectionInfo.setPatientInfo(patientInfo);
                }

                if (electronicMedInfo != null) {
                    mInspectionInfo.setCurrentDiseaseCondition(electronicMedInfo.getCurrentDiseaseCondition());
                    mInspectionInfo.setPatientDisease(electronicMedInfo.getPatientDisease());
                }

                if (diseaseDtos != null) {
                    mInspectionInfo.setDiagnosisList(diseaseDtos);
                }

                // The passed-in values win unconditionally, including nulls; a null diagnosis list
                // here replaces the server's list. In this case no draft is offered.
                if(tmpInspectionInfo!=null){
                    mInspectionInfo.setPatientDisease(tmpInspectionInfo.getPatientDisease());
                    mInspectionInfo.setDiagnosisList(tmpInspectionInfo.getDiagnosisList());
                    mInspectionInfo.setCurrentDiseaseCondition(tmpInspectionInfo.getCurrentDiseaseCondition());
                }else{
                    loadDraft(); // 加载草稿
                }
            }

            @Override
            protected void onFailure(int errorCode, String message) {
                InspectionOrderPresnter.this.getView().hideLoading();
                InspectionOrderPresnter.this.getView().showErrorToast(message);
            }
        });

    }


    public void setSelectProjects(LinkedHashMap<String, InspectionModel> projects) {
        mInspectionInfo.setSelectProjects(projects);
    }


    /**
     * Replaces the object rather than copying fields, so later edits, validation and destroy all
     * act on the new instance. binding must be non-null here.
     */
    public void setInspectionInfo(InspectionInfo inspectionInfo) {
        mInspectionInfo = inspectionInfo;
        binding.setInspectionInfo(mInspectionInfo);
    }

    public void submitInspection() {
        // A failed check sends nothing and instead shows the first failing rule through
        // checkValidate.
        if (validate()) {
            CreateInspectionReq calibrationReq = new CreateInspectionReq();
            calibrationReq.setCloudUserId(mCloudUserId);
            calibrationReq.setPatientDisease(mInspectionInfo.getPatientDisease());
            calibrationReq.setDiagnosisList(mInspectionInfo.getDiagnosisList());
            if (isV2Inspection) {
                calibrationReq.setCurrentDiseaseCondition(mInspectionInfo.getCurrentDiseaseCondition());
            }
            calibrationReq.setServiceId(mOrderId);
            calibrationReq.setInspectionCheckInfo(getSelectProjects());

            // The idempotency key is the MD5 of the init timestamp, an underscore and the request
            // JSON. Resubmitting unchanged content reuses the same key, while any edit produces a
            // new one.
            String mKey = Md5Utils.stringToMD5(timestamp + "_" + new Gson().toJson(calibrationReq));
            getView().showLoading();
            RequestBody requestBody = NetUtils.generateRequestBody(calibrationReq, false);
            executeAPI(
                    isV2Inspection ? getIdempotentApi(mKey).createInspectionCheckInfoV2(requestBody) :
                            getIdempotentApi(mKey).createInspectionCheckInfo(requestBody),
                    new BaseSubscriber<BaseDataResponse<CreateInspectionRes>, IInspectionOrderView>() {
                        @Override
                        protected void onSuccess(BaseDataResponse<CreateInspectionRes> response) {
                            InspectionOrderPresnter.this.getView().hideLoading();
                            // Set first, so that if the page closes now, destroy clears the draft
                            // rather than saving the submitted content.
                            hadSubmit = true;
                            //清除草稿
                            new DaoUtils().getSessionDraftDao().clearInspectionDraft(mSessionId);
                            response.getData().getMsgId();
                            response.getData().getInspectionNumber();
                            // The server's creation time is passed to saveFrequency as the time
                            // these diagnoses were used.
                            long createdDate = response.getData().getCreatedDate();
                            // 记录就诊诊断
                            new DaoUtils().getDiagnosisDao().saveFrequency(mInspectionInfo.getDiagnosisList(), DiagnosisActivity.TYPE_INSPECTION, createdDate);
                            // Both events are posted before the view is told of success, so other
                            // subscribers receive them even if the view closes in onSubmitSuccess.
                            EventBus.getDefault().post(new ChatMessageEvent());
                            EventBus.getDefault().post(new RefreshRecentlyMessageEvent());
                            InspectionOrderPresnter.this.getView().onSubmitSuccess();
                        }

                        @Override
                        protected void onFailure(int errorCode, String message) {
                            InspectionOrderPresnter.this.getView().hideLoading();
                            InspectionOrderPresnter.this.getView().showErrorToast(message);
                        }
                    }
            );
        } else {
            checkValidate();
        }
    }

    /**
     * 提交前验证
     */
    public boolean validate() {
        // The rules live in InspectionInfo. checkValidate repeats them only to choose a message,
        // so a new rule added there needs a matching message in checkValidate.
        return mInspectionInfo.validate();
    }


    /**
     * The checks run in a fixed order and only the first failure is shown. For example, a missing
     * complaint and missing projects show only the complaint message.
     */
    public void checkValidate() {
        setHadValidate(true);
        if (TextUtils.isEmpty(mInspectionInfo.getPatientDisease())) {
            getView().showWarningToast("请填写病情主诉");
        } else if (TextUtils.isEmpty(mInspectionInfo.getCurrentDiseaseCondition()) && isV2Inspection) {
            getView().showWarningToast("请填写现病史");
        } else if (ListUtils.isEmpty(mInspectionInfo.getDiagnosisList())) {
            getView().showWarningToast("请选择疾病");
        } else if (mInspectionInfo.getSelectProjects().isEmpty()) {
            getView().showWarningToast("请选择项目");
        } else if (mInspectionInfo.checkEmoji()) {
            getView().showWarningToast("内容中可能包含表情，请修改重试");
        }
    }

    public void removeAllProject() {
        mInspectionInfo.removeAllProject();
    }

    public void removeSelectProject(InspectionModel model) {
        mInspectionInfo.removeSelectProject(model);
    }

    public void addSelectProject(InspectionModel model) {
        mInspectionInfo.addSelectProject(model);
    }

    public List<InspectionModel> getSelectProjects() {
        return mInspectionInfo.getSelectProjects();
    }

    /**
     * Without draft support nothing is stored. Otherwise a submitted order or content that
     * InspectionInfo says needs no draft clears the stored draft, and anything else is saved under
     * mSessionId.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (mAllowDraft) {
            if (hadSubmit || !mInspectionInfo.needDraft()) {
                clearDraft();
            } else {
                saveDraft();
            }
        }
    }

    public void saveDraft() {
        mSessionDraftDao.saveInspectionDraft(mSessionId, mInspectionInfo);
    }

    public void clearDraft() {
        mSessionDraftDao.clearInspectionDraft(mSessionId);
    }

    /**
     * Only registers the presenter on the binding; the inspection info is pushed by init or
     * setInspectionInfo.
     */
    public void setBinding(ActivityInspectionOrderBinding binding) {
        this.binding = binding;
        this.binding.setPresenter(this);
    }

    public void onClickDiagnosis() {
        // Copies of the diagnosis list are passed so the picker does not edit the live list. A
        // null result leaves the current diagnoses unchanged.
        PageNavigator.readyGoDiagnosisActivity(context, DiagnosisActivity.TYPE_INSPECTION, false, new ArrayList<>(mInspectionInfo.getDiagnosisList()), new ArrayList<>(), list -> {
            if (list != null) {
                mInspectionInfo.setDiagnosisList(list);
            }
        });
    }

    public void onClickPatientDisease() {
        VoiceTextContentActivity.Params params = VoiceTextContentActivity.Params.make()
                .setTitle("病情主诉")
                .setDefalueValue(mInspectionInfo.getPatientDisease());
        PageNavigator.readyGoVoiceTextContentActivity(context, params, (text, model) -> {
            mInspectionInfo.setPatientDisease(text);
        });
    }

    public void onClickCurrentDiseaseCondition() {
        VoiceTextContentActivity.Params params = VoiceTextContentActivity.Params.make()
                .setTitle("现病史")
                .setDefalueValue(mInspectionInfo.getCurrentDiseaseCondition());
        PageNavigator.readyGoVoiceTextContentActivity(context, params, (text, model) -> {
            mInspectionInfo.setCurrentDiseaseCondition(text);
        });
    }

    /**
     * Sends the current complaint, history and diagnoses to the EMR flow. refreshByEmrModel writes
     * an EmrModel's three fields back.
     */
    public void editEmr() {
        EmrModel emr = new EmrModel();
        emr.setCurrentDiseaseCondition(mInspectionInfo.getCurrentDiseaseCondition());
        emr.setPatientDisease(mInspectionInfo.getPatientDisease());
        emr.setDisease(mInspectionInfo.getDiagnosisList());
        new EmrNavigation(context).onSelectEmr(mCloudUserId, emr);
    }

    public void setHadValidate(boolean hadValidate) {
        this.hadValidate = hadValidate;
        binding.setHadValidate(hadValidate);
    }

    /**
     * All three fields are overwritten, including null values from the model, so an EmrModel with
     * no diseases clears the diagnosis list.
     */
    public void refreshByEmrModel(EmrModel emrModel) {
        if (emrModel != null && emrModel != null) {
            mInspectionInfo.setCurrentDiseaseCondition(emrModel.getCurrentDiseaseCondition());
            mInspectionInfo.setPatientDisease(emrModel.getPatientDisease());
            mInspectionInfo.setDiagnosisList(emrModel.getDisease());
        }
    }
}
