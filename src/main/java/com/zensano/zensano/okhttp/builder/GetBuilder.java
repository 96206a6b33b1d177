/*
 * Builds GET requests: OkHttpRequestBuilder.build supplies the Request.Builder with headers and
 * the resolved url, and each param is appended as an encoded query parameter in insertion order.
 */
package com.zensano.zensano.okhttp.builder;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * GET request: the params go into the query string.
 */
public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    @Override
    protected Request buildRequest(Request.Builder builder, String fullUrl) {
        // Any query already in the url is kept, and the params follow it.
        HttpUrl.Builder urlBuilder = HttpUrl.get(fullUrl).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            urlBuilder.addQueryParameter(param.getKey(), param.getValue());
        }
        return builder.url(urlBuilder.build()).get().build();
    }
}
