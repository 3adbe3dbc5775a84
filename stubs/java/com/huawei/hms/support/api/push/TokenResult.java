/*
 * Stand-in for Huawei HMS's TokenResult (com.huawei.hms), a push service that is not rebuilt: the
 * answer to a push token request.
 */
package com.huawei.hms.support.api.push;

public class TokenResult {
}
