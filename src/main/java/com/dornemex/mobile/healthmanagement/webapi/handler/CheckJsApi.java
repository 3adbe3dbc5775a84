/*
 * Answers the page's question about which bridge APIs exist. It collects the lowercased simple
 * names of every handler class registered in WebApiEntry. For each name in the request's
 * jsApiList, it then reports whether that name matches case-insensitively. The reply is always a
 * success carrying a list of one-entry maps.
 */
package com.dornemex.mobile.healthmanagement.webapi.handler;

import com.dornemex.mobile.healthmanagement.utils.GsonUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.webapi.WebApiEntry;
import com.dornemex.mobile.healthmanagement.widget.x5webview.CallBackFunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * describe: 业务处理 - 检查接口JsApi权限
 *
 */
public class CheckJsApi extends BaseBridgeHandler {
    @Override
    public void dispatchHandler(String data, final CallBackFunction function) {
        List<String> apiNames = new ArrayList<>();//已注册的API名称（小写）

        for (Class handler : WebApiEntry.getApiHandlerList()) {
            apiNames.add(handler.getSimpleName().toLowerCase());
        }

        Map<String, Object> params = GsonUtils.jsonToMap(data);

        List<String> apiList = null;
        if (params != null) {
            apiList = (ArrayList) params.get("jsApiList");
        }
        List<Map<String, Object>> apiListStatus = new ArrayList<>();
        if (ListUtils.isNotEmpty(apiList)) {
            for (String api : apiList) {
                //判断api 是否有效 没在api列表中的都返回false
                boolean isEnable = apiNames.contains(api.toLowerCase());
                Map<String, Object> status = new HashMap<>();
                // The key keeps the case the page sent, and only the comparison is lowercased. For
                // example, a request for CHOOSEIMAGE gives {CHOOSEIMAGE: true} when ChooseImage is
                // registered.
                status.put(api, isEnable);
                apiListStatus.add(status);
            }
        }
        // The list object is non-null even with no entries, so the reply always uses the
        // data-carrying shape.
        function.onCallBack(getCommonSuccessRes(apiListStatus));
    }
}
