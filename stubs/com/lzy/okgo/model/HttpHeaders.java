/* Stand-in for OkGo's header map (no registry serves OkGo): headers added to every request, in order. */
package com.lzy.okgo.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpHeaders {
    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            headersMap.put(key, value);
        }
    }

    public void putAll(HttpHeaders headers) {
        if (headers != null) {
            headersMap.putAll(headers.headersMap);
        }
    }

    public void applyTo(okhttp3.Request.Builder builder) {
        for (Map.Entry<String, String> entry : headersMap.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
    }
}
