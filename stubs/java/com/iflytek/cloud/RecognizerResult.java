/*
 * Stand-in for iFlytek's RecognizerResult (com.iflytek.cloud), a dictation service that is not
 * rebuilt: one piece of recognised text in the dictation JSON format,
 * {"sn":1,"ls":true,"ws":[{"cw":[{"w":"text"}]}]}.
 */
package com.iflytek.cloud;

public class RecognizerResult {

    private final String resultString;

    RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
