/* Stand-in for OkGo's callback base (no registry serves OkGo): failures are ignored unless a subclass reports them. */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> implements Callback<T> {
    @Override
    public void onError(Response<T> response) {
    }
}
