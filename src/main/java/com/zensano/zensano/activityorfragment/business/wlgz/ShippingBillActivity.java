/*
 * Shows the goods lines of one shipping bill whose id comes from the "id" extra of the starting
 * Intent. onCreate builds the adapter and then calls initview, which reads the id, starts an
 * automatic refresh and attaches a refresh listener that calls loadData. The detail list from the
 * response replaces the rows. No page number is sent, so each refresh reloads the whole list.
 */
package com.zensano.zensano.activityorfragment.business.wlgz;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseRecyclerAdapter;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.activityorfragment.base.SmartViewHolder;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.DeliveryOrderDetailBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

@InjectLayout(R.layout.activity_shipping_bill)
public class ShippingBillActivity extends BaseTwoActivity {

    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    private Intent intent;
    /**
     * Bill id from the "id" extra, sent as the request key; it is null if the extra is absent.
     */
    private String id;
    //刷新适配器
    private BaseRecyclerAdapter<DeliveryOrderDetailBean.DataBean.DetailsBean> mAdapter;
    /**
     * Set to true on every refresh and never to false here, so every response replaces the rows.
     */
    private boolean isRefresh = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //adpter
        initAdapter();

        // initAdapter runs first, so mAdapter exists before the first refresh's response arrives.
        initview();
    }

    private void initAdapter() {

        recyclerView.setAdapter(mAdapter = new BaseRecyclerAdapter<DeliveryOrderDetailBean.DataBean.DetailsBean>(R.layout.shippingbill_item) {
            // Line number and quantity are turned into strings by appending "" so that setText
            // receives text.
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, DeliveryOrderDetailBean.DataBean.DetailsBean model, int position) {
                //行号
                holder.setText(R.id.line, model.getLine_number() + "");
                //商品编码
                holder.setText(R.id.code, model.getGoods_code());
                //品名
                holder.setText(R.id.name, model.getGoods_name());
                //数量
                holder.setText(R.id.num, model.getQuantity() + "");
            }
        });

    }


    private void initview() {
        headerText.setText("运单商品明细");
        intent = getIntent();
        id = intent.getStringExtra("id");

        if (refreshLayout != null) {
            //自动刷新
            refreshLayout.autoRefresh();
            //刷新监听
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    isRefresh = true;
                    loadData();
                }
            });
        }
    }


    public void loadData() {
        listShopOrderProducts(id);
    }

    //订单商品
    public void listShopOrderProducts(String id) {
        AppNet.listShopOrderProducts(c, id, SPUtils.getString(c, "Cookie"), new AppGsonCallback<DeliveryOrderDetailBean>(new RequestModel(c).
                setShowProgress(false)) {
            @Override
            public void onResponseOK(DeliveryOrderDetailBean data, int id) {
                super.onResponseOK(data, id);
                // Details are read before the try block; only the adapter and indicator calls
                // below are inside it.
                List<DeliveryOrderDetailBean.DataBean.DetailsBean> details = data.getData().getDetails();

                try {
                    List<DeliveryOrderDetailBean.DataBean.DetailsBean> beans = details;
                    if (isRefresh) {
                        mAdapter.refresh(beans);
                        // 1000 decides the end state: 25 rows mark no more data, while 1000 or
                        // more leave the layout open.
                        if (beans.size() < 1000) {
                            refreshLayout.finishRefreshWithNoMoreData();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // Stops both indicators after every request; the null check covers a response that
                // arrives after unbind cleared the field.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponseOtherCase(DeliveryOrderDetailBean data, int id) {
                super.onResponseOtherCase(data, id);
                // For a non-OK answer the indicators are stopped here as well, and onAfter stops
                // them again afterwards.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * The back icon closes the activity; the ViewBinder wires this method to the click.
     */
    @OnClick(R.id.header_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
        }
    }
}
