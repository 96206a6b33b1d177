/*
 * Shows a yearly breakdown table by goods name or by settlement mode, chosen by the arg flag,
 * loaded page by page through AppNet.getListGoodsProportion. getInstance stores the flag and year.
 * On first visibility initData builds the columns and loads page 1; afterwards the arrow buttons
 * step pager, and onSelectSureDay reloads page 1 for another year. setData numbers each non-empty
 * response, and the table shows a totals row for the number and freight columns. initTable and
 * setData must make the same choice from arg, because only the column for that choice is created.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.jgzb;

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
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HpmczbFragment extends BaseLazyFragment implements Filter {
    @Bind(R.id.smarttabel)
    SmartTable smartTable;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.ll_data)
    LinearLayout llData;
    @Bind(R.id.pagenum)
    TextView pageNum;

    private String arg;
    private PageTableData tableData;
    /**
     * Only one of goods_name and settlement_mode is created, chosen by arg; the other stays null.
     */
    private Column number, goods_name, settlement_mode, freight_amount;
    private String cookie;
    /**
     * setData numbers rows from this value at 200 rows a page. Example: pager 2, row i = 0, gives
     * 201.
     */
    private int pager;
    private String numberText;
    /**
     * Sent with each request; it is first set from the bundle and later replaced by
     * onSelectSureDay.
     */
    private String year;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ydmx;
    }

    /**
     * flag goes under "arg", where initTable and setData compare it with "hpmc".
     */
    public static HpmczbFragment getInstance(String flag, String year) {
        HpmczbFragment fragment = new HpmczbFragment();
        Bundle bundle = new Bundle();
        bundle.putString("arg", flag);
        bundle.putString("year", year);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            initData();
        }
    }

    private void initData() {
        Bundle arguments = getArguments();
        arg = arguments.getString("arg");
        int padding = DensityUtils.dp2px(getActivity(), 10);
        smartTable.getConfig().setVerticalPadding(padding);
        smartTable.getConfig().setColumnTitleVerticalPadding(padding);
        cookie = SPUtils.getString(getActivity(), "Cookie");

        // year is read from the bundle only on first setup, because initData runs on every show
        // and would otherwise overwrite a year chosen through onSelectSureDay.
        if (!isFirst) {
            year = arguments.getString("year");
            pager = 1;
            initTable();
            getData(pager);
            isFirst = true;
        }
    }

    private void getData(final int page) {
        AppNet.getListGoodsProportion(arg, this, cookie, page + "", year, new AppGsonCallback<HpmczbBean>(new RequestModel(getActivity())) {
            @Override
            public void onResponseOK(HpmczbBean response, int id) {
                super.onResponseOK(response, id);
                List<HpmczbBean.DataBean> data = response.getData();
                // Only an empty first page swaps the table for the empty-state text; an empty
                // later page keeps the current rows.
                if (page == 1 && (data == null || data.size() == 0)) {
                    llData.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                } else {
                    llData.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                    if (data != null && data.size() > 0) {
                        pageNum.setText("第" + page + "页");
                        setData(data);
                    } else {
                        // Example: on page 2, a right press makes pager 3; page 3 comes back
                        // empty, so pager drops back to 2 and a toast shows.
                        if (page != 1) {
                            pager--;
                            ToastUtils.s("暂无数据");
                        } else {
                            ToastUtils.s("已是第一页");
                        }

                    }
                }
            }

            // Only logs the error; the rows already shown stay on screen.
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());

            }
        });
    }

    private void setData(List<HpmczbBean.DataBean> data) {
        List<HpmczbBean.DataBean> lbData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            numberText = "" + (((pager - 1) * 200) + i + 1);
            HpmczbBean.DataBean dataBean = data.get(i);
            HpmczbBean.DataBean rateBean = new HpmczbBean.DataBean(numberText,
                    dataBean.getGoods_name(), dataBean.getSettlement_mode(), dataBean.getFreight_amount());
            lbData.add(rateBean);
        }
        // Must match initTable: "hpmc" builds the table with goods_name, and any other flag builds
        // it with settlement_mode.
        if (arg.equals("hpmc")) {
            tableData = new PageTableData<>("测试", lbData, number,goods_name, freight_amount);
        }else {
            tableData = new PageTableData<>("测试", lbData, number, settlement_mode, freight_amount);
        }
        initCl();
    }

    private void initCl() {
        smartTable.getConfig().setShowTableTitle(false);
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);
        smartTable.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setCountStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 16), Color.BLACK));
        smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#fafafa")));
        // Adds a totals row for the columns marked with setAutoCount in initTable, here number and
        // freight_amount.
        tableData.setShowCount(true);
        smartTable.setTableData(tableData);

    }

    private void initTable() {
        number = new Column<>("序号", "number");
        number.setFixed(true);
        // Marks this column for the totals row that initCl turns on.
        number.setAutoCount(true);
        if (arg.equals("hpmc")) {
            goods_name = new Column<>("货品名称", "goods_name");
        }else {
            settlement_mode = new Column<>("支付方式", "settlement_mode");
        }
        freight_amount = new Column<>("运费", "freight_amount");
        freight_amount.setAutoCount(true);
    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                // Stops at page 1 and shows a toast rather than asking for page 0.
                if (pager >= 2) {
                    pager--;
                    getData(pager);
                } else {
                    ToastUtils.s("已经是第一页");
                }
                break;
            case R.id.right:
                // Has no upper bound; an empty reply lowers pager again in getData's callback.
                pager++;
                getData(pager);
                break;
        }

    }

    @Override
    public void onSelectSureDay(String startTime, String endTime, String Waybill, String Dispatch) {
        // startTime carries the year here; the other parameters are not used.
        year = startTime;
        pager = 1;
        getData(pager);
    }
}
