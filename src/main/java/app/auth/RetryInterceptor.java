package app.auth;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import ai.filter.Logger;

/**
 * Resends the request up to maxRetry (2) times, three attempts in all. It stops when response.isSuccessful()
 * is true, the first code was 403, or the request is a POST whose url().n() contains "user".
 */
public class RetryInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        int maxRetry = 2;
        int retryNum = 0; // 重试计数器
        int responseCode = response.code();

        boolean isPostMethod = "POST".equalsIgnoreCase(request.method());
        String path = request.url().encodedPath();

        boolean shouldRetry = true;
        
        // 不应该重试的情况
        if (response.isSuccessful() || 
            responseCode == 403 || 
            (isPostMethod && path.contains("user")) || 
            retryNum >= maxRetry) {
            shouldRetry = false;
        }

        while (shouldRetry) {
            retryNum++;
            Logger.logDebug("retryNum=" + retryNum);
            response.close(); // 关闭之前的响应，避免资源泄露
            response = chain.proceed(request); // 重新发起请求

            // 更新重试条件
            shouldRetry = !response.isSuccessful() && 
                         responseCode != 403 && 
                         retryNum < maxRetry && 
                         !(isPostMethod && path.contains("user"));
        }
        
        return response;
    }
}
