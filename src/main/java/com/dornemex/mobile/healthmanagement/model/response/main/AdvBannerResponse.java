/*
 * Carries banner entries, each an image address paired with a jump address.
 */
package com.dornemex.mobile.healthmanagement.model.response.main;

import java.util.List;

public class AdvBannerResponse {
    public List<AdvertisingInfo> advertisingInfo;

    public class AdvertisingInfo{
        public String imgUrl;
        public String jumpUrl;
    }
}
