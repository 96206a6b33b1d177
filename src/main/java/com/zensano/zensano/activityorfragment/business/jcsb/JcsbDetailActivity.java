/*
 * Shows the details of one record fetched by id through AppNet.getShopOrderDetail. onCreate reads
 * the state, id and juese extras plus the stored Cookie, toggles two views by state, then calls
 * getData. getData's callback fills the text fields and hides each optional row whose value is
 * empty. Any receipt images go into a three-column grid whose items open BigImageActivity. A jcsb
 * click hands id and juese to JcsbFyActivity.inActivityDialog, and an OK result for request code
 * 255 posts an event and closes the screen.
 */
package com.zensano.zensano.activityorfragment.business.jcsb;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.adapter.OutReportDetailImgAdapter;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.ShopOrderDetailBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;
import com.zensano.zensano.view.BigImageActivity;

import java.util.ArrayList;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import org.greenrobot.eventbus.EventBus;

@InjectLayout(R.layout.activity_jcsb_detail)
public class JcsbDetailActivity extends BaseTwoActivity {

    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.hydh)
    TextView hydh;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.start_city)
    TextView startCity;
    @Bind(R.id.end_city)
    TextView endCity;
    @Bind(R.id.fhdw)
    TextView fhdw;
    @Bind(R.id.lxr)
    TextView fhdwlxr;
    @Bind(R.id.shdw)
    TextView shdw;
    @Bind(R.id.shdw_lxr)
    TextView shdwlxr;
    @Bind(R.id.hwmc)
    TextView hwmc;
    @Bind(R.id.hwjs)
    TextView hwjs;
    @Bind(R.id.hwzl)
    TextView hwzl;
    @Bind(R.id.hwtj)
    TextView hwtj;
    @Bind(R.id.qysj)
    TextView qysj;
    @Bind(R.id.yjddsj)
    TextView yjddsj;
    @Bind(R.id.sjddsj)
    TextView sjddsj;
    @Bind(R.id.jcbh)
    TextView jcbh;
    @Bind(R.id.mt)
    TextView mt;
    @Bind(R.id.jcsb)
    TextView jcsb;
    @Bind(R.id.dfje)
    TextView dfje;
    @Bind(R.id.dfjcf)
    TextView dfjcf;
    @Bind(R.id.dfqtf)
    TextView dfqtf;
    @Bind(R.id.ll_hdzp)
    LinearLayout llHdzp;
    @Bind(R.id.ll_dfje)
    LinearLayout llDfje;
    @Bind(R.id.ll_dfjcf)
    LinearLayout llDfjcf;
    @Bind(R.id.ll_dfqtf)
    LinearLayout llDfqtf;
    @Bind(R.id.ll_yjddsj)
    LinearLayout llYjddsj;
    @Bind(R.id.ll_sjddsj)
    LinearLayout llSjddsj;
    @Bind(R.id.ll_jcbh)
    LinearLayout llJcbh;
    @Bind(R.id.ll_mt)
    LinearLayout llMt;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * cookie, id and juese are set only in onCreate, from SPUtils and the launching intent. After
     * that, getData and onViewClicked only read them.
     */
    private String cookie;
    private String id;
    private String juese;
    private ShopOrderDetailBean.DataBean data;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headerText.setText("运单详情");
        // This listener and onViewClicked's header_left case both end in finish(), so the header
        // button closes the screen whichever listener is in place.
        headerLeft.setOnClickListener(view -> finish());
        cookie = SPUtils.getString(this, "Cookie");
        Intent intent = getIntent();
        String state = intent.getStringExtra("state");
        id = intent.getStringExtra("id");
        juese = intent.getStringExtra("juese");
        // The intent must carry a state extra, because equals is called on it directly. "0" shows
        // jcsb and hides llHdzp, "1" does the reverse, and any other value leaves both as the
        // layout sets them.
        if (state.equals("0")) {
            jcsb.setVisibility(View.VISIBLE);
            llHdzp.setVisibility(View.GONE);
        } else if (state.equals("1")) {
            jcsb.setVisibility(View.GONE);
            llHdzp.setVisibility(View.VISIBLE);
        }
        // getData runs after the state-based choice. Its callback then sets llHdzp again from the
        // image list, so a state of "0" can still end with that row visible once images arrive.
        getData();
    }

    private void getData() {
        // Both overrides call super first, so the base callback's own handling, built on a
        // RequestModel of this activity, still runs before the views are touched.
        AppNet.getShopOrderDetail(this, id, cookie, new AppGsonCallback<ShopOrderDetailBean>(new RequestModel(this)) {
            @Override
            public void onResponseOK(ShopOrderDetailBean response, int id) {
                super.onResponseOK(response, id);
                data = response.getData();
                hydh.setText("货运单号：" + data.getBill_no());
                String warehouse_entry_coding = data.getWarehouse_entry_coding();
                // Each optional value gets the same treatment: its row is hidden when
                // TextUtils.isEmpty is true for null or "", and otherwise shown and filled. For
                // example, a null warehouse_entry_coding sets llJcbh to GONE and leaves jcbh's
                // text unchanged.
                if (TextUtils.isEmpty(warehouse_entry_coding)) {
                    llJcbh.setVisibility(View.GONE);
                } else {
                    llJcbh.setVisibility(View.VISIBLE);
                    jcbh.setText(warehouse_entry_coding);
                }
                String shipping_mark_content = data.getShipping_mark_content();
                if (TextUtils.isEmpty(shipping_mark_content)) {
                    llMt.setVisibility(View.GONE);
                } else {
                    llMt.setVisibility(View.VISIBLE);
                    mt.setText(shipping_mark_content);
                }
                time.setText(data.getBill_date());
                startCity.setText(data.getConsignment_station_name());
                endCity.setText(data.getReceiving_station_name());
                fhdw.setText(data.getConsigner_name());
                String consigner_tel = data.getConsigner_tel();
                String consigner_mobile1;
                // A null or empty phone number becomes "", so the concatenation below never
                // appends the word null. The name and number are joined with no separator, so a
                // name A with number 123 shows as A123.
                if (TextUtils.isEmpty(consigner_tel)) {
                    consigner_mobile1 = "";
                } else {
                    consigner_mobile1 = consigner_tel;
                }
                fhdwlxr.setText(data.getConsigner_man() + consigner_mobile1);
                shdw.setText(data.getConsignee_name());
                String consignee_mobile = data.getConsignee_tel();
                String consignee_mobile1;
                if (TextUtils.isEmpty(consignee_mobile)) {
                    consignee_mobile1 = "";
                } else {
                    consignee_mobile1 = consignee_mobile;
                }
                shdwlxr.setText(data.getConsignee_man() + consignee_mobile1);
                hwmc.setText(data.getGoods_name());
                // Appending "" turns the value into a String before it reaches setText. If a
                // getter returned an int, passing it directly would select setText's
                // string-resource-id overload instead.
                hwjs.setText(data.getTotal_packing_quantity() + "");
                hwzl.setText(data.getTotal_weight() + "");
                hwtj.setText(data.getTotal_volume() + "");
                qysj.setText(data.getStart_departing_date());
                String estimated_arrive_date = data.getEstimated_arrive_date();
                if (TextUtils.isEmpty(estimated_arrive_date)) {
                    llYjddsj.setVisibility(View.GONE);
                } else {
                    llYjddsj.setVisibility(View.VISIBLE);
                    yjddsj.setText(estimated_arrive_date);
                }
                String actual_arrive_date = data.getActual_arrive_date();
                if (TextUtils.isEmpty(actual_arrive_date)) {
                    llSjddsj.setVisibility(View.GONE);
                } else {
                    llSjddsj.setVisibility(View.VISIBLE);
                    sjddsj.setText(actual_arrive_date);
                }
                List<String> return_receipt_img = data.getReturn_receipt_img();
                // Only null hides the row. An empty list still makes llHdzp visible and builds an
                // empty grid.
                if (return_receipt_img == null) {
                    llHdzp.setVisibility(View.GONE);
                } else {
                    llHdzp.setVisibility(View.VISIBLE);
                    initRecyclerView(return_receipt_img);

                }
                String consignee_arrive_pay_amount = data.getConsignee_arrive_pay_amount();
                if (TextUtils.isEmpty(consignee_arrive_pay_amount)) {
                    llDfje.setVisibility(View.GONE);
                } else {
                    llDfje.setVisibility(View.VISIBLE);
                    dfje.setText(consignee_arrive_pay_amount);
                }
                // The fees the warehouse-entry report stored, shown like the amount above.
                String agent_warehouse_entry_fee = data.getAgent_warehouse_entry_fee();
                if (TextUtils.isEmpty(agent_warehouse_entry_fee)) {
                    llDfjcf.setVisibility(View.GONE);
                } else {
                    llDfjcf.setVisibility(View.VISIBLE);
                    dfjcf.setText(agent_warehouse_entry_fee);
                }
                String agent_else_fee = data.getAgent_else_fee();
                if (TextUtils.isEmpty(agent_else_fee)) {
                    llDfqtf.setVisibility(View.GONE);
                } else {
                    llDfqtf.setVisibility(View.VISIBLE);
                    dfqtf.setText(agent_else_fee);
                }

            }

            @Override
            public void onResponseOtherCase(ShopOrderDetailBean response, int id) {
                super.onResponseOtherCase(response, id);
                // For any reply not handled as OK, the server's text is shown as a toast. No
                // fields are filled in that case, so they keep their layout contents.
                ToastUtils.s(response.getText());
            }
        });
    }

    /**
     * Sets a fresh three-column grid and adapter on each call, so seven images lay out as rows of
     * 3, 3 and 1. The list passed in must really be an ArrayList, or the cast in the click handler
     * throws ClassCastException.
     */
    private void initRecyclerView(List<String> img_file) {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        OutReportDetailImgAdapter outReportDetailImgAdapter = new OutReportDetailImgAdapter(R.layout.activity_out_report_detail_img_item, img_file, this);
        recyclerView.setAdapter(outReportDetailImgAdapter);
        // A tap passes the whole list, the type tag and the tapped position, so the viewer can
        // open at that image.
        outReportDetailImgAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(JcsbDetailActivity.this, BigImageActivity.class);
            intent.putStringArrayListExtra("imageList", (ArrayList<String>) img_file);
            intent.putExtra("type", "outReport");
            intent.putExtra("posi", position);
            startActivity(intent);
        });

    }

    @OnClick({R.id.header_left, R.id.jcsb})
    public void onViewClicked(View view) {
        // The switch has no default case, so a click on any view other than these two does
        // nothing.
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.jcsb:
                JcsbFyActivity.inActivityDialog(this, id, juese);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 255 combined with RESULT_OK is acted on; any other result is ignored.
        // It posts the string cg on the default EventBus for its subscribers, then closes this
        // screen.
        if (requestCode == 255 && resultCode == RESULT_OK) {
            EventBus.getDefault().post("cg");
            finish();
        }
    }
}
