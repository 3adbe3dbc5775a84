package com.dornemex.mobile.healthmanagement.component.ca;

/**
 * 外部签名应用的信息
 */
public class CaSignAppInfo {
    private String appName;
    private String packageName;
    private String platformWorkName;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPlatformWorkName() {
        return platformWorkName;
    }

    public void setPlatformWorkName(String platformWorkName) {
        this.platformWorkName = platformWorkName;
    }
}
