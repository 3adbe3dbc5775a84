/*
 * Send states of a message, each holding an int code that match turns back into a constant.
 */
package com.dornemex.mobile.healthmanagement.constant.Message;

public enum MessageSendState {

    /**
     * Init state
     */
    NORMAL(0),

    /**
     * Sending message
     */
    SENDING(1),

    /**
     * Send message success
     */
    SUCCESS(2),

    /**
     * Send message falied
     */
    FAIL(3);

    /**
     * Codes run 0 to 3 in declaration order, NORMAL through FAIL.
     */
    public int state;

    MessageSendState(int state) {
        this.state = state;
    }

    public static MessageSendState match(int state) {
        // Unknown codes fall back to SUCCESS, so match(7) returns SUCCESS rather than NORMAL or
        // null.
        MessageSendState result = SUCCESS;
        for (MessageSendState messageSendState : values()) {
            if (messageSendState.state == state) {
                result = messageSendState;
                break;
            }
        }
        return result;
    }
}
