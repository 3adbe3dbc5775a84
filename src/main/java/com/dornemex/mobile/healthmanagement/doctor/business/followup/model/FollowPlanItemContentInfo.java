/*
 * Holds the content attached to one follow-up item and is Serializable. The course executors fill
 * all three fields from the picked product. The link and reminder executors set only itemContent,
 * so the id and type stay null for those items.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.model;

import java.io.Serializable;

/**
 *
 * description: 项目具体内容属性
 *
 */
public class FollowPlanItemContentInfo implements Serializable {

    //itemType =LINK ，这里存的是URL
    //itemType =NOTICE ，这里存的是提醒文本
    //itemType =COURSE ，text保存了课程名字
    private String itemContent;
    /**
     * The product id of a course, sent as productId or voiceId when building the preview URL.
     */
    private String itemContentId;
    /**
     * The product type of a course; a value equal to ProductType.ARTICLE selects the article page
     * in preview, and any other value selects the voice page.
     */
    private String itemContentType;

    public String getItemContent() {
        return itemContent;
    }

    public void setItemContent(String itemContent) {
        this.itemContent = itemContent;
    }

    public String getItemContentId() {
        return itemContentId;
    }

    public void setItemContentId(String itemContentId) {
        this.itemContentId = itemContentId;
    }

    public String getItemContentType() {
        return itemContentType;
    }

    public void setItemContentType(String itemContentType) {
        this.itemContentType = itemContentType;
    }
}
