/*
 * Shows a paged SmartTable of freight totals by consignment station and receiving station, for one
 * year and one id. Each time the lazy base reports the fragment visible, id is refreshed from the
 * arguments. On the first show, the year is also read, the columns are built and page 1 is
 * requested. Each reply either switches to the empty view, renders the rows with running numbers,
 * or steps the page counter back. The left view, the right view and the Filter callback start new
 * requests. pager tracks the page asked for and shownPage the page on screen, so failed or empty
 * requests can restore the counter.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.yjbh.fragment;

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
import com.zensano.zensano.activityorfragment.business.wlbb.yjbh.bean.YfzxyjzzbBean;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class YfzxyjzzbFragment extends BaseLazyFragment implements Filter {

    @Bind(R.id.smarttabel)
    SmartTable smartTable;
    /**
     * Built once in initTable and reused by each PageTableData made in setData; the second
     * constructor argument is the bean field name each column reads.
     */
    private Column number;
    private Column consignment_station_name;
    private Column receiving_station_name;
    private Column freight_amount;
    private String cookie;
    /**
     * Page of the latest request; it changes before the reply arrives and is stepped back if that
     * page fails or comes back empty.
     */
    private int pager;
    /**
     * Page currently rendered; updated only when a reply carries rows.
     */
    private int shownPage = 1;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.ll_data)
    LinearLayout llData;
    @Bind(R.id.pagenum)
    TextView pageNum;
    /**
     * Last running number produced in setData, held as text for the number field.
     */
    private String numberText;
    private PageTableData tableData;
    /**
     * Read from the arguments on every show and sent with each request; inside the callbacks
     * below, the name id refers to the callback's int parameter instead.
     */
    private String id;
    /**
     * Empty until the first show copies the year argument; onSelectSureDay replaces it later.
     */
    private String yearTime="";

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ydmx;
    }

    @Override
    protected void initView() {

    }

    /**
     * id and year go into the arguments so they survive re-creation of the fragment. id is read
     * back each time the fragment becomes visible, year only on the first show.
     */
    public static YfzxyjzzbFragment getInstance(String id,String year) {
        YfzxyjzzbFragment yfzxyjzzbFragment = new YfzxyjzzbFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("year",year);
        yfzxyjzzbFragment.setArguments(bundle);
        return yfzxyjzzbFragment;
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            initData();
        }
    }

    /**
     * Runs on every visible change. id, padding and the cookie are refreshed each time, but the
     * year, the columns and the first request are set only once, guarded by isFirst.
     */
    private void initData() {
        Bundle bundle = getArguments();
        // Precondition: the instance comes from getInstance, since getArguments returns null
        // otherwise and these reads would fail.
        id = bundle.getString("id");
        // 10 dp converted for the screen density and used for both row padding and column-title
        // padding.
        int padding = DensityUtils.dp2px(getActivity(), 10F);
        smartTable.getConfig().setVerticalPadding(padding);
        smartTable.getConfig().setColumnTitleVerticalPadding(padding);
        cookie = SPUtils.getString(getActivity(), "Cookie");
        if (!isFirst) {
            yearTime=bundle.getString("year");
            pager = 1;
            //下面这句话必须在请求前添加
            initTable();
            getData(pager);
            isFirst = true;
        }
    }

    private void getData(final int page) {
        // The cookie, the page as a string and the year come first, then the field id fills two
        // adjacent arguments. page is final, so each callback checks the page it sent, not
        // whatever pager holds by then.
        AppNet.getListDedicatedPerformance(this,cookie, page+"", yearTime,id, id, new AppGsonCallback<YfzxyjzzbBean>(new RequestModel(getActivity())) {
            @Override
            public void onResponseOK(YfzxyjzzbBean response, int id) {
                super.onResponseOK(response, id);
                List<YfzxyjzzbBean.DataBean> data = response.getData();
                //第一页判断
                if (page == 1 && (data == null || data.size() == 0)) {
                    llData.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                } else {
                    llData.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                    // The label, shownPage and the table advance to this page together, and only
                    // when rows arrived.
                    if (data != null && data.size() > 0) {
                        pageNum.setText("第" + page + "页");
                        shownPage = page;
                        setData(data);
                    } else {
                        if (page != 1) {
                            // Example: page 4 is shown, a right tap asks for 5, page 5 comes back
                            // empty, and pager drops back to 4, so the next left tap asks for 3.
                            pager = pager - 1;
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
                // Only the newest request restores the counter. Example: shownPage is 1 and page 2
                // fails while pager is 2, so pager returns to 1. If pager has already moved past
                // this page, it is left alone.
                if (page == pager) {
                    pager = shownPage;
                }
            }
        });
    }

    private void setData(List<YfzxyjzzbBean.DataBean> data) {
        // Rows are rebuilt with the running number in place of the server's first field; the
        // station names and freight are copied over.
        List<YfzxyjzzbBean.DataBean> lbData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // The running number assumes 200 rows per page. For example, pager 2 and i 4 give 205.
            numberText = (shownPage - 1) * 200 + i + 1 + "";
            YfzxyjzzbBean.DataBean bean = data.get(i);
            YfzxyjzzbBean.DataBean rateBean = new YfzxyjzzbBean.DataBean(numberText, bean.getConsignment_station_name(), bean.getReceiving_station_name(), bean.getFreight_amount());
            lbData.add(rateBean);
        }
        // The title string is not drawn, because initCl hides the table title.
        tableData = new PageTableData("测试", lbData, number, consignment_station_name, receiving_station_name, freight_amount);
        initCl();
    }

    private void initCl() {
        // Runs for every rendered page: the styles are set again, then the new data replaces the
        // previous table.
        smartTable.getConfig().setShowTableTitle(false);
        // 列序 行序 是否显示
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);
        smartTable.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setCountStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 16), Color.BLACK));
        smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#fafafa")));

        // Enables the count row for the number and freight columns flagged with setAutoCount.
        tableData.setShowCount(true);
        smartTable.setTableData(tableData);
    }

    private void initTable() {
        number = new Column<>("序号", "number");
        // The fixed number column stays in view while the other columns scroll sideways.
        number.setFixed(true);
        number.setAutoCount(true);
        consignment_station_name = new Column<>("发货站名称", "consignment_station_name");
        receiving_station_name = new Column<>("收货站名称", "receiving_station_name");
        freight_amount = new Column<>("总运费", "freight_amount");
        freight_amount.setAutoCount(true);
    }


    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                // Left never goes below page 1.
                if (pager >= 2) {
                    pager--;
                    getData(pager);
                } else {
                    ToastUtils.s("已经是第一页");
                }
                break;
            case R.id.right:
                // There is no upper limit here; a page past the end returns empty, and the counter
                // is stepped back in the reply.
                pager++;
                getData(pager);
                break;
        }
    }

    @Override
    public void onSelectSureDay(String arrivetimestart, String arrivetimeend, String consignment_station_ids, String receiving_station_ids) {
        // Only the start value is kept, as the year; the end date and both station-id arguments
        // are not used. The page restarts at 1 with the same id.
        yearTime=arrivetimestart;
        pager=1;
        getData(pager);
    }

}
