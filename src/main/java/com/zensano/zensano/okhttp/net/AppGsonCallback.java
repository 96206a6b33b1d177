/*
 * Base callback for requests sent through RequestCall.execute. enqueue can show a loading dialog,
 * hands the call to OkHttp and parses the reply with one shared Gson on OkHttp's thread, then
 * posts each outcome to the main looper. Subclasses override the hooks; the default
 * onResponseOtherCase and onError show toasts, which RequestModel switches on or off. The loading
 * flag is touched only on the main thread, so showing and closing the dialog run in the order they
 * were posted.
 */
package com.zensano.zensano.okhttp.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zensano.zensano.bean.BaseBean;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import liufan.dev.view.actbase.BaseActivity;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Parses the reply into T (the type argument of the subclass) and reports on the main thread:
 * success true → onResponseOK, otherwise onResponseOtherCase; a failed call, a non-2xx status or
 * an unreadable body → onError; then onAfter each time.
 */
public abstract class AppGsonCallback<T extends BaseBean> {

    private static final Gson GSON = new Gson();

    private final RequestModel model;
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Set only once the dialog is actually shown, which also ensures the context is a BaseActivity
     * when closeLoading casts it.
     */
    private boolean loadingShown;

    public AppGsonCallback(RequestModel model) {
        this.model = model;
    }

    public void onResponseOK(T response, int id) {
    }

    public void onResponseOtherCase(T response, int id) {
        if (model.autoDealOtherCase && response != null && !TextUtils.isEmpty(response.getText())) {
            Toast.makeText(model.context, response.getText(), Toast.LENGTH_SHORT).show();
        }
    }

    public void onError(Call call, Exception e, int id) {
        if (model.showError) {
            Toast.makeText(model.context, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }

    public void onAfter(int id) {
    }

    /** Sends the call (RequestCall.execute); the loading dialog shows until the reply is handled. */
    public void enqueue(Call call, final int id) {
        // This is posted before the call is queued, so it runs on the main looper before any
        // result post, and the dialog is open before closeLoading checks the flag.
        main.post(() -> {
            if (model.showProgress && model.context instanceof BaseActivity) {
                ((BaseActivity) model.context).showLoadingDialog("加载中...", true, true);
                loadingShown = true;
            }
        });
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(call, e, id);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        deliverError(call, new IOException("HTTP " + response.code()), id);
                        return;
                    }
                    // Parsing runs off the main thread. A malformed body, or a subclass with no
                    // type argument (which breaks responseType), throws here and ends in onError.
                    final T bean = GSON.fromJson(response.body().string(), responseType());
                    main.post(() -> {
                        closeLoading();
                        // A null bean, e.g. from an empty body that Gson parses to null, goes to
                        // onResponseOtherCase, not onError.
                        if (bean != null && bean.isSuccess()) {
                            onResponseOK(bean, id);
                        } else {
                            onResponseOtherCase(bean, id);
                        }
                        onAfter(id);
                    });
                } catch (Exception e) {
                    deliverError(call, e, id);
                } finally {
                    // Closing the response frees the connection on every path, including the early
                    // error return.
                    response.close();
                }
            }
        });
    }

    private void deliverError(final Call call, final Exception e, final int id) {
        main.post(() -> {
            closeLoading();
            onError(call, e, id);
            onAfter(id);
        });
    }

    private void closeLoading() {
        if (loadingShown) {
            loadingShown = false;
            ((BaseActivity) model.context).closeLoading();
        }
    }

    private Type responseType() {
        // Reads T from the direct subclass, e.g. new AppGsonCallback<BaseBean>(model) {...} yields
        // BaseBean.
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
