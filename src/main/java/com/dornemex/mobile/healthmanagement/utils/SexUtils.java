package com.dornemex.mobile.healthmanagement.utils;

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
}
