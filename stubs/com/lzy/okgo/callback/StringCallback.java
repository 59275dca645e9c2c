// Stand-in for OkGo's StringCallback (com.lzy.okgo.callback): the body as text, on the main thread;
// onError for a failed or non-2xx request.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class StringCallback {

    public abstract void onSuccess(Response<String> response);

    public void onError(Response<String> response) {
    }
}
