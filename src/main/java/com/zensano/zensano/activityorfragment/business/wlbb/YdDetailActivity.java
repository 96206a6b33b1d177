/*
 * Shows one order's details. onCreate reads a stored cookie and an "id" intent extra, then getData
 * sends both through AppNet.getOrderInfo. The callback's success path copies the returned DataBean
 * into the bound TextViews, hides optional sections that have no data, and hands a non-empty
 * transport list to initRecycler, which attaches a ClysAdapter to the RecyclerView. The other two
 * callback paths only show a toast or write a log line, leaving the views as inflated.
 */
package com.zensano.zensano.activityorfragment.business.wlbb;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.activityorfragment.business.wlbb.bean.YdDetailBean;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

@InjectLayout(R.layout.activity_yd_detail)
public class YdDetailActivity extends BaseTwoActivity {


    @Bind(R.id.header_text)
    TextView headerText;

    @Bind(R.id.ydh)
    TextView ydh;
    @Bind(R.id.zbh)
    TextView zbh;
    @Bind(R.id.start_city)
    TextView startCity;
    @Bind(R.id.end_city)
    TextView endCity;
    @Bind(R.id.fhrdw)
    TextView fhrdw;
    @Bind(R.id.fhlxr)
    TextView fhlxr;
    @Bind(R.id.fhrdh)
    TextView fhrdh;
    @Bind(R.id.fhrdz)
    TextView fhrdz;
    @Bind(R.id.shrdw)
    TextView shrdw;
    @Bind(R.id.shlxr)
    TextView shlxr;
    @Bind(R.id.shrdh)
    TextView shrdh;
    @Bind(R.id.shrdz)
    TextView shrdz;
    @Bind(R.id.thsj)
    TextView thsj;
    @Bind(R.id.thr)
    TextView thr;
    @Bind(R.id.hwmc)
    TextView hwmc;
    @Bind(R.id.hwjs)
    TextView hwjs;
    @Bind(R.id.hwzl)
    TextView hwzl;
    @Bind(R.id.hwtj)
    TextView hwtj;
    @Bind(R.id.jsfs)
    TextView jsfs;
    @Bind(R.id.yf)
    TextView yf;
    @Bind(R.id.yj)
    TextView yj;
    @Bind(R.id.bz)
    TextView bz;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.ll_zbh)
    LinearLayout llZbh;
    @Bind(R.id.ll_clyslb)
    LinearLayout llClyslb;


    /**
     * Value stored under the key "Cookie" through SPUtils; it is passed to the request unchanged.
     */
    private String cookie;

    /**
     * Record key from the intent extra "id". It is null when the starting intent had no such
     * extra, and it is sent as is.
     */
    private String id;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        headerText.setText("运单详情");


        // Disables nested scrolling so the list does not exchange nested scroll events with a
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);

        cookie = SPUtils.getString(this, "Cookie");

        id = getIntent().getStringExtra("id");

        // getData runs after cookie and id are set, because it reads both fields when building the
        // request.
        getData();

    }

    private void getData() {
        // Inside the anonymous callback, the int parameter named id hides the id field, so id
        // there means the callback's argument, not the record key.
        AppNet.getOrderInfo(this, cookie, id, new AppGsonCallback<YdDetailBean>(new RequestModel(this)) {

            @Override
            public void onResponseOK(YdDetailBean response, int id) {
                super.onResponseOK(response, id);

                YdDetailBean.DataBean data = response.getData();

                //运单号
                ydh.setText(data.getBill_no());

                // TextUtils.isEmpty is true for both null and an empty string, so either one hides
                // the whole llZbh row rather than leaving an empty label.
                if (TextUtils.isEmpty(data.getOther_bill_no())) {
                    llZbh.setVisibility(View.GONE);
                } else {
                    llZbh.setVisibility(View.VISIBLE);
                    //子运单号
                    zbh.setText(data.getOther_bill_no());
                }
                //起始网点
                startCity.setText(data.getConsignment_station_name());
                //目的网点
                endCity.setText(data.getReceiving_station_name());
                //发货人信息
                fhrdw.setText("卡号：" + data.getConsigner_client_account());
                fhlxr.setText("联系人：" + data.getConsigner_name());
                fhrdh.setText("电话：" + data.getConsigner_tel());
                fhrdz.setText("地址：" + data.getConsigner_address());
                //收货人信息
                shrdw.setText("卡号：" + data.getConsignee_client_account());
                shlxr.setText("联系人：" + data.getConsignee_name());
                shrdh.setText("电话：" + data.getConsignee_tel());
                shrdz.setText("地址：" + data.getConsignee_address());
                //货物名称
                hwmc.setText(data.getGoods_name());
                //货物件数
                hwjs.setText(data.getTotal_packing_quantity());
                //货物重量
                hwzl.setText(data.getTotal_weight());
                //货物体积
                hwtj.setText(data.getTotal_volume());
                //结算方式
                jsfs.setText(data.getSettlement_mode_text());
                //运费
                yf.setText(data.getFreight_amount());
                //佣金
                yj.setText(data.getCommission());
                //备注
                bz.setText(data.getRemark());
                //提货时间、提货人
                thsj.setText(data.getSign_date());
                thr.setText(data.getSign_man());

                List<YdDetailBean.DataBean.ClysData> transnport_info = data.getTransnport_info();
                // The transport section shows only for a list with at least one entry. A null or
                // empty list hides llClyslb and leaves the RecyclerView without an adapter.
                if (null != transnport_info && transnport_info.size() > 0) {
                    llClyslb.setVisibility(View.VISIBLE);
                    initRecycler(transnport_info);
                } else {
                    llClyslb.setVisibility(View.GONE);
                }


            }

            @Override
            public void onResponseOtherCase(YdDetailBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.s(response.getText());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
            }
        });
    }


    /**
     * Builds a vertical LinearLayoutManager and a ClysAdapter over the given list each time it is
     * called. Rows use yd_detail_clys_item, which must hold every id that ClysAdapter.convert
     * sets.
     */
    private void initRecycler(List<YdDetailBean.DataBean.ClysData> transnport_info) {

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        ClysAdapter myAdapter = new ClysAdapter(R.layout.yd_detail_clys_item, transnport_info);

        recyclerView.setAdapter(myAdapter);

    }


    @OnClick({R.id.header_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
        }
    }
}
