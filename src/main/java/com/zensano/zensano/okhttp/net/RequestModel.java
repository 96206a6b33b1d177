package com.zensano.zensano.okhttp.net;

import android.content.Context;

/**
 * How an AppGsonCallback treats its request: loading dialog while it runs, a toast on a failed
 * call, and a toast of the server's text when the reply is not a success. All three are on unless
 * switched off.
 */
public class RequestModel {

    final Context context;
    boolean showProgress = true;
    boolean showError = true;
    boolean autoDealOtherCase = true;

    public RequestModel(Context context) {
        this.context = context;
    }

    public RequestModel setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        return this;
    }

    public RequestModel setShowError(boolean showError) {
        this.showError = showError;
        return this;
    }

    public RequestModel setAutoDealOtherCase(boolean autoDealOtherCase) {
        this.autoDealOtherCase = autoDealOtherCase;
        return this;
    }
}
