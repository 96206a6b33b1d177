/*
 * Shows a paged list of shop branches in a SmartTable, fetched with AppNet.getListShopBranch using
 * the cookie saved in SPUtils. On the first time the fragment becomes visible, initData builds the
 * columns and loads page 1. The arrow buttons step pager and refetch, and onSelectSureDay starts
 * again at page 1 with new waybill and dispatch filters. Each non-empty response replaces the
 * table with that one page, numbered in setData. pager is the page asked for and dataPage the last
 * page that showed rows; the empty-page and error paths pull pager back so the arrows step from
 * the page on screen.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.jcbb.fragment;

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
import com.zensano.zensano.activityorfragment.business.wlbb.jcbb.bean.WdcxBean;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class WdcxFragment extends BaseLazyFragment implements Filter {


    @Bind(R.id.smarttabel)
    SmartTable smartTable;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.ll_data)
    LinearLayout llData;
    @Bind(R.id.pagenum)
    TextView pageNum;


    private String cookie;
    private String arg;
    private PageTableData tableData;
    /**
     * Created once in initTable and reused by every setData; the second argument names the
     * DataBean field that the column reads.
     */
    private Column number, code, name, address, contact_man, contact_way, remark;
    /**
     * Set before the response arrives, so it can run ahead of the page on screen until getData's
     * callback corrects it.
     */
    private int pager;//页码
    /**
     * Sent with every request; both stay empty until onSelectSureDay supplies values.
     */
    private String Waybills = "", Dispatchs = "";
    private String numberText;
    /**
     * Only a response with rows updates this, which makes it the value that onError restores pager
     * to.
     */
    private int dataPage = 1;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ydmx;
    }

    /**
     * The bundle keeps arg across fragment recreation, and initData reads it back.
     */
    public static WdcxFragment getInstance(String arg) {
        WdcxFragment fragment = new WdcxFragment();
        Bundle bundle = new Bundle();
        bundle.putString("arg", arg);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        // Runs on every show; padding and cookie are re-read each time, while the isFirst guard
        // limits column setup and the first load to once.
        if (isVisible) {
            initData();

        }
    }

    private void initData() {
        arg = getArguments().getString("arg");
        int padding = DensityUtils.dp2px(getActivity(), 10);
        smartTable.getConfig().setVerticalPadding(padding);
        smartTable.getConfig().setColumnTitleVerticalPadding(padding);
        cookie = SPUtils.getString(getActivity(), "Cookie");
        if (!isFirst) {
            pager = 1;
            initTable();
            getData(pager);

            isFirst = true;
        }
    }

    /**
     * page is sent as a string together with the current filters; the callback then picks the
     * empty view, a new table page or a toast.
     */
    private void getData(final int page) {
        AppNet.getListShopBranch(arg, this, cookie, page + "", Waybills, Dispatchs, "", "", new AppGsonCallback<WdcxBean>(new RequestModel(getActivity())) {
            @Override
            public void onResponseOK(WdcxBean response, int id) {
                super.onResponseOK(response, id);
                List<WdcxBean.DataBean> data = response.getData();
                // Only an empty first page hides the table; an empty later page leaves the
                // previous rows visible.
                if (page==1&&(data == null || data.size() == 0)) {
                    llData.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                } else {
                    llData.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                    if (data != null && data.size() > 0) {
                        pageNum.setText("第"+page+"页");
                        dataPage = page;
                        setData(data);
                    } else {
                        // Example: on page 3 a right press sets pager to 4; page 4 comes back
                        // empty, 4 >= 4, so pager returns to 3 and the next right press asks for 4
                        // again.
                        if (page!=1){
                            if (pager >= page) {
                                pager = page - 1;
                            }
                            ToastUtils.s("暂无数据");
                        }else {
                            ToastUtils.s("已是第一页");
                        }

                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
                pager = dataPage;

            }
        });
    }

    /**
     * Copies each row into a new DataBean that starts with a sequence number, then builds a fresh
     * PageTableData over the seven columns.
     */
    private void setData(List<WdcxBean.DataBean> data) {
        List<WdcxBean.DataBean> lbData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Row numbers continue across pages at 200 rows a page: on page 3, i = 0 gives 401.
            // The value comes from the page of the response, not from pager.
            numberText = "" + (((dataPage - 1) * 200) + i + 1);
            WdcxBean.DataBean dataBean = data.get(i);
            WdcxBean.DataBean rateBean = new WdcxBean.DataBean(numberText, dataBean.getCode(), dataBean.getName(), dataBean.getAddress(), dataBean.getContact_man(), dataBean.getContact_way(), dataBean.getRemark());
            lbData.add(rateBean);
        }
        // The title passed here never shows, because initCl turns the table title off.
        tableData = new PageTableData<>("测试", lbData,
                number, code, name, address, contact_man, contact_way, remark);
        initCl();
    }

    /**
     * Applies the display settings, then hands tableData to the table; it runs after every
     * setData, so each new page replaces the last.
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

    private void initTable() {
        number = new Column<>("序号", "number");
        // A fixed column stays in view while the other columns scroll sideways.
        number.setFixed(true);
        code = new Column<>("账号", "code");
        name = new Column<>("名称", "name");
        address = new Column<>("详细地址", "address");
        contact_man = new Column<>("联系人", "contact_man");
        contact_way = new Column<>("联系方式", "contact_way");
        remark = new Column<>("备注", "remark");
    }


    @Override
    protected void initView() {

    }

    @Override
    public void onSelectSureDay(String startTime, String endTime, String Waybill, String Dispatch) {
        // A new filter always restarts at page 1; startTime and endTime are ignored here.
        pager = 1;
        Waybills = Waybill;
        Dispatchs = Dispatch;
        getData(pager);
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
                // No upper limit here; an empty later page is rolled back in getData's callback.
                pager++;
                getData(pager);
                break;
        }

    }


}
