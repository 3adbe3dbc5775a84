/*
 * Contract for each account's message sync progress: record a synced page, ask whether syncing has
 * finished, and read the last synced message id.
 */
package com.dornemex.mobile.healthmanagement.database.account;

import com.dornemex.mobile.greendao.AccountSyncMessageTable;
import com.dornemex.mobile.healthmanagement.database.base.IBaseDao;

public interface IAccountSyncMessageDao extends IBaseDao<AccountSyncMessageTable, String> {

    void insertOrUpdate(AccountSyncMessageTable accountSyncMessageTable) throws Exception;

    boolean isSyncAll(String accountId);

    String queryLastMsgId(String accountId);
}
