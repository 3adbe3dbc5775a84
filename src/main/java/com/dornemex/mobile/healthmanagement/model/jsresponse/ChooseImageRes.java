/*
 * Carries the local ids of chosen images. The list can only be set, never read, in this class.
 */
package com.dornemex.mobile.healthmanagement.model.jsresponse;

import java.util.List;

/**
 * 选择图片的H5返回数据
 */
public class ChooseImageRes {

    private List<String> localIds;

    public void setLocalIds(List<String> localIds) {
        this.localIds = localIds;
    }
}
