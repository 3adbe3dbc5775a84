/*
 * Tracks each account's progress through paged message syncing: the last synced message id and
 * time, a page counter and whether everything has been synced. insertOrUpdate records each fetched
 * page, creating the row at page 0 the first time and advancing it afterwards. isSyncAll and
 * queryLastMsgId read that row back, so a caller can decide whether to fetch more and from which
 * message.
 */
package com.dornemex.mobile.healthmanagement.database.account;

import android.text.TextUtils;

import com.elvishew.xlog.XLog;
import com.dornemex.mobile.greendao.AccountSyncMessageTable;
import com.dornemex.mobile.greendao.AccountSyncMessageTableDao;
import com.dornemex.mobile.healthmanagement.database.base.BaseAccountDao;

import org.greenrobot.greendao.AbstractDao;

public class AccountSyncMessageImpl extends BaseAccountDao<AccountSyncMessageTable, String>
        implements IAccountSyncMessageDao {

    @Override
    public void insertOrUpdate(AccountSyncMessageTable table) throws Exception {
        // Records without an account id are dropped silently, since the row is keyed by account.
        if (TextUtils.isEmpty(table.getAccountId())) return;
        AccountSyncMessageTable result = getQueryBuilder().where(AccountSyncMessageTableDao.Properties.AccountId.eq(table.getAccountId())).unique();
        if (result != null) {
            // Pages are expected to move back in time; if stored time is 1000 and the incoming
            // time is 1200, the server repeated data, so syncing is marked complete to stop the
            // loop while id, time and page stay unchanged.
            if (result.getLastSyncMsgTime() < table.getLastSyncMsgTime()) {
                XLog.e("更新异常！服务端存在死循环调用问题！msgId = " + table.getLastSyncMsgId() + " pageIndex = " +
                        (result.getPageIndex() + 1));
                result.setSyncAll(true);
                update(result);
            } else {
                // Normal step: with stored time 1200 on page 2, an incoming time of 1000 moves the
                // cursor to the incoming id and time and the page to 3; equal times also land
                // here.
                result.setLastSyncMsgId(table.getLastSyncMsgId());
                result.setLastSyncMsgTime(table.getLastSyncMsgTime());
                result.setPageIndex(result.getPageIndex() + 1);
                result.setSyncAll(table.getSyncAll());
                update(result);
            }
        } else {
            // The first page for an account always starts the counter at 0, whatever the caller
            // set.
            table.setPageIndex(0);
            insert(table);
        }
    }

    @Override
    public boolean isSyncAll(String accountId) {
        AccountSyncMessageTable result = queryByAccountId(accountId);
        if (result != null) {
            return result.getSyncAll();
        }
        // An account with no sync row has not finished syncing.
        return false;
    }

    private AccountSyncMessageTable queryByAccountId(String accountId) {
        // unique() expects at most one row per account, which insertOrUpdate keeps by updating an
        // existing row instead of inserting.
        return getQueryBuilder().where(AccountSyncMessageTableDao.Properties.AccountId.eq(accountId)).unique();
    }

    @Override
    public AbstractDao<AccountSyncMessageTable, String> getAbstractDao() {
        return (AbstractDao<AccountSyncMessageTable, String>) daoSession.getAccountSyncMessageTableDao();
    }

    @Override
    public String queryLastMsgId(String accountId) {
        AccountSyncMessageTable result = queryByAccountId(accountId);
        if (result != null) {
            return result.getLastSyncMsgId();
        }
        // With no sync row an empty id is returned rather than null.
        return "";
    }
}
