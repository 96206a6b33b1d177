/*
 * Shows monthly freight figures for one year in a paged SmartTable with a totals row. The year
 * comes from the fragment arguments on the first visible display, and later from onSelectSureDay,
 * the Filter callback, which reloads from page 1. getData requests a page for that year, and a
 * response with rows passes through setData, which numbers them, and then initCl, which styles the
 * table and shows it. pager is the page asked for and shownPage the one on screen. The response
 * and error handlers use them to undo a page step that returned nothing or failed.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.yjbh.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.zensano.zensano.activityorfragment.business.wlbb.yjbh.bean.YfjjbhBean;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class YfjjbhFragment extends BaseLazyFragment implements Filter{

    private String cookie;
    /**
     * Page of the latest request; moved by the arrows and reset to 1 by a new year filter.
     */
    private int pager;
    /**
     * Last page actually displayed; row numbers and the error rollback depend on it.
     */
    private int shownPage = 1;
    private Column number;
    private Column year;
    private Column month;
    private Column price;
    private Column freight_amount;
    private Column total_weight;
    private String numberText;
    private PageTableData tableData;
    @Bind(R.id.smarttabel)
    SmartTable smartTable;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.ll_data)
    LinearLayout llData;
    @Bind(R.id.pagenum)
    TextView pageNum;
    @Bind(R.id.et_search)
    EditText etSearch;
    /**
     * Year sent with each request; empty until the first visible display reads it from the
     * arguments.
     */
    private String yearTime="";
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ydmx;
    }

    /**
     * The year is stored under "year" and read back in initData.
     */
    public static YfjjbhFragment getInstance(String year) {
        YfjjbhFragment exam_review = new YfjjbhFragment();
        Bundle bundle = new Bundle();
        bundle.putString("year",year);
        exam_review.setArguments(bundle);
        return exam_review;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            initData();
        }
    }

    /**
     * 总起
     */
    private void initData() {

        // Arguments are read only on the first visit, so a year picked through onSelectSureDay is
        // not overwritten when the fragment becomes visible again.
        if (!isFirst) {
            yearTime=getArguments().getString("year");
        }
        int padding = DensityUtils.dp2px(getActivity(), 10);
        smartTable.getConfig().setVerticalPadding(padding);
        smartTable.getConfig().setColumnTitleVerticalPadding(padding);
        cookie = SPUtils.getString(getActivity(), "Cookie");
        // First visit only: build the columns and load page 1. The inherited isFirst flag stops
        // this from repeating.
        if (!isFirst) {
            pager = 1;
            initTable();
            getData(pager);
            isFirst = true;
        }

    }


    private void getData(final int page) {
        AppNet.getListMonthAveragePrice(this, cookie, page + "", yearTime, new AppGsonCallback<YfjjbhBean>(new RequestModel(getActivity())) {
            @Override
            public void onResponseOK(YfjjbhBean response, int id) {
                super.onResponseOK(response, id);
                List<YfjjbhBean.DataBean> data = response.getData();
                // Nothing on page 1 means the year has no data, so the no-data view replaces the
                // table.
                if (page == 1 && (data == null || data.size() == 0)) {
                    llData.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                } else {
                    llData.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                    if (data != null && data.size() > 0) {
                        pageNum.setText("第" + page + "页");
                        shownPage = page;
                        setData(data);
                    } else {
                        if (page != 1) {
                            // An empty later page follows a right-arrow step past the end, so
                            // pager falls back one to match the page still shown. Example: page 2
                            // is shown, the request for page 3 is empty, and pager returns to 2.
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
                // On failure pager reverts to shownPage, unless a newer request has already
                // changed pager.
                if (page == pager) {
                    pager = shownPage;
                }
            }
        });
    }

    private void setData(List<YfjjbhBean.DataBean> data) {
        List<YfjjbhBean.DataBean> lbData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Numbers run on across pages at 200 per page; row i = 9 on page 2 gets 210.
            numberText = ((shownPage - 1) * 200 + i + 1) + "";
            YfjjbhBean.DataBean dataBean = data.get(i);
            // Arguments follow the bean constructor's order: number, year, month, freight amount,
            // total weight, price.
            YfjjbhBean.DataBean rateBean = new YfjjbhBean.DataBean(numberText
                    ,dataBean.getYear()
                    ,dataBean.getMonth()
                    ,dataBean.getFreight_amount()
                    ,dataBean.getTotal_weight()
                    ,dataBean.getPrice()
                   );
            lbData.add(rateBean);
        }
        //填入表格数据
        tableData = new PageTableData<>("测试", lbData, number, year, month, freight_amount, total_weight, price);
        initCl();
    }

    /**
     * 配置table样式
     */
    private void initCl() {
        smartTable.getConfig().setShowTableTitle(false);
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);
        smartTable.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setCountStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 16), Color.BLACK));
        smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#fafafa")));
        // Turns on the totals row, which shows totals for the columns marked with setAutoCount in
        // initTable and uses the count style set above.
        tableData.setShowCount(true);
        smartTable.setTableData(tableData);
    }
    /**
     * 初始化table
     */
    private void initTable() {
        number = new Column<>("序号", "number");
        number.setFixed(true);
        // number, freight_amount, total_weight and price are marked for the totals row; year and
        // month are not.
        number.setAutoCount(true);
        year = new Column<>("年份", "year");
        month = new Column<>("月份", "month");
        freight_amount = new Column<>("运费金额", "freight_amount");
        freight_amount.setAutoCount(true);
        total_weight = new Column<>("总重量", "total_weight");
        total_weight.setAutoCount(true);
        price = new Column<>("单价", "price");
        price.setAutoCount(true);
    }

    @Override
    public void onSelectSureDay(String startTime, String endTime, String Waybill, String Dispatch) {
        yearTime=startTime;
        pager = 1;
        getData(pager);
    }

    /**
     * 页码监听
     */
    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                // Left stops at page 1. Right always advances and relies on the empty response to
                // step pager back.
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
