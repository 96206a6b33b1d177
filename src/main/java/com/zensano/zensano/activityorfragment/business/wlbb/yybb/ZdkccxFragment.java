/*
 * Loads one page of stock summaries at a time and shows it in a SmartTable. The columns are built
 * once, the first time the fragment becomes visible, and page 1 is fetched then; every successful
 * response rebuilds the table data from those same columns. pager is the page being asked for and
 * shownPage the last page whose rows are on screen; the arrows and the search callback move pager
 * and refetch, and the response and error handlers pull pager back when a later page comes back
 * empty or fails. Click listeners are bound again on every page so a tap opens a row of the page
 * on screen.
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
import com.zensano.zensano.activityorfragment.business.wlbb.CommonSearchActivity;
import com.zensano.zensano.activityorfragment.business.wlbb.bean.ZdkcBean;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.List;

import okhttp3.Call;

/**
 * 站点库存查询: stock summarised per branch and transfer station (listStockSummarizing, 10 a page) in a
 * SmartTable, searched by 中转站 (first word) and 网点 (second word). Tapping a row opens the stock
 * list of that branch/station (CommonSearchActivity flag "zdkcItem").
 */
public class ZdkccxFragment extends BaseLazyFragment implements Filter {

    @Bind(R.id.smarttabel)
    SmartTable smartTable;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.ll_data)
    LinearLayout llData;
    @Bind(R.id.pagenum)
    TextView pageNum;
    private Column<String> current_stock_branch_name;
    private Column<String> transfer_station_name;
    private Column<Integer> order_count;
    private Column<Integer> packing_quantity;
    private Column<Double> weight;
    private Column<Double> volume;
    private Column<Double> basic_freight_amount;
    private Column<Double> freight_amount;
    private String cookie;
    /**
     * Can run ahead of shownPage while a request is in flight; it is 1 after the first visible
     * setup and after each new search.
     */
    private int pager;
    /**
     * Only changed when a page with rows arrives, so it is the page an error should fall back to.
     */
    private int shownPage = 1;
    /**
     * Both start empty and are replaced by onSelectSureDay; note that the request takes Dispatchs
     * before Waybills.
     */
    private String Waybills = "";
    private String Dispatchs = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_zdkccx;
    }

    public static ZdkccxFragment getInstance(String args) {
        ZdkccxFragment sf = new ZdkccxFragment();
        Bundle bundle = new Bundle();
        bundle.putString("args", args);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onFragmentVisibleChange(boolean b) {
        // isFirst is set at the end, so this setup runs only the first time the fragment turns
        // visible. initTable must come before getData because setData hands the column fields to
        // the table. The 10 dp padding is converted to pixels for the screen, e.g. 20 px at
        // density 2.
        if (b && !isFirst) {
            int space = DensityUtils.dp2px(getActivity(), 10);
            smartTable.getConfig().setVerticalPadding(space);
            smartTable.getConfig().setColumnTitleVerticalPadding(space);
            cookie = SPUtils.getString(getActivity(), "Cookie");
            pager = 1;
            initTable();
            getData(pager);
            isFirst = true;
        }
    }

    private void getData(final int page) {
        // page is final and captured by the callback, so each handler knows which page answered
        // even if pager moved meanwhile; it is sent as text, e.g. "3".
        AppNet.getListStockSummarizing(this, cookie, page + "", Dispatchs, Waybills, new AppGsonCallback<ZdkcBean>(new RequestModel(getActivity())) {
            @Override
            public void onResponseOK(ZdkcBean response, int id) {
                super.onResponseOK(response, id);
                List<ZdkcBean.DataBean> data = response.getData();
                // Three cases: an empty first page hides the table and shows the no-data view; any
                // page with rows is shown and becomes shownPage; an empty later page leaves the
                // table as it was.
                if (page == 1 && data.size() == 0) {
                    llData.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                } else if (data.size() > 0) {
                    llData.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                    pageNum.setText("第" + page + "页");
                    shownPage = page;
                    setData(data);
                } else {
                    // an empty later page: stay on the last page that had rows
                    pager--;
                    ToastUtils.s("暂无数据");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
                // Only rewinds if no newer request has moved pager. E.g. shownPage 1, two right
                // taps put pager at 3; if page 3 fails, pager returns to 1, but if page 2 fails,
                // pager stays at 3.
                if (pager == page) {
                    pager = shownPage;
                }
            }
        });
    }

    private void setData(List<ZdkcBean.DataBean> data) {
        // The title passed here is not drawn, because setShowTableTitle(false) follows.
        PageTableData<ZdkcBean.DataBean> tableData = new PageTableData<>("站点库存", data, current_stock_branch_name, transfer_station_name,
                order_count, packing_quantity, weight, volume, basic_freight_amount, freight_amount);
        smartTable.getConfig().setShowTableTitle(false);
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);
        smartTable.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#fafafa")));
        // Turns on the table's count row; only the columns marked setAutoCount in initTable take
        // part in it.
        tableData.setShowCount(true);
        smartTable.setTableData(tableData);
        // Listeners are set again for each page because they capture this page's list; otherwise a
        // tap would index into an earlier page's rows.
        click(current_stock_branch_name, data);
        click(transfer_station_name, data);
        click(order_count, data);
        click(packing_quantity, data);
        click(weight, data);
        click(volume, data);
        click(basic_freight_amount, data);
        click(freight_amount, data);
    }

    private void initTable() {
        // The second argument is the ZdkcBean.DataBean field the column reads.
        current_stock_branch_name = new Column<>("网点", "current_stock_branch_name");
        // The branch column is fixed, so it stays in view while the other columns scroll sideways.
        current_stock_branch_name.setFixed(true);
        transfer_station_name = new Column<>("中转站", "transfer_station_name");
        order_count = new Column<>("票数", "order_count");
        order_count.setAutoCount(true);
        packing_quantity = new Column<>("件数", "packing_quantity");
        packing_quantity.setAutoCount(true);
        weight = new Column<>("重量", "weight");
        weight.setAutoCount(true);
        volume = new Column<>("体积", "volume");
        volume.setAutoCount(true);
        basic_freight_amount = new Column<>("基本运费", "basic_freight_amount");
        basic_freight_amount.setAutoCount(true);
        freight_amount = new Column<>("合计运费", "freight_amount");
        freight_amount.setAutoCount(true);
    }

    /**
     * Any cell of a row opens that row's stock list.
     */
    private <T> void click(Column<T> column, final List<ZdkcBean.DataBean> data) {
        // position indexes the list captured for this page, and the whole row object goes to the
        // next screen under "item".
        column.setOnColumnItemClickListener((column1, value, t, position) -> {
            Intent intent = new Intent(getActivity(), CommonSearchActivity.class);
            intent.putExtra("flag", "zdkcItem");
            intent.putExtra("item", data.get(position));
            startActivity(intent);
        });
    }

    @Override
    public void onSelectSureDay(String startTime, String endTime, String Waybill, String Dispatch) {
        // A new search restarts at page 1; shownPage is updated only when that page brings rows.
        pager = 1;
        Waybills = Waybill;
        Dispatchs = Dispatch;
        getData(pager);
    }

    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                // The left arrow stops at page 1: from pager 2 it fetches page 1, from pager 1 it
                // only shows a toast.
                if (pager >= 2) {
                    pager--;
                    getData(pager);
                } else {
                    ToastUtils.s("已经是第一页");
                }
                break;
            case R.id.right:
                // The right arrow has no upper bound. On a last page of 4, a tap asks for page 5,
                // gets no rows, and pager steps back to 4.
                pager++;
                getData(pager);
                break;
        }
    }
}
