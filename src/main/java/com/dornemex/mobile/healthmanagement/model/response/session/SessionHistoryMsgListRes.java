/*
 * Turns the raw JSON strings of a session's history into MessageTable rows on demand.
 */
package com.dornemex.mobile.healthmanagement.model.response.session;

import android.text.TextUtils;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter.ChattingConvertor;
import com.dornemex.mobile.healthmanagement.utils.GsonUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class SessionHistoryMsgListRes {

    private List<String> msgPbJsonList;

    /**
     * Reparses msgPbJsonList on every call and returns a new list in source order. Strings that
     * parse to null are dropped, so three inputs with one bad entry give two rows. Input rejected
     * by ListUtils.isNotEmpty yields an empty list, never null.
     */
    public List<MessageTable> getMessage() {
        if (ListUtils.isNotEmpty(msgPbJsonList)) {
            // Read once before the loop and stamped onto each row whose own tenant id is empty;
            // this happens after the add, but the list holds the same object, so the row shows the
            // change.
            String tenantId = HealthMgmtApplication.getApp().getSelectedTenantId();
            List<MessageTable> messageTables = new ArrayList<>();
            MessageTable messageTable;
            for (String messageStr : msgPbJsonList) {
                messageTable = GsonUtils.json2b(messageStr, MessageTable.class);
                if (messageTable != null){
                    ChattingConvertor.pasreMessageContent(messageTable);
                    messageTables.add(messageTable);
                    if (TextUtils.isEmpty(messageTable.getTenantId())) {
                        messageTable.setTenantId(tenantId);
                    }
                }
            }
            return messageTables;
        } else {
            return new ArrayList<>();
        }
    }
}
