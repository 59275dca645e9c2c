// Stand-in for OkGo (com.lzy.okgo), written from the app's calls: get/post return a request.
package com.lzy.okgo;

import com.lzy.okgo.request.Request;

public class OkGo {

    public static <T> Request<T> get(String url) {
        return new Request<>("GET", url);
    }

    public static <T> Request<T> post(String url) {
        return new Request<>("POST", url);
    }
}
