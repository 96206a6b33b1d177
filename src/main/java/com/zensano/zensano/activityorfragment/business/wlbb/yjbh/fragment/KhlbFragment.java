/*
 * Shows a paged, searchable customer list in a SmartTable and opens a detail screen when a row is
 * tapped. Setup runs the first time the fragment becomes visible: initTable builds the five
 * columns, getData fetches page 1 with the search text, and each response with rows goes through
 * setData, which numbers the rows and hands them to initCl for styling and display. pager holds
 * the page being requested while shownPage holds the last page that came back with rows. The
 * response and error handlers use the two to undo a page step that produced nothing.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.yjbh.fragment;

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
import com.zensano.zensano.activityorfragment.business.wlbb.yjbh.YejiSearchActivity;
import com.zensano.zensano.activityorfragment.business.wlbb.yjbh.bean.KhlbBean;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.EditTextUtil;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class KhlbFragment extends BaseLazyFragment {

    /**
     * Session cookie read under the key "Cookie" on every visit and sent with each list request.
     */
    private String cookie;
    /**
     * Page of the latest request; set to 1 on first display and moved by the arrow buttons before
     * the response arrives.
     */
    private int pager;
    /**
     * Last page whose rows are on screen; used for row numbering and to roll pager back when a
     * request fails.
     */
    private int shownPage = 1;
    private Column number;
    private Column code;
    private Column name;
    private Column contact_man;
    private Column contact_way;
    private String numberText;
    private PageTableData tableData;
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
     * The bundle is empty; the fragment takes no arguments.
     */
    public static KhlbFragment getInstance() {
        KhlbFragment exam_review = new KhlbFragment();
        Bundle bundle = new Bundle();
        exam_review.setArguments(bundle);
        return exam_review;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            initData();
        }
    }


    /**
     * 总起
     */
    private void initData() {
        etSearch.setVisibility(View.VISIBLE);
        // Padding of 10 dp, converted to pixels for the screen density, is applied to rows and
        // column titles on every visit.
        int padding = DensityUtils.dp2px(getActivity(), 10);
        smartTable.getConfig().setVerticalPadding(padding);
        smartTable.getConfig().setColumnTitleVerticalPadding(padding);
        cookie = SPUtils.getString(getActivity(), "Cookie");
        // isFirst is the inherited flag that marks setup as done. The first visit builds the
        // columns, loads page 1 and installs the search listeners, and later visits keep the table
        // as it is.
        if (!isFirst) {
            pager = 1;
            initTable();
            getData(pager);
            isFirst = true;
            //搜索弹出键盘
            etSearch.setOnClickListener(v -> EditTextUtil.searchPoint(getActivity(), etSearch));
            //搜索监听
            etSearch.setOnEditorActionListener((v, actionId, event) -> {
                // Either the keyboard's search action or a hardware Enter key runs a new search,
                // which always restarts from page 1. Returning true marks the event as handled,
                // while false lets other editor actions pass through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    EditTextUtil.losePoint(getActivity(), etSearch);
                    pager = 1;
                    getData(pager);
                    return true;
                } else {
                    return false;
                }
            });
        }

    }


    private void getData(final int page) {
        // The key is read from the box on every call, so paging with the arrows keeps filtering by
        // whatever text is in it at that moment.
        String key = etSearch.getText().toString();
        AppNet.getListShopClient(this, cookie, page + "", key, new AppGsonCallback<KhlbBean>(new RequestModel(getActivity())) {
            @Override
            public void onResponseOK(KhlbBean response, int id) {
                super.onResponseOK(response, id);
                List<KhlbBean.DataBean> data = response.getData();
                // An empty first page means there is nothing to show at all, so the table area is
                // swapped for the no-data view.
                if (page == 1 && (data == null || data.size() == 0)) {
                    llData.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                } else {
                    llData.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                    // Rows arrived, so the label and shownPage move to the requested page before
                    // setData, because setData numbers rows from shownPage.
                    if (data != null && data.size() > 0) {
                        pageNum.setText("第" + page + "页");
                        shownPage = page;
                        setData(data);
                    } else {
                        if (page != 1) {
                            // An empty later page follows a right-arrow step past the end, so
                            // pager steps back to the page still shown. Example: page 4 is shown,
                            // right sets pager to 5, page 5 returns nothing, and pager goes back
                            // to 4.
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
                // A failed request rolls pager back to the last page shown, but only if no newer
                // step has changed pager since. Example: shownPage is 3, the right arrow sets
                // pager to 4, the request fails, and pager returns to 3.
                if (page == pager) {
                    pager = shownPage;
                }
            }
        });
    }

    private void setData(List<KhlbBean.DataBean> data) {
        // Rows are copied into new beans whose first value is the running row number, since the
        // number column reads it from the bean.
        List<KhlbBean.DataBean> lbData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Numbering continues across pages at 200 per page: on shownPage 3 the first row (i =
            // 0) is 401.
            numberText = ((shownPage - 1) * 200 + i + 1) + "";
            KhlbBean.DataBean dataBean = data.get(i);
            KhlbBean.DataBean rateBean = new KhlbBean.DataBean(numberText, dataBean.getId(), dataBean.getCode(), dataBean.getName(), dataBean.getContact_man(), dataBean.getContact_way(), dataBean.getMobile());
            lbData.add(rateBean);
        }
        //填入表格数据
        tableData = new PageTableData<>("测试", lbData, number, code, name, contact_man, contact_way);
        initCl();
        // Listeners are attached again for every page so that the position they receive indexes
        // this page's list.
        click(number, lbData);
        click(code, lbData);
        click(name, lbData);
        click(contact_man, lbData);
        click(contact_way, lbData);

    }

    /**
     * 配置table样式
     */
    private void initCl() {
        smartTable.getConfig().setShowTableTitle(false);
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);
        smartTable.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setCountStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 16), Color.BLACK));
        smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#fafafa")));
        smartTable.setTableData(tableData);
    }

    /**
     * 表格点击事件
     */
    private void click(Column<String> column, List<KhlbBean.DataBean> data) {
        // position is the row index within data; that row's id is passed to startIntent along with
        // the flag value khlbToyfzyj to open YejiSearchActivity.
        column.setOnColumnItemClickListener((column1, value, clickInfor, position) -> {
            startIntent(YejiSearchActivity.class, "flag", "khlbToyfzyj", "id", (data.get(position).getId()));
        });
    }


    /**
     * 初始化table
     */
    private void initTable() {
        // The second argument names the bean field each column reads. The number column is fixed,
        // so it stays in place while the table scrolls sideways.
        number = new Column<>("序号", "number");
        number.setFixed(true);
        code = new Column<>("客户编码", "code");
        name = new Column<>("客户名称", "name");
        contact_man = new Column<>("联系人", "contact_man");
        contact_way = new Column<>("联系方式", "contact_way");
    }


    /**
     * 页码监听
     */
    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                // Left only steps back from page 2 or above. Right always steps forward, and a
                // step past the last page is undone when the empty response arrives.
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
