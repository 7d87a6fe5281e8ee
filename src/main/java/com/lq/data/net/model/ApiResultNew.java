package com.lq.data.net.model;

/**
 * Envelope of the data API; failures come as HTTP errors, so only the data is read.
 */
public class ApiResultNew<T> {
    private T data;

    public T getData() {
        // Null when the body has no data field.
        return data;
    }
}
