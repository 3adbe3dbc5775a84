/*
 * Enum that declares no constants, so it has no values.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.consultation.model;

public enum ConsultationStatus {
    ;
}
