/*
 * Declares the store of message receive rows keyed by String, with insert-or-update of one row or
 * a batch, a batch receive update, and reading all rows.
 */
package com.dornemex.mobile.healthmanagement.database.message;

import com.dornemex.mobile.greendao.MessageReceiveTable;
import com.dornemex.mobile.healthmanagement.database.base.IBaseDao;

import java.util.List;

public interface IMessageReceiveDao extends IBaseDao<MessageReceiveTable, String> {

    void insertOrUpdate(MessageReceiveTable table);

    void insertOrUpdate(List<MessageReceiveTable> list);

    void updateReceive(List<MessageReceiveTable> list);

    List<MessageReceiveTable> queryAll();
}
