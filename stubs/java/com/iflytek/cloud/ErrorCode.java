/*
 * Stand-in for iFlytek's ErrorCode (com.iflytek.cloud), a dictation service that is not rebuilt: the
 * code of a call that worked.
 */
package com.iflytek.cloud;

public final class ErrorCode {
    public static final int SUCCESS = 0;

    private ErrorCode() {
    }
}
