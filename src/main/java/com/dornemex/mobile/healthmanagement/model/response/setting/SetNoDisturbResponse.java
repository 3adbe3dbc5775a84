/*
 * Extends BaseDataResponse with just the busyMode value, a NoDisturbModel that is null until set.
 */
package com.dornemex.mobile.healthmanagement.model.response.setting;

import com.dornemex.mobile.healthmanagement.model.dto.NoDisturbModel;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;

public class SetNoDisturbResponse extends BaseDataResponse {

    public NoDisturbModel busyMode;
}
