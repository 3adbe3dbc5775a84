/*
 * Drives a prescription detail screen: requestPrescriptionInfo loads the prescription, fills the
 * data binding and, by signature, audit and payment state, starts a countdown and may start CA
 * signing without a tap. The countdown's end and each successful cancel, signature or audit reload
 * the prescription, so mPrescriptionInfo and mPrescriptionNumber follow the server's latest copy.
 * setIsAudit must come before setBinding, and setBinding before the first load, because load
 * callbacks and signing methods write to the binding. Several actions read mPrescriptionInfo
 * directly and expect a load to have succeeded; results reach other screens through EventBus
 * events.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.presenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;

import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.component.TimeComponent;
import com.dornemex.mobile.healthmanagement.component.ca.CaSignComponent;
import com.dornemex.mobile.healthmanagement.component.ca.CaSignParam;
import com.dornemex.mobile.healthmanagement.component.ca.OnCaSignListener;
import com.dornemex.mobile.healthmanagement.component.navigation.PrescriptionNavigation;
import com.dornemex.mobile.healthmanagement.config.H5Link;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.permission.model.PermissionModel;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.view.IPrescriptionDetailView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.PrescriptionReviewDialogView;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityPrescriptionDetailBinding;
import com.dornemex.mobile.healthmanagement.eventbus.CancelPrescriptionEvent;
import com.dornemex.mobile.healthmanagement.eventbus.ChatMessageEvent;
import com.dornemex.mobile.healthmanagement.eventbus.OnContinuationAccectEvent;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshAuditEvent;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshRecentlyMessageEvent;
import com.dornemex.mobile.healthmanagement.eventbus.X5WebViewReloadEvent;
import com.dornemex.mobile.healthmanagement.model.dto.CaSignType;
import com.dornemex.mobile.healthmanagement.model.dto.CaSignatureStatus;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionCaInfo;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionCheckStatus;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionInfo;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionPayStatus;
import com.dornemex.mobile.healthmanagement.model.request.audit.AuditReq;
import com.dornemex.mobile.healthmanagement.model.request.prescription.PrescriptionTemplateReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.model.response.prescription.GetPrescriptionInfoRes;
import com.dornemex.mobile.healthmanagement.model.response.prescription.PrescriptionRationalModel;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogOnClickListener;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;
import com.mivovan.processor.compiler.PageNavigator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PrescriptionDetailPresenter extends BasePresenter<IPrescriptionDetailView> {

    /**
     * Number used by cancel, audit and timer reloads; after each successful load it is replaced by
     * the number the server returned.
     */
    private String mPrescriptionNumber;
    /**
     * Last loaded prescription with both drug lists attached; null until a load succeeds or when
     * the server returned no prescription.
     */
    private PrescriptionInfo mPrescriptionInfo;
    /**
     * At most one countdown is live, because startTimer cancels the previous one first.
     */
    private CountDownTimer countDownTimer;
    /**
     * Copied into the binding as the pharmacist flag only inside setBinding, so later changes
     * don't reach the binding.
     */
    private boolean isAutit;
    private ActivityPrescriptionDetailBinding binding;
    /**
     * When set, a load finding an unsigned prescription with CA info starts caSign once, and
     * auditWithCa skips sending the audit request after signing.
     */
    private boolean isAutoSign;
    /**
     * Keeps automatic signing to one attempt per presenter, although timer ends and every action
     * reload the prescription.
     */
    private boolean hasShowSign;
    /**
     * Medical record id from the last load that carried one; caSign signs it together with the
     * prescription.
     */
    private String emrRecordId;
    /**
     * When set, a load finding the prescription waiting for audit starts auditJustCa once, guarded
     * by hasShowSign.
     */
    private boolean auditJustCa;
    /**
     * Rational drug use info from the last load, read by showRationalNoticeDialog.
     */
    private PrescriptionRationalModel rationalModel;

    public PrescriptionDetailPresenter(IPrescriptionDetailView view, Context context) {
        super(view, context);
    }

    public void setPrescriptionNumber(String prescriptionNumber) {
        mPrescriptionNumber = prescriptionNumber;
    }

    /**
     * Success rebuilds state from the response; the binding receives the prescription and audit
     * record even when the prescription is null. The state branches are tried in order and only
     * the first match runs: unsigned with CA info, then waiting for audit, then unpaid; an invalid
     * prescription matches none, so no timer starts. E.g. a prescription both unsigned and unpaid
     * counts down to the CA access deadline, not to the payment expiry.
     */
    public void requestPrescriptionInfo(String prescriptionNumber) {
        getView().showLoading();
        executeAPI(getApi().getPrescriptionInfo(prescriptionNumber), new BaseSubscriber<BaseDataResponse<GetPrescriptionInfoRes>, IPrescriptionDetailView>() {
            @Override
            protected void onSuccess(BaseDataResponse<GetPrescriptionInfoRes> response) {
                PrescriptionDetailPresenter.this.getView().hideLoading();
                GetPrescriptionInfoRes resultModel = response.getData();
                mPrescriptionInfo = resultModel.getPrescriptionInfo();
                if (mPrescriptionInfo != null) {
                    mPrescriptionInfo.setDrugList(resultModel.getDrugList());
                    mPrescriptionInfo.setBrotherDrugList(resultModel.getBrotherDrugList());
                    mPrescriptionInfo.init();
                    // Adopting the server's number keeps later cancel, audit and timer reloads on
                    // the same prescription.
                    mPrescriptionNumber = mPrescriptionInfo.getPrescriptionNumber();
                }
                binding.setPrescriptionInfo(mPrescriptionInfo);
                binding.setAuditRecord(resultModel.getAuditRecord());
                if (resultModel.getPrescriptionInfo() != null) {
                    // 有处方信息
                    stopTimer();
                    if (resultModel.getElectronicMedicalRecord() != null) {
                        // Only overwritten when the response has a record, so an older id survives
                        // a load without one.
                        emrRecordId = resultModel.getElectronicMedicalRecord().getRecordId();
                    }
                    PrescriptionCaInfo casignInfo = resultModel.getCasignInfo();
                    if (!mPrescriptionInfo.isInvalid()) {
                        if (mPrescriptionInfo.getSignatureStatus() == CaSignatureStatus.UnSign.value && casignInfo != null) {
                            // 待签名
                            if (casignInfo.getAccessDeadTime() != 0) {
                                startTimer(casignInfo.getAccessDeadTime());
                            }
                            if (isAutoSign && !hasShowSign) {
                                hasShowSign = true;
                                caSign();
                            }
                        } else if (mPrescriptionInfo.getCheckStatus() == PrescriptionCheckStatus.Wait.value) {
                            // 待审核
                            startTimer(mPrescriptionInfo.getAuditExpiryTime());
                            if (auditJustCa && !hasShowSign) {
                                hasShowSign = true;
                                auditJustCa();
                            }
                        } else if (mPrescriptionInfo.getPayStatus() == PrescriptionPayStatus.UnPay.value) {
                            // 待支付
                            startTimer(mPrescriptionInfo.getExpiryTime());
                        }
                    }
                }
                // Applied on every successful load, with or without a prescription, so field and
                // binding stay matched.
                setRationalModel(resultModel.getRationalDrugUseInfo());
                PrescriptionDetailPresenter.this.getView().refreshScrollView();
            }

            @Override
            protected void onFailure(int code, String msg) {
                // Failure leaves the previous prescription, binding and timer as they were.
                PrescriptionDetailPresenter.this.getView().hideLoading();
                PrescriptionDetailPresenter.this.getView().showToast(msg);
            }
        });
    }

    /**
     * Field and binding are set together so the dialog and the bound layout show the same info.
     */
    private void setRationalModel(PrescriptionRationalModel rationalModel) {
        this.rationalModel = rationalModel;
        binding.setRationalModel(rationalModel);
    }

    /**
     * Cancels the current number, broadcasts CancelPrescriptionEvent with it, then reloads so the
     * screen shows the cancelled state.
     */
    public void cancelPrescription() {
        getView().showLoading();
        executeAPI(getApi().prescriptionCancel(mPrescriptionNumber), new BaseSubscriber<BaseResponse, IPrescriptionDetailView>() {
            @Override
            protected void onSuccess(BaseResponse response) {
                PrescriptionDetailPresenter.this.getView().hideLoading();
                EventBus.getDefault().post(new CancelPrescriptionEvent(mPrescriptionNumber));
                requestPrescriptionInfo(mPrescriptionNumber);
            }

            @Override
            protected void onFailure(int code, String msg) {
                PrescriptionDetailPresenter.this.getView().hideLoading();
                PrescriptionDetailPresenter.this.getView().showToast(msg);
            }
        });
    }

    public PrescriptionInfo getPrescriptionModel() {
        return mPrescriptionInfo;
    }


    /**
     * Counts from TimeComponent's current time to dueTime in one-second ticks. E.g. dueTime 90,000
     * ms after now gives a 90-second timer whose ticks pass the remaining milliseconds to the
     * view; at the end the view gets 0 and a reload picks the next state and deadline. A dueTime
     * at or before now only shows 0 and starts nothing, and the timer view is shown only when a
     * timer starts.
     */
    private void startTimer(long dueTime) {
        // Cancelling first stops ticks of an older deadline from reaching the view.
        stopTimer();
        long currentTime = TimeComponent.getInstance().getNowTime();
        if (currentTime < dueTime) {
            countDownTimer = new CountDownTimer(dueTime - currentTime, 1000) {
                @Override
                public void onTick(long millUntilFinished) {
                    getView().updateTimer(millUntilFinished);
                }

                @Override
                public void onFinish() {
                    getView().updateTimer(0);
                    requestPrescriptionInfo(mPrescriptionNumber);
                }
            };
            countDownTimer.start();
            getView().showTimerView();
        } else {
            getView().updateTimer(0);
        }
    }

    /**
     * The reference is kept after cancel, so later calls cancel the same timer again and still
     * call stopTimerView.
     */
    public void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            getView().stopTimerView();
        }
    }

    /**
     * Sends the loaded prescription with the given name as a template save; success only shows a
     * toast and nothing is reloaded.
     */
    public void insertOrUpdateTmp(String name) {
        PrescriptionInfo prescriptionInfo = getPrescriptionInfo();
        PrescriptionTemplateReq req = new PrescriptionTemplateReq(prescriptionInfo, name);
        getView().showLoading();
        executeAPI(getApi().saveOrUpdatePrescriptionTemplate(NetUtils.generateRequestBody(req)), new BaseSubscriber<BaseDataResponse, IPrescriptionDetailView>() {
            @Override
            protected void onSuccess(BaseDataResponse response) {
                PrescriptionDetailPresenter.this.getView().hideLoading();
                PrescriptionDetailPresenter.this.getView().showToast("添加成功");
            }

            @Override
            protected void onFailure(int code, String msg) {
                PrescriptionDetailPresenter.this.getView().hideLoading();
                PrescriptionDetailPresenter.this.getView().showToast(msg);
            }
        });
    }

    /**
     * Stopping the timer keeps its onFinish from reloading and calling the view after the screen
     * is gone.
     */
    @Override
    public void destroy() {
        super.destroy();
        stopTimer();
    }

    public PrescriptionInfo getPrescriptionInfo() {
        return mPrescriptionInfo;
    }

    /**
     * Does nothing before the first load. A split prescription, one with a sibling number, asks
     * whether to re-issue both parts merged. Only confirm merges.
     */
    public void resetPrescription() {
        if (mPrescriptionInfo != null) {
            if (!TextUtils.isEmpty(mPrescriptionInfo.getBroPrescriptionNumber())) {
                boolean isOutflow = "OUTFLOW_PRESCRIPTION".equals(mPrescriptionInfo.getPrescriptionType());
                // The dialog names the other part: an outflow prescription offers merging the
                // hospital one, every other type the outflow one.
                String msg = "该处方为拆方处方, 是否需要合并" + (isOutflow ? "院内处方" : "外流处方") + "重新开具？";
                DialogUtil.showConfirmTips(context, msg, "合并重开", "不合并", (view, select) -> {
                    if (select == TipContentDialog.CONFIRM) {
                        resetPresenterInternal(true);
                    } else {
                        resetPresenterInternal(false);
                    }
                });
            } else {
                resetPresenterInternal(false);
            }
        }
    }

    /**
     * Collects names of invalid drugs from the main list and, when merging, from the sibling list,
     * sets the merge flag, then hands the prescription to PrescriptionNavigation. All valid goes
     * straight on; otherwise a dialog lists the invalid names and only confirm proceeds. E.g. main
     * list [A valid, B invalid] merged with sibling [C invalid] gives "B、C" at the start of the
     * message.
     */
    private void resetPresenterInternal(boolean isCombineBrotherDrugList) {
        List<String> invalidNames = new ArrayList<>();
        boolean isValid = true;
        if (ListUtils.isNotEmpty(mPrescriptionInfo.getDrugList())) {
            for (DrugPrescriptionModel model : mPrescriptionInfo.getDrugList()) {
                if (!model.isValid()) {
                    invalidNames.add(model.getDrugName());
                }
                // Empty or missing lists leave isValid true; any invalid drug turns it false for
                // good.
                isValid &= model.isValid();
            }
        }
        // A merge requested with an empty sibling list sets the flag to false, so the flag is true
        // only when there are sibling drugs to merge.
        if (isCombineBrotherDrugList && ListUtils.isNotEmpty(mPrescriptionInfo.getBrotherDrugList())) {
            mPrescriptionInfo.setCombineBrotherDrugList(true);
            for (DrugPrescriptionModel model : mPrescriptionInfo.getBrotherDrugList()) {
                if (!model.isValid()) {
                    invalidNames.add(model.getDrugName());
                }
                isValid &= model.isValid();
            }
        } else {
            mPrescriptionInfo.setCombineBrotherDrugList(false);
        }

        if (isValid) {
            new PrescriptionNavigation(context).onSelectPrescription(mPrescriptionInfo.getCloudUserId(), mPrescriptionInfo, true);
        } else {
            String msg = TextUtils.join("、", invalidNames) + "已下架，无法添加，是否继续？";
            DialogUtil.showConfirmTips(context, msg, (view, select) -> {
                if (select == TipContentDialog.CONFIRM) {
                    new PrescriptionNavigation(context).onSelectPrescription(mPrescriptionInfo.getCloudUserId(), mPrescriptionInfo, true);
                }
            });
        }
    }

    /**
     * Seeds the pharmacist flag and a not-signing state; loads and signing methods write to this
     * binding afterwards.
     */
    public void setBinding(ActivityPrescriptionDetailBinding binding) {
        this.binding = binding;
        this.binding.setIsPharmaceutist(this.isAutit);
        this.binding.setSigning(false);
    }

    public ActivityPrescriptionDetailBinding getBinding() {
        return binding;
    }

    /**
     * Confirms with the doctor's name and phone, requests CALL_PHONE through PermissionModel, then
     * places a direct call to that number. Nothing happens before a load, on cancel, or when
     * permission is denied.
     */
    @SuppressLint("CheckResult")
    public void onPhoneDoctor() {
        if (mPrescriptionInfo != null) {
            DialogUtil.showConfirmTips(context, mPrescriptionInfo.getDoctorName() + " " + mPrescriptionInfo.getDtrPhone(), "确认拨打", "取消", new DialogOnClickListener() {
                @Override
                public void onClick(View v, int select) {
                    if (select == TipContentDialog.CONFIRM) {
                        PermissionModel.CALL_PHONE.getPermissionGetter().requestPermission(context, granted -> {
                            if (granted) {
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                Uri data = Uri.parse("tel:" + mPrescriptionInfo.getDtrPhone());
                                intent.setData(data);
                                // If the platform still reports the permission missing after the
                                // grant callback, the call is dropped without a message.
                                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                    return;
                                }
                                context.startActivity(intent);
                            }
                        });
                    }
                }
            });
        }
    }

    public String getPrescriptionNumber() {
        return mPrescriptionNumber;
    }

    /**
     * Returns an empty string instead of null before a load, so link and request builders get a
     * non-null id.
     */
    public String getCloudUserId() {
        return mPrescriptionInfo != null ? mPrescriptionInfo.getCloudUserId() : "";
    }

    /**
     * Signs the prescription and its sibling, if any, as audit signatures without sending an audit
     * verdict. Success reloads, broadcasts RefreshAuditEvent, navigates with readyGoCaSignActivity
     * and finishes the screen; an error also finishes the screen, only without the reload and
     * events.
     */
    public void auditJustCa() {
        List<CaSignParam> paramList = new ArrayList<>();
        paramList.add(new CaSignParam(mPrescriptionInfo.getPrescriptionNumber(), CaSignType.AuditPrescription));
        if (!TextUtils.isEmpty(mPrescriptionInfo.getBroPrescriptionNumber())) {
            paramList.add(new CaSignParam(mPrescriptionInfo.getBroPrescriptionNumber(), CaSignType.AuditPrescription));
        }
        binding.setSigning(true);
        // getView() is cast to BaseActivity, so the view given to the constructor has to be one.
        CaSignComponent.caSign((BaseActivity) getView(), mPrescriptionInfo.getCloudUserId(), paramList, new OnCaSignListener() {
            @Override
            public void onSuccess(boolean isForceSign) {
                binding.setSigning(false);
                requestPrescriptionInfo(getPrescriptionNumber());
                EventBus.getDefault().post(new RefreshAuditEvent());
                PageNavigator.readyGoCaSignActivity(context, true, isForceSign);
                getView().finishPage();
            }

            @Override
            public void onError(Throwable e) {
                binding.setSigning(false);
                getView().finishPage();
            }
        });
    }

    /**
     * Signs the prescription and sibling as audit signatures, then sends the verdict through
     * prescriptionAudit only after a successful signature and only while isAutoSign is off. The
     * reload starts before the audit request, and prescriptionAudit reloads again on success; a
     * signing error just clears the signing flag.
     */
    public void auditWithCa(int isPass, String remark) {
        List<CaSignParam> paramList = new ArrayList<>();
        paramList.add(new CaSignParam(mPrescriptionInfo.getPrescriptionNumber(), CaSignType.AuditPrescription));
        if (!TextUtils.isEmpty(mPrescriptionInfo.getBroPrescriptionNumber())) {
            paramList.add(new CaSignParam(mPrescriptionInfo.getBroPrescriptionNumber(), CaSignType.AuditPrescription));
        }
        binding.setSigning(true);
        CaSignComponent.caSign((BaseActivity) getView(), mPrescriptionInfo.getCloudUserId(), paramList, new OnCaSignListener() {
            @Override
            public void onSuccess(boolean isForceSign) {
                binding.setSigning(false);
                requestPrescriptionInfo(getPrescriptionNumber());
                if (!isAutoSign) {
                    prescriptionAudit(isPass, remark);
                }
            }

            @Override
            public void onError(Throwable e) {
                binding.setSigning(false);
            }
        });
    }

    /**
     * Posts the verdict for mPrescriptionNumber with empty pharmacist advice and the given remark.
     * Success marks the local check status Pass, broadcasts RefreshAuditEvent and reloads, which
     * then replaces the local prescription with the server's copy. The signing flag is raised for
     * the request and cleared on either outcome.
     */
    private void prescriptionAudit(int isPass, String remark) {
        AuditReq req = new AuditReq();
        req.setPrescriptionNumber(mPrescriptionNumber);
        req.setPhparmacistAdvice("");
        req.setRemarks(remark);
        req.setStatus(isPass);
        binding.setSigning(true);
        getView().showLoading();
        executeAPI(getApi().prescriptionAudit(NetUtils.generateRequestBody(req)), new BaseSubscriber<BaseResponse, IPrescriptionDetailView>() {
            @Override
            protected void onSuccess(BaseResponse response) {
                mPrescriptionInfo.setCheckStatus(PrescriptionCheckStatus.Pass.value);
                EventBus.getDefault().post(new RefreshAuditEvent());
                PrescriptionDetailPresenter.this.getView().showSuccessToast("审核成功");
                requestPrescriptionInfo(mPrescriptionNumber);
                binding.setSigning(false);
            }

            @Override
            protected void onFailure(int code, String msg) {
                PrescriptionDetailPresenter.this.getView().hideLoading();
                PrescriptionDetailPresenter.this.getView().showErrorToast(msg);
                binding.setSigning(false);
            }
        });
    }

    /**
     * A hospital prescription's outflow part is its sibling; every other type is treated as the
     * outflow part itself. Needs a loaded prescription.
     */
    public String getOutflowPrescriptionNumber() {
        if ("HOSPITAL_PRESCRIPTION".equals(mPrescriptionInfo.getPrescriptionType())) {
            return mPrescriptionInfo.getBroPrescriptionNumber();
        }
        return mPrescriptionInfo.getPrescriptionNumber();
    }

    /**
     * Mirror of getOutflowPrescriptionNumber: a hospital prescription returns its own number,
     * every other type its sibling's, which may be empty.
     */
    public String getHospitalPrescriptionNumber() {
        if ("HOSPITAL_PRESCRIPTION".equals(mPrescriptionInfo.getPrescriptionType())) {
            return mPrescriptionInfo.getPrescriptionNumber();
        }
        return mPrescriptionInfo.getBroPrescriptionNumber();
    }

    public void setIsAudit(boolean isAutit) {
        this.isAutit = isAutit;
    }

    public void setIsAutoSign(boolean isAutoSign) {
        this.isAutoSign = isAutoSign;
    }

    /**
     * Signs in one CA request the prescription, its sibling if any, and the medical record if a
     * load supplied one. Success broadcasts chat, recent message, continuation and audit refresh
     * events, reloads, posts X5WebViewReloadEvent with the order detail link built from the held
     * prescription, and navigates with readyGoCaSignActivity; an error only clears the signing
     * flag.
     */
    public void caSign() {
        List<CaSignParam> paramList = new ArrayList<>();
        paramList.add(new CaSignParam(mPrescriptionInfo.getPrescriptionNumber(), CaSignType.Prescription));
        if (!TextUtils.isEmpty(mPrescriptionInfo.getBroPrescriptionNumber())) {
            paramList.add(new CaSignParam(mPrescriptionInfo.getBroPrescriptionNumber(), CaSignType.Prescription));
        }
        if (!TextUtils.isEmpty(emrRecordId)){
            paramList.add(new CaSignParam(emrRecordId, CaSignType.Emr));
        }
        binding.setSigning(true);
        CaSignComponent.caSign((BaseActivity) getView(), mPrescriptionInfo.getCloudUserId(), paramList, new OnCaSignListener() {
            @Override
            public void onSuccess(boolean isForceSign) {
                binding.setSigning(false);
                EventBus.getDefault().post(new ChatMessageEvent());
                EventBus.getDefault().post(new RefreshRecentlyMessageEvent());
                EventBus.getDefault().post(new OnContinuationAccectEvent());
                requestPrescriptionInfo(getPrescriptionNumber());
                String link = H5Link.getPrescriptionOrderDetail(getPrescriptionInfo().getOrderId(), getCloudUserId());
                EventBus.getDefault().post(new X5WebViewReloadEvent(link));
                EventBus.getDefault().post(new RefreshAuditEvent());
                // Here the view itself is cast to Context, while auditJustCa passes the
                // presenter's context.
                PageNavigator.readyGoCaSignActivity((Context) getView(), true, isForceSign);
            }

            @Override
            public void onError(Throwable e) {
                binding.setSigning(false);
            }
        });
    }

    public void setAuditJustCa(boolean auditJustCa) {
        this.auditJustCa = auditJustCa;
    }

    /**
     * Shows the rational drug use notice in a dialog with a single confirm button; nothing is
     * shown when the last load had no info or it is empty. The click listener does nothing itself.
     */
    public void showRationalNoticeDialog() {
        if (rationalModel != null && !rationalModel.isEmpty()) {
            PrescriptionReviewDialogView dialogView = new PrescriptionReviewDialogView(context);
            dialogView.setReviewModel(rationalModel);
            new TipContentDialog.Builder(context).setTitle("合理用药提示")
                    .setContentView(dialogView)
                    .setConfirmColor(context.getResources().getColor(R.color.colorPrimary))
                    .setConfirmText("我知道了")
                    .setCancelDisplay(false)
                    .setDialogOnClickListener((view, select) -> {

                    }).create().show();
        }
    }
}
