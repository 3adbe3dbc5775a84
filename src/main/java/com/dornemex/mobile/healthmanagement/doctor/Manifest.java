/*
 * Holds permission name strings in the nested permission class for lookup by constant. Three of
 * the four start with this app's package name followed by a permission suffix, and one uses a
 * different prefix.
 */
package com.dornemex.mobile.healthmanagement.doctor;

public final class Manifest {
  public static final class permission {
    /**
     * AndroidManifest上配置自定义权限getui.permission.GetuiService.{packageName}
     */
    public static final String doctor = "getui.permission.GetuiService.com.kingdee.mobile.healthmanagement.doctor";

    public static final String C2D_MESSAGE = "com.dornemex.mobile.healthmanagement.doctor.permission.C2D_MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.dornemex.mobile.healthmanagement.doctor.permission.MIPUSH_RECEIVE";

    public static final String MESSAGE = "com.dornemex.mobile.healthmanagement.doctor.push.permission.MESSAGE";
  }
}
