/*
 * Enumerates the server environments the app can target; each constant ties a service host to an
 * environment key, a display name, an EnvType for the CA SDK and a debug flag. The constructor
 * derives three URLs from the host, and macth selects a constant by key, defaulting to Product.
 */
package com.dornemex.mobile.healthmanagement.model.response.function;

import cn.org.bjca.sdk.core.values.EnvType;

public enum FunctionConfig {
    Product("https://mp.service.example", "release", "生产环境", EnvType.PUBLIC, false),
    Preproduction("https://preproduction.service.example", "preproduction", "预发布环境", EnvType.PUBLIC, true),
    Test3("https://test3.service.example", "debug", "测试环境", EnvType.INTEGRATE, true),
    Development("https://development.service.example", "develop", "开发环境", EnvType.INTEGRATE, true);


    private String service;
    private String environment;
    private String environmentName;
    private String apiUrl = "";
    private String webHost = "";
    private String webAppHost = "";
    private EnvType caServerUrl;
    private boolean showDebug;

    /**
     * Sets webHost to service itself and builds apiUrl and webAppHost by appending two different
     * fixed paths, each ending in a slash; these replace the empty-string defaults of those
     * fields.
     */
    FunctionConfig(String service, String environment, String environmentName, EnvType caServerUrl, boolean showDebug) {
        this.service = service;
        this.environment = environment;
        this.environmentName = environmentName;
        this.caServerUrl = caServerUrl;
        this.showDebug = showDebug;
        setWebHost(this.service);
        setApiUrl(this.service + "/ip-healthmanager-dtr-app-web/");
        setWebAppHost(this.service + "/ip-healthmanager-dtr-web/");
    }

    /**
     * Compares value case-sensitively with each constant's environment key in declaration order
     * and returns the first match; for example "debug" gives Test3, while "Debug", an unknown key
     * or null gives Product.
     */
    public static FunctionConfig macth(String value){
        for (FunctionConfig item:values() ) {
            if (item.environment.equals(value)){
                return item;
            }
        }
        return Product;
    }

    /**
     * Returns the same mock server base for every constant, whatever its service host.
     */
    public String getMockUrl() {
        return "http://yapi.mock.example:32019/mock/";
    }

    public String getApiUrl() {
        return apiUrl;
    }

    /**
     * Enum constants are single shared instances, so this and the other setters change the URL for
     * every user of that constant in the process.
     */
    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public String getWebHost() {
        return webHost;
    }

    public void setWebHost(String webHost) {
        this.webHost = webHost;
    }

    public String getWebAppHost() {
        return webAppHost;
    }

    public void setWebAppHost(String webAppHost) {
        this.webAppHost = webAppHost;
    }

    public String getEnvironmentName() {
        return environmentName;
    }

    public String getEnvironment() {
        return environment;
    }

    public String getService() {
        return service;
    }

    public EnvType getCaServerUrl() {
        return caServerUrl;
    }

    public boolean isShowDebug() {
        return showDebug;
    }
}
