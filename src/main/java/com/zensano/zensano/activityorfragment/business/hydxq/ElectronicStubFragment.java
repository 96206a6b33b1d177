/*
 * Fragment that shows the details of one shipment order as a printable stub and lets the user open
 * the printer settings with that order. It receives an operation id through its arguments, binds
 * its views, and requests the order detail from the server using the stored cookie. On success it
 * keeps the returned data and fills the text views, masking 11-character phone numbers and leaving
 * label-only text for zero or empty values. The print button hands the kept data to
 * PrinterSettingActivity, so it has something to pass only after a successful response.
 */
package com.zensano.zensano.activityorfragment.business.hydxq;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoFragment;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.ShopOrderDetailBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.EncodingUtilsWujie;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

/**
 * The layout resource is named by the annotation rather than inflated here; onCreateView takes its
 * root view from the superclass.
 */
@InjectLayout(R.layout.activity_electronic_stub_fragment)
public class ElectronicStubFragment extends BaseTwoFragment {
    /**
     * The view fields below are assigned by the generated binder and set to null again on unbind,
     * so they are usable only between view creation and destruction.
     */
    @Bind(R.id.lanshouren)
    TextView lanshouren;
    @Bind(R.id.paytype)
    TextView paytype;
    @Bind(R.id.fahuoren)
    TextView fahuoren;
    @Bind(R.id.shouhuorensign)
    TextView shouhuorensign;
    @Bind(R.id.print)
    TextView print;
    @Bind(R.id.createtime)
    TextView createtime;
    @Bind(R.id.ordernum)
    TextView ordernum;
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.shifa)
    TextView shifa;
    @Bind(R.id.mudi)
    TextView mudi;
    @Bind(R.id.jijainfang)
    TextView jijainfang;
    @Bind(R.id.jijianren)
    TextView jijianren;
    @Bind(R.id.jijianpphone)
    TextView jijianpphone;
    @Bind(R.id.jijianaddr)
    TextView jijianaddr;
    @Bind(R.id.shhoujianfang)
    TextView shhoujianfang;
    @Bind(R.id.shoujianren)
    TextView shoujianren;
    @Bind(R.id.shoujianphone)
    TextView shoujianphone;
    @Bind(R.id.shoujiaddr)
    TextView shoujiaddr;
    @Bind(R.id.huowuname)
    TextView huowuname;
    @Bind(R.id.huowuweight)
    TextView huowuweight;
    @Bind(R.id.huowunum)
    TextView huowunum;
    @Bind(R.id.huowuvolume)
    TextView huowuvolume;
    @Bind(R.id.chengyunshang)
    TextView chengyunshang;
    @Bind(R.id.starttime)
    TextView starttime;
    @Bind(R.id.gotime)
    TextView gotime;
    @Bind(R.id.nowtime)
    TextView nowtime;
    @Bind(R.id.qianshoutime)
    TextView qianshoutime;
    @Bind(R.id.remark)
    TextView remark;

    @Bind(R.id.ll_print)
    LinearLayout ll_print;
    /**
     * Operation id read from the fragment arguments and sent as the order detail request key.
     */
    private String args;
    /**
     * Last order detail from a successful response; it stays null until the first success and is
     * what the print button passes on.
     */
    private ShopOrderDetailBean.DataBean data;

    /**
     * Arguments are stored in a Bundle so that Android can restore them when it recreates the
     * fragment; creating the fragment any other way leaves getArguments null and onViewCreated
     * would fail.
     */
    public static ElectronicStubFragment getInstance(String args) {
        ElectronicStubFragment fragment = new ElectronicStubFragment();
        Bundle bundle = new Bundle();
        bundle.putString("args", args);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, getView());
        // args must be read before initview, because the request uses it as its key.
        args = getArguments().getString("args");
        initview();
    }

    private void initview() {
        //接口数据
        getShopOrderDetail(args);

    }

    /**
     * 订单详情
     *
     * @param operation_id
     */
    public void getShopOrderDetail(String operation_id) {
        // The request carries the cookie string saved under "Cookie" in SPUtils; results arrive in
        // one of the three callbacks below.
        AppNet.getShopOrderDetail(getActivity(), operation_id, SPUtils.getString(getActivity(), "Cookie"), new AppGsonCallback<ShopOrderDetailBean>(new RequestModel(getActivity())) {
            @Override
            public void onResponseOK(ShopOrderDetailBean response, int id) {
                super.onResponseOK(response, id);
                // data is stored before the view check, so it is kept even when the screen is no
                // longer shown.
                data = response.getData();
                // A null field means the binder has already cleared the views, so the callback
                // returns without touching them.
                if (ordernum == null) {
                    return;
                }
                ordernum.setText(data.getBill_no());
                //运单号条形码
                String qrData = data.getBill_no();
                // Draws the bill number as a 100 by 40 barcode bitmap shown in the image view.
                Bitmap qrCodeBit = EncodingUtilsWujie.creatBarcode(qrData, 100, 40);
                image.setImageBitmap(qrCodeBit);

                shifa.setText(data.getConsignment_station_name());
                mudi.setText(data.getReceiving_station_name());
                jijainfang.setText(data.getConsigner_unit() + "");
                jijianren.setText(data.getConsigner_man() + "");
                String phone1 = data.getConsigner_tel();
                String phone2 = data.getConsignee_tel();
                // An 11-character phone shows only its last four characters, so a value ending in
                // 5678 becomes "****5678"; other lengths show in full, and an empty or null phone
                // shows a fixed placeholder.
                if (!TextUtils.isEmpty(phone1)) {
                    if (phone1.length() == 11) {
                        jijianpphone.setText("****" + phone1.substring(phone1.length() - 4, phone1.length()));
                    } else {
                        jijianpphone.setText(phone1);
                    }
                } else {
                    jijianpphone.setText("无");
                }
                if (!TextUtils.isEmpty(phone2)) {
                    if (phone2.length() == 11) {
                        shoujianphone.setText("****" + phone2.substring(phone2.length() - 4, phone2.length()));
                    } else {
                        shoujianphone.setText(phone2);
                    }
                } else {
                    shoujianphone.setText("无");
                }
                jijianaddr.setText(data.getConsigner_address());
                shhoujianfang.setText(data.getConsignee_unit() + "");
                shoujianren.setText(data.getConsignee_man() + "");
                shoujiaddr.setText(data.getConsignee_address() + "");
                huowuname.setText("货物名称:" + data.getGoods_name());
                // A zero weight, count or volume shows the label with no value or unit, since zero
                // is treated as not given.
                if (data.getTotal_weight() != 0) {
                    huowuweight.setText("货物重量:" + data.getTotal_weight() + "公斤");
                } else {
                    huowuweight.setText("货物重量:");
                }
                if (data.getTotal_packing_quantity() != 0) {
                    huowunum.setText("货物件数:" + data.getTotal_packing_quantity() + "件");
                } else {
                    huowunum.setText("货物件数:");
                }
                if (data.getTotal_volume() != 0) {
                    huowuvolume.setText("货物体积:" + data.getTotal_volume() + "m³");
                } else {
                    huowuvolume.setText("货物体积:");
                }

                chengyunshang.setText("承运商:" + data.getCarrier_name());
                starttime.setText("起运时间:" + data.getStart_departing_date());
                gotime.setText("预计到达时间:" + data.getEstimated_arriver_date());
                // An empty or null expected arrival date overwrites the line above with the label
                // alone.
                if (TextUtils.isEmpty(data.getEstimated_arriver_date())) {
                    gotime.setText("预计到达时间:");
                } else {
                    gotime.setText("预计到达时间:" + data.getEstimated_arriver_date());
                }
                if (TextUtils.isEmpty(data.getActual_arrive_date())) {
                    nowtime.setText("实际到货时间:");
                } else {
                    nowtime.setText("实际到货时间:" + data.getActual_arrive_date());
                }
                if (TextUtils.isEmpty(data.getSign_date())) {
                    qianshoutime.setText("签收操作时间:");
                } else {
                    qianshoutime.setText("签收操作时间:" + data.getSign_date());
                }
                // With an empty remark the view keeps whatever text it had.
                if (!TextUtils.isEmpty(data.getRemark())) {
                    remark.setText("备注:" + data.getRemark());
                }

                createtime.setText("创建时间:" + data.getBill_date());
                fahuoren.setText("发件人:" + data.getConsigner_man());
                // The signer line is set only when a signer name exists.
                if (!TextUtils.isEmpty(data.getSign_man())) {
                    shouhuorensign.setText("签收人:" + data.getSign_man());
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Failures are only logged, so the views keep their layout text.
                Log.e("onError", e.toString());
            }

            @Override
            public void onResponseOtherCase(ShopOrderDetailBean response, int id) {
                super.onResponseOtherCase(response, id);
                // Shows the server's message text when the response is present but not a success
                // case.
                if (response != null) {
                    ToastUtils.s(response.getText());
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the fields to the root view as soon as it is created, before onViewCreated runs.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unbinding after super clears the view fields, which lets late network callbacks detect
        // the destroyed view.
        ButterKnife.unbind(this);
    }

    @OnClick({ R.id.remark, R.id.print})
    public void onViewClicked(View view) {
        // The remark case does nothing; only the print case acts.
        switch (view.getId()) {
            case R.id.remark:
                break;
            case R.id.print:
                // Opens the printer settings with the current order data, which is still null if
                // no detail has loaded yet.
                PrinterSettingActivity.inActivityDialog(getActivity(),data);
                break;
        }
    }


}
