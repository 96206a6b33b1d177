/*
 * Shows a paged, summed table of per-consigner monthly-settlement figures fetched from the server,
 * and opens a detail search when a row is tapped. On the first time the fragment becomes visible,
 * initData reads the date range, builds the columns in initTable and requests page 1. Each
 * response goes through getData, which either shows the empty state or hands rows to setData;
 * setData numbers them, builds the table data and attaches row-click handlers. The fields pager
 * and shownPager track the requested and the last displayed page. Both the arrow buttons and a new
 * filter from onSelectSureDay change pager and call getData again.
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
import com.bin.david.form.utils.DensityUtils;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseLazyFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.CommonSearchActivity;
import com.zensano.zensano.activityorfragment.business.wlbb.bean.YshzBean;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class YshzFragment extends BaseLazyFragment implements Filter {
    @Bind(R.id.smarttabel)
    SmartTable smartTable;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.ll_data)
    LinearLayout llData;
    @Bind(R.id.pagenum)
    TextView pageNum;
    /**
     * Rebuilt on every successful page load; it holds only the current page's rows.
     */
    private PageTableData tableData;
    private String formatstarts = "";
    private String formatends = "";
    private String Waybills = "";
    private String Dispatchs = "";
    private String cookie;
    private String numberText;
    /**
     * The page most recently requested, starting at 1. It is moved before the response arrives and
     * is rolled back when the request returns nothing or fails.
     */
    private int pager;
    /**
     * The last page whose rows were actually drawn. It is the rollback target when a request for a
     * later page errors.
     */
    private int shownPager;
    private String args;
    private Column total_weight;
    private Column total_volume;
    private Column number;
    private Column order_count;
    private Column total_packing_quantity;
    private Column consigner_name;
    private Column branch_name;
    private Column consigner_moon_clear_amount;
    private Column send_charge;
    private Column transit_charge;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ydmx;
    }

    /**
     * The three argument keys must match those read in initData; the dates become the initial
     * query range.
     */
    public static YshzFragment getInstance(String args, String starttime, String endtime) {
        YshzFragment sf = new YshzFragment();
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

    /**
     * Data loading is deferred until the fragment is visible. The isFirst check in initData keeps
     * repeated visibility changes from refetching.
     */
    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            initData();
        }
    }

    private void initData() {
        Bundle arguments = getArguments();
        args = arguments.getString("args");
        // Applies 10dp of vertical padding to cells and column titles before any data is set.
        int textpadding = DensityUtils.dp2px(getActivity(), 10);
        smartTable.getConfig().setVerticalPadding(textpadding);
        smartTable.getConfig().setColumnTitleVerticalPadding(textpadding);
        // The stored cookie is passed with every request that getData makes.
        cookie = SPUtils.getString(getActivity(), "Cookie");
        // Runs once: the columns must be created by initTable before getData can deliver rows to
        // setData, which references them.
        if (!isFirst) {
            formatstarts = arguments.getString("starttime");
            formatends = arguments.getString("endtime");
            pager = 1;
            initTable();
            getData(pager);
            isFirst = true;
        }
    }

    /**
     * page is captured by the callbacks, so a late response is judged against the page it asked
     * for, not against the current pager.
     */
    private void getData(int page) {
        AppNet.getListMoonClearOrder(this, cookie, page+"", formatstarts, formatends, Waybills, new AppGsonCallback<YshzBean>(new RequestModel(getActivity())) {
            @Override
            public void onResponseOK(YshzBean response, int id) {
                super.onResponseOK(response, id);
                List<YshzBean.DataBean> data = response.getData();
                // An empty first page means no results for the query, so the whole table area is
                // hidden in favour of the no-data text.
                if (page == 1 && (data == null || data.size() == 0)) {
                    llData.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                } else {
                    llData.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                    // Only non-empty data replaces the table and updates the label. For example, a
                    // response with rows for page 3 shows that page and sets shownPager to 3.
                    if (data != null && data.size() > 0) {
                        pageNum.setText("第" + page + "页");
                        shownPager = page;
                        setData(data);
                    } else {
                        // Paging past the end returns no rows. Decrementing pager undoes the
                        // increment from the right arrow, so the next left tap returns to the
                        // visible page.
                        if (page != 1) {
                            pager--;
                            ToastUtils.s("暂无数据");
                        }else {
                            ToastUtils.s("已是第一页");
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
                // Rollback applies only if the failed page is still the current request; an older,
                // superseded request leaves pager alone.
                if (page > 1 && page == pager) {
                    pager = shownPager;
                }
            }
        });
    }

    /**
     * Copies each row with a computed sequence number and keeps the same order, so a column-click
     * position indexes kcData directly.
     */
    private void setData(List<YshzBean.DataBean> data) {
        List<YshzBean.DataBean> kcData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Row numbers continue across pages at 200 rows per page. With pager 3, the first row
            // gets 1 + 2*200 = 401.
            numberText = (i + 1 + (pager -1) *200) + "";
            YshzBean.DataBean dataBean = data.get(i);
            YshzBean.DataBean rateBean = new YshzBean.DataBean(numberText,dataBean.getConsigner_name(),dataBean.getOrder_count(),dataBean.getConsigner_moon_clear_amount(),
                    dataBean.getSend_charge(),dataBean.getTransit_charge(),dataBean.getTotal_packing_quantity(),dataBean.getTotal_weight(),dataBean.getTotal_volume(),dataBean.getBranch_name(),dataBean.getConsigner_id());
            kcData.add(rateBean);
        }
        // The column order passed here is the display order. The first column, number, is fixed in
        // initTable so it stays visible while the table scrolls sideways.
        tableData = new PageTableData<>("测试", kcData, number,consigner_name,order_count,consigner_moon_clear_amount,send_charge,transit_charge,total_packing_quantity,total_weight,total_volume,branch_name);
        initYdmx();
        // Handlers are reattached to each column on every load, because the list they index
        // changes with each page.
        clickS(number,kcData);
        clickS(consigner_name,kcData);
        clickS(branch_name,kcData);
        clickI(order_count,kcData);
        clickI(total_packing_quantity,kcData);
        clickD(total_volume,kcData);
        clickD(total_weight,kcData);
        clickD(consigner_moon_clear_amount,kcData);
        clickD(send_charge,kcData);
        clickD(transit_charge,kcData);
    }

    /**
     * Styling and totals are applied before the new data is set on the table; setTableData makes
     * it redraw with the current page.
     */
    private void initYdmx() {
        smartTable.getConfig().setShowTableTitle(false);
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);
        smartTable.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setColumnTitleStyle(
                new FontStyle(DensityUtils.sp2px(getActivity(), 15),
                        Color.parseColor("#333333")));
        smartTable.getConfig().setCountStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 16), Color.BLACK));
        smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#fafafa")));
        // Turns on the totals row, which sums only the columns marked with setAutoCount in
        // initTable.
        tableData.setShowCount(true);
        smartTable.setTableData(tableData);
    }

    /**
     * Column field names must match the bean's property names, since the table reads each cell
     * through them. Name and branch are the only columns without totals.
     */
    private void initTable() {
        number = new Column<String>("序号", "number");
        number.setFixed(true);
        // Summing a String column gives the count row an entry under the sequence column.
        number.setAutoCount(true);
        consigner_name = new Column<String>("发货人", "consigner_name");
        order_count = new Column<Integer>("票数", "order_count");
        order_count.setAutoCount(true);
        consigner_moon_clear_amount = new Column<Double>("月结", "consigner_moon_clear_amount");
        consigner_moon_clear_amount.setAutoCount(true);
        send_charge = new Column<Double>("送货费", "send_charge");
        send_charge.setAutoCount(true);
        transit_charge = new Column<Double>("中转费", "transit_charge");
        transit_charge.setAutoCount(true);
        total_packing_quantity = new Column<Integer>("件数", "total_packing_quantity");
        total_packing_quantity.setAutoCount(true);
        total_weight = new Column<Double>("重量", "total_weight");
        total_weight.setAutoCount(true);
        total_volume = new Column<Double>("体积", "total_volume");
        total_volume.setAutoCount(true);
        branch_name = new Column<String>("网点", "branch_name");
    }

    /**
     * A new filter always restarts at page 1 and replaces the date range used by later page
     * requests and by row clicks.
     */
    @Override
    public void onSelectSureDay(String startTime, String endTime, String Waybill, String Dispatch) {
        pager = 1;
        formatstarts = startTime;
        formatends = endTime;
        Waybills = Waybill;
        Dispatchs = Dispatch;
        getData(pager);
    }
    /**
     * A tap on any cell opens the detail search for that row's consigner over the current date
     * range. The position is used as an index into the row list of the page that was loaded.
     */
    private void clickS(final Column<String> t, final List<YshzBean.DataBean> data){
        t.setOnColumnItemClickListener((column, value, clickItem, position) -> {
            final YshzBean.DataBean dataBean = data.get(position);
            Intent intent = new Intent(getActivity(), CommonSearchActivity.class);
            intent.putExtra("flag","yshzToYd");
            intent.putExtra("fhrid",dataBean.getConsigner_id());
            intent.putExtra("starttime",formatstarts);
            intent.putExtra("endtime",formatends);
            startActivity(intent);
        });
    }

    /**
     * Same navigation as clickS, for Integer-typed columns.
     */
    private void clickI(final Column<Integer> t, final List<YshzBean.DataBean> data){
        t.setOnColumnItemClickListener((column, value, clickItem, position) -> {
            final YshzBean.DataBean dataBean = data.get(position);
            Intent intent = new Intent(getActivity(), CommonSearchActivity.class);
            intent.putExtra("flag","yshzToYd");
            intent.putExtra("fhrid",dataBean.getConsigner_id());
            intent.putExtra("starttime",formatstarts);
            intent.putExtra("endtime",formatends);
            startActivity(intent);
        });
    }

    /**
     * Same navigation as clickS, for Double-typed columns.
     */
    private void clickD(final Column<Double> t, final List<YshzBean.DataBean> data){
        t.setOnColumnItemClickListener((column, value, clickItem, position) -> {
            final YshzBean.DataBean dataBean = data.get(position);
            Intent intent = new Intent(getActivity(), CommonSearchActivity.class);
            intent.putExtra("flag","yshzToYd");
            intent.putExtra("fhrid",dataBean.getConsigner_id());
            intent.putExtra("starttime",formatstarts);
            intent.putExtra("endtime",formatends);
            startActivity(intent);
        });
    }

    /**
     * These ids match the buttons bound in the generated binder, which calls this method for both.
     */
    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                // Page 1 is the lower bound; pager is left unchanged and the request is not sent.
                if (pager >= 2) {
                    pager--;
                    getData(pager);
                } else {
                    ToastUtils.s("已经是第一页");
                }
                break;
            case R.id.right:
                // There is no upper bound here. An empty response for the new page rolls pager
                // back inside getData.
                pager++;
                getData(pager);
                break;
        }
    }
}
