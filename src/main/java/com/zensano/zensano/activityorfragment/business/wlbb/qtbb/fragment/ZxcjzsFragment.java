/*
 * Shows a paged table of per-branch vehicle freight figures. Each page comes from
 * AppNet.getListBranchVehiclePrice with the saved cookie, the page number, a start time and two
 * filter strings, and the rows are drawn in a SmartTable with a totals row. On first becoming
 * visible, the columns are built once and page 1 is loaded. After that, the left and right arrows
 * step the page and onSelectSureDay replaces the filters and restarts at page 1. pager is the page
 * last asked for and dataPage the last page that returned rows, and the response callbacks bring
 * pager back into line with dataPage when a request finds nothing or fails.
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
import com.zensano.zensano.activityorfragment.business.wlbb.qtbb.bean.ZxcjzsBean;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ZxcjzsFragment extends BaseLazyFragment implements Filter {

    @Bind(R.id.smarttabel)
    SmartTable smartTable;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.ll_data)
    LinearLayout llData;
    @Bind(R.id.pagenum)
    TextView pageNum;

    private PageTableData tableData;
    /**
     * The Column objects are created once in initTable and reused for every page, so setData must
     * not run before initTable.
     */
    private Column number;
    private Column start_branch_name;
    private Column receiving_station_name;
    private Column total_weight;
    private Column total_freight;
    private Column truck_count;
    private Column avg_freight;
    private Column max_freight;
    private Column min_freight;
    private Column truck_count_month;
    private Column truck_count_day;
    /**
     * Page currently requested; it can run ahead of dataPage until a response confirms it or rolls
     * it back.
     */
    private int pager;
    /**
     * Page whose rows are on screen; it is used for row numbering and to restore pager after a
     * failed request.
     */
    private int dataPage = 1;
    private String cookie;
    private String numberText;
    /**
     * Filter values sent with every request. formatstarts is first set from the "starttime"
     * argument; all three are replaced by onSelectSureDay.
     */
    private String formatstarts = "";
    private String Waybills = "";
    private String Dispatchs = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ydmx;
    }

    /**
     * initData reads "starttime" from the arguments, so the fragment must be created through this
     * factory.
     */
    public static ZxcjzsFragment getInstance(String starttime) {
        ZxcjzsFragment sf = new ZxcjzsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("starttime", starttime);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            initData();
        }
    }

    /**
     * Runs on every visibility change. Padding and cookie are reapplied each time, but
     * formatstarts, columns and the first load are set only once.
     */
    private void initData() {
        String starttime = getArguments().getString("starttime");
        int px = DensityUtils.dp2px(getActivity(), 10);//竖直方向间距
        smartTable.getConfig().setVerticalPadding(px);
        smartTable.getConfig().setColumnTitleVerticalPadding(px);
        cookie = SPUtils.getString(getActivity(), "Cookie");
        // isFirst is inherited and set once the first load starts, so later visibility changes
        // reapply padding but don't reset the page or refetch.
        if (!isFirst) {
            formatstarts = starttime;
            pager = 1;
            initTable();
            getData(pager);
            isFirst = true;
        }
    }

    private void getData(final int page) {
        AppNet.getListBranchVehiclePrice(ZxcjzsFragment.this, cookie, page + "", formatstarts, Waybills, Dispatchs, new AppGsonCallback<ZxcjzsBean>(new RequestModel(getActivity())) {

            @Override
            public void onResponseOK(ZxcjzsBean response, int id) {
                super.onResponseOK(response, id);
                List<ZxcjzsBean.DataBean> data = response.getData();
                // An empty page 1 replaces the table with the no-data view. An empty later page
                // keeps the current rows and steps pager back; for example, moving right from page
                // 3 to an empty page 4 returns pager to 3.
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
                // A failure rolls back only if it is for the latest requested page. For example,
                // if page 4 fails while pager is 4 and page 3 is shown, pager becomes 3. A stale
                // failure leaves pager alone.
                if (page == pager) {
                    pager = dataPage;
                }
            }
        });
    }

    /**
     * Rebuilds the whole table for one page: each row is copied into a new bean whose first field
     * is its running row number, then a fresh PageTableData replaces the previous one.
     */
    private void setData(List<ZxcjzsBean.DataBean> data) {
        List<ZxcjzsBean.DataBean> lbData = new ArrayList<>();
        for (int j = 0; j < data.size(); j++) {
            // Row numbers assume 200 rows per page: on page 2 the first row is 201. This reads the
            // page of the response being shown, not the pager field.
            numberText = (j + 1 + (dataPage - 1) * 200) + "";
            ZxcjzsBean.DataBean Beanl = data.get(j);
            ZxcjzsBean.DataBean DataBean = new ZxcjzsBean.DataBean(
                    numberText,//编号
                    Beanl.getStart_branch_name(),//起点
                    Beanl.getTotal_weight(),
                    Beanl.getTotal_freight(),
                    Beanl.getTruck_count(),
                    Beanl.getAvg_freight(),
                    Beanl.getMax_freight(),
                    Beanl.getMin_freight(),
                    Beanl.getTruck_count_month(),
                    Beanl.getTruck_count_day(),
                    Beanl.getReceiving_station_name());//目的地


            lbData.add(DataBean);
        }

        // The on-screen column order follows this argument list, not the bean constructor, where
        // receiving station comes last.
        tableData = new PageTableData<>("测试", lbData, number, start_branch_name, receiving_station_name, total_weight, total_freight,
                truck_count, avg_freight, max_freight, min_freight, truck_count_month, truck_count_day);
        initCl();
    }

    /**
     * The styling is reapplied on each page load. setShowCount adds a totals row for the columns
     * marked with setAutoCount in initTable.
     */
    private void initCl() {
        smartTable.getConfig().setShowTableTitle(false);
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);
        smartTable.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));//设置字体大小，颜色
        smartTable.getConfig().setCountStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 16), Color.BLACK));

        smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#fafafa")));//设置列标题背景颜色

        tableData.setShowCount(true);
        smartTable.setTableData(tableData);
    }

    private void initTable() {

        // The second Column argument is the bean field each column reads. The number column is
        // fixed so it stays in view while scrolling sideways.
        number = new Column<>("序号", "number");
        number.setFixed(true);
        number.setAutoCount(true);
        start_branch_name = new Column<>("开始网点", "start_branch_name");
        receiving_station_name = new Column<>("收货站", "receiving_station_name");
        total_weight = new Column<>("载货量", "total_weight");
        total_weight.setAutoCount(true);
        total_freight = new Column<>("年总运价", "total_freight");
        total_freight.setAutoCount(true);
        truck_count = new Column<>("年运输次数", "truck_count");
        truck_count.setAutoCount(true);

        avg_freight = new Column<>("平均车价", "avg_freight");
        avg_freight.setAutoCount(true);
        max_freight = new Column<>("最高车价", "max_freight");
        // Max and min freight get no setAutoCount, so they have no entry in the totals row, while
        // average freight does.
        min_freight = new Column<>("最低车价", "min_freight");
        truck_count_month = new Column<>("月运输次数", "truck_count_month");
        truck_count_month.setAutoCount(true);
        truck_count_day = new Column<>("日运输次数", "truck_count_day");
        truck_count_day.setAutoCount(true);
    }


    @Override
    protected void initView() {  }

    @Override
    public void onSelectSureDay(String startTime, String endTime, String Waybill, String Dispatch) {
        // A new filter always restarts from page 1. dataPage changes only when that page returns
        // rows.
        pager = 1;
        formatstarts = startTime;
        Waybills = Waybill;
        Dispatchs = Dispatch;
        getData(pager);
    }

    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                // Left stops at page 1. Right has no upper limit, but a step past the last page is
                // undone when that empty page comes back.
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
