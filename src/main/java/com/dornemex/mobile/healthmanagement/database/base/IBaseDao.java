package com.dornemex.mobile.healthmanagement.database.base;

import java.util.List;

/**
 * Rows of one table of T keyed by K, written and read through the session of one database.
 */
public interface IBaseDao<T, K> {

    void insert(T t);

    void insertList(List<T> list);

    void insertOrReplace(T t);

    void update(T t);

    void updateList(List<T> list);

    void deleteByKey(K key);

    void deleteList(List<T> list);

    void deleteAll();
}
