package com.lq.data.net.exception;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Maps any failure of a call to an ApiException. An HTTP error keeps its status as the code (401:
 * token missing or expired) and the message the server put in the body.
 */
public class ApiExceptionHandler {
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;

    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            // An ApiException is passed on unchanged and keeps its code.
            return (ApiException) e;
        }
        if (e instanceof HttpException) {
            HttpException http = (HttpException) e;
            // The HTTP reason phrase is used when the body gives no message.
            String msg = http.message();
            try {
                // Any failure reading the body (no body, not JSON, msg not a string) keeps the
                // reason phrase.
                JsonObject body = new Gson().fromJson(http.response().errorBody().string(), JsonObject.class);
                if (body.has("msg")) {
                    msg = body.get("msg").getAsString();
                }
            } catch (Exception ignored) {
            }
            return new ApiException(msg, http.code());
        }
        if (e instanceof JsonParseException) {
            return new ApiException(e.getMessage(), PARSE_ERROR);
        }
        if (e instanceof IOException) {
            return new ApiException(e.getMessage(), NETWORK_ERROR);
        }
        // Anything else gets UNKNOWN and its own message, which may be null.
        return new ApiException(e.getMessage(), UNKNOWN);
    }
}
