/*
 * Stand-in for Huawei HMS's HuaweiPush (com.huawei.hms), a push service that is not rebuilt: the push
 * API that HuaweiApiClient is built with, and its token request.
 */
package com.huawei.hms.support.api.push;

import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.client.PendingResult;

public final class HuaweiPush {

    public static final HuaweiPush PUSH_API = new HuaweiPush();
    public static final HuaweiPush HuaweiPushApi = PUSH_API;

    private HuaweiPush() {
    }

    public PendingResult<TokenResult> getToken(HuaweiApiClient client) {
        return new PendingResult<>(new TokenResult());
    }
}
