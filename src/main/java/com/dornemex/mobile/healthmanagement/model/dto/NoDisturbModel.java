/*
 * Serializable no-disturb settings held in public fields: mode status, start and end time, and
 * interval.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import java.io.Serializable;

public class NoDisturbModel implements Serializable {
    public int modeStatus;
    public String startTime; // 开始时间
    public String endTime; // 结束时间
    public String interval; // 免打扰间隔时间
}
