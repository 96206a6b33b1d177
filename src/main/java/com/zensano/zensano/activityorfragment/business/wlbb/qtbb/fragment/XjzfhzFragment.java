/*
 * Pages through a server list of payment summary rows, filtered by a date range and two filter
 * strings, and shows them in a SmartTable whose amount columns are totalled in a count row. On the
 * first visible change, initData stores the argument dates, builds the columns and asks for page
 * 1. Each reply becomes either the empty view or rows renumbered in setData and attached in
 * initCl. The arrow controls and onSelectSureDay move pager and request again, while shownPager
 * tracks what is on screen so that empty pages and failures can fall back to it.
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
import com.zensano.zensano.activityorfragment.business.wlbb.qtbb.bean.Xjzfhzbean;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 现金支付汇总
 */
public class XjzfhzFragment extends BaseLazyFragment implements Filter {
    @Bind(R.id.smarttabel)
    SmartTable smartTable;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.ll_data)
    LinearLayout llData;
    @Bind(R.id.pagenum)
    TextView pageNum;

    /**
     * Session cookie, reloaded from preferences on every visible change and sent with every
     * request.
     */
    private String cookie;
    /**
     * Scratch value for the sequence number of the row being copied in setData.
     */
    private String numberText;
    /**
     * Replaced by a new table data object for every page that comes back with rows.
     */
    private PageTableData tableData;

    private String formatstarts = "";
    private String formatends = "";
    /**
     * Filter strings set by onSelectSureDay and sent with every request; they are empty until a
     * filter is applied.
     */
    private String Waybills = "";
    private String Dispatchs = "";
    /**
     * Page most recently asked for; it changes on click before any reply, so it can differ from
     * shownPager.
     */
    private int pager;
    /**
     * Page whose rows the table currently shows.
     */
    private int shownPager = 1;

    /**
     * Built once in initTable and reused for every page, so they must exist before setData runs.
     */
    private Column number;
    private Column bill_date;
    private Column branch_name;
    private Column create_user_name;
    private Column order_count;
    private Column freight_amount;
    private Column consigner_spot_pay_amount;
    private Column consigner_spot_pay_amount_alipay;
    private Column consigner_spot_pay_amount_wechat;
    private Column consigner_spot_pay_amount_cash;
    private Column consigner_spot_pay_amount_bank;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ydmx;
    }

    @Override
    protected void initView() {
    }

    /**
     * The dates go into the arguments, and initData reads them without a null check, so the
     * fragment must be created here.
     */
    public static XjzfhzFragment getInstance(String starttime, String endtime) {
        XjzfhzFragment sf = new XjzfhzFragment();
        Bundle bundle = new Bundle();
        bundle.putString("starttime", starttime);
        bundle.putString("endtime", endtime);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            initData();
        }
    }

    private void initData() {
        Bundle bundle = this.getArguments();
        String starttime = bundle.getString("starttime");
        String endtime = bundle.getString("endtime");
        // 10 dp is converted to pixels for the device and applied as vertical padding to both
        // cells and column titles.
        int paddingVertical = DensityUtils.dp2px(getActivity(), 10);
        smartTable.getConfig().setVerticalPadding(paddingVertical);
        smartTable.getConfig().setColumnTitleVerticalPadding(paddingVertical);
        cookie = SPUtils.getString(getActivity(), "Cookie");
        // The argument dates are applied, the columns are created and the first page is loaded
        // only once. Later visibility changes only reapply the padding.
        if (!isFirst) {
            formatstarts = starttime;
            formatends = endtime;
            pager = 1;
            initTable();
            getData(pager);
            isFirst = true;
        }
    }

    /**
     * page is captured by the callback, so a reply is always handled for the page it requested,
     * even if pager has moved on. For example, two quick right clicks send pages 2 and 3, and each
     * reply sets the label to its own page.
     */
    private void getData(final int page) {
        AppNet.getListSpotPay(this, cookie, page + "", formatstarts, formatends, Waybills, Dispatchs, new AppGsonCallback<Xjzfhzbean>(new RequestModel(getActivity())) {
            @Override
            public void onResponseOK(Xjzfhzbean response, int id) {
                super.onResponseOK(response, id);
                List<Xjzfhzbean.DataBean> data = response.getData();
                // Only an empty first page hides the table; an empty later page leaves the last
                // rows visible.
                if (page == 1) {
                    if (data == null || data.size() == 0) {
                        //空视图
                        llData.setVisibility(View.GONE);
                        noData.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                llData.setVisibility(View.VISIBLE);
                noData.setVisibility(View.GONE);
                if (data != null && data.size() > 0) {
                    //设置页数
                    pageNum.setText("第" + page + "页");
                    // Must come before setData, which derives the row numbers from shownPager.
                    shownPager = page;
                    setData(data);
                } else {
                    // An empty page past the first steps pager back. For example, on page 5 a
                    // right click asks for 6, nothing comes back, and pager returns to 5.
                    if (page != 1) {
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
                // Only a failure for the page pager still points at resets it. A late error from
                // an earlier request, such as page 2 failing after the user has moved on to page
                // 3, leaves pager alone.
                if (page == pager) {
                    pager = shownPager;
                }
            }
        });
    }

    /**
     * Copies every received row into a new bean with a running sequence number as its first field,
     * then wraps the list with the columns in screen order and passes it to initCl.
     */
    private void setData(List<Xjzfhzbean.DataBean> data) {
        List<Xjzfhzbean.DataBean> lbData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Numbers continue across pages: the second row of page 2 gets (2 - 1) * 200 + 2 =
            // 202.
            numberText = ((shownPager - 1) * 200 + (i + 1)) + "";
            Xjzfhzbean.DataBean dataBean = data.get(i);
            Xjzfhzbean.DataBean rateBean = new Xjzfhzbean.DataBean(numberText, dataBean.getBill_date(), dataBean.getBranch_name(), dataBean.getCreate_user_name(), dataBean.getOrder_count(), dataBean.getFreight_amount(), dataBean.getConsigner_spot_pay_amount(),
                    dataBean.getConsigner_spot_pay_amount_alipay(), dataBean.getConsigner_spot_pay_amount_wechat(), dataBean.getConsigner_spot_pay_amount_cash(), dataBean.getConsigner_spot_pay_amount_bank());
            lbData.add(rateBean);
        }
        // The column order here is the order shown, and each column's field name has to match a
        // field of the row bean.
        tableData = new PageTableData<>("测试", lbData, number, bill_date, branch_name, create_user_name, order_count, freight_amount, consigner_spot_pay_amount,
                consigner_spot_pay_amount_alipay, consigner_spot_pay_amount_wechat, consigner_spot_pay_amount_cash, consigner_spot_pay_amount_bank);
        initCl();
    }

    /**
     * Runs for every page, reapplying styles and attaching the new data. With count display on,
     * the auto count columns get totals in the count row.
     */
    private void initCl() {
        smartTable.getConfig().setShowTableTitle(false);
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);
        smartTable.getConfig()
                .setContentStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setCountStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 16), Color.BLACK));
        smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#fafafa")));
        tableData.setShowCount(true);
        smartTable.setTableData(tableData);
    }

    //初始化表头
    private void initTable() {
        // The sequence column stays in place during sideways scrolling; each Column's second
        // argument is the bean field it reads.
        number = new Column<>("序号", "number");
        number.setFixed(true);
        number.setAutoCount(true);
        bill_date = new Column<>("托运日期", "bill_date");
        branch_name = new Column<>("网点名称", "branch_name");
        create_user_name = new Column<>("创建人", "create_user_name");
        order_count = new Column<>("票数", "order_count");
        // Auto count marks the ticket count and every amount column to be totalled in the count
        // row.
        order_count.setAutoCount(true);
        freight_amount = new Column<>("合计运费", "freight_amount");
        freight_amount.setAutoCount(true);
        consigner_spot_pay_amount = new Column<>("现付总额", "consigner_spot_pay_amount");
        consigner_spot_pay_amount.setAutoCount(true);
        consigner_spot_pay_amount_alipay = new Column<>("支付宝支付", "consigner_spot_pay_amount_alipay");
        consigner_spot_pay_amount_alipay.setAutoCount(true);
        consigner_spot_pay_amount_wechat = new Column<>("微信支付", "consigner_spot_pay_amount_wechat");
        consigner_spot_pay_amount_wechat.setAutoCount(true);
        consigner_spot_pay_amount_cash = new Column<>("现金支付", "consigner_spot_pay_amount_cash");
        consigner_spot_pay_amount_cash.setAutoCount(true);
        consigner_spot_pay_amount_bank = new Column<>("银行转账", "consigner_spot_pay_amount_bank");
        consigner_spot_pay_amount_bank.setAutoCount(true);
    }

    @Override
    public void onSelectSureDay(String startTime, String endTime, String Waybill, String Dispatch) {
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
                // Paging left stops at page 1 on this side; paging right has no limit here and
                // relies on an empty reply to step pager back.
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
