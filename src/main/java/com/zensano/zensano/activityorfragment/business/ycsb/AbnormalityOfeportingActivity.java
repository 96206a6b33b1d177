/*
 * Collects one exception report and sends it with AppNet.reportException. onCreate fills the
 * contact fields from SPUtils and sets the happen time to now. Row clicks then fill billId,
 * typeKey, linkKey, the happen time and selImageList through server lists, a TimePicker and the
 * image picker. Each list choice stores the picked row's id or key next to its shown text.
 * report() checks those fields in turn; a missing one shows a toast and stops, and a successful
 * send closes the screen.
 */
package com.zensano.zensano.activityorfragment.business.ycsb;

import android.content.Intent;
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

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseGPSActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.LinkBean;
import com.zensano.zensano.bean.LogisticStrackBean;
import com.zensano.zensano.bean.ReportExceptionBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.PicUtil;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.TimeUtil;
import com.zensano.zensano.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.jaaksi.pickerview.picker.TimePicker;

/**
 * 上报异常: reports an exception for a freight bill with its type and link (server dictionaries), time,
 * contact, place, content, photos and the current position. The "type" extra is the freight bill's id;
 * when it is "" (list, main menu) the bill is chosen from the user's waybills. After a report a String
 * is posted on the EventBus so the exception lists reload.
 */
@InjectLayout(R.layout.activity_abnormality_reporting)
public class AbnormalityOfeportingActivity extends BaseGPSActivity implements TimePicker.OnTimeSelectListener {
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.tv_bill)
    TextView tvBill;
    @Bind(R.id.tv_photo)
    TextView tvPhoto;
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

    /**
     * Formats both the default happen time and a picked time, so tvHappenDate, which report()
     * sends, always holds "yyyy-MM-dd HH:mm" text.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private TimePicker mTimePicker;
    /**
     * Id of the linked freight bill, from the extra or from chooseBill; report() refuses to send
     * while it is empty.
     */
    private String billId;
    private String cookie;
    /**
     * Item keys of the picked exception type and link. They stay "" until a dictionary row is
     * picked, and while either is "" report() stops.
     */
    private String typeKey = "";
    private String linkKey = "";
    /**
     * Request code that ties the image picker's result back to onActivityResult.
     */
    private static final int REQUEST_CODE_SELECT = 100;
    /**
     * The picked photos, sent Base64-encoded as one "[a,b]" text like the other photo uploads.
     */
    private ArrayList<ImageItem> selImageList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headerText.setText("上报异常");
        billId = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(billId)) {
            tvBill.setText("本运单");
        }
        cookie = SPUtils.getString(this, "Cookie");
        // Contact man and way start from the stored nickname and phone but stay editable. report()
        // sends whatever the fields hold, trimmed, and does not require them.
        etContactMan.setText(SPUtils.getString(this, "user_nickname"));
        etContactWay.setText(SPUtils.getString(this, "phone"));
        tvHappenDate.setText(sdf.format(new Date()));
        // The picker is built once here and reused on every open; its choice arrives in
        // onTimeSelect.
        mTimePicker = new TimePicker.Builder(this, 96, this)
                .setRangDate(TimeUtil.getLongFromString("2018-01-01 06:00"), TimeUtil.getLongFromString("2060-12-31 09:30"))
                .create();
        mTimePicker.getTopBar().getTitleView().setText("请选择发生时间");
    }

    @OnClick({R.id.header_left, R.id.header_right_text, R.id.tv_bill, R.id.tv_type, R.id.tv_link, R.id.tv_happen_date, R.id.tv_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.header_right_text:
                report();
                break;
            case R.id.tv_bill:
                // A bill handed over by the caller stays.
                if (TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
                    chooseBill();
                }
                break;
            case R.id.tv_photo:
                // Keeps the total at nine: with 3 photos already chosen the picker allows 6 more,
                // and at 9 it allows 0.
                ImagePicker.getInstance().setSelectLimit(9 - selImageList.size());
                startActivityForResult(new Intent(this, ImageGridActivity.class), REQUEST_CODE_SELECT);
                break;
            case R.id.tv_type:
                // The dictionary is fetched again on every click. The boolean tells pickCallback
                // whether the picked key goes to typeKey or linkKey.
                AppNet.getExceptionType(this, cookie, pickCallback(tvType, "请选择异常类型", true));
                break;
            case R.id.tv_link:
                AppNet.getExceptionLink(this, cookie, pickCallback(tvLink, "请选择异常环节", false));
                break;
            case R.id.tv_happen_date:
                // The picker opens at the current time, not at the time already shown in
                // tvHappenDate.
                mTimePicker.setSelectedDate(System.currentTimeMillis());
                mTimePicker.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, request code or missing data leaves selImageList unchanged.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == REQUEST_CODE_SELECT) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null) {
                // New picks are appended, so photos build up across several picker visits; nothing
                // here removes them.
                selImageList.addAll(images);
                tvPhoto.setText("已选择" + selImageList.size() + "张照片");
            }
        }
    }

    /**
     * The user's waybills (all states, the role's list as in 物流跟踪), picked from a list.
     */
    private void chooseBill() {
        AppGsonCallback<LogisticStrackBean> callback = new AppGsonCallback<LogisticStrackBean>(new RequestModel(this)) {
            @Override
            public void onResponseOK(LogisticStrackBean response, int id) {
                super.onResponseOK(response, id);
                List<LogisticStrackBean.DataBean> data = response.getData();
                // items and data share indices, so the tapped position which selects both the
                // shown bill number and the id stored in billId.
                String[] items = new String[data.size()];
                for (int i = 0; i < items.length; i++) {
                    items[i] = data.get(i).getBill_no();
                }
                new AlertDialog.Builder(AbnormalityOfeportingActivity.this).setTitle("请选择关联运单").setItems(items, (dialog, which) -> {
                    tvBill.setText(items[which]);
                    billId = data.get(which).getId();
                }).show();
            }
        };
        // The list endpoint follows the stored role. bigCustomer and franchiser get the franchiser
        // list, which YdlbFragment does not call, and any unlisted role falls to the branch list.
        // Each call asks for state "0" and page 1 with 20 rows, so only those rows can be chosen.
        String type = SPUtils.getString(this, "type");
        if (type.equals("bigCustomer") || type.equals("franchiser")) {
            AppNet.getFranchiserShopOrderList(this, "0", "", "", "", "", "", cookie, "1", "20", callback);
        } else if (type.equals("carrier")) {
            AppNet.getCarrierShopOrderList(this, "0", "", "", "", "", cookie, "1", "20", callback);
        } else if (type.equals("ownLogistCenter") || type.equals("ownLogistArea")) {
            AppNet.getLogistAreaShopOrderList(this, "0", "", "", "", "", "", cookie, "1", "20", callback);
        } else {
            AppNet.getBranchShopOrderAndOrderByBillDateList(this, "0", "", "", "", "", cookie, "1", "20", callback);
        }
    }

    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        // Changes only the shown text; report() reads the time back from tvHappenDate.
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
                // Same index pairing as in chooseBill: the tapped row's text goes to target and
                // its item key to the chosen field.
                String[] items = new String[data.size()];
                for (int i = 0; i < items.length; i++) {
                    items[i] = data.get(i).getItemText();
                }
                new AlertDialog.Builder(AbnormalityOfeportingActivity.this).setTitle(title).setItems(items, (dialog, which) -> {
                    target.setText(items[which]);
                    // isType picks which key is set, so one builder serves both tvType and tvLink.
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
        // Checks run in this order and stop at the first gap: bill, type, link, then content.
        // Photos, contact and address are optional.
        if (TextUtils.isEmpty(billId)) {
            ToastUtils.s("请选择关联运单");
            return;
        }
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
        // The photos go Base64-encoded as "[a,b]", or not at all.
        String basePath = "";
        for (ImageItem imageItem : selImageList) {
            // Photos without a path are skipped. The others are compressed by PicUtil.getimage,
            // encoded by bitmaptoString and joined with a trailing comma each.
            if (!TextUtils.isEmpty(imageItem.path)) {
                basePath = basePath + PicUtil.bitmaptoString(PicUtil.getimage(imageItem.path)) + ",";
            }
        }
        if (!TextUtils.isEmpty(basePath)) {
            // Drops the last comma before adding brackets: "a,b," becomes "[a,b]".
            basePath = "[" + basePath.substring(0, basePath.length() - 1) + "]";
        }
        // location is "longitude,latitude" of the newest fix.
        AppNet.reportException(this, typeKey, linkKey, tvHappenDate.getText().toString(), contactMan, contactWay, content, basePath,
                etAddress.getText().toString().trim(), getLongitude + "," + getLatitude, "1", cookie, billId, "",
                new AppGsonCallback<ReportExceptionBean>(new RequestModel(this)) {
                    // On success the event is posted and the screen closes, so the form's contents
                    // are dropped.
                    @Override
                    public void onResponseOK(ReportExceptionBean response, int id) {
                        super.onResponseOK(response, id);
                        ToastUtils.s("上报成功");
                        // AbnormallyReportFragment.sbsuccess takes any String, so the text itself
                        // is never read there.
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
