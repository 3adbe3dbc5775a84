/*
 * Declares storage for service-option rows: saveList replaces the rows for a code, queryByCode
 * reads them back, and queryByConfigId fetches one row.
 */
package com.dornemex.mobile.healthmanagement.database.serviceOption;

import com.dornemex.mobile.greendao.ServiceOptionTable;
import com.dornemex.mobile.healthmanagement.database.base.IBaseDao;

import java.util.List;

public interface IServiceOptionDao extends IBaseDao<ServiceOptionTable,String> {
   void saveList(String code, List<ServiceOptionTable> serviceOptionTables);
   List<ServiceOptionTable> queryByCode(String code);
   ServiceOptionTable queryByConfigId(String serviceTypeId);
}
