/*
 * Keeps an article draft for each product in greenDAO. Saving matches on the local product id and
 * either updates the stored row in place or inserts a new one. Reading a draft returns the first
 * stored row, and deleting clears the whole table.
 */
package com.dornemex.mobile.healthmanagement.database.product;

import com.dornemex.mobile.greendao.ArticleTable;
import com.dornemex.mobile.greendao.ArticleTableDao;
import com.dornemex.mobile.healthmanagement.database.base.BaseDao;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class ArticleImpl extends BaseDao<ArticleTable, Long> implements IArticleDao {
    public ArticleImpl(String cloudUserId) {
        super(cloudUserId);
    }

    @Override
    public AbstractDao<ArticleTable, Long> getAbstractDao() {
        return daoSession.getArticleTableDao();
    }

    /**
     * 保存文章
     */
    @Override
    public void saveArticle(ArticleTable article) {
        QueryBuilder<ArticleTable> builder = getQueryBuilder().where(ArticleTableDao.Properties.LocalProductId.eq(article.getLocalProductId()));
        ArticleTable oldTable = builder.unique();
        if (oldTable != null) {
            // Taking the stored row's key is what makes update write to the existing row rather
            // than a new one.
            article.setId(oldTable.getId());
            update(article);
        } else {
            insert(article);
        }
    }

    /**
     * 获取草稿
     */
    @Override
    public ArticleTable queryDraft() {
        QueryBuilder<ArticleTable> builder = getQueryBuilder();
        // No ordering is applied, so when several drafts are stored, which one is returned depends
        // on the database's row order.
        List<ArticleTable> list = builder.list();
        if (ListUtils.isNotEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 删除文章
     */
    @Override
    public void deleteArticle() {
        deleteAll();
    }
}
