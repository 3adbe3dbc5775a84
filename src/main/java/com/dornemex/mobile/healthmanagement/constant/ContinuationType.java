/*
 * String codes for the two kinds of prescription continuation: data-based and picture-based.
 */
package com.dornemex.mobile.healthmanagement.constant;

public class ContinuationType {
    public static final String DATA_PRESCRIPTION = "DATA_PRESCRIPTION";
    public static final String PICTURE_PRESCRIPTION = "PICTURE_PRESCRIPTION";
}
