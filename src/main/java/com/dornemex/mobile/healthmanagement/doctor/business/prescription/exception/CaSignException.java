package com.dornemex.mobile.healthmanagement.doctor.business.prescription.exception;

/**
 * The CA SDK refused or failed a signing. The message is the SDK's own error text (empty when the
 * doctor cancelled), the status the SDK result status.
 */
public class CaSignException extends Exception {

    private final String status;

    public CaSignException(String status, String message) {
        super(message);
        this.status = status;
    }
}
