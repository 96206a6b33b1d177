/*
 * Shows a paged table of monthly freight between consignment and receiving stations, filtered by
 * year and two search strings. The first time it becomes visible it takes the year argument,
 * defines the columns and fetches page 1. Later fetches come from the arrow buttons or from
 * onSelectSureDay, and every fetch goes through getData. Its callbacks keep pager, the page last
 * requested, in line with shownPage, the page on screen. Rows that come back are relabelled in
 * setData and loaded into the SmartTable with a summed total row.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.yjbh.fragment;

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
import com.zensano.zensano.activityorfragment.business.wlbb.yjbh.bean.DzxyjzzBean;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DzxyjzzFragment extends BaseLazyFragment implements Filter {
    @Bind(R.id.smarttabel)
    SmartTable smartTable;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.ll_data)
    LinearLayout llData;
    private PageTableData tableData;
    @Bind(R.id.pagenum)
    TextView pageNum;
    /**
     * The page last requested. It moves as soon as an arrow is pressed, before any reply.
     */
    private int pager;
    /**
     * The page currently on screen. It is updated only when rows arrive and is used for labels and
     * error rollback.
     */
    private int shownPage = 1;
    private String numberText;
    private String cookie;

    private Column number;
    private Column consignment_station_name;
    private Column receiving_station_name;
    private Column year;
    private Column month;
    private Column freight_amount;

    /**
     * Sent as the year filter. It is set from the argument on first load and replaced by each
     * onSelectSureDay call.
     */
    private String yearTime = "";
    private String searchOne = "";
    private String searchTwo = "";


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ydmx;
    }

    @Override
    protected void initView() {

    }

    /**
     * Puts the year under "year" for initData to read. The bare constructor leaves getArguments()
     * null, so create the fragment here.
     */
    public static DzxyjzzFragment getInstance(String time) {

        DzxyjzzFragment sf = new DzxyjzzFragment();
        Bundle bundle = new Bundle();
        bundle.putString("year", time);
        sf.setArguments(bundle);

        return sf;
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        // Hiding the fragment does nothing; only becoming visible runs initData.
        if (isVisible) {

            initData();

        }
    }

    private void initData() {
        int padding = DensityUtils.dp2px(getActivity(), 10);
        smartTable.getConfig().setVerticalPadding(padding);
        smartTable.getConfig().setColumnTitleVerticalPadding(padding);
        // The stored cookie is refreshed on each visible change and used by every later getData
        // call.
        cookie = SPUtils.getString(getActivity(), "Cookie");
        if (!isFirst) {
            // The argument is read only on the first load, so a year set by onSelectSureDay is kept.
            yearTime = getArguments().getString("year");
            pager = 1;
            initTable();
            getData(pager);
            // After this, isFirst (inherited from BaseLazyFragment) stops later visible changes
            // from rebuilding the columns or fetching again.
            isFirst = true;
        }

    }


    /**
     * Sends page, yearTime and both filter strings, which are empty until onSelectSureDay sets
     * them. page is captured so the callback handles the requested page even if pager has changed.
     */
    private void getData(final int page) {

        AppNet.getListSingleDedicatedPerform(this, cookie, page + "", yearTime, searchOne, searchTwo, new AppGsonCallback<DzxyjzzBean>(new RequestModel(getActivity())) {
            @Override
            public void onResponseOK(DzxyjzzBean response, int id) {
                super.onResponseOK(response, id);
                List<DzxyjzzBean.DataBean> data = response.getData();
                // An empty first page hides the table area and shows the no-data view, because
                // there is nothing to page through.
                if (page == 1 && (data == null || data.size() == 0)) {
                    llData.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                } else {
                    llData.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                    // shownPage has to change before setData, because setData numbers rows from
                    // it. For example, page 2 makes the first label "201".
                    if (data != null && data.size() > 0) {
                        pageNum.setText("第" + page + "页");
                        shownPage = page;
                        setData(data);

                    } else if (page != 1) {
                        // A later page came back empty, so pager goes back to the last page with
                        // rows. For example, showing page 5, right asks for page 6, nothing comes
                        // back, and pager returns to 5.
                        pager--;
                        ToastUtils.s("暂无数据");
                    } else {
                        ToastUtils.s("已是第一页");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
                // If a newer request has already moved pager, this failure leaves it alone.
                // Otherwise pager snaps back to shownPage; for example, with shownPage 1, right
                // sets pager to 2, the request fails, and pager becomes 1 again.
                if (page == pager) {
                    pager = shownPage;
                }
            }
        });
    }

    /**
     * Row labels run across pages at 200 rows per page: label = i + 1 + (shownPage - 1) * 200, e.g.
     * the third row on page 2 is "203". consignment_station and receiving_station are not carried
     * over.
     */
    private void setData(List<DzxyjzzBean.DataBean> data) {
        // The response rows are not shown directly. Each one is copied through the constructor
        // with its running label in number.
        List<DzxyjzzBean.DataBean> lbData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            numberText = i + 1 + (shownPage - 1) * 200 + "";
            DzxyjzzBean.DataBean dataBean = data.get(i);
            DzxyjzzBean.DataBean rateBean = new DzxyjzzBean.DataBean(numberText,
                    dataBean.getConsignment_station_name(),
                    dataBean.getReceiving_station_name(),
                    dataBean.getYear(),
                    dataBean.getMonth(),
                    dataBean.getFreight_amount()
            );
            lbData.add(rateBean);
        }

        // The table data is rebuilt for every page with the columns made in initTable, so those
        // columns must exist first.
        tableData = new PageTableData<>("测试", lbData, number, consignment_station_name, receiving_station_name, year, month, freight_amount);
        initCl();


    }

    private void initCl() {
        //  是否显示标题
        smartTable.getConfig().setShowTableTitle(false);
        // 是否显示序号列
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);
        smartTable.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setCountStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 16), Color.BLACK));
        smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#fafafa")));
        // The total row sums every column marked with setAutoCount, which here means the label and
        // freight columns.
        tableData.setShowCount(true);
        smartTable.setTableData(tableData);


    }

    private void initTable() {
        number = new Column<>("序号", "number");
        // The label column stays pinned while the other columns scroll horizontally.
        number.setFixed(true);
        number.setAutoCount(true);
        consignment_station_name = new Column<>("发货站名称", "consignment_station_name");
        receiving_station_name = new Column<>("收货站名称", "receiving_station_name");

        year = new Column<>("年份", "year");
        month = new Column<>("月份", "month");
        freight_amount = new Column<>("运费", "freight_amount");
        // Freight amounts are summed into the total row once initCl turns on setShowCount.
        freight_amount.setAutoCount(true);

    }


    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                // Page 1 has no previous page; from page 2 upward a click steps back and
                // refetches.
                if (pager < 2) {
                    ToastUtils.s("已经是第一页");
                } else {
                    pager--;
                    getData(pager);
                }
                break;
            case R.id.right:
                // No page count is known here, so right always moves ahead. An empty reply makes
                // the response handler step pager back.
                pager++;
                getData(pager);
                break;
        }
    }

    @Override
    public void onSelectSureDay(String startTime, String endTime, String Waybill, String Dispatch) {
        // startTime becomes the year filter and endTime is not used. The two search values are
        // stored for getData to send, and paging restarts at page 1.
        yearTime = startTime;
        searchOne = Waybill;
        searchTwo = Dispatch;
        pager = 1;
        getData(pager);
    }
}
