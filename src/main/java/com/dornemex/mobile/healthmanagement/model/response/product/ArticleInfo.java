/*
 * Plain holder for one article-style product entry: public strings for text, cover image, id and
 * dates, plus an int status and two counters.
 */
package com.dornemex.mobile.healthmanagement.model.response.product;

public class ArticleInfo {
    public String createdDate;
    public String description;
    public boolean isEnablePay;
    public String lastModifyedDate;
    public String longDescription;
    public String productCoverImg;
    public String productId;
    public String productName;
    public int status;
    public int upvoteNum;
    public int visitNum;
}
