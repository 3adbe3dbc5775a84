/*
 * Carries out the server side of standard certificate signing. It looks up existing sign jobs for
 * the tasks and creates them when none exist. It then sends the jobs to the yiwangxin flow, to an
 * external signing app, or straight to a result check that polls until every job reports signed.
 * Network calls run off the main thread and are observed on it, because later steps open dialogs
 * and show loading on the activity. The unique IDs returned by the server tie every later request
 * to the jobs, and the app info from the last record decides the route.
 */
package com.dornemex.mobile.healthmanagement.component.ca;

import android.text.TextUtils;

import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiException;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.exception.CaCheckException;
import com.dornemex.mobile.healthmanagement.model.dto.AddSignJobInfo;
import com.dornemex.mobile.healthmanagement.model.dto.CaSignInfo;
import com.dornemex.mobile.healthmanagement.model.dto.CaSignatureStatus;
import com.dornemex.mobile.healthmanagement.model.request.casign.AddSignJobReq;
import com.dornemex.mobile.healthmanagement.model.request.casign.GetLatestUniqueIdReq;
import com.dornemex.mobile.healthmanagement.model.request.prescription.GetSignResultReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.model.response.prescription.GetSignResultRes;
import com.dornemex.mobile.healthmanagement.netservice.API;
import com.dornemex.mobile.healthmanagement.netservice.ServiceGenerator;
import com.dornemex.mobile.healthmanagement.netservice.ServiceResCode;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;
import com.dornemex.mobile.healthmanagement.utils.RetryWithDelay;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;
import com.mivovan.processor.compiler.PageNavigator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class StandardCaSignComponent {

    /**
     * Shared by every caller through getInstance, so all callers use the same API client built
     * once in the constructor.
     */
    private static StandardCaSignComponent instance;
    private API api;

    private StandardCaSignComponent() {
        api = ServiceGenerator.createService();
    }

    /**
     * Creates the shared instance lazily, under a lock on the class, the first time it is asked
     * for.
     */
    public static StandardCaSignComponent getInstance() {
        if (instance == null) {
            synchronized (StandardCaSignComponent.class) {
                if (instance == null) {
                    instance = new StandardCaSignComponent();
                }
            }
        }
        return instance;
    }

    public Observable<CaSignResult> sign(BaseActivity activity, List<CaSignParam> signParamList) {

        // Both the unique-ID list and the signed flag come only from records that have an ID,
        // while the app info is overwritten by every record, ID or not. For example, records [A
        // with ID and signed, B without ID on yiwangxin] give IDs [A], a flag of true and platform
        // yiwangxin, so the result check runs.
        return getLatestUniqueIds(signParamList).flatMap(unsignRecords -> {
            List<String> uniqueIds = new ArrayList<>();
            //签名APP信息，取最后一条记录的
            CaSignAppInfo signAppInfo = new CaSignAppInfo();
            //最后一条带uniqueId的记录是否已签名
            boolean isSelfSignStatusOpen = false;
            for (CaSignInfo unsignRecord : unsignRecords) {
                if (!TextUtils.isEmpty(unsignRecord.getUniqueId())) {
                    uniqueIds.add(unsignRecord.getUniqueId());
                    isSelfSignStatusOpen = unsignRecord.getCaSignStatus() == CaSignatureStatus.Sign.value;
                }
                signAppInfo.setPlatformWorkName(unsignRecord.getPlatformWorkName());
                signAppInfo.setPackageName(unsignRecord.getPackageName());
                signAppInfo.setAppName(unsignRecord.getPlatformName());
            }
            boolean openYwxSign = "yiwangxin".equals(signAppInfo.getPlatformWorkName());

            // With no existing IDs, new jobs are created for the same task list, and the records
            // read here are dropped.
            if (ListUtils.isEmpty(uniqueIds)) {//没有已有的签名任务，新建签名任务
                return addSignJob(activity, signParamList);
            } else {
                //未签名且为一网信平台时，走一网信签名
                if (!isSelfSignStatusOpen && openYwxSign) {
                    // Ywx signing only when the last ID-bearing record is not yet signed; a signed
                    // one or a different platform goes straight to polling the result.
                    return YwxCaSignComponent.getInstance().sign(activity, uniqueIds);
                } else {
                    return checkSignSuccess(activity, uniqueIds, signAppInfo);
                }
            }
        });
    }

    private Observable<List<CaSignInfo>> getLatestUniqueIds(List<CaSignParam> signParamList) {
        List<GetLatestUniqueIdReq> requestList = new ArrayList<>();
        // Builds one lookup per task, in task order, from its business number and signing type.
        for (CaSignParam signParam : signParamList) {
            GetLatestUniqueIdReq request = new GetLatestUniqueIdReq();
            request.setPrimaryId(signParam.getBizNumber());
            request.setSignJobType(signParam.getCaSignType().getType());
            requestList.add(request);
        }

        // The data is read only after executeAndCheckAPI has passed a zero result code.
        return executeAndCheckAPI(api.getLatestUniqueId(NetUtils.generateRequestBody(requestList)))
                .map(response -> response.getData().getSignInfos());
    }

    private Observable<CaSignResult> addSignJob(BaseActivity activity, List<CaSignParam> signParamList) {

        List<AddSignJobReq> requestList = new ArrayList<>();
        // Builds one sign-job request per task, the same way as the lookup in getLatestUniqueIds.
        for (CaSignParam signParam : signParamList) {
            AddSignJobReq request = new AddSignJobReq();
            request.setPrimaryId(signParam.getBizNumber());
            request.setSignJobType(signParam.getCaSignType().getType());
            requestList.add(request);
        }

        return executeAndCheckAPI(api.addSignJob(NetUtils.generateRequestBody(requestList)))
                .flatMap(response -> {
                    List<String> uniqueIds = new ArrayList<>();
                    CaSignAppInfo signAppInfo = new CaSignAppInfo();
                    //是否有任务开启了自签
                    boolean isSelfSignStatusOpen = false;
                    for (AddSignJobInfo addSignJobInfo : response.getData().getSignData()) {
                        // A single job without a unique ID fails the whole batch with that job's
                        // reason, even if the others were created.
                        if (TextUtils.isEmpty(addSignJobInfo.getUniqueId())) {
                            return Observable.error(new Exception(addSignJobInfo.getReason()));
                        }
                        uniqueIds.add(addSignJobInfo.getUniqueId());
                        signAppInfo.setPlatformWorkName(addSignJobInfo.getPlatformWorkName());
                        signAppInfo.setPackageName(addSignJobInfo.getPackageName());
                        signAppInfo.setAppName(addSignJobInfo.getPlatformName());
                        // Unlike sign, self-signing is ORed across all jobs, so one open job sends
                        // the whole batch to the result check. The app info still comes from the
                        // last job.
                        isSelfSignStatusOpen = isSelfSignStatusOpen || addSignJobInfo.isSelfSignStatusOpen();
                    }

                    if (ListUtils.isEmpty(uniqueIds)) {
                        // Guards against an empty signData list, where the loop above adds
                        // nothing.
                        return Observable.error(new Exception("uniqueIds不能为空"));
                    }

                    //开启自签时直接查询签名结果
                    if (isSelfSignStatusOpen) {
                        return checkSignSuccess(activity, uniqueIds, signAppInfo);
                    } else {
                        if ("yiwangxin".equals(signAppInfo.getPlatformWorkName())) {
                            return YwxCaSignComponent.getInstance().sign(activity, uniqueIds);
                        } else {
                            //这里分两步，跳转签名app，签名完后再次确认
                            return signForOtherApp(activity, signAppInfo).flatMap(isSigned -> {
                                if (isSigned) {
                                    return checkSignSuccess(activity, uniqueIds, signAppInfo);
                                } else {
                                    return Observable.just(new CaSignResult(false));
                                }
                            });
                        }
                    }
                });
    }

    /**
     * 进行签名
     */
    private Observable<Boolean> signForOtherApp(BaseActivity activity, CaSignAppInfo signAppInfo) {
        // Driven from UI callbacks, so the stream ends only after the user answers the dialog or
        // the download fails.
        return Observable.create(emitter -> PageNavigator.readyGoCaSignOtherActivity(activity,
                signAppInfo.getPackageName(), signAppInfo.getAppName(), isDownloadFail -> {
                    // Errors from here carry an empty message, so CaSignComponent reports them to
                    // the listener without a toast.
                    if (isDownloadFail) {
                        emitter.onError(new Exception(""));
                    } else {
                        DialogUtil.showConfirmTips(activity, "是否已完成签名？", (dialog, which) -> {
                            if (which == TipContentDialog.CONFIRM) {
                                emitter.onNext(true);
                            } else {
                                emitter.onError(new Exception(""));
                            }
                            // Completing after onError has no effect, because the emitter ignores
                            // events once it has terminated.
                            emitter.onComplete();
                        });
                    }
                }));
    }

    /**
     * 签名结果查询失败时，可再次跳转app进行签名
     */
    private Observable<CaSignResult> signForOtherAppAgain(BaseActivity activity, List<String> uniqueIds, CaSignAppInfo signAppInfo) {
        // Reached after polling has given up. The dialog names the app when known, and its confirm
        // button reads "open app" only then. A confirm with no package name still ends as an
        // error. Each successful confirm polls again, and a new failure returns here, so the loop
        // ends only on success, cancel or a failed download.
        return Observable.create(emitter -> {
            String appName = signAppInfo.getAppName();
            String packageName = signAppInfo.getPackageName();
            DialogUtil.showConfirmTips(activity, "签名结果查询失败，请前往\""
                            + (TextUtils.isEmpty(appName) ? "签名app" : appName) + "\"检查是否存在漏签处方",
                    TextUtils.isEmpty(appName) ? "确定" : "打开app",
                    "取消", (dialog, which) -> {
                        if (which == TipContentDialog.CONFIRM) {
                            if (!TextUtils.isEmpty(packageName)) {
                                PageNavigator.readyGoCaSignOtherActivity(activity, packageName,
                                        appName, isDownloadFail -> {
                                            if (isDownloadFail) {
                                                emitter.onError(new Exception(""));
                                            } else {
                                                DialogUtil.showConfirmTips(activity, "是否已完成签名？", (dialog12, which1) -> {
                                                    if (which1 == TipContentDialog.CONFIRM) {
                                                        emitter.onNext(true);
                                                    } else {
                                                        emitter.onError(new Exception(""));
                                                    }
                                                    emitter.onComplete();
                                                });
                                            }
                                        });
                            } else {
                                emitter.onError(new Exception(""));
                            }
                        } else {
                            emitter.onError(new Exception(""));
                        }
                    });
        }).flatMap(__ -> checkSignSuccess(activity, uniqueIds, signAppInfo));
    }

    /**
     * 检查签名是否成功
     */
    private Observable<CaSignResult> checkSignSuccess(BaseActivity activity, List<String> uniqueIds, CaSignAppInfo signAppInfo) {
        // Loading is shown as soon as the check is built. It is hidden when polling gives up or
        // the stream completes.
        activity.showLoading("正在检查签名结果，请稍候...");
        List<GetSignResultReq> requestList = new ArrayList<>();
        for (String uniqueId : uniqueIds) {
            requestList.add(new GetSignResultReq(uniqueId));
        }
        // Builds one result query per unique ID, in the same order as the list.
        return api.getSignResult(NetUtils.generateRequestBody(requestList))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    System.out.println("checkSignSuccess onErrorReturn1 error = " + throwable.getMessage());
                    // A network failure becomes a response with an empty sign list. The next step
                    // always turns that into CaCheckException, so connection errors are retried
                    // the same way as unsigned jobs.
                    BaseDataResponse<GetSignResultRes> response = new BaseDataResponse<>();
                    GetSignResultRes data = new GetSignResultRes();
                    data.setSignInfo(new ArrayList<>());
                    response.setData(data);
                    response.setResultDesc(throwable.getMessage());
                    return response;
                })
                .flatMap(result -> {
                    System.out.println("checkSignSuccess flatMap");
                    //失败判断
                    CaCheckException caCheckException = new CaCheckException();
                    // Every job must report Sign; one unsigned entry fails the round. For example,
                    // IDs [a, b] with a signed and b pending raise CaCheckException and start
                    // another try.
                    if (result.getResultCode() == ServiceResCode.RESULT_SUCCESS) {
                        if (result.getData() != null
                                && ListUtils.isNotEmpty(result.getData().getSignInfo())) {
                            for (GetSignResultRes.GetSignResultInfo caSignInfo1 : result.getData().getSignInfo()) {
                                boolean isSigned = caSignInfo1.getCaSignStatus() == CaSignatureStatus.Sign.value;
                                if (!isSigned) {
                                    return Observable.error(caCheckException);
                                }
                            }
                            return Observable.just(true);
                        }
                        return Observable.error(caCheckException);
                    }
                    return Observable.error(caCheckException);
                })
                .retryWhen(new RetryWithDelay(5, 3000L))
                .onErrorReturn(throwable -> {
                    activity.hideLoading();
                    return false;
                })
                .flatMap(result -> {
                    System.out.println("checkSignSuccess flatMap result = " + result);
                    //是否一网信平台
                    boolean openYwxSign = "yiwangxin".equals(signAppInfo.getPlatformWorkName());
                    //status状态为false，说明有可能真的失败了，或者轮询失败了
                    if (!result) {
                        // A failed check on yiwangxin is final, while other platforms offer the
                        // user another trip to the signing app.
                        if (openYwxSign) {
                            return Observable.error(new Exception("获取签名结果失败"));
                        } else {
                            return signForOtherAppAgain(activity, uniqueIds, signAppInfo);
                        }
                    } else {
                        //签名成功
                        return Observable.just(new CaSignResult(openYwxSign));
                    }
                })
                .doOnComplete(() -> activity.hideLoading());
    }

    /**
     * Moves the call off the main thread and delivers on it. Any result code other than success
     * becomes a BaseApiException wrapping the whole response, which CaSignComponent later reads
     * for the code.
     */
    public <T extends BaseResponse> Observable<T> executeAndCheckAPI(Observable<T> source) {
        return source.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> {
                    if (response.getResultCode() == ServiceResCode.RESULT_SUCCESS)
                        return Observable.just(response);
                    else
                        return Observable.error(new BaseApiException(response));
                });
    }

}
