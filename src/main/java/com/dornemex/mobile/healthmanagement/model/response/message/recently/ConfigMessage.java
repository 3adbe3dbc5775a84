/*
 * Item model for the message list that wraps a list of service option rows. The nested Notify enum
 * ties each message-type config id from ServiceConfig to a fixed notification-bar id from 17 to
 * 23. match turns a config id back into its constant.
 */
package com.dornemex.mobile.healthmanagement.model.response.message.recently;

import android.text.TextUtils;

import com.dornemex.mobile.greendao.ServiceOptionTable;
import com.dornemex.mobile.healthmanagement.config.ServiceConfig;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;

import java.util.List;

/**
 * 用于在消息列表中展示服务码
 */

public class ConfigMessage implements QuickItemModel.ItemModel {

    /**
     * Each constant takes its config id when the enum is first loaded, from the ServiceConfig
     * entry named after it.
     */
    public enum Notify {
        Notify(ServiceConfig.MESSAGE_NOTIFY.getConfigId(), 17),//通知
        DepartmentHall(ServiceConfig.MESSAGE_DEPARTMENTHALL.getConfigId(), 18),//科室大厅
        Continuation(ServiceConfig.MESSAGE_CONTINUATION.getConfigId(), 19),//续方
        GroupMessage(ServiceConfig.MESSAGE_GROUPMESSAGE.getConfigId(), 20),//群发消息 
        Nursing(ServiceConfig.MESSAGE_NURSING.getConfigId(), 21),//护理
        Audit(ServiceConfig.MESSAGE_AUDIT.getConfigId(), 22),//审方
        Followup(ServiceConfig.MESSAGE_FOLLOWUP.getConfigId(), 23);//随访
        /**
         * Both fields are public and non-final, so any caller can change them for the whole app.
         */
        public String sessionId;
        public int notifyBarID;

        Notify(String sessionId, int notifyBarID) {
            this.sessionId = sessionId;
            this.notifyBarID = notifyBarID;
        }

        /**
         * 根据 配置id 匹配 对应的配置服务
         *
         * @param sessionId 配置id
         */
        public static Notify match(String sessionId) {
            // Scans all seven constants in declaration order and returns the first whose id is
            // equal. TextUtils.equals treats two nulls as equal, so a null argument matches a
            // constant whose config id is null.
            for (Notify notify : Notify.values()) {
                if (TextUtils.equals(notify.sessionId, sessionId)) {
                    return notify;
                }
            }
            // No constant matched, so the caller gets null and must check for it.
            return null;
        }
    }

    private List<ServiceOptionTable> configList; //routed config messages

    /**
     * Keeps the given list reference as is, and getConfigList returns that same reference.
     */
    public ConfigMessage(List<ServiceOptionTable> configList) {
        this.configList = configList;
    }

    public List<ServiceOptionTable> getConfigList() {
        return configList;
    }


}
