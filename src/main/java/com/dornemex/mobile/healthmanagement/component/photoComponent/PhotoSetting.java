/*
 * Serializable bag of picker options that travels as an intent extra to PhotoTransferActivity.
 * Defaults are up to 9 images, camera shown, multi-select, no crop and compression on.
 */
package com.dornemex.mobile.healthmanagement.component.photoComponent;

import java.io.Serializable;

public class PhotoSetting implements Serializable {

    /**
     * The mode goes to the selector as "select_count_mode"; PhotoComponent.open also checks
     * MODE_CAMERA_ONLY to skip the album.
     */
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;
    public static final int MODE_CAMERA_ONLY = 2;

    private int maxNum = 9;
    private boolean isShowCamera = true;
    private int mode = MODE_MULTI;
    private boolean isCrop = false;

    private boolean isCompress = true;


    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public int getMaxNum() {
        return maxNum;
    }


    public void setShowCamera(boolean showCamera) {
        isShowCamera = showCamera;
    }

    public boolean getShowCamera() {
        return isShowCamera;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    public void setCrop(boolean crop) {
        isCrop = crop;
    }

    public boolean getCrop() {
        return isCrop;
    }

    public void setCompress(boolean compress) {
        isCompress = compress;
    }

    public boolean getCompress() {
        return isCompress;
    }

    /**
     * Null until PhotoComponent.Builder assigns a UUID; it is the PhotoCallbackPool key.
     */
    private String callbackId;

    public String getCallbackId() {
        return callbackId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }
}
