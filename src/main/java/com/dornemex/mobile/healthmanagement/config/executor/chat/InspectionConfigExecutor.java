/*
 * Checks permission for ordering lab or imaging tests, then opens the inspection order page. A
 * draft from params is first expanded into selected projects. An extra server task decides whether
 * the page uses the old or the new configuration. The calling page can be finished before the task
 * runs.
 */
package com.dornemex.mobile.healthmanagement.config.executor.chat;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.dornemex.mobile.healthmanagement.app.task.InspectionOldConfigTask;
import com.dornemex.mobile.healthmanagement.config.executor.ConfigExecutor;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionDetailModel;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionInfo;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionLisModel;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionPacsModel;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionProjectType;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.inspection.CheckOldConfigRes;
import com.dornemex.mobile.healthmanagement.model.response.session.GetAppPermissionRes;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.mivovan.processor.compiler.PageNavigator;

import java.util.List;
import java.util.Map;

public class InspectionConfigExecutor extends ConfigExecutor {
    public InspectionConfigExecutor() {
        super();
        checkPermission = true;
        emptyException = true;
        emptyMsg = "无法开具检验检查，当前没有进行中的咨询";
    }

    @Override
    protected void onServicePermissionSuccess(Context context, String cloudUserId, Map<String, Object> params, BaseDataResponse<GetAppPermissionRes> response) {
        // Optional draft; null means the page opens empty, which is also what the fourth
        // navigation argument encodes.
        final InspectionInfo inspectionInfo = params.containsKey("tempInfo") ? (InspectionInfo) params.get("tempInfo") : null;
        boolean finishNowPage = params.containsKey("finishNowPage") && (boolean) params.get("finishNowPage");
        // The finish happens before the config task, so the page is already finishing when the
        // task's callbacks navigate from its context.
        if (finishNowPage && context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).finish();
        }
        final Context newContext = context;
        String orderId = response.getData().getOrderId();
        if (inspectionInfo != null) {
            List<InspectionDetailModel> list = inspectionInfo.getInspectionCheckInfo();
            if (ListUtils.isNotEmpty(list)) {
                // Each LIS or PACS detail is wrapped into the matching selected-project model;
                // details of other types are skipped.
                for (InspectionDetailModel model : list) {
                    if (model.getType() == InspectionProjectType.LIS) {
                        inspectionInfo.addSelectProject(new InspectionLisModel(model));
                    } else if (model.getType() == InspectionProjectType.PACS) {
                        inspectionInfo.addSelectProject(new InspectionPacsModel(model));
                    }
                }
            }
        }
        // Navigation waits for this check; both callbacks open the same page and differ only in
        // the config flag.
        new InspectionOldConfigTask(context) {

            @Override
            public void handleErrorResult(Throwable e) {
                // On failure the new configuration is assumed (true).
                PageNavigator.readyGoInspectionOrderActivity(newContext, orderId, cloudUserId, inspectionInfo == null, inspectionInfo, true);
            }

            @Override
            public void handleResult(CheckOldConfigRes data) {
                // The server flag is inverted: isUseOldConfig false means the new configuration is
                // used.
                boolean useNewConfig = !data.isUseOldConfig();
                PageNavigator.readyGoInspectionOrderActivity(newContext, orderId, cloudUserId, inspectionInfo == null, inspectionInfo, useNewConfig);
            }
        }.execute();
    }
}
