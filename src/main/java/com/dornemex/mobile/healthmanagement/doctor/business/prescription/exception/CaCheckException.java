package com.dornemex.mobile.healthmanagement.doctor.business.prescription.exception;

/**
 * The CA signing of a prescription could not be confirmed as signed. Its message is shown in a
 * dialog that leads on to the prescription detail, where the signing can be finished.
 */
public class CaCheckException extends Exception {

    public CaCheckException() {
        super("未能确认处方签名结果，请到处方详情中查看");
    }
}
