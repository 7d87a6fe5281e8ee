/*
 * Holds the discover API's shared header map and its Retrofit instance; init must run before
 * create, or create has no client to use. build is also used by HeaderRegistry. On each request,
 * the interceptor copies the non-null entries of the map passed to build onto that request. build
 * also limits TLS through OkHttpsConfig and adds the Gson and RxJava2 adapters.
 */
package app.network;

import android.content.Context;

import com.lq.data.net.config.OkHttpsConfig;
import com.lq.data.net.model.HttpHeaders;

import java.util.Arrays;
import java.util.Map;

import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the discover API (ApiResult calls, x-api-* headers). The headers are read at
 * each request, so later changes (token after log-in, language) go out with the next call.
 */
public final class ApiClientConfig {
    public static final HttpHeaders headers = new HttpHeaders();
    private static Retrofit retrofit;

    /**
     * Calling init again replaces the client but keeps the same header map, so headers set earlier
     * still go out.
     */
    public static void init(Context context, String baseUrl, boolean debug) {
        retrofit = build(baseUrl, headers);
    }

    public static void setHeaders(HttpHeaders httpHeaders) {
        // Merges into the map: keys absent from httpHeaders keep their previous values.
        headers.putAll(httpHeaders);
    }

    public static <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * TLS limited to OkHttpsConfig's modern suites; clear text stays allowed for a local server.
     */
    static Retrofit build(String baseUrl, Map<String, String> headers) {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectionSpecs(Arrays.asList(OkHttpsConfig.modernTlsSpec(), ConnectionSpec.CLEARTEXT))
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        // Null values are skipped, since OkHttp's header() does not accept them.
                        if (header.getValue() != null) {
                            request.header(header.getKey(), header.getValue());
                        }
                    }
                    return chain.proceed(request.build());
                });
        try {
            X509TrustManager trustManager = OkHttpsConfig.defaultTrustManager();
            client.sslSocketFactory(new OkHttpsConfig.DelegatingSSLSocketFactory(
                    OkHttpsConfig.createSocketFactory(trustManager)), trustManager);
        } catch (Exception e) {
            // Any failure setting up the trust manager or socket factory stops the build instead
            // of falling back to the default TLS setup.
            throw new IllegalStateException(e);
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
