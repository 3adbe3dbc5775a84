/*
 * String codes telling a prescription issued by a doctor apart from a continued prescription.
 */
package com.dornemex.mobile.healthmanagement.constant;

public class PrescriptionResType {
    public static final String DOCTOR_PRESCRIPTION = "DOCTOR_PRESCRIPTION";// 医生开具的处方（普通和中医）
    public static final String DOCTOR_CONTINUE_PRESCRIPTION = "DOCTOR_CONTINUE_PRESCRIPTION";// 续方
}
