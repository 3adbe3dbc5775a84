/*
 * Declares the advice status store, which looks up a status by session id and order id and inserts
 * or updates one row.
 */
package com.dornemex.mobile.healthmanagement.database.message;

import com.dornemex.mobile.greendao.GiveAdviceStatusTable;
import com.dornemex.mobile.healthmanagement.database.base.IBaseDao;

public interface IGiveAdviceStatusDao extends IBaseDao<GiveAdviceStatusTable, String> {

    GiveAdviceStatusTable queryGiveAdviceStatus(String sessionId, String orderId);

    void insertOrUpdate(GiveAdviceStatusTable table);
}
