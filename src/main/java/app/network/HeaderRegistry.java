/*
 * A second client with its own header map and Retrofit instance, made by ApiClientConfig.build;
 * headers set here go only on data API requests, and create needs init first.
 */
package app.network;

import android.content.Context;

import com.lq.data.net.model.HttpHeaders;

import retrofit2.Retrofit;

/**
 * Retrofit client of the data API (ApiResultNew calls, API-* headers); built like ApiClientConfig.
 */
public final class HeaderRegistry {
    public static final HttpHeaders headers = new HttpHeaders();
    private static Retrofit retrofit;

    public static void init(Context context, String baseUrl, boolean debug) {
        retrofit = ApiClientConfig.build(baseUrl, headers);
    }

    public static void setHeaders(HttpHeaders httpHeaders) {
        // Merges, so keys absent from httpHeaders keep their values.
        headers.putAll(httpHeaders);
    }

    public static <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
