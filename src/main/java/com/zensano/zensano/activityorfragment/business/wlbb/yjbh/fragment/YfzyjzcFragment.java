/*
 * Shows a paged table of monthly freight rows (year, month, total freight, chain) for one id and
 * year, fetched from the server. On the first show, initData reads id and year from the arguments,
 * builds the columns and requests page 1. getData switches between the table and the no-data view
 * and hands rows to setData, which numbers them and fills and styles the SmartTable through
 * initCl. The page buttons and onSelectSureDay move pager, the requested page, while shownPage
 * keeps the page on screen so a failed or empty request can roll pager back.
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
import com.zensano.zensano.activityorfragment.business.wlbb.yjbh.bean.YfzyjBean;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class YfzyjzcFragment extends BaseLazyFragment implements Filter {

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
     * These columns are built once by initTable and reused for every page's PageTableData, so
     * initTable must run before the first setData.
     */
    private Column number;
    private Column year;
    private Column month;
    private Column freight_amount;
    private Column chain;

    /**
     * This is the page most recently requested. It moves before the response arrives and is rolled
     * back when that request fails or comes back empty.
     */
    private int pager;
    /**
     * Page whose rows are currently shown in the table.
     */
    private int shownPage = 1;
    private String numberText;
    private PageTableData tableData;
    private String cookie;
    private String id;
    /**
     * Year sent with every request. It is set from the arguments on the first show and replaced by
     * onSelectSureDay.
     */
    private String yearTime="";

    @Override
    protected int getLayoutResource() {

        return R.layout.fragment_ydmx;
    }

    /**
     * Stores id and year under the same keys that initData reads back with getString.
     */
    public static YfzyjzcFragment getInstance(String id, String year) {
        YfzyjzcFragment fragment = new YfzyjzcFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("year", year);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible)
            initData();
    }

    /**
     * Padding and cookie are refreshed on every show, but the table setup and the first request
     * happen only once, guarded by isFirst.
     */
    private void initData() {
        Bundle bundle = getArguments();
        id = bundle.getString("id");
        // 10dp 转为像素
        int dp = DensityUtils.dp2px(getActivity(), 10);
        //设置内容垂直方内距
        smartTable.getConfig().setVerticalPadding(dp);
        // 设置表格标题内边距
        smartTable.getConfig().setColumnTitleVerticalPadding(dp);
        cookie = SPUtils.getString(getActivity(), "Cookie");
        if (!isFirst) {
            // The year argument is read only here, so a year later set by onSelectSureDay is not
            // overwritten when the fragment is shown again.
            yearTime = bundle.getString("year");
            initTable();
            pager = 1;
            getData(pager);
            isFirst = true;
        }
    }

    /**
     * The request carries cookie, page, year and id. The page argument also drives the page label
     * and the empty-result handling.
     */
    private void getData(final int page) {

        AppNet.getListMonthPerformance(this,cookie,page+"",yearTime, id, new AppGsonCallback<YfzyjBean>(new RequestModel(getActivity())) {
            @Override
            public void onResponseOK(YfzyjBean response, int id) {
                super.onResponseOK(response, id);
                List<YfzyjBean.DataBean> data = response.getData();
                // Only an empty first page switches to the no-data view; an empty later page
                // leaves the current rows on screen.
                if (page == 1 && (data == null || data.size() == 0)) {
                    llData.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                } else {
                    llData.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                    if (data != null && data.size() > 0) {
                        pageNum.setText("第" + page + "页");
                        // This must be set before setData, which reads shownPage to number the
                        // rows.
                        shownPage = page;
                        setData(data);
                    } else {
                        if (page != 1) {
                            // This undoes the right tap that asked for the empty page. For
                            // example, while showing page 3, a right tap makes pager 4, and the
                            // empty reply brings it back to 3.
                            pager--;
                            ToastUtils.s("暂无数据");
                        } else {
                            ToastUtils.s("已是第一页");
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e,int id) {
                super.onError(call, e,id);
                Log.e("OkHttpRequest",e.toString());
                // Rolls back only if no newer page was requested meanwhile. While showing page 3,
                // a right tap sets pager to 4 and a failure resets it to 3; if pager has already
                // moved to 5, it is left alone.
                if (pager == page) {
                    pager = shownPage;
                }
            }
        });
    }




    /**
     * Rebuilds each row as a new bean whose first value is its running number, keeping year,
     * month, freight_amount and chain, then wraps the list in a fresh PageTableData over the five
     * columns.
     */
    private void setData(List<YfzyjBean.DataBean> data) {
        List<YfzyjBean.DataBean> lbData=new ArrayList<>();
        for (int i=0;i<data.size();i++){
            // Row numbers continue across pages at 200 per page and use shownPage, the page of the
            // response. For example, page 3 with i 0 gives "401".
            numberText=(shownPage-1)*200+i+1+"";
            YfzyjBean.DataBean dataBean=data.get(i);
            YfzyjBean.DataBean rateBean=new YfzyjBean.DataBean(numberText,dataBean.getYear(),
                    dataBean.getMonth(),dataBean.getFreight_amount(),dataBean.getChain());
            lbData.add(rateBean);
        }
        tableData = new PageTableData("测试", lbData, number,year, month, freight_amount,chain);

        initCl();
    }

    /**
     * 初始化表格
     */
    private void initCl() {
        // 不展示表格标题
        smartTable.getConfig().setShowTableTitle(false);
        // 不展示x轴和y轴的序列号
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);
        // 表格的中文内容的文本样式
        smartTable.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15f), Color
                .parseColor("#333333")));
        // 表格的中文标题的文本样式
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15f), Color
                .parseColor("#333333")));
        // 表格的数字统计栏行的文本样式
        smartTable.getConfig().setCountStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 16f), Color.BLACK));
        //中文标题栏背景色
        smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#fafafa")));
        // The count row totals the columns marked with setAutoCount in initTable, which are number
        // and freight_amount.
        tableData.setShowCount(true);
        smartTable.setTableData(tableData);
    }

    /**
     * number is fixed so it stays in view during horizontal scrolling. The first argument is the
     * header text, and the second names the bean field each column reads.
     */
    private void initTable() {
        number = new Column<String>("序号", "number");
        number.setFixed(true);
        number.setAutoCount(true);
        year = new Column<String>("年份", "year");
        month = new Column<String>("月份", "month");
        freight_amount = new Column<String>("总运费", "freight_amount");
        freight_amount.setAutoCount(true);
        chain = new Column<String>("环比", "chain");
    }

    /**
     * 上一页 / 下一页
     */
    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
        // Left refuses to go below page 1. Right has no upper bound, so moving past the last page
        // relies on the empty-reply step back in getData.
        switch (view.getId()) {
            case R.id.left:
                if(pager>=2){
                    pager--;
                    getData(pager);
                }else {
                    ToastUtils.s("已经是第一页");
                }
                break;
            case R.id.right:
                pager++;
                getData(pager);
                break;
            default:
                break;
        }
    }

    /**
     * Only startTime is used, as the year; endTime and both search words are ignored. Paging
     * restarts at page 1.
     */
    @Override
    public void onSelectSureDay(String startTime, String endTime,String searchWordOne,String searchWordTwo) {
        yearTime=startTime;
        pager=1;
        getData(pager);
    }
}
