/*
 * Shows one message's details, fetched by the id that the list screen passes under "id". onCreate
 * sets the header title and sends the saved cookie and id to the message info request. On success,
 * the callback fills the type, time, title and content views. Any other server response is shown
 * as a toast of its text.
 */
package com.zensano.zensano.activityorfragment.message;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.MessageInfoBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import liufan.dev.view.annotation.InjectLayout;

@InjectLayout(R.layout.activity_ordermessage_detail)
public class OrdermessageDetailActivity extends BaseTwoActivity {

    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_left_text)
    TextView headerLeftText;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.header_right_text)
    TextView headerRightText;
    @Bind(R.id.header_right_scan)
    ImageView headerRightScan;
    @Bind(R.id.header_right)
    ImageView headerRight;
    @Bind(R.id.Rel)
    LinearLayout Rel;
    @Bind(R.id.message_type)
    TextView messageType;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.state)
    TextView state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headerText.setText("消息详情");
        Log.e("ididi",getIntent().getStringExtra("id"));
        // The id extra comes from the list row's click handler, which puts it under the "id" key.
        AppNet.getMessageInfo(c, SPUtils.getString(c, "Cookie"),getIntent().getStringExtra("id"), new AppGsonCallback<MessageInfoBean>(new RequestModel(c)) {
            @Override
            public void onResponseOK(MessageInfoBean response, int id) {
                super.onResponseOK(response, id);
                // The callback reads the four text fields from the response's data object.
                MessageInfoBean.DataBean data = response.getData();
                messageType.setText(data.getMessage_type());
                time.setText(data.getSet_receive_message_date());
                title.setText(data.getTitle());
                state.setText(data.getContext());
            }
            @Override
            public void onResponseOtherCase(MessageInfoBean response, int id) {
                super.onResponseOtherCase(response, id);
                // Shows the server's text for responses the callback does not treat as OK.
                ToastUtils.s(response.getText());
            }
        });
    }

    @OnClick({R.id.header_left, R.id.header_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.header_text:
                break;
        }
    }
}
