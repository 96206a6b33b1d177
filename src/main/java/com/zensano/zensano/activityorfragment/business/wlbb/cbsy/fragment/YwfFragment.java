/*
 * Shows a paged table of per-consigner business-fee totals, loaded from the server for the "type"
 * passed in the arguments. When the fragment becomes visible, initData sets up the search box and
 * the table, builds the columns once and requests page 1. After that, searches, filter callbacks
 * and the left and right buttons change pager and call getData again. getData moves the page label
 * and shownPage only when a page comes back with rows, and it steps pager back on an empty page or
 * an error. setData numbers the rows from shownPage and replaces the table data on each response.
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
import com.zensano.zensano.activityorfragment.business.wlbb.cbsy.bean.YwfBean;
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

public class YwfFragment extends BaseLazyFragment implements Filter {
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
    //发货人
    private Column consigner_name;
    //订单数
    private Column order_count;
    //业务费
    private Column business_commission;
    //付业务费
    private Column business_sale_spot;
    //欠业务费
    private Column business_sale_wait;
    //序号
    private Column number;
    /**
     * Read from SPUtils in initData and sent with every request.
     */
    private String cookie;
    private String type;
    /**
     * The page last asked for; it can run ahead of the page on screen until the response comes
     * back.
     */
    private int pager;
    /**
     * The page whose rows are currently displayed. It is used to number rows and to restore pager
     * after a failed request.
     */
    private int shownPage = 1;
    private String numberText;
    /**
     * The search text sent as the filter argument of each request; it is empty until a search or a
     * filter callback sets it.
     */
    private String Waybills = "";
    private String Dispatchs = "";
    //表格数据
    private PageTableData tableData;

    public YwfFragment() {
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ydmx;
    }

    /**
     * initData reads getArguments() directly, so the fragment needs to be created through this
     * factory and not through the bare constructor.
     */
    public static YwfFragment getInstance(String content) {
        YwfFragment sf = new YwfFragment();
        Bundle b = new Bundle();
        b.putString("type", content);
        sf.setArguments(b);
        return sf;
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        // This runs on every change to visible, so the listeners and padding are set again each
        // time; the isFirst check inside initData limits table setup and the first load to one
        // run.
        if (isVisible) {
            initData();
        }
    }

    @Override
    protected void initView() {

    }

    private void initData() {
        etSearch.setVisibility(View.VISIBLE);
        etSearch.setHint("请输入业务员");
        etSearch.setOnClickListener(v -> EditTextUtil.searchPoint(getActivity(), etSearch));
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The IME search action or an Enter key restarts the list at page 1; any other editor
            // action is left to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                EditTextUtil.losePoint(getActivity(), etSearch);
                // A new search always starts again from page 1 with the trimmed text as the
                // filter.
                pager = 1;
                Waybills = etSearch.getText().toString().trim();
                getData(pager);
                return true;
            }
            return false;
        });
        type = getArguments().getString("type");
        int padding = DensityUtils.dp2px(getActivity(), 10);
        smartTable.getConfig().setVerticalPadding(padding);
        smartTable.getConfig().setColumnTitleVerticalPadding(padding);
        cookie = SPUtils.getString(getActivity(), "Cookie");
        // isFirst is inherited and is set after the first load, so returning to the fragment does
        // not rebuild the columns or reload page 1.
        if (!isFirst) {
            pager = 1;
            initTable();
            getData(pager);
            isFirst = true;
        }
    }

    private void getData(int page) {
        // The page number is sent as a string.
        AppNet.getListBusinessCommissionOrder(this, cookie, type, page + "", Waybills, new AppGsonCallback<YwfBean>(new RequestModel(getActivity())) {
            @Override
            public void onResponseOK(YwfBean response, int id) {
                super.onResponseOK(response, id);
                List<YwfBean.DataBean> data = response.getData();
                // Only an empty first page swaps in the no-data view; an empty later page leaves
                // the current table showing.
                if (page == 1 && (data == null || data.size() == 0)) {
                    llData.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                } else {
                    llData.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                    if (data != null && data.size() > 0) {
                        pageNum.setText("第" + page + "页");
                        // shownPage must be updated before setData, because setData numbers the
                        // rows from it.
                        shownPage = page;
                        setData(data);
                    } else {
                        if (page != 1) {
                            // Undoes the increment from the right button; for example, if page 3
                            // comes back empty, pager returns to 2 and the table still shows page
                            // 2.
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
                // For example, if page 2 is showing and the request for page 3 fails, pager is put
                // back to 2.
                pager = shownPage;
            }
        });
    }

    private void setData(List<YwfBean.DataBean> data) {
        List<YwfBean.DataBean> lbData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Row numbers continue across pages in steps of 200: on page 2 the first row is
            // (2-1)*200+0+1 = 201.
            numberText = ((shownPage - 1) * 200 + i + 1) + "";
            YwfBean.DataBean dataBean = data.get(i);
            // Each row is copied with numberText as its first value, which fills the number
            // column.
            YwfBean.DataBean rateBean = new YwfBean.DataBean(numberText,
                    dataBean.getConsigner_id(),
                    dataBean.getConsigner_name(),
                    dataBean.getOrder_count(),
                    dataBean.getBusiness_commission(),
                    dataBean.getBusiness_sale_spot(),
                    dataBean.getBusiness_sale_wait());
            lbData.add(rateBean);
        }
        // The columns are listed in display order, with the sequence number first. initTable must
        // have run before this, which initData ensures before the first request.
        tableData = new PageTableData<>("测试", lbData, number, consigner_name, order_count, business_commission, business_sale_spot, business_sale_wait);
        initCl();
    }

    /**
     * The style settings are applied again every time new data arrives; setShowCount together with
     * the auto-count columns produces a totals row.
     */
    private void initCl() {
        smartTable.getConfig().setShowTableTitle(false);
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);
        smartTable.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setCountStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 16), Color.BLACK));
        smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#fafafa")));
        tableData.setShowCount(true);
        smartTable.setTableData(tableData);
    }


    /**
     * The second argument of each Column is the field name that SmartTable reads from DataBean.
     * The number column is fixed, so it stays in view when the table scrolls sideways.
     */
    private void initTable() {
        number = new Column<>("序号", "number");
        number.setFixed(true);
        number.setAutoCount(true);
        consigner_name = new Column<>("发货人", "consigner_name");
        order_count = new Column<>("订单数", "order_count");
        order_count.setAutoCount(true);
        business_commission = new Column<>("业务费", "business_commission");
        business_commission.setAutoCount(true);
        business_sale_spot = new Column<>("付业务费", "business_sale_spot");
        business_sale_spot.setAutoCount(true);
        business_sale_wait = new Column<>("欠业务费", "business_sale_wait");
        business_sale_wait.setAutoCount(true);
    }

    @Override
    public void onSelectSureDay(String startTime, String endTime, String Waybill, String Dispatch) {
        pager = 1;
        Waybills = Waybill;
        Dispatchs = Dispatch;
        getData(pager);
    }

    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                // Left only goes back from page 2 or higher. Right increments with no upper limit
                // and relies on getData to step pager back when the next page is empty.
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
