package com.dornemex.mobile.healthmanagement.utils;

import com.dornemex.mobile.healthmanagement.doctor.R;

/**
 * Gender codes as the server sends them: "F" female, "M" male.
 */
public class SexUtils {

    public static String match(String gender) {
        if ("F".equals(gender)) {
            return "女";
        } else if ("M".equals(gender)) {
            return "男";
        }
        return "";
    }

    /**
     * The gender icon: female for "F", male for any other value, as the patient rows show it.
     */
    public static int matchIcon(String gender) {
        return "F".equals(gender) ? R.string.icon_female : R.string.icon_male;
    }
}
