package com.zalvetro.network;

/**
 * The HTTP status with the body text, or 150 with the failure's message when no answer came.
 */
public class ResponseWrapper {
    private final int errorCode;
    private final String data;

    public ResponseWrapper(int errorCode, String data) {
        this.errorCode = errorCode;
        this.data = data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getData() {
        return data;
    }
}
