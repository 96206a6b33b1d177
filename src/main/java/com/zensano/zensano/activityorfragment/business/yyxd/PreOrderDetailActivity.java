/*
 * Shows the details of one booking order. onCreate reads the order id and a flag from the
 * launching Intent, sets up the header, then requests the order through AppNet with the stored
 * Cookie value. The success callback fills the bound TextViews, composing full addresses and
 * blanking or hiding empty values. The node log list from the response is kept in node_line, and
 * it decides whether the header's right text appears. Tapping that text opens a dialog whose
 * RecyclerView lists the entries through TraceAdapter. initView and the callback both rely on the
 * bound fields already being filled by the ViewBinder.
 */
package com.zensano.zensano.activityorfragment.business.yyxd;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.adapter.TraceAdapter;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.PreOrderBean;
import com.zensano.zensano.bean.PreOrderDetailBean;
import com.zensano.zensano.bean.SaleOrderDetailBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

/**
 * The layout activity_preorderdetail must contain every id bound below, because each binding is
 * required and fails if its view is missing.
 */
@InjectLayout(R.layout.activity_preorderdetail)
public class PreOrderDetailActivity extends BaseTwoActivity {

    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.header_right_text)
    TextView headerRightText;

    @Bind(R.id.ordernum)
    TextView ordernum;

    @Bind(R.id.startadrr)
    TextView startadrr;
    @Bind(R.id.endadrr)
    TextView endadrr;
    @Bind(R.id.Companyfa)
    TextView Companyfa;
    @Bind(R.id.consignee_company_name)
    TextView consigneeCompanyName;
    @Bind(R.id.consigner_company_name)
    TextView consignerCompanyName;
    @Bind(R.id.telfa)
    TextView telfa;
    @Bind(R.id.addressfa)
    TextView addressfa;
    @Bind(R.id.Companyshou)
    TextView Companyshou;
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

    @Bind(R.id.estimated_arrive_date)
    TextView estimatedArriveDate;
    @Bind(R.id.start_arrive_date)
    TextView startarrivedate;
    @Bind(R.id.remark)
    TextView remark;
    @Bind(R.id.start_left_time)
    TextView startLeftText;
    @Bind(R.id.end_time_left)
    TextView endLeftText;
    @Bind(R.id.create_user_name)
    TextView createUserName;
    private List<PreOrderBean.DataBean> data;
    private String id;
    private String flag;
    private TraceAdapter mAdapter;
    /**
     * recyclerView is not bound from the activity layout. showDialog assigns it from each freshly
     * inflated dialog view, so it always refers to the most recent dialog's list.
     */
    RecyclerView recyclerView;

    @Bind(R.id.driver_full_name)
    TextView driverFullName;
    @Bind(R.id.driver_mobile)
    TextView driverMobile;
    @Bind(R.id.ll_driver)
    LinearLayout llDriver;
    /**
     * node_line is null until the detail response arrives. After that it holds whatever list the
     * response carried, which may itself be null or empty.
     */
    private List<SaleOrderDetailBean.DataBean.BottomBean> node_line;
    @Bind(R.id.cph)
    TextView cph;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the Intent has no "id" extra, id is null and is passed to the request as is.
        id = getIntent().getStringExtra("id");
        flag = getIntent().getStringExtra("flag");
        // initView runs before the request so that the back button and the node-log listener work
        // even while the request is still pending.
        initView();
        getDetailInfo();
    }


    private void initView() {
        headerText.setText("预约订单详情");
        headerLeft.setOnClickListener(v -> finish());
        // The listener is attached before any data arrives, so it rechecks node_line. A tap before
        // the response, or on an order with no node entries, does nothing.
        headerRightText.setOnClickListener(v -> {
            if (node_line!=null&&node_line.size()>0) {
                showDialog(node_line);
            }
        });
    }

    private void getDetailInfo() {
        // Sends id together with the session value read from SPUtils under key "Cookie". Inside
        // the callback, the int id parameter shadows the activity's id field.
        AppNet.getBookingOrderById(this, id, SPUtils.getString(this, "Cookie"), new AppGsonCallback<PreOrderDetailBean>(new RequestModel(this)) {
            @Override
            public void onResponseOK(PreOrderDetailBean response, int id) {
                super.onResponseOK(response, id);
                // Each address piece below is turned from null or empty into "", so the later
                // concatenation never prints the text null. For example, province "A", city null,
                // district "" and address "B" yield "地址：AB".
                PreOrderDetailBean.DataBean data = response.getData();
                String consignee_province_name = data.getConsignee_province_name();
                if (TextUtils.isEmpty(consignee_province_name)) {
                    consignee_province_name = "";
                }
                String consignee_city_name = data.getConsignee_city_name();
                if (TextUtils.isEmpty(consignee_city_name)) {
                    consignee_city_name = "";
                }
                String consignee_district_name = data.getConsignee_district_name();
                if (TextUtils.isEmpty(consignee_district_name)) {
                    consignee_district_name = "";
                }
                String consignee_address = data.getConsignee_address();
                if (TextUtils.isEmpty(consignee_address)) {
                    consignee_address = "";
                }

                String consigner_province_name = data.getConsigner_province_name();
                if (TextUtils.isEmpty(consigner_province_name)) {
                    consigner_province_name = "";
                }
                String consigner_city_name = data.getConsigner_city_name();
                if (TextUtils.isEmpty(consigner_city_name)) {
                    consigner_city_name = "";
                }
                String consigner_district_name = data.getConsigner_district_name();
                if (TextUtils.isEmpty(consigner_district_name)) {
                    consigner_district_name = "";
                }
                String consigner_address = data.getConsigner_address();
                if (TextUtils.isEmpty(consigner_address)) {
                    consigner_address = "";
                }
                createUserName.setText(data.getCreate_user_nickname());
                phonenum = data.getCarrier_contact_way();
                ordernum.setText("订单号：" + data.getCode());
                // The start and end rows show only the province part of each address; the full
                // address goes to addressfa and addressshou.
                startadrr.setText(consigner_province_name);
                endadrr.setText(consignee_province_name);

                Companyfa.setText("联系人：" + data.getConsigner_man());
                telfa.setText("电话：" + data.getConsigner_phone());
                addressfa.setText("地址：" + consigner_province_name + consigner_city_name + consigner_district_name + consigner_address);
                Companyshou.setText("联系人：" + data.getConsignee_man());
                telshou.setText("电话：" + data.getConsignee_phone());
                addressshou.setText("地址：" + consignee_province_name + consignee_city_name + consignee_district_name + consignee_address);
                // Shows booking_date when booking_time2 is missing or exactly "00:00", and
                // booking_time otherwise. So booking_time2 "00:00" shows the date, while "08:30"
                // shows booking_time.
                if (TextUtils.isEmpty(data.getBooking_time2())||data.getBooking_time2().equals("00:00")){
                    startarrivedate.setText(data.getBooking_date());
                }else {
                    startarrivedate.setText(data.getBooking_time());
                }
                estimatedArriveDate.setText(data.getRequired_service_date());
                goodsType.setText(data.getGoods_class_name());
                remark.setText(data.getRemark());
                carrierName.setText(data.getCarrier_name());
                cph.setText(data.getFlight_vehicle_ship_number());
                //totalPackingQuantity,totalWeight,totalVolume若为空不显示,其值为0也不显示
                String total_packing_quantity = data.getTotal_packing_quantity();
                // The test compares strings, so only exactly "0" or an empty value is blanked. A
                // value such as "0.0" is displayed as received. The same rule holds for weight and
                // volume below.
                if (TextUtils.isEmpty(total_packing_quantity) || total_packing_quantity.equals("0")) {
                    totalPackingQuantity.setText("");
                } else {
                    totalPackingQuantity.setText(total_packing_quantity);
                }

                String total_weight = data.getTotal_weight();
                if (TextUtils.isEmpty(total_weight) || total_weight.equals("0")) {
                    totalWeight.setText("");
                } else {
                    totalWeight.setText(total_weight);
                }
                String total_volume = data.getTotal_volume() ;
                if (TextUtils.isEmpty(total_volume)||total_volume.equals("0")){
                    totalVolume.setText("");
                }else {
                    totalVolume.setText(total_volume);
                }

                //若为空不显示，不为空显示
                String driver_full_name = data.getDriver_full_name();
                String driver_mobile = data.getDriver_mobile();
                // Both name and mobile are needed. If either is empty the whole ll_driver row is
                // gone, so a driver name without a mobile is not shown at all.
                if (TextUtils.isEmpty(driver_full_name) || TextUtils.isEmpty(driver_mobile)) {
                    llDriver.setVisibility(View.GONE);
                } else {
                    llDriver.setVisibility(View.VISIBLE);
                    driverFullName.setText(driver_full_name);
                    driverMobile.setText(driver_mobile);
                }

                carrierContactMan.setText(data.getCarrier_contact_man());
                carrierContactWay.setText(data.getCarrier_contact_way());
                // Each company line falls back to the label with "无" when its name is null or
                // empty.
                if (TextUtils.isEmpty(data.getConsignee_name())) {
                    consigneeCompanyName.setText("单位：无");
                } else {
                    consigneeCompanyName.setText("单位：" + data.getConsignee_name());
                }
                if (TextUtils.isEmpty(data.getConsigner_name())) {
                    consignerCompanyName.setText("单位：无");
                } else {
                    consignerCompanyName.setText("单位：" + data.getConsigner_name());
                }
                // node_line is stored for the header click and the dialog. The right header text
                // is made visible and labelled only when the list has entries; otherwise it is
                // hidden, so it cannot be tapped.
                node_line = data.getNode_line();
                if (node_line!=null&&node_line.size()>0) {
                    headerRightText.setVisibility(View.VISIBLE);
                    headerRightText.setText("节点日志");
                }else {
                    headerRightText.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("onError", e.toString());
            }

            @Override
            public void onResponseOtherCase(PreOrderDetailBean response, int id) {
                super.onResponseOtherCase(response, id);
                if (response != null) {
                    ToastUtils.s(response.getText());
                }
            }
        });
    }

    /**
     * Uses the recyclerView field, so it may only be called after showDialog has assigned it;
     * otherwise setLayoutManager would be called on null. Each call builds a new vertical
     * LinearLayoutManager and a new TraceAdapter over the given list.
     */
    private void initRecyclerView(List<SaleOrderDetailBean.DataBean.BottomBean> node_line) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new TraceAdapter(this, node_line);
        recyclerView.setAdapter(mAdapter);
    }
    /**
     * Inflates node_line_dialog afresh on every tap and wraps it in a cancelable AlertDialog. The
     * order matters: recyclerView must be found in this new view before initRecyclerView uses it,
     * and the list is attached before show.
     */
    private void showDialog(List<SaleOrderDetailBean.DataBean.BottomBean> node_line) {
        View view = LayoutInflater.from(this).inflate(R.layout.node_line_dialog, null);
        AlertDialog mDialog = new AlertDialog.Builder(this).setView(view).create();
        mDialog.setCancelable(true);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        initRecyclerView(node_line);
        mDialog.show();
    }

}
