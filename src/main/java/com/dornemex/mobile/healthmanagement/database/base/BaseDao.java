/*
 * Implements the shared DAO operations by passing each one to the greenDAO dao that the subclass
 * picks from the session. The public constructor opens or reuses the session for the given name.
 * The package-level constructor lets a subclass supply a session directly, as the account DAO does
 * with a null doctor id.
 */
package com.dornemex.mobile.healthmanagement.database.base;

import com.dornemex.mobile.greendao.DaoSession;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Base of the table DAOs of one doctor: the name given is the doctor's open id, which picks that
 * doctor's database and is kept as doctorId.
 */
public abstract class BaseDao<T, K> implements IBaseDao<T, K> {

    protected DaoSession daoSession;

    protected String doctorId;

    public BaseDao(String name) {
        this(name, SqliteHelperCore.getInstance().getDaoSession(name));
    }

    BaseDao(String name, DaoSession daoSession) {
        this.doctorId = name;
        this.daoSession = daoSession;
    }

    /**
     * Must return this subclass's table dao from daoSession; every method below goes through it.
     */
    public abstract AbstractDao<T, K> getAbstractDao();

    public QueryBuilder<T> getQueryBuilder() {
        return getAbstractDao().queryBuilder();
    }

    public Database getReadableDatabase() {
        return daoSession.getDatabase();
    }

    @Override
    public void insert(T t) {
        getAbstractDao().insert(t);
    }

    @Override
    public void insertList(List<T> list) {
        // The InTx variants write the whole list in one transaction, so a failure leaves none of
        // the list written.
        getAbstractDao().insertInTx(list);
    }

    @Override
    public void insertOrReplace(T t) {
        // Replaces any row that has the same key, where insert would fail on a duplicate key.
        getAbstractDao().insertOrReplace(t);
    }

    @Override
    public void update(T t) {
        getAbstractDao().update(t);
    }

    @Override
    public void updateList(List<T> list) {
        getAbstractDao().updateInTx(list);
    }

    @Override
    public void deleteByKey(K key) {
        getAbstractDao().deleteByKey(key);
    }

    @Override
    public void deleteList(List<T> list) {
        getAbstractDao().deleteInTx(list);
    }

    @Override
    public void deleteAll() {
        getAbstractDao().deleteAll();
    }
}
