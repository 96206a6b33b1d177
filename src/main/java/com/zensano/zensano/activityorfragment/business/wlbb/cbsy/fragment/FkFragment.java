/*
 * Shows a paged, totalled table of settlement summary rows whose columns depend on a mode argument
 * from "1" to "5". When the fragment becomes visible, initData reads type and mode, sets the
 * search hint and, on the first pass only, builds the columns and requests page 1. getData sends
 * page, mode and the search text to AppNet. Its callback updates the page label and shownPage, and
 * setData turns the rows into numbered beans in the mode's column layout, which initCl styles and
 * hands to the table. pager is the requested page and shownPage the page on screen; the callback
 * rolls pager back when a request fails or returns an empty later page.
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
import com.zensano.zensano.activityorfragment.business.wlbb.cbsy.bean.FkBean;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.EditTextUtil;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FkFragment extends BaseLazyFragment {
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
    private PageTableData tableData;
    /**
     * Page most recently requested; the left and right buttons and the search action change it
     * before calling getData.
     */
    private int pager;
    /**
     * Page whose rows are on screen; set only after a non-empty response, and used both to number
     * rows and to restore pager after an error.
     */
    private int shownPage = 1;
    /**
     * Only the columns built by initTable for the current mode are non-null; setData must
     * reference only those.
     */
    private Column number;
    private Column create_user;
    private Column create_user_name;
    private Column order_count;
    private Column total_packing_quantity;
    private Column total_weight;
    private Column total_volume;
    private Column basic_freight_amount;
    private Column freight_amount;
    private Column consigner_spot_pay_amount;
    private Column consigner_moon_clear_amount;
    private Column consigner_receipt_pay_amount;
    private Column consignee_arrive_pay_amount;
    private Column consignee_moon_clear_amount;
    private Column branch_name;
    private String cookie;
    private String numberText;
    private String type;
    private String mode;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ydmx;
    }


    /**
     * Title and flag are stored under "type" and "mode" and read back in initData, so a fragment
     * made without this factory has no arguments to read.
     */
    public static FkFragment getInstance(String title, String flag) {
        FkFragment fragment = new FkFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", title);
        bundle.putString("mode", flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        // Runs on every visible change, so the hint, padding, cookie and listeners are reapplied
        // each time; only the guarded block below loads data once.
        if (isVisible) {
            initData();
        }
    }

    private void initData() {
        etSearch.setVisibility(View.VISIBLE);
        Bundle bundle = getArguments();
        type = bundle.getString("type");
        mode = bundle.getString("mode");
        // Modes 4 and 5 list branches instead of order creators, so the hint asks for a branch
        // name.
        if (mode.equals("4") || mode.equals("5")) {
            etSearch.setHint("请输入网点");
        } else {
            etSearch.setHint("请输入开单人");
        }
        int padding = DensityUtils.dp2px(getActivity(), 10);
        smartTable.getConfig().setVerticalPadding(padding);
        smartTable.getConfig().setColumnTitleVerticalPadding(padding);
        cookie = SPUtils.getString(getActivity(), "Cookie");
        // isFirst comes from the base class and is set true after the first load, so returning to
        // the fragment keeps the current page instead of rebuilding columns and reloading page 1.
        if (!isFirst) {
            pager = 1;
            // Columns must exist before any response reaches setData, which puts them into the
            // table data.
            initTable();
            getData(pager);
            isFirst = true;
        }
        etSearch.setOnClickListener(view -> {
            EditTextUtil.searchPoint(getActivity(), etSearch);
        });
        etSearch.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // 搜索：收起键盘并从第一页重新加载
                EditTextUtil.losePoint(getActivity(), etSearch);
                // A new search always restarts at page 1, so the result counts from the first page
                // of the filtered list.
                pager = 1;
                getData(pager);
                return true;
            }
            return false;
        });
    }

    //数据
    private void getData(final int page) {
        // The trimmed search text goes with every page request, so paging stays within the current
        // filter.
        String key = etSearch.getText().toString().trim();
        AppNet.getListSettlementModeService(this, cookie, type, page + "", mode, key, new AppGsonCallback<FkBean>(new RequestModel(getActivity())) {
            @Override
            public void onResponseOK(FkBean response, int id) {
                super.onResponseOK(response, id);
                List<FkBean.DataBean> data = response.getData();
                // An empty first page hides the whole table area and shows the no-data view
                // instead of an empty grid.
                if (page == 1 && (data == null || data.size() == 0)) {
                    llData.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                } else {
                    llData.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                    if (data != null && data.size() > 0) {
                        // 设置页码
                        pageNum.setText("第" + page + "页");
                        // shownPage must be updated before setData, because setData numbers the
                        // rows from it.
                        shownPage = page;
                        setData(data);
                    } else {
                        // An empty later page means the right button went past the end: pager is
                        // stepped back and the previous page stays on screen, so the next right
                        // click asks for the same page again.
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
                // After a failed request pager returns to the page on screen. For example, if page
                // 3 is shown and a request for page 4 fails, the next right click asks for page 4
                // again rather than 5.
                pager = shownPage;
            }
        });
    }

    private void setData(List<FkBean.DataBean> data) {
        List<FkBean.DataBean> lbData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Serial numbers continue across pages using an offset of 200 per page: on shownPage 3
            // the first row is (3-1)*200+0+1 = 401.
            numberText = (shownPage - 1) * 200 + i + 1 + "";
            FkBean.DataBean dataBean = data.get(i);
            // Each row is copied into a new bean whose first argument is the serial number, so the
            // number column can read it by field name.
            FkBean.DataBean rateBean = new FkBean.DataBean(numberText, dataBean.getCreate_user(), dataBean.getCreate_user_name(), dataBean.getBranch_name(), dataBean.getOrder_count(), dataBean.getTotal_packing_quantity(), dataBean.getTotal_weight(), dataBean.getTotal_volume(), dataBean.getBasic_freight_amount(), dataBean.getFreight_amount(), dataBean.getConsigner_spot_pay_amount(), dataBean.getConsignee_arrive_pay_amount(), dataBean.getConsigner_moon_clear_amount(), dataBean.getConsignee_moon_clear_amount(), dataBean.getConsigner_receipt_pay_amount(), dataBean.getPrice());
            lbData.add(rateBean);
        }
        // Columns 3 to 10 are the same in every mode. The second column is the creator name for
        // modes 1 to 3 and the branch name for 4 and 5, and the last column is the mode's own
        // payment amount, matching the one initTable built.
        if (mode.equals("1")) {
            tableData = new PageTableData<>("测试", lbData, number, create_user_name, order_count, total_packing_quantity, total_weight, total_volume, basic_freight_amount, freight_amount, consigner_spot_pay_amount);
        } else if (mode.equals("2")) {
            tableData = new PageTableData<>("测试", lbData, number, create_user_name, order_count, total_packing_quantity, total_weight, total_volume, basic_freight_amount, freight_amount, consigner_moon_clear_amount);
        } else if (mode.equals("3")) {
            tableData = new PageTableData<>("测试", lbData, number, create_user_name, order_count, total_packing_quantity, total_weight, total_volume, basic_freight_amount, freight_amount, consigner_receipt_pay_amount);
        } else if (mode.equals("4")) {
            tableData = new PageTableData<>("测试", lbData, number, branch_name, order_count, total_packing_quantity, total_weight, total_volume, basic_freight_amount, freight_amount, consignee_arrive_pay_amount);
        } else if (mode.equals("5")) {
            tableData = new PageTableData<>("测试", lbData, number, branch_name, order_count, total_packing_quantity, total_weight, total_volume, basic_freight_amount, freight_amount, consignee_moon_clear_amount);
        }

        initCl();
    }

    /**
     * Runs on every page load: it reapplies styles and replaces the table's data with the new
     * page. The "测试" title given to the table data is never shown because the table title is
     * turned off here.
     */
    private void initCl() {
        smartTable.getConfig().setShowTableTitle(false);
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);
        smartTable.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setCountStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 16), Color.BLACK));
        smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#fafafa")));
        // Shows the totals row, which sums each column created with auto-count turned on.
        tableData.setShowCount(true);
        smartTable.setTableData(tableData);
    }

    private void initTable() {
        // Each column's second argument is the bean field it reads, so these names must match the
        // getters' fields in FkBean.DataBean.
        number = new Column<String>("序号", "number");
        // Fixing the serial column keeps it in view while the other columns scroll sideways.
        number.setFixed(true);
        number.setAutoCount(true);
        // Only one of the two name columns is created, matching the one setData uses for this
        // mode.
        if (mode.equals("4") || mode.equals("5")) {
            branch_name = new Column<String>("网点名称", "branch_name");
        } else {
            create_user_name = new Column<String>("开单人姓名", "create_user_name");
        }
        order_count = new Column<String>("票数", "order_count");
        order_count.setAutoCount(true);
        total_packing_quantity = new Column<String>("总件数", "total_packing_quantity");
        total_packing_quantity.setAutoCount(true);
        total_weight = new Column<String>("总重量", "total_weight");
        total_weight.setAutoCount(true);
        total_volume = new Column<String>("总体积", "total_volume");
        total_volume.setAutoCount(true);
        basic_freight_amount = new Column<String>("基本运费", "basic_freight_amount");
        basic_freight_amount.setAutoCount(true);
        freight_amount = new Column<String>("运费", "freight_amount");
        freight_amount.setAutoCount(true);
        // Exactly one payment column is built per mode, and it is the only one of the five that
        // setData references for that mode.
        if (mode.equals("1")) {
            consigner_spot_pay_amount = new Column<String>("现付", "consigner_spot_pay_amount");
            consigner_spot_pay_amount.setAutoCount(true);
        } else if (mode.equals("2")) {
            consigner_moon_clear_amount = new Column<String>("月结", "consigner_moon_clear_amount");
            consigner_moon_clear_amount.setAutoCount(true);
        } else if (mode.equals("3")) {
            consigner_receipt_pay_amount = new Column<String>("回单付", "consigner_receipt_pay_amount");
            consigner_receipt_pay_amount.setAutoCount(true);
        } else if (mode.equals("4")) {
            consignee_arrive_pay_amount = new Column<String>("到付", "consignee_arrive_pay_amount");
            consignee_arrive_pay_amount.setAutoCount(true);
        } else if (mode.equals("5")) {
            consignee_moon_clear_amount = new Column<String>("到欠", "consignee_moon_clear_amount");
            consignee_moon_clear_amount.setAutoCount(true);
        }

    }

    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                // pager cannot drop below 1; on page 1 the button only shows a toast.
                if (pager >= 2) {
                    pager--;
                    getData(pager);
                } else {
                    ToastUtils.s("已经是第一页");
                }
                break;
            case R.id.right:
                // pager is increased before the result is known; getData's callback decreases it
                // again if the page comes back empty.
                pager++;
                getData(pager);
                break;
        }
    }
}
