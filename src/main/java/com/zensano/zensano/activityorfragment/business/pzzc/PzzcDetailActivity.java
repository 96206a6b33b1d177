/*
 * Shows one record fetched by id and lets the user switch between a scrolling detail pane and a
 * list pane. onCreate reads the id from the intent and a stored cookie, then getData sends the
 * request. On success, the callback stores the response's DataBean in data and calls setXq to fill
 * the detail views. onViewClicked restyles the two tabs and calls setXq or setLb. Both methods
 * read the shared data field and cope with it still being null before the response arrives.
 */
package com.zensano.zensano.activityorfragment.business.pzzc;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

@InjectLayout(R.layout.fragment_hwxq)
public class PzzcDetailActivity extends BaseTwoActivity {


    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.dh)
    TextView dh;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.start_city)
    TextView startCity;
    @Bind(R.id.end_city)
    TextView endCity;
    @Bind(R.id.ydfs)
    TextView ydfs;
    @Bind(R.id.zjs)
    TextView zjs;
    @Bind(R.id.zzl)
    TextView zzl;
    @Bind(R.id.ztj)
    TextView ztj;
    @Bind(R.id.cfsj)
    TextView cfsj;
    @Bind(R.id.yjddsj)
    TextView yjddsj;
    @Bind(R.id.sjddsj)
    TextView sjddsj;
    @Bind(R.id.cyskh)
    TextView cyskh;
    @Bind(R.id.cysmc)
    TextView cysmc;
    @Bind(R.id.cyslxr)
    TextView cyslxr;
    @Bind(R.id.cyslxfs)
    TextView cyslxfs;
    @Bind(R.id.cc)
    TextView cc;
    @Bind(R.id.ch)
    TextView ch;
    @Bind(R.id.sj)
    TextView sj;
    @Bind(R.id.sjlxfs)
    TextView sjlxfs;
    @Bind(R.id.ll_ydlb)
    LinearLayout llYdlb;
    @Bind(R.id.recycler)
    RecyclerView recyclerView;
    @Bind(R.id.tv_pzdxq)
    TextView pzdxqTv;
    @Bind(R.id.tv_ydlb)
    TextView ydlbTv;
    @Bind(R.id.pzdxq)
    ScrollView pzdxqScroll;
    @Bind(R.id.no_data)
    TextView noData;
    /**
     * Taken from the intent extra "id" and sent unchanged; if the caller omitted the extra, it is
     * null.
     */
    private String id;
    private String cookie;
    /**
     * Null until the first successful response. Both panes check for that case before reading it.
     */
    private PzzcDetailBean.DataBean data;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // headerText is used on the next line, so the views must already be bound when the
        // superclass call returns.
        super.onCreate(savedInstanceState);
        headerText.setText("配载装车详情");
        id = getIntent().getStringExtra("id");
        // The value saved under the key "Cookie" is sent with the detail request.
        cookie = SPUtils.getString(this, "Cookie");
        getData();
    }

    private void getData() {
        // The callback runs when the request completes. Until then, a tab tap sees data as null.
        AppNet.getShopTransportTruckDetail(this, cookie, id, new AppGsonCallback<PzzcDetailBean>(new RequestModel(this)) {
            @Override
            public void onResponseOK(PzzcDetailBean response, int id) {
                super.onResponseOK(response, id);
                data = response.getData();
                // setXq also shows the detail pane and hides the list pane, whichever tab is
                // highlighted at that moment.
                setXq();
            }

            @Override
            public void onResponseOtherCase(PzzcDetailBean response, int id) {
                super.onResponseOtherCase(response, id);
                // Only a toast with the response text; data keeps its earlier value, null on a
                // first load.
                ToastUtils.s(response.getText());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // The error is only logged, so the user sees the panes without filled-in values.
                Log.e("OkHttpRequest", e.toString());
            }
        });
    }

    private void initYdlb(List<PzzcDetailBean.DataBean.Ydlb> details) {
        // A new layout manager and adapter are created on every tap of the list tab, so the list
        // is rebuilt from the current data each time.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        YdlbAdapter myAdapter = new YdlbAdapter(R.layout.rwd_item, details, "detail");
        recyclerView.setAdapter(myAdapter);
    }

    @OnClick({R.id.header_left, R.id.tv_pzdxq, R.id.tv_ydlb})
    public void onViewClicked(View view) {
        // Each case matches one of the three ids bound in @OnClick. Any other id falls through and
        // does nothing.
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            // The selected tab gets white text and a "select" drawable, and the other tab gets
            // #333333 text and a "normal" drawable. The tv_ydlb case mirrors this.
            case R.id.tv_pzdxq:
                pzdxqTv.setTextColor(Color.WHITE);
                pzdxqTv.setBackgroundResource(R.drawable.bg_select_lef);
                ydlbTv.setTextColor(Color.parseColor("#333333"));
                ydlbTv.setBackgroundResource(R.drawable.bg_normal_right);
                setXq();
                break;
            case R.id.tv_ydlb:
                pzdxqTv.setTextColor(Color.parseColor("#333333"));
                pzdxqTv.setBackgroundResource(R.drawable.bg_normal_left);
                ydlbTv.setTextColor(Color.WHITE);
                ydlbTv.setBackgroundResource(R.drawable.bg_select_right);
                setLb();
                break;
        }
    }

    private void setLb() {
        // The list pane is shown before data is checked, so opening it early gives the noData text
        // instead of a blank pane.
        pzdxqScroll.setVisibility(View.GONE);
        llYdlb.setVisibility(View.VISIBLE);
        // data is still null until the detail request has answered
        List<PzzcDetailBean.DataBean.Ydlb> details = data == null ? null : data.getDetails();
        // Both null and empty details lead to noData. For example, with data still null, or with a
        // details list of size 0, the recycler stays hidden.
        if (details != null && details.size() != 0) {
            noData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            initYdlb(details);
        } else {
            noData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void setXq() {
        pzdxqScroll.setVisibility(View.VISIBLE);
        llYdlb.setVisibility(View.GONE);
        // The pane switch above still happens. Only filling the texts waits for data.
        if (data == null) {
            return;
        }
        dh.setText("单号：" + data.getNo());
        time.setText(data.getBill_date());
        startCity.setText(data.getStart_branch_name());
        endCity.setText(data.getEnd_branch_name());
        // Appending "" gives a String whatever the getter returns, so setText never receives an
        // int, which it would treat as a resource id.
        ydfs.setText(data.getTotal_order_count() + "");
        zjs.setText(data.getTotal_packing_quantity() + "");
        zzl.setText(data.getTotal_weight() + "");
        ztj.setText(data.getTotal_volume() + "");

        cfsj.setText(data.getDeparture_date());
        yjddsj.setText(data.getExpected_arrival_date());
        sjddsj.setText(data.getActual_arrival_date());

        cyskh.setText(data.getTruck_carrier_account());
        cysmc.setText(data.getTruck_carrier_name());
        cyslxr.setText(data.getContact_man());
        cyslxfs.setText(data.getContact_way());

        cc.setText(data.getDeparture_batch());
        ch.setText(data.getFlight_number());

        sj.setText(data.getDriver_name());
        sjlxfs.setText(data.getDriver_mobile());
    }
}
