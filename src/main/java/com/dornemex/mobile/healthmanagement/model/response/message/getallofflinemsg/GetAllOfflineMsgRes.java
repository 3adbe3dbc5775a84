/*
 * Returns a batch of offline messages together with a confirmId string, each message kept as an id
 * plus its content as a string.
 */
package com.dornemex.mobile.healthmanagement.model.response.message.getallofflinemsg;

import java.util.List;

public class GetAllOfflineMsgRes {

    private String confirmId;

    private List<OfflineMsg> offlineMsg;

    public String getConfirmId() {
        return confirmId;
    }

    public void setConfirmId(String confirmId) {
        this.confirmId = confirmId;
    }

    public List<OfflineMsg> getOfflineMsg() {
        return offlineMsg;
    }

    public void setOfflineMsg(List<OfflineMsg> offlineMsg) {
        this.offlineMsg = offlineMsg;
    }
}
