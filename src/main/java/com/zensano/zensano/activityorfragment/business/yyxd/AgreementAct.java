/*
 * Shows a screen titled with the delivery service terms, and its web view displays HTML terms
 * fetched from the server. onCreate first sets up the back arrow and the web view, then starts the
 * request, so the view is configured before any reply reaches it. The request sends the stored
 * Cookie string. A successful reply's HTML is loaded into the web view, other replies show their
 * text as a toast, and errors are only logged.
 */
package com.zensano.zensano.activityorfragment.business.yyxd;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.OrderAgreementBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

@InjectLayout(value = R.layout.agreement_act)
public class AgreementAct extends BaseTwoActivity implements View.OnClickListener {

    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.header_right_text)
    TextView headerRightText;
    @Bind(R.id.webview)
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView must come before initData so the click listener and the JavaScript and cache
        // settings are in place before a response loads HTML into the web view.
        initView();
        initData();
    }

    private void initView() {
        headerLeft.setOnClickListener(this);
        headerText.setText("发货服务条款");

        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);//设置为true
        webSettings.setAppCacheEnabled(true);//设置缓冲
    }

    private void initData() {
        // The progress indicator is shown for this request, and the value saved under the key
        // "Cookie" goes along with it.
        AppNet.getOrderAgreement(this, SPUtils.getString(this,"Cookie"),new AppGsonCallback<OrderAgreementBean>(new RequestModel(this).setShowProgress(true)) {
            @Override
            public void onResponseOK(OrderAgreementBean response, int id) {
                super.onResponseOK(response, id);
                String orderAgreement = response.getData().getOrder_agreement();
                // With a null base URL the HTML string is loaded directly as UTF-8 text/html, so
                // relative links inside it have no page address to resolve against.
                webview.loadDataWithBaseURL(null, orderAgreement, "text/html", "utf-8", null);
            }

            @Override
            public void onResponseOtherCase(OrderAgreementBean response, int id) {
                super.onResponseOtherCase(response, id);
                // The parsed response can be null on this path, so the toast is shown only when
                // there is one.
                if(response != null){
                    ToastUtils.s(response.getText());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("onError",e.toString());
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the back arrow is given this listener, so no other id reaches a case here.
        switch (view.getId()) {
            case R.id.header_left://返回
                finish();
                break;
        }
    }

}
