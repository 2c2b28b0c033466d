/*
 * Sends form POSTs and multipart uploads through one shared OkHttpClient, first moving each url to
 * the api.server endpoint when that property is set. doPost builds the form, calls start on the
 * caller's thread and enqueues the call. OkHttp's callback then hands either the body or an error
 * message to answer, which switches to the main looper to call connectFail, success or fail, and
 * then end. doFile hands its Callback straight to OkHttp.
 */
package com.norsalia.users.net;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.norsalia.users.base.ContactUtils;
import com.norsalia.users.beans.ResultBean;
import com.norsalia.users.interfaces.OkHttpListener;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the app's commands to the backend. The Java system property api.server (for example
 * http://127.0.0.1:18080) puts its scheme, host and port in place of each request's own.
 */
public class OkHttpUtils {
    private static OkHttpUtils instance;
    /**
     * One client serves all calls, so connections are pooled; connects time out after 15 seconds
     * and reads after 30.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized OkHttpUtils getInstance() {
        if (instance == null) {
            instance = new OkHttpUtils();
        }
        return instance;
    }

    /**
     * Keeps url's path and query and replaces only scheme, host and port: with api.server on http
     * port 18080, an https request on port 443 goes over http to that host's port 18080 with the
     * same path. An unset or empty property leaves url as it is.
     */
    private static HttpUrl toServer(String url) {
        HttpUrl httpUrl = HttpUrl.get(url);
        String server = System.getProperty("api.server");
        if (server == null || server.isEmpty()) {
            return httpUrl;
        }
        HttpUrl serverUrl = HttpUrl.get(server);
        return httpUrl.newBuilder().scheme(serverUrl.scheme()).host(serverUrl.host()).port(serverUrl.port()).build();
    }

    /** Posts the command cmd/method with params and the user key; answers on the main thread. */
    public void doPost(String url, String cmd, String method, Map<String, String> params, final OkHttpListener listener) {
        FormBody.Builder body = new FormBody.Builder().add("cmd", cmd).add("method", method)
                .add("userKey", ContactUtils.USERKEY == null ? "" : ContactUtils.USERKEY);
        // FormBody appends, so a param named cmd, method or userKey adds a second field instead of
        // replacing the first; null values are sent as empty strings.
        for (Map.Entry<String, String> param : params.entrySet()) {
            body.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
        }
        listener.start();
        Request request = new Request.Builder().url(toServer(url)).post(body.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                answer(listener, null, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Try-with-resources closes the response so its connection is released; a non-2xx
                // status is reported as, for example, "HTTP 502" without reading the body.
                try (Response r = response) {
                    if (r.isSuccessful()) {
                        answer(listener, r.body().string(), null);
                    } else {
                        answer(listener, null, "HTTP " + r.code());
                    }
                }
            }
        });
    }

    private void answer(final OkHttpListener listener, final String rv, final String connectError) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (rv == null) {
                        listener.connectFail(connectError);
                        return;
                    }
                    // Only resultcode and resultdesc are read here; success gets the raw text so
                    // each caller can parse its own ResultBean subclass.
                    ResultBean resultBean = JSON.parseObject(rv, ResultBean.class);
                    if ("0".equals(resultBean.getResultcode())) {
                        listener.success(rv);
                    } else {
                        listener.fail(resultBean.getResultcode(), resultBean.getResultdesc());
                    }
                } finally {
                    // Because it sits in finally, end runs after connectFail's early return and
                    // also when a callback throws.
                    listener.end();
                }
            }
        });
    }

    /** Uploads the file at path as the form part "file"; the answer's body is its url. */
    public void doFile(String url, String path, Callback callback) {
        // Unlike doPost, the callback runs on OkHttp's background thread with the raw Response, so
        // callers must close it and post to the main thread before touching views.
        File file = new File(path);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        client.newCall(new Request.Builder().url(toServer(url)).post(body).build()).enqueue(callback);
    }
}
