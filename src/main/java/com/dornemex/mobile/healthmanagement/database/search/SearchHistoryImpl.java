/*
 * Keeps search-history rows in a greenDAO table, one list per searchEntity value. Every method
 * builds its query with getQueryBuilder and filters on SearchEntity. Saving and deleting a single
 * entry also filter on SearchContent. saveHistory queries first and inserts only when no row holds
 * the same pair, while clearHistory and deleteHistory issue bulk deletes.
 */
package com.dornemex.mobile.healthmanagement.database.search;

import com.dornemex.mobile.greendao.SearchHistoryTable;
import com.dornemex.mobile.greendao.SearchHistoryTableDao;
import com.dornemex.mobile.healthmanagement.database.base.BaseDao;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class SearchHistoryImpl extends BaseDao<SearchHistoryTable, String>
    implements ISearchHistoryDao {
   @Override
   public AbstractDao<SearchHistoryTable, String> getAbstractDao() {
      // Casting through the raw AbstractDao type lets the result compile as a String-keyed DAO
      // whatever key type the returned DAO declares; the cast is unchecked.
      return (AbstractDao<SearchHistoryTable, String>) (AbstractDao) daoSession.getSearchHistoryTableDao();
   }

   public SearchHistoryImpl(String doctorOpenId) {
      super(doctorOpenId);
   }

   @Override
   public List<SearchHistoryTable> loadHistory(String searchEntity) {
      // No ordering or limit is applied, so every row for the entity comes back in the database's
      // default order.
      List<SearchHistoryTable> historyTables = getQueryBuilder().where(SearchHistoryTableDao.Properties.SearchEntity
          .eq(searchEntity)).list();
      return historyTables;
   }

   @Override
   public void saveHistory(String searchEntity,String searchContent) {
      // 保存历史搜索记录，唯一键的标识是 searchEntity(例如：患者列表) & searchContent(例如：张三)
      // 根据查询结果是否为空判断标识是否唯一
      List<SearchHistoryTable> historyTableList = getQueryBuilder().where(SearchHistoryTableDao
          .Properties.SearchEntity.eq(searchEntity),SearchHistoryTableDao.Properties
          .SearchContent.eq(searchContent)).list();
      // Example: saving the same entity and content a second time finds the first row, so nothing
      // is added; the same content under another entity becomes a new row.
      if (ListUtils.isEmpty(historyTableList)){
         SearchHistoryTable historyTable = new SearchHistoryTable();
         historyTable.setSearchEntity(searchEntity);
         historyTable.setSearchContent(searchContent);
         insert(historyTable);
      }
   }

   @Override
   public void clearHistory(String searchEntity) {
      // Deleted rows are not detached, so entities returned by an earlier loadHistory stay in the
      // session's identity scope.
      getQueryBuilder().where(SearchHistoryTableDao.Properties.SearchEntity.eq(searchEntity))
          .buildDelete().executeDeleteWithoutDetachingEntities();
   }

   @Override
   public void deleteHistory(String searchEntity, String searchContent) {
      getQueryBuilder().where(SearchHistoryTableDao.Properties
          .SearchEntity.eq(searchEntity),SearchHistoryTableDao
          .Properties.SearchContent.eq(searchContent)).buildDelete().
          executeDeleteWithoutDetachingEntities();
   }
}
