/*
 * Declares the article draft store: save a draft per product, read one draft, and clear all
 * drafts.
 */
package com.dornemex.mobile.healthmanagement.database.product;

import com.dornemex.mobile.greendao.ArticleTable;
import com.dornemex.mobile.healthmanagement.database.base.IBaseDao;

public interface IArticleDao extends IBaseDao<ArticleTable, Long> {
    void saveArticle(ArticleTable article);

    ArticleTable queryDraft();

    void deleteArticle();
}
