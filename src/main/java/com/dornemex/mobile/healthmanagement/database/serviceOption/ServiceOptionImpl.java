/*
 * Caches service-option rows in a greenDAO table grouped by code. saveList swaps a code's whole
 * set, queryByCode returns the rows not marked hidden, and queryByConfigId finds one row by
 * ConfigId.
 */
package com.dornemex.mobile.healthmanagement.database.serviceOption;

import com.dornemex.mobile.greendao.ServiceOptionTable;
import com.dornemex.mobile.greendao.ServiceOptionTableDao;
import com.dornemex.mobile.healthmanagement.config.ConfigStatus;
import com.dornemex.mobile.healthmanagement.database.base.BaseDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class ServiceOptionImpl extends BaseDao<ServiceOptionTable, String>
    implements IServiceOptionDao {
   public ServiceOptionImpl(String doctorOpenId) {
      super(doctorOpenId);
   }

   @Override
   public AbstractDao<ServiceOptionTable, String> getAbstractDao() {
      return daoSession.getServiceOptionTableDao();
   }

   @Override
   public List<ServiceOptionTable> queryByCode(String code) {
      return getQueryBuilder().where(ServiceOptionTableDao.Properties.Code.eq(code),
          ServiceOptionTableDao.Properties.Status.notEq(ConfigStatus.Hide.status)).list();
   }

   @Override
   public ServiceOptionTable queryByConfigId(String serviceTypeId) {
      // No Code filter is used, so the lookup spans all codes; unique() returns null when nothing
      // matches and throws when several rows do.
      return getQueryBuilder().where(ServiceOptionTableDao.Properties.ConfigId
          .eq(serviceTypeId)).unique();
   }

   @Override
   public void saveList(String code, List<ServiceOptionTable> serviceOptionTables) {
      for (ServiceOptionTable optionTable : serviceOptionTables) {
         optionTable.setCode(code);
      }
      // Every item has its code set before this delete-then-insert, so a later saveList for the
      // same code finds and removes these rows. An empty list just clears the code.
      getQueryBuilder().where(ServiceOptionTableDao.Properties.Code.eq(code)).buildDelete()
          .executeDeleteWithoutDetachingEntities();
      insertList(serviceOptionTables);
   }
}
