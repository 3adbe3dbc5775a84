/*
 * Wraps the CA SDK singleton for certificate, stamp, PIN-exemption and signing operations, and
 * chains them into one RxJava signing flow. The public sign method runs these steps in order: an
 * id check, a permission request, a client id lookup, a certificate download prompt, an expiry and
 * stamp check, a PIN-exemption prompt, the SDK signing screen, and finally a server query that
 * confirms the signature status. Each step is an Observable that either emits true to let the next
 * step run or errors to stop the chain. Many steps wait on dialogs or SDK callbacks before they
 * emit. The client id held in the singleton is passed to the SDK calls that download, update,
 * draw, sign or configure, and the exemption choice and its set time are kept in local settings.
 */
package com.dornemex.mobile.healthmanagement.component.ca;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.org.bjca.sdk.core.bean.ResultBean;
import cn.org.bjca.sdk.core.bean.UserBean;
import cn.org.bjca.sdk.core.kit.BJCASDK;
import cn.org.bjca.sdk.core.kit.SdkInterface;
import cn.org.bjca.sdk.core.kit.YWXListener;

import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.component.PermissionComponent;
import com.dornemex.mobile.healthmanagement.component.TimeComponent;
import com.dornemex.mobile.healthmanagement.config.AppConfig;
import com.dornemex.mobile.healthmanagement.doctor.business.casign.CaStampActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.permission.model.PermissionModel;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.exception.CaCheckException;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.exception.CaSignException;
import com.dornemex.mobile.healthmanagement.model.dto.CaSignConfig;
import com.dornemex.mobile.healthmanagement.model.dto.CaSignatureStatus;
import com.dornemex.mobile.healthmanagement.model.request.prescription.GetSignResultReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.function.FunctionConfig;
import com.dornemex.mobile.healthmanagement.model.response.prescription.GetSignResultRes;
import com.dornemex.mobile.healthmanagement.netservice.ServiceGenerator;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;
import com.dornemex.mobile.healthmanagement.utils.RetryWithDelay;
import com.dornemex.mobile.healthmanagement.utils.SettingUtils;
import com.dornemex.mobile.healthmanagement.widget.PopupContentView;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Process-wide singleton; the only constructor is private, so callers go through getInstance.
 */
public class YwxCaSignComponent {

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static YwxCaSignComponent instance;
    /**
     * Client id given to the SDK calls. It is seeded by init, replaced by setClientId, or filled
     * from the server account config by checkClientId when it is empty.
     */
    private String mClientId;

    /**
     * The outer null test skips locking once the instance exists; the inner test under the class
     * lock keeps two threads that both saw null from each building an instance.
     */
    public static YwxCaSignComponent getInstance() {
        if (instance == null) {
            synchronized (YwxCaSignComponent.class) {
                if (instance == null) {
                    instance = new YwxCaSignComponent();
                }
            }
        }
        return instance;
    }

    /**
     * Takes effect for every later SDK call, because each wrapper reads the field at the moment it
     * calls the SDK.
     */
    public void setClientId(String clientId) {
        mClientId = clientId;
    }

    /**
     * Runs init so a fresh instance already has a client id and, when the app's function config is
     * loaded, the SDK server address.
     */
    private YwxCaSignComponent() {
        init();
    }

    /**
     * Public so the config can be applied again later; while the function config is still null,
     * the SDK server URL is left unchanged.
     */
    public void init() {
        mClientId = AppConfig.getCaClientId();
        FunctionConfig functionConfig = HealthMgmtApplication.getApp().getFunctionConfig();
        if (functionConfig != null) {
            getSdkManager().setServerUrl(functionConfig.getCaServerUrl());
        }
    }

    /**
     * Single access point to the SDK singleton; it is package-private, so other code in this
     * package can reach the SDK through it too.
     */
    SdkInterface getSdkManager() {
        return BJCASDK.getInstance();
    }

    public boolean existsCert(Context activity) {
        return getSdkManager().existsCert(activity);
    }

    /**
     * Uses the phone number held by the application as the account for the download, and hands the
     * callback straight to the SDK.
     */
    public void downloadCert(Activity activity, YwxCaCallBack callBack) {
        String phone = HealthMgmtApplication.getApp().getPhone();
        getSdkManager().certDown(activity, mClientId, phone, callBack);
    }

    /**
     * Starts the SDK's certResetPin flow for the current client id.
     */
    public void findCert(Activity activity, YwxCaCallBack callBack) {
        getSdkManager().certResetPin(activity, mClientId, callBack);
    }

    public void clearCert(Context activity) {
        getSdkManager().clearCert(activity);
    }

    public void updateCert(Activity activity, YwxCaCallBack callBack) {
        getSdkManager().certUpdate(activity, mClientId, callBack);
    }

    public boolean existsStamp(Context activity) {
        return getSdkManager().existsStamp(activity);
    }

    public void setStamp(Activity activity, YwxCaCallBack callBack) {
        getSdkManager().drawStamp(activity, mClientId, callBack);
    }

    public String getStampImgBase64(Context activity) {
        return getSdkManager().getStampPic(activity);
    }

    /**
     * Opens the stamp screen only when the SDK returns a non-empty stamp image; with no stored
     * image nothing happens.
     */
    public void openStampDetail(Activity activity) {
        String stampImgBase64 = getStampImgBase64(activity);
        if (!TextUtils.isEmpty(stampImgBase64)) {
            new NavigationComponent(activity).readyGo(CaStampActivity.class);
        }
    }

    // 检查证书是否下载
    private Observable<Boolean> checkCertAndDownload(Activity activity) {
        // The emitter is held by the dialog and SDK callbacks, so the Observable emits only after
        // the user answers; with a certificate already present it emits true at once. Choice 1
        // starts the download, and any other choice fails the chain with the not-downloaded
        // message.
        return Observable.create(emitter -> {

            System.out.println("caDebug checkCertAndDownload");
            if (!existsCert(activity)) {
                DialogUtil.showConfirmTips(activity, "您尚未下载数字签名证书", (dialog, which) -> {
                    if (which == 1) {
                        String phone = HealthMgmtApplication.getApp().getPhone();
                        getSdkManager().certDown(activity, mClientId, phone, new YwxCaCallBack() {
                            @Override
                            public void onCallback(boolean isCancel, String errCode, String errMsg, ResultBean result) throws Exception {
                                // A true first flag from the SDK callback lets the chain continue;
                                // false ends it with the SDK's error message.
                                if (isCancel) {
                                    emitter.onNext(true);
                                    emitter.onComplete();
                                } else {
                                    emitter.onError(new Exception(errMsg));
                                }
                            }
                        });
                    } else {
                        emitter.onError(new Exception("您尚未下载数字签名证书"));
                    }

                });
            } else {
                emitter.onNext(true);
                emitter.onComplete();
            }
        });
    }

    // 需要检查证书是否需要更新和检查是否存在签名印章
    private Observable<Boolean> checkCertNeedUpdate(BaseActivity activity) {
        // Fails at once without a certificate. Otherwise it asks the SDK for user info as JSON and
        // keeps the activity's loading indicator up until that callback returns.
        return Observable.create(emitter -> {
            System.out.println("caDebug checkCertNeedUpdate");
            if (!existsCert(activity)) {
                emitter.onError(new Exception("您尚未下载数字签名证书"));
            } else {
                // 查询证书相关信息
                activity.showLoading();
                getSdkManager().getUserInfo(activity, mClientId, (json) -> {
                    activity.hideLoading();
                    try {
                        // Parse errors and other exceptions thrown in this block are caught below
                        // and sent as errors, so bad JSON ends the chain instead of leaving it
                        // waiting.
                        UserBean userBean = new Gson().fromJson(json, UserBean.class);
                        if (userBean != null && userBean.success()) {
                            // Zero or below means expired, e.g. -5 shows expired 5 days via
                            // Math.abs. The stamp check sits in the else branch, so after a
                            // successful certificate update the chain continues without checking
                            // the stamp.
                            int certUpdateTipDay = userBean.getCertUpdateTipDay();
                            // 判断证书过期时间
                            if (certUpdateTipDay <= 0) {
                                DialogUtil.showConfirmTips(activity, "您的证书已过期" + Math.abs(certUpdateTipDay) + "天，请更新证书！", (dialog, which) -> {
                                    if (which == 1) {   // 更新证书
                                        getInstance().updateCert(activity, new YwxCaCallBack() {
                                            @Override
                                            public void onCallback(boolean isCancel, String errCode, String errMsg, ResultBean result) throws Exception {
                                                if (isCancel) {
                                                    emitter.onNext(true);
                                                    emitter.onComplete();
                                                } else {
                                                    emitter.onError(new Exception(errMsg));
                                                }
                                            }
                                        });
                                    } else {    // 取消更新
                                        emitter.onError(new Exception("请更新您的证书"));
                                    }
                                });

                            } else {
                                // A valid certificate without a stamp prompts the user to draw
                                // one; choice 1 opens the drawing screen, and a false callback
                                // flag fails the chain with the SDK message.
                                if (!userBean.isExistsStamp()) {
                                    DialogUtil.showConfirmTips(activity, "请设置签名签章", (dialog, which) -> {
                                        if (which == 1) {   // 设置签章
                                            getInstance().setStamp(activity, new YwxCaCallBack() {
                                                @Override
                                                public void onCallback(boolean isCancel, String errCode, String errMsg, ResultBean result) throws Exception {
                                                    if (isCancel) {
                                                        emitter.onNext(true);
                                                        emitter.onComplete();
                                                    } else {
                                                        emitter.onError(new Exception(errMsg));
                                                    }
                                                }
                                            });
                                        } else {    // 取消设置
                                            emitter.onError(new Exception("请设置签名签章"));
                                        }
                                    });
                                } else {
                                    emitter.onNext(true);
                                    emitter.onComplete();
                                }
                            }


                        } else {
                            // A parsed but unsuccessful result reports the bean's own message; a
                            // null bean falls back to the generic check-error text.
                            emitter.onError(new Exception(userBean != null ? (userBean).getMessage() : "检查证书异常"));
                        }
                    } catch (Exception e) {
                        emitter.onError(e);
                    }
                });

            }
        });
    }

    /**
     * Opens the SDK signing screen for all ids in one call and, on success, emits the same id list
     * for the server check. A false callback flag becomes a CaSignException carrying the result's
     * status and the SDK message. A null or empty list skips the SDK and is emitted unchanged.
     * Subscription and delivery both run on the main thread because the SDK shows UI.
     */
    private Observable<List<String>> signBySdk(Activity activity, List<String> uniqueIds) {
        return Observable.<List<String>>create(emitter -> {
                // 异步调用弹出ca签名界面
                if (ListUtils.isNotEmpty(uniqueIds)) {
                    // Logs the ids joined by commas, e.g. ids a and b log as a,b.
                    XLog.tag("CaSign").d("ca签名参数：" + TextUtils.join(",", uniqueIds));
                    getSdkManager().sign(activity, mClientId, uniqueIds, new YwxCaCallBack() {
                        @Override
                        public void onCallback(boolean isSign, String errCode, String errMsg, ResultBean result) {
                            if (isSign) {
                                emitter.onNext(uniqueIds);
                                emitter.onComplete();
                            } else {
                                emitter.onError(new CaSignException(result.getStatus(), errMsg));
                            }
                        }
                    });
                } else {
                    emitter.onNext(uniqueIds);
                    emitter.onComplete();
                }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    public void showCertActivity(Activity activity, YwxCaCallBack callBack) {
        getSdkManager().showCertActivity(activity, mClientId, callBack);
    }

    /**
     * Asks the SDK whether PIN exemption is active; it does not read the locally stored day.
     */
    public boolean isRemeberPassword(Context context) {
        return getSdkManager().isPinExempt(context);
    }

    /**
     * Forces the exemption popup even when a choice is already stored, because it passes false as
     * the already-set flag.
     */
    public Observable<Boolean> checkRemeberPasswordImmediately(BaseActivity activity) {
        return checkRemeberPassword(activity, false);
    }

    // 检查是否需要设置免密
    private Observable<Boolean> checkRemeberPassword(BaseActivity activity) {
        // A stored day of 0 or more counts as already chosen and skips the popup, including 0 (no
        // exemption); only the default -1 shows it.
        return checkRemeberPassword(activity, getRememberPswDay(activity) >= 0);
    }

    /**
     * Errors without a certificate. With the flag true it emits true at once; otherwise it waits
     * on a popup of exemption periods and emits from the chosen period's callback.
     */
    private Observable<Boolean> checkRemeberPassword(BaseActivity activity, boolean isRemeberPassword) {
        return Observable.<Boolean>create(emitter -> {
            if (!existsCert(activity)) {
                emitter.onError(new Exception("您尚未下载数字签名证书"));
                return;
            }
            if (isRemeberPassword) {
                emitter.onNext(true);
                emitter.onComplete();
            } else {
                long endTime = getRememberPswEndTime(activity);
                long nowtime = TimeComponent.getInstance().getNowTime();

                // Labels and day values are parallel arrays, so the tapped index picks the
                // matching day, e.g. index 3 maps to 7 days.
                String[] remeberPasswordTypes = new String[]{"不免密", "1天", "3天", "7天", "30天", "60天"};
                int[] remeberPasswordTypeValues = new int[]{0, 1, 3, 7, 30, 60};
                int remeberPswDay = getRememberPswDay(activity);
                int selectIndex = -1;
                // Preselects the row whose value equals the stored day, e.g. a stored 30 selects
                // index 4; a stored -1 matches nothing and leaves selectIndex at -1.
                for (int i=0; i<remeberPasswordTypeValues.length; i++) {
                    if (remeberPswDay == remeberPasswordTypeValues[i]) {
                        selectIndex = i;
                    }
                }
                // The notice shows the exemption end date only while that date lies in the future,
                // and taps outside the popup are turned off.
                PopupContentView.Builder builder = new PopupContentView.Builder(activity)
                        .setContent(remeberPasswordTypes, (index, content) -> {
                            int value = remeberPasswordTypeValues[index];
                            // On failure, the retry dialog calls setRememberPsw again with this
                            // same listener and the failed day, so each retry lands back here
                            // until it succeeds or the user cancels.
                            setRememberPsw(activity, value, new CaSetRememberPswListener() {
                                @Override
                                public void onCallback(boolean success, int day, String errMsg) {
                                    if (success) {
                                        emitter.onNext(true);
                                        emitter.onComplete();
                                    } else {
                                        DialogUtil.showConfirmTips(activity, errMsg, "重试", "取消", (dialog, which) -> {
                                            if (which == 1) {
                                                setRememberPsw(activity, day, this);
                                            } else {
                                                emitter.onError(new Exception(errMsg));
                                            }
                                        });
                                    }
                                }
                            });

                        }, selectIndex)
                        .setOnDismissListener((savedView, itemCount) -> {

                        })
                        .setShowNotice(endTime > 0 && endTime > nowtime)
                        .setShowNoticeText(endTime > nowtime ? "当前有效免密周期截止 " + DateUtils.format(endTime, "yyyy-MM-dd") : "")
                        .setOutsideTouchable(false)
                        .setTitle("免密设置");
                builder.create().showPopupWindow();

            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reports whether the exemption was applied, the day value that was tried so a retry can reuse
     * it, and the SDK error message.
     */
    private interface CaSetRememberPswListener {
        void onCallback(boolean success, int day, String errMsg);
    }

    /**
     * Day 0 turns exemption off locally without any SDK call and reports success at once. Other
     * values go through the SDK keepPin flow, which needs context to be an Activity because of the
     * cast. In that flow the local setting is written only when the SDK reports success.
     */
    private void setRememberPsw(Context context, int day, CaSetRememberPswListener caSetRememberPswListener) {
        if (day == 0) {
            setRememberPswInternal(context, 0);
            caSetRememberPswListener.onCallback(true, day, "");
        } else {
            getSdkManager().keepPin((Activity) context, mClientId, day, new YwxCaCallBack() {
                @Override
                public void onCallback(boolean isSign, String errCode, String errMsg, ResultBean result) throws Exception {
                    if (isSign) {
                        setRememberPswInternal(context, day);
                    }
                    caSetRememberPswListener.onCallback(isSign, day, errMsg);
                }
            });
        }
    }

    private void setRememberPswInternal(Context context, int day) {
        // Records the moment of the choice so getRememberPswEndTime can add the chosen days to it.
        SettingUtils.set(context, "KEY_CA_REMEMBER_SETTIME", TimeComponent.getInstance().getNowTime());
        SettingUtils.set(context, "KEY_CA_REMEMBER_DAY", day);
        if (day <= 0) { // 不免密,直接删除
            getSdkManager().clearPin(context);
        }
    }

    /**
     * Returns -1 when nothing has been stored, which checkRemeberPassword treats as never chosen.
     */
    public int getRememberPswDay(Context context) {
        return SettingUtils.get(context, "KEY_CA_REMEMBER_DAY", -1);
    }

    public long getRememberPswSetTime(Context context) {
        return SettingUtils.get(context, "KEY_CA_REMEMBER_SETTIME", 0L);
    }

    /**
     * The end time is the set time plus the day count in milliseconds, e.g. 3 days after set time
     * T gives T + 259200000. With day 0 it equals T, so no future notice is shown; with no stored
     * day or set time it returns 0.
     */
    public long getRememberPswEndTime(Context context) {
        int day = getRememberPswDay(context);
        long setTime = getRememberPswSetTime(context);
        if (day >= 0 && setTime > 0) {
            // The 24L literal makes the product long, so 60 days (5184000000 ms) does not overflow
            // int.
            return setTime + (24L * 60 * 60 * 1000 * day);
        } else {
            return 0;
        }
    }

    // 开通自动签
    public void openAutoSign(Activity activity, String uniqueId, YwxCaCallBack callBack) {
        getSdkManager().signForSignAuto(activity, mClientId, uniqueId, callBack);
    }

    // 关闭自动签
    public void stopSignAuto(Activity activity, String uniqueId, YwxCaCallBack callBack) {
        getSdkManager().stopSignAuto(activity, mClientId, uniqueId, callBack);
    }

    /**
     * Queries auto-sign status; unlike the other wrappers it takes the SDK's own listener type
     * rather than YwxCaCallBack.
     */
    public void getAutoSignInfo(Activity activity, YWXListener callBack) {
        getSdkManager().signAutoInfo(activity, mClientId, callBack);
    }

    // 检查clientId是否存在
    private Observable<Boolean> checkClientId() {
        // Only an empty id triggers a network lookup; the fetched id is stored in the field before
        // it is checked, so later calls reuse it.
        if (TextUtils.isEmpty(mClientId)) {
            return getClientIdByConfig().flatMap(clientId -> {
                mClientId = clientId;
                if (TextUtils.isEmpty(mClientId)) {
                    return Observable.error(new Exception("获取clientId失败"));
                }
                return Observable.just(true);
            });
        } else {
            return Observable.just(true);
        }

    }

    // 检查uniqueIds参数合法
    private Observable<Boolean> checkUniqueId(List<String> uniqueIds) {
        // Null or empty lists stop the chain before any permission request or dialog.
        if (ListUtils.isEmpty(uniqueIds)) {
            return Observable.error(new Exception("uniqueIds不能为空"));
        } else {
            return Observable.just(true);
        }
    }

    // 检查ca签名所需要的权限
    private Observable<Boolean> checkPermission(Context activity) {
        // Storage and phone-state permissions are merged into one request, and the chain moves on
        // only once the permission component's Observable emits.
        List<String> permissions = new ArrayList<>();
        permissions.addAll(PermissionModel.READ_WRITE_EXTERNAL_STORAGE.getPermissions());
        permissions.addAll(PermissionModel.READ_PHONE_STATE.getPermissions());
        return PermissionComponent.requestPermission(activity, permissions);
    }

    public Observable<CaSignResult> sign(BaseActivity activity, List<String> uniqueIds) {

        // Each step starts only after the one before emits. So the client id is set before any SDK
        // call, a certificate exists before its expiry is read, and signing opens only after
        // exemption is settled. Any error skips all later steps.
        return checkUniqueId(uniqueIds)
                .flatMap(test -> checkPermission(activity))
                .flatMap(test -> checkClientId())
                .flatMap(test -> checkCertAndDownload(activity))
                .flatMap(test -> checkCertNeedUpdate(activity))
                .flatMap(test -> checkRemeberPassword(activity))
                .flatMap(test -> signBySdk(activity, uniqueIds))
                .flatMap(signUniqueIds -> {
                    // Loading stays visible while the server confirms the signature and is hidden
                    // on completion; on the error path, hiding it is left to the subscriber, as
                    // the listener variant below does.
                    activity.showLoading();
                    return checkSignSuccess(signUniqueIds);
                })
                .doOnComplete(() -> {
                    activity.hideLoading();
                });
    }

    public interface OnCaSuccessListener {
        void onSuccess();
    }

    /**
     * Subscribes for the caller: completion notifies the optional listener and hides loading,
     * while an error from any step hides loading and shows its message as a toast. The emitted
     * CaSignResult is ignored.
     */
    public void sign(BaseActivity mActivity, List<String> uniqueIds, OnCaSuccessListener caSuccessListener) {
        sign(mActivity, uniqueIds).subscribe(new DisposableObserver<CaSignResult>() {
            @Override
            public void onNext(CaSignResult value) {

            }

            @Override
            public void onError(Throwable e) {
                mActivity.hideLoading();
                mActivity.showErrorToast(e.getMessage());
            }

            @Override
            public void onComplete() {
                if (caSuccessListener != null) {
                    caSuccessListener.onSuccess();
                }
                mActivity.hideLoading();
            }
        });
    }


    /**
     * Asks the server for the sign status of every id in one request but reads only the first
     * returned entry. Sign emits a successful CaSignResult; any other status, or an empty list,
     * raises CaCheckException.
     */
    private Observable<CaSignResult> checkSignSuccess(List<String> uniqueIds) {
        if (ListUtils.isNotEmpty(uniqueIds)) {
            List<GetSignResultReq> getSignResultReqs = new ArrayList<>();
            for (String uniqueId : uniqueIds) {
                getSignResultReqs.add(new GetSignResultReq(uniqueId));
            }
            RequestBody requestBody = NetUtils.generateRequestBody(getSignResultReqs);
            // retryWhen resubscribes from the request itself, so each retry sends a fresh query;
            // how often and how far apart is decided by RetryWithDelay with the arguments 5 and
            // 3000.
            return ServiceGenerator.createService().getSignResult(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorReturn(err -> {
                        // A failed request becomes a response with an empty sign list, so network
                        // errors and unconfirmed signatures both end as CaCheckException and go
                        // through the same retry.
                        BaseDataResponse<GetSignResultRes> res = new BaseDataResponse<>();
                        GetSignResultRes data = new GetSignResultRes();
                        data.setSignInfo(new ArrayList<>());
                        res.setData(data);
                        return res;
                    })
                    .flatMap(response -> {
                        if (ListUtils.isNotEmpty(response.getData().getSignInfo())) {
                            CaSignatureStatus confirm = CaSignatureStatus.match(response.getData().getSignInfo().get(0).getCaSignStatus());
                            if (confirm == CaSignatureStatus.Sign) {
                                return Observable.just(new CaSignResult(true));
                            } else if (confirm == CaSignatureStatus.UnSign) {
                                return Observable.error(new CaCheckException());
                            } else if (confirm == CaSignatureStatus.SignFail) {
                                return Observable.error(new CaCheckException());
                            } else {
                                return Observable.error(new CaCheckException());
                            }
                        } else {
                            return Observable.error(new CaCheckException());
                        }
                    })
                    .doOnError(err -> {

                    })
                    .retryWhen(new RetryWithDelay(5, 3000));
        } else {
            // An empty id list cannot be confirmed and fails at once without a request.
            return Observable.error(new CaCheckException());
        }
    }

    /**
     * Reads the client id from the account config. A failed request is replaced by a new empty
     * response; when its data is null it reaches the same log-in-again error as a missing data or
     * config object.
     */
    private Observable<String> getClientIdByConfig() {
        return ServiceGenerator.createService().getAccountConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(err -> new BaseDataResponse<>())
                .flatMap(res -> {
                    if (res.getData() != null) {
                        CaSignConfig caSignConfig = res.getData().getCaSignConfig();
                        if (caSignConfig != null) {
                            return Observable.just(caSignConfig.getClientId());
                        }
                    }
                    return Observable.error(new Exception("获取clientId失败, 请重新登录"));
                });
    }
}
