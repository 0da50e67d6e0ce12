package api;

import okhttp3.e_2;
import okhttp3.f0_2;

/**
 * Holds one call outcome. The successful flag is stored exactly as the caller passes it,
 * independent of whether a body or error is set.
 */
public final class ApiResponse<T> {
    public T body;
    public Throwable error;
    public boolean successful;
    public e_2 rawResponse;
    public f0_2 errorBody;

    /**
     * Leaves body null; the Throwable and both responses are stored as given.
     */
    public static <T> ApiResponse<T> error(boolean success, e_2 rawResponse, f0_2 response,
                                           Throwable t) {
        ApiResponse<T> apiResponse = new ApiResponse<>();
        apiResponse.setSuccessful(success);
        apiResponse.setRawResponse(rawResponse);
        apiResponse.setErrorBody(response);
        apiResponse.setError(t);
        return apiResponse;
    }

    /**
     * Leaves error null, so callers test getError() or the flag rather than the body.
     */
    public static <T> ApiResponse<T> success(boolean success, T body, e_2 rawResponse,
                                             f0_2 response) {
        ApiResponse<T> apiResponse = new ApiResponse<>();
        apiResponse.setSuccessful(success);
        apiResponse.setBody(body);
        apiResponse.setRawResponse(rawResponse);
        apiResponse.setErrorBody(response);
        return apiResponse;
    }

    /**
     * Returns -1 when no errorBody was stored, which includes either factory given a null
     * response.
     */
    public int getCode() {
        if (errorBody == null) {
            return -1;
        }
        return errorBody.r();
    }

    /**
     * Returns null when no errorBody was stored, matching the -1 from getCode.
     */
    public String getMessage() {
        if (errorBody == null) {
            return null;
        }
        return errorBody.P();
    }

    public T getBody() {
        return body;
    }

    public Throwable getError() {
        return error;
    }

    public e_2 getRawResponse() {
        return rawResponse;
    }

    public f0_2 getErrorBody() {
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

    public void setRawResponse(e_2 rawResponse) {
        this.rawResponse = rawResponse;
    }

    public void setErrorBody(f0_2 errorBody) {
        this.errorBody = errorBody;
    }
}
