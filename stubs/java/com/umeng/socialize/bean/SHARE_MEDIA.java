/*
 * Stand-in for Umeng share's SHARE_MEDIA (com.umeng.socialize), which no registry here serves: the
 * platforms a link is shared to, each with the package of its app.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm"),
    ALIPAY("com.eg.android.AlipayGphone");

    public final String packageName;

    SHARE_MEDIA(String packageName) {
        this.packageName = packageName;
    }
}
