/*
 * Settings handed to HttpManager.initialize: an app key, endpoint URLs, a debug flag and a tag
 * list. Only the app key is final; the other fields stay public and mutable, and setDebug and
 * build return the same instance so calls can be chained.
 */
package network;

import java.util.ArrayList;

public final class RequestConfig {
    public final String appKey;
    public boolean debug;
    @Deprecated
    public String apiUrl;
    public String tokenUrl;
    public String userStatusUrl;
    public ArrayList<String> tags =new ArrayList<>();

    public RequestConfig(String appKey, String apiUrl,String tokenUrl, String userStatusUrl) {
        this.appKey = appKey;
        this.apiUrl = apiUrl;
        this.tokenUrl = tokenUrl;
        this.userStatusUrl = userStatusUrl;
    }

    /**
     * Returns this same instance; nothing is copied or validated.
     */
    public RequestConfig build() {
        return this;
    }

    public String getAppKey() {
        return appKey;
    }
    public ArrayList<String> getTags(){
        return tags;
    }

    @Deprecated
    public String getApiUrl() {
        return apiUrl;
    }

    public String getTokenUrl() {
        return tokenUrl;
    }

    public String getUserStatusUrl() {
        return userStatusUrl;
    }

    public boolean isDebug() {
        return debug;
    }

    public RequestConfig setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }
}
