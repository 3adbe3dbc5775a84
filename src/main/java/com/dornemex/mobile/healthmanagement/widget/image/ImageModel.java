/*
 * Describes one image either by local file path, name and time, or by url alone, depending on the
 * constructor used. It implements Serializable, so every field type must stay serializable for the
 * object to be written out.
 */
package com.dornemex.mobile.healthmanagement.widget.image;

import java.io.Serializable;

/**
 * One image: a local file (path) or an uploaded one (url).
 */
public class ImageModel implements Serializable {

    private String path;
    private String name;
    private long time;
    private String url;

    public ImageModel() {
    }

    public ImageModel(String url) {
        this.url = url;
    }

    public ImageModel(String path, String name, long time) {
        this.path = path;
        this.name = name;
        this.time = time;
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
