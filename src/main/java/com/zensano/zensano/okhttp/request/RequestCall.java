package com.zensano.zensano.okhttp.request;

import com.zensano.zensano.okhttp.OkHttpUtils;
import com.zensano.zensano.okhttp.net.AppGsonCallback;

import okhttp3.Request;

/**
 * A built request; execute sends it on OkHttp's threads and reports to the callback.
 */
public class RequestCall {

    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    public void execute(AppGsonCallback<?> callback) {
        callback.enqueue(OkHttpUtils.getOkHttpClient().newCall(request), 0);
    }
}
