/*
 * Shows a list of rate report names chosen by the "rate" intent extra and opens a detail screen
 * for the tapped row. onCreate sets the header and fills the data list first, then
 * initRecyclerView passes that same list to the adapter, so every row must be added before the
 * adapter is built. The click handler tests rateStr again with the same branches to choose
 * SignRateActivity, a toast or RateActivity for each position.
 */
package com.zensano.zensano.activityorfragment.business.rate;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

@InjectLayout(R.layout.activity_rate_item)
public class RateItemActivtiy extends BaseTwoActivity {
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.recycler)
    RecyclerView recyclerView;
    @Bind(R.id.no_data)
    TextView noData;

    /**
     * Row labels; the adapter shows this same list, and the tapped label is also sent as the
     * "title" extra.
     */
    private List<String> data = new ArrayList<>();
    private String rateStr;
    private String loginname;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateStr=getIntent().getStringExtra("rate");
        loginname = SPUtils.getString(this, "name");
        // Expects the "rate" extra to be present. A value matching none of the branches adds no
        // rows, and the list is hidden in favour of the noData view.
        if (rateStr.equals("bigCustomer") | rateStr.equals("franchiser")) {
            headerText.setText("客户");
            data.add("承运商及时率（发货）");
            data.add("承运商及时率（退货）");
            data.add("客户签收率");
        }else if (rateStr.equals("carrier")) {
            headerText.setText("承运商");
            data.add("承运商及时率");
        }else if (rateStr.equals("ownLogistCenter")|rateStr.equals("ownLogistArea")) {
            headerText.setText("物流仓");
            data.add("承运商及时率（发货）");
            data.add("承运商及时率（退货）");
            data.add("客户签收率");
            // The fourth row is added only when the login name saved under "name" in SPUtils
            // equals this value.
            if (loginname.equals("DE10")) {
                data.add("承运商发货量排行榜");
            }
        }else {
            headerText.setText("网络代理商");
            recyclerView.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }

        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        Adapter recycleAdapter = new Adapter(R.layout.rate_item_item, data);
        recyclerView.setAdapter(recycleAdapter);
        // Position indexes into data, so position 2 is the third label added in onCreate. Example:
        // with rateStr "ownLogistArea", position 2 opens SignRateActivity, position 3 shows a
        // toast and returns, and position 0 falls through to RateActivity with title data.get(0).
        // The carrier branch is empty, so every carrier row goes to RateActivity.
        recycleAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (rateStr.equals("bigCustomer") | rateStr.equals("franchiser")) {
                if (position == 2) {
                    startIntent(SignRateActivity.class, "rate", rateStr, "title", data.get(position));
                    return;
                }
            } else if (rateStr.equals("carrier")) {
            }else if(rateStr.equals("ownLogistCenter")|rateStr.equals("ownLogistArea")){
                if (position == 2) {
                    startIntent(SignRateActivity.class, "rate", rateStr, "title", data.get(position));
                    return;
                }

                if (position == 3) {
                    ToastUtils.s("敬请期待");
                    return;
                }
            }
            startIntent(RateActivity.class, "rate", rateStr, "title", data.get(position));
        });
    }

    class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public Adapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.text1, item);
        }
    }

    /**
     * Clicks on header_left close the activity; no other view id is handled here.
     */
    @OnClick({R.id.header_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
        }
    }
}
