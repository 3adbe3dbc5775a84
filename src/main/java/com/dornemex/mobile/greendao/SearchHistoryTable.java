/*
 * Pairs a search entity string with the text that was searched, as a greenDAO entity with two
 * nullable text fields set through the two-argument constructor or the setters.
 */
package com.dornemex.mobile.greendao;

import org.greenrobot.greendao.annotation.Entity;

@Entity
public class SearchHistoryTable {

    private String searchEntity;

    private String searchContent;

    /**
     * Both arguments are stored as given; neither is checked for null or emptiness.
     */
    public SearchHistoryTable(String searchEntity, String searchContent) {
        this.searchEntity = searchEntity;
        this.searchContent = searchContent;
    }

    public SearchHistoryTable() {
    }

    public String getSearchEntity() {
        return this.searchEntity;
    }

    public void setSearchEntity(String searchEntity) {
        this.searchEntity = searchEntity;
    }

    public String getSearchContent() {
        return this.searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }
}
