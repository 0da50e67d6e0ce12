/*
 * Carries one request's method, URL, body, GET query list, extra headers and result callback, plus
 * a retry counter that ApiClient checks after a failed token refresh.
 */
package app.auth;

import java.util.ArrayList;
import java.util.Map;

import app.callback.ValueCallback;

public class ApiRequest {
    /**
     * Changed only by incrementRetry.
     */
    private int retryCount = 0;

    public String method;
    public String url;
    public String body;
    public ArrayList<String> queryParams;
    public Map<String, String> headers;
    public ValueCallback<String> callback;

    public ApiRequest(String method, String url, String body, ValueCallback<String> callback) {
        this.method = method;
        this.url = url;
        this.body = body;
        this.callback = callback;
    }

    public ApiRequest(String method, String url, String body, ArrayList<String> queryList, Map<String, String> headers, ValueCallback<String> callback) {
        this.method = method;
        this.url = url;
        this.body = body;
        this.queryParams = queryList;
        this.headers = headers;
        this.callback = callback;
    }

    public void incrementRetry() {
        retryCount++;
    }

    /**
     * True while the count is 0, 1 or 2, allowing at most three resends.
     */
    public boolean canRetry() {
        return retryCount < 3;
    }
}
