/*
 * Shows a paged table of commission figures per consigner, with a totals row, fetched from the
 * server one page at a time. Each time the fragment becomes visible, initData runs; the first time
 * only, it also builds the columns and requests page 1. getData's callback either shows the empty
 * view or passes the rows to setData, which numbers them and installs a new table model through
 * initCl. The arrow buttons, the search key and the Filter callback all adjust pager or the search
 * text and then call getData.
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
import com.zensano.zensano.activityorfragment.business.wlbb.cbsy.bean.YjBean;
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

public class YjFragment extends BaseLazyFragment implements Filter {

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

    private String type;
    private PageTableData tableData;
    private Column number;  //序号
    private Column consigner_name;   //发货人
    private Column order_count;     //订单数
    private Column commission;  //佣金
    private Column commission_spot;    //付佣金
    private Column commission_wait;    //欠佣金

    private String numberText; //用来给序号加值，避免number自己+
    /**
     * Page last requested. The buttons move it before the reply arrives, and it is rolled back
     * when the reply is empty or fails.
     */
    private int pager;   //当前页码
    /**
     * Page whose rows are on screen. It changes only when a non-empty page arrives, and it is used
     * to restore pager after an error.
     */
    private int shownPage = 1;
    /**
     * Search text sent with every request; it is set by the search key and by onSelectSureDay.
     */
    private String Waybills = "";
    private String Dispatchs = "";
    private String cookie;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ydmx;
    }

    /**
     * The type stored here is read back from the arguments bundle by initData each time the
     * fragment becomes visible.
     */
    public static YjFragment getInstance(String type) {
        YjFragment sf = new YjFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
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
     * Re-attaches the search listeners on every visibility change. Columns are built and page 1
     * fetched only while isFirst is false, and isFirst is set afterwards.
     */
    private void initData() {
        etSearch.setVisibility(View.VISIBLE);
        etSearch.setHint("请输入发货人");
        etSearch.setOnClickListener(v -> EditTextUtil.searchPoint(getActivity(), etSearch));
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean flag = false;
            // Handles both the keyboard's search action and a hardware Enter key; a new search
            // always restarts at page 1.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                EditTextUtil.losePoint(getActivity(), etSearch);
                pager = 1;
                Waybills = etSearch.getText().toString().trim();
                getData(pager);
                flag = true;
            }
            return flag;
        });

        type = getArguments().getString("type");

        int vPadding = DensityUtils.dp2px(getActivity(), 10f);
        smartTable.getConfig().setVerticalPadding(vPadding);
        smartTable.getConfig().setColumnTitleVerticalPadding(vPadding);
        cookie = SPUtils.getString(getActivity(), "Cookie");
        if (!isFirst) {
            pager = 1;
            initTable();
            getData(pager);
            isFirst = true;
        }
    }

    //通过网络请求获取数据
    private void getData(final int page) {
        // The page argument is captured by the callback, so each reply is judged against the page
        // it asked for, even if pager has moved since.
        AppNet.getListCommissionOrder(this, cookie, type, "" + page, Waybills, new AppGsonCallback<YjBean>(new RequestModel(getActivity())) {


            @Override
            public void onResponseOK(YjBean response, int id) {
                super.onResponseOK(response, id);
                List<YjBean.DataBean> data = response.getData();
                // An empty first page hides the whole table, while an empty later page leaves the
                // previous rows visible.
                if (page == 1 && (data == null || data.size() == 0)) {
                    llData.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                } else {
                    llData.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                    if (data != null && data.size() > 0) {
                        pageNum.setText("第" + page + "页");
                        shownPage = page;
                        setData(data);
                    } else {
                        if (page != 1) {
                            // Undoes the right button's increment so pager matches the page still
                            // shown. For example, on page 4 a right click requests 5; if 5 is
                            // empty, pager returns to 4.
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
                // After a failure, pager snaps back to the page on screen, so the arrows move
                // relative to what the user sees.
                pager = shownPage;
            }
        });

    }


    /**
     * Builds new row objects instead of editing the server's, putting a running row number into
     * each, then replaces the whole table model.
     */
    private void setData(List<YjBean.DataBean> data) {
        List<YjBean.DataBean> lbData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Row numbers continue across pages in steps of 200. On page 3 the first row is (3 -
            // 1) * 200 + 0 + 1 = 401; shownPage is already set before this runs.
            numberText = "" + ((shownPage - 1) * 200 + i + 1);
            YjBean.DataBean dataBean = data.get(i);
            YjBean.DataBean rateBean = new YjBean.DataBean(numberText,
                    dataBean.getConsigner_id(),
                    dataBean.getConsigner_name(),
                    dataBean.getOrder_count(),
                    dataBean.getCommission(),
                    dataBean.getCommission_spot(),
                    dataBean.getCommission_wait());
            lbData.add(rateBean);
        }
        // Reuses the column objects from initTable, so initTable must have run before any data
        // arrives.
        tableData = new PageTableData<>("测试", lbData, number, consigner_name, order_count, commission,
                commission_spot, commission_wait);
        initCl();
    }

    private void initCl() {
        smartTable.getConfig().setShowTableTitle(false);
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);

        //内容样式
        smartTable.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15f), Color.parseColor("#333333")));
        //标题样式
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15f), Color.parseColor("#333333")));
        //统计行样式
        smartTable.getConfig().setCountStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 16f), Color.BLACK));
        //标题背景
        smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#fafafa")));
        // Enables the totals row, which sums the columns marked with setAutoCount in initTable.
        tableData.setShowCount(true);
        smartTable.setTableData(tableData);
    }

    /**
     * The second constructor argument names the bean property each column reads, so it must match
     * the property names on DataBean.
     */
    private void initTable() {
        number = new Column<String>("序号", "number");
        number.setFixed(true);
        // A fixed column stays in place while the table scrolls sideways.
        number.setAutoCount(true);

        consigner_name = new Column<>("发货人", "consigner_name");

        order_count = new Column<>("订单数", "order_count");
        order_count.setAutoCount(true);

        commission = new Column<>("佣金", "commission");
        commission.setAutoCount(true);

        commission_spot = new Column<>("付佣金", "commission_spot");
        commission_spot.setAutoCount(true);

        commission_wait = new Column<>("欠佣金", "commission_wait");
        commission_wait.setAutoCount(true);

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
                // The lower bound is enforced locally. There is no upper bound, so paging forward
                // relies on the empty-page reply to step pager back.
                if (pager >= 2) {
                    pager--;
                    getData(pager);
                } else {
                    ToastUtils.s("已经是第一页");
                }
                break;
            case R.id.right:
                // Incremented before the reply arrives; the callback rolls it back if the page is
                // empty or the call fails.
                pager++;
                getData(pager);
                break;
            default:
                break;
        }
    }
}
