/*
 * Field initializers give defaults of 30, 120000, 2 and 30000, which stand whenever no other value
 * is assigned.
 */
package com.dornemex.mobile.healthmanagement.model.response.videoCall;

import java.io.Serializable;

public class VideoCallServiceConfig implements Serializable{
    public int singleVideoMaxMin = 30;//视频单次最长时间限制-分钟
    public int cloudUserResSecLimit = 120000;// 云医云请求用户资源时间限制
    public int remainingMinRemind = 2;
    public int waitMemberRetryTime = 30000;
}
