/*
 * Groups images under a folder name and path, with one ImageModel as the cover. The list starts
 * empty, so addImage works at once. setImages replaces the list object that getImages returns and
 * addImage appends to. getImages hands out that same list, so changes made through it show in the
 * model.
 */
package com.dornemex.mobile.healthmanagement.widget.image;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder of local images, with the image shown as its cover.
 */
public class ImageFolderModel {

    private String name;
    private String path;
    private ImageModel cover;
    private List<ImageModel> images = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public ImageModel getCover() {
        return cover;
    }

    public void setCover(ImageModel cover) {
        this.cover = cover;
    }

    public List<ImageModel> getImages() {
        return images;
    }

    public void setImages(List<ImageModel> images) {
        this.images = images;
    }

    public void addImage(ImageModel image) {
        images.add(image);
    }
}
