/*
 * Serializable so it can travel in an Intent extra, as ChooseShareWay reads it from EXTRA_CONTENT
 * and hands its four fields to the share board.
 */
package com.dornemex.mobile.healthmanagement.widget.share;

import java.io.Serializable;

/**
 * A link to share, with its title, picture and description.
 */
public class ShareContent implements Serializable {

    private String title;
    /**
     * Address of the picture shown with the shared link; like every field, it is null until set.
     */
    private String imgUrl;
    private String link;
    private String desc;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
