/*
 * Shows a paged summary table of daily freight, order, package, weight and volume figures per
 * branch, fetched from the server and drawn with SmartTable. The first time the fragment becomes
 * visible, initData builds the column definitions and requests page 1. The getData callback
 * updates the shared paging state (pager and shownPage) and passes each non-empty page to setData,
 * which numbers the rows and rebuilds the table. The left and right buttons move pager and request
 * again, and onSelectSureDay restarts at page 1 with new filters. Tapping a cell sends that row's
 * branch and date onward, with extras chosen by args.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.cwbb;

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
import com.bin.david.form.listener.OnColumnItemClickListener;
import com.bin.david.form.utils.DensityUtils;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseLazyFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.CommonSearchActivity;
import com.zensano.zensano.activityorfragment.business.wlbb.bean.YyhzBean;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class YyhzFragment extends BaseLazyFragment implements Filter {
    @Bind(R.id.smarttabel)
    SmartTable smartTable;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.ll_data)
    LinearLayout llData;
    @Bind(R.id.pagenum)
    TextView pageNum;
    private Column<String> number;//序号
    private Column<String> bill_date;
    private Column<String> branch_name;
    private Column<Double> freight_amount;
    private Column<Double> basic_freight_amount;
    private Column<Integer> order_count;
    private Column<Integer> total_packing_quantity;
    private Column<Double> total_weight;
    private Column<Double> total_volume;

    /**
     * Rebuilt for each page that loads. Its columns are the fields above, which initTable must
     * create before setData uses them.
     */
    private PageTableData tableData;
    /**
     * Date range sent with every request. It stays empty until it is set from the arguments or
     * from onSelectSureDay.
     */
    private String formatstarts = "";
    private String formatends = "";
    /**
     * Sent as a request filter. Only onSelectSureDay sets it.
     */
    private String Waybills = "";
    private String Dispatchs = "";
    private String brandid = "";
    /**
     * Session cookie read through SPUtils under the key Cookie and passed with each request.
     */
    private String cookie;
    /**
     * Page most recently requested. It can run ahead of shownPage while a request is pending or
     * after one fails.
     */
    private int pager;
    /**
     * Page whose rows are on screen. It is used to offset serial numbers and to roll pager back
     * after an error.
     */
    private int shownPage = 1;
    private String numberText;//序号
    /**
     * Report type from the arguments. It is sent with the request and decides what a cell tap
     * does.
     */
    private String args;//传值
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ydmx;
    }

    /**
     * The values go into the fragment's argument Bundle, which Android keeps when it recreates the
     * fragment. initData reads them back each time the fragment becomes visible.
     */
    public static YyhzFragment getInstance(String type, String brandid, String starttime, String endtime) {
        YyhzFragment sf = new YyhzFragment();
        Bundle b = new Bundle();
        b.putString("args", type);
        b.putString("brandid", brandid);
        b.putString("starttime", starttime);
        b.putString("endtime", endtime);
        sf.setArguments(b);
        return sf;
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        // Only becoming visible triggers work; being hidden does nothing.
        if (isVisible) {
            initData();
        }
    }

    private void initData() {
        // getArguments is assumed to be non-null, so the fragment must be created through
        // getInstance.
        Bundle bundle = getArguments();//接收传值数据
        args = bundle.getString("args");
        brandid = bundle.getString("brandid");
        if (!isFirst) {
            formatstarts = bundle.getString("starttime");
            formatends = bundle.getString("endtime");
        }
        // 10dp is converted to pixels for this screen's density and used for both row padding and
        // header padding.
        int verticalPadding = DensityUtils.dp2px(getActivity(), 10);
        smartTable.getConfig().setVerticalPadding(verticalPadding);  //表格每行上下张的间距
        smartTable.getConfig().setColumnTitleVerticalPadding(verticalPadding);//表格头部上下张的间距
        cookie = SPUtils.getString(getActivity(), "Cookie");
        // The table is built and loaded only once, until isFirst is set. Later visibility changes
        // re-read the type, branch and padding, keep the date range, and send no request.
        if (!isFirst) {
            pager = 1;
            initTable();
            getData(pager);
            isFirst = true;
        }
    }

    private void getData(final int page) {
        // The page number is sent as a string. The callback keeps page, the number this request
        // was made for, and compares it with pager and shownPage.
        AppNet.getListEveryDayOrder(args, this,cookie, page + "", formatstarts, formatends, Waybills, brandid, new AppGsonCallback<YyhzBean>(new RequestModel(getActivity())) {
            @Override
            public void onResponseOK(YyhzBean response, int id) {
                super.onResponseOK(response, id);
                List<YyhzBean.DataBean> list = response.getData();
                // An empty first page swaps the table for the no-data label.
                if ((page == 1) && (list == null || list.size() == 0)) {
                    llData.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                } else {
                    llData.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                    if ((list != null) && (list.size() > 0)) {
                        pageNum.setText("第" + page + "页");
                        // Only a non-empty response moves shownPage, so the number shown and the
                        // rows shown always come from the same page.
                        shownPage = page;
                        setData(list);
                    } else {
                        // An empty later page means the user paged past the end. pager is stepped
                        // back by one, and the table keeps the previous page's rows.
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
                // A failed request resets pager to the page on screen, but only if no newer
                // request has moved pager since. For example, on page 2 a right tap requests page
                // 3; if that fails, pager returns to 2.
                if (page == pager) {
                    pager = shownPage;
                }
            }
        });
    }


    private void setData(List<YyhzBean.DataBean> list) {
        // Each row is rebuilt with its serial number as the first constructor argument, followed
        // by the original fields and the branch id.
        final List<YyhzBean.DataBean> kcData = new ArrayList<>();
        for (int j = 0; j < list.size(); j++) {
            // Serial numbers continue across pages, assuming 200 rows per page. For example, page
            // 3, row 0 gives (3-1)*200+0+1 = 401. This reads the field shownPage, so shownPage
            // must already hold the page being rendered.
            numberText = "" + ((shownPage - 1) * 200 + j + 1);//序号
            YyhzBean.DataBean bean = list.get(j);
            YyhzBean.DataBean rateBean = new YyhzBean.DataBean(numberText, bean.getBill_date(), bean.getBranch_name()
                    , bean.getFreight_amount(), bean.getBasic_freight_amount(), bean.getOrder_count(), bean.getTotal_packing_quantity()
                    , bean.getTotal_weight(), bean.getTotal_volume(), bean.getBranch_id());
            kcData.add(rateBean);
        }
        // A new PageTableData is built for each page, binding the columns from initTable to bean
        // fields by name.
        tableData = new PageTableData<>("测试", kcData, number, bill_date, branch_name, freight_amount, basic_freight_amount,
                order_count, total_packing_quantity, total_weight, total_volume);
        initYdmx();

        // Listeners are attached again for every page so that a tapped position indexes this
        // page's kcData rather than an earlier list.
        clickS(number, kcData);
        clickS(bill_date, kcData);
        clickS(branch_name, kcData);
        clickD(freight_amount, kcData);
        clickD(basic_freight_amount, kcData);
        clickI(order_count, kcData);
        clickI(total_packing_quantity, kcData);
        clickD(freight_amount, kcData);
        clickD(total_volume, kcData);
        clickD(total_weight, kcData);
    }

    /*设置表*/
    private void initYdmx() {
        // Styling is reapplied on every page load. The count row shows totals for the columns
        // marked auto-count in initTable.
        smartTable.getConfig().setShowTableTitle(false);
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);
        smartTable.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setCountStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 16), Color.BLACK));
        smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#fafafa")));
        tableData.setShowCount(true);
        smartTable.setTableData(tableData);
    }

    /*设置表头*/
    private void initTable() {
        // The serial column is fixed, so it stays in place while the other columns scroll
        // sideways.
        number = new Column<>("序号", "number");
        number.setFixed(true);
        number.setAutoCount(true);
        bill_date = new Column<>("托运日期", "bill_date");
        branch_name = new Column<>("网点名称", "branch_name");
        freight_amount = new Column<>("合计运费", "freight_amount");
        // Auto-count columns feed the totals row that initYdmx switches on.
        freight_amount.setAutoCount(true);
        basic_freight_amount = new Column<>("基本运费", "basic_freight_amount");
        basic_freight_amount.setAutoCount(true);
        order_count = new Column<>("票数", "order_count");
        order_count.setAutoCount(true);
        total_packing_quantity = new Column<>("件数", "total_packing_quantity");
        total_packing_quantity.setAutoCount(true);
        total_weight = new Column<>("重量", "total_weight");
        total_weight.setAutoCount(true);
        total_volume = new Column<>("体积", "total_volume");
        total_volume.setAutoCount(true);
    }

    /**
     * 前面传过来的时间节点
     */
    @Override
    public void onSelectSureDay(String startTime, String endTime, String Waybill, String Dispatch) {
        // A new filter always restarts at page 1. Unlike initData, this does not build the
        // columns, so it relies on initTable having already run.
        pager = 1;
        formatstarts = startTime;
        formatends = endTime;
        Waybills = Waybill;
        Dispatchs = Dispatch;
        getData(pager);
    }

    /*字符串点击*/
    private void clickS(Column<String> column, final List<YyhzBean.DataBean> data) {
        column.setOnColumnItemClickListener(new OnColumnItemClickListener() {
            @Override
            public void onClick(Column column, String value, Object o, int position) {
                // args must be non-null here. For myyy, the row's branch id and date go to
                // startIntent with the flag myToMr. For mryy or myToMr, CommonSearchActivity is
                // started with the flag YyToYd. Any other type ignores the tap.
                if (args.equals("myyy")) {
                    // position is the row's index within this page, which matches kcData because
                    // rows were added in display order.
                    startIntent(CommonSearchActivity.class, "flag", "myToMr", "brandid", data.get(position).getBranch_id(), "time", data.get(position).getBill_date());
                } else if (args.equals("mryy") || args.equals("myToMr")) {
                    Intent intent = new Intent(getActivity(), CommonSearchActivity.class);
                    intent.putExtra("flag", "YyToYd");
                    intent.putExtra("brandid", data.get(position).getBranch_id());
                    intent.putExtra("starttime", data.get(position).getBill_date());
                    startActivity(intent);
                }
            }
        });
    }

    /*整型点击*/
    private void clickI(Column<Integer> column, final List<YyhzBean.DataBean> data) {
        // Same routing as clickS, for integer columns.
        column.setOnColumnItemClickListener(new OnColumnItemClickListener() {
            @Override
            public void onClick(Column column, String value, Object o, int position) {
                if (args.equals("myyy")) {
                    startIntent(CommonSearchActivity.class, "flag", "myToMr", "brandid", data.get(position).getBranch_id(), "time", data.get(position).getBill_date());
                } else if (args.equals("mryy") || args.equals("myToMr")) {
                    Intent intent = new Intent(getActivity(), CommonSearchActivity.class);
                    intent.putExtra("flag", "YyToYd");
                    intent.putExtra("brandid", data.get(position).getBranch_id());
                    intent.putExtra("starttime", data.get(position).getBill_date());
                    startActivity(intent);
                }
            }
        });
    }
    /*浮点点击*/
    private void clickD(Column<Double> column, final List<YyhzBean.DataBean> data) {
        // Same routing as clickS, for decimal columns.
        column.setOnColumnItemClickListener(new OnColumnItemClickListener() {
            @Override
            public void onClick(Column column, String value, Object o, int position) {
                if (args.equals("myyy")) {
                    startIntent(CommonSearchActivity.class, "flag", "myToMr", "brandid", data.get(position).getBranch_id(), "time", data.get(position).getBill_date());
                } else if (args.equals("mryy") || args.equals("myToMr")) {
                    Intent intent = new Intent(getActivity(), CommonSearchActivity.class);
                    intent.putExtra("flag", "YyToYd");
                    intent.putExtra("brandid", data.get(position).getBranch_id());
                    intent.putExtra("starttime", data.get(position).getBill_date());
                    startActivity(intent);
                }
            }
        });
    }
    //点击事件
    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                // Left stops at page 1. Right has no upper limit here, so going past the last page
                // is handled by the empty-page branch in getData.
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

    @Override
    protected void initView() {
    }
}
