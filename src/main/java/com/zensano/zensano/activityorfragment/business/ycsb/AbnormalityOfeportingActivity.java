package com.zensano.zensano.activityorfragment.business.ycsb;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseGPSActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.LinkBean;
import com.zensano.zensano.bean.ReportExceptionBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.TimeUtil;
import com.zensano.zensano.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.jaaksi.pickerview.picker.TimePicker;

/**
 * 上报异常: reports an exception with its type and link (server dictionaries), time, contact, place,
 * content and the current position. The "type" extra is the freight bill's id ("" when reported
 * without a bill). After a report a String is posted on the EventBus so the exception lists reload.
 */
@InjectLayout(R.layout.activity_abnormality_reporting)
public class AbnormalityOfeportingActivity extends BaseGPSActivity implements TimePicker.OnTimeSelectListener {
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_link)
    TextView tvLink;
    @Bind(R.id.tv_happen_date)
    TextView tvHappenDate;
    @Bind(R.id.et_contact_man)
    EditText etContactMan;
    @Bind(R.id.et_contact_way)
    EditText etContactWay;
    @Bind(R.id.et_address)
    EditText etAddress;
    @Bind(R.id.et_content)
    EditText etContent;

    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private TimePicker mTimePicker;
    private String billId;
    private String cookie;
    private String typeKey = "";
    private String linkKey = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headerText.setText("上报异常");
        billId = getIntent().getStringExtra("type");
        cookie = SPUtils.getString(this, "Cookie");
        etContactMan.setText(SPUtils.getString(this, "user_nickname"));
        etContactWay.setText(SPUtils.getString(this, "phone"));
        tvHappenDate.setText(sdf.format(new Date()));
        mTimePicker = new TimePicker.Builder(this, 96, this)
                .setRangDate(TimeUtil.getLongFromString("2018-01-01 06:00"), TimeUtil.getLongFromString("2060-12-31 09:30"))
                .create();
        mTimePicker.getTopBar().getTitleView().setText("请选择发生时间");
    }

    @OnClick({R.id.header_left, R.id.header_right_text, R.id.tv_type, R.id.tv_link, R.id.tv_happen_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.header_right_text:
                report();
                break;
            case R.id.tv_type:
                AppNet.getExceptionType(this, cookie, pickCallback(tvType, "请选择异常类型", true));
                break;
            case R.id.tv_link:
                AppNet.getExceptionLink(this, cookie, pickCallback(tvLink, "请选择异常环节", false));
                break;
            case R.id.tv_happen_date:
                mTimePicker.setSelectedDate(System.currentTimeMillis());
                mTimePicker.show();
                break;
        }
    }

    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        tvHappenDate.setText(sdf.format(date));
    }

    /**
     * Shows the loaded dictionary as a list; the picked text goes into the view, its key is sent.
     */
    private AppGsonCallback<LinkBean> pickCallback(TextView target, String title, boolean isType) {
        return new AppGsonCallback<LinkBean>(new RequestModel(this)) {
            @Override
            public void onResponseOK(LinkBean response, int id) {
                super.onResponseOK(response, id);
                List<LinkBean.DataBean> data = response.getData();
                String[] items = new String[data.size()];
                for (int i = 0; i < items.length; i++) {
                    items[i] = data.get(i).getItemText();
                }
                new AlertDialog.Builder(AbnormalityOfeportingActivity.this).setTitle(title).setItems(items, (dialog, which) -> {
                    target.setText(items[which]);
                    if (isType) {
                        typeKey = data.get(which).getItemKey();
                    } else {
                        linkKey = data.get(which).getItemKey();
                    }
                }).show();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
            }
        };
    }

    private void report() {
        String contactMan = etContactMan.getText().toString().trim();
        String contactWay = etContactWay.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(typeKey)) {
            ToastUtils.s("请选择异常类型");
            return;
        }
        if (TextUtils.isEmpty(linkKey)) {
            ToastUtils.s("请选择异常环节");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.s("请输入上报内容");
            return;
        }
        // location is "longitude,latitude" of the newest fix; no picture is attached.
        AppNet.reportException(this, typeKey, linkKey, tvHappenDate.getText().toString(), contactMan, contactWay, content, "",
                etAddress.getText().toString().trim(), getLongitude + "," + getLatitude, "1", cookie, billId, "",
                new AppGsonCallback<ReportExceptionBean>(new RequestModel(this)) {
                    @Override
                    public void onResponseOK(ReportExceptionBean response, int id) {
                        super.onResponseOK(response, id);
                        ToastUtils.s("上报成功");
                        EventBus.getDefault().post("sbsuccess");
                        finish();
                    }

                    @Override
                    public void onResponseOtherCase(ReportExceptionBean response, int id) {
                        super.onResponseOtherCase(response, id);
                        if (response != null) {
                            ToastUtils.s(response.getText());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        Log.e("OkHttpRequest", e.toString());
                    }
                });
    }
}
