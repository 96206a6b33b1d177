/*
 * Shows a paged, totalled table of per-branch figures, fetched from the server one page at a time.
 * The first time the fragment becomes visible, it builds the column definitions and requests page
 * 1 with the start time from its arguments. Each successful response renumbers the rows and
 * rebuilds the table data from those columns. The left and right controls and the filter callback
 * change the requested page or the filter and fetch again. pager holds the page being requested
 * and dataPage the last page actually shown, so a failed request can fall back to dataPage.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.qtbb.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.PageTableData;
import com.bin.david.form.utils.DensityUtils;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseLazyFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.qtbb.bean.ZxfhlBean;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ZxfhlFragment extends BaseLazyFragment implements Filter {
    @Bind(R.id.smarttabel)
    SmartTable smartTable;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.ll_data)
    LinearLayout llData;
    @Bind(R.id.pagenum)
    TextView pageNum;
    /**
     * Rebuilt from scratch for every page that returns rows; it is null until the first successful
     * response.
     */
    private PageTableData<ZxfhlBean.DataBean> tableData;
    private String cookie;

    /**
     * Page most recently requested, which can run ahead of dataPage until the response arrives.
     */
    private int pager;
    /**
     * Last page whose rows were put into the table; setData uses it as the offset for row numbers.
     */
    private int dataPage = 1;
    private String numberText;
    /**
     * Filter values sent with each request; onSelectSureDay replaces both.
     */
    private String formatstarts = "";
    private String Dispatchs = "";

    //  序号
    private Column number;
    //    网点名称
    private Column branch_name;
    //年开单量
    private Column order_count;
    //年发货量
    private Column total_weight;
    //全部客户数
    private Column consigner_count;
    //上年客户数
    private Column consigner_count_old;
    //年发车数
    private Column truck_count;
    //年运费收入
    private Column freight_amount;
    private Column order_count_month;
    private Column order_count_day;
    private Column total_weight_month;
    private Column total_weight_day;
    private Column consigner_rate;
    private Column truck_count_month;
    private Column truck_fee_cost;
    private Column truck_fee_cost_month;
    private Column truck_fee_cost_day;
    private Column freight_amount_month;
    private Column freight_amount_day;
    private Column profit;
    private Column profit_month;
    private Column profit_day;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ydmx;
    }

    /**
     * The start time is kept in the arguments bundle, and initData reads it back under the same
     * key.
     */
    public static ZxfhlFragment getInstance(String starttime) {
        ZxfhlFragment sf = new ZxfhlFragment();
        Bundle b = new Bundle();
        b.putString("starttime", starttime);
        sf.setArguments(b);
        return sf;
    }

    @Override
    protected void initView() {
    }

    /**
     * Called every time visibility changes, but initData only builds and loads on its first pass.
     */
    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            initData();
        }
    }

    private void initData() {
        String starttime = getArguments().getString("starttime");
        // Only the first load takes the start time from the arguments; after that formatstarts
        // keeps whatever onSelectSureDay last set.
        if (!isFirst) formatstarts = starttime;

        int padding = DensityUtils.dp2px(getActivity(), 10);
        smartTable.getConfig().setVerticalPadding(padding);
        //列标题上下行间距
        smartTable.getConfig().setColumnTitleVerticalPadding(padding);

        cookie = SPUtils.getString(getActivity(), "Cookie");
        // Columns must exist before any response arrives, because setData passes them to the table
        // data; that is why initTable runs before getData.
        if (!isFirst) {
            pager = 1;
            initTable();
            getData(pager);
            isFirst = true;
        }
    }


    /*
     * 获取数据
     * */
    private void getData(final int page) {
        // page is captured by the callback, so each response is checked against the page it was
        // requested for, not the current value of pager.
        AppNet.getListBranchWeight(this, cookie, page + "", formatstarts, Dispatchs, new AppGsonCallback<ZxfhlBean>(new RequestModel(getActivity())) {
            @Override
            public void onResponseOK(ZxfhlBean response, int id) {
                super.onResponseOK(response, id);
                List<ZxfhlBean.DataBean> data = response.getData();
                // An empty first page switches to the no-data view; empty later pages leave the
                // current rows on screen.
                if (page == 1 && (data == null || data.size() == 0)) {
                    llData.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                } else {
                    llData.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                    if (data != null && data.size() > 0) {
                        pageNum.setText("第" + page + "页");
                        dataPage = page;
                        setData(data);
                    } else {
                        // A page past the end returns no rows, so pager steps back to the page
                        // still shown. Right-clicking from page 3 to page 4 and getting nothing
                        // leaves pager at 3.
                        if (page != 1) {
                            pager--;
                            ToastUtils.s("暂无数据");
                        } else {
                            ToastUtils.s("已是第一页");
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
                // Reverts only when no newer request has changed pager meanwhile. With dataPage 3,
                // a failed request for page 4 sets pager back to 3.
                if (page == pager) {
                    pager = dataPage;
                }
            }
        });
    }

    /**
     * Copies each row into a new bean whose first value is the running row number, then wraps them
     * all in new table data with the columns in display order.
     */
    private void setData(List<ZxfhlBean.DataBean> data) {
        List<ZxfhlBean.DataBean> lbData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Row numbers continue across pages as if each page holds 200 rows: the first row of
            // page 2 gets (2-1)*200+0+1 = 201.
            numberText = ((dataPage - 1) * 200 + i + 1) + "";
            ZxfhlBean.DataBean jsmlBean = data.get(i);
            ZxfhlBean.DataBean tableBean = new ZxfhlBean.DataBean(numberText, jsmlBean.getBranch_name(), jsmlBean.getOrder_count(),
                    jsmlBean.getTotal_weight(), jsmlBean.getConsigner_count(), jsmlBean.getConsigner_count_old(), jsmlBean.getTruck_count(), jsmlBean.getFreight_amount(),
                    jsmlBean.getTruck_fee_cost1(), jsmlBean.getTruck_fee_cost2(), jsmlBean.getOrder_count_month(), jsmlBean.getOrder_count_day(), jsmlBean.getTotal_weight_month(),
                    jsmlBean.getTotal_weight_day(), jsmlBean.getConsigner_rate(), jsmlBean.getTruck_count_month(), jsmlBean.getTruck_fee_cost(), jsmlBean.getTruck_fee_cost_month(),
                    jsmlBean.getTruck_fee_cost_day(), jsmlBean.getFreight_amount_month(), jsmlBean.getFreight_amount_day(), jsmlBean.getProfit(), jsmlBean.getProfit_month(),
                    jsmlBean.getProfit_day());
            lbData.add(tableBean);
        }
        tableData = new PageTableData<ZxfhlBean.DataBean>("测试", lbData, number, branch_name, order_count,
                total_weight, consigner_count, consigner_count_old, truck_count, freight_amount, order_count_month,
                order_count_day, total_weight_month, total_weight_day, consigner_rate, truck_count_month,
                truck_fee_cost, truck_fee_cost_month, truck_fee_cost_day, freight_amount_month, freight_amount_day,
                profit, profit_month, profit_day);
        initCl();
    }


    /**
     * Applies the style settings and turns on the count row for the columns flagged with
     * setAutoCount, then hands the new data to the table to draw.
     */
    private void initCl() {
        smartTable.getConfig().setShowTableTitle(false);
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);
        //内容文字大小/颜色
        smartTable.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        //字段标题的文字格式
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        //合计格式
        smartTable.getConfig().setCountStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 16), Color.BLACK));
        //标题背景色
        smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#fafafa")));

        tableData.setShowCount(true);

        smartTable.setTableData(tableData);
    }

    /**
     * The second argument of each Column names the bean field whose value fills that column, so it
     * has to match a field of ZxfhlBean.DataBean.
     */
    private void initTable() {
        number = new Column<>("序号", "number");
        // Fixed keeps the row-number column in place while the other columns scroll sideways.
        number.setFixed(true);
        number.setAutoCount(true);

        branch_name = new Column<>("网点名称", "branch_name");

        order_count = new Column<>("年开单量", "order_count");
        order_count.setAutoCount(true);

        total_weight = new Column<>("年发货量", "total_weight");
        total_weight.setAutoCount(true);

        consigner_count = new Column<>("全部客户数", "consigner_count");
        consigner_count.setAutoCount(true);

        consigner_count_old = new Column<>("上年客户数", "consigner_count_old");
        consigner_count_old.setAutoCount(true);

        truck_count = new Column<>("年发车数", "truck_count");
        truck_count.setAutoCount(true);

        freight_amount = new Column<>("年运费收入", "freight_amount");
        freight_amount.setAutoCount(true);

        order_count_month = new Column<>("月均开单量", "order_count_month");
        order_count_month.setAutoCount(true);

        order_count_day = new Column<>("日均开单量", "order_count_day");
        order_count_day.setAutoCount(true);

        total_weight_month = new Column<>("月发货量", "total_weight_month");
        total_weight_month.setAutoCount(true);

        total_weight_day = new Column<>("日发货量", "total_weight_day");
        total_weight_day.setAutoCount(true);

        consigner_rate = new Column<>("年增长客户数", "consigner_rate");
        consigner_rate.setAutoCount(true);

        truck_count_month = new Column<>("月均发车数", "truck_count_month");
        truck_count_month.setAutoCount(true);

        truck_fee_cost = new Column<>("年运营成本", "truck_fee_cost");
        truck_fee_cost.setAutoCount(true);

        truck_fee_cost_month = new Column<>("月均运营成本", "truck_fee_cost_month");
        truck_fee_cost_month.setAutoCount(true);

        truck_fee_cost_day = new Column<>("日均运营成本", "truck_fee_cost_day");
        truck_fee_cost_day.setAutoCount(true);

        freight_amount_month = new Column<>("月均运费收入", "freight_amount_month");
        freight_amount_month.setAutoCount(true);

        freight_amount_day = new Column<>("日均运费收入", "freight_amount_day");
        freight_amount_day.setAutoCount(true);

        profit = new Column<>("年毛利润", "profit");
        profit.setAutoCount(true);
        profit_month = new Column<>("月均毛利润", "profit_month");
        profit_month.setAutoCount(true);
        profit_day = new Column<>("日均毛利润", "profit_day");
        profit_day.setAutoCount(true);
    }

    /**
     * A new filter always restarts at page 1. The Waybill argument, not startTime, becomes the
     * start filter, and endTime is not used here.
     */
    @Override
    public void onSelectSureDay(String startTime, String endTime, String Waybill, String Dispatch) {
        pager = 1;
        formatstarts = Waybill;
        Dispatchs = Dispatch;
        getData(pager);
    }

    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                // Going left stops at page 1. Going right has no upper limit here; an empty
                // response pulls pager back.
                if (pager >= 2) {
                    pager--;
                    getData(pager);
                } else {
                    ToastUtils.s("已经是第一页");
                }
                break;
            case R.id.right:
                pager++;
                getData(pager);
                break;
        }
    }
}
