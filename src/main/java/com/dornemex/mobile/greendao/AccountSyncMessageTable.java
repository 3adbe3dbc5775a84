/*
 * Plain data row for ACCOUNT_SYNC_MESSAGE_TABLE: a string key accountId plus lastSyncMsgId,
 * lastSyncMsgTime, pageIndex and syncAll. AccountSyncMessageTableDao fills it through the
 * five-argument constructor when reading and through the setters when refreshing an existing
 * instance.
 */
package com.dornemex.mobile.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class AccountSyncMessageTable {

    /**
     * The database does not assign this key, so it must be set before insert; the DAO returns it
     * unchanged as the key.
     */
    @Id
    private String accountId;

    private String lastSyncMsgId;

    /**
     * Like pageIndex and syncAll, this is a primitive that can never be null; unset values are 0
     * or false, and the DAO always writes them.
     */
    private long lastSyncMsgTime;

    private int pageIndex;

    /**
     * The DAO stores this as INTEGER 1 for true and 0 for false.
     */
    private boolean syncAll;

    /**
     * Argument order matches the column order the DAO reads, so the positions must stay in step
     * with it.
     */
    public AccountSyncMessageTable(String accountId, String lastSyncMsgId, long lastSyncMsgTime, int pageIndex, boolean syncAll) {
        this.accountId = accountId;
        this.lastSyncMsgId = lastSyncMsgId;
        this.lastSyncMsgTime = lastSyncMsgTime;
        this.pageIndex = pageIndex;
        this.syncAll = syncAll;
    }

    public AccountSyncMessageTable() {
    }

    public String getAccountId() {
        return this.accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getLastSyncMsgId() {
        return this.lastSyncMsgId;
    }

    public void setLastSyncMsgId(String lastSyncMsgId) {
        this.lastSyncMsgId = lastSyncMsgId;
    }

    public long getLastSyncMsgTime() {
        return this.lastSyncMsgTime;
    }

    public void setLastSyncMsgTime(long lastSyncMsgTime) {
        this.lastSyncMsgTime = lastSyncMsgTime;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public boolean getSyncAll() {
        return this.syncAll;
    }

    public void setSyncAll(boolean syncAll) {
        this.syncAll = syncAll;
    }
}
