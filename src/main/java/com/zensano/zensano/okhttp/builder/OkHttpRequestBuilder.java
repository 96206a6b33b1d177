package com.zensano.zensano.okhttp.builder;

import com.zensano.zensano.okhttp.OkHttpUtils;
import com.zensano.zensano.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * What GetBuilder and PostFormBuilder share: url, tag, headers and params, kept in the order given.
 */
public abstract class OkHttpRequestBuilder<B extends OkHttpRequestBuilder<B>> {

    protected String url;
    protected Object tag;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, String> params = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    public B url(String url) {
        this.url = url;
        return self();
    }

    public B tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public B addHeader(String key, String value) {
        headers.put(key, value);
        return self();
    }

    public B addParams(String key, String value) {
        params.put(key, value);
        return self();
    }

    public RequestCall build() {
        Request.Builder builder = new Request.Builder().tag(tag);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // A header without a value (e.g. no Cookie saved yet) is not sent.
            if (header.getValue() != null) {
                builder.addHeader(header.getKey(), header.getValue());
            }
        }
        return new RequestCall(buildRequest(builder, fullUrl()));
    }

    protected abstract Request buildRequest(Request.Builder builder, String fullUrl);

    /** Absolute urls pass through; relative ones go after the base url (one "/" between). */
    private String fullUrl() {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        String base = OkHttpUtils.getBaseUrl();
        return base + (base.endsWith("/") && url.startsWith("/") ? url.substring(1) : url);
    }
}
