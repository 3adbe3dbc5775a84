/*
 * Compares two dotted numeric version strings part by part from the left, and the first unequal
 * part decides the result. When the common parts match and one string has extra parts, that string
 * counts as newer only if one of its extra parts is nonzero.
 */
package com.dornemex.mobile.healthmanagement.utils;

public class VersionUtil {

    /**
     * 版本号比较
     *
     * @param v1 需要比较的版本号1
     * @param v2 需要比较的版本号2
     * @return -1 v1较高 | 1 v2较高 | 0 相同 | -2 版本号格式不合法
     */
    public static int compareVersions(String v1, String v2) {
        String a = v1.trim();
        String b = v2.trim();
        // Whitespace is trimmed first. Strings such as "1..2", "v1.0" or "" fail the pattern and
        // give -2.
        if (!a.matches("[0-9]+(\\.[0-9]+)*") || !b.matches("[0-9]+(\\.[0-9]+)*")) {
            return -2;
        }
        // This stays 0 unless an extra trailing part is nonzero: "1.2.0" vs "1.2" → 0, "1.2.1" vs
        // "1.2" → -1.
        int ret = 0;
        String[] av = a.split("\\.");
        String[] bv = b.split("\\.");
        int length = av.length > bv.length ? av.length : bv.length;

        for (int i = 0; i < length; i++) {
            //相同层级的版本号从左到右比较，依次比较基线号、版本号、构建号
            if (i < av.length && i < bv.length) {
                // Parts are parsed as int, so a part above 2147483647 passes the pattern but
                // throws NumberFormatException here.
                int av1 = Integer.parseInt(av[i]);
                int bv1 = Integer.parseInt(bv[i]);
                if (av1 > bv1) {
                    return -1;
                } else if (av1 < bv1) {
                    return 1;
                } else {
                    continue;
                }
            } else {
                // The loop reaches this once i passes the shorter array, and by then every common
                // part was equal.
                break;
            }
        }
        //相同层级的版本号比较完毕后，如果弱层级版本号都为0，则相同，否则选择组件层级多的版本
        if (av.length > bv.length) {
            for (int i = bv.length; i < av.length; i++) {
                if (Integer.parseInt(av[i]) > 0) {
                    ret = -1;
                }
            }
        } else if (av.length < bv.length) {
            for (int i = av.length; i < bv.length; i++) {
                if (Integer.parseInt(bv[i]) > 0) {
                    ret = 1;
                }
            }
        }
        return ret;
    }
}
