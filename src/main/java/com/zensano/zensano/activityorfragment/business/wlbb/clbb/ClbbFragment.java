/*
 * Loads rows page by page from AppNet.getListShopVehicle and shows them in a SmartTable. The first
 * time the fragment becomes visible, it builds the column definitions and fetches page 1. setData
 * rebuilds each response into display rows, and initCl styles the table and hands the rows to it.
 * The left and right controls and the filter callback onSelectSureDay all go through getData.
 * getData treats pager as the requested page and shownPage as the page on screen, and rolls pager
 * back when a request returns nothing or fails.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.clbb;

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
import com.zensano.zensano.activityorfragment.business.wlbb.jcbb.bean.ClbbBean;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ClbbFragment extends BaseLazyFragment implements Filter {
    @Bind(R.id.smarttabel)
    SmartTable smartTable;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.ll_data)
    LinearLayout llData;
    @Bind(R.id.pagenum)
    TextView pageNum;

    /**
     * Replaced on every loaded page in setData and holds only that page's rows.
     */
    private PageTableData tableData;
    /**
     * Column definitions are created in initTable. setData passes them to PageTableData, so they
     * must exist before the first response arrives.
     */
    private Column vehicle_num, vehicle_type, engine_number, owner_name,
            owner_mobile, vehicle_type_text, is_use, driver_name, driver_phone, remark, number;

    /**
     * The page most recently requested. It is moved before the fetch and rolled back when that
     * page turns out empty or the request fails.
     */
    private int pager;
    /**
     * The page whose rows are on screen. setData numbers rows from it, and pager falls back to it
     * after an error.
     */
    private int shownPage = 1;
    private String cookie, numberText;
    /**
     * Filter values set by onSelectSureDay and sent with every request. They stay empty until a
     * filter is confirmed.
     */
    private String Waybills ="";
    private String Dispatchs ="";

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ydmx;
    }

    @Override
    protected void initView() {

    }

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static ClbbFragment getInstance() {
        ClbbFragment fragment = new ClbbFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        // Fetching waits until the fragment is shown; becoming hidden triggers nothing.
        if (isVisible) {
            initData();
        }
    }

    private void initData() {
        // Paddings and the stored cookie are refreshed on every show. The columns and the first
        // fetch run only while isFirst is false, and isFirst is set to true here afterward.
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

    private void getData(final int page) {

        // The page is sent as a string (pager 2 sends "2"), the empty strings fill parameters this
        // list leaves blank, and the stored waybill and dispatch filters go along.
        AppNet.getListShopVehicle(this,cookie, page + "", "",Waybills,Dispatchs,"", new AppGsonCallback<ClbbBean>(new RequestModel(getActivity())) {
            @Override
            public void onResponseOK(ClbbBean clbBean, int id) {
                super.onResponseOK(clbBean, id);

                List<ClbbBean.DataBean> data = clbBean.getData();
                // An empty first page means there is nothing to show at all, so the whole data
                // area is swapped for the no-data text.
                if (page == 1 && (data == null || data.size() == 0)) {
                    llData.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                } else {
                    llData.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                    // For later pages, an empty result keeps the last shown rows. Only a page with
                    // rows updates the label, pager and shownPage. Example: page 3 is shown and a
                    // right click asks for 4; if page 4 is empty, pager drops back to 3 and a
                    // toast appears.
                    if (data != null && data.size() > 0) {
                        pageNum.setText("第" + page + "页");
                        pager = page;
                        shownPage = page;

                        setData(data);
                    } else if (page != 1) {
                        pager--;
                        ToastUtils.s("暂无数据");
                    } else {
                        ToastUtils.s("已是第一页");
                    }
                }


            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
                // Roll back only if this is still the latest request, because a newer page request
                // owns pager. Example: shownPage is 3, a right click sets pager to 4, the request
                // fails, and pager returns to 3.
                if (page == pager) {
                    pager = shownPage;
                }

            }
        });


    }

    private void setData(List<ClbbBean.DataBean> data) {
        String hg=null;
        List<ClbbBean.DataBean> lbData;
        lbData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Row numbers run on across pages at 200 per page. For example, page 3 with i = 0
            // gives 401.
            numberText = (shownPage - 1) * 200 + (i + 1) + "";
            ClbbBean.DataBean b = data.get(i);
            // is_use codes 1 and 0 become in-use and not-in-use labels. Any other value, null
            // included, shows blank.
            String isUse = b.getIs_use();
            if ("1".equals(isUse)) {
                hg = "在用";
            } else if ("0".equals(isUse)) {
                hg = "未在用";
            } else {
                hg = "";
            }
            // Each row is rebuilt with the computed row number so the number column has a value;
            // the other fields come from the server row.
            ClbbBean.DataBean mbecan = new ClbbBean.DataBean(numberText, b.getVehicle_num(), b.getVehicle_type(),
                    b.getEngine_number(), b.getOwner_name(), b.getOwner_mobile(),
                    hg, b.getRemark(), b.getDriver_name(), b.getDriver_phone(),
                    b.getVehicle_type_text());
            lbData.add(mbecan);
        }
        // Columns appear in the order given, with the fixed number column first. The title passed
        // here never shows, because initCl turns the table title off.
        tableData = new PageTableData<>("测试", lbData, number, vehicle_num
                , vehicle_type, engine_number, owner_name, owner_mobile, vehicle_type_text, is_use
                , driver_name, driver_phone, remark);
        initCl();
    }

    private void initCl() {
        // Styles are reapplied on every page before the new data is set. Font sizes go through
        // sp2px so text follows the device font scale.
        smartTable.getConfig().setShowTableTitle(false);
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);
        smartTable.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setCountStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 16), 0xff000000));
        smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#fafafa")));
        smartTable.setTableData(tableData);
    }

    private void initTable() {

        // Each Column takes a header label and the name of the ClbbBean.DataBean field whose value
        // fills it, so the second argument must match that field. The number column is fixed so it
        // stays visible during sideways scrolling.
        number = new Column<String>("序号", "number");
        number.setFixed(true);
        vehicle_num = new Column<String>("车牌号", "vehicle_num");
        vehicle_type = new Column<String>("车辆类型编码", "vehicle_type");
        engine_number = new Column<String>("发动机号", "engine_number");
        owner_name = new Column<String>("所有人", "owner_name");
        owner_mobile = new Column<String>("所有人电话", "owner_mobile");
        vehicle_type_text = new Column<String>("车辆识别代号", "vehicle_type_text");
        is_use = new Column<String>("是否在用", "is_use");
        driver_name = new Column<String>("司机", "driver_name");
        driver_phone = new Column<String>("司机电话", "driver_phone");
        remark = new Column<String>("备注", "remark");

    }

    /**
     * 筛选确定回显
     * @param startTime
     * @param endTime
     */
    @Override
    public void onSelectSureDay(String startTime, String endTime,String Waybill,String Dispatch) {
        // A confirmed filter restarts at page 1 and keeps the waybill and dispatch values for all
        // later paging requests.
        pager = 1;
        Waybills = Waybill;
        Dispatchs = Dispatch;
        getData(pager);


    }

    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                // Going back stops at page 1 with a toast instead of requesting page 0.
                if (pager >= 2) {
                    pager--;
                    getData(pager);
                } else {
                    ToastUtils.s("已经是第一页");
                }
                break;
            case R.id.right:
                // Forward has no upper bound here; the response handler undoes the step when the
                // next page comes back empty.
                pager++;
                getData(pager);
                break;
        }
    }
}
