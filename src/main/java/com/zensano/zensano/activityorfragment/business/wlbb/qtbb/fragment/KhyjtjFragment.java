/*
 * Shows per-customer monthly-settlement figures in a paged SmartTable with a totals row, fetched
 * through AppNet.getListMoonPayOrder. The first time the fragment becomes visible, it reads the
 * date range and type from its arguments, builds the columns and requests page 1. After that,
 * onSelectSureDay replaces the filter and restarts at page 1, and the left and right views step
 * through pages. Each response either switches to the no-data view or renumbers the rows and gives
 * the table a new PageTableData. pager holds the requested page and shownPage the last page that
 * returned rows; an empty page or a failed request rolls pager back so the two stay in step.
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
import com.zensano.zensano.activityorfragment.business.wlbb.qtbb.bean.KhyjtjBean;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.interfaces.FiveFilter;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class KhyjtjFragment extends BaseLazyFragment implements FiveFilter {
    @Bind(R.id.smarttabel)
    SmartTable smartTable;
    private Column number;
    private Column branch_name;
    private Column clearing_name;
    private Column order_count;
    private Column total_packing_quantity;
    private Column total_volume;
    private Column total_weight;
    private Column moon_clear_amount;
    private Column basic_freight_amount;
    private Column send_charge;
    private Column advance_warehouse_entry_fee;
    private Column clearing_account;
    private PageTableData tableData;
    private String formatstarts = "";
    private String formatends = "";
    private String cookie;
    /**
     * Page number sent with the next request; the arrow buttons move it ahead of the data, and
     * getData rolls it back on an empty page or an error.
     */
    private int pager;
    /**
     * Last page that actually returned rows; it drives the page label and the row-numbering
     * offset.
     */
    private int shownPage = 1;
    private String numberText;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.ll_data)
    LinearLayout llData;
    @Bind(R.id.pagenum)
    TextView pageNum;
    /**
     * These two extra filter values stay empty until onSelectSureDay sets them, and they are sent
     * with every request.
     */
    private String Waybills = "";
    private String Dispatchs = "";
    private String type;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ydmx;
    }

    @Override
    protected void initView() {

    }

    /**
     * initData reads the arguments on the first load only, so a filter chosen later is kept. type
     * must be non-null, because initTable calls type.equals on it.
     */
    public static KhyjtjFragment getInstance(String starttime, String endtime, String type) {
        KhyjtjFragment khyjtjFragment = new KhyjtjFragment();
        Bundle bundle = new Bundle();
        bundle.putString("starttime", starttime);
        bundle.putString("endtime", endtime);
        bundle.putString("type", type);
        khyjtjFragment.setArguments(bundle);
        return khyjtjFragment;
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            initData();
        }
    }

    private void initData() {
        Bundle bundle = getArguments();
        // 设置字体与表格的间距
        final int padding = DensityUtils.dp2px(getActivity(), 10);
        smartTable.getConfig().setVerticalPadding(padding);
        smartTable.getConfig().setColumnTitleVerticalPadding(padding);
        cookie = SPUtils.getString(getActivity(), "Cookie");
        // isFirst is set true after the first load, so later visibility changes only reapply the
        // padding and reread the cookie, without refetching or overwriting a filter chosen since.
        if (!isFirst) {
            formatstarts = bundle.getString("starttime");
            formatends = bundle.getString("endtime");
            type = bundle.getString("type");
            pager = 1;
            initTable();
            getData(pager);
            isFirst = true;
        }
    }

    /**
     * The parameter shadows the pager field, so the callback reads the parameter for the page it
     * asked for and writes the field through KhyjtjFragment.this.
     */
    private void getData(final int pager) {
        AppNet.getListMoonPayOrder(this, cookie, pager + "", formatstarts, formatends, type, Waybills, Dispatchs, "",
                new AppGsonCallback<KhyjtjBean>(new RequestModel(getActivity())) {

                    @Override
                    public void onResponseOK(KhyjtjBean response, int id) {
                        super.onResponseOK(response, id);
                        List<KhyjtjBean.DataBean> listResult = response.getData();
                        // An empty first page hides the table behind the no-data view; an empty
                        // later page keeps the current table and only undoes the page step.
                        if (pager == 1 && (listResult == null || listResult.size() == 0)) {
                            llData.setVisibility(View.GONE);
                            noData.setVisibility(View.VISIBLE);
                        } else {
                            llData.setVisibility(View.VISIBLE);
                            noData.setVisibility(View.GONE);
                            if (listResult != null && listResult.size() > 0) {
                                pageNum.setText("第" + pager + "页");
                                // shownPage must be updated before setData, because the row
                                // numbers are computed from it.
                                shownPage = pager;
                                setData(listResult);
                            } else if (pager != 1) {
                                // Example: on page 3, a right tap sets pager to 4; an empty reply
                                // brings it back to 3, so the next tap asks for page 4 again.
                                KhyjtjFragment.this.pager--;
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
                        // Resets the requested page to the page on screen, undoing the arrow step
                        // that led to the failed request.
                        KhyjtjFragment.this.pager = shownPage;
                    }
                });
    }

    private void setData(List<KhyjtjBean.DataBean> listResult) {
        // 将数据进行处理，在前面加上序号
        List<KhyjtjBean.DataBean> ls = new ArrayList<KhyjtjBean.DataBean>();
        for (int i = 0; i < listResult.size(); i++) {
            // Row numbers continue across pages on the basis of 200 rows per page: row 1 of page 3
            // is (3-1)*200+1 = 401.
            numberText = ((shownPage - 1) * 200 + (i + 1)) + "";
            KhyjtjBean.DataBean item = listResult.get(i);
            // Each row is copied into a new bean whose first value is the sequence number, so the
            // response list itself is not modified.
            KhyjtjBean.DataBean newitem = new KhyjtjBean.DataBean(numberText, item.getBranch_name(),
                    item.getClearing_name(), item.getOrder_count(), item.getTotal_packing_quantity(),
                    item.getTotal_weight(), item.getTotal_volume(), item.getClearing_account(),
                    item.getMoon_clear_amount(), item.getBasic_freight_amount(), item.getSend_charge(),
                    item.getAdvance_warehouse_entry_fee());
            ls.add(newitem);
        }
        // Columns appear in this argument order, with the account placed right after the name;
        // each load replaces the previous page's table data with a fresh PageTableData.
        tableData = new PageTableData<>("测试", ls,
                number, branch_name, clearing_name, clearing_account, order_count,
                total_packing_quantity, total_weight, total_volume, moon_clear_amount,
                basic_freight_amount, send_charge, advance_warehouse_entry_fee);
        initCl();
    }

    /**
     * Styling is reapplied on every load, before the new data is handed to the table.
     */
    private void initCl() {
        //整个表格不需要显示表头
        smartTable.getConfig().setShowTableTitle(false);
        //不显示列号
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);
        //设置内容字体大小
        smartTable.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        //设置标题字体的画笔
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        //设置总计的的画笔大小颜色
        smartTable.getConfig().setCountStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 16), Color.BLACK));
        //设置标题背景色
        smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#fafafa")));
        //设置显示统计
        tableData.setShowCount(true);
        // The totals row covers only the columns marked with setAutoCount in initTable.
        smartTable.setTableData(tableData);
    }

    /**
     * Rebuilds every column object; each Column is bound to the bean field named by its second
     * argument. type picks shipper headings for "1" and consignee headings for "2" on the name and
     * account columns. Any other type leaves those two columns as they were, which is null on the
     * first load.
     */
    private void initTable() {
        number = new Column<>("序号", "number");
        // Pinned so the sequence column stays visible while the table scrolls sideways.
        number.setFixed(true);
        number.setAutoCount(true);
        branch_name = new Column<>("网点名称", "branch_name");
        if (type.equals("1")) {
            clearing_name = new Column<>("发货人", "clearing_name");
            clearing_account = new Column<>("发货账号", "clearing_account");
        } else if (type.equals("2")) {
            clearing_name = new Column<>("收货人", "clearing_name");
            clearing_account = new Column<>("收货账号", "clearing_account");
        }
        order_count = new Column<>("票数", "order_count");
        order_count.setAutoCount(true);
        total_packing_quantity = new Column<>("件数", "total_packing_quantity");
        total_packing_quantity.setAutoCount(true);
        total_weight = new Column<>("重量", "total_weight");
        total_weight.setAutoCount(true);
        total_volume = new Column<>("体积", "total_volume");
        total_volume.setAutoCount(true);
        moon_clear_amount = new Column<>("月结", "moon_clear_amount");
        moon_clear_amount.setAutoCount(true);
        basic_freight_amount = new Column<>("基本运费", "basic_freight_amount");
        basic_freight_amount.setAutoCount(true);
        send_charge = new Column<>("送货费", "send_charge");
        send_charge.setAutoCount(true);
        advance_warehouse_entry_fee = new Column<>("预收进仓费", "advance_warehouse_entry_fee");
        advance_warehouse_entry_fee.setAutoCount(true);
    }

    /**
     * Called through FiveFilter when a filter is confirmed; the columns are rebuilt before
     * fetching because type may change their headings and setData reads them.
     */
    @Override
    public void onSelectSureDay(String startTime, String endTime, String Waybill, String Dispatch, String type) {
        pager = 1;
        formatstarts = startTime;
        formatends = endTime;
        Waybills = Waybill;
        Dispatchs = Dispatch;
        this.type = type;
        initTable();
        getData(pager);
    }

    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                // Page 1 is the lower bound. There is no known upper bound, so the right arrow
                // always advances and getData undoes the step when the next page is empty.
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
