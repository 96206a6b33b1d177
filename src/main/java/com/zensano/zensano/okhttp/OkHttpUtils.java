package com.zensano.zensano.okhttp;

import com.zensano.zensano.okhttp.builder.GetBuilder;
import com.zensano.zensano.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

/**
 * Entry point of the small okhttputils the app carries. Relative urls ("app/member/appLogin") are
 * put after the base url, absolute ones are used as they are.
 */
public class OkHttpUtils {

    /** Placeholder server root; the system property "zensano.baseUrl" or setBaseUrl replace it. */
    private static final String DEFAULT_BASE_URL = "https://api.example/app-main/";

    private static String baseUrl;
    private static OkHttpClient okHttpClient;

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    /** The server root, ending in "/", e.g. "http://127.0.0.1:8080/". */
    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static String getBaseUrl() {
        return baseUrl != null ? baseUrl : System.getProperty("zensano.baseUrl", DEFAULT_BASE_URL);
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
        }
        return okHttpClient;
    }
}
