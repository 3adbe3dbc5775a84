/*
 * Routes electronic medical record actions. Creating a record goes through EmrConfigExecutor's
 * session permission check, with extra data in a map. Viewing opens the detail page directly
 * through PageNavigator.
 */
package com.dornemex.mobile.healthmanagement.component.navigation;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.config.executor.chat.EmrConfigExecutor;
import com.dornemex.mobile.healthmanagement.model.dto.EmrModel;
import com.mivovan.processor.compiler.PageNavigator;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class EmrNavigation extends NavigationComponent {

    public EmrNavigation(Context context) {
        super(context);
    }

    /**
     * 开处电子病历
     *
     * @param cloudUserId 云他人uuid
     * @param modelIn     临时存储对象
     */
    public void onSelectEmr(String cloudUserId, EmrModel modelIn) {
        Map<String, Object> map = new HashMap<>();
        // The draft model travels under the "tmpEmrModel" key, so whatever reads the map must use
        // that same key.
        map.put("tmpEmrModel", modelIn);
        new EmrConfigExecutor().execSessionPermission(context, cloudUserId, map);
    }

    /**
     * 开处电子病历
     *
     * @param cloudUserId 云他人uuid
     */
    public void onSelectEmr(Observable<String> observable, String cloudUserId) {
        // Unlike the other overload, no draft is passed and the observable goes to the executor
        // unchanged. For example, goEmrEdit wraps an order id in Observable.just.
        new EmrConfigExecutor().execSessionPermission(context, observable, cloudUserId, new HashMap());
    }

    /**
     * 查看电子病历详情
     *
     * @param cloudUserId 云他人uuid
     */
    public void onSelectEmrDetail(String cloudUserId, String sessionId, String orderId) {
        PageNavigator.readyGoEmrDetailActivity(context, cloudUserId, sessionId, orderId, false);
    }

    /**
     * 查看电子病历 并进行签名
     */
    public void onSelectEmrSign(String cloudUserId, String sessionId, String orderId) {
        // This is the same call as onSelectEmrDetail, except that the final flag is true.
        PageNavigator.readyGoEmrDetailActivity(context, cloudUserId, sessionId, orderId, true);
    }
}
