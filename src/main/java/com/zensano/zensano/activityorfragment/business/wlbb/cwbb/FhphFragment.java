/*
 * Shows a paged ranking table of consigners for a date range, and lets a tapped row open a search
 * screen for that consigner. When the fragment becomes visible, initData reads the range from its
 * arguments, shows the empty-state prompt and, on the first pass only, builds the column
 * definitions; no request is sent until onSelectSureDay delivers filter values. getData fetches
 * one page, and its callback either renders rows through setData and initYdmx or rolls the page
 * counter back. The left and right arrows step pager and call getData, so pager is the page asked
 * for while shownPage is the page on screen.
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
import com.zensano.zensano.activityorfragment.business.wlbb.bean.FhphBean;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class FhphFragment extends BaseLazyFragment implements Filter {

    @Bind(R.id.smarttabel)
    SmartTable smartTable;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.ll_data)
    LinearLayout llData;
    @Bind(R.id.pagenum)
    TextView pageNum;
    /**
     * Page most recently requested. The arrows and onSelectSureDay set it before each request, and
     * getData's callbacks move it back when that page fails or comes back empty.
     */
    private int pager;
    /**
     * Page whose rows are currently in the table. It is updated only after a non-empty response
     * and is used to restore pager after an error and to number the rows.
     */
    private int shownPage = 1;
    private PageTableData tableData;
    private Column order_count,
            basic_freight_amount,
            goods_name,
            last_bill_date,
            branch_name,
            consigner_name,
            number;
    /**
     * Date range sent with every request and passed on to the search screen; it is set from the
     * arguments, by onSelectSureDay or by gettime.
     */
    private String formatstarts = "";
    private String formatends = "";
    /**
     * Waybill filter from onSelectSureDay, sent as a request parameter.
     */
    private String Waybills = "";
    private String Dispatchs = "";
    private String args;
    private String cookie;
    private String numberText;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ydmx;
    }

    /**
     * initData reads the arguments back, so these three keys must match the ones used there.
     */
    public static FhphFragment getInstance(String args, String starttime, String endtime) {
        FhphFragment sf = new FhphFragment();
        Bundle bundle = new Bundle();
        bundle.putString("args", args);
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

    @Override
    protected void initView() {

    }

    /**
     * Runs each time the fragment becomes visible, resetting the view to the prompt state and
     * re-reading the cookie. It builds the columns and resets pager only while the inherited
     * isFirst flag is false, so the Column objects are created once and reused by later setData
     * calls.
     */
    private void initData() {
        Bundle bundle = getArguments();
        args = bundle.getString("args");
        formatstarts = bundle.getString("starttime");
        formatends = bundle.getString("endtime");
        llData.setVisibility(View.GONE);
        noData.setVisibility(View.VISIBLE);
        noData.setText("请输入搜索条件");
        // Uses 10 dp of vertical padding for both cells and column titles, converted to pixels for
        // this display.
        final int cellPadding = DensityUtils.dp2px(getActivity(), 10);
        smartTable.getConfig().setVerticalPadding(cellPadding);
        smartTable.getConfig().setColumnTitleVerticalPadding(cellPadding);
        cookie = SPUtils.getString(getActivity(), "Cookie");
        if (!isFirst) {
            pager = 1;
            initTable();
            isFirst = true;
        }
    }

    /**
     * The page number is captured so the callbacks can tell whether pager has moved on since this
     * request was sent.
     */
    private void getData(final int page) {
        AppNet.getListOrderRankbyConsigner(this, cookie, page + "", formatstarts, formatends, Waybills, new AppGsonCallback<FhphBean>(new RequestModel(getActivity())) {

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
                // Rolls back only if no later click has changed pager. For example, with shownPage
                // 3, the right arrow sets pager to 4, the request fails, and pager returns to 3.
                if (pager == page) {
                    pager = shownPage;
                }
            }

            @Override
            public void onResponseOK(FhphBean fhphBean, int id) {
                super.onResponseOK(fhphBean, id);
                List<FhphBean.DataBean> datas = fhphBean.getData();
                // An empty first page means the query has no results at all, so the table area is
                // hidden.
                if (page == 1 && (datas == null || datas.size() == 0)) {
                    llData.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                } else {
                    llData.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                    if (datas != null && datas.size() > 0) {
                        pageNum.setText("第" + page + "页");
                        // shownPage must be set before setData, because the row numbers are
                        // computed from it.
                        shownPage = page;
                        setData(datas);
                    } else {
                        // An empty later page means the end was passed. pager steps back so the
                        // next right click asks for that same page again rather than one further
                        // on.
                        if (page != 1) {
                            pager--;
                            ToastUtils.s("暂无数据");
                        } else {
                            ToastUtils.s("已是第一页");
                        }
                    }
                }
            }
        });
    }

    /**
     * Copies each bean with a running row number in front and builds a new table from the copies.
     * It attaches click handlers that look rows up in this same list, so a click position indexes
     * the bean shown in that row.
     */
    private void setData(List<FhphBean.DataBean> datas) {
        List<FhphBean.DataBean> kcData = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            // Numbering continues across pages at 200 per page: shownPage 2 and i 0 give 201.
            numberText = ((shownPage - 1) * 200 + i + 1) + "";
            FhphBean.DataBean bean = datas.get(i);
            FhphBean.DataBean hjDataBean = new FhphBean.DataBean(
                    numberText,
                    bean.getConsigner_name(),
                    bean.getOrder_count(),
                    bean.getBasic_freight_amount(),
                    bean.getGoods_name(),
                    bean.getLast_bill_date(),
                    bean.getBranch_name(),
                    bean.getConsigner_id()
            );
            kcData.add(hjDataBean);
        }
        // The columns come from initTable, so they must exist before the first response arrives;
        // they are passed here in the order they are listed.
        tableData = new PageTableData<FhphBean.DataBean>("测试", kcData, number, consigner_name, order_count, basic_freight_amount, goods_name, last_bill_date, branch_name);
        initYdmx();
        clickS(number, kcData);
        clickS(consigner_name, kcData);
        clickS(branch_name, kcData);
        clickS(goods_name, kcData);
        clickS(last_bill_date, kcData);
        clickS(branch_name, kcData);
        clickD(basic_freight_amount, kcData);
        clickI(order_count, kcData);
    }

    private void initYdmx() {
        smartTable.getConfig().setShowTableTitle(false);
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);
        final int textSize = 15;
        smartTable.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(getActivity(), textSize), Color.parseColor("#333333")));
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(DensityUtils.sp2px(getActivity(), textSize), Color.parseColor("#333333")));
        final int countSize = 16;
        smartTable.getConfig().setCountStyle(new FontStyle(DensityUtils.sp2px(getActivity(), countSize), Color.BLACK));
        smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#fafafa")));

        // Adds the totals row, which is fed by the columns marked setAutoCount in initTable.
        tableData.setShowCount(true);
        smartTable.setTableData(tableData);
    }

    private void initTable() {
        // The second argument of each Column names the DataBean property that the column reads.
        number = new Column<String>("序号", "number");
        number.setFixed(true);
        number.setAutoCount(true);
        consigner_name = new Column<String>("发货人", "consigner_name");
        order_count = new Column<Integer>("票数", "order_count");
        order_count.setAutoCount(true);
        basic_freight_amount = new Column<Double>("基本运费", "basic_freight_amount");
        basic_freight_amount.setAutoCount(true);
        goods_name = new Column<String>("有发货物", "goods_name");
        last_bill_date = new Column<String>("最后发货时间", "last_bill_date");
        branch_name = new Column<String>("网点", "branch_name");
    }


    @Override
    public void onSelectSureDay(String startTime, String endTime, String Waybill, String Dispatch) {
        // A new filter always restarts at page 1 and sends the request immediately.
        pager = 1;
        formatstarts = startTime;
        formatends = endTime;
        Waybills = Waybill;
        Dispatchs = Dispatch;
        getData(pager);
    }


    /**
     * clickS, clickI and clickD each open CommonSearchActivity for the tapped row's consigner with
     * the current date range. They differ only in the Column type they accept.
     */
    private void clickS(Column<String> us, final List<FhphBean.DataBean> data) {
        us.setOnColumnItemClickListener(new OnColumnItemClickListener() {
            @Override
            public void onClick(Column column, String value, Object o, int position) {
                FhphBean.DataBean mData = data.get(position);
                Intent intent = new Intent(getActivity(), CommonSearchActivity.class);
                intent.putExtra("flag", "fhphToYd");
                intent.putExtra("fhrid", mData.getConsigner_id());
                intent.putExtra("starttime", formatstarts);
                intent.putExtra("endtime", formatends);
                startActivity(intent);
            }
        });
    }

    private void clickI(Column<Integer> ui, final List<FhphBean.DataBean> data) {
        ui.setOnColumnItemClickListener(new OnColumnItemClickListener() {
            @Override
            public void onClick(Column column, String value, Object o, int position) {
                FhphBean.DataBean mData = data.get(position);
                Intent intent = new Intent(getActivity(), CommonSearchActivity.class);
                intent.putExtra("flag", "fhphToYd");
                intent.putExtra("fhrid", mData.getConsigner_id());
                intent.putExtra("starttime", formatstarts);
                intent.putExtra("endtime", formatends);
                startActivity(intent);
            }
        });
    }

    private void clickD(Column<Double> ud, final List<FhphBean.DataBean> data) {
        ud.setOnColumnItemClickListener(new OnColumnItemClickListener() {
            @Override
            public void onClick(Column column, String value, Object o, int position) {
                FhphBean.DataBean mData = data.get(position);
                Intent intent = new Intent(getActivity(), CommonSearchActivity.class);
                intent.putExtra("flag", "fhphToYd");
                intent.putExtra("fhrid", mData.getConsigner_id());
                intent.putExtra("starttime", formatstarts);
                intent.putExtra("endtime", formatends);
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                // Page 1 is the floor. The right arrow has no upper bound here, and an overshoot
                // is undone by getData's empty-page branch.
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

    /**
     * Builds a default date range from args. For mryy the range runs from one month back to today,
     * as days; for myyy it runs from January of the current year to the current month, as months.
     * Any other value leaves the range unchanged.
     */
    public void gettime() {
        Date dNow = new Date();   //当前时间
        Date dBefore = new Date();
        //获取Calendar实例
        Calendar calendar = Calendar.getInstance();
        //设置calendar的时间为当前时间
        calendar.setTime(dNow);
        // The month shift applies only to mryy, so dBefore equals the current time for any other
        // value.
        if (args.equals("mryy")) {
            calendar.add(calendar.MONTH, -1);   //设置为前1月
        }
        dBefore = calendar.getTime();

        //格式化时间
        if (args.equals("myyy")) {
            int y = calendar.get(Calendar.YEAR);
            formatstarts = y + "-01";
            SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
            formatends = monthFormat.format(dNow);
        } else if (args.equals("mryy")) {
            SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
            formatstarts = dayFormat.format(dBefore);
            formatends = dayFormat.format(dNow);
        }
    }
}
