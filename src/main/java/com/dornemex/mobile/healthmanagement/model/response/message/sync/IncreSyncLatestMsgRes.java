/*
 * Response of an incremental message sync. It holds raw JSON strings and turns them into
 * MessageTable rows on demand.
 */
package com.dornemex.mobile.healthmanagement.model.response.message.sync;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.healthmanagement.utils.GsonUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class IncreSyncLatestMsgRes {

    private List<String> msgPbJsonList;

    /**
     * Parses again on every call and returns a new list each time. A null or empty source gives an
     * empty list, never null.
     */
    public List<MessageTable> getMessage() {

        if (ListUtils.isNotEmpty(msgPbJsonList)) {
            List<MessageTable> mt = new ArrayList<>();
            for (String msg : msgPbJsonList) {
                MessageTable item = (MessageTable) GsonUtils.json2b(msg, MessageTable.class);
                // Strings that GsonUtils.json2b turns into null are dropped. For example, three
                // strings with one null result give a list of two.
                if (item != null) {
                    mt.add(item);
                }
            }

            return mt;
        }

        return new ArrayList<>();
    }
}
