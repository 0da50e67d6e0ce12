package app.auth;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Gives an unsuccessful response that has no body a JSON body {"code":..,"message":..} made from
 * its status line, so the failure callbacks always receive a message.
 */
public class ErrorInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        if (response.isSuccessful() || (body != null && body.contentLength() != 0)) {
            return response;
        }
        String json = "{\"code\":" + response.code() + ",\"message\":\"" + response.message().replace("\"", "'") + "\"}";
        if (body != null) {
            body.close();
        }
        return response.newBuilder()
                .body(ResponseBody.create(json, MediaType.parse("application/json")))
                .build();
    }
}
