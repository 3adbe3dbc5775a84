/*
 * Handles lab inspection navigation. Creating an order goes through InspectionConfigExecutor's
 * permission check, with its flags in a map. Viewing a report first runs InspectionOldConfigTask,
 * then opens the V1 or V2 detail activity depending on the answer.
 */
package com.dornemex.mobile.healthmanagement.component.navigation;

import android.content.Context;
import android.os.Bundle;

import com.dornemex.mobile.healthmanagement.app.task.InspectionOldConfigTask;
import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.config.executor.chat.InspectionConfigExecutor;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.InspectionDetailV1Activity;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.InspectionDetailV2Activity;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionInfo;
import com.dornemex.mobile.healthmanagement.model.response.inspection.CheckOldConfigRes;

import java.util.HashMap;
import java.util.Map;

public class InspectionNavigation extends NavigationComponent {

    public InspectionNavigation(Context context) {
        super(context);
    }

    /**
     * 开处检验
     *
     * @param finishNowPage 是否关闭当前界面
     */
    public void onSelectInspection(String cloudUserId, InspectionInfo modelIn, boolean finishNowPage) {
        Map<String, Object> map = new HashMap<>();
        // The keys "finishNowPage" and "tempInfo" are what the executor receives, and the boolean
        // is autoboxed into the map.
        map.put("finishNowPage", finishNowPage);
        map.put("tempInfo", modelIn);
        new InspectionConfigExecutor().execSessionPermission(context, cloudUserId, map);
    }

    /**
     * 查看检验报表
     */
    public void onSelectInspectionDetail(String cloudUserId, String number) {
        // One bundle serves both detail activities, so both read the same two keys.
        Bundle bundle = new Bundle();
        bundle.putString("key_inspection_number", number);
        bundle.putString("key_inspection_cloudUserId", cloudUserId);
        new InspectionOldConfigTask(context) {
            @Override
            public void handleErrorResult(Throwable throwable) {
                // If the config check fails, the V2 page opens, so the report can still be viewed
                // when the check cannot be made.
                readyGo(InspectionDetailV2Activity.class, bundle);
            }

            @Override
            public void handleResult(CheckOldConfigRes checkOldConfigRes) {
                if (checkOldConfigRes.isUseOldConfig()) {
                    readyGo(InspectionDetailV1Activity.class, bundle);
                } else {
                    readyGo(InspectionDetailV2Activity.class, bundle);
                }
            }
        }.execute();
    }
}
