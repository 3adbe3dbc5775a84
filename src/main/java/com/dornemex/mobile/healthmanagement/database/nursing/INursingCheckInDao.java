/*
 * Declares storage for location check-ins on a nursing order: adding a point, reading the latest
 * one, listing the points held for an order, and removing rows after a submit or when the order
 * completes.
 */
package com.dornemex.mobile.healthmanagement.database.nursing;

import com.dornemex.mobile.greendao.NursingCheckInTable;
import com.dornemex.mobile.healthmanagement.component.lbs.LbsPointModel;
import com.dornemex.mobile.healthmanagement.database.base.IBaseDao;

import java.util.List;

public interface INursingCheckInDao extends IBaseDao<NursingCheckInTable, Long> {

    NursingCheckInTable queryLastRecord(String orderId);

    void save(String orderId, LbsPointModel model);

    List<NursingCheckInTable> queryUnSubmitByOrderId(String orderId);

    void handleSubmitSuccess(String orderId, List<NursingCheckInTable> queryModelList);

    void handleOrderComplete(String orderId);

}
