/*
 * Shows a paged table of shipment counts from AppNet.getListConsignerWarn. It loads the first page
 * the first time the fragment becomes visible, then loads other pages from the left and right
 * buttons. Two fields track paging: pager is the page last requested, and shownPage is the page
 * whose rows are on screen. The response and error callbacks use shownPage to roll pager back when
 * a page comes back empty or fails. initTable must run before setData, because each page's
 * PageTableData is built from the Column fields it creates.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.yjfx.fragment;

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
import com.zensano.zensano.activityorfragment.business.wlbb.yjfx.bean.FhryjBean;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FhryjFragment extends BaseLazyFragment {
    @Bind(R.id.smarttabel)
    SmartTable smartTable;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.ll_data)
    LinearLayout llData;
    @Bind(R.id.pagenum)
    TextView pageNum;
    private PageTableData tableData;
    private Column number, counts, count30, count15, count7, count3, count, area_name, area_code, name, code;
    private String cookie, arg, numberText;
    /**
     * Page last requested. The buttons move it before any response arrives, so it can run ahead of
     * shownPage until a callback settles it.
     */
    private int pager;
    /**
     * Page currently displayed. It is updated only when a non-empty page arrives, and setData uses
     * it to number rows.
     */
    private int shownPage = 1;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ydmx;
    }

    @Override
    protected void initView() {

    }


    /**
     * The flag is stored under "arg". It is sent with every request, and the value "wdyj" switches
     * the name and code column titles.
     */
    public static FhryjFragment getInstance(String flag) {
        FhryjFragment fragment = new FhryjFragment();
        Bundle bundle = new Bundle();
        bundle.putString("arg", flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            initData();
        }
    }

    /**
     * The padding and cookie are refreshed on every visible change. The columns and the first
     * request are set up only while the isFirst flag from the base class is false.
     */
    private void initData() {
        arg = getArguments().getString("arg");
        int padding = DensityUtils.dp2px(getActivity(), 10);
        smartTable.getConfig().setVerticalPadding(padding);
        smartTable.getConfig().setColumnTitleVerticalPadding(padding);
        cookie = SPUtils.getString(getActivity(), "Cookie");
        if (!isFirst) {
            pager = 1;
            initTable();
            getData(pager);
            isFirst = true;
        }
    }

    /**
     * The callbacks capture the page they asked for, while pager may have moved since. Each branch
     * compares the two to decide whether to roll pager back.
     */
    private void getData(final int page) {
        AppNet.getListConsignerWarn(arg, this, cookie, page + "", new AppGsonCallback<FhryjBean>(new RequestModel(getActivity())) {
            @Override
            public void onResponseOK(FhryjBean response, int id) {
                super.onResponseOK(response, id);
                List<FhryjBean.DataBean> data = response.getData();
                // An empty first page hides the table and shows the no-data view instead.
                if (page == 1 && (data == null || data.size() == 0)) {
                    llData.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                } else {
                    llData.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                    if (data != null && data.size() > 0) {
                        pageNum.setText("第" + page + "页");
                        // shownPage must be set before setData, because the row numbers are
                        // computed from it.
                        shownPage = page;
                        setData(data);
                    } else {
                        // An empty later page keeps the previous rows on screen and steps pager
                        // back by one. For example, if page 3 is shown, a right tap requests page
                        // 4, and when page 4 comes back empty pager returns to 3.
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
                // pager is reset only if no other click has changed it since this request. For
                // example, if page 4 fails while pager is still 4, pager goes back to the shown
                // page, 3.
                if (pager == page) {
                    pager = shownPage;
                }
                Log.e("OkHttpRequest", e.toString());
            }
        });
    }

    /**
     * Copies each row into a new bean with the running number as its first value. That value fills
     * the "number" column.
     */
    private void setData(List<FhryjBean.DataBean> data) {
        List<FhryjBean.DataBean> lbData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // The running row number assumes 200 rows per page: page 3 with i 0 gives "401".
            numberText = "" + ((shownPage - 1) * 200 + i + 1);
            FhryjBean.DataBean dataBean = data.get(i);
            FhryjBean.DataBean rateBean = new FhryjBean.DataBean(numberText, dataBean.getArea_name(), dataBean.getArea_code(),
                    dataBean.getCode(), dataBean.getName(), dataBean.getCounts(), dataBean.getCount30(), dataBean.getCount15(),
                    dataBean.getCount7(), dataBean.getCount3(), dataBean.getCount());
            lbData.add(rateBean);
        }
        // A new PageTableData replaces the previous one on every page. Its column order here sets
        // the order on screen.
        tableData = new PageTableData<>("测试", lbData, number, area_name, area_code, name, code, counts, count30, count15, count7, count3, count);
        initCl();
    }

    private void initCl() {
        smartTable.getConfig().setShowTableTitle(false);
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);
        smartTable.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setCountStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 16), Color.BLACK));
        smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#fafafa")));
        // With counting on, the columns marked for auto-count show a total row. That total covers
        // only the rows of the current page.
        tableData.setShowCount(true);
        smartTable.setTableData(tableData);
    }

    /**
     * Reads arg, so initData must have set it first. The number column is fixed so it stays
     * visible while the other columns scroll sideways.
     */
    private void initTable() {
        number = new Column<>("序号", "number");
        number.setFixed(true);
        number.setAutoCount(true);
        area_name = new Column<>("承运商名称", "area_name");
        area_code = new Column<>("承运商编码", "area_code");
        if (arg.equals("wdyj")) {
            name = new Column<>("网点名称", "name");
            code = new Column<>("网点编码", "code");
        } else {
            name = new Column<>("客户名称", "name");
            code = new Column<>("客户编码", "code");
        }
        counts = new Column<>("今年运单数", "counts");
        counts.setAutoCount(true);
        count30 = new Column<>("30天运单数", "count30");
        count30.setAutoCount(true);
        count15 = new Column<>("15天运单数", "count15");
        count15.setAutoCount(true);
        count7 = new Column<>("7天运单数", "count7");
        count7.setAutoCount(true);
        count3 = new Column<>("3天运单数", "count3");
        count3.setAutoCount(true);
        count = new Column<>("今日运单数", "count");
        count.setAutoCount(true);
    }

    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
        // Left never goes below page 1. Right has no upper bound here, so a page past the end is
        // handled by the empty-page rollback in getData.
        switch (view.getId()) {
            case R.id.left:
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
