/*
 * Holds version data from an update check, plus constants for a storage file name, a key and the
 * minimum gap between reminders.
 */
package com.dornemex.mobile.healthmanagement.model.response.appupdate;

import java.io.Serializable;

/**
 * 新版本检测信息类
 */

public class UpdateInfoBean implements Serializable {

    public static final String FILE_UPDATE_INFO = "FILE_UPDATE_INFO";
    public static final String KEY_UPDATEPOPTIME = "KEY_UPDATEPOPTIME";
    /**
     * 86400000 ms is one day, so this equals 604,800,000 ms.
     */
    public static final long MIN_UPDATE_TIME = 7 * 86400000L;//两次升级提醒需要间隔的最小时间
    public int buildNum;
    public String versionNum;//显示的版本号
    public String versionDesc;// 升级描述信息
    public String resourceUrl;
    public boolean isForce;// 是否强制升级
    public String minCompatibleVersion;
    public long versionUpTime;// 升级时间
}
