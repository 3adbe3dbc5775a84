/*
 * Backs an electronic medical record editing screen: it loads the record for a cloud user, lets
 * the view edit text fields, the diagnosis and the visit status, and then submits the record or
 * saves it as a named template. setCloudUserId must run before setDataBinding, which copies the id
 * into a fresh placeholder model. getEmrDetail later replaces that model with the server copy,
 * bound to the layout. Every edit path writes into the shared mEmrModel and raises hasEdit.
 * onSubmit validates first and sends the model together with hasEditDiagnosis, which is set only
 * when the set of diagnosis ids actually changed.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.emr.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.app.task.GetServiceInfoTask;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter.ReminderPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.common.VoiceTextContentActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.emr.view.IEmrEditView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.DiagnosisActivity;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityEmrEditBinding;
import com.dornemex.mobile.healthmanagement.model.dto.EmrDiagnosisEditStatus;
import com.dornemex.mobile.healthmanagement.model.dto.EmrModel;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionInfo;
import com.dornemex.mobile.healthmanagement.model.request.emr.EmrTmpReq;
import com.dornemex.mobile.healthmanagement.model.request.emr.UpdateEmrReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.model.response.base.BaseObjResponse;
import com.dornemex.mobile.healthmanagement.model.response.emr.UpdateEmrRes;
import com.dornemex.mobile.healthmanagement.netservice.ServiceResCode;
import com.dornemex.mobile.healthmanagement.utils.GsonUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogOnClickListener;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;
import com.mivovan.processor.compiler.PageNavigator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.TreeSet;

import org.json.JSONObject;

public class EmrEditPresenter extends BasePresenter<IEmrEditView> {

    /**
     * Set by setDataBinding; setHadValidate uses it without a null check, so setDataBinding has to
     * run before any validation is triggered.
     */
    protected ActivityEmrEditBinding binding;

    /**
     * Used to resolve both the order id in getEmrDetail and the consult id in finishService.
     */
    private String mCloudUserId;
    private EmrModel mEmrModel;
    /**
     * Filled in getEmrDetail from the resolved order id; prescriptionCancelByOrderId later uses it
     * to cancel by order.
     */
    private String mOrderId;

    /**
     * When set before the detail response arrives, its disease, chief complaint and current
     * condition override the loaded values.
     */
    private EmrModel tempEmrModel;

    /**
     * Raised by field edits, accepted visit-status changes, changed diagnoses and server-side
     * prescription cancellation; the view reads it through hasEdit().
     */
    private boolean hasEdit = false;
    /**
     * Once set true it is never reset here, even if the diagnosis set is later changed back to the
     * original.
     */
    private boolean hasEditDiagnosis;

    public EmrEditPresenter(IEmrEditView iEmrEditView, Context context) {
        super(iEmrEditView, context);
    }

    /**
     * Gives the presenter a non-null model carrying the current ids, so edit methods can run
     * before getEmrDetail returns.
     */
    public void setDataBinding(ActivityEmrEditBinding binding) {
        this.binding = binding;
        binding.setPresenter(this);
        mEmrModel = new EmrModel();
        mEmrModel.setCloudUserId(mCloudUserId);
        mEmrModel.setOrderId(mOrderId);
    }


    /**
     * Resolves the order id first, then fetches the detail for it; the flatMap runs the second
     * call only after the first emits.
     */
    public void getEmrDetail() {
        getView().showLoading();
        GetServiceInfoTask.getInstance().checkAndGetOrderId(mCloudUserId, false, "")
                .flatMap(orderId -> {
                    // Stored before the detail call so onNext can stamp it onto the parsed model.
                    mOrderId = orderId;
                    return executeAndCheckAPI(getApi().getEmrDetail(orderId, ""));
                }).subscribe(addSubscribe(new DisposableObserver<BaseObjResponse>() {
            @Override
            public void onComplete() {
                getView().hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                getView().hideLoading();
                getView().showErrorToast(e.getMessage());
            }

            @Override
            public void onNext(BaseObjResponse res) {
                // Loading is hidden here as well as in onComplete, so the spinner clears as soon
                // as data arrives.
                getView().hideLoading();
                try {
                    if (res.data != null) {
                        // The payload is re-serialised and the "electronicMedRecordDetail" object
                        // pulled out; a missing key throws JSONException, which the catch below
                        // turns into the load-failure toast.
                        JSONObject resJson = new JSONObject(res.data.toString());
                        JSONObject jsonObj = resJson.getJSONObject("electronicMedRecordDetail");
                        mEmrModel = GsonUtils.json2b(jsonObj.toString(), EmrModel.class);
                        // If conversion yields null, the binding and visit-status refresh are
                        // skipped and mEmrModel stays null.
                        if (mEmrModel != null) {
                            mEmrModel.setOrderId(mOrderId);
                            mEmrModel.setCloudUserId(mCloudUserId);
                            // Turns submitEnable() true.
                            mEmrModel.setLoadSuccess(true);
                            if (tempEmrModel != null) {
                                mEmrModel.setDisease(tempEmrModel.getDisease());
                                // Edit status 0 is the value applyEmrTmpData treats as an editable
                                // diagnosis, so merged temp data leaves the diagnosis editable.
                                mEmrModel.setEditStatus(0);
                                mEmrModel.setPatientDisease(tempEmrModel.getPatientDisease());
                                mEmrModel.setCurrentDiseaseCondition(tempEmrModel.getCurrentDiseaseCondition());
                            }
                            if (binding != null) {
                                binding.setEmrModel(mEmrModel);
                            }
                            // Syncs the view's visit toggle with the loaded value.
                            getView().onRefreshVisitStatus(mEmrModel.isVisitStatus());
                        }
                    } else {
                        getView().showErrorToast("加载病历失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    getView().showErrorToast("加载病历失败");
                }

            }
        }));
    }


    /**
     * 病情主诉
     */
    public void editPatientDisease() {
        editField("PatientDisease", "病情主诉");
    }

    /**
     * 现病史
     */
    public void editCurrentDiseaseCondition() {
        editField("CurrentDiseaseCondition", "现病史");
    }

    /**
     * 既往史
     */
    public void editPastDiseaseCondition() {
        editField("PastDiseaseCondition", "既往史");
    }

    /**
     * 体格检查
     */
    public void editPhysicalCheck() {
        editField("PhysicalCheck", "体格检查");
    }

    /**
     * 辅助检查
     */
    public void editAidCheck() {
        editField("AidCheck", "辅助检查");
    }

    /**
     * 嘱托
     */
    public void editAdvice() {
        editField("Advice", "嘱托");
    }


    /**
     * Opens the voice/text screen prefilled with the field's current value; the same fieldName key
     * is used for reading and for writing back.
     */
    private void editField(String fieldName, String fieldTitle) {
        PageNavigator.readyGoVoiceTextContentActivity(context,
                VoiceTextContentActivity.Params.make().setDefalueValue(mEmrModel.getFieldValue(fieldName)).setTitle(fieldTitle),
                (newcontent, repeatValue) -> {
                    mEmrModel.setFieldValue(fieldName, newcontent);
                    // Raised whenever the screen returns content, even if the text is unchanged.
                    hasEdit = true;
                });
    }


    /**
     * 添加病历模板
     */
    public void onAddTemplate() {
        // On failure, checkValidate shows the first missing item instead of opening the dialog.
        if (!validate()) {
            checkValidate();
            return;
        }
        // The helper holds the current model and builds the template request from it when the user
        // confirms.
        EmrTmpEditPresenter.ExportTmpHandle tmpHelper = new EmrTmpEditPresenter.ExportTmpHandle();
        tmpHelper.setmEmrModel(mEmrModel);
        TipContentDialog dialog = new TipContentDialog.Builder(context)
                .setTitle("添加模板")
                .setEditContent("请输入模板名称", 10)
                .create();
        dialog.setDialogOnClickListener(new DialogOnClickListener() {
            @Override
            public void onClick(View view, int which) {
                // Only confirm acts. An empty name keeps the dialog open with its error view, and
                // a name is submitted only when non-empty.
                if (which == TipContentDialog.CONFIRM) {
                    if (TextUtils.isEmpty(dialog.getEditContent())) {
                        dialog.showErrorView(true);
                    } else {
                        EmrTmpReq req = tmpHelper.initEmrTmpReq();
                        req.setTemplateName(dialog.getEditContent());
                        onSubitTemplate(req);
                        dialog.showErrorView(false);
                        dialog.cancel();
                    }
                }
            }
        });
        dialog.show();
    }


    /**
     * 添加病历模板
     */

    public void onSubitTemplate(EmrTmpReq req) {
        getView().showLoading();
        executeAPI(getApi().saveOrUpdateEmrTemplate(NetUtils.generateRequestBody(req)),
                new BaseSubscriber<BaseResponse, IEmrEditView>() {

                    @Override
                    protected void onSuccess(BaseResponse baseDataResponse) {
                        getView().hideLoading();
                        if (baseDataResponse.getResultCode() == ServiceResCode.RESULT_SUCCESS) {
                            getView().showSuccessToast("成功添加模板");
                        } else {
                            getView().showErrorToast(baseDataResponse.getResultDesc());
                        }
                    }

                    @Override
                    protected void onFailure(int errorCode, String error) {
                        getView().hideLoading();
                        getView().showErrorToast(error);
                    }
                });
    }


    public boolean validate() {
        // Null-safe; the content rules themselves live in EmrModel.validate.
        return mEmrModel != null && mEmrModel.validate();
    }

    /**
     * 校验数据
     */
    public void checkValidate() {
        // Marks the binding as validated so the layout can show the validation state before the
        // toast.
        setHadValidate(true);
        // Checks run in order, diagnosis, then chief complaint, then current condition, and only
        // the first failure is shown; current condition is required only while isVisitStatus() is
        // false.
        if (ListUtils.isEmpty(mEmrModel.getDisease())) {
            getView().showWarningToast("请选择诊断");
        } else if (TextUtils.isEmpty(mEmrModel.getPatientDisease())) {
            getView().showWarningToast("请填写病情主诉");
        } else if (!mEmrModel.isVisitStatus() && TextUtils.isEmpty(mEmrModel.getCurrentDiseaseCondition())) {
            getView().showWarningToast("请填写现病史");
        }
    }

    /**
     * 电子病历提交
     */
    public void onSubmit() {
        if (!validate()) {
            checkValidate();
            return;
        }
        getView().showLoading();
        // hasEditDiagnosis travels with the model so the request reflects whether the diagnosis
        // set changed.
        UpdateEmrReq req = new UpdateEmrReq(mEmrModel, hasEditDiagnosis);
        executeAPI(getApi().updateEmr(NetUtils.generateRequestBody(req)),
                new BaseSubscriber<BaseDataResponse<UpdateEmrRes>, IEmrEditView>() {
                    @Override
                    protected void onSuccess(BaseDataResponse<UpdateEmrRes> response) {
                        getView().hideLoading();
                        // The response body is not read; reaching onSuccess is enough to report
                        // success.
                        getView().onSubmitSuccess();
                    }

                    @Override
                    protected void onFailure(int errorCode, String error) {
                        getView().hideLoading();
                        getView().showErrorToast(error);
                    }
                });
    }

    public void setCloudUserId(String mCloudUserId) {
        this.mCloudUserId = mCloudUserId;
    }


    /**
     * 设置病历的初诊/复诊状态
     */
    public void setVisitStatus(boolean visitStatus) {
        // Only a real change is considered; requesting the value the model already has leaves
        // canChange false. Example: current false, request true, with one prescription present,
        // shows the toast and nothing changes; current true, request false, is always accepted.
        boolean canChange = false;
        if (!mEmrModel.isVisitStatus() && visitStatus) {
            if (ListUtils.isNotEmpty(mEmrModel.getInspectionArray())
                    || ListUtils.isNotEmpty(mEmrModel.getPrescriptionArray())) {
                getView().showToast("已开具医嘱的复诊病历不能修改为初诊病历。");
            } else {
                canChange = true;
            }
        } else if (mEmrModel.isVisitStatus() && !visitStatus) {
            canChange = true;
        }
        if (canChange) {
            mEmrModel.setVisitStatus(visitStatus);
            hasEdit = true;
        }
        // Always refreshed, so a rejected or no-op request snaps the view's toggle back to the
        // model value.
        getView().onRefreshVisitStatus(mEmrModel.isVisitStatus());
    }

    public void checkAndEditDiagnosis() {
        if (mEmrModel == null) {
            return;
        }
        // Only the EditCancel status needs confirmation; every other status goes straight to
        // editDiagnosis.
        EmrDiagnosisEditStatus diagnosisEditStatus = EmrDiagnosisEditStatus.match(mEmrModel.getEditStatus());
        if (diagnosisEditStatus == EmrDiagnosisEditStatus.EditCancel) {
            DialogUtil.showConfirmTips(context, "您已开具处方，修改诊断会同步作废处方，是否继续？", new DialogOnClickListener() {
                @Override
                public void onClick(View v, int which) {
                    if (which == TipContentDialog.CONFIRM) {
                        getView().showLoading();
                        // Prescriptions are cancelled on the server by order id before the
                        // diagnosis may change.
                        executeAPI(getApi().prescriptionCancelByOrderId(mOrderId),
                                new BaseSubscriber<BaseResponse, IEmrEditView>() {
                                    @Override
                                    protected void onSuccess(BaseResponse response) {
                                        getView().hideLoading();
                                        getView().showSuccessToast("处方作废成功");
                                        hasEdit = true;
                                        // After the server cancellation the diagnosis becomes
                                        // editable again, and the local prescription and handle
                                        // lists are emptied to match.
                                        mEmrModel.setEditStatus(EmrDiagnosisEditStatus.Enable.value);
                                        mEmrModel.setPrescriptionLArray(new ArrayList<>());
                                        mEmrModel.clearHandleList();
                                        mEmrModel.setHandleList(mEmrModel.getHandleList());
                                        // The editor opens only after a successful cancellation; a
                                        // failure or a dismissed dialog leaves the diagnosis
                                        // untouched.
                                        editDiagnosis();
                                    }

                                    @Override
                                    protected void onFailure(int errorCode, String error) {
                                        getView().hideLoading();
                                        getView().showErrorToast(error);
                                    }
                                });
                    }
                }
            });
            // Prevents the editor from opening while the confirm dialog is pending.
            return;
        }
        editDiagnosis();
    }

    private void editDiagnosis() {
        if (mEmrModel != null) {
            // A TreeSet of disease ids makes the later comparison ignore order and duplicates.
            // Example: original ids {A, B} and returned [B, A] compare equal, so nothing is
            // flagged; returned [A] differs and sets both flags.
            TreeSet<String> diseaseTags = new TreeSet<>();
            if (ListUtils.isNotEmpty(mEmrModel.getDisease())) {
                for (DiagnosisTable diagnosisTable : mEmrModel.getDisease()) {
                    diseaseTags.add(diagnosisTable.getDiseaseId());
                }
            }
            // The picker receives copies of the lists, so the model's list changes only through
            // setDisease in the callback.
            PageNavigator.readyGoDiagnosisActivity(context,
                    DiagnosisActivity.TYPE_PRESCRIPTION,
                    false,
                    new ArrayList<>(mEmrModel.getDisease()),
                    new ArrayList<>(),
                    diagnosisList -> {
                        // A null result leaves the model as it was.
                        if (diagnosisList != null) {
                            mEmrModel.setDisease(diagnosisList);
                            TreeSet<String> editDiseases = new TreeSet<>();
                            for (DiagnosisTable diagnosisTable : mEmrModel.getDisease()) {
                                editDiseases.add(diagnosisTable.getDiseaseId());
                            }
                            if (!diseaseTags.equals(editDiseases)) {
                                hasEditDiagnosis = true;
                                hasEdit = true;
                            }
                        }
                    });
        }
    }

    /**
     * 应用模板数据
     */
    public void applyEmrTmpData(EmrModel tmpDataModel) {
        // Text fields and advice are always replaced; hasEdit is not raised here.
        mEmrModel.setPatientDisease(tmpDataModel.getPatientDisease());
        mEmrModel.setCurrentDiseaseCondition(tmpDataModel.getCurrentDiseaseCondition());
        mEmrModel.setPastDiseaseCondition(tmpDataModel.getPastDiseaseCondition());
        mEmrModel.setPhysicalCheck(tmpDataModel.getPhysicalCheck());
        mEmrModel.setAidCheck(tmpDataModel.getAidCheck());

        //当诊断可编辑的时候，应用模板
        if (mEmrModel.getEditStatus() == 0) {
            mEmrModel.setDisease(tmpDataModel.getDisease());
        }

        mEmrModel.setAdvice(tmpDataModel.getAdvice());
    }


    public String getSubmitText() {
        return "提交";
    }

    /**
     * True only after getEmrDetail has parsed a record and set loadSuccess.
     */
    public boolean submitEnable() {
        return mEmrModel.isLoadSuccess();
    }

    /**
     * 作废处方
     */
    public void cancelPrescription(String prescriptionNumber) {
        // Removes the matching prescription from the local model only; no server call is made and
        // hasEdit is not raised.
        if (ListUtils.isNotEmpty(mEmrModel.getPrescriptionArray())) {
            int matchIndex = -1;
            for (int i = 0; i < mEmrModel.getPrescriptionArray().size(); i++) {
                if (((PrescriptionInfo) mEmrModel.getPrescriptionArray().get(i)).getPrescriptionNumber().equals(prescriptionNumber)) {
                    // The loop keeps going after a match, so with duplicate numbers the last one
                    // is removed and only one entry goes.
                    matchIndex = i;
                }
            }
            if (matchIndex != -1) {
                mEmrModel.getPrescriptionArray().remove(matchIndex);
                mEmrModel.clearHandleList();
                mEmrModel.setHandleList(mEmrModel.getHandleList());
            }
        }
    }

    /**
     * 结束服务
     */
    public void finishService() {
        getView().showLoading();
        // Resolves the consult id, then closes that consult as resolved; the network call runs on
        // a new thread and delivers on the main thread.
        GetServiceInfoTask.getInstance().checkAndGetConsultId(mCloudUserId)
                .flatMap(new Function<String, Observable<BaseObjResponse>>() {
                    @Override
                    public Observable<BaseObjResponse> apply(String consultId) {
                        return getApi().closeConsultOrder(consultId, ReminderPresenter.OperationType_RESOLVED, "")
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread());
                    }
                }).subscribe(addSubscribe(new DisposableObserver<BaseObjResponse>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                getView().hideLoading();
                getView().showErrorToast(e.getMessage());
                // The view is told to move on after an error too, so the screen proceeds whether
                // or not the close succeeded.
                getView().onConsultService();
            }

            @Override
            public void onNext(BaseObjResponse baseObjResponse) {
                getView().hideLoading();
                getView().onConsultService();
            }
        }));
    }


    public boolean hasEdit() {
        return hasEdit;
    }

    /**
     * Takes effect only if called before getEmrDetail's response is handled.
     */
    public void setTempEmrModel(EmrModel tempEmrModel) {
        this.tempEmrModel = tempEmrModel;
    }

    public EmrModel getEmrModel() {
        return mEmrModel;
    }

    /**
     * Mirrored into the binding by setHadValidate; nothing in this class reads it.
     */
    private boolean hadValidate;

    public void setHadValidate(boolean hadValidate) {
        this.hadValidate = hadValidate;
        binding.setHadValidate(hadValidate);
    }
}
