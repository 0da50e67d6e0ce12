package app.auth;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds bundle id, app version, JSON content type, accepted encodings and user agent to every
 * request sent through the client.
 */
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
        Request request = original.newBuilder()
                .a("X-Bundle-ID", bundleId)
                .a("X-App-Version", appVersion)
                .a("Content-Type", "application/json")
                .a("Accept-Encoding", "gzip, deflate, br")
                .a("User-Agent", userAgent)
                .build();
        return chain.proceed(request);
    }
}
