/*
 * Stand-in for OkGo's request base (no registry serves OkGo): builds an OkHttp request with OkGo's common
 * headers and runs it on OkGo's client, retrying failed connections up to the retry count; asynchronous
 * results reach the callback on the main thread.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.RequestBody;

public abstract class Request<T> {
    protected final String url;

    protected Request(String url) {
        this.url = url;
    }

    protected abstract okhttp3.Request.Builder method(okhttp3.Request.Builder builder);

    protected Call newCall() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url);
        OkGo.getInstance().getCommonHeaders().applyTo(builder);
        return OkGo.getInstance().getOkHttpClient().newCall(method(builder).build());
    }

    public okhttp3.Response execute() throws IOException {
        return newCall().execute();
    }

    public void execute(Callback<T> callback) {
        enqueue(newCall(), OkGo.getInstance().getRetryCount(), callback);
    }

    private void enqueue(Call call, int retriesLeft, Callback<T> callback) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call failed, IOException e) {
                if (retriesLeft > 0 && !failed.isCanceled()) {
                    enqueue(failed.clone(), retriesLeft - 1, callback);
                } else {
                    deliver(callback, Response.<T>error(failed, null, e), false);
                }
            }

            @Override
            public void onResponse(Call done, okhttp3.Response response) {
                if (!response.isSuccessful()) {
                    deliver(callback, Response.<T>error(done, response, new IOException("HTTP " + response.code())), false);
                    response.close();
                    return;
                }
                try {
                    T body = callback.convertResponse(response);
                    deliver(callback, Response.success(body, done, response), true);
                } catch (Throwable t) {
                    deliver(callback, Response.<T>error(done, response, t), false);
                }
            }
        });
    }

    /**
     * Only onSuccess or onError is posted here; OkGo's own request also calls the callback's
     * onStart before the call and onFinish after the result, and reports upload and download
     * progress.
     */
    private void deliver(Callback<T> callback, Response<T> result, boolean success) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (success) {
                callback.onSuccess(result);
            } else {
                callback.onError(result);
            }
        });
    }

    protected static RequestBody emptyBody() {
        return RequestBody.create(new byte[0], null);
    }
}
