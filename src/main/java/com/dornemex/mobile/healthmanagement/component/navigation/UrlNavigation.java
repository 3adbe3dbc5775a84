/*
 * Routes a link to a native screen or a web page. It parses the URL's query parameters and picks a
 * branch by the page key they carry. Each branch hands off to a navigation helper, a background
 * task or the event bus. Some branches read values from argsMap instead of the URL, and the
 * electronic record and dynamic link branches navigate only after an asynchronous result arrives.
 * A URL that matches no branch opens in the web page with the user's token.
 */
package com.dornemex.mobile.healthmanagement.component.navigation;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dornemex.mobile.healthmanagement.app.task.GetDynamicLinkTask;
import com.dornemex.mobile.healthmanagement.app.task.GetServiceInfoTask;
import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.eventbus.SelectCourseEvent;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.User;
import com.dornemex.mobile.healthmanagement.model.response.voice.BaseUrlResponse;
import com.dornemex.mobile.healthmanagement.utils.HttpUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.utils.Toastor;
import com.mivovan.processor.compiler.PageNavigator;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.lang.reflect.Type;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UrlNavigation extends NavigationComponent {

    public UrlNavigation(Context context) {
        super(context);
    }

    /**
     * cloudUserId names the patient in most branches. argsMap is read only by the hall and
     * videoCall branches, so it may be null for any other page.
     */
    public void switchKingdeeDoctorPage(String url, String cloudUserId, Map<String, Object> argsMap) {
        // A null or empty url does nothing at all.
        if (!StringUtils.isEmpty(url)) {
            // url_args is final so the anonymous observer below can still read orderId from it
            // after this method has returned.
            final Map<String, String> url_args = HttpUtils.URLRequest(url);
            String cams_page = url_args.get("KingdeeDoctorPage");
            if ("healthmanager.hall".equals(cams_page)) {
                // The cast needs action to be a String or missing. Only action "3" posts a
                // SelectCourseEvent for "CURRENT"; any other action on the hall page is ignored.
                if ("3".equals((String) argsMap.get("action"))) {
                    EventBus.getDefault().post(new SelectCourseEvent("CURRENT"));
                }
            } else if ("healthmanager.prescription.info".equals(cams_page)) {
                String prescriptionNumber = url_args.get("prescriptionNumber");
                new PrescriptionNavigation(context).onSelectPrescriptionDetail(prescriptionNumber);
            } else if ("healthmanager.electronicMedRecord.info".equals(cams_page)) {
                // This branch only runs for an ILoadDataView context; any other context returns
                // without feedback.
                if (!(context instanceof ILoadDataView)) {
                    return;
                }
                // The patient's current order id arrives asynchronously. Errors are dropped, so no
                // screen opens if the lookup fails.
                GetServiceInfoTask.getInstance()
                        .checkAndGetOrderId(cloudUserId, "", false, "")
                        .subscribe(new DisposableObserver<String>() {
                            @Override
                            public void onNext(String orderId) {
                                String newOrderId = url_args.get("orderId");
                                boolean switchOrderId = false;
                                // Example: the current order is "A". If the URL carries orderId
                                // "B", the detail for B opens. If the URL has no orderId or has
                                // "A", the record list for A opens instead.
                                if (!TextUtils.isEmpty(newOrderId) && !newOrderId.equals(orderId)) {
                                    switchOrderId = true;
                                }
                                if (switchOrderId) {
                                    new EmrNavigation(context).onSelectEmrDetail(cloudUserId, "", newOrderId);
                                } else {
                                    new EmrNavigation(context).onSelectEmr(Observable.just(orderId), cloudUserId);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });

            } else if ("healthmanager.casign.scan".equals(cams_page)) {
                String prescriptionNumber = url_args.get("prescriptionNumber");
                // A missing prescription number shows the parameter error toast and opens nothing.
                // The two sign branches below follow the same rule.
                if (TextUtils.isEmpty(prescriptionNumber)) {
                    new Toastor(context).showErrorToast("参数异常");
                    return;
                }
                new PrescriptionNavigation(context).onSelectPrescriptionAutoSign(prescriptionNumber);
            } else if ("healthmanager.audit.casign.scan".equals(cams_page)) {
                String prescriptionNumber = url_args.get("prescriptionNumber");
                if (TextUtils.isEmpty(prescriptionNumber)) {
                    new Toastor(context).showErrorToast("参数异常");
                    return;
                }
                new PrescriptionNavigation(context).onSelectPrescriptionAuditSign(prescriptionNumber);
            } else if ("healthmanager.electronicMedRecord.casign.scan".equals(cams_page)) {
                String recordId = url_args.get("recordId");
                if (TextUtils.isEmpty(recordId)) {
                    new Toastor(context).showErrorToast("参数异常");
                    return;
                }
                new EmrNavigation(context).onSelectEmrSign(cloudUserId, recordId, "");
            } else if ("healthmanager.dynamiclink".equals(cams_page)) {
                // The param value must be a JSON object. It becomes a Map that is sent to the
                // dynamic link task. Any exception thrown while parsing or starting the task shows
                // the error toast instead.
                try {
                    String param = url_args.get("param");
                    Type t = new TypeToken<Map<String, Object>>() {
                    }.getType();
                    Map<String, Object> map = new Gson().fromJson(param, t);
                    new GetDynamicLinkTask(context, map) {
                        @Override
                        public void onSuccess(BaseUrlResponse response) {
                            // Only a non-empty URL from the response is opened; an empty one is
                            // silently ignored.
                            if (!TextUtils.isEmpty(response.getUrl())) {
                                goX5WebActivityWithToken(response.getUrl());
                            }
                        }
                    }.execute();
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                    new Toastor(context).showErrorToast("参数异常");
                }
            } else if ("healthmanager.messageHall.accessPlan".equals(cams_page)) {
                // accessPlanId is passed on even when it is missing.
                String followUpPlanId = url_args.get("accessPlanId");
                PageNavigator.readyGoFollowupScheduleDetailActivity(context, followUpPlanId, cloudUserId, "");
            } else if ("healthmanager.groupSession".equals(cams_page)) {
                String sessionId = url_args.get("sessionId");
                String applyId = url_args.get("applyId");
                // This user id comes from the URL and is used for the chat, not the cloudUserId
                // parameter.
                String forwardCloudUserId = url_args.get("cloudUserId");
                // "3" opens comments, "2" opens disease info, "1" opens the group chat and "0"
                // opens consultation detail; each needs its id to be non-empty. Any other or
                // missing type prefers the chat when sessionId is present and falls back to detail
                // when only applyId is present.
                String type = url_args.get("type");
                if ("3".equals(type)) {
                    if (!TextUtils.isEmpty(applyId)) {
                        PageNavigator.readyGoConsultationCommentActivity(context, applyId);
                    }
                } else if ("2".equals(type)) {
                    if (!TextUtils.isEmpty(applyId)) {
                        PageNavigator.readyGoConsultationDiseaseActivity(context, applyId);
                    }
                } else if ("1".equals(type)) {
                    if (!TextUtils.isEmpty(sessionId)) {
                        new ChattingNavigation.Builder(context)
                                .setCloudUserId(forwardCloudUserId)
                                .setGroupChat(true)
                                .setSessionId(sessionId)
                                .readyGo();
                    }
                } else if ("0".equals(type)) {
                    if (!TextUtils.isEmpty(applyId)) {
                        PageNavigator.readyGoConsultationDetailActivity(context, applyId);
                    }
                } else {
                    if (!TextUtils.isEmpty(sessionId)) {
                        new ChattingNavigation.Builder(context)
                                .setCloudUserId(forwardCloudUserId)
                                .setGroupChat(true)
                                .setSessionId(sessionId)
                                .readyGo();
                    } else if (!TextUtils.isEmpty(applyId)) {
                        PageNavigator.readyGoConsultationDetailActivity(context, applyId);
                    }
                }
            } else if ("videoCall".equals(cams_page)) {
                // Both values come from argsMap, and the casts need a String and a User or nulls.
                String sessionId = (String) argsMap.get("sessionId");
                User patient = (User) argsMap.get("patient");
                new VideoCallNavigation(context).onSelectVideoCall(cloudUserId, sessionId, patient);
            } else if ("phoneCall".equals(cams_page)) {
                new PhoneCallNavigation(context).onSelectPhoneCall(cloudUserId);
            } else if (url.contains("phoneCommunicate/phoneCommunicateCallBack")) {
                new PhoneCallNavigation(context).onSelectPhoneCall(cloudUserId);
            } else {
                // Any unrecognised URL, including one with no page key, opens as a web page with
                // the token attached.
                goX5WebActivityWithToken(url);
            }
        }
    }


}
