/*
 * Declares storage for notification messages, keyed by String: an upsert matched on message id and
 * a paged read.
 */
package com.dornemex.mobile.healthmanagement.database.notify;

import com.dornemex.mobile.greendao.NotifyTable;
import com.dornemex.mobile.healthmanagement.database.base.IBaseDao;

import java.util.List;

public interface INotifyDao extends IBaseDao<NotifyTable, String> {

    void inserOrUpdateMsg(NotifyTable table);

    List<NotifyTable> queryQuantityNotify(int size, int page);
}
