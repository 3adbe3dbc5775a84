/*
 * Stand-in for Huawei HMS's ConnectionResult (com.huawei.hms), a push service that is not rebuilt:
 * what HuaweiApiClient hands to its listener when it cannot connect.
 */
package com.huawei.hms.api;

public class ConnectionResult {
}
