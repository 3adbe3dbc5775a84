/*
 * Drives a doctor's prescription-creation screen. It loads the patient's prescription context from
 * the server, merges template or continuation data, offers to restore a saved draft and syncs drug
 * details, then runs a submit chain of rational-drug-use review, outflow split confirmation and
 * idempotent creation. init() runs loadFromServer, loadFromTempData, loadFromDraft and
 * validateDrugList in that order. Every later edit acts on the single mPrescriptionInfo object
 * that loadFromServer creates and binds. setCloudUserId, setBinding and the template, order and
 * flag setters must be called before init, because the load steps read them. Edits set hasEdit,
 * and destroy() saves an edited prescription that was not submitted as a per-session draft.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.greendao.SessionDraftTable;
import com.dornemex.mobile.greendao.SessionTable;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.component.TimeComponent;
import com.dornemex.mobile.healthmanagement.component.navigation.EmrNavigation;
import com.dornemex.mobile.healthmanagement.component.navigation.PrescriptionNavigation;
import com.dornemex.mobile.healthmanagement.database.message.ISessionDraftDao;
import com.dornemex.mobile.healthmanagement.doctor.business.common.VoiceTextContentActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.DiagnosisActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.exception.CaCheckException;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.validate.DrugChineseChannelValidateBehavior;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.validate.ValidateBehavior;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.validate.ValidateExecutor;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.view.IPrescriptionView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.PrescriptionReviewDialogView;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityPrescriptionOrderBinding;
import com.dornemex.mobile.healthmanagement.eventbus.ChatMessageEvent;
import com.dornemex.mobile.healthmanagement.eventbus.OnCreatePrescriptionEvent;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshRecentlyMessageEvent;
import com.dornemex.mobile.healthmanagement.model.dto.DiagnosisType;
import com.dornemex.mobile.healthmanagement.model.dto.DrugChannelInfo;
import com.dornemex.mobile.healthmanagement.model.dto.DrugModel;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;
import com.dornemex.mobile.healthmanagement.model.dto.EmrModel;
import com.dornemex.mobile.healthmanagement.model.dto.PayMethodInfo;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionCatalog;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionDiseaseInfo;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionInfo;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionTemplateModel;
import com.dornemex.mobile.healthmanagement.model.dto.RationalDrugUseStatus;
import com.dornemex.mobile.healthmanagement.model.request.prescription.CreatePrescriptionReq;
import com.dornemex.mobile.healthmanagement.model.request.prescription.PrescriptionTemplateReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.model.response.prescription.BatchGetDrugListRes;
import com.dornemex.mobile.healthmanagement.model.response.prescription.CreatePrescriptionRes;
import com.dornemex.mobile.healthmanagement.model.response.prescription.GetDieaseInfoRes;
import com.dornemex.mobile.healthmanagement.model.response.prescription.PrescriptionPatientInfoRes;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.Md5Utils;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;
import com.dornemex.mobile.healthmanagement.widget.PopupContentView;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;
import com.mivovan.processor.compiler.PageNavigator;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class PrescriptionPresenter extends BasePresenter<IPrescriptionView> {

    /**
     * The one prescription every step edits; it stays null until loadFromServer succeeds, which is
     * why the public methods check it first.
     */
    private PrescriptionInfo mPrescriptionInfo;
    /**
     * True once the doctor has accepted the outflow split warning, so checkOutflow skips the
     * server call. setDrugs and refreshSelectDrug reset it, so any drug change brings the check
     * back on the next submit.
     */
    private boolean mCheckOutflow = false;
    /**
     * Marks user edits. canSaveDraft requires it, and createPrescription clears it after a
     * successful call so the submitted prescription is not saved as a draft.
     */
    private boolean hasEdit = false;
    private boolean isAllowDraft = true;//处方草稿默认开启
    /**
     * Template or continuation data from setTempData; when non-null, loadFromTempData merges it
     * into the prescription loaded from the server.
     */
    private PrescriptionInfo tmpPrescriptionInfo;
    /**
     * Draft key: the patient's session id, or the cloud user id when no session row exists.
     */
    private String mSessionId;
    private String mCloudUserId;
    private ISessionDraftDao sessionDraftDao;
    /**
     * Sent as the request's prescription type; setContinuation switches it between the regular and
     * the continuation value.
     */
    private String prescriptionType = "DOCTOR_PRESCRIPTION";
    private boolean isContinuation;
    /**
     * ICD-10 diagnoses moved out of the loaded list when cleanDiagnosis is set; they are passed to
     * the diagnosis page as suggestions.
     */
    private List<DiagnosisTable> recommendDiagnosis = new ArrayList<>();
    /**
     * UNNEED skips the review in checkAutoReview and keeps autoReviewId out of the create request.
     */
    private RationalDrugUseStatus rationalDrugUseStatus = RationalDrugUseStatus.UNNEED;
    /**
     * Review id from the last rational-drug-use check, or null when that check returned no data.
     */
    private String autoReviewId;
    /**
     * Non-null once a create call returned data; canSaveDraft then refuses to save a draft.
     */
    private CreatePrescriptionRes createPrescriptionRes;//处方创建响应
    private boolean unNeedCa;//无需CA签名时，创建成功后直接关闭页面
    private String orderId;//服务订单号
    /**
     * Pay options from the patient info response, listed by editPayType; setPayMethodInfos
     * replaces the contents, not the list object.
     */
    private List<PayMethodInfo> payMethodInfos = new ArrayList<>();
    /**
     * Default pay option from the server, also set as the prescription's initial pay method.
     */
    private PayMethodInfo defaultPayMethodInfo = null;
    private DrugChannelInfo channelInfo;//接口返回的药品通道配置
    /**
     * Must be set through setBinding before init, because loadFromServer, loadFromTempData and
     * setPayMethodInfos call it without a null check.
     */
    private ActivityPrescriptionOrderBinding binding;
    /**
     * When set and no template data exists, loadFromTempData empties the loaded diagnoses.
     */
    private boolean cleanDiagnosis;
    /**
     * Passed to the western drug picker and mirrored to the binding by its setter.
     */
    private boolean hideManufacturer;
    /**
     * Fixed at construction, so two create requests with the same content from one presenter
     * produce the same hash in createPrescription.
     */
    private long systemTimestamp = System.currentTimeMillis();//用于生成幂等请求标识
    /**
     * When true, checkDefaultDosage drops drugs whose dosage unit differs from their default unit.
     */
    private boolean isDefaultUse;

    public PrescriptionPresenter(IPrescriptionView iView, Context context) {
        super(iView, context);
    }

    public void setCloudUserId(String cloudUserId) {
        // Also sent with the patient info, disease list and create requests.
        this.mCloudUserId = cloudUserId;
        // Must be called before init(). It sets sessionDraftDao and mSessionId, which
        // loadFromDraft and the draft methods use. mSessionId is the patient id when the patient
        // has no session.
        SessionTable sessionTable = new DaoUtils().getSessionDao().queryByPatientId(cloudUserId);
        sessionDraftDao = new DaoUtils().getSessionDraftDao();
        mSessionId = null != sessionTable ? sessionTable.getSessionId() : cloudUserId;
    }

    /**
     * Runs the load chain once. The observer ignores emissions because each step writes
     * mPrescriptionInfo and the binding directly; any failure hides loading and toasts the error's
     * message.
     */
    public void init() {
        DisposableObserver<PrescriptionInfo> observer = new DisposableObserver<PrescriptionInfo>() {
            @Override
            public void onNext(PrescriptionInfo prescriptionInfo) {
            }

            @Override
            public void onError(Throwable e) {
                getView().hideLoading();
                getView().showErrorToast(e.getMessage());
            }

            @Override
            public void onComplete() {
                getView().hideLoading();
            }
        };
        loadData().subscribe(addSubscribe(observer));
    }

    /**
     * Every step after the first ignores its input, because all of them work on mPrescriptionInfo.
     * The order matters: server data, then the template merge, then the draft prompt, then the
     * drug sync, so the drugs of a restored draft are also synced and filtered.
     */
    private Observable<PrescriptionInfo> loadData() {
        return loadFromServer().flatMap(prescriptionInfo -> loadFromTempData(prescriptionInfo))
                .flatMap(prescriptionInfo -> loadFromDraft())
                .flatMap(prescriptionInfo -> validateDrugList());
    }

    /**
     * Refreshes each drug from the server, then filters the list with checkDefaultDosage. An empty
     * list emits at once without a request.
     */
    private Observable<PrescriptionInfo> validateDrugList() {
        if (ListUtils.isEmpty(mPrescriptionInfo.getDrugList())) {
            return Observable.just(mPrescriptionInfo);
        } else {
            Map<String, Object> requstMap = new HashMap<>();
            List<String> drugIds = new ArrayList<>();
            for (DrugPrescriptionModel drugPrescriptionModel : mPrescriptionInfo.getDrugList()) {
                drugIds.add(drugPrescriptionModel.getDrugId());
            }
            requstMap.put("drugIds", drugIds);
            // The request body is the id list itself. A failed call becomes an empty response, so
            // drugs keep their local data but still pass through checkDefaultDosage.
            return executeAndCheckAPI(getApi().batchGetDrugList(NetUtils.generateRequestBody(drugIds)))
                    .doOnSubscribe(disposable -> getView().showLoading())
                    .onErrorReturn(t -> new BatchGetDrugListRes())
                    .flatMap(batchGetDrugListRes -> {
                        getView().hideLoading();
                        // Keyed by drug id; if the response repeats an id, the later entry wins.
                        LinkedHashMap<String, DrugModel> drugModelLinkedHashMap = new LinkedHashMap<>();
                        if (ListUtils.isNotEmpty(batchGetDrugListRes.getDrugList())) {
                            for (DrugModel drugModel : batchGetDrugListRes.getDrugList()) {
                                drugModelLinkedHashMap.put(drugModel.getDrugId(), drugModel);
                            }
                            // Drugs with no match in the response are left unsynced, and their
                            // sync flag is not set.
                            for (DrugPrescriptionModel drugPrescriptionModel : mPrescriptionInfo.getDrugList()) {
                                if (drugModelLinkedHashMap.containsKey(drugPrescriptionModel.getDrugId())) {
                                    drugPrescriptionModel.sync(drugModelLinkedHashMap.get(drugPrescriptionModel.getDrugId()));
                                    drugPrescriptionModel.setHasSyncServer(true);
                                }
                            }
                        }
                        // Runs even when the response had no drugs, so the unit filter and its tip
                        // apply on every non-empty sync.
                        mPrescriptionInfo.setDrugList(checkDefaultDosage(mPrescriptionInfo.getDrugList()));
                        return Observable.just(mPrescriptionInfo);
                    });
        }
    }

    /**
     * Builds a fresh PrescriptionInfo from the patient info response for mCloudUserId and orderId,
     * stores it as mPrescriptionInfo and binds it. Pay options and drug channel settings are kept
     * in fields for the later pickers and validation.
     */
    private Observable<PrescriptionInfo> loadFromServer() {
        return executeAndCheckAPI(getApi().getCloudUserInfo(mCloudUserId, orderId))
                .doOnSubscribe(disposable -> getView().showLoading())
                .flatMap(baseDataResponse -> {
                    getView().hideLoading();
                    PrescriptionPatientInfoRes patientInfoRes = baseDataResponse.getData();
                    PrescriptionInfo prescriptionInfo = new PrescriptionInfo();
                    prescriptionInfo.setCloudUserId(mCloudUserId);
                    prescriptionInfo.setUserInfo(patientInfoRes.getPatientInfo());
                    prescriptionInfo.setDiagnosisList(patientInfoRes.getDiseaseDtos());
                    // Medical record fields are copied only when the response carries a record;
                    // otherwise they keep the new object's values.
                    if (patientInfoRes.getElectronicMedInfo() != null) {
                        prescriptionInfo.setCurrentDiseaseCondition(patientInfoRes.getElectronicMedInfo()
                                .getCurrentDiseaseCondition());
                        prescriptionInfo.setPatientDisease(patientInfoRes.getElectronicMedInfo()
                                .getPatientDisease());
                    }
                    defaultPayMethodInfo = patientInfoRes.getDefSvObjectInfo();
                    // setPayMethodInfos also updates the binding's has-pay-methods flag.
                    setPayMethodInfos(patientInfoRes.getSvObjectInfo());
                    prescriptionInfo.setPayMethod(defaultPayMethodInfo);
                    // Defaults the catalog to western medicine (WM) when the new object has none.
                    if (TextUtils.isEmpty(prescriptionInfo.getPrescriptionCatalog())) {
                        prescriptionInfo.setPrescriptionCatalog(PrescriptionCatalog.WM.code);
                    }
                    channelInfo = patientInfoRes.getDrugInfo();
                    mPrescriptionInfo = prescriptionInfo;
                    binding.setPrescriptionInfo(mPrescriptionInfo);
                    return Observable.just(prescriptionInfo);
                });
    }

    /**
     * cleanDiagnosis applies only when no template data was given; template data is merged with
     * refresh instead.
     */
    private Observable<PrescriptionInfo> loadFromTempData(PrescriptionInfo prescriptionInfo) {
        if (null != tmpPrescriptionInfo) {
            mPrescriptionInfo.refresh(tmpPrescriptionInfo);
        }
        else if (cleanDiagnosis) {
            // The argument and mPrescriptionInfo are the same object here, so this walks the
            // loaded diagnoses before they are replaced by an empty list. Only ICD-10 entries
            // become suggestions; the others are simply dropped.
            for (DiagnosisTable table : prescriptionInfo.getDiagnosisList()) {
                if (DiagnosisType.match(table.getDiseaseType()) == DiagnosisType.ICD_10) {
                    recommendDiagnosis.add(table);
                }
            }
            mPrescriptionInfo.setDiagnosisList(new ArrayList<>());
        }
        // Rebinding pushes the merged or cleared state to the layout.
        this.binding.setPrescriptionInfo(mPrescriptionInfo);
        return Observable.just(prescriptionInfo);
    }

    /**
     * Returns a new list of the valid drugs that pass the unit rule; invalid drugs are dropped
     * without notice. Example with isDefaultUse true: A (unit equals default), B (unit differs), C
     * (invalid) gives [A], and a tip names B. With isDefaultUse false only the validity check
     * applies.
     */
    private List<DrugPrescriptionModel> checkDefaultDosage(List<DrugPrescriptionModel> drugList) {
        List<DrugPrescriptionModel> newList = new ArrayList<>();
        List<String> noDefaultUseDrugs = new ArrayList<>();
        for (DrugPrescriptionModel drugPrescriptionModel : drugList) {
            if (!drugPrescriptionModel.isValid()) {
                continue;
            }
            if (isDefaultUse && !drugPrescriptionModel.getDosageUnit().equals(drugPrescriptionModel.getDefaultDosageUnit())) {
                noDefaultUseDrugs.add(drugPrescriptionModel.getDrugName());
            }
            else {
                newList.add(drugPrescriptionModel);
            }
        }
        // One tip lists all dropped names joined by commas; its button does nothing more.
        if (ListUtils.isNotEmpty(noDefaultUseDrugs)) {
            DialogUtil.showTips(context,
                    TextUtils.join(",", noDefaultUseDrugs) + "用量单位缺失无法添加，请联系管理员补充信息",
                    (dialog, which) -> {
            });
        }
        return newList;
    }

    /**
     * Emits mPrescriptionInfo once, either restored from the session draft or unchanged. It errors
     * only when the server step left no prescription.
     */
    private Observable<PrescriptionInfo> loadFromDraft() {
        return Observable.create(emitter -> {
            // Drafts are looked up by mSessionId, which setCloudUserId sets.
            SessionDraftTable sessionDraftTable = sessionDraftDao.queryDraft(mSessionId);
            if (mPrescriptionInfo == null) {
                emitter.onError(new Exception("获取数据失败"));
                return;
            }
            // No draft is offered when template data was given, since setTempData turns
            // isAllowDraft off.
            if (isAllowDraft && sessionDraftTable != null && sessionDraftTable.getPrescriptionInfo() != null) {
                // The stream emits only after the dialog is answered; confirm restores the
                // draft into the existing object.
                DialogUtil.showConfirmTips(context, "您有未完成的处方，需要从草稿中恢复吗？", (dialog, which) -> {
                    if (which == TipContentDialog.CONFIRM) {
                        // A restored draft counts as an edit, so leaving again saves it back as a
                        // draft.
                        hasEdit = true;
                        PrescriptionInfo info = sessionDraftTable.getPrescriptionInfo();
                        mPrescriptionInfo.refresh(info);
                        emitter.onNext(mPrescriptionInfo);
                        emitter.onComplete();
                    }
                    else {
                        // Declining deletes the stored draft and keeps the server or template
                        // state.
                        clearDraft();
                        emitter.onNext(mPrescriptionInfo);
                        emitter.onComplete();
                    }
                });
            }
            else {
                emitter.onNext(mPrescriptionInfo);
                emitter.onComplete();
            }
        });
    }

    /**
     * Like the other setters here, it marks the prescription edited only when one exists.
     */
    private void setPatientDisease(String patientDisease) {
        if (mPrescriptionInfo != null) {
            hasEdit = true;
            mPrescriptionInfo.setPatientDisease(patientDisease);
        }
    }

    private void setCurrentDiseaseCondition(String currentDiseaseCondition) {
        if (mPrescriptionInfo != null) {
            hasEdit = true;
            mPrescriptionInfo.setCurrentDiseaseCondition(currentDiseaseCondition);
        }
    }

    /**
     * Keeps only entries with a non-empty disease id. A null list leaves the diagnoses unchanged
     * but still marks the prescription edited. Example: [X with id "d1", Y with id ""] stores [X].
     */
    public void setDiagnosis(List<DiagnosisTable> list) {
        if (mPrescriptionInfo != null) {
            hasEdit = true;
            if (list != null) {
                List<DiagnosisTable> diseaseDtos = new ArrayList<>();
                for (DiagnosisTable table : list) {
                    if (!TextUtils.isEmpty(table.getDiseaseId())) {
                        diseaseDtos.add(table);
                    }
                }
                mPrescriptionInfo.setDiagnosisList(diseaseDtos);
            }

        }

    }

    /**
     * Entry point for the drug pickers. It marks an edit, forces a new outflow check on submit and
     * filters by checkDefaultDosage, then starts an async server sync that filters again.
     */
    public void setDrugs(List<DrugPrescriptionModel> list) {
        if (mPrescriptionInfo != null) {
            hasEdit = true;
            mCheckOutflow = false;
            if (list != null) {
                mPrescriptionInfo.setDrugList(checkDefaultDosage(list));
                validateDrugs();
            }
        }
    }

    /**
     * Checks the drug list. The subscription is added to addSubscribe, and its result is not
     * awaited.
     */
    private void validateDrugs() {
        validateDrugList().subscribe(addSubscribe(new DisposableObserver<PrescriptionInfo>() {
            @Override
            public void onNext(PrescriptionInfo prescriptionInfo) {
            }

            @Override
            public void onError(Throwable e) {
                // Errors only hide the loading indicator, without a message.
                getView().hideLoading();
            }

            @Override
            public void onComplete() {
            }
        }));
    }

    /**
     * A draft is saved only if a prescription exists, the doctor edited it, it was not created,
     * and at least one of drugs, diagnoses, current condition or chief complaint has content.
     */
    private boolean canSaveDraft() {
        return mPrescriptionInfo != null && hasEdit && createPrescriptionRes == null &&
                (
                        ListUtils.isNotEmpty(mPrescriptionInfo.getDrugList())
                                || ListUtils.isNotEmpty(mPrescriptionInfo.getDiagnosisList())
                                || !TextUtils.isEmpty(mPrescriptionInfo.getCurrentDiseaseCondition())
                                || !TextUtils.isEmpty(mPrescriptionInfo.getPatientDisease())
                );
    }

    public PrescriptionInfo getPrescriptionInfo() {
        return mPrescriptionInfo;
    }

    /**
     * Applies one drug's change by drug id. Quantity zero removes the drug; any other quantity
     * replaces matching entries in place. A drug id not in the list is neither added nor removed.
     */
    public void refreshSelectDrug(DrugPrescriptionModel drugPrescriptionModel) {
        if (null == mPrescriptionInfo) {
            return;
        }
        hasEdit = true;
        mCheckOutflow = false;
        boolean isDelete = drugPrescriptionModel.getQuantity() == 0;

        if (isDelete) {//数量为零，则删除
            // Every entry with the same id is removed, not just the first.
            Iterator<DrugPrescriptionModel> iterator = mPrescriptionInfo.getDrugList().iterator();
            while (iterator.hasNext()) {
                DrugPrescriptionModel temp = iterator.next();
                if (temp.getDrugId().equals(drugPrescriptionModel.getDrugId())) {
                    iterator.remove();
                }
            }
        }
        else {
            // Each matching index gets the same model object.
            for (int i = 0; i < mPrescriptionInfo.getDrugList().size(); i++) {
                if (mPrescriptionInfo.getDrugList().get(i).getDrugId().equals(drugPrescriptionModel.getDrugId())) {
                    mPrescriptionInfo.getDrugList().set(i, drugPrescriptionModel);
                }
            }
        }
        // Re-assigns the edited list through its setter after the in-place change.
        mPrescriptionInfo.setDrugList(mPrescriptionInfo.getDrugList());
    }

    /**
     * Submits in three stages: rational-drug-use review, outflow split confirmation, then
     * creation. Backing out of a dialog ends the chain with an empty-message exception, for which
     * onError only hides loading.
     */
    public void submit() {
        getView().showLoading();

        DisposableObserver<Boolean> _subscriber = new DisposableObserver<Boolean>() {

            @Override
            public void onNext(Boolean aBoolean) {
            }

            @Override
            public void onError(Throwable e) {
                getView().hideLoading();
                // A CA check failure shows its message in a tip; confirming closes this page and
                // opens the detail page for the number already stored.
                if (e instanceof CaCheckException) {
                    DialogUtil.showTips(context, e.getMessage(), (dialog, which) -> {
                        if (which == TipContentDialog.CONFIRM) {
                            getView().finishPage();
                            goToDetailPage();
                        }
                    });
                }
                else if (!TextUtils.isEmpty(e.getMessage())) {
                    getView().showErrorToast(e.getMessage());
                }
            }

            @Override
            public void onComplete() {
                getView().hideLoading();
                // Posted on every successful creation, before the page closes or navigates.
                EventBus.getDefault().post(new ChatMessageEvent());
                EventBus.getDefault().post(new RefreshRecentlyMessageEvent());
                EventBus.getDefault().post(new OnCreatePrescriptionEvent());
                // Without CA the page just closes; otherwise goToDetailPage navigates with the
                // number set in createPrescription and closes this page.
                if (unNeedCa) {
                    getView().showSuccessToast("创建成功");
                    getView().finishPage();
                }
                else {
                    goToDetailPage();
                }
            }
        };

        // Each flatMap starts only after the previous stage emitted true, so a dialog waiting for
        // an answer holds the whole chain.
        checkAutoReview()
                .flatMap(aBoolean -> checkOutflow())
                .flatMap(aBoolean -> createPrescription())
                .subscribe(addSubscribe(_subscriber));
    }

    /**
     * Asks the server whether any drug falls under the outflow rules. If one does, the doctor must
     * confirm a split into two prescriptions; confirming sets mCheckOutflow, so the next submit
     * without drug changes skips this call. Null data or no outflow drug continues directly.
     */
    private Observable<Boolean> checkOutflow() {
        if (mCheckOutflow) {
            return Observable.just(true);
        }
        List<String> drugIds = new ArrayList<>();
        for (DrugPrescriptionModel drugPrescriptionModel : mPrescriptionInfo.getDrugList()) {
            drugIds.add(drugPrescriptionModel.getDrugId());
        }
        Map<String, List<String>> map = new HashMap<>();
        map.put("drugIdList", drugIds);
        return executeAndCheckAPI(getApi().checkOutflowPrescription(NetUtils.generateRequestBody(map)))
                .flatMap(preCheckCreatePrescriptionResBaseResponse -> {
            if (preCheckCreatePrescriptionResBaseResponse.getData() != null
                    && preCheckCreatePrescriptionResBaseResponse.getData().isHadOutflowDrug()) {
                return Observable.create(emitter -> {
                    DialogUtil.showConfirmTips(context, "根据后台设置的拆方规则，该处方将被拆成两张处方",
                            (dialog, which) -> {
                                if (which == TipContentDialog.CONFIRM) {
                                    setCheckPreCreateSuccess(true);
                                    emitter.onNext(true);
                                    emitter.onComplete();
                                }
                                else {
                                    // Cancel fails with an empty message, for which submit shows
                                    // no toast.
                                    emitter.onError(new Exception(""));
                                }
                            });
                });
            }
            return Observable.just(true);
        });
    }

    /**
     * Builds the create request from the current prescription and presenter state and sends it
     * with an MD5 idempotency key. On success it stores the returned prescription number and
     * records diagnosis usage.
     */
    private Observable<Boolean> createPrescription() {
        CreatePrescriptionReq createReq = new CreatePrescriptionReq();
        createReq.setServiceId(orderId);
        // The pay method is sent only when it has a non-empty id.
        if (null != mPrescriptionInfo.getPayMethod() &&
                !TextUtils.isEmpty(mPrescriptionInfo.getPayMethod().getSvObjectId())) {
            createReq.setPayMethod(mPrescriptionInfo.getPayMethod());
        }
        createReq.setCloudUserId(mCloudUserId);
        createReq.setDiagnosisList(mPrescriptionInfo.getDiagnosisList());
        createReq.setCurrentDiseaseCondition(mPrescriptionInfo.getCurrentDiseaseCondition());
        createReq.setDrugList(mPrescriptionInfo.getDrugList());
        createReq.setPatientDisease(mPrescriptionInfo.getPatientDisease());
        createReq.setPrescriptionType(prescriptionType);
        createReq.setDiseaseInfo(mPrescriptionInfo.getDiseaseInfo());
        createReq.setCreateChinesePrescription(mPrescriptionInfo.getChinesePrescriptionInfo());
        createReq.setPatientDisease(mPrescriptionInfo.getPatientDisease());
        createReq.setPrescriptionCatalog(mPrescriptionInfo.getPrescriptionCatalog());

        // A continuation number is sent only when both the continuation flag and the number are
        // set.
        if (!TextUtils.isEmpty(mPrescriptionInfo.getContinuationPrescriptionNumber()) && this.isContinuation) {
            createReq.setPrescriptionNumber(mPrescriptionInfo.getContinuationPrescriptionNumber());
        }

        // The review id goes out only when review was needed and produced an id. For example,
        // UNNEED with id "r1" sends none, and ENABLE_AUDIT with a null id sends none.
        if (!(rationalDrugUseStatus == RationalDrugUseStatus.UNNEED || TextUtils.isEmpty(autoReviewId))) {
            createReq.setAutoReviewId(autoReviewId);
        }
        createReq.setChannelType(mPrescriptionInfo.getChannelType());
        createReq.setChannelTypeCode(mPrescriptionInfo.getChannelTypeCode());
        createReq.setDefaultChannelTypeCode(mPrescriptionInfo.getDefaultChannelTypeCode());

        // The key is the MD5 of the request's JSON followed by systemTimestamp. The same content
        // from the same presenter gives the same key, while any field change gives a new one.
        String md5 = Md5Utils.stringToMD5(new Gson().toJson(createReq) + systemTimestamp);
        RequestBody requestBody = NetUtils.generateRequestBody(createReq);
        return executeAndCheckAPI(getIdempotentApi(md5).createPrescription(requestBody)).flatMap(createPrescriptionResBaseResponse -> {
            createPrescriptionRes = createPrescriptionResBaseResponse.getData();
            if (createPrescriptionRes != null) {
                // Stored drafts for this session are dropped once the server returns data.
                sessionDraftDao.clearPrescriptionDraft(mSessionId);
                long createTime = TimeComponent.getInstance().getNowTime();
                // For a split prescription the number of the first sub-prescription is kept, and
                // the detail page opens on it; otherwise the top-level number is used.
                if (createPrescriptionRes.getSubPrescription() != null &&
                        ListUtils.isNotEmpty(createPrescriptionRes.getSubPrescription().getSubPrescriptionDtos())) {
                    setPrescriptionNumber(createPrescriptionRes.getSubPrescription().getSubPrescriptionDtos().get(0).getPrescriptionNumber());
                }
                else {
                    setPrescriptionNumber(createPrescriptionRes.getPrescriptionNumber());
                }
                // Records these diagnoses as used for prescriptions at the current TimeComponent
                // time.
                new DaoUtils().getDiagnosisDao().saveFrequency(mPrescriptionInfo.getDiagnosisList(),
                        DiagnosisActivity.TYPE_PRESCRIPTION, createTime);
            }
            // Runs even when data was null. Clearing hasEdit keeps destroy from saving a draft of
            // what was just sent.
            clearDraft();
            hasEdit = false;
            return Observable.just(true);
        });
    }

    /**
     * Empty string rather than null when no prescription was loaded.
     */
    public String getPrescriptionNumber() {
        return mPrescriptionInfo != null ? mPrescriptionInfo.getPrescriptionNumber() : "";
    }

    public void setPrescriptionNumber(String prescriptionNumber) {
        if (mPrescriptionInfo != null) {
            mPrescriptionInfo.setPrescriptionNumber(prescriptionNumber);
        }

    }

    /**
     * Opens the detail screen for the stored prescription number, then closes this page.
     */
    private void goToDetailPage() {
        new PrescriptionNavigation(context).onSelectPrescriptionAutoSign(getPrescriptionNumber());
        getView().finishPage();
    }

    /**
     * Marks the drug as collected for the current doctor; on success the same model is flagged and
     * handed back to the view to redraw.
     */
    public void collectDrug(DrugPrescriptionModel drugModel) {
        getView().showLoading();
        String doctorId = HealthMgmtApplication.getApp().getDoctorOpenId();
        executeAPI(getApi().saveDrugCollection(doctorId, drugModel.getDrugId()),
                new BaseSubscriber<BaseResponse, IPrescriptionView>() {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) {
                        getView().hideLoading();
                        drugModel.setCollected(true);
                        getView().refreshCollect(drugModel);
                        getView().showSuccessToast("收藏成功");
                    }

                    @Override
                    protected void onFailure(int code, String message) {
                        getView().hideLoading();
                        getView().showErrorToast("收藏失败");
                    }
                });
    }

    /**
     * Reverse of collectDrug, with the same success and failure handling.
     */
    public void cancelCollectDrug(DrugPrescriptionModel drugModel) {
        getView().showLoading();
        String doctorId = HealthMgmtApplication.getApp().getDoctorOpenId();
        executeAPI(getApi().cancelDrugCollection(doctorId, drugModel.getDrugId()),
                new BaseSubscriber<BaseResponse, IPrescriptionView>() {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) {
                        getView().hideLoading();
                        drugModel.setCollected(false);
                        getView().refreshCollect(drugModel);
                        getView().showSuccessToast("取消收藏成功");
                    }

                    @Override
                    protected void onFailure(int code, String message) {
                        getView().hideLoading();
                        getView().showErrorToast("取消收藏失败");
                    }
                });
    }

    /**
     * Saves the current prescription as a template under the given name; a failure toasts the
     * server's message. checkAddTmpInputValidate holds the checks for this form.
     */
    public void insertOrUpdateTmp(String inputName) {
        PrescriptionTemplateReq prescriptionTemplateReq = new PrescriptionTemplateReq(mPrescriptionInfo, inputName);
        getView().showLoading();
        executeAPI(getApi().saveOrUpdatePrescriptionTemplate(NetUtils.generateRequestBody(prescriptionTemplateReq)),
                new BaseSubscriber<BaseDataResponse, IPrescriptionView>() {
                    @Override
                    protected void onSuccess(BaseDataResponse baseDataResponse) {
                        getView().hideLoading();
                        getView().showSuccessToast("添加成功");
                    }

                    @Override
                    protected void onFailure(int code, String message) {
                        getView().hideLoading();
                        getView().showErrorToast(message);
                    }
                });
    }

    /**
     * Runs the rational-drug-use review unless the status is UNNEED. The request carries only
     * service id, patient, diagnoses and drugs. Results with forbidden items under an audit status
     * block submission; other non-empty results let the doctor continue or go back.
     */
    private Observable<Boolean> checkAutoReview() {
        if (rationalDrugUseStatus == RationalDrugUseStatus.UNNEED) {
            return Observable.just(true);
        }
        CreatePrescriptionReq reviewReq = new CreatePrescriptionReq();
        reviewReq.setServiceId(orderId);
        reviewReq.setCloudUserId(mCloudUserId);
        reviewReq.setDiagnosisList(mPrescriptionInfo.getDiagnosisList());
        reviewReq.setDrugList(mPrescriptionInfo.getDrugList());

        RequestBody requestBody = NetUtils.generateRequestBody(reviewReq);

        return executeAndCheckAPI(getApi().prescriptionRationalDrugUse(requestBody)).flatMap(prescriptionRationalModelBaseResponse -> {
            // The review id is stored before any dialog, so it is sent with creation when the
            // doctor continues past warnings.
            autoReviewId = prescriptionRationalModelBaseResponse.getData() != null
                    ? prescriptionRationalModelBaseResponse.getData().getAutoReviewId() : null;
            return Observable.create(emitter -> {
                if (prescriptionRationalModelBaseResponse.getData() == null) {
                    emitter.onNext(true);
                    emitter.onComplete();
                    return;
                }

                if (!prescriptionRationalModelBaseResponse.getData().isEmpty()) {
                    PrescriptionReviewDialogView dialogView = new PrescriptionReviewDialogView(context);
                    dialogView.setReviewModel(prescriptionRationalModelBaseResponse.getData());
                    // Forbidden items block only under ENABLE_AUDIT_FREE or ENABLE_AUDIT; under
                    // another status they get the continue-or-edit dialog.
                    if (ListUtils.isNotEmpty(prescriptionRationalModelBaseResponse.getData().getForbidden()) &&
                            (rationalDrugUseStatus == RationalDrugUseStatus.ENABLE_AUDIT_FREE ||
                                    rationalDrugUseStatus == RationalDrugUseStatus.ENABLE_AUDIT)) {
                        // Only one button is shown. It fails the stream with an empty message, so
                        // submit ends without a toast and the doctor returns to editing.
                        new TipContentDialog.Builder(context)
                                .setTitle("合理用药提示")
                                .setContentView(dialogView)
                                .setCancelDisplay(false)
                                .setConfirmText("修改处方")
                                .setDialogOnClickListener((dialog, which) -> {
                                    if (which == TipContentDialog.CONFIRM) {
                                        emitter.onError(new Exception(""));
                                    }
                                })
                                .create().show();
                    }
                    else {
                        // Confirm continues to the outflow check; cancel fails with an empty
                        // message.
                        new TipContentDialog.Builder(context)
                                .setTitle("合理用药提示")
                                .setContentView(dialogView)
                                .setCancelText("修改处方")
                                .setConfirmText("继续提交")
                                .setDialogOnClickListener((dialog, which) -> {
                                    if (which == TipContentDialog.CONFIRM) {
                                        emitter.onNext(true);
                                        emitter.onComplete();
                                    }
                                    else {
                                        emitter.onError(new Exception(""));
                                    }
                                })
                                .create().show();
                    }
                }
                else {
                    // An empty review result lets submission continue without a dialog.
                    emitter.onNext(true);
                    emitter.onComplete();
                }
            });
        });
    }

    /**
     * Stores the whole prescription as the draft for mSessionId.
     */
    private void saveDraft() {
        new DaoUtils().getSessionDraftDao().savePrescriptionDraft(mSessionId, mPrescriptionInfo);
    }

    private void clearDraft() {
        new DaoUtils().getSessionDraftDao().clearPrescriptionDraft(mSessionId);
    }

    /**
     * Saves a draft on the way out when drafts are allowed and canSaveDraft passes, so screens
     * given template data do not save one.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (isAllowDraft && canSaveDraft()) {
            saveDraft();
        }
    }

    public void setPrescriptionType(String prescriptionType) {
        this.prescriptionType = prescriptionType;
    }

    public String getPrescriptionType() {
        return this.prescriptionType;
    }

    /**
     * Template data turns drafts off, and it counts as a continuation only when it carries a
     * non-empty continue order id. Passing null re-enables drafts and clears continuation. It must
     * be called before init for the merge to happen.
     */
    public void setTempData(PrescriptionInfo tmpPrescriptionInfo) {
        this.tmpPrescriptionInfo = tmpPrescriptionInfo;
        this.isAllowDraft = tmpPrescriptionInfo == null;//如有模板数据，则不保存草稿
        setContinuation(tmpPrescriptionInfo != null && !TextUtils.isEmpty(tmpPrescriptionInfo.getContinueOrderId()));
    }

    /**
     * Replaces drugs, chief complaint and current condition from a template, then starts the drug
     * sync, which also applies the unit filter. It does not set hasEdit.
     */
    public void setTemplateData(PrescriptionTemplateModel data) {
        if (mPrescriptionInfo != null) {
            mPrescriptionInfo.setDrugList(data.getDrugList());
            mPrescriptionInfo.setCurrentDiseaseCondition(data.getCurrentDiseaseCondition());
            mPrescriptionInfo.setPatientDisease(data.getPatientDisease());
            validateDrugs();
        }
    }

    /**
     * Also set by checkOutflow when the doctor confirms the split.
     */
    public void setCheckPreCreateSuccess(boolean checkPreCreateSuccess) {
        this.mCheckOutflow = checkPreCreateSuccess;
    }

    /**
     * Opens the record editor with the current condition, chief complaint and diagnoses; edited
     * values come back through refreshByEmrModel.
     */
    public void editEmr() {
        if (mPrescriptionInfo != null) {
            EmrModel emrModel = new EmrModel();
            emrModel.setCurrentDiseaseCondition(mPrescriptionInfo.getCurrentDiseaseCondition());
            emrModel.setPatientDisease(mPrescriptionInfo.getPatientDisease());
            emrModel.setDisease(mPrescriptionInfo.getDiagnosisList());
            new EmrNavigation(context).onSelectEmr(mCloudUserId, emrModel);
        }

    }

    /**
     * Each setter marks the prescription edited; a null disease list keeps the current diagnoses.
     */
    public void refreshByEmrModel(EmrModel emrModel) {
        if (emrModel != null) {
            setCurrentDiseaseCondition(emrModel.getCurrentDiseaseCondition());
            setPatientDisease(emrModel.getPatientDisease());
            setDiagnosis(emrModel.getDisease());
        }
    }

    /**
     * Shows the pay options with a row preselected. With no pay method set, the last non-insurance
     * option is preselected; otherwise the last option whose id equals the current one. Example:
     * [self-pay "0", insurance "1"] with no current method preselects index 0.
     */
    public void editPayType() {
        if (mPrescriptionInfo != null && ListUtils.isNotEmpty(payMethodInfos)) {
            List<String> payList = new ArrayList<>();
            int preSetIndex = -1;
            PayMethodInfo payMethodInfo;
            for (int i = 0; i < payMethodInfos.size(); i++) {
                payMethodInfo = payMethodInfos.get(i);
                payList.add(payMethodInfo.getSvObject());
                if ((mPrescriptionInfo.getPayMethod() == null && !"1".equals(payMethodInfo.getIsInsuran())) ||
                        (!TextUtils.isEmpty(payMethodInfo.getSvObjectId()) && mPrescriptionInfo.getPayMethod() != null
                                && payMethodInfo.getSvObjectId().equals(mPrescriptionInfo.getPayMethod().getSvObjectId()))) {
                    preSetIndex = i;
                }

            }
            new PopupContentView.Builder(context)
                    .setTitleEnable(true)
                    .setTitle("请选择支付类型")
                    .setContent(payList, (position, name) -> {
                        hasEdit = true;
                        // Moving from a non-insurance to an insurance option while diagnoses exist
                        // needs confirmation, because it clears the diagnoses and the chosen
                        // disease; cancelling keeps the old pay method.
                        if (mPrescriptionInfo.getPayMethod() != null &&
                                !"1".equals(mPrescriptionInfo.getPayMethod().getIsInsuran()) &&
                                "1".equals(payMethodInfos.get(position).getIsInsuran()) &&
                                ListUtils.isNotEmpty(mPrescriptionInfo.getDiagnosisList())) {
                            DialogUtil.showConfirmTips(context,
                                    "切换处方支付类型将会清空当前处方中的诊断",
                                    (dialog, which) -> {
                                        if (which == TipContentDialog.CONFIRM) {
                                            setDiagnosis(new ArrayList<>());
                                            mPrescriptionInfo.setPayMethod(payMethodInfos.get(position));
                                            mPrescriptionInfo.setDiseaseInfo(null);
                                        }
                                    });
                        }
                        else {
                            // Any other switch applies directly and still clears the disease,
                            // since editDiseaseInfo fetches diseases per pay method.
                            mPrescriptionInfo.setPayMethod(payMethodInfos.get(position));
                            mPrescriptionInfo.setDiseaseInfo(null);
                        }
                    }, preSetIndex)
                    .create()
                    .showPopupWindow();
        }
    }

    /**
     * Needs an order id and a pay method with an id, otherwise it returns without feedback; the
     * disease list is fetched for that pay method.
     */
    public void editDiseaseInfo() {
        if (TextUtils.isEmpty(orderId) ||
                mPrescriptionInfo == null ||
                mPrescriptionInfo.getPayMethod() == null ||
                TextUtils.isEmpty(mPrescriptionInfo.getPayMethod().getSvObjectId())) {
            return;
        }
        String payMethodId = mPrescriptionInfo.getPayMethod().getSvObjectId();
        getView().showLoading();
        executeAPI(getApi().getDiseaseList(mCloudUserId, orderId, payMethodId),
                new BaseSubscriber<BaseDataResponse<GetDieaseInfoRes>, IPrescriptionView>() {
                    @Override
                    protected void onSuccess(BaseDataResponse<GetDieaseInfoRes> getDieaseInfoResBaseDataResponse) {
                        getView().hideLoading();
                        List<PrescriptionDiseaseInfo> diseaseInfoList = getDieaseInfoResBaseDataResponse.getData().getDiseaseList();
                        List<String> diseaseNamelist = new ArrayList<>();
                        PrescriptionDiseaseInfo mDiseaseInfo;
                        int lastIndex = -1;
                        // The last entry whose id matches the current disease is preselected; -1
                        // means none.
                        for (int i = 0; i < diseaseInfoList.size(); i++) {
                            mDiseaseInfo = diseaseInfoList.get(i);
                            diseaseNamelist.add(mDiseaseInfo.getDiseaseName());
                            if (mPrescriptionInfo.getDiseaseInfo() != null &&
                                    mDiseaseInfo.getDiseaseId().equals(mPrescriptionInfo.getDiseaseInfo().getDiseaseId())) {
                                lastIndex = i;
                            }
                        }

                        new PopupContentView.Builder(context)
                                .setTitleEnable(true)
                                .setTitle("请选择病种")
                                .setContent(diseaseNamelist, (position, name) -> {
                                    hasEdit = true;
                                    // checkSubmitInputValidate requires this choice when the pay
                                    // method's hasDisease is "1".
                                    mPrescriptionInfo.setDiseaseInfo(diseaseInfoList.get(position));
                                }, lastIndex)
                                .create()
                                .showPopupWindow();
                    }

                    @Override
                    protected void onFailure(int code, String message) {
                        getView().hideLoading();
                        getView().showErrorToast(message);
                    }
                });
    }

    /**
     * Also gives the layout a reference to this presenter.
     */
    public void setBinding(ActivityPrescriptionOrderBinding binding) {
        this.binding = binding;
        this.binding.setPresenter(this);
    }

    public ActivityPrescriptionOrderBinding getBinding() {
        return binding;
    }

    /**
     * Western prescriptions open the western picker with a copy of the current drugs, and the
     * result goes through setDrugs. Chinese prescriptions first check the drugs against the
     * channel configuration. On failure a confirm tip explains the channel problem and still lets
     * the doctor open the Chinese picker.
     */
    public void onClickAddDrug() {
        if (mPrescriptionInfo != null) {
            if (PrescriptionCatalog.WM.code.equals(mPrescriptionInfo.getPrescriptionCatalog())) {//西药
                PageNavigator.readyGoDrugWesternActivity(context,
                        new ArrayList<>(mPrescriptionInfo.getDrugList()),
                        hideManufacturer,
                        drugPrescriptionModels -> setDrugs(drugPrescriptionModels));
            }
            else {//中药
                // Computed before validation and used only to build the error text.
                Map channelMap = DrugPrescriptionModel.sortChannelMap(mPrescriptionInfo.getDrugList());
                ValidateExecutor.exec(new DrugChineseChannelValidateBehavior(channelInfo, mPrescriptionInfo.getDrugList()),
                        new ValidateExecutor.Callback() {
                    @Override
                    public void onSuccess() {
                        readyGoChineseDrug(mPrescriptionInfo.getDrugList());
                    }

                    @Override
                    public void onError(Throwable t) {
                        String content = DrugPrescriptionModel.getChannelErrorMsg(channelMap);
                        DialogUtil.showConfirmTips(context, content,
                                (dialog, which) -> {
                                    if (which == TipContentDialog.CONFIRM) {
                                        readyGoChineseDrug(mPrescriptionInfo.getDrugList());
                                    }
                                });
                    }
                });
            }
        }
    }

    /**
     * The Chinese picker gets the current herbal info, a copy of the list and the channel
     * settings; its result replaces the herbal info, the drugs and the channel fields.
     */
    private void readyGoChineseDrug(List<DrugPrescriptionModel> list) {
        PageNavigator.readyGoDrugChineseActivity(context,
                mPrescriptionInfo.getChinesePrescriptionInfo(),
                list != null ? new ArrayList<>(list) : new ArrayList<>(),
                channelInfo,
                (chinesePrescriptionInfo, drugChannelTypeModel, drugChannelTypeCode, drugPrescriptionModels) -> {
                    mPrescriptionInfo.setChinesePrescriptionInfo(chinesePrescriptionInfo);
                    setDrugs(drugPrescriptionModels);
                    // Channel type and code change only when the picker returned a channel model;
                    // the default channel code is always overwritten with the returned value.
                    if (drugChannelTypeModel != null) {
                        mPrescriptionInfo.setChannelType(drugChannelTypeModel.getChannelType());
                        mPrescriptionInfo.setChannelTypeCode(drugChannelTypeModel.getChannelTypeCode());
                    }
                    mPrescriptionInfo.setDefaultChannelTypeCode(drugChannelTypeCode);
                });
    }

    /**
     * Opens diagnosis search with a copy of the current diagnoses and the ICD-10 suggestions. The
     * insurance flag is true only when the pay method's isInsuran is "1". A null result leaves the
     * diagnoses unchanged.
     */
    public void onClickDiagnosis() {
        if (mPrescriptionInfo != null) {
            hasEdit = true;
            boolean _isInsuran = mPrescriptionInfo.getPayMethod() != null && "1".equals(mPrescriptionInfo.getPayMethod().getIsInsuran());
            ArrayList<DiagnosisTable> mData = new ArrayList<>();
            if (mPrescriptionInfo.getDiagnosisList() != null) {
                mData.addAll(mPrescriptionInfo.getDiagnosisList());
            }
            PageNavigator.readyGoDiagnosisActivity(context,
                    DiagnosisActivity.TYPE_PRESCRIPTION,
                    _isInsuran,
                    mData,
                    new ArrayList<>(recommendDiagnosis),
                    resultList -> {
                        if (resultList != null) {
                            setDiagnosis(resultList);
                        }
                    });
        }

    }

    /**
     * Opens the voice/text editor prefilled with the chief complaint and writes the result back
     * through setPatientDisease. hasEdit is set on opening, before any text is entered.
     */
    public void onClickPatientDisease() {
        if (mPrescriptionInfo != null) {
            hasEdit = true;
            VoiceTextContentActivity.Params params = VoiceTextContentActivity.Params.make()
                    .setTitle("病情主诉")
                    .setDefalueValue(mPrescriptionInfo.getPatientDisease());
            PageNavigator.readyGoVoiceTextContentActivity(context, params, (content, voiceModel) -> setPatientDisease(content));
        }
    }

    /**
     * Same flow as onClickPatientDisease, for the current condition.
     */
    public void onClickCurrentDiseaseCondition() {
        if (mPrescriptionInfo != null) {
            hasEdit = true;
            VoiceTextContentActivity.Params params = VoiceTextContentActivity.Params.make()
                    .setTitle("现病史")
                    .setDefalueValue(mPrescriptionInfo.getCurrentDiseaseCondition());
            PageNavigator.readyGoVoiceTextContentActivity(context, params, (content, voiceModel) -> setCurrentDiseaseCondition(content));
        }
    }

    /**
     * Keeps prescriptionType in step with the flag. binding may be null when this is called from
     * setTempData before setBinding.
     */
    public void setContinuation(boolean continuation) {
        isContinuation = continuation;
        this.prescriptionType = isContinuation ? "DOCTOR_CONTINUE_PRESCRIPTION" : "DOCTOR_PRESCRIPTION";
        if (binding != null) {
            binding.setIsContinuation(isContinuation);
        }
    }

    public boolean isContinuation() {
        return isContinuation;
    }

    /**
     * Read by checkAutoReview and createPrescription during submit.
     */
    public void setRationalDrugUseStatus(RationalDrugUseStatus rationalDrugUseStatus) {
        this.rationalDrugUseStatus = rationalDrugUseStatus;
    }

    public void setIsDefaultUse(boolean isDefaultUse) {
        this.isDefaultUse = isDefaultUse;
    }

    public boolean getIsDefaultUse() {
        return isDefaultUse;
    }

    /**
     * Checks for saving as a template: chief complaint, current condition, diagnoses, each drug's
     * own rules and an emoji check. Unlike submit, drugs are optional here, and the disease and
     * herbal rules are not added.
     */
    public void checkAddTmpInputValidate(ValidateExecutor.Callback callback) {
        List<ValidateBehavior> behaviors = new ArrayList<>();
        behaviors.add(new ValidateBehavior(() -> mPrescriptionInfo != null, () -> "获取信息失败，提交失败"));
        // Rules run while the list is built, so without a prescription only that check is made.
        if (mPrescriptionInfo == null) {
            ValidateExecutor.exec(behaviors, callback);
            return;
        }
        behaviors.add(new ValidateBehavior(() -> !TextUtils.isEmpty(mPrescriptionInfo.getPatientDisease()), () -> "请填写病情主诉"));
        behaviors.add(new ValidateBehavior(() -> !TextUtils.isEmpty(mPrescriptionInfo.getCurrentDiseaseCondition()), () -> "请填写现病史"));
        behaviors.add(new ValidateBehavior(() -> ListUtils.isNotEmpty(mPrescriptionInfo.getDiagnosisList()), () -> "请选择诊断"));
        // An empty drug list adds no drug rules.
        if (ListUtils.isNotEmpty(mPrescriptionInfo.getDrugList())) {
            for (DrugPrescriptionModel drugPrescriptionModel : mPrescriptionInfo.getDrugList()) {
                behaviors.addAll(drugPrescriptionModel.getValidateBehaviors());
            }
        }
        behaviors.add(new ValidateBehavior(() -> !mPrescriptionInfo.checkContainsEmoji(), () -> "内容中可能包含表情，请修改重试"));
        ValidateExecutor.exec(behaviors, callback);
    }

    /**
     * Checks before submit. The disease rule applies only when a pay method exists with hasDisease
     * "1"; for example, hasDisease "1" with no disease chosen fails with the disease prompt.
     * Herbal prescriptions use the herbal info's rules with the channel settings instead of
     * per-drug rules.
     */
    public void checkSubmitInputValidate(ValidateExecutor.Callback callback) {
        List<ValidateBehavior> behaviors = new ArrayList<>();
        behaviors.add(new ValidateBehavior(() -> mPrescriptionInfo != null, () -> "获取信息失败，提交失败"));
        // Same early exit as checkAddTmpInputValidate, so the later rules are not built against a
        // null prescription.
        if (mPrescriptionInfo == null) {
            ValidateExecutor.exec(behaviors, callback);
            return;
        }
        behaviors.add(new ValidateBehavior(() -> mPrescriptionInfo.getPayMethod() == null || !"1".equals(mPrescriptionInfo.getPayMethod().getHasDisease()) || mPrescriptionInfo.getDiseaseInfo() != null, () -> "请选择病种"));
        behaviors.add(new ValidateBehavior(() -> !TextUtils.isEmpty(mPrescriptionInfo.getPatientDisease()), () -> "请填写病情主诉"));
        behaviors.add(new ValidateBehavior(() -> !TextUtils.isEmpty(mPrescriptionInfo.getCurrentDiseaseCondition()), () -> "请填写现病史"));
        behaviors.add(new ValidateBehavior(() -> ListUtils.isNotEmpty(mPrescriptionInfo.getDiagnosisList()), () -> "请选择诊断"));
        behaviors.add(new ValidateBehavior(() -> ListUtils.isNotEmpty(mPrescriptionInfo.getDrugList()), () -> "请选择药品"));
        if (mPrescriptionInfo.getChinesePrescriptionInfo() != null) {
            behaviors.addAll(mPrescriptionInfo.getChinesePrescriptionInfo().getValidateBehavior(channelInfo, mPrescriptionInfo.getDrugList()));
        }
        else {
            for (DrugPrescriptionModel drugPrescriptionModel : mPrescriptionInfo.getDrugList()) {
                behaviors.addAll(drugPrescriptionModel.getValidateBehaviors());
            }
        }

        behaviors.add(new ValidateBehavior(() -> !mPrescriptionInfo.checkContainsEmoji(), () -> "内容中可能包含表情，请修改重试"));
        ValidateExecutor.exec(behaviors, callback);
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Ignored until a prescription is loaded.
     */
    public void setCategory(PrescriptionCatalog category) {
        if (mPrescriptionInfo != null) {
            mPrescriptionInfo.setPrescriptionCatalog(category.code);
        }
    }

    /**
     * Switching with drugs present needs confirmation, and cancelling keeps both catalog and
     * drugs. An empty list switches at once.
     */
    public void changeWesternMode(PrescriptionCatalog prescriptionCatalog) {//切换中西药处方
        if (prescriptionCatalog == PrescriptionCatalog.CM) {//切换至中药处方
            if (mPrescriptionInfo != null && ListUtils.isNotEmpty(mPrescriptionInfo.getDrugList())) {
                DialogUtil.showConfirmTips(context, "切换中药处方将会清空当前已添加药品，确认切换吗？", (dialogInterface, i) -> {
                    if (i == TipContentDialog.CONFIRM) {
                        setCategory(prescriptionCatalog);
                        // Empties the drugs through the setter directly, so hasEdit and the
                        // outflow flag are not touched.
                        mPrescriptionInfo.setDrugList(new ArrayList<>());

                    }
                });
            }
            else {
                setCategory(prescriptionCatalog);
            }
        }
        else {//切换至西药处方
            if (mPrescriptionInfo != null && ListUtils.isNotEmpty(mPrescriptionInfo.getDrugList())) {
                DialogUtil.showConfirmTips(context, "切换西药处方将会清空当前已添加药材，确认切换吗？", (dialogInterface, i) -> {
                    if (i == TipContentDialog.CONFIRM) {
                        // setDrugs marks an edit and resets the outflow check, and the empty list
                        // skips the server sync. Clearing the herbal info afterwards makes submit
                        // validation use per-drug rules.
                        setDrugs(new ArrayList<>());
                        setCategory(prescriptionCatalog);
                        mPrescriptionInfo.setChinesePrescriptionInfo(null);
                    }
                });
            }
            else {
                setCategory(prescriptionCatalog);
            }
        }
    }

    public void setUnNeedCa(boolean unNeedCa) {
        this.unNeedCa = unNeedCa;
    }

    public void setCleanDiagnosis(boolean cleanDiagnosis) {
        this.cleanDiagnosis = cleanDiagnosis;
    }

    public void setHideManufacturer(boolean hideManufacturer) {
        this.hideManufacturer = hideManufacturer;
        if (binding != null) {
            binding.setHideManufacturer(hideManufacturer);
        }
    }

    public boolean isHideManufacturer() {
        return hideManufacturer;
    }

    /**
     * binding must already be set.
     */
    public void setHadValidate(boolean hadValidate) {
        binding.setHadValidate(hadValidate);
    }

    /**
     * The binding flag is true when at least one option remains after the copy; a null list leaves
     * the options empty.
     */
    public void setPayMethodInfos(List<PayMethodInfo> list) {
        payMethodInfos.clear();
        if (list != null) {
            payMethodInfos.addAll(list);
        }
        binding.setHasPayMethods(payMethodInfos.size() != 0);
    }
}
