/*
 * Shows a paged, searchable table of per-driver figures fetched from the server for the type
 * passed in the fragment arguments. Each time the fragment becomes visible, initData sets up the
 * search box and table padding and reads the saved cookie; on the first visit it also builds the
 * column definitions and requests page 1. getData sends the request, and a non-empty response goes
 * to setData, which renumbers the rows and builds the table data that initCl styles and hands to
 * the table. The pager field holds the requested page and shownPager the page actually displayed.
 * The previous and next buttons, the search key and the filter callback all set pager and call
 * getData.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.cbsy.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.zensano.zensano.activityorfragment.business.wlbb.cbsy.bean.SjzcBean;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.EditTextUtil;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SjzcFragment extends BaseLazyFragment implements Filter {
    private PageTableData tableData;
    private String cookie;
    private String numberText;
    private Column number, payable_amount, driver_name, driver_spot_pay_amount, driver_receipt_pay_amount, driver_total_collection_amount,
            driver_oilcard_pay_amount, unloading_station_payment, paid_amount, credit_amount, truck_charge, order_count;
    /**
     * Page of the latest request. It moves ahead of shownPager when a request is sent and is
     * pulled back to the displayed page on error or on an empty later page.
     */
    private int pager;
    /**
     * Last page whose rows are on screen. setData numbers rows from it, so it must be updated
     * before setData runs.
     */
    private int shownPager = 1;
    /**
     * Search text sent with every request; both the search box and the filter callback overwrite
     * it.
     */
    private String Waybills = "";
    private String Dispatchs = "";
    private String type;
    @Bind(R.id.smarttabel)
    SmartTable smartTable;

    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.ll_data)
    LinearLayout llData;
    @Bind(R.id.pagenum)
    TextView pageNum;
    @Bind(R.id.et_search)
    EditText etSearch;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ydmx;
    }

    /**
     * Stores the title under "type", which initData reads back as the request type, so the
     * fragment must be created through this method or be given the same argument.
     */
    public static SjzcFragment getInstance(String title) {
        SjzcFragment sf = new SjzcFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", title);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initView() {

    }

    /**
     * Setup is rerun each time the fragment becomes visible; becoming hidden does nothing.
     */
    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            initData();
        }
    }

    private void initData() {
        etSearch.setVisibility(View.VISIBLE);
        etSearch.setHint("请输入司机姓名");
        etSearch.setOnClickListener(view -> EditTextUtil.searchPoint(getActivity(), etSearch));
        // Either the keyboard search action or an Enter key event starts a search: the keyboard is
        // hidden, paging restarts at 1 with the trimmed text, and true is returned so the event is
        // consumed.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean b = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                b = true;
                EditTextUtil.losePoint(getActivity(), etSearch);
                pager = 1;
                Waybills = etSearch.getText().toString().trim();
                getData(pager);
            }
            return b;
        });
        type = getArguments().getString("type");
        int padding = DensityUtils.dp2px(getActivity(), 10);
        smartTable.getConfig().setVerticalPadding(padding);
        smartTable.getConfig().setColumnTitleVerticalPadding(padding);
        cookie = SPUtils.getString(getActivity(), "Cookie");

        // isFirst limits the column setup and first load to one run, so returning to the fragment
        // does not rebuild the columns or refetch, while the listeners, padding and cookie above
        // are applied again each time.
        if (!isFirst) {
            pager = 1;
            initTable();
            getData(pager);
            isFirst = true;
        }

    }

    /**
     * 获取数据
     */
    private void getData(int page) {

        // The page number is sent as a decimal string together with the cookie, type and search
        // text; the result arrives in the callback below.
        AppNet.getListDriverCommissionOrder(SjzcFragment.this, cookie, type, (page + ""), Waybills, new AppGsonCallback<SjzcBean>(new RequestModel(getActivity())) {
            @Override
            public void onResponseOK(SjzcBean response, int id) {
                super.onResponseOK(response, id);
                List<SjzcBean.DataBean> data = response.getData();
                // An empty first page hides the table and shows the no-data view. An empty later
                // page keeps the current rows and steps pager back, so with page 3 shown, pressing
                // next requests page 4, gets nothing, and pager returns to 3.
                if (page == 1 && (data == null || data.size() == 0)) {
                    llData.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                } else {
                    llData.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                    if (data != null && data.size() > 0) {
                        pageNum.setText("第" + page + "页");
                        // shownPager is set before setData because row numbering reads it.
                        shownPager = page;
                        setData(data);
                    } else {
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
                // On failure pager returns to the page still on screen, so the next previous or
                // next press moves from what the user sees.
                pager = shownPager;
            }
        });
    }

    private void setData(List<SjzcBean.DataBean> data) {
        final List<SjzcBean.DataBean> lbData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Row numbers continue across pages at 200 rows per page: on page 3 the first row gets
            // (3-1)*200+0+1 = 401.
            numberText = (shownPager - 1) * 200 + i + 1 + "";
            SjzcBean.DataBean dataBean = data.get(i);
            // Builds a new bean per server row, with the running row number first and the
            // remaining values copied from the row's getters.
            SjzcBean.DataBean rateBean = new SjzcBean.DataBean(numberText,
                    dataBean.getDriver(),
                    dataBean.getDriver_name(),
                    dataBean.getOrder_count(),
                    dataBean.getPayable_amount(),
                    dataBean.getDriver_spot_pay_amount(),
                    dataBean.getDriver_receipt_pay_amount(),
                    dataBean.getDriver_total_collection_amount(),
                    dataBean.getDriver_oilcard_pay_amount(),
                    dataBean.getUnloading_station_payment(),
                    dataBean.getPaid_amount(),
                    dataBean.getCredit_amount(),
                    dataBean.getTruck_charge());
            lbData.add(rateBean);
        }

        //设置表格数据
        tableData = new PageTableData<>("测试", lbData,
                number, driver_name, order_count, payable_amount, driver_spot_pay_amount, driver_receipt_pay_amount,
                driver_total_collection_amount, driver_oilcard_pay_amount, unloading_station_payment, paid_amount, credit_amount, truck_charge);
        // initCl applies the styling and installs the new table data, replacing the rows shown
        // before.
        initCl();
    }

    /**
     * 初始化表格样式
     */
    private void initCl() {
        smartTable.getConfig().setShowTableTitle(false);//不显示表格标题
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);//设置XY轴序号不显示
        smartTable.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));//设置内容字体大小，颜色
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));//设置标题字体样式
        smartTable.getConfig().setCountStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 16), 0xFF000000));
        smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#fafafa")));


        // Turns on the count row, which totals the columns marked with auto-count in initTable.
        tableData.setShowCount(true);
        smartTable.setTableData(tableData);

    }

    /**
     * 设置表格每列样式
     */
    private void initTable() {

        //序号
        number = new Column<>("序号", "number");
        // The second Column argument is the bean field each cell is read from. The number column
        // stays fixed while the table scrolls sideways.
        number.setFixed(true);
        number.setAutoCount(true);
        // Driver name is the only column without auto-count, so the count row totals every other
        // column.
        driver_name = new Column<>("司机", "driver_name");
        order_count = new Column<>("票数", "order_count");
        order_count.setAutoCount(true);
        payable_amount = new Column<>("司机支出", "payable_amount");
        payable_amount.setAutoCount(true);
        driver_spot_pay_amount = new Column<>("司机现付", "driver_spot_pay_amount");
        driver_spot_pay_amount.setAutoCount(true);
        driver_receipt_pay_amount = new Column<>("司机回付", "driver_receipt_pay_amount");
        driver_receipt_pay_amount.setAutoCount(true);
        driver_total_collection_amount = new Column<>("司机代收", "driver_total_collection_amount");
        driver_total_collection_amount.setAutoCount(true);
        driver_oilcard_pay_amount = new Column<>("油卡付", "driver_oilcard_pay_amount");
        driver_oilcard_pay_amount.setAutoCount(true);
        unloading_station_payment = new Column<>("站点付", "unloading_station_payment");
        unloading_station_payment.setAutoCount(true);
        paid_amount = new Column<>("实付承运金额", "paid_amount");
        paid_amount.setAutoCount(true);
        credit_amount = new Column<>("司机欠付", "credit_amount");
        credit_amount.setAutoCount(true);

        truck_charge = new Column<>("装车费", "truck_charge");
        truck_charge.setAutoCount(true);
    }

    /**
     * 从筛选框得到运单号和时间
     *
     * @param startTime  开始的时间
     * @param endTime    结束的时间
     * @param Waybill    运单号
     * @param Dispatches 筛选框传回的值
     */
    @Override
    public void onSelectSureDay(String startTime, String endTime, String Waybill, String Dispatches) {
        // A filter result restarts at page 1 and replaces the search text with the returned
        // waybill value before fetching.
        pager = 1;
        Waybills = Waybill;
        Dispatchs = Dispatches;
        getData(pager);
    }

    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                // Previous only moves while pager is at least 2. Next has no upper bound here and
                // relies on getData's empty-page handling to step back.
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
