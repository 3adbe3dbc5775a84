/*
 * Keeps a process-wide cache of a patient's active service orders and answers questions about
 * them. requestServiceStatusInfo fetches the status info through a private InnerTask and keeps
 * only orders waiting for reception or in progress. It then saves or clears that patient's session
 * icons and caches the filtered result. The check methods use the cache when it exists and fetch
 * otherwise, while the plain getters read only the cache. The cache holds one response whichever
 * cloudUserId produced it, so it is reused for any user until reset clears it.
 */
package com.dornemex.mobile.healthmanagement.app.task;

import android.content.Context;

import com.dornemex.mobile.greendao.SessionIconTable;
import com.dornemex.mobile.greendao.SessionTable;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.constant.Message.MessageServiceType;
import com.dornemex.mobile.healthmanagement.constant.Message.OrderStatus;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter.ChattingConvertor;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshRecentlyMessageEvent;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.Service;
import com.dornemex.mobile.healthmanagement.model.response.message.getservicestatusinfo.GetServiceStatusInfoRes;
import com.dornemex.mobile.healthmanagement.model.response.message.getservicestatusinfo.ServiceInfo;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * ClassName : GetServiceInfoTask
 * Descrip   : 调用getServiceInfo，并且保持数据到ORM
 */

public class GetServiceInfoTask {

    /**
     * Always the application context, since getInstance is the only caller of the constructor.
     */
    Context context;

    private static GetServiceInfoTask instance;

    /**
     * Filtered response from the last request that reached the map step. It is null before the
     * first request and after reset.
     */
    private GetServiceStatusInfoRes serviceInfo;

    private GetServiceInfoTask(Context context) {
        this.context = context;
    }


    /**
     * Double-checked lazy creation: the first call builds the single instance from the application
     * context, and later calls return that instance.
     */
    public static GetServiceInfoTask getInstance() {
        if (instance == null) {
            synchronized (GetServiceInfoTask.class) {
                if (instance == null) {
                    instance = new GetServiceInfoTask(HealthMgmtApplication.getApp().getApplicationContext());
                }
            }
        }
        return instance;
    }


    /**
     * Always builds a new InnerTask, ignoring any cached value; only the check methods look at the
     * cache first. The map step filters the list, saves or clears icons, and only then replaces
     * the cache before emitting.
     */
    public Observable<GetServiceStatusInfoRes> requestServiceStatusInfo(final String cloudUserId, final String sessionId) {
        return new InnerTask(context, cloudUserId, sessionId)
                .createInner()
                .map(new Function<BaseDataResponse<GetServiceStatusInfoRes>, GetServiceStatusInfoRes>() {
                    @Override
                    public GetServiceStatusInfoRes apply(BaseDataResponse<GetServiceStatusInfoRes> innerRes) throws Exception {
                        GetServiceStatusInfoRes data = innerRes.getData();
                        data = handleGetServiceInfo(data);
                        // If filtering left no services (for example, every order had another
                        // status), the patient's stored icons are cleared instead.
                        if (ListUtils.isNotEmpty(data.getServiceInfo())) {
                            saveSessionIcon(cloudUserId, data.getServiceInfo());
                        } else {
                            cleanSessionIcon(cloudUserId);
                        }
                        serviceInfo = data;
                        return data;
                    }
                });
    }

    /**
     * Filters the response's own list in place and returns the same object. For example, statuses
     * [WAITING_RECEIPTION, other, PROCESSING] leave two entries, in their original order. Null
     * data or a null or empty list is returned untouched.
     */
    private GetServiceStatusInfoRes handleGetServiceInfo(GetServiceStatusInfoRes data) {
        //只保留状态为3和4的服务
        if (data != null && data.getServiceInfo() != null && ListUtils.isNotEmpty(data.getServiceInfo())) {
            List<ServiceInfo> list = new ArrayList<>();
            for (ServiceInfo item : data.getServiceInfo()) {
                if (item.getServiceOrderStatus() == OrderStatus.WAITING_RECEIPTION ||
                        item.getServiceOrderStatus() == OrderStatus.PROCESSING) {
                    list.add(item);
                }
            }
            // Clear followed by addAll keeps the same list instance, so any other holder of this
            // response also sees only the filtered entries.
            data.getServiceInfo().clear();
            data.getServiceInfo().addAll(list);
        }
        return data;
    }

    /**
     * 根据相应结果，存储session的头像
     */
    private void saveSessionIcon(String cloudUserId, List<ServiceInfo> serviceInfoList) {
        // Icons are written only when a session already exists for this patient, but the refresh
        // event is posted either way.
        SessionTable sessionTable = new DaoUtils().getSessionDao().queryByPatientId(cloudUserId);
        if (sessionTable != null) {
            for (ServiceInfo item : serviceInfoList) {
                SessionIconTable iconTable = ChattingConvertor.generateSessionIcon(sessionTable.getSessionId(), item);
                // cleanAndInsert is called once per remaining service, each time with an icon
                // built for the same session id.
                new DaoUtils().getSessionIconDao().cleanAndInsert(iconTable);
            }
        }
        EventBus.getDefault().post(new RefreshRecentlyMessageEvent());
    }


    private void cleanSessionIcon(String cloudUserId) {
        // Without a stored session for the patient nothing is removed, but the refresh event still
        // fires, just as in saveSessionIcon.
        SessionTable sessionTable = new DaoUtils().getSessionDao().queryByPatientId(cloudUserId);
        if (sessionTable != null) {
            new DaoUtils().getSessionIconDao().clean(sessionTable.getSessionId());
        }
        EventBus.getDefault().post(new RefreshRecentlyMessageEvent());
    }

    /**
     * 检查是否有可用服务，并且获取其orderId
     * 没有可用服务时，showTip为真则以serviceName报错，否则返回空字符串
     */
    public Observable<String> checkAndGetOrderId(String cloudUserId, String sessionId, boolean showTip, final String serviceName) {
        // The flatMap below ignores its argument and reads the cache through getAvaliableService.
        // This works on the fetch path because requestServiceStatusInfo sets the cache before it
        // emits. For example, with no cached service and showTip false, the result is "".
        Observable<GetServiceStatusInfoRes> serviceInfoOb;
        if (serviceInfo != null) {
            serviceInfoOb = Observable.just(serviceInfo);
        } else {
            serviceInfoOb = requestServiceStatusInfo(cloudUserId, sessionId);
        }
        return serviceInfoOb
                .flatMap((Function<GetServiceStatusInfoRes, ObservableSource<String>>) serviceStatusInfoRes -> {
                    if (getAvaliableService() != null) {
                        return Observable.just(getAvaliableService().getOrderId());
                    } else {
                        if (showTip) {
                            return Observable.error(new Throwable(serviceName));
                        } else {
                            return Observable.just("");
                        }
                    }
                });
    }

    /**
     * Uses the same cache-or-fetch rule as checkAndGetOrderId, but never errors: with no available
     * service it emits an empty string.
     */
    public Observable<String> checkAndGetConsultId(final String cloudUserId, final String sessionId) {
        Observable<GetServiceStatusInfoRes> serviceInfoOb;
        if (serviceInfo != null) {
            serviceInfoOb = Observable.just(serviceInfo);
        } else {
            serviceInfoOb = requestServiceStatusInfo(cloudUserId, sessionId);
        }
        return serviceInfoOb.flatMap((Function<GetServiceStatusInfoRes, ObservableSource<String>>) serviceStatusInfoRes -> {
            if (getAvaliableService() != null) {
                return Observable.just(getAvaliableService().getConsultId());
            } else {
                return Observable.just("");
            }
        });
    }

    /**
     * 清除缓存
     */
    public void reset() {
        serviceInfo = null;
    }

    /**
     * 获取当前可用服务的订单号
     */
    public String getOrderId() {
        // Reads only the cache. It returns "" before any request, after reset, or when no waiting
        // or in-progress service remains.
        if (getAvaliableService() != null) {
            return getAvaliableService().getOrderId();
        }
        return "";
    }


    /**
     * 获取消息的服务类型，以及服务订单号
     */
    public Service getMsgService() {
        // When no service is cached, it falls back to the follow-up service type with an empty
        // service id.
        ServiceInfo availableService = getAvaliableService();
        Service service = new Service();
        if (availableService != null) {
            service.setMsgService(availableService.getServiceType());
            service.setMsgServiceId(availableService.getOrderId());
        } else {
            service.setMsgService(MessageServiceType.FOLLOW_UP.value);
            service.setMsgServiceId("");
        }
        return service;
    }

    /**
     * 获取可用的服务，没有则返回null
     */
    public ServiceInfo getAvaliableService() {
        // The first entry of the filtered list counts as the available service, so its choice
        // depends on the order the server returned.
        if (serviceInfo != null && ListUtils.isNotEmpty(serviceInfo.getServiceInfo())) {
            //取第一个
            return serviceInfo.getServiceInfo().get(0);
        }
        return null;
    }

    /**
     * Linear scan of the cached list. It returns the first service whose order id equals orderId,
     * or null when nothing is cached or nothing matches.
     */
    public ServiceInfo getServiceByOrderId(String orderId) {
        if (serviceInfo != null && serviceInfo.getServiceInfo() != null) {
            for (ServiceInfo info : serviceInfo.getServiceInfo()) {
                if (info.getOrderId().equals(orderId)) {
                    return info;
                }
            }
        }
        return null;
    }

    /**
     * Changes only the first available service, and leaves it unchanged when its stored total is
     * -1. The local variable shadows the cached-response field of the same name.
     */
    public void updateDialogueNumberTotal(int dialogueNumberTotal) {
        ServiceInfo serviceInfo = getAvaliableService();
        if (serviceInfo != null && serviceInfo.getDialogueNumberTotal() != -1) {
            serviceInfo.setDialogueNumberTotal(dialogueNumberTotal);
        }
    }


    /**
     * Wraps the status request in a BackgroundTask with error toasts on. requestServiceStatusInfo
     * creates a new one per call, and its own handleResult does nothing.
     */
    private class InnerTask extends BackgroundTask<BaseDataResponse<GetServiceStatusInfoRes>> {

        private String cloudUserId;
        private String sessionId;

        public InnerTask(Context context, String cloudUserId, String sessionId) {
            super(context);
            this.cloudUserId = cloudUserId;
            this.sessionId = sessionId;
            setShowErrorToast(true);
        }

        @Override
        public Observable<BaseDataResponse<GetServiceStatusInfoRes>> create() {
            return getApi().getServiceStatusInfo(cloudUserId, sessionId);
        }

        @Override
        public void handleResult(BaseDataResponse<GetServiceStatusInfoRes> innerRes) {

        }
    }


}
