/*
 * Adapts the yiwangxin SDK's string callback into a typed call. The message is parsed with Gson,
 * and success means a status of "0". Parse failures, and exceptions thrown by onCallback, are
 * printed and go no further.
 */
package com.dornemex.mobile.healthmanagement.component.ca;

import cn.org.bjca.sdk.core.bean.ResultBean;
import cn.org.bjca.sdk.core.kit.YWXListener;

import com.google.gson.Gson;

/**
 * 一网信回调
 */
public abstract class YwxCaCallBack<T extends ResultBean> implements YWXListener {

    public abstract void onCallback(boolean success, String status, String message, T result) throws Exception;

    @Override
    public void callback(String msg) {
        try {
            // Gson always builds a plain ResultBean here; the cast to T is unchecked.
            T result = (T) new Gson().fromJson(msg, ResultBean.class);
            onCallback("0".equals(result.getStatus()), result.getStatus(), result.getMessage(), result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
