package com.dornemex.mobile.healthmanagement.database.base;

/**
 * Base of the table DAOs shared by every doctor of the login account, kept in the account
 * database.
 */
public abstract class BaseAccountDao<T, K> extends BaseDao<T, K> {

    public BaseAccountDao() {
        super(null, SqliteHelperCore.getInstance().getAccountDaoSession());
    }
}
