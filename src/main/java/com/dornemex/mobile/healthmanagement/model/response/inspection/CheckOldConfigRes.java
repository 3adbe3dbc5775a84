/*
 * Extends BaseResponse with one flag, useOldConfig.
 */
package com.dornemex.mobile.healthmanagement.model.response.inspection;

import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

public class CheckOldConfigRes extends BaseResponse {

    /**
     * 旧参数配置
     */
    private boolean useOldConfig;

    /**
     * Returns false when never set, since a boolean field defaults to false.
     */
    public boolean isUseOldConfig() {
        return useOldConfig;
    }

    public void setUseOldConfig(boolean useOldConfig) {
        this.useOldConfig = useOldConfig;
    }
}
