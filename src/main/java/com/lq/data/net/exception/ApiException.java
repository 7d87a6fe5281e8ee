package com.lq.data.net.exception;

/**
 * A failed call: the server's code (HTTP status or envelope code) and the message to show.
 */
public class ApiException extends RuntimeException {
    private final int code;
    private final String displayMessage;

    /**
     * code is an HTTP status, an envelope code or one of ApiExceptionHandler's 1000-range codes.
     */
    public ApiException(String msg, int code) {
        super(msg);
        this.code = code;
        // The message shown is the exception's own message.
        this.displayMessage = msg;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }
}
