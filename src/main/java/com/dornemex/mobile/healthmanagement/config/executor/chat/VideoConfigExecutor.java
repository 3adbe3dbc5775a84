/*
 * Starts a video call with a patient by chaining checks as RxJava steps: camera, audio and storage
 * permissions, a non-wifi confirmation, binding the shared VideoCallService, fetching the call's
 * service config, and, if needed, requesting a room. Each step is an Observable built first in
 * exec and then linked with flatMap, so a later step is subscribed only when the step before it
 * emits. Any error stops the chain and is shown as a toast on the current view. The bound
 * VideoCallService is stored on the application object and is the shared state: it receives the
 * config, room arguments, patient and session before VideoCallActivity opens.
 */
package com.dornemex.mobile.healthmanagement.config.executor.chat;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

import com.dornemex.mobile.greendao.ServiceOptionTable;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.app.task.GetAppSessionPermissionTask;
import com.dornemex.mobile.healthmanagement.app.task.GetServiceInfoTask;
import com.dornemex.mobile.healthmanagement.base.mvp.IView;
import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.component.PermissionComponent;
import com.dornemex.mobile.healthmanagement.config.ServiceConfig;
import com.dornemex.mobile.healthmanagement.config.executor.ConfigExecutor;
import com.dornemex.mobile.healthmanagement.constant.Message.MessageServiceType;
import com.dornemex.mobile.healthmanagement.constant.Message.OrderStatus;
import com.dornemex.mobile.healthmanagement.doctor.business.permission.model.PermissionModel;
import com.dornemex.mobile.healthmanagement.doctor.business.zego.VideoCallActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.zego.bean.VideoCallStatus;
import com.dornemex.mobile.healthmanagement.doctor.business.zego.service.VideoCallService;
import com.dornemex.mobile.healthmanagement.doctor.business.zego.widget.VideoCallFloatManager;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.User;
import com.dornemex.mobile.healthmanagement.model.response.message.getservicestatusinfo.ServiceInfo;
import com.dornemex.mobile.healthmanagement.model.response.session.GetAppPermissionRes;
import com.dornemex.mobile.healthmanagement.model.response.videoCall.VideoCallArgs;
import com.dornemex.mobile.healthmanagement.model.response.videoCall.VideoCallServiceConfig;
import com.dornemex.mobile.healthmanagement.model.response.videoCall.VideoConsultServiceConfig;
import com.dornemex.mobile.healthmanagement.netservice.ServiceGenerator;
import com.dornemex.mobile.healthmanagement.netservice.ServiceResCode;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VideoConfigExecutor extends ConfigExecutor {

    private ServiceConnection mServiceConnection;

    @Override
    public void exec(Context context, ServiceOptionTable serviceOptionTable, String cloudUserId, final Map<String, Object> params) {

        // Defaults to false when the key is absent; when true, getVideoConfig also requires an
        // in-progress, accepted video consult order.
        boolean checkOrderIdEmpty = params.containsKey("checkOrderIdEmpty") ?
                (boolean) params.get("checkOrderIdEmpty") : false;//是否校验订单为空

        // Passed to getVideoConfig to look up the order id for this session.
        final String sessionId = (String) params.get("sessionId");

        // These step observables are only assembled here; the flatMap chain below consumes them in
        // order.
        Observable<Boolean> permissionObservable = checkPermission(context);

        //网络判断，非wifi环境提示
        Observable<Boolean> wifiObservable = checkWifi(context);

        // The room request is used only when the bound service is still in the CONNECTING state;
        // otherwise the service's existing call arguments are reused.
        Observable<VideoCallArgs> videoArgObservable = createRoom(cloudUserId);

        Observable<VideoCallServiceConfig> videoConfigObservable = getVideoConfig(context, cloudUserId, sessionId, checkOrderIdEmpty);

        Observable<VideoCallService> videoCallingObservable = checkVideoCalling(context, cloudUserId);

        // Order is permission, then wifi, then service binding, then config, then room. A denied
        // permission or any step error skips the rest and goes to onError. If the user declines
        // the wifi prompt, that step completes without emitting, so nothing after it runs and
        // onComplete fires.
        permissionObservable.flatMap(new Function<Boolean, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> apply(Boolean aBoolean) throws Exception {
                return wifiObservable;
            }
        }).flatMap(new Function<Boolean, Observable<VideoCallService>>() {
            @Override
            public Observable<VideoCallService> apply(Boolean aBoolean) throws Exception {
                return videoCallingObservable;
            }
        }).flatMap(new Function<VideoCallService, Observable<VideoCallServiceConfig>>() {
            @Override
            public Observable<VideoCallServiceConfig> apply(VideoCallService videoCallService) throws Exception {//服务检测
                // The bound service passed in is not used here; checkVideoCalling has already
                // stored it on the application object, which the next step reads back.
                return videoConfigObservable;
            }
        }).flatMap(new Function<VideoCallServiceConfig, Observable<VideoCallArgs>>() {
            @Override
            public Observable<VideoCallArgs> apply(VideoCallServiceConfig config) throws Exception {
                // Reads the service stored by onServiceConnected and attaches the fetched config
                // to it before the room is set up.
                VideoCallService videoCallService = HealthMgmtApplication.getApp().getVideoCallService();
                videoCallService.setServiceConfig(config);
                // Still CONNECTING means no room yet, so one is requested while a loading
                // indicator shows; in any other state the service's current call arguments are
                // emitted as they are.
                if (videoCallService.getVideoCallStatus() == VideoCallStatus.CONNECTING) {
                    getView().showLoading();
                    return videoArgObservable;//创建房间
                } else {
                    return Observable.just(videoCallService.getVideoCallArgs());
                }
            }
        }).subscribe(new DisposableObserver<VideoCallArgs>() {
            @Override
            public void onComplete() {
                getView().hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                // The current context may not implement IView, in which case getView returns null
                // and no toast can be shown.
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showErrorToast(e.getMessage());
                }
            }

            @Override
            public void onNext(VideoCallArgs videoCallArgs) {
                getView().hideLoading();
                VideoCallService videoCallService = HealthMgmtApplication.getApp().getVideoCallService();
                if(videoCallService != null){
                    User patient = (User) params.get("patient");
                    // Same "sessionId" entry as the one read at the start of exec.
                    String sessionId = (String) params.get("sessionId");
                    videoCallService.setVideoCallArgs(videoCallArgs);
                    videoCallService.setPatient(patient);
                    videoCallService.setSessionId(sessionId);
                    videoCallService.setVideoCallStatus(VideoCallStatus.CONNECTING);
                }
                NavigationComponent navigationComponent = new NavigationComponent(context);
                navigationComponent.readyGo(VideoCallActivity.class);
            }
        });
    }

    /**
     * Binds VideoCallService with BIND_AUTO_CREATE and, in the connection callback, decides among
     * three outcomes. If the service is playing this cloudUserId and is still CONNECTING, it emits
     * the service. If it is playing this user in another state, it brings up the existing video
     * view and emits nothing. Otherwise it fails with a "dialing another patient, please wait"
     * error.
     */
    private Observable<VideoCallService> checkVideoCalling(final Context context, final String cloudUserId) {
        return Observable.create(new ObservableOnSubscribe<VideoCallService>() {
            @Override
            public void subscribe(final ObservableEmitter<VideoCallService> emitter) throws Exception {
                // A new connection is created on each subscription and overwrites the field that
                // getServiceConnection returns.
                mServiceConnection = new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName name, IBinder service) {
                        VideoCallService videoCallService = ((VideoCallService.VideoCallServiceBinder) service).getService();
                        // Both the connection and the service are published on the application
                        // object so that other code, including the room step, can reach them.
                        HealthMgmtApplication.getApp().setVideoCallConnection(this);
                        HealthMgmtApplication.getApp().setVideoCallService(videoCallService);
                        if (videoCallService.isPlayingMe(cloudUserId)) {
                            if (videoCallService.getVideoCallStatus() == VideoCallStatus.CONNECTING) {
                                emitter.onNext(videoCallService);
                            } else {
                                // The call is already past connecting, so the floating call view
                                // is reopened and the chain ends at the onComplete below without
                                // running the later steps.
                                VideoCallFloatManager.getInstance().goToVideoView();
                            }
                        } else {
                            emitter.onError(new Exception("正在拨号其他患者，请稍候..."));
                        }
                        // After onError this call has no effect, because an RxJava emitter ignores
                        // events after a terminal one.
                        emitter.onComplete();
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName name) {

                    }
                };
                Intent intent = new Intent(context, VideoCallService.class);
                // Binding is asynchronous; nothing is emitted until Android calls
                // onServiceConnected on the main thread.
                context.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
            }
        });
    }

    /**
     * Returns the connection made by the latest checkVideoCalling subscription, or null if none
     * has run yet.
     */
    public ServiceConnection getServiceConnection() {
        return mServiceConnection;
    }

    /**
     * Resolves the order id for the session, requests app-session permission for the chat
     * video-call config id, and maps the response to a VideoCallServiceConfig or an error.
     */
    private Observable<VideoCallServiceConfig> getVideoConfig(Context context, final String cloudUserId, final String sessionId, final boolean checkOrderIdEmpty) {
        String msg = "无法开启视频，当前没有进行中的视频咨询";
        Observable<String> orderId = GetServiceInfoTask.getInstance().checkAndGetOrderId(cloudUserId, sessionId, checkOrderIdEmpty, msg);
        return new GetAppSessionPermissionTask(context, orderId, ServiceConfig.CHAT_VIDEOCALL.getConfigId(),
                cloudUserId)
                .create().flatMap(new Function<BaseDataResponse<GetAppPermissionRes>, Observable<VideoCallServiceConfig>>() {
                    @Override
                    public Observable<VideoCallServiceConfig> apply(BaseDataResponse<GetAppPermissionRes> response) throws Exception {
                        // Success needs both RESULT_SUCCESS and non-null data; otherwise the error
                        // uses the server description, or a "network error" text when that is
                        // empty.
                        if (response.getResultCode() == ServiceResCode.RESULT_SUCCESS && response.getData() != null) {
                            GetAppPermissionRes data = response.getData();
                            // In strict mode the available service must be a video consult whose
                            // order status is PROCESSING; a missing service or another type fails
                            // first, and the status check follows.
                            if(checkOrderIdEmpty) {
                                ServiceInfo availableService = GetServiceInfoTask.getInstance().getAvaliableService();
                                if(availableService == null || availableService.getServiceType() != MessageServiceType.VIDEO_CONSULT.value) {
                                    return Observable.error(new Exception("无法开启视频，当前没有进行中的视频咨询"));
                                }
                                if(availableService.getServiceOrderStatus() != OrderStatus.PROCESSING /*接诊状态*/) {
                                    return Observable.error(new Exception("无法开启视频，当前视频咨询未接诊"));
                                }
                            }
                            // A videoConsult block takes precedence over paramSettings. From it,
                            // only the communicate time is copied into a fresh config: "30" gives
                            // singleVideoMaxMin = 30, and an empty value leaves the default. A
                            // non-numeric value throws inside this function, which RxJava turns
                            // into onError.
                            VideoConsultServiceConfig videoConsult = data.getVideoConsult();
                            VideoCallServiceConfig paramSettings = data.getParamSettings();
                            if(videoConsult != null) {
                                VideoCallServiceConfig config = new VideoCallServiceConfig();
                                if(!TextUtils.isEmpty(videoConsult.getVideoConsultCommunicateTime())) {
                                    int time = Integer.parseInt(videoConsult.getVideoConsultCommunicateTime());
                                    config.singleVideoMaxMin = time;
                                }
                                return Observable.just(config);
                            }else if(paramSettings != null) {
                                return Observable.just(paramSettings);
                            } else {
                                // Neither block is present, so the call fails with the server's
                                // result description.
                                return Observable.error(new Exception(response.getResultDesc()));
                            }
                        } else {
                            return Observable.error(new Exception(TextUtils.isEmpty(response.getResultDesc()) ? "网络异常" : response.getResultDesc()));
                        }
                    }
                });
    }

    /**
     * 获取房间号
     */
    private Observable<VideoCallArgs> createRoom(String cloudUserId) {
        // The request runs on a new thread and its result is delivered on the main thread, because
        // the chain touches views afterwards; any non-success code becomes an error carrying the
        // server description.
        return ServiceGenerator.createService()
                .getZeGoGetRoomId(cloudUserId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseDataResponse<VideoCallArgs>, Observable<VideoCallArgs>>() {
                    @Override
                    public Observable<VideoCallArgs> apply(BaseDataResponse<VideoCallArgs> response) throws Exception {
                        if (response.getResultCode() == ServiceResCode.RESULT_SUCCESS) {
                            return Observable.just(response.getData());
                        } else {
                            return Observable.error(new Exception(response.getResultDesc()));
                        }
                    }
                });
    }

    /**
     * Requests the camera, audio, phone-state and storage permissions as one set; a false result
     * becomes an error that tells the user to enable them in the system settings.
     */
    private Observable<Boolean> checkPermission(Context context) {
        List<String> permissions = new ArrayList<>();
        permissions.addAll(PermissionModel.CAMERA.getPermissions());
        permissions.addAll(PermissionModel.RECORD_AUDIO.getPermissions());
        permissions.addAll(PermissionModel.READ_PHONE_STATE.getPermissions());
        permissions.addAll(PermissionModel.READ_WRITE_EXTERNAL_STORAGE.getPermissions());
        return PermissionComponent.requestPermission(context, permissions)
                .flatMap(new Function<Boolean, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> apply(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            return Observable.just(true);
                        } else {
                            return Observable.error(new Exception("要录音和摄像头权限，请到【设置】【应用】打开"));
                        }
                    }
                });
    }

    /**
     * On wifi it emits true at once. Otherwise it asks for confirmation: the confirm button emits
     * true, and any other choice completes without a value, which silently ends the whole call
     * chain.
     */
    private Observable<Boolean> checkWifi(final Context context) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) throws Exception {
                if (NetUtils.isWifi(context)) {
                    emitter.onNext(true);
                } else {
                    DialogUtil.showConfirmTips(context, "当前为非wifi环境，是否发起视频通话", (view, which) -> {
                        if (which == TipContentDialog.CONFIRM) {
                            emitter.onNext(true);
                        } else {
                            emitter.onComplete();
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns the foreground context from the application when it implements IView, otherwise
     * null.
     */
    protected IView getView() {
        Context currentContext = HealthMgmtApplication.getApp().getCurrentContext();
        if (currentContext instanceof IView) {
            return (IView) currentContext;
        }
        return null;
    }

}
