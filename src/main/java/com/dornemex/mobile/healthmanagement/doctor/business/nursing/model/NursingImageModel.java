package com.dornemex.mobile.healthmanagement.doctor.business.nursing.model;

import java.io.Serializable;

/**
 * One labelled photo slot of a nursing record: the local path of a picked photo and the url it
 * has once uploaded.
 */
public class NursingImageModel implements Serializable {

    private String title;
    private String path;
    private String url;

    public NursingImageModel(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
