/*
 * Treats a null array and a zero-length array both as empty.
 */
package com.dornemex.mobile.healthmanagement.utils;

public class ArrayUtils {

    public static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }
}
