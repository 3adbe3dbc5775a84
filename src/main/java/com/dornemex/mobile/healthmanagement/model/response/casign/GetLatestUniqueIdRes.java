/*
 * Holds a list of CaSignInfo entries that starts empty.
 */
package com.dornemex.mobile.healthmanagement.model.response.casign;

import com.dornemex.mobile.healthmanagement.model.dto.CaSignInfo;

import java.util.ArrayList;
import java.util.List;

public class GetLatestUniqueIdRes {
    private List<CaSignInfo> signInfo = new ArrayList<>();

    /**
     * The accessors use the plural name signInfos while the field is signInfo, so field-based and
     * property-based mapping see different names.
     */
    public List<CaSignInfo> getSignInfos() {
        return signInfo;
    }

    public void setSignInfos(List<CaSignInfo> signInfo) {
        this.signInfo = signInfo;
    }
}
