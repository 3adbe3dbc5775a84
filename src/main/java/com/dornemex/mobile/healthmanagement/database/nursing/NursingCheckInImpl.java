/*
 * Buffers location check-ins for each nursing order. Every saved point becomes a row tagged with
 * its order id. Callers read the latest point or all held points, then remove the submitted rows,
 * or every row of the order once it completes.
 */
package com.dornemex.mobile.healthmanagement.database.nursing;

import com.dornemex.mobile.greendao.NursingCheckInTable;
import com.dornemex.mobile.greendao.NursingCheckInTableDao;
import com.dornemex.mobile.healthmanagement.component.lbs.LbsPointModel;
import com.dornemex.mobile.healthmanagement.database.base.BaseDao;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class NursingCheckInImpl extends BaseDao<NursingCheckInTable, Long> implements INursingCheckInDao {
    public NursingCheckInImpl(String cloudUserId) {
        super(cloudUserId);
    }

    @Override
    public AbstractDao<NursingCheckInTable, Long> getAbstractDao() {
        return daoSession.getNursingCheckInTableDao();
    }

    @Override
    public NursingCheckInTable queryLastRecord(String orderId) {
        QueryBuilder<NursingCheckInTable> builder = getQueryBuilder().where(NursingCheckInTableDao.Properties.OrderId.eq(orderId));
        // Sorting by locate time in descending order and taking one row gives the most recent
        // point. An order with no rows returns null.
        List<NursingCheckInTable> list = builder.orderDesc(NursingCheckInTableDao.Properties.LocateTime).limit(1).list();
        if (ListUtils.isNotEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

    @Override
    public void save(String orderId, LbsPointModel model) {
        NursingCheckInTable table = new NursingCheckInTable();
        table.setAddress(model.getAddress());
        table.setLatitude(model.getLatitude());
        table.setLongitude(model.getLongitude());
        table.setLocateTime(model.getLocationTime());
        table.setCity(model.getCity());
        table.setDistrict(model.getDistrict());
        table.setProvince(model.getProvince());
        table.setOrderId(orderId);
        // Each call adds a new row, so saving the same point twice stores it twice.
        insert(table);
    }

    @Override
    public List<NursingCheckInTable> queryUnSubmitByOrderId(String orderId) {
        QueryBuilder<NursingCheckInTable> builder = getQueryBuilder().where(NursingCheckInTableDao.Properties.OrderId.eq(orderId));
        // Returns every row held for the order, in no particular order. The two delete methods
        // below remove rows, so this list holds the points they have not yet removed.
        return builder.list();
    }

    @Override
    public void handleSubmitSuccess(String orderId, List<NursingCheckInTable> queryModelList) {
        // Only the rows passed in are deleted, so points saved after the list was read stay for
        // the next submit.
        deleteList(queryModelList);
    }

    @Override
    public void handleOrderComplete(String orderId) {
        QueryBuilder<NursingCheckInTable> builder = getQueryBuilder().where(NursingCheckInTableDao.Properties.OrderId.eq(orderId));
        // The bulk delete runs in SQL without detaching entities, so row objects already loaded
        // for this order may stay in the session's cache.
        builder.buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
