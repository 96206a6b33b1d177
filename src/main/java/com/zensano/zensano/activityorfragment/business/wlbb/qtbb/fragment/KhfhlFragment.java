/*
 * Shows server rows in a paged SmartTable, filtered by one start date plus waybill and dispatch
 * values, with a totals line under the count columns. On its first visible change it reads the
 * start date from its arguments, builds seven columns and requests page 1; onSelectSureDay and the
 * left/right taps request other pages through the same getData. Each non-empty response is
 * renumbered and handed to the table as a new PageTableData. pager is the page requested and
 * shownPage the page on screen, which onError copies back into pager.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.qtbb.fragment;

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
import com.zensano.zensano.activityorfragment.business.wlbb.qtbb.bean.KhfhlBean;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 功能简述:客户发货量业务类
 **/

public class KhfhlFragment extends BaseLazyFragment implements Filter {

    @Bind(R.id.smarttabel)
    SmartTable smartTable;
    @Bind(R.id.pagenum)
    TextView pageNum;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.ll_data)
    LinearLayout llData;
    /**
     * Cookie read from SPUtils on each visible change and sent with each request.
     */
    private String cookie;
    /**
     * Page to request. Taps and onSelectSureDay change it before getData runs, and it steps back
     * after a failure or an empty later page.
     */
    private int pager;
    /**
     * The page whose rows are on screen, restored into pager when a request fails.
     */
    private int shownPage = 1;
    /**
     * The only date sent with requests. onSelectSureDay overwrites it and does not keep the end
     * time.
     */
    private String formatstarts = "";
    private String numberText;//序号
    /**
     * Filter values passed through to the request; they stay empty until onSelectSureDay sets
     * them.
     */
    private String Waybills = "";
    private String Dispatchs = "";
    private PageTableData tableData;
    private Column number;// 序列
    private Column consigner_name;//发货人名称
    private Column consigner_code;//发货人编码
    private Column receiving_station_name;//终点站
    private Column order_count_year;//本年发货量
    private Column order_count_month;//月均发货量
    private Column order_count_day;//日均发货量

    @Override
    protected int getLayoutResource() {
        // FlcyshzFragment uses the same layout, so the ViewBinder ids resolve in both.
        return R.layout.fragment_ydmx;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        // Every visible change reaches initData, but its guarded block runs only once.
        if (isVisible) {
            initData();
        }
    }

    //初始化数据
    private void initData() {
        Bundle bundle = getArguments();
        // Only "starttime" is read, matching what getInstance stores. It is read on the first
        // load only, so a filter date chosen later is kept.
        if (!isFirst) formatstarts = bundle.getString("starttime");
        // 10 dp padding, converted to pixels and reapplied on each visible change.
        int space = DensityUtils.dp2px(getActivity(), 10f);
        smartTable.getConfig().setVerticalPadding(space);
        smartTable.getConfig().setColumnTitleVerticalPadding(space);
        cookie = SPUtils.getString(getActivity(), "Cookie");
        // initTable builds the columns setData needs, so it must come before the first getData.
        // Setting the inherited isFirst flag stops later visits from reloading page 1.
        if (!isFirst) {
            pager = 1;
            initTable();
            getData(pager);
            isFirst = true;
        }
    }

    //return the instance of this fragment
    public static KhfhlFragment getInstance(String starttime) {
        // The date is stored under "starttime", the key initData reads.
        KhfhlFragment fragment = new KhfhlFragment();
        Bundle bundle = new Bundle();
        bundle.putString("starttime", starttime);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void getData(int page) {
        // Arguments are the cookie, the page as a string, the start date, the waybill filter, an
        // empty string, then the dispatch filter. Rows arrive in the callbacks below.
        AppNet.getListConsignerWeight(KhfhlFragment.this, cookie, page + "", formatstarts, Waybills, "", Dispatchs,
                new AppGsonCallback<KhfhlBean>(new RequestModel(getActivity())) {
                    @Override
                    public void onResponseOK(KhfhlBean response, int id) {
                        super.onResponseOK(response, id);
                        List<KhfhlBean.DataBean> data = response.getData();
                        // An empty first page shows the no-data view and records page 1 as shown,
                        // so a later failure returns pager to 1.
                        if (page == 1 && (data == null || data.size() == 0)) {
                            shownPage = page;
                            llData.setVisibility(View.GONE);
                            noData.setVisibility(View.VISIBLE);
                        } else {
                            llData.setVisibility(View.VISIBLE);
                            noData.setVisibility(View.GONE);
                            // Non-empty data sets shownPage before setData, because the row
                            // numbering reads it.
                            if (data != null && data.size() > 0) {
                                shownPage = page;
                                pageNum.setText("第" + page + "页");
                                setData(data);
                            } else {
                                // On an empty later page the previous rows stay and pager steps
                                // back. For example, from page 4 a right tap asks for 5, gets
                                // nothing, and pager is 4 again.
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
                        // Restores pager to the page on screen, so the next tap moves relative to
                        // what is displayed.
                        pager = shownPage;
                        Log.e("OkHttpRequest", e.toString());
                    }
                });

    }

    //加载数据源
    private void setData(List<KhfhlBean.DataBean> data) {
        // Each row is rebuilt with a sequence number first and the response values after it.
        List<KhfhlBean.DataBean> lbData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // 每页200条，序号跨页连续
            int num = i + (shownPage - 1) * 200;
            // For example, i = 5 on shownPage 2 gives num 205 and the label "206".
            numberText = "" + (num + 1);
            KhfhlBean.DataBean dataBean = data.get(i);
            KhfhlBean.DataBean rateBean = new KhfhlBean.DataBean(
                    numberText,
                    dataBean.getConsigner_name(),
                    dataBean.getConsigner_code(),
                    dataBean.getReceiving_station_name(),
                    dataBean.getOrder_count_year(),
                    dataBean.getOrder_count_month(),
                    dataBean.getOrder_count_day());
            lbData.add(rateBean);
        }
        // The column arguments give the display order. A new PageTableData replaces the old one on
        // each page.
        tableData = new PageTableData<>("测试", lbData, number, consigner_name, consigner_code, receiving_station_name, order_count_year, order_count_month, order_count_day);
        initCl();

    }

    //初始化表格信息
    private void initCl() {
        smartTable.getConfig().setShowTableTitle(false);
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);
        // Body and title text are 15 sp dark grey, the totals row is 16 sp black, and titles sit
        // on a light grey background.
        smartTable.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15f), Color.parseColor("#333333")));
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15f), Color.parseColor("#333333")));// 标题颜色
        smartTable.getConfig().setCountStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 16f), Color.BLACK));
        smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#fafafa")));
        tableData.setShowCount(true);//显示最后一行合计
        smartTable.setTableData(tableData);
    }

    //构建表
    private void initTable() {
        // The second Column argument is the DataBean field the column reads; the number column
        // stays fixed in place.
        number = new Column<>("序号", "number");
        number.setFixed(true);
        number.setAutoCount(true);

        // These three columns have no auto count and get no total; the three count columns below
        // do.
        consigner_name = new Column<>("发货人名称", "consigner_name");
        consigner_code = new Column<>("发货人编码", "consigner_code");
        receiving_station_name = new Column<>("终点站", "receiving_station_name");
        order_count_year = new Column<>("本年发货量", "order_count_year");
        order_count_year.setAutoCount(true);
        order_count_month = new Column<>("月均发货量", "order_count_month");
        order_count_month.setAutoCount(true);
        order_count_day = new Column<>("日均发货量", "order_count_day");
        order_count_day.setAutoCount(true);
    }

    @Override
    public void onSelectSureDay(String startTime, String endTime, String Waybill, String Dispatch) {
        // Jumps back to page 1 with the new start date and filters; endTime is not stored.
        pager = 1;
        formatstarts = startTime;
        Waybills = Waybill;
        Dispatchs = Dispatch;
        getData(pager);
    }

    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                // Page 1 is the floor; a left tap there only shows a toast.
                if (pager >= 2) {
                    pager--;
                    getData(pager);
                } else {
                    ToastUtils.s("已经是第一页");
                }
                break;
            case R.id.right:
                // No upper bound is checked here; getData moves pager back if the page comes back
                // empty.
                pager++;
                getData(pager);
                break;
        }
    }
}
