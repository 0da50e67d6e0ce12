/*
 * Delivers either an output of type T or an error message.
 */
package app.callback;

public interface ValueCallback<T> {
    void onSuccess(T output);
    void onFailure(String error);
}
