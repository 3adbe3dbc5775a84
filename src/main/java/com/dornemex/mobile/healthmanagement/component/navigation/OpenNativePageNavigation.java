/*
 * Maps numeric page types from the H5 bridge to native screens. openNativePage picks a handler by
 * type. Handlers read values from the param map by fixed keys, then either delegate to the
 * matching navigation component or launch an activity themselves. The boolean result tells the
 * caller whether the type was handled natively.
 */
package com.dornemex.mobile.healthmanagement.component.navigation;

import android.content.Context;
import android.os.Bundle;

import com.google.gson.Gson;
import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.doctor.business.audio.AudioContentActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.main.MainActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.main.MainTab;
import com.dornemex.mobile.healthmanagement.eventbus.SelectCourseEvent;
import com.dornemex.mobile.healthmanagement.utils.GsonUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;

import io.reactivex.Observable;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * H5交互native
 */
public class OpenNativePageNavigation extends NavigationComponent {

    public OpenNativePageNavigation(Context context) {
        super(context);
    }

    /**
     * Types 1 to 11 are handled, and 4 and 6 share goPatientDetail. Any other value, such as 0 or
     * 12, does nothing and returns false.
     */
    public boolean openNativePage(int type, Map<String, Object> param) {
        boolean isNative = true;
        if (type == 1) {
            goPrescriptionDetail(param);  // 处方详情
        } else if (type == 2) {
            goVoiceFragment(param); // H5语音课程tab
        } else if (type == 3) {
            goVoiceEdit(param); // 跳到语音编辑页
        } else if (type == 4) {
            goPatientDetail(param); // 聊天页面
        } else if (type == 5) {
            goInspectionDetail(param); // 查看检验单详情
        } else if (type == 6) {
            goPatientDetail(param); // 跳到病例详情
        } else if (type == 7) {
            goMessageFragment(param);// 跳到H5消息页面
        } else if (type == 8) {
            goEmrEdit(param);
        } else if (type == 9) {
            goNursingLbs(param);
        } else if (type == 10) {
            goNursingCheckIn(param);
        } else if (type == 11) {
            goNursingSubmit(param);
        } else {
            isNative = false;
        }
        return isNative;
    }

    private void goNursingCheckIn(Map<String, Object> param) {
        String orderId = (String) param.get("orderId");
        new NursingNavigation(context).onSelectNursingCheckIn(orderId);
    }

    private void goNursingLbs(Map<String, Object> param) {
        String orderId = (String) param.get("orderId");
        // A missing flag defaults to false. A present value is unboxed, so it must be a Boolean.
        boolean isDepart = param.containsKey("isDepart") ? (boolean) param.get("isDepart") : false;
        boolean showPath = param.containsKey("showPath") ? (boolean) param.get("showPath") : false;
        new NursingNavigation(context).onSelectNursingLbs(orderId, isDepart, showPath);
    }

    private void goNursingSubmit(Map<String, Object> param) {
        String orderId = (String) param.get("orderId");
        new NursingNavigation(context).onSelectNursingSubmit(orderId);
    }


    private void goPrescriptionDetail(Map<String, Object> param) {
        String prescriptionNumber = (String) param.get("prescriptionNumber");
        new PrescriptionNavigation(context).onSelectPrescriptionDetail(prescriptionNumber);
    }

    private void goVoiceFragment(Map<String, Object> param) {
        Bundle bundle = new Bundle();
        // The tab is chosen by the simple class name of the course tab's class.
        bundle.putString("BUNDLE_KEY_SELECTTAB", MainTab.COURSE.getClz().getSimpleName());
        readyGoBack(MainActivity.class, bundle);
        // 选择课程类别
        String type = (String) param.get("type");
        // The course category is posted on EventBus after the navigation call. The post is not
        // sticky, so only subscribers registered at that moment receive it.
        EventBus.getDefault().post(new SelectCourseEvent(type));
    }

    private void goMessageFragment(Map<String, Object> param) {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_KEY_SELECTTAB", MainTab.MESSAGE.getClz().getSimpleName());
        readyGoBack(MainActivity.class, bundle);
    }

    private void goVoiceEdit(Map<String, Object> param) {
        String voiceId = (String) param.get("voiceId");
        Bundle bundle = new Bundle();
        bundle.putString("VOICE_ID", voiceId);
        readyGo(AudioContentActivity.class, bundle);
    }

    private void goPatientDetail(Map<String, Object> param) {
        // Round-tripping the map through JSON fills PatientDetail by field name, so H5 keys such
        // as "cloudUserId" and "serviceId" must match the field names exactly.
        PatientDetail patientDetail = GsonUtils.json2b(new Gson().toJson(param), PatientDetail.class);
        if (patientDetail != null) {
            // 未指定类型时默认第一个页签
            patientDetail.type = patientDetail.type == 0 ? 1 : patientDetail.type;
            // Without a cloudUserId nothing happens and no toast is shown, unlike the check inside
            // the builder's readyGo.
            if (!StringUtils.isEmpty(patientDetail.cloudUserId)) {
                new ChattingNavigation.Builder(context)
                        .setPosition(patientDetail.type - 1)
                        .setCloudUserId(patientDetail.cloudUserId)
                        .setCloudPatientId(patientDetail.cloudPatientId)
                        .setAnthorOrderId(patientDetail.serviceId)
                        .setSessionId(patientDetail.sessionId)
                        .setReadyGoBack(true)
                        .readyGo();
            }
        }
    }

    private void goInspectionDetail(Map<String, Object> param) {
        String cloudUserId = (String) param.get("cloudUserId");
        String reportId = (String) param.get("reportId");
        new InspectionNavigation(context).onSelectInspectionDetail(cloudUserId, reportId);
    }

    private void goEmrEdit(Map<String, Object> param) {
        String cloudUserId = (String) param.get("cloudUserId");
        String imgTextOrderId = (String) param.get("imgTextOrderId");
        if ((Boolean) param.get("openDetail")) {
            // The detail view gets an empty session id. Editing instead wraps the order id in an
            // Observable for EmrNavigation.
            new EmrNavigation(context).onSelectEmrDetail(cloudUserId, "", imgTextOrderId);
        } else {
            new EmrNavigation(context).onSelectEmr(Observable.just(imgTextOrderId), cloudUserId);
        }
    }

    /**
     * Target type for the JSON conversion. serviceId carries the order id that is passed to
     * setAnthorOrderId.
     */
    private class PatientDetail {
        public String cloudUserId;
        public String avatar;
        public String patientName;
        public String cloudPatientId;
        public String serviceId;//orderId
        public int type;
        public String sessionId;
    }
}
