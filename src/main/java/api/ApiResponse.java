/*
 * Wraps the outcome of an OkHttp call: the call, the Response, and either a parsed body or a
 * Throwable, plus a success flag the caller supplies. The two factories fill different fields.
 * getCode and getMessage read from the stored Response and return fallbacks when none was stored.
 */
package api;

import okhttp3.Call;
import okhttp3.Response;

public final class ApiResponse<T> {
    public T body;
    public Throwable error;
    public boolean successful;
    public Call rawResponse;
    public Response errorBody;

    /**
     * The stored Response goes into errorBody in both factories, so getCode and getMessage work
     * for successful results too.
     */
    public static <T> ApiResponse<T> error(boolean success, Call rawResponse, Response response,
                                           Throwable t) {
        ApiResponse<T> apiResponse = new ApiResponse<>();
        apiResponse.setSuccessful(success);
        apiResponse.setRawResponse(rawResponse);
        apiResponse.setErrorBody(response);
        apiResponse.setError(t);
        return apiResponse;
    }

    public static <T> ApiResponse<T> success(boolean success, T body, Call rawResponse,
                                             Response response) {
        ApiResponse<T> apiResponse = new ApiResponse<>();
        apiResponse.setSuccessful(success);
        apiResponse.setBody(body);
        apiResponse.setRawResponse(rawResponse);
        apiResponse.setErrorBody(response);
        return apiResponse;
    }

    /**
     * Returns -1 when no Response was stored, for example when error was given a null response.
     */
    public int getCode() {
        if (errorBody == null) {
            return -1;
        }
        return errorBody.code();
    }

    /**
     * Returns null when no Response was stored, matching getCode's -1 case.
     */
    public String getMessage() {
        if (errorBody == null) {
            return null;
        }
        return errorBody.message();
    }

    public T getBody() {
        return body;
    }

    public Throwable getError() {
        return error;
    }

    public Call getRawResponse() {
        return rawResponse;
    }

    public Response getErrorBody() {
        return errorBody;
    }

    public void setBody(T body) {
        this.body = body;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    public void setRawResponse(Call rawResponse) {
        this.rawResponse = rawResponse;
    }

    public void setErrorBody(Response errorBody) {
        this.errorBody = errorBody;
    }
}
