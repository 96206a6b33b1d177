/*
 * Collects feedback text and posts it. A TextWatcher keeps content set to the URL-encoded form of
 * the input after every edit. onViewClicked finishes the screen for the back button. For the
 * submit button it calls feedback with content unless content is empty. feedback sends no files
 * and reports success or the server's text in a toast.
 */
package com.zensano.zensano.activityorfragment.my;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;
import com.zensano.zensano.utils.URLEncoderUtil;

import java.io.File;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

@InjectLayout(R.layout.activity_suggestion_feedback)
public class SuggestionFeedbackActivity extends BaseTwoActivity {

    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.text)
    EditText text;
    @Bind(R.id.Submit)
    Button Submit;
    /**
     * Stays null until the first edit, and then holds the encoded text rather than what the user
     * typed.
     */
    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the title to "Suggestion feedback".
        headerText.setText("建议反馈");
        text.addTextChangedListener(new TextWatcher() {
            /**
             * 输入文本之前的状态
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int after) {
                Log.e("输入前确认执行该方法", "开始输入");
            }

            /**
             * 输入文本中的状态
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("输入过程中执行该方法", "文字变化");
            }

            /**
             * 输入文本之后的状态
             */
            @Override
            public void afterTextChanged(Editable s) {
                Log.e("输入结束执行该方法", "输入结束");
                // Recomputed on every edit, so at submit time content matches the latest text in
                // the box.
                content =  URLEncoderUtil.getEncode(s.toString());
            }
        });
    }

    @OnClick({R.id.header_left, R.id.Submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.Submit:
                // TextUtils.isEmpty treats null and "" alike, so submitting before any typing
                // shows the toast saying that the suggestion cannot be empty.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.s("建议内容不能为空");
                } else {
                    // The files list is null, so no attachments are sent.
                    feedback(content, null);
                }
                break;
        }
    }

    /**
     * Sends feedback_content and files together with the stored "Cookie" value. Results reach the
     * user only through toasts.
     */
    public void feedback(String feedback_content, List<File> files) {
        AppNet.feedback(c,
                SPUtils.getString(c, "Cookie"), feedback_content, files,
                new AppGsonCallback<BaseBean>(new RequestModel(c)) {
                    @Override
                    public void onResponseOK(BaseBean response, int id) {
                        super.onResponseOK(response, id);
                        // After success the input is not cleared and the screen stays open, so
                        // pressing Submit again sends the same content a second time.
                        ToastUtils.s("成功");
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }

                    @Override
                    public void onResponseOtherCase(BaseBean response, int id) {
                        super.onResponseOtherCase(response, id);
                        // The response is null-checked before its text is read.
                        if (response != null) {
                            ToastUtils.s(response.getText());
                        }
                    }
                });
    }
}
