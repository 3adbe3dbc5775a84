package com.dornemex.mobile.healthmanagement.constant.Message;

/**
 * Unsent is 0, so an int field that is never set reads as unsent.
 */
public class MessageReceiptState {

    /**
     * No has send receipt
     */
    public static final int UNSEND_RECEIPT = 0;

    /**
     * has send receipt
     */
    public static final int HAD_SEND_RECEIPT = 1;
}
