// Stand-in for OkGo's Response (com.lzy.okgo.model): holds the parsed body.
package com.lzy.okgo.model;

public class Response<T> {

    private final T mBody;

    public Response(T body) {
        mBody = body;
    }

    public T body() {
        return mBody;
    }
}
