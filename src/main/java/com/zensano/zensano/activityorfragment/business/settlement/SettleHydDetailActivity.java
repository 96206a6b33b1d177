/*
 * Shows the details of one freight bill. The bill id comes from the launching intent under the key
 * "id". onCreate sends a single detail request using that id and the cookie stored in SPUtils. The
 * success callback fills the bound TextViews and keeps the carrier's contact number in phonenum. A
 * later tap on that contact view uses the stored number to call, and the header back button closes
 * the screen. Failures are logged, and other server replies are shown as a toast with the response
 * text.
 */
package com.zensano.zensano.activityorfragment.business.settlement;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.ShopOrderDetailBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

/**
 * 货运单详情
 */

@InjectLayout(R.layout.activity_settle_hyd_detail)
public class SettleHydDetailActivity extends BaseTwoActivity {
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.ordernum)
    TextView ordernum;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.startadrr)
    TextView startadrr;
    @Bind(R.id.startadrrs)
    TextView startadrrs;
    @Bind(R.id.endadrr)
    TextView endadrr;
    @Bind(R.id.endadrrs)
    TextView endadrrs;
    @Bind(R.id.Companyfa)
    TextView Companyfa;
    @Bind(R.id.namefa)
    TextView namefa;
    @Bind(R.id.telfa)
    TextView telfa;
    @Bind(R.id.addressfa)
    TextView addressfa;
    @Bind(R.id.Companyshou)
    TextView Companyshou;
    @Bind(R.id.nameshou)
    TextView nameshou;
    @Bind(R.id.telshou)
    TextView telshou;
    @Bind(R.id.addressshou)
    TextView addressshou;
    @Bind(R.id.goods_type)
    TextView goodsType;
    @Bind(R.id.total_packing_quantity)
    TextView totalPackingQuantity;
    @Bind(R.id.total_weight)
    TextView totalWeight;
    @Bind(R.id.total_volume)
    TextView totalVolume;
    @Bind(R.id.carrier_name)
    TextView carrierName;
    @Bind(R.id.carrier_contact_man)
    TextView carrierContactMan;
    @Bind(R.id.carrier_contact_way)
    TextView carrierContactWay;
    @Bind(R.id.carrier_address)
    TextView carrierAddress;
    @Bind(R.id.slip_type)
    TextView slipType;
    @Bind(R.id.insured_amount)
    TextView insuredAmount;
    @Bind(R.id.delivery_mode)
    TextView deliveryMode;
    @Bind(R.id.service_type)
    TextView serviceType;
    @Bind(R.id.settlement_mode)
    TextView settlementMode;
    @Bind(R.id.booking_time)
    TextView bookingTime;
    @Bind(R.id.estimated_arrive_date)
    TextView estimatedArriveDate;
    @Bind(R.id.start_arrive_date)
    TextView startarrivedate;
    @Bind(R.id.remark)
    TextView remark;
    @Bind(R.id.ll_detail)
    LinearLayout llDetail;
    @Bind(R.id.other)
    TextView other;
    /**
     * Taken from the intent extra "id". It is null if the launcher did not put that extra.
     */
    private String id;
    /**
     * Holds the last successful response's data. It stays null until the request succeeds.
     */
    private ShopOrderDetailBean.DataBean data;

    /**
     * headerText is used right after super.onCreate returns, so the views must already be bound at
     * that point.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getIntent().getStringExtra("id");
        headerText.setText("货运单详情");
        // The request is asynchronous. Until it answers, every field keeps its layout text, and
        // tapping the contact view does nothing while phonenum is empty.
        getShopOrderDetail(id);
    }

    /**
     * Dispatches by view id. Any other id falls through the switch and is ignored.
     */
    @OnClick({R.id.header_left, R.id.carrier_contact_way})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.carrier_contact_way:
                // Guards against a tap before the response arrives, and against a response whose
                // contact number is empty.
                if (!TextUtils.isEmpty(phonenum)) {
                    testCallPhone(phonenum);
                }
                break;
        }
    }

    public void getShopOrderDetail(String id) {
        // The cookie saved under "Cookie" is sent with the request. The int id in the callbacks
        // below is the request id and shadows the bill id parameter.
        AppNet.getShopOrderDetail(this, id, SPUtils.getString(this, "Cookie"), new AppGsonCallback<ShopOrderDetailBean>(new RequestModel(this)) {

            @Override
            public void onResponseOK(ShopOrderDetailBean response, int id) {
                super.onResponseOK(response, id);
                // Everything below reads from this data object. phonenum is set first, so the
                // contact tap can use it even while the remaining fields are still being filled.
                data = response.getData();
                phonenum=data.getCarrier_contact_way();
                ordernum.setText("货运单号:" + data.getBill_no());
                startadrr.setText(data.getConsignment_station_name());
                startadrrs.setText(data.getConsigner_district());
                endadrr.setText(data.getReceiving_station_name());
                endadrrs.setText(data.getConsignee_district());
                Companyfa.setText("单位:" + data.getConsigner_unit());
                namefa.setText("联系人:" + data.getConsigner_man());
                telfa.setText("电话:" + data.getConsigner_tel());
                addressfa.setText("地址:" + data.getConsigner_address());
                Companyshou.setText("单位:" + data.getConsignee_unit());
                nameshou.setText("联系人:" + data.getConsignee_man());
                telshou.setText("电话:" + data.getConsignee_tel());
                addressshou.setText("地址:" + data.getConsignee_address());
                startarrivedate.setText(data.getStart_departing_date());
                estimatedArriveDate.setText(data.getEstimated_arriver_date());
                goodsType.setText(data.getGoods_name());
                // A zero value leaves the field with its layout text instead of showing a zero.
                // For example, a quantity of 3 shows as 3件, a weight of 12 as 12公斤, and a volume
                // of 2 as 2m³.
                if (data.getTotal_packing_quantity() != 0) {
                    totalPackingQuantity.setText(data.getTotal_packing_quantity() + "件");
                }
                if (data.getTotal_weight() != 0) {
                    totalWeight.setText(data.getTotal_weight() + "公斤");
                }
                if (data.getTotal_volume() != 0) {
                    totalVolume.setText(data.getTotal_volume() + "m³");
                }
                remark.setText(data.getRemark());
                carrierName.setText(data.getCarrier_name());
                carrierContactMan.setText(data.getCarrier_contact_man());
                carrierContactWay.setText(data.getCarrier_contact_way());
                carrierAddress.setText(data.getCarrier_address());
                insuredAmount.setText(data.getFreight_amount() + "元");
                deliveryMode.setText(data.getDelivery_mode());
                serviceType.setText(data.getService_type());
                settlementMode.setText(data.getSettlement_mode());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("onError", e.toString());
            }

            @Override
            public void onResponseOtherCase(ShopOrderDetailBean response, int id) {
                super.onResponseOtherCase(response, id);
                // response may be null here, and in that case no toast is shown.
                if (response != null) {
                    ToastUtils.s(response.getText());
                }
            }
        });
    }
}
