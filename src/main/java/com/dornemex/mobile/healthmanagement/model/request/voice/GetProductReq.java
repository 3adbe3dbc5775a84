/*
 * Filters a product list by type, status and keyword, and pages it with page and pageSize. All
 * five fields are set independently, so int fields left unset stay 0 and String fields stay null.
 */
package com.dornemex.mobile.healthmanagement.model.request.voice;

/**
 * 产品列表请求参数
 */
public class GetProductReq {

    private String type;
    private int status;
    private String keyword;
    private int page;
    private int pageSize;

    public void setType(String type) {
        this.type = type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
