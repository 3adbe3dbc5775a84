/*
 * Returns to the main screen with the course tab selected, then posts a SelectCourseEvent on the
 * default EventBus carrying the request's type.
 */
package com.dornemex.mobile.healthmanagement.webapi.handler;

import android.os.Bundle;

import com.dornemex.mobile.healthmanagement.doctor.business.main.MainActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.main.MainTab;
import com.dornemex.mobile.healthmanagement.eventbus.SelectCourseEvent;
import com.dornemex.mobile.healthmanagement.utils.GsonUtils;
import com.dornemex.mobile.healthmanagement.widget.x5webview.CallBackFunction;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * H5 JsBridge 打开课程列表的handler
 */
public class OpenMediaList extends BaseBridgeHandler {

    @Override
    void dispatchHandler(String params, CallBackFunction callBack) {

        Bundle bundle = new Bundle();
        // The tab is named by the simple class name of the course tab's class, which MainActivity
        // receives under BUNDLE_KEY_SELECTTAB.
        bundle.putString("BUNDLE_KEY_SELECTTAB", MainTab.COURSE.getClz().getSimpleName());
        readyGoBack(MainActivity.class, bundle);


        Map<String, Object> jsonMap = GsonUtils.jsonToMap(params);
        // Navigation has already happened even when params cannot be parsed; only the event is
        // skipped.
        if (jsonMap != null) {
            String type = (String)jsonMap.get("type");
            EventBus.getDefault().post(new SelectCourseEvent(type));
        }
    }
}
