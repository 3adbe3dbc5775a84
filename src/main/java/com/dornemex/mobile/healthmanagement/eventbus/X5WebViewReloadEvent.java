/*
 * Holds an optional URL. The no-argument constructor leaves it null, so callers of getUrl must
 * allow for null.
 */
package com.dornemex.mobile.healthmanagement.eventbus;

public class X5WebViewReloadEvent {
    private String url;

    public X5WebViewReloadEvent() {
    }

    public X5WebViewReloadEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
