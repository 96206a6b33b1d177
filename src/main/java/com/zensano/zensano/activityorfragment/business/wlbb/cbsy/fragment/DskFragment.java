/*
 * Shows a paged table of collection-on-delivery figures per consigner, filled from a server list
 * call. The first time the fragment becomes visible, it builds the table columns and loads page 1.
 * Later loads come from the search box, the onSelectSureDay filter callback, or the left and right
 * page buttons. Each of these sets pager and calls getData. getData's callback then either shows
 * the empty view, renders rows through setData and initCl, or moves pager back. pager is the page
 * requested and shownPage is the page on screen, and together they keep paging in step when a
 * request returns nothing or fails.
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
import com.zensano.zensano.activityorfragment.business.wlbb.cbsy.bean.DskBean;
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

public class DskFragment extends BaseLazyFragment implements Filter {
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

    /**
     * Rebuilt on every load that returns rows.
     */
    private PageTableData tableData;
    /**
     * Read from the arguments bundle and sent with every request.
     */
    private String type;
    private String cookie;
    private Column<String> number;
    private Column<String> consigner_name;
    private Column<String> collection_on_delivery;
    private Column<String> order_count;
    private String numberText;
    /**
     * Page most recently requested; it can run ahead of shownPage until the response arrives.
     */
    private int pager;
    /**
     * Page currently displayed; it numbers the rows and is the fallback when a request fails.
     */
    private int shownPage = 1;
    private Column<String> collection_state;
    private Column<String> un_collection_state;
    /**
     * Filters sent with each request: the search box sets only Waybills, while onSelectSureDay
     * sets both.
     */
    private String Waybills = "";
    private String Dispatchs = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ydmx;
    }


    /**
     * Stores type in the arguments bundle, where initData reads it back. A bundle survives
     * fragment recreation, unlike a constructor argument.
     */
    public static DskFragment getInstance(String type) {
        DskFragment cwzcFragment = new DskFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        cwzcFragment.setArguments(bundle);
        return cwzcFragment;
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            initData();
        }

    }

    private void initData() {
        etSearch.setVisibility(View.VISIBLE);
        etSearch.setHint("请输入发货人");
        etSearch.setOnClickListener((view) -> {
            EditTextUtil.searchPoint(getActivity(), etSearch);
        });
        // A search runs on the keyboard search action or an Enter key event. It restarts from page
        // 1 with the trimmed text as the Waybills filter. Returning true consumes the action.
        etSearch.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                EditTextUtil.losePoint(getActivity(), etSearch);
                pager = 1;
                Waybills = etSearch.getText().toString().trim();
                getData(pager);
                return true;
            }
            return false;
        });

        type = getArguments().getString("type");

        // Converts 10 dp to pixels so the padding scales with screen density.
        int verticalPadding = DensityUtils.dp2px(getActivity(), 10);
        smartTable.getConfig().setVerticalPadding(verticalPadding);
        smartTable.getConfig().setColumnTitleVerticalPadding(verticalPadding);

        // Re-read from preferences on each visible change and passed with every request.
        cookie = SPUtils.getString(getActivity(), "Cookie");
        // isFirst comes from the base class. Once it is set, later visibility changes keep the
        // loaded table instead of rebuilding the columns and reloading.
        if (!isFirst) {
            pager = 1;
            initTable();
            getData(pager);
            isFirst = true;
        }
    }

    /**
     * page is captured as final, so the callback checks the page this request asked for, even if
     * pager has changed in the meantime.
     */
    private void getData(final int page) {
        AppNet.getListCollectionOnDelivery(this, cookie, type, page + "", Waybills, Dispatchs, new AppGsonCallback<DskBean>(new RequestModel(getActivity())) {
            @Override
            public void onResponseOK(DskBean response, int id) {
                super.onResponseOK(response, id);
                List<DskBean.DataBean> data = response.getData();
                // An empty first page swaps the table for the no-data view. Any page that returns
                // rows shows the table and becomes shownPage.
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
                        // Example: page 3 is shown, right asks for page 4, and page 4 comes back
                        // empty. pager drops back to 3, so the table and the next click both stay
                        // relative to page 3.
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
                // Going back to shownPage undoes the step a left or right click made. For example,
                // if a request for page 5 fails while page 4 is shown, the next click works from
                // page 4.
                pager = shownPage;
            }
        });
    }

    /**
     * Turns the response rows into numbered rows and builds a new PageTableData over the columns
     * made in initTable, so initTable must have run first.
     */
    private void setData(List<DskBean.DataBean> data) {
        List<DskBean.DataBean> lbData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // The row number continues across pages at 200 rows per page: page 3, i = 0 gives 401.
            // It reads the page the response was sent for.
            numberText = ((shownPage - 1) * 200 + i + 1) + "";
            DskBean.DataBean dataBean = data.get(i);
            String collection_state_dsk = dataBean.getCollection_state();
            collection_state_dsk = "已核销";
            String un_collection_state_dsk = dataBean.getUn_collection_state();
            un_collection_state_dsk = "未核销";
            DskBean.DataBean rateBean = new DskBean.DataBean(numberText, dataBean.getConsigner_id(), dataBean.getConsigner_name(), dataBean.getCollection_on_delivery(),
                    dataBean.getOrder_count(), collection_state_dsk, un_collection_state_dsk);
            lbData.add(rateBean);
        }
        // The column order here sets the display order. The name argument is the table title,
        // which initCl hides.
        tableData = new PageTableData<DskBean.DataBean>("测试", lbData, number, consigner_name, collection_on_delivery, order_count, collection_state, un_collection_state);
        initCl();
    }

    /**
     * Applies text and background styles and hands the table its new data, every time a load
     * returns rows.
     */
    private void initCl() {
        smartTable.getConfig().setShowTableTitle(false);//不显示表格名字
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);//不显示第一行第一列的序号
        smartTable.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setCountStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 16), Color.BLACK));
        smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#fafafa")));

        // Adds a totals row for the columns flagged with setAutoCount in initTable.
        tableData.setShowCount(true);
        smartTable.setTableData(tableData);

    }

    private void initTable() {
        // SmartTable reads each cell by field name, so every second argument must match a DataBean
        // property. A fixed column stays in place during horizontal scrolling.
        number = new Column<>("序号", "number");
        number.setFixed(true);
        number.setAutoCount(true);

        consigner_name = new Column<>("发货人", "consigner_name");
        collection_on_delivery = new Column<>("代收金额", "collection_on_delivery");
        collection_on_delivery.setAutoCount(true);
        order_count = new Column<>("票数", "order_count");
        order_count.setAutoCount(true);
        collection_state = new Column<>("已核销", "collection_state");
        un_collection_state = new Column<>("未核销", "un_collection_state");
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
        // Left moves back only from page 2 or higher. Right has no upper bound here; the end is
        // found when getData receives an empty page and moves pager back.
        switch (view.getId()) {
            case R.id.left:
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
