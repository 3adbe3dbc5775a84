/*
 * Plain data row for ARTICLE_TABLE: a Long id assigned by the database, plus localProductId,
 * productId, productName, longDescription and an int status. ArticleTableDao builds instances with
 * the six-argument constructor when reading a cursor, and uses setId to store the row id an insert
 * produces.
 */
package com.dornemex.mobile.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class ArticleTable {

    /**
     * A boxed Long, so null can mean the row is not yet inserted. With id null, the DAO leaves the
     * key unbound and SQLite assigns it.
     */
    @Id(autoincrement = true)
    private Long id;

    private String localProductId;

    private String productId;

    private String productName;

    private String longDescription;

    /**
     * A primitive stored in a NOT NULL column; it stays 0 when the no-argument constructor is
     * used.
     */
    private int status;

    /**
     * Argument order matches the column order the DAO reads, id first and status last.
     */
    public ArticleTable(Long id, String localProductId, String productId, String productName, String longDescription, int status) {
        this.id = id;
        this.localProductId = localProductId;
        this.productId = productId;
        this.productName = productName;
        this.longDescription = longDescription;
        this.status = status;
    }

    public ArticleTable() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLocalProductId() {
        return this.localProductId;
    }

    public void setLocalProductId(String localProductId) {
        this.localProductId = localProductId;
    }

    public String getProductId() {
        return this.productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return this.productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getLongDescription() {
        return this.longDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
