/*
 * Two shared chat attachment options, photo and course. Each is built from a ServiceConfig id, a
 * display label and an icon string resource.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.config;

import com.dornemex.mobile.greendao.ServiceOptionTable;
import com.dornemex.mobile.healthmanagement.config.ServiceConfig;
import com.dornemex.mobile.healthmanagement.doctor.R;

public class ChattingItemOption {
    public static ServiceOptionTable PHOTO = new ServiceOptionTable(ServiceConfig.CHAT_PHOTO.getConfigId(),
            "照片", R.string.icon_photo);

    public static ServiceOptionTable RESOURCE = new ServiceOptionTable(ServiceConfig.CHAT_LESSON.getConfigId(),
            "课程", R.string.icon_resourse);

}
