/*
 * Shows a paged table of yearly freight figures. On first becoming visible it reads the year
 * argument, defines the columns and requests page 1. Each response with rows is relabelled and
 * loaded into the SmartTable with a summed total row. pager holds the page last requested and
 * shownPage the page on screen; the arrow buttons and the filter callback all go through getData,
 * and its handlers bring pager back in line with what actually arrived. initTable must run before
 * any setData, because setData passes the column objects into the table data.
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
import com.zensano.zensano.activityorfragment.business.wlbb.yjbh.bean.DwdyjzzBean;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DwdyjzzFragment extends BaseLazyFragment implements Filter {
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
     * The page last asked for. The arrow buttons change it before the reply comes back, so it can
     * run ahead of shownPage.
     */
    private int pager;
    /**
     * The page whose rows are on screen. It changes only when a page returns rows, and it drives
     * both the row labels and the rollback on error.
     */
    private int shownPage = 1;
    private String numberText;
    private String cookie;

    private Column number;
    private Column name;
    private Column year;
    private Column month;
    private Column freight_amount;

    /**
     * The year value sent with every request. It comes from the argument on first load and from
     * onSelectSureDay after that.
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
     * Stores the year under "year", which initData reads back on first visibility. A fragment made
     * with the bare constructor has no arguments, so create it through this method.
     */
    public static DwdyjzzFragment getInstance(String time) {

        DwdyjzzFragment sf = new DwdyjzzFragment();
        Bundle bundle = new Bundle();
        bundle.putString("year", time);
        sf.setArguments(bundle);

        return sf;
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        // Only the change to visible does anything; hiding the fragment leaves the state as it is.
        if (isVisible) {

            initData();

        }
    }

    private void initData() {
        // This runs on every visible change, but the argument year is read only on the first
        // load, so a year chosen through onSelectSureDay is kept.

        int padding = DensityUtils.dp2px(getActivity(), 10);
        smartTable.getConfig().setVerticalPadding(padding);
        smartTable.getConfig().setColumnTitleVerticalPadding(padding);
        // The cookie is read again on each visible change, so later requests send whatever value
        // is stored at that moment.
        cookie = SPUtils.getString(getActivity(), "Cookie");
        if (!isFirst) {
            yearTime = getArguments().getString("year");
            pager = 1;
            initTable();
            getData(pager);
            // isFirst is inherited from BaseLazyFragment. Once it is true, later visible changes
            // only reapply the padding and the cookie and do not fetch again.
            isFirst = true;
        }

    }


    /**
     * page is sent and captured so the callback judges the page that was requested. The branch
     * argument is "", so searchOne and searchTwo are not sent from here.
     */
    private void getData(final int page) {

        AppNet.getListSingleBranchPerform(this, cookie, page + "", yearTime, "", new AppGsonCallback<DwdyjzzBean>(new RequestModel(getActivity())) {
            @Override
            public void onResponseOK(DwdyjzzBean response, int id) {
                super.onResponseOK(response, id);
                List<DwdyjzzBean.DataBean> data = response.getData();
                // An empty first page means the year has no rows at all, so the table area is
                // hidden and the no-data view is shown instead.
                if (page == 1 && (data == null || data.size() == 0)) {
                    llData.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                } else {
                    llData.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                    // The page label and shownPage move to the requested page before setData runs,
                    // because setData numbers the rows from shownPage.
                    if (data != null && data.size() > 0) {
                        pageNum.setText("第" + page + "页");
                        shownPage = page;
                        setData(data);

                    } else if (page != 1) {
                        // An empty later page means the user went past the end. pager steps back
                        // one, so the next right click asks for that page again. For example, with
                        // page 3 shown, right sets pager to 4, page 4 comes back empty, and pager
                        // returns to 3.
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
                // pager rolls back only if no newer request has moved it. For example, with
                // shownPage 2, right sets pager to 3; if that request fails, pager returns to 2.
                if (pager == page) {
                    pager = shownPage;
                }
            }
        });
    }

    /**
     * Row labels continue across pages at 200 per page. Row i (0-based) gets i + 1 + (shownPage - 1) *
     * 200, so page 3 starts at "401". This uses shownPage, the page the response belongs to.
     */
    private void setData(List<DwdyjzzBean.DataBean> data) {
        // Each row is rebuilt so that its number holds the running label; the name, year, month
        // and amount are copied across.
        List<DwdyjzzBean.DataBean> lbData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            numberText = i + 1 + (shownPage - 1) * 200 + "";
            DwdyjzzBean.DataBean dataBean = data.get(i);
            DwdyjzzBean.DataBean rateBean = new DwdyjzzBean.DataBean(numberText,
                    dataBean.getName(),
                    dataBean.getYear(),
                    dataBean.getMonth(),
                    dataBean.getFreight_amount()
            );
            lbData.add(rateBean);
        }

        // A new PageTableData replaces the previous page. It reuses the columns from initTable,
        // and its title is hidden by initCl.
        tableData = new PageTableData<>("测试", lbData, number, name, year, month, freight_amount);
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
        // Turns on the total row, which sums the columns marked with setAutoCount in initTable.
        tableData.setShowCount(true);
        smartTable.setTableData(tableData);


    }

    private void initTable() {
        number = new Column<>("序号", "number");
        // A fixed column stays in place while the rest of the table scrolls sideways.
        number.setFixed(true);
        number.setAutoCount(true);

        name = new Column<>("网点名称", "name");
        year = new Column<>("年份", "year");
        month = new Column<>("月份", "month");
        freight_amount = new Column<>("运费", "freight_amount");
        freight_amount.setAutoCount(true);

    }


    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                // With pager at 1 there is no earlier page; from page 2 upward it steps back and
                // fetches.
                if (pager < 2) {
                    ToastUtils.s("已经是第一页");
                } else {
                    pager--;
                    getData(pager);
                }
                break;
            case R.id.right:
                // No last page is known here. If the new page comes back empty, the response
                // handler steps pager back.
                pager++;
                getData(pager);
                break;
        }
    }

    @Override
    public void onSelectSureDay(String startTime, String endTime, String Waybill, String Dispatch) {
        // startTime is used as the year and endTime is ignored. A new filter always restarts at
        // page 1.
        yearTime = startTime;
        searchOne = Waybill;
        searchTwo = Dispatch;
        pager = 1;
        getData(pager);
    }
}
