/*
 * Shows server rows in a paged SmartTable with a totals line, fetched through AppNet with the
 * saved cookie, a date range and two filter values. On the first visible change it reads both
 * dates from its arguments, builds fourteen columns and requests page 1; onSelectSureDay and the
 * left/right taps request other pages through the same getData. Each non-empty response is
 * renumbered and handed to the table as a new PageTableData. pager is the page requested and
 * shownPager the page on screen; a failed request, or an empty page after the first, moves pager
 * back.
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
import com.zensano.zensano.activityorfragment.business.wlbb.qtbb.bean.FlcyshzBean;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FlcyshzFragment extends BaseLazyFragment implements Filter {

    /**
     * Session cookie, reread from SPUtils on every visible change and sent with each request.
     */
    private String cookie;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.ll_data)
    LinearLayout llData;
    private PageTableData tableData;
    @Bind(R.id.smarttabel)
    SmartTable smartTable;
    @Bind(R.id.pagenum)
    TextView pageNum;
    /**
     * Page to request. Taps and onSelectSureDay change it before calling getData, and the
     * callbacks may roll it back. It stays 0 until the first load sets it to 1.
     */
    private int pager;
    /**
     * Page whose rows are on the table. setData numbers rows from it, and onError copies it back
     * into pager.
     */
    private int shownPager = 1;
    /**
     * Start and end dates sent with each request. They are set from the arguments on the first
     * load and replaced by onSelectSureDay.
     */
    private String formatstarts = "";
    private String formatends = "";
    private String numberText;//序号
    /**
     * Waybill and dispatch filter values passed through to the request; they stay empty until
     * onSelectSureDay sets them.
     */
    private String Waybills = "";
    private String Dispatchs = "";
    private Column number;// 序列
    private Column branch_name;//网点名称
    private Column order_count;//票数
    private Column total_packing_quantity;//件数
    private Column total_weight;//重量
    private Column total_volume;//体积
    private Column consignee_arrive_pay_amount;//到付金额
    private Column consigner_spot_pay_amount;//现付金额
    private Column consigner_moon_clear_amount;//月结发货方
    private Column consignee_moon_clear_amount;//月结收货方
    private Column commission;//佣金
    private Column transit_charge;//中转费
    private Column send_charge;//送到费
    private Column mlr;//毛利润


    @Override
    protected int getLayoutResource() {
        // KhfhlFragment uses the same layout, so it must contain every id the ViewBinder looks up.
        return R.layout.fragment_ydmx;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        // Runs on every change to visible, but initData builds the table and loads data only the
        // first time.
        if (isVisible) {
            initData();
        }
    }

    //初始化数据
    private void initData() {
        // The first time the fragment becomes visible, the dates are set to the ones given to
        // getInstance.
        if (!isFirst) {
            Bundle bundle = getArguments();
            formatstarts = bundle.getString("starttime");
            formatends = bundle.getString("endtime");
        }
        // 10 dp of vertical padding for cells and column titles, converted to pixels and reapplied
        // on every visible change.
        int space = DensityUtils.dp2px(getActivity(), 10f);
        smartTable.getConfig().setVerticalPadding(space);
        smartTable.getConfig().setColumnTitleVerticalPadding(space);
        // Reread on each visible change, so later page requests send the cookie most recently
        // saved.
        cookie = SPUtils.getString(getActivity(), "Cookie");
        // initTable must run before getData, because setData passes the columns it creates into
        // PageTableData. Setting the inherited isFirst flag makes later visible changes skip this
        // block.
        if (!isFirst) {
            pager = 1;
            initTable();
            getData(pager);
            isFirst = true;
        }
    }

    //return the instance of this fragment
    public static FlcyshzFragment getInstance(String starttime, String endtime) {
        // The dates travel in the arguments Bundle under "starttime" and "endtime", the keys
        // initData reads back.
        FlcyshzFragment fragment = new FlcyshzFragment();
        Bundle bundle = new Bundle();
        bundle.putString("starttime", starttime);
        bundle.putString("endtime", endtime);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void getData(int page) {
        // The page goes as a string, followed by the two dates and the two filters. pager and the
        // table change only inside the callbacks below.
        AppNet.getListShuntGroupbyBranchCarrier(FlcyshzFragment.this, cookie, page + "", formatstarts, formatends, Waybills, Dispatchs,
                new AppGsonCallback<FlcyshzBean>(new RequestModel(getActivity())) {
                    @Override
                    public void onResponseOK(FlcyshzBean response, int id) {
                        super.onResponseOK(response, id);

                        List<FlcyshzBean.DataBean> data = response.getData();
                        // An empty first page hides the table area and shows the no-data view
                        // instead.
                        if (page == 1 && (data == null || data.size() == 0)) {
                            llData.setVisibility(View.GONE);
                            noData.setVisibility(View.VISIBLE);
                        } else {
                            llData.setVisibility(View.VISIBLE);
                            noData.setVisibility(View.GONE);
                            // A non-empty page becomes the shown page. The label, pager and
                            // shownPager all take its number before setData, which numbers rows
                            // from shownPager.
                            if (data != null && data.size() > 0) {
                                pageNum.setText("第" + page + "页");
                                pager = page;
                                shownPager = page;
                                setData(data);
                            } else {
                                // An empty later page keeps the previous rows on screen and steps
                                // pager back. For example, on page 2 a right tap asks for 3, gets
                                // nothing, and pager returns to 2.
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
                        // A failed request is logged, and pager returns to the page on screen.
                        pager = shownPager;
                        Log.e("OkHttpRequest", e.toString());
                    }
                });

    }

    //加载数据源
    private void setData(List<FlcyshzBean.DataBean> data) {
        // Builds new DataBean rows whose first value is the running sequence number, with the
        // other values copied from the response row.
        List<FlcyshzBean.DataBean> lbData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // 每页200条，序号跨页连续
            int num = i + (shownPager - 1) * 200;
            // For example, i = 0 on shownPager 3 gives num 400 and the label "401".
            numberText = "" + (num + 1);
            FlcyshzBean.DataBean dataBean = data.get(i);
            FlcyshzBean.DataBean rateBean = new FlcyshzBean.DataBean(
                    numberText,
                    dataBean.getBranch_name(),
                    dataBean.getOrder_count(),
                    dataBean.getTotal_packing_quantity(),
                    dataBean.getTotal_weight(),
                    dataBean.getTotal_volume(),
                    dataBean.getConsignee_arrive_pay_amount(),
                    dataBean.getConsigner_spot_pay_amount(),
                    dataBean.getConsigner_moon_clear_amount(),
                    dataBean.getConsignee_moon_clear_amount(),
                    dataBean.getCommission(),
                    dataBean.getTransit_charge(),
                    dataBean.getSend_charge(),
                    dataBean.getMlr());
            lbData.add(rateBean);
        }
        // The column arguments give the on-screen order. A new PageTableData replaces the previous
        // one on every page, and its title text stays hidden because initCl turns titles off.
        tableData = new PageTableData<>("测试", lbData, number, branch_name, order_count, total_packing_quantity, total_weight, total_volume, consignee_arrive_pay_amount,
                consigner_spot_pay_amount, consigner_moon_clear_amount, consignee_moon_clear_amount, commission, transit_charge, send_charge, mlr);
        initCl();

    }

    //初始化表格信息
    private void initCl() {
        // Runs with every new page, so the styling is reapplied each time before the table data is
        // set.
        smartTable.getConfig().setShowTableTitle(false);
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);
        // Content and column titles use 15 sp dark grey text, and the totals row uses 16 sp black.
        smartTable.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15f), Color.parseColor("#333333")));
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15f), Color.parseColor("#333333")));// 标题颜色
        smartTable.getConfig().setCountStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 16f), Color.BLACK));
        smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#fafafa")));
        tableData.setShowCount(true);//显示最后一行合计
        smartTable.setTableData(tableData);
    }

    //构建表
    private void initTable() {
        // The second Column argument names the DataBean field the column reads. Fixed keeps the
        // number column in place when the table scrolls sideways.
        number = new Column<>("序号", "number");
        number.setFixed(true);
        number.setAutoCount(true);

        // branch_name has no auto count, so it gets no total. Every other column turns auto count
        // on.
        branch_name = new Column<>("网点名称", "branch_name");
        order_count = new Column<>("票数", "order_count");
        order_count.setAutoCount(true);

        total_packing_quantity = new Column<>("件数", "total_packing_quantity");
        total_packing_quantity.setAutoCount(true);
        total_weight = new Column<>("重量", "total_weight");
        total_weight.setAutoCount(true);
        total_volume = new Column<>("体积", "total_volume");
        total_volume.setAutoCount(true);
        consignee_arrive_pay_amount = new Column<>("到付", "consignee_arrive_pay_amount");
        consignee_arrive_pay_amount.setAutoCount(true);

        consigner_spot_pay_amount = new Column<>("现付", "consigner_spot_pay_amount");
        consigner_spot_pay_amount.setAutoCount(true);
        consigner_moon_clear_amount = new Column<>("月结", "consigner_moon_clear_amount");
        consigner_moon_clear_amount.setAutoCount(true);
        consignee_moon_clear_amount = new Column<>("现欠", "consignee_moon_clear_amount");
        consignee_moon_clear_amount.setAutoCount(true);
        commission = new Column<>("佣金", "commission");
        commission.setAutoCount(true);
        transit_charge = new Column<>("中转费", "transit_charge");
        transit_charge.setAutoCount(true);
        send_charge = new Column<>("送到费", "send_charge");
        send_charge.setAutoCount(true);
        mlr = new Column<>("毛利润", "mlr");
        mlr.setAutoCount(true);

    }

    @Override
    public void onSelectSureDay(String startTime, String endTime, String Waybill, String Dispatch) {
        // Goes back to page 1 and stores the new dates and filters before requesting, so paging
        // then moves through the filtered results.
        pager = 1;
        formatstarts = startTime;
        formatends = endTime;
        Waybills = Waybill;
        Dispatchs = Dispatch;
        getData(pager);
    }

    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                // Page 1 is the lower bound; a left tap there only shows a toast.
                if (pager >= 2) {
                    pager--;
                    getData(pager);
                } else {
                    ToastUtils.s("已经是第一页");
                }
                break;
            case R.id.right:
                // No upper bound is checked here; an empty response steps pager back in getData.
                pager++;
                getData(pager);
                break;
        }
    }
}
