// Stand-in for OkGo's request (com.lzy.okgo.request): collects params, runs the call on OkHttp
// and hands the answer to the callback on the main thread: a 2xx body to onSuccess, a failed
// or non-2xx request to onError.
// System property "okgo.host" (e.g. http://127.0.0.1:43210) replaces scheme, host and port.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class Request<T> {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String mMethod;
    private final String mUrl;
    private final Map<String, String> mParams = new LinkedHashMap<>();
    private Object mTag;

    public Request(String method, String url) {
        mMethod = method;
        mUrl = url;
    }

    public Request<T> tag(Object tag) {
        mTag = tag;
        return this;
    }

    public Request<T> params(String key, String value) {
        mParams.put(key, value);
        return this;
    }

    public Request<T> params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public void execute(final StringCallback callback) {
        HttpUrl.Builder url = HttpUrl.get(mUrl).newBuilder();
        String host = System.getProperty("okgo.host");
        if (host != null) {
            HttpUrl h = HttpUrl.get(host);
            url.scheme(h.scheme()).host(h.host()).port(h.port());
        }
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().tag(mTag);
        if ("POST".equals(mMethod)) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : mParams.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            builder.post(form.build());
        } else {
            for (Map.Entry<String, String> e : mParams.entrySet()) {
                url.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        CLIENT.newCall(builder.url(url.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, null, false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                deliver(callback, response.body().string(), response.isSuccessful());
            }
        });
    }

    private static void deliver(final StringCallback callback, final String body, final boolean ok) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    callback.onSuccess(new Response<>(body));
                } else {
                    callback.onError(new Response<>(body));
                }
            }
        });
    }
}
