/*
 * Keeps one advice status row per session id and order id pair in a greenDAO table. insertOrUpdate
 * finds an existing row through queryGiveAdviceStatus and either inserts the new row or copies
 * just its status onto the stored row.
 */
package com.dornemex.mobile.healthmanagement.database.message;

import com.dornemex.mobile.greendao.GiveAdviceStatusTable;
import com.dornemex.mobile.greendao.GiveAdviceStatusTableDao;
import com.dornemex.mobile.healthmanagement.database.base.BaseDao;

import org.greenrobot.greendao.AbstractDao;

public class GiveAdviceImpl extends BaseDao<GiveAdviceStatusTable, String> implements IGiveAdviceStatusDao {

    public GiveAdviceImpl(String name) {
        super(name);
    }

    @Override
    public GiveAdviceStatusTable queryGiveAdviceStatus(String sessionId, String orderId) {
        // greenDAO's unique() throws if the pair matches more than one row, so the pair is
        // expected to be unique.
        return getQueryBuilder().where(GiveAdviceStatusTableDao.Properties.SessionId.eq(sessionId), GiveAdviceStatusTableDao.Properties.OrderId.eq(orderId)).unique();
    }

    @Override
    public void insertOrUpdate(GiveAdviceStatusTable table) {
        // A null table is ignored.
        if (table != null) {
            GiveAdviceStatusTable query = queryGiveAdviceStatus(table.getSessionId(), table.getOrderId());
            if (query == null) {
                insert(table);
            } else {
                // Only the status is carried over, so any other fields that differ in the incoming
                // object are not saved.
                query.setStatus(table.getStatus());
                update(query);
            }
        }
    }

    @Override
    public AbstractDao<GiveAdviceStatusTable, String> getAbstractDao() {
        return (AbstractDao<GiveAdviceStatusTable, String>) (AbstractDao) daoSession.getGiveAdviceStatusTableDao();
    }
}
