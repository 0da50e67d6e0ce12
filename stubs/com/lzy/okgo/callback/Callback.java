/* Stand-in for OkGo's request callback (no registry serves OkGo): converts the OkHttp response off the main thread, reports on it. */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public interface Callback<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);
}
