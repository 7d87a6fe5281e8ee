package com.lq.data.net.model;

import com.lq.data.net.exception.ApiException;

/**
 * Envelope of the discover API: code 200 is success, any other code carries the server's message.
 */
public class ApiResult<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        // Only exactly 200 is success; any other code fails even if data is present.
        return code == 200;
    }

    /**
     * The data of a successful result; a failed one throws its code and message as ApiException.
     */
    @SuppressWarnings("unchecked")
    public <R> R apiResult() {
        // A failure throws, so it reaches the subscriber's error path instead of returning data.
        if (!isSuccess()) {
            throw new ApiException(msg, code);
        }
        return (R) data;
    }
}
