package com.dornemex.mobile.healthmanagement.doctor.apshare;

import com.umeng.socialize.media.ShareCallbackActivity;

/**
 * 描述: 分享回调界面
 */

public class ShareEntryActivity extends ShareCallbackActivity {


}
