/*
 * Adds app identity headers (bundle id, version, user agent) plus JSON content type and identity
 * encoding to every request before passing it on.
 */
package app.auth;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    private String bundleId;
    private String appVersion;
    private String userAgent;

    public HeaderInterceptor(String bundleId, String appVersion, String userAgent) {
        this.bundleId = bundleId;
        this.appVersion = appVersion;
        this.userAgent = userAgent;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        // addHeader appends, so a header already set under one of these names gets a second value.
        // The "identity" Accept-Encoding also keeps OkHttp from adding its own gzip header.
        Request request = original.newBuilder()
                .addHeader("X-Bundle-ID", bundleId)
                .addHeader("X-App-Version", appVersion)
                .addHeader("Content-Type", "application/json")
                .addHeader("Accept-Encoding", "identity")
                .addHeader("User-Agent", userAgent)
                .build();
        return chain.proceed(request);
    }
}
