/*
 * Stores notification messages and replaces a stored message that has the same message id instead
 * of adding a copy. Messages are read newest first, in pages of a fixed size.
 */
package com.dornemex.mobile.healthmanagement.database.notify;

import com.dornemex.mobile.greendao.NotifyTable;
import com.dornemex.mobile.greendao.NotifyTableDao;
import com.dornemex.mobile.healthmanagement.database.base.BaseDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class NotifyImpl extends BaseDao<NotifyTable, String> implements INotifyDao {

    public NotifyImpl(String cloudUserId) {
        super(cloudUserId);
    }

    @Override
    public void inserOrUpdateMsg(NotifyTable notifyTable) {
        QueryBuilder<NotifyTable> builder = getQueryBuilder().where(NotifyTableDao.Properties.MsgId.eq(notifyTable.getMsgId()));
        NotifyTable queryoldMsg = builder.unique();
        if (queryoldMsg != null) {
            // Copying the stored row's key onto the incoming message is what makes insertOrReplace
            // overwrite that row.
            notifyTable.setId(queryoldMsg.getId());
            insertOrReplace(notifyTable);
        } else {
            insert(notifyTable);
        }
    }

    @Override
    public List<NotifyTable> queryQuantityNotify(int size, int page) {
        // With size 20, page 1 reads the first 20 rows and page 3 skips 40 rows, all ordered by
        // MsgTime from newest to oldest.
        QueryBuilder<NotifyTable> builder = getQueryBuilderOrderByDescTime();
        // 分页查询，page 从 1 开始
        return builder.limit(size).offset((page - 1) * size).build().list();
    }

    private QueryBuilder<NotifyTable> getQueryBuilderOrderByDescTime() {
        return getQueryBuilder().orderDesc(NotifyTableDao.Properties.MsgTime);
    }

    @Override
    public AbstractDao<NotifyTable, String> getAbstractDao() {
        // Casting through the raw AbstractDao lets the compiler accept the conversion to a
        // String-keyed DAO without checking the generated key type.
        return (AbstractDao<NotifyTable, String>) (AbstractDao) daoSession.getNotifyTableDao();
    }
}
