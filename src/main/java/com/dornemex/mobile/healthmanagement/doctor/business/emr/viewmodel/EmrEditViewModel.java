/*
 * Drives the page that edits an order's electronic medical record. `getEmrDetail` loads the record
 * by order id and merges in fields from an optional temporary model. It then binds the record and
 * may ask the doctor to continue a pending signature or void the record. Free-text fields, visit
 * status, diagnoses and templates all mutate the shared `mEmrModel` in place, and most of these
 * set `hasEdit`. `onSubmit` validates, asks for confirmation and sends the update. Afterwards it
 * either posts an `EmrEditEvent`, when no CA signature is needed, or opens signing for the
 * returned record id.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.emr.viewmodel;

import android.text.TextUtils;

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiSubscriber;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.component.navigation.EmrNavigation;
import com.dornemex.mobile.healthmanagement.doctor.business.common.VoiceTextContentActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.emr.EmrTemplateActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.emr.presenter.EmrTmpEditPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.DiagnosisActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.validate.ValidateExecutor;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityEmrEditBinding;
import com.dornemex.mobile.healthmanagement.eventbus.EmrEditEvent;
import com.dornemex.mobile.healthmanagement.model.dto.CaSignatureStatus;
import com.dornemex.mobile.healthmanagement.model.dto.EmrDiagnosisEditStatus;
import com.dornemex.mobile.healthmanagement.model.dto.EmrModel;
import com.dornemex.mobile.healthmanagement.model.request.emr.EmrTmpReq;
import com.dornemex.mobile.healthmanagement.model.request.emr.UpdateEmrReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.model.response.emr.GetEmrDetailRes;
import com.dornemex.mobile.healthmanagement.model.response.emr.UpdateEmrRes;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;
import com.mivovan.processor.compiler.PageNavigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;

public class EmrEditViewModel extends BaseMvvmViewModel<ActivityEmrEditBinding> {
    /**
     * Placeholder from `init` until a load succeeds. Within this class, `setLoadSuccess(true)` is
     * only called on that load path, so `submitEnable` depends on it.
     */
    private EmrModel mEmrModel;
    private String mCloudUserId, orderId;
    /**
     * `hasEdit` is set by field, visit-status and diagnosis edits, and is read through
     * `hasEdit()`. `hasEditDiagnosis` is set only when the set of diagnosis ids actually changes,
     * and it is sent with the update request. `hadValidate` is mirrored into the binding.
     */
    private boolean hasEdit = false, hasEditDiagnosis, unNeedCa, hadValidate;
    /**
     * When set before the load finishes, its disease, patient disease and current condition
     * override the loaded record's values.
     */
    private EmrModel tempEmrModel;

    public EmrEditViewModel(BaseMvvmActivity bindingView) {
        super(bindingView);
    }

    public void init(String cloudUserId, String orderId, boolean unNeedCa) {
        this.mCloudUserId = cloudUserId;
        this.orderId = orderId;
        this.unNeedCa = unNeedCa;
        this.mEmrModel = new EmrModel();
        mEmrModel.setCloudUserId(mCloudUserId);
        mEmrModel.setOrderId(orderId);
    }

    public void getEmrDetail() {
        bindingView.showLoading();
        // An empty record id makes the request identify the record by order id alone.
        executeAPI(getApi().getEmrDetail(orderId, ""), new BaseApiSubscriber<BaseDataResponse<GetEmrDetailRes>>() {
            @Override
            public void onSuccess(BaseDataResponse<GetEmrDetailRes> getEmrDetailResBaseDataResponse) {
                bindingView.hideLoading();
                if (getEmrDetailResBaseDataResponse.getData() == null) {
                    return;
                }
                EmrModel loadedEmrModel = getEmrDetailResBaseDataResponse.getData().getElectronicMedRecordDetail();
                if (loadedEmrModel != null) {
                    mEmrModel = loadedEmrModel;
                    // The loaded object replaces the placeholder, so the order and user ids from
                    // `init` are copied back onto it.
                    mEmrModel.setOrderId(orderId);
                    mEmrModel.setCloudUserId(mCloudUserId);
                    mEmrModel.setLoadSuccess(true);
                    if (tempEmrModel != null) {

                        mEmrModel.setDisease(tempEmrModel.getDisease());
                        // An edit status of 0 is also the condition `applyEmrTmpData` checks
                        // before it lets a template overwrite diagnoses.
                        mEmrModel.setEditStatus(0);

                        mEmrModel.setPatientDisease(tempEmrModel.getPatientDisease());
                        mEmrModel.setCurrentDiseaseCondition(tempEmrModel.getCurrentDiseaseCondition());
                    }
                    binding.setEmrModel(mEmrModel);
                    // Runs only after binding, so the pending-signature dialog appears over a page
                    // that is already filled.
                    checkSignature();
                } else {
                    bindingView.showErrorToast("加载病历失败");
                }
            }

            @Override
            public void onFailure(int i, String s) {
                // On failure the placeholder stays in place, and `setLoadSuccess(true)` is not
                // called on it.
                bindingView.showErrorToast(s);
                bindingView.hideLoading();
            }
        });
    }

    private void checkSignature() {
        if (mEmrModel == null) {
            return;
        }

        if (unNeedCa) {
            return;
        }
        // 首次创建的病历或签名状态为“已签名”，直接返回
        if (mEmrModel.isFirstCreated() || mEmrModel.getSignatureStatus() == CaSignatureStatus.Sign.value) {
            return;
        }
        DialogUtil.showConfirmTips(bindingView, "您有一份待签名的电子病历，是否继续？", "继续", "放弃",
                (dialog, which) -> {
                    // Confirm closes this page and opens signing for the current record. Any
                    // other choice voids the record through cancelEmr.
                    if (which == TipContentDialog.CONFIRM) {
                        // Confirm closes this page before navigation, so signing opens in place of
                        // the editor.
                        bindingView.finishPage();
                        signEmr(mEmrModel.getRecordId(), mEmrModel.getOrderId());
                    } else {
                        cancelEmr(mEmrModel.getRecordId());
                    }
                });

    }

    /**
     * 放弃签名，即作废病历
     *
     * @param recordId 要作废的病历ID
     */
    private void cancelEmr(String recordId) {
        bindingView.showLoading();
        Map<String, String> param = new HashMap<>();
        param.put("recordId", recordId);
        // The request body is a JSON map, `{recordId, status: "INVALID"}`, built with `NetUtils`.
        param.put("status", "INVALID");
        executeAPI(getApi().updateEmrStatus(NetUtils.generateRequestBody(param)), new BaseApiSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                bindingView.hideLoading();
                bindingView.finishPage();
                bindingView.showSuccessToast("病历作废成功");
            }

            @Override
            public void onFailure(int code, String msg) {
                bindingView.hideLoading();
                bindingView.showErrorToast(msg);
                // The page closes on failure as well, after the error toast, so the editor never
                // stays open over a pending record.
                bindingView.finishPage();
            }
        });
    }

    /**
     * Opens the text/voice editor with the field's current value as its default. The callback
     * writes the content back and marks `hasEdit` even if the text is unchanged.
     */
    public void editField(String fieldName, String fieldTitle) {
        VoiceTextContentActivity.Params params = VoiceTextContentActivity.Params.make()
                .setTitle(fieldTitle)
                .setDefalueValue(mEmrModel.getFieldValue(fieldName));
        PageNavigator.readyGoVoiceTextContentActivity(bindingView, params, (content, model) -> {
            mEmrModel.setFieldValue(fieldName, content);
            hasEdit = true;
        });
    }

    public void onAddTemplate() {
        // The record must pass its own validation before the template-name dialog appears. A
        // failure shows the validation message as a warning toast.
        ValidateExecutor.exec(mEmrModel.getValidateBehavior(), new ValidateExecutor.Callback() {
            @Override
            public void onSuccess() {
                EmrTmpEditPresenter.ExportTmpHandle handle = new EmrTmpEditPresenter.ExportTmpHandle();
                handle.setmEmrModel(mEmrModel);
                TipContentDialog dialog = new TipContentDialog.Builder(bindingView).setTitle("添加模板").setEditContent("请输入模板名称", 10).create();
                // Only confirm acts. An empty name keeps the dialog open with its error view
                // shown. The save request starts before the dialog closes.
                dialog.setDialogOnClickListener((dialog1, which) -> {
                    if (which == TipContentDialog.CONFIRM) {
                        if (TextUtils.isEmpty(dialog.getEditContent())) {
                            dialog.showErrorView(true);
                        } else {
                            EmrTmpReq req = handle.initEmrTmpReq();
                            req.setTemplateName(dialog.getEditContent());
                            onSubitTemplate(req);
                            dialog.showErrorView(false);
                            dialog.cancel();
                        }
                    }
                });
                dialog.show();
            }

            @Override
            public void onError(Throwable throwable) {
                bindingView.showWarningToast(throwable.getMessage());
            }
        });
    }

    /**
     * Saves a template independently of the record. Success or failure only produces a toast, and
     * the page stays open.
     */
    public void onSubitTemplate(EmrTmpReq req) {
        bindingView.showLoading();
        executeAPI(getApi().saveOrUpdateEmrTemplate(NetUtils.generateRequestBody(req)), new BaseApiSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                bindingView.hideLoading();
                bindingView.showSuccessToast("添加模板成功");
            }

            @Override
            public void onFailure(int i, String s) {
                bindingView.hideLoading();
                bindingView.showErrorToast(s);
            }
        });
    }

    public void onSubmit() {
        EmrModel model = mEmrModel;
        // Set before validation runs, so the binding shows validation state even when validation
        // then fails.
        setHadValidate(true);
        ValidateExecutor.exec(model.getValidateBehavior(), new ValidateExecutor.Callback() {
            @Override
            public void onSuccess() {
                bindingView.showConfirmTips("确认提交数据？", (mDialog, which) -> {
                    if (which == TipContentDialog.CONFIRM) {
                        bindingView.showLoading();
                        // The request is built at confirmation time from the current model,
                        // together with the flag for whether the diagnosis set changed.
                        UpdateEmrReq req = new UpdateEmrReq(mEmrModel, hasEditDiagnosis);
                        executeAPI(getApi().updateEmr(NetUtils.generateRequestBody(req)), new BaseApiSubscriber<BaseDataResponse<UpdateEmrRes>>() {
                            @Override
                            public void onSuccess(BaseDataResponse<UpdateEmrRes> updateEmrResBaseDataResponse) {
                                bindingView.hideLoading();
                                // The page closes before either branch, so the event or the
                                // signing screen follows a closed editor.
                                bindingView.finishPage();
                                if (unNeedCa) {
                                    bindingView.showSuccessToast("修改病历成功");
                                    EventBus.getDefault().post(new EmrEditEvent(mEmrModel));
                                } else {
                                    // If no record id comes back, nothing further happens: no
                                    // event is posted and signing does not open.
                                    if (null == updateEmrResBaseDataResponse.getData() ||
                                            TextUtils.isEmpty(updateEmrResBaseDataResponse.getData().getRecordId())) {
                                        return;
                                    }
                                    signEmr(updateEmrResBaseDataResponse.getData().getRecordId(), mEmrModel.getOrderId());
                                }
                            }

                            @Override
                            public void onFailure(int i, String s) {
                                bindingView.hideLoading();
                                bindingView.showErrorToast(s);
                            }
                        });
                    }
                });
            }

            @Override
            public void onError(Throwable throwable) {
                bindingView.showWarningToast(throwable.getMessage());
            }
        });
    }

    /**
     * Signing always uses `mCloudUserId`, together with the given record and order ids.
     */
    private void signEmr(String recordId, String orderId) {
        new EmrNavigation(bindingView).onSelectEmrSign(mCloudUserId, recordId, orderId);
    }

    public void setCloudUserId(String cloudUserId) {
        this.mCloudUserId = cloudUserId;
    }

    /**
     * Only two transitions are accepted. From false to true is allowed when both the inspection
     * list and the prescription list are empty. From true to false is always allowed. For example,
     * a current value of false with a request for true and one prescription shows a toast and
     * changes nothing. Requesting the current value also changes nothing.
     */
    public void setVisitStatus(boolean visitStatus) {
        boolean updateable = false;
        //复诊病历修改为初诊病历
        if (!mEmrModel.isVisitStatus() && visitStatus) {
            //已经开具了医嘱的复诊病历不能修改
            if (ListUtils.isNotEmpty(mEmrModel.getInspectionArray())
                    || ListUtils.isNotEmpty(mEmrModel.getPrescriptionArray())) {
                bindingView.showToast("已开具医嘱的复诊病历不能修改为初诊病历。");
            } else {
                updateable = true;
            }
        }
        //初诊病历可直接修改为复诊病历
        if (mEmrModel.isVisitStatus() && !visitStatus) {
            updateable = true;
        }
        if (updateable) {
            mEmrModel.setVisitStatus(visitStatus);
            hasEdit = true;
        }
    }

    public void checkAndEditDiagnosis() {
        // In the `EditCancel` status the doctor must first confirm voiding the order's
        // prescriptions. On success the status becomes `Enable`, the prescriptions and handle list
        // are cleared, and diagnosis editing opens. Any other status opens diagnosis editing
        // directly.
        if (null != mEmrModel && EmrDiagnosisEditStatus.match(mEmrModel.getEditStatus()) == EmrDiagnosisEditStatus.EditCancel) {
            DialogUtil.showConfirmTips(bindingView, "您已开具处方，修改诊断会同步作废处方，是否继续？", (dialog, which) -> {
                if (which == TipContentDialog.CONFIRM) {
                    // 已开具处方修改诊断,确定才取消处方
                    bindingView.showLoading();
                    executeAPI(getApi().prescriptionCancelByOrderId(orderId), new BaseApiSubscriber<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse baseResponse) {
                            bindingView.hideLoading();
                            bindingView.showSuccessToast("处方作废成功");
                            // Cancelling the prescriptions counts as an edit, even if the
                            // diagnosis then stays the same.
                            hasEdit = true;
                            mEmrModel.setEditStatus(EmrDiagnosisEditStatus.Enable.value);
                            mEmrModel.setPrescriptionLArray(new ArrayList<>());
                            mEmrModel.clearHandleList();
                            mEmrModel.setHandleList(mEmrModel.getHandleList());
                            editDiagnosis();
                        }

                        @Override
                        public void onFailure(int i, String s) {
                            bindingView.hideLoading();
                            bindingView.showErrorToast(s);
                        }
                    });
                }
            });
        } else {
            editDiagnosis();
        }
    }

    private void editDiagnosis() {
        if (null != mEmrModel) {
            // A `TreeSet` of disease ids makes the before/after comparison ignore order and
            // duplicates. For example, old ids {A, B} and picked ids [B, A] compare equal, so
            // neither flag is set.
            TreeSet<String> oldDiagnosis = new TreeSet<>();
            if (ListUtils.isNotEmpty(mEmrModel.getDisease())) {
                for (DiagnosisTable dt : mEmrModel.getDisease()) {
                    oldDiagnosis.add(dt.getDiseaseId());
                }
            }
            PageNavigator.readyGoDiagnosisActivity(bindingView,
                    DiagnosisActivity.TYPE_PRESCRIPTION, false,
                    new ArrayList<>(mEmrModel.getDisease()), new ArrayList<>(),
                    diagnosis -> {
                        // A null result leaves the diagnoses and both flags untouched.
                        if (null != diagnosis) {
                            mEmrModel.setDisease(diagnosis);
                            TreeSet<String> newDiagnosis = new TreeSet<>();
                            for (DiagnosisTable dt : mEmrModel.getDisease()) {
                                newDiagnosis.add(dt.getDiseaseId());
                            }
                            if (!oldDiagnosis.equals(newDiagnosis)) {
                                hasEditDiagnosis = true;
                                hasEdit = true;
                            }
                        }
                    });
        }
    }

    /**
     * Copies template content into the current record without setting `hasEdit`. Diagnoses are
     * copied only when the edit status is 0.
     */
    public void applyEmrTmpData(EmrModel tmpEmrModel) {
        mEmrModel.setPatientDisease(tmpEmrModel.getPatientDisease());
        mEmrModel.setCurrentDiseaseCondition(tmpEmrModel.getCurrentDiseaseCondition());
        mEmrModel.setPastDiseaseCondition(tmpEmrModel.getPastDiseaseCondition());
        mEmrModel.setPhysicalCheck(tmpEmrModel.getPhysicalCheck());
        if (mEmrModel.getEditStatus() == 0) {
            mEmrModel.setDisease(tmpEmrModel.getDisease());
        }
        mEmrModel.setAdvice(tmpEmrModel.getAdvice());
    }

    public boolean submitEnable() {
        return mEmrModel.isLoadSuccess();
    }

    /**
     * Removes one matching prescription. The loop does not stop early, so the last match wins: for
     * [P1, P2, P1], cancelling P1 removes index 2. The handle list is then reset. `hasEdit` is not
     * changed.
     */
    public void cancelPrescription(String prescriptionNumber) {
        if (ListUtils.isNotEmpty(mEmrModel.getPrescriptionArray())) {
            int index = -1;
            for (int i = 0; i < mEmrModel.getPrescriptionArray().size(); i++) {
                if (mEmrModel.getPrescriptionArray().get(i).getPrescriptionNumber().equals(prescriptionNumber)) {
                    index = i;
                }
            }
            if (index != -1) {
                mEmrModel.getPrescriptionArray().remove(index);
                mEmrModel.clearHandleList();
                mEmrModel.setHandleList(mEmrModel.getHandleList());
            }
        }
    }

    public boolean hasEdit() {
        return hasEdit;
    }


    public void setTempEmrModel(EmrModel tempEmrModel) {
        this.tempEmrModel = tempEmrModel;
    }

    public void addTemplate() {
        bindingView.readyGo(EmrTemplateActivity.class);
    }

    public EmrModel getEmrModel() {
        return mEmrModel;
    }

    /**
     * The flag is pushed into the binding so bound views can show validation errors after a submit
     * attempt.
     */
    public void setHadValidate(boolean hadValidate) {
        this.hadValidate = hadValidate;
        binding.setHadValidate(hadValidate);
    }


    public void setUnNeedCa(boolean unNeedCa) {
        this.unNeedCa = unNeedCa;
    }

    public boolean getUnNeedCa() {
        return this.unNeedCa;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
