/*
 * Shows a paged list of stock orders in a SmartTable inside a lazily loaded fragment. When the
 * fragment first becomes visible, initData reads the mode string and optional item from its
 * arguments, builds the columns and asks AppNet for page 1. The left and right views and the
 * Filter callback request other pages or filtered results through the same getData path. Each
 * non-empty reply renumbers its rows, rebuilds the table data and attaches row-click listeners
 * that open YdDetailActivity for the tapped row's id. pager holds the requested page and shownPage
 * the page on screen, and empty or failed replies roll pager back.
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
import com.zensano.zensano.activityorfragment.business.wlbb.bean.KccxBean;
import com.zensano.zensano.activityorfragment.business.wlbb.bean.ZdkcBean;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class KccxFragment extends BaseLazyFragment implements Filter {

    @Bind(R.id.smarttabel)
    SmartTable smartTable;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.ll_data)
    LinearLayout llData;
    @Bind(R.id.pagenum)
    TextView pageNum;
    /**
     * Columns are created once by initTable and reused for every page; setData needs them to exist
     * already.
     */
    private Column number;
    private Column bill_date;
    private Column transfer_station_name;
    private Column goods_name;
    private Column packing_quantity;
    private Column weight;
    private Column volume;
    private Column consigner_name;
    private Column consignee_name;
    private Column freight_amount;
    private Column basic_freight_amount;
    private Column receiving_station_name;
    private String numberText;
    private PageTableData tableData;
    private String cookie;
    /**
     * The page last requested; it can run ahead of shownPage until a reply arrives.
     */
    private int pager;
    private int shownPage = 1;
    /**
     * Selects the request mode: "kc" sends empty station values plus the waybill and dispatch
     * filters, and "zdkcItem" sends the stations of item.
     */
    private String args;
    private ZdkcBean.DataBean item;
    /**
     * Filter values kept from onSelectSureDay, so later page turns reuse them; both start empty.
     */
    private String Waybills = "";
    private String Dispatchs = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ydmx;
    }

    /**
     * Puts the mode string and the item into the arguments Bundle, with item stored as
     * Serializable; if item is null, zdkcItem mode never sends a request.
     */
    public static KccxFragment getInstance(String args, ZdkcBean.DataBean item) {
        KccxFragment sf = new KccxFragment();
        Bundle bundle = new Bundle();
        bundle.putString("args", args);
        bundle.putSerializable("item", item);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onFragmentVisibleChange(boolean b) {
        if (b) {
            initData();
        }
    }

    private void initData() {
        Bundle arguments = getArguments();
        args = arguments.getString("args");
        item = (ZdkcBean.DataBean) arguments.getSerializable("item");


        // 10 dp converted to pixels for the current screen density, used as vertical padding for
        // cells and column titles.
        int space = DensityUtils.dp2px(getActivity(), 10);
        smartTable.getConfig().setVerticalPadding(space);
        smartTable.getConfig().setColumnTitleVerticalPadding(space);

        // Stored session cookie, sent with every stock request.
        cookie = SPUtils.getString(getActivity(), "Cookie");

        // isFirst becomes true after the first load, so later visibility changes reapply padding
        // and reread the arguments but leave the table and the page as they are.
        if (!isFirst) {
            pager = 1;
            // Columns must exist before any reply reaches setData.
            initTable();
            if (args.equals("kc")) {
                getData(pager, "", "", "", Waybills, Dispatchs);
            } else if (args.equals("zdkcItem")) {
                if (item != null) {
                    // Sends the stock branch as the start and the transfer station as the end,
                    // with no goods method.
                    getData(pager, item.getCurrent_stock_branch_id(), item.getCurrent_stock_branch_name(), item.getTransfer_station(), item.getTransfer_station_name(), "");
                }
            }
            isFirst = true;
        }
    }

    /**
     * Requests one page, sent as a string. start and end are ids given with their names. In kc
     * mode, callers pass the waybill filter as end_name and the dispatch filter as goods_method.
     */
    private void getData(final int page, String start, String start_name, String end, String end_name, String goods_method) {
        AppNet.getListStockOrder(this, cookie, page + "", start, start_name, end, end_name, goods_method, new AppGsonCallback<KccxBean>(new RequestModel(getActivity())) {
            @Override
            public void onResponseOK(KccxBean response, int id) {
                super.onResponseOK(response, id);
                List<KccxBean.DataBean> data = response.getData();
                // An empty first page means there is no data at all, so the table area is swapped
                // for the no-data text.
                if (page == 1 && (data == null || data.size() == 0)) {
                    llData.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                } else {
                    llData.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                    // shownPage is updated before setData because the row numbers are computed
                    // from it.
                    if (data != null && data.size() > 0) {
                        pageNum.setText("第" + page + "页");
                        shownPage = page;
                        setData(data);
                    } else {
                        // An empty later page means the user paged past the end. For example,
                        // pressing right on page 2 requests page 3; an empty reply drops pager
                        // back to 2, and the table keeps showing page 2.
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
                // Failures are logged. The table and the page label are not touched here, and
                // pager returns to the page on screen if this was the latest request.
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
                if (pager == page) {
                    pager = shownPage;
                }
            }
        });
    }

    private void setData(List<KccxBean.DataBean> data) {
        // Copies each row into a new bean whose first constructor argument is the running row
        // number in place of the server's row.
        final List<KccxBean.DataBean> kcData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // The row number continues across pages, assuming 200 rows per page. For example,
            // page 3 and i 0 give 401. It uses shownPage, the page of the reply being shown.
            numberText = ((shownPage - 1) * 200 + i + 1) + "";
            KccxBean.DataBean dataBean = data.get(i);
            KccxBean.DataBean rateBean = new KccxBean.DataBean(numberText,
                    dataBean.getBill_date(),
                    dataBean.getTransfer_station_name(),
                    dataBean.getGoods_name(),
                    dataBean.getTotal_packing_quantity(),
                    dataBean.getTotal_weight(),
                    dataBean.getTotal_volume(),
                    dataBean.getFreight_amount(),
                    dataBean.getBasic_freight_amount(),
                    dataBean.getReceiving_station_name(),
                    dataBean.getConsigner_name(),
                    dataBean.getConsignee_name(), dataBean.getId());
            kcData.add(rateBean);
        }
        // The column order here sets the order on screen, and each Column's second argument names
        // the bean field it reads; initYdmx hides the table title.
        tableData = new PageTableData<>("测试", kcData, number, bill_date, transfer_station_name, goods_name, packing_quantity, weight, volume, freight_amount, basic_freight_amount, receiving_station_name, consigner_name, consignee_name);
        // Must follow the assignment above, since initYdmx hands tableData to the table.
        initYdmx(kcData);
        // Listeners are reattached for each page with the new list, so a click position indexes
        // the rows now shown.
        clickS(number, kcData);
        clickS(bill_date, kcData);
        clickS(transfer_station_name, kcData);
        clickS(receiving_station_name, kcData);
        clickS(consignee_name, kcData);
        clickS(consigner_name, kcData);
        clickS(goods_name, kcData);
        clickI(packing_quantity, kcData);
        clickD(freight_amount, kcData);
        clickD(volume, kcData);
        clickD(weight, kcData);
        clickD(basic_freight_amount, kcData);
    }

    private void initYdmx(List<KccxBean.DataBean> lbData) {
        smartTable.getConfig().setShowTableTitle(false);
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);
        smartTable.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setCountStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 16), Color.BLACK));
        smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#fafafa")));
        // Turns on the count row, which covers the columns marked auto-count in initTable.
        tableData.setShowCount(true);
        smartTable.setTableData(tableData);
    }

    private void initTable() {
        number = new Column<>("序号", "number");
        // Fixed keeps the row-number column in view while the table scrolls sideways.
        number.setFixed(true);
        number.setAutoCount(true);
        bill_date = new Column<>("托运日期", "bill_date");
        transfer_station_name = new Column<>("中转站", "transfer_station_name");
        goods_name = new Column<>("货物名称", "goods_name");
        packing_quantity = new Column<>("件数", "packing_quantity");
        packing_quantity.setAutoCount(true);
        weight = new Column<>("重量", "weight");
        weight.setAutoCount(true);
        volume = new Column<>("体积", "volume");
        volume.setAutoCount(true);
        freight_amount = new Column<>("合计运费", "freight_amount");
        freight_amount.setAutoCount(true);
        basic_freight_amount = new Column<>("基本运费", "basic_freight_amount");
        basic_freight_amount.setAutoCount(true);
        receiving_station_name = new Column<>("终点站", "receiving_station_name");
        consigner_name = new Column<>("发货人", "consigner_name");
        consignee_name = new Column<>("收货人", "consignee_name");
    }

    @Override
    public void onSelectSureDay(String startTime, String endTime, String Waybill, String Dispatch) {
        pager = 1;
        Waybills = Waybill;
        Dispatchs = Dispatch;
        if (args.equals("kc")) {
            getData(pager, "", "", "", Waybills, Dispatchs);
        } else if (args.equals("zdkcItem")) {
            if (item != null) {
                getData(pager, item.getCurrent_stock_branch_id(), item.getCurrent_stock_branch_name(), item.getTransfer_station(), item.getTransfer_station_name(), Dispatchs);
            }
        }
    }

    private void clickS(Column<String> column, final List<KccxBean.DataBean> data) {
        column.setOnColumnItemClickListener((column1, value, s, position) -> {
            Intent intent = new Intent(getActivity(), YdDetailActivity.class);
            // position is the row index in the list built by setData for the current page, so it
            // picks the tapped row's id.
            intent.putExtra("id", data.get(position).getId());
            startActivity(intent);
        });
    }

    /**
     * clickI and clickD repeat clickS for Integer and Double columns, because the listener is
     * typed by the column's value type.
     */
    private void clickI(Column<Integer> column, final List<KccxBean.DataBean> data) {
        column.setOnColumnItemClickListener((column1, value, s, position) -> {
            Intent intent = new Intent(getActivity(), YdDetailActivity.class);
            intent.putExtra("id", data.get(position).getId());
            startActivity(intent);
        });
    }

    private void clickD(Column<Double> column, final List<KccxBean.DataBean> data) {
        column.setOnColumnItemClickListener((column1, value, s, position) -> {
            Intent intent = new Intent(getActivity(), YdDetailActivity.class);
            intent.putExtra("id", data.get(position).getId());
            startActivity(intent);
        });
    }

    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                // Page 1 is the floor: pager only moves back from 2 or more; otherwise a toast
                // says it is already the first page.
                if (pager >= 2) {
                    pager--;
                    if (args.equals("kc")) {
                        getData(pager, "", "", "", Waybills, Dispatchs);
                    } else if (args.equals("zdkcItem")) {
                        if (item != null) {
                            getData(pager, item.getCurrent_stock_branch_id(), item.getCurrent_stock_branch_name(), item.getTransfer_station(), item.getTransfer_station_name(), Dispatchs);
                        }
                    }
                } else {
                    ToastUtils.s("已经是第一页");
                }
                break;
            case R.id.right:
                // pager moves forward before the reply arrives; getData rolls it back if the page
                // is empty, or if the request fails while it is still the latest.
                pager++;
                if (args.equals("kc")) {
                    getData(pager, "", "", "", Waybills, Dispatchs);
                } else if (args.equals("zdkcItem")) {
                    if (item != null) {
                        getData(pager, item.getCurrent_stock_branch_id(), item.getCurrent_stock_branch_name(), item.getTransfer_station(), item.getTransfer_station_name(), Dispatchs);
                    }
                }
                break;
        }
    }
}
