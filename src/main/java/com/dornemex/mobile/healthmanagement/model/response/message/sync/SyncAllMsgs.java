/*
 * Holder for the offline messages returned by a full message sync, with a plain getter and setter
 * over a list that is null until set.
 */
package com.dornemex.mobile.healthmanagement.model.response.message.sync;

import com.dornemex.mobile.healthmanagement.model.response.message.getallofflinemsg.OfflineMsg;

import java.util.List;

public class SyncAllMsgs {

    private List<OfflineMsg> msgs;

    public List<OfflineMsg> getMsgs() {
        return msgs;
    }

    public void setMsgs(List<OfflineMsg> msgs) {
        this.msgs = msgs;
    }


}
