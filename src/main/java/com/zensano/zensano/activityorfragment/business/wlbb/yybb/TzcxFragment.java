/*
 * Shows a paged table of consignment records fetched from the server 200 rows at a time, with
 * previous/next buttons and a date, waybill and dispatch filter. When the fragment becomes
 * visible, initData reads the date range from its arguments, builds the columns in initTable and
 * requests page 1. getData's callback either shows the empty view or passes the rows to setData,
 * which numbers them, rebuilds the table data and attaches row clicks that open the detail screen
 * by record id. The fields pager (page requested) and shownPage (page on screen) are shared by the
 * paging buttons and the callbacks, which roll pager back when a request returns nothing or fails.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.yybb;

import android.content.Intent;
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
import com.zensano.zensano.activityorfragment.business.wlbb.YdDetailActivity;
import com.zensano.zensano.activityorfragment.business.wlbb.bean.YdcxBean;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TzcxFragment extends BaseLazyFragment implements Filter {


    @Bind(R.id.smarttabel)
    SmartTable smartTable;
    private String args;
    /**
     * Replaced with a new object on every successful page load.
     */
    private PageTableData tableData;
    /**
     * Created once in initTable, which must run before any response reaches setData, because
     * PageTableData and the click listeners use these column objects.
     */
    private Column number, bill_no, create_date, consigner_name, paper_code, consigner_tel, goods_name, total_volume,
            total_weight, total_packing_quantity, consignee_name, consignee_address, consignee_tel, receiving_station_name,
            consignment_station_name, create_user_name, surveys_user_name, flight_number, driver_name, surveys_result;
    /**
     * Filter values sent with every request; they are empty until set by initData or
     * onSelectSureDay.
     */
    private String formatstarts = "";
    private String formatends = "";
    private String Waybills = "";
    private String Dispatchs = "";
    private String cookie;

    /**
     * pager changes as soon as a page is requested, before the reply arrives; shownPage changes
     * only when a non-empty page is displayed.
     */
    private int pager;
    private int shownPage = 1;
    @Bind(R.id.pagenum)
    TextView pageNum;
    private String starttime;
    private String endtime;
    private String numberText;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.ll_data)
    LinearLayout llData;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ydmx;
    }

    /**
     * Stores the values in the arguments bundle so they survive fragment recreation; initData
     * reads them back.
     */
    public static TzcxFragment getInstance(String args, String starttime, String endtime) {
        TzcxFragment sf = new TzcxFragment();

        Bundle bundle = new Bundle();
        bundle.putString("args", args);
        bundle.putString("starttime", starttime);
        bundle.putString("endtime", endtime);
        sf.setArguments(bundle);

        return sf;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        // Only transitions to visible trigger a load; hiding the fragment does nothing.
        if (isVisible) {
            initData();
        }
    }

    /**
     * Runs on every visibility change. The date range is taken from the argument values only on
     * the first visible call. The isFirst guard means only the first visible call builds columns
     * and fetches page 1.
     */
    private void initData() {
        Bundle bundle = getArguments();
        args = bundle.getString("args");
        starttime = bundle.getString("starttime");
        endtime = bundle.getString("endtime");
        // A 10dp padding is converted to pixels for the current screen density.
        int intPadding = DensityUtils.dp2px(getActivity(), 10);
        smartTable.getConfig().setVerticalPadding(intPadding);
        smartTable.getConfig().setColumnTitleVerticalPadding(intPadding);
        cookie = SPUtils.getString(getActivity(), "Cookie");
        if (!isFirst) {
            formatstarts = starttime;
            formatends = endtime;
            pager = 1;
            initTable();
            getData(pager);
            isFirst = true;
        }

    }

    private void getData(final int page) {
        // "200" is the page size; the row numbering in setData uses the same 200, so the two must
        // change together.
        AppNet.getListOrder(this, page + "", cookie, "200", formatstarts, formatends, Waybills, Dispatchs, "", "", "", "", "", "1", new AppGsonCallback<YdcxBean>(new RequestModel(getActivity())) {
            @Override
            public void onResponseOK(YdcxBean response, int id) {
                super.onResponseOK(response, id);
                List<YdcxBean.DataBean> data = response.getData();
                // An empty first page swaps the table for the no-data view.
                if (page == 1 && (data == null || data.size() == 0)) {
                    llData.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                } else {
                    llData.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                    if (data != null && data.size() > 0) {
                        pageNum.setText("第" + page + "页");
                        // shownPage is updated before setData so the row numbers are computed for
                        // the newly shown page.
                        shownPage = page;
                        setData(data);
                    } else {
                        if (page != 1) {
                            // A later page came back empty, so this undoes the increment made by
                            // the right button and the current rows stay on screen. Example: on
                            // page 3, right sets pager to 4; an empty reply restores pager to 3.
                            pager = pager - 1;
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
                // Rolls back only if no newer request has changed pager since this one started.
                // Example: shownPage 2, right sets pager to 3, the request fails, and pager
                // returns to 2.
                if (page == pager) {
                    pager = shownPage;
                }
            }
        });
    }

    /**
     * Copies each server row into a new bean carrying the display number and the translated survey
     * result, then rebuilds the table from those copies.
     */
    private void setData(List<YdcxBean.DataBean> data) {
        String result = null;
        List<YdcxBean.DataBean> lbData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // The number continues across pages. Example: shownPage 3, i = 0 gives (3-1)*200 + 0 +
            // 1 = 401.
            numberText = "" + ((shownPage - 1) * 200 + i + 1);
            YdcxBean.DataBean dataBean = data.get(i);
            String surveys_result = dataBean.getSurveys_result();
            // Result code "1" and "0" become pass and fail labels; any other value, including
            // null, is shown unchanged.
            if ("1".equals(surveys_result)) result = "合格";
            else if ("0".equals(surveys_result)) result = "不合格";
            else result = surveys_result;
            YdcxBean.DataBean dataBean1 = new YdcxBean.DataBean(numberText,
                    dataBean.getBill_no(),
                    dataBean.getCreate_date(),
                    dataBean.getConsigner_name(),
                    dataBean.getPaper_code(),
                    dataBean.getConsigner_tel(),
                    dataBean.getGoods_name(),
                    dataBean.getTotal_packing_quantity(),
                    dataBean.getConsignee_name(),
                    dataBean.getConsignee_address(),
                    dataBean.getConsignee_tel(),
                    dataBean.getFlight_number(),
                    dataBean.getDriver_name(),
                    dataBean.getCreate_user_name(),
                    dataBean.getSurveys_user_name(),
                    result,
                    dataBean.getId());
            lbData.add(dataBean1);
        }
        // Only the columns listed here appear, in this order; the title passed in is not displayed
        // because initYdmx hides the table title.
        tableData = new PageTableData<YdcxBean.DataBean>("测试", lbData, number, bill_no, create_date, consigner_name,
                paper_code, consigner_tel, goods_name, total_packing_quantity, consignee_name,
                consignee_address, consignee_tel, flight_number, driver_name, create_user_name,
                surveys_user_name, surveys_result);
        initYdmx(lbData);
        // Each listener captures this page's lbData, so a clicked position indexes the rows
        // currently shown.
        clickS(number, lbData);
        clickS(bill_no, lbData);
        clickS(create_date, lbData);
        clickS(consignee_name, lbData);
        clickS(consigner_name, lbData);
        clickS(goods_name, lbData);
        clickS(paper_code, lbData);
        clickS(consignee_tel, lbData);
        clickS(consigner_tel, lbData);
        clickS(consignee_address, lbData);
        clickS(flight_number, lbData);
        clickS(consignee_address, lbData);
        clickS(driver_name, lbData);
        clickS(create_user_name, lbData);
        clickS(surveys_user_name, lbData);
        clickS(surveys_result, lbData);
        // The package-count column holds integers, so it needs the Integer-typed variant.
        clickI(total_packing_quantity, lbData);

    }

    /**
     * setShowCount together with the columns marked auto-count in initTable adds a totals row
     * below the data.
     */
    private void initYdmx(List<YdcxBean.DataBean> lbData) {
        smartTable.getConfig().setShowTableTitle(false);
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);
        smartTable.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setCountStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 16), Color.BLACK));
        smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#fafafa")));
        tableData.setShowCount(true);
        smartTable.setTableData(tableData);

    }

    private void initTable() {
        // The second argument is the bean field the column reads its values from, so it must match
        // a field name in the data bean.
        number = new Column<>("序号", "number");
        // The number column stays fixed in place while the table scrolls horizontally.
        number.setFixed(true);
        number.setAutoCount(true);
        bill_no = new Column<>("托运单号", "bill_no");
        create_date = new Column<>("托运日期", "create_date");
        consigner_name = new Column<>("发货人", "consigner_name");
        paper_code = new Column<>("身份证号码", "paper_code");
        consigner_tel = new Column<>("手机号码", "consigner_tel");
        goods_name = new Column<>("货物名称", "goods_name");
        total_packing_quantity = new Column<>("件数", "total_packing_quantity");
        total_packing_quantity.setAutoCount(true);
        consignee_name = new Column<>("收货人", "consignee_name");
        consignee_address = new Column<>("收货地址", "consignee_address");
        consignee_tel = new Column<>("收货电话", "consignee_tel");
        flight_number = new Column<>("车牌号", "flight_number");
        driver_name = new Column<>("驾驶员", "driver_name");
        create_user_name = new Column<>("开单人", "create_user_name");
        surveys_user_name = new Column<>("验视人", "surveys_user_name");
        surveys_result = new Column<>("结果", "surveys_result");
    }

    @Override
    public void onSelectSureDay(String startTime, String endTime, String Waybill, String Dispatch) {
        // Called with new filter values; it restarts at page 1, and the stored values are reused
        // by every later page request.
        pager = 1;
        formatstarts = startTime;
        formatends = endTime;
        Waybills = Waybill;
        Dispatchs = Dispatch;
        getData(pager);
    }

    /**
     * Opens the detail screen with the id of the clicked row.
     */
    private void clickS(Column<String> column, final List<YdcxBean.DataBean> lbData) {
        column.setOnColumnItemClickListener((column1, value, s, position) -> {
            Intent intent = new Intent(getActivity(), YdDetailActivity.class);
            intent.putExtra("id", lbData.get(position).getId());
            startActivity(intent);
        });
    }

    private void clickI(Column<Integer> column, final List<YdcxBean.DataBean> lbData) {
        column.setOnColumnItemClickListener((column1, value, s, position) -> {
            Intent intent = new Intent(getActivity(), YdDetailActivity.class);
            intent.putExtra("id", lbData.get(position).getId());
            startActivity(intent);
        });
    }

    /**
     * Same as clickS, for columns holding doubles.
     */
    private void clickD(Column<Double> column, final List<YdcxBean.DataBean> lbData) {
        column.setOnColumnItemClickListener((column1, value, s, position) -> {
            Intent intent = new Intent(getActivity(), YdDetailActivity.class);
            intent.putExtra("id", lbData.get(position).getId());
            startActivity(intent);
        });
    }

    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                // Going back is allowed only from page 2 upward; page 1 just shows a toast.
                if (pager >= 2) {
                    pager = pager - 1;
                    getData(pager);
                } else {
                    ToastUtils.s("已经是第一页");

                }
                break;
            case R.id.right:
                // The increment happens before the reply arrives; getData's callbacks undo it when
                // the next page is empty or the request fails.
                pager = pager + 1;
                getData(pager);
                break;
        }
    }
}
