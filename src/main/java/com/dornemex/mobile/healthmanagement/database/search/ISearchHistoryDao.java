/*
 * Declares local search-history storage grouped by a search entity: load its entries, add one,
 * delete one, or clear them all, where an entry is the entity plus the searched text.
 */
package com.dornemex.mobile.healthmanagement.database.search;

import com.dornemex.mobile.greendao.SearchHistoryTable;
import com.dornemex.mobile.healthmanagement.database.base.IBaseDao;

import java.util.List;

public interface ISearchHistoryDao extends IBaseDao<SearchHistoryTable, String> {

   // 获取储存的历史记录
   List<SearchHistoryTable> loadHistory(String searchEntity);

   // 保存历史记录
   void saveHistory(String searchEntity, String searchContent);

   // 清空所有历史记录
   void clearHistory(String searchEntity);

   // 删除指定历史记录
   void deleteHistory(String searchEntity,String searchContent);
}
