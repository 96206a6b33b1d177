/*
 * Shows one page at a time of per-customer shipping figures in a SmartTable: counts, pieces,
 * weight, volume and freight for each month, yearly totals, and last year's freight. The first
 * time the fragment becomes visible, initData builds the columns with initTable and requests page
 * 1. getData sends the request with the stored filters. A reply with rows goes through setData,
 * which numbers the rows and copies them into a PageTableData, and then through initCl, which
 * styles the table and shows it. The page buttons and the filter callback onSelectSureDay change
 * the requested page in pager, while shownPage keeps the page actually on screen.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.hbtb;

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
import com.zensano.zensano.activityorfragment.business.wlbb.yjfx.bean.FhrhbBean;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FhrhbFragment extends BaseLazyFragment implements Filter {
    /**
     * Bound by the generated view binder, so the layout from getLayoutResource must contain this
     * id and the other bound ones.
     */
    @Bind(R.id.smarttabel)
    SmartTable smartTable;
    /**
     * Session cookie, re-read from SPUtils each time the fragment becomes visible and sent with
     * every request.
     */
    private String cookie;
    /**
     * Rebuilt by each setData call, so it holds only the rows of the latest reply that carried
     * rows.
     */
    private PageTableData tableData;
    /**
     * Created in initTable, like every Column field below. Each column reads its value from the
     * bean field whose name it was given there, so the declaration order here does not set the
     * display order.
     */
    private Column number;
    private Column area_name;          //承运商名称
    private Column area_code;          //承运商编码
    private Column name;          //客户名称
    private Column code;          //客户编码
    private Column freight_amount_last_12;          //去年年度总运费
    private Column order_count_01;//1月份票数
    private Column total_packing_quantity_01;//1月份件数
    private Column total_weight_01;   //1月份重量
    private Column total_volume_01;   //1月份体积
    private Column freight_amount_01;  //1月份运费
    private Column order_count_02;//2月份票数
    private Column total_packing_quantity_02;//2月份件数
    private Column total_weight_02;   //2月份重量
    private Column total_volume_02;   //2月份体积
    private Column freight_amount_02;  //2月份总运费

    private Column order_count_03;//3月份票数
    private Column total_packing_quantity_03;//3月份件数
    private Column total_weight_03;   //3月份重量
    private Column total_volume_03;   //3月份体积
    private Column freight_amount_03;  //3月份运费
    private Column order_count_04;//4月份票数
    private Column total_packing_quantity_04;//4月份件数
    private Column total_weight_04;   //4月份重量
    private Column total_volume_04;   //4月份体积
    private Column freight_amount_04;  //4月份运费
    private Column order_count_05;//5月份票数
    private Column total_packing_quantity_05;//5月份件数
    private Column total_weight_05;   //5月份重量
    private Column total_volume_05;   //5月份体积
    private Column freight_amount_05;  //5月份运费
    private Column order_count_06;//6月份票数
    private Column total_packing_quantity_06;//6月份件数
    private Column total_weight_06;   //6月份重量
    private Column total_volume_06;   //6月份体积
    private Column freight_amount_06;  //6月份运费
    private Column order_count_07;//7月份票数
    private Column total_packing_quantity_07;//7月份件数
    private Column total_weight_07;   //7月份重量
    private Column total_volume_07;   //7月份体积
    private Column freight_amount_07;  //7月份运费
    private Column order_count_08;//8月份票数
    private Column total_packing_quantity_08;//8月份件数
    private Column total_weight_08;   //8月份重量
    private Column total_volume_08;   //8月份体积
    private Column freight_amount_08;  //8月份运费
    private Column order_count_09;//9月份票数
    private Column total_packing_quantity_09;//9月份件数
    private Column total_weight_09;   //9月份重量
    private Column total_volume_09;   //9月份体积
    private Column freight_amount_09;  //9月份运费
    private Column order_count_10;//10月份票数
    private Column total_packing_quantity_10;//10月份件数
    private Column total_weight_10;   //10月份重量
    private Column total_volume_10;   //10月份体积
    private Column freight_amount_10;  //10月份运费
    private Column order_count_11;//11月份票数
    private Column total_packing_quantity_11;//11月份件数
    private Column total_weight_11;   //11月份重量
    private Column total_volume_11;   //11月份体积
    private Column freight_amount_11;  //11月份运费
    private Column order_count_12;//12月份票数
    private Column total_packing_quantity_12;//12月份件数
    private Column total_weight_12;   //12月份重量
    private Column total_volume_12;   //12月份体积
    private Column freight_amount_12;  //12月份运费
    private Column order_count_year;//年总票数
    private Column total_packing_quantity_year;//年总件数
    private Column total_weight_year;   //年总重量
    private Column total_volume_year;   //年总体积
    private Column freight_amount_year;  //年总运费
    /**
     * Shown whenever a reply arrives, except an empty page 1, when noData takes its place.
     */
    @Bind(R.id.ll_data)
    LinearLayout llData;
    /**
     * Scratch value for the row number being built in setData; it only has meaning inside that
     * loop.
     */
    private String numberText;
    @Bind(R.id.no_data)
    TextView noData;
    /**
     * Shows the number of the page whose rows are on screen, as 第N页.
     */
    @Bind(R.id.pagenum)
    TextView pageNum;
    /**
     * Page last requested. It is moved before the reply arrives, so it can run ahead of shownPage
     * until getData's callback either confirms it or rolls it back.
     */
    private int pager;
    /**
     * Page whose rows are on screen. It changes only when a reply carries rows, and it is used for
     * row numbering and for restoring pager after a failed request.
     */
    private int shownPage = 1;
    /**
     * Start time sent to the server. It is taken from the arguments in initData and replaced by
     * onSelectSureDay.
     */
    private String formatstarts = "";
    /**
     * Filter values from onSelectSureDay, passed to the request as they are; they stay empty until
     * a filter is chosen.
     */
    private String Waybills = "";
    private String Dispatchs = "";
    /**
     * Value from the arguments, passed as the first request parameter.
     */
    private String arg;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ydmx;
    }


    /**
     * Stores the start time under "starttime" and arg under "arg", the keys initData reads. A
     * fragment created without these arguments has null getArguments, and initData would then
     * throw.
     */
    public static FhrhbFragment getInstance(String strings, String string) {
        FhrhbFragment fhrhbFragment = new FhrhbFragment();
        Bundle bundle = new Bundle();
        bundle.putString("starttime", strings);
        bundle.putString("arg", string);
        fhrhbFragment.setArguments(bundle);
        return fhrhbFragment;
    }


    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        // Only becoming visible triggers work; hiding the fragment does nothing.
        if (isVisible) initData();

    }

    private void initData() {
        Bundle arguments = getArguments();
        arg = arguments.getString("arg");
        String starttime = arguments.getString("starttime");
        formatstarts = starttime;
        // 10 dp converted to pixels for the current screen density, used as the vertical padding
        // for both cells and column headers.
        int padding = DensityUtils.dp2px(getActivity(), 10);
        //设置table中数据到单元格边框的距离
        smartTable.getConfig().setVerticalPadding(padding);
        //设置列标题中数据到单元格边框的距离
        smartTable.getConfig().setColumnTitleVerticalPadding(padding);

        // Read on every visible event, so a cookie refreshed elsewhere is used from the next
        // request on.
        cookie = SPUtils.getString(getActivity(), "Cookie");
        // isFirst comes from BaseLazyFragment. The columns are built and page 1 is requested only
        // while it is false, and setting it true afterwards stops later visible events from
        // reloading. initTable has to run before getData because setData places the Column fields
        // into the table data.
        if (!isFirst) {
            pager = 1;
            initTable();
            getData(pager);
            isFirst = true;
        }
    }

    private void getData(final int page) {
        // Sends arg, the cookie, the page as a string, the start time and the two filter values;
        // the remaining slots get empty strings.
        AppNet.getListConsignerChain(arg, this, cookie, "" + page, formatstarts, "", Waybills, Dispatchs, "", new AppGsonCallback<FhrhbBean>(new RequestModel(getActivity())) {
            @Override
            public void onResponseOK(FhrhbBean response, int id) {
                super.onResponseOK(response, id);
                List<FhrhbBean.DataBean> data = response.getData();
                // An empty first page means there is no data at all for these filters. The table
                // area is hidden in favour of the no-data view, and nothing else runs.
                if (page == 1 && (data == null || data.size() == 0)) {
                    llData.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                    return;
                } else {
                    // Any other reply keeps the table area visible. An empty later page therefore
                    // leaves the previous page's rows on screen.
                    llData.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                }

                // Only a reply with rows changes the label, shownPage and the table. shownPage is
                // set before setData because setData numbers the rows from it.
                if (data != null && data.size() > 0) {
                    pageNum.setText("第" + page + "页");
                    shownPage = page;
                    setData(data);
                } else if (page != 1) {
                    // An empty later page means the request went past the end, so pager steps back
                    // to the page on screen. For example, while page 3 is shown, a right click
                    // requests 4, and the empty reply returns pager to 3.
                    pager--;
                    ToastUtils.s("暂无数据");
                } else {
                    ToastUtils.s("已是第一页");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // On failure pager is reset to the page on screen. For example, while page 2 is
                // shown, a right click requests 3 and fails, so pager returns to 2 and the next
                // right click asks for 3 again.
                pager = shownPage;
                Log.e("OkHttpRequest", e.toString());
            }
        });
    }


    private void setData(List<FhrhbBean.DataBean> Data) {
        // Rows are copied into new beans so each one carries its display number next to the
        // server's values; the server's list itself is only read.
        List<FhrhbBean.DataBean> lbData = new ArrayList<>();
        for (int i = 0; i < Data.size(); i++) {
            // Numbering assumes 200 rows per page and uses the page whose rows are shown:
            // on page 3 the first row is (3-1)*200+0+1 = 401.
            numberText = "" + ((shownPage - 1) * 200 + i + 1);
            FhrhbBean.DataBean rate = Data.get(i);

            // The constructor takes numberText first and then the server bean's values in getter
            // order. This argument order must match the constructor's parameter order, which
            // differs from the column order used below.
            FhrhbBean.DataBean dataBean = new FhrhbBean.DataBean(numberText,
                    rate.getArea_code(),
                    rate.getArea_name(),
                    rate.getCode(),
                    rate.getName(),
                    rate.getFreight_amount_last_12(),
                    rate.getOrder_count_01(),
                    rate.getTotal_packing_quantity_01(),
                    rate.getTotal_weight_01(),
                    rate.getTotal_volume_01(),
                    rate.getFreight_amount_01(),
                    rate.getOrder_count_02(),
                    rate.getTotal_packing_quantity_02(),
                    rate.getTotal_weight_02(),
                    rate.getTotal_volume_02(),
                    rate.getFreight_amount_02(),

                    rate.getOrder_count_03(),
                    rate.getTotal_packing_quantity_03(),
                    rate.getTotal_weight_03(),
                    rate.getTotal_volume_03(),
                    rate.getFreight_amount_03(),
                    rate.getOrder_count_04(),
                    rate.getTotal_packing_quantity_04(),
                    rate.getTotal_weight_04(),
                    rate.getTotal_volume_04(),
                    rate.getFreight_amount_04(),
                    rate.getOrder_count_05(),
                    rate.getTotal_packing_quantity_05(),
                    rate.getTotal_weight_05(),
                    rate.getTotal_volume_05(),
                    rate.getFreight_amount_05(),
                    rate.getOrder_count_06(),
                    rate.getTotal_packing_quantity_06(),
                    rate.getTotal_weight_06(),
                    rate.getTotal_volume_06(),
                    rate.getFreight_amount_06(),
                    rate.getOrder_count_07(),
                    rate.getTotal_packing_quantity_07(),
                    rate.getTotal_weight_07(),
                    rate.getTotal_volume_07(),
                    rate.getFreight_amount_07(),
                    rate.getOrder_count_08(),
                    rate.getTotal_packing_quantity_08(),
                    rate.getTotal_weight_08(),
                    rate.getTotal_volume_08(),
                    rate.getFreight_amount_08(),
                    rate.getOrder_count_09(),
                    rate.getTotal_packing_quantity_09(),
                    rate.getTotal_weight_09(),
                    rate.getTotal_volume_09(),
                    rate.getFreight_amount_09(),
                    rate.getOrder_count_10(),
                    rate.getTotal_packing_quantity_10(),
                    rate.getTotal_weight_10(),
                    rate.getTotal_volume_10(),
                    rate.getFreight_amount_10(),
                    rate.getOrder_count_11(),
                    rate.getTotal_packing_quantity_11(),
                    rate.getTotal_weight_11(),
                    rate.getTotal_volume_11(),
                    rate.getFreight_amount_11(),
                    rate.getOrder_count_12(),
                    rate.getTotal_packing_quantity_12(),
                    rate.getTotal_weight_12(),
                    rate.getTotal_volume_12(),
                    rate.getFreight_amount_12(),
                    rate.getOrder_count_year(),
                    rate.getTotal_packing_quantity_year(),
                    rate.getTotal_weight_year(),
                    rate.getTotal_volume_year(),
                    rate.getFreight_amount_year());
            lbData.add(dataBean);
        }
        // The column order in this call sets the display order: number, area_name, area_code, name
        // and code, then last year's freight, the yearly totals and the twelve months. The table
        // title passed here is hidden by initCl.
        tableData = new PageTableData("测试", lbData, number,
                area_name,
                area_code,
                name, code,
                freight_amount_last_12,
                order_count_year,
                total_packing_quantity_year,
                total_weight_year,
                total_volume_year,
                freight_amount_year,
                order_count_01,
                total_packing_quantity_01,
                total_weight_01,
                total_volume_01,
                freight_amount_01,
                order_count_02,
                total_packing_quantity_02,
                total_weight_02,
                total_volume_02,
                freight_amount_02,
                order_count_03,
                total_packing_quantity_03,
                total_weight_03,
                total_volume_03,
                freight_amount_03,
                order_count_04,
                total_packing_quantity_04,
                total_weight_04,
                total_volume_04,
                freight_amount_04,
                order_count_05,
                total_packing_quantity_05,
                total_weight_05,
                total_volume_05,
                freight_amount_05,
                order_count_06,
                total_packing_quantity_06,
                total_weight_06,
                total_volume_06,
                freight_amount_06,
                order_count_07,
                total_packing_quantity_07,
                total_weight_07,
                total_volume_07,
                freight_amount_07,
                order_count_08,
                total_packing_quantity_08,
                total_weight_08,
                total_volume_08,
                freight_amount_08,
                order_count_09,
                total_packing_quantity_09,
                total_weight_09,
                total_volume_09,
                freight_amount_09,
                order_count_10,
                total_packing_quantity_10,
                total_weight_10,
                total_volume_10,
                freight_amount_10,
                order_count_11,
                total_packing_quantity_11,
                total_weight_11,
                total_volume_11,
                freight_amount_11,
                order_count_12,
                total_packing_quantity_12,
                total_weight_12,
                total_volume_12,
                freight_amount_12);

        // Styling and attaching come after the new PageTableData exists, because initCl reads
        // tableData.
        initCl();
    }

    /**
     * Runs after every setData call, re-applying the same configuration each time before handing
     * the new data to the table.
     */
    private void initCl() {
        smartTable.getConfig().setShowTableTitle(false);//设置是否显示头

        // Hides the table's built-in row and column sequence headers; the number column supplies
        // row numbering instead.
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);
        // Content and column titles share one 15 sp dark-grey font, converted to pixels for the
        // device.
        smartTable.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        // The totals row is drawn at 16 sp in black, which sets it apart from the 15 sp content
        // and headers.
        smartTable.getConfig().setCountStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 16), Color.BLACK));
        smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#fafafa")));
        // Turns on the totals row, filled from the columns marked with setAutoCount in initTable.
        // It covers only the rows of the current reply, since those are all that tableData holds.
        tableData.setShowCount(true);

        smartTable.setTableData(tableData);
    }

    /**
     * Builds every Column, each pairing a header text with the bean field it reads. This must
     * finish before any reply reaches setData, which puts these objects into the PageTableData.
     */
    private void initTable() {
        number = new Column<>("序号", "number");
        // Pinned so the row number stays in view while the wide table scrolls sideways.
        number.setFixed(true);
        number.setAutoCount(true);

        area_name = new Column<>("承运商名称", "area_name");
        area_code = new Column<>("承运商编码", "area_code");

        name = new Column<>("客户名称", "name");
        code = new Column<>("客户编码", "code");


        // Every numeric column from here on is marked for totalling, so it contributes to the
        // totals row that initCl turns on.
        freight_amount_last_12 = new Column<>("去年总运费", "freight_amount_last_12");
        freight_amount_last_12.setAutoCount(true);
        order_count_year = new Column<>("年总票数", "order_count_year");
        order_count_year.setAutoCount(true);
        total_packing_quantity_year = new Column<>("年总件数", "total_packing_quantity_year");
        total_packing_quantity_year.setAutoCount(true);
        total_weight_year = new Column<>("年总重量", "total_weight_year");
        total_weight_year.setAutoCount(true);
        total_volume_year = new Column<>("年总体积", "total_volume_year");
        total_volume_year.setAutoCount(true);
        freight_amount_year = new Column<>("年总运费", "freight_amount_year");
        freight_amount_year.setAutoCount(true);

        // Each month repeats the same five totalled columns: count, pieces, weight, volume and
        // freight.
        order_count_01 = new Column<>("1月份票数", "order_count_01");
        order_count_01.setAutoCount(true);
        total_packing_quantity_01 = new Column<>("1月份件数", "total_packing_quantity_01");
        total_packing_quantity_01.setAutoCount(true);
        total_weight_01 = new Column<>("1月重量", "total_weight_01");
        total_weight_01.setAutoCount(true);
        total_volume_01 = new Column<>("1月份体积", "total_volume_01");
        total_volume_01.setAutoCount(true);
        freight_amount_01 = new Column<>("1月份运费", "freight_amount_01");
        freight_amount_01.setAutoCount(true);

        order_count_02 = new Column<>("2月份票数", "order_count_02");
        order_count_02.setAutoCount(true);
        total_packing_quantity_02 = new Column<>("2月份件数", "total_packing_quantity_02");
        total_packing_quantity_02.setAutoCount(true);
        total_weight_02 = new Column<>("2月重量", "total_weight_02");
        total_weight_02.setAutoCount(true);
        total_volume_02 = new Column<>("2月份体积", "total_volume_02");
        total_volume_02.setAutoCount(true);
        freight_amount_02 = new Column<>("2月份运费", "freight_amount_02");
        freight_amount_02.setAutoCount(true);

        order_count_03 = new Column<>("3月份票数", "order_count_03");
        order_count_03.setAutoCount(true);
        total_packing_quantity_03 = new Column<>("3月份件数", "total_packing_quantity_03");
        total_packing_quantity_03.setAutoCount(true);
        total_weight_03 = new Column<>("3月重量", "total_weight_03");
        total_weight_03.setAutoCount(true);
        total_volume_03 = new Column<>("3月份体积", "total_volume_03");
        total_volume_03.setAutoCount(true);
        freight_amount_03 = new Column<>("3月份运费", "freight_amount_03");
        freight_amount_03.setAutoCount(true);

        order_count_04 = new Column<>("4月份票数", "order_count_04");
        order_count_04.setAutoCount(true);
        total_packing_quantity_04 = new Column<>("4月份件数", "total_packing_quantity_04");
        total_packing_quantity_04.setAutoCount(true);
        total_weight_04 = new Column<>("4月重量", "total_weight_04");
        total_weight_04.setAutoCount(true);
        total_volume_04 = new Column<>("4月份体积", "total_volume_04");
        total_volume_04.setAutoCount(true);
        freight_amount_04 = new Column<>("4月份运费", "freight_amount_04");
        freight_amount_04.setAutoCount(true);

        order_count_05 = new Column<>("5月份票数", "order_count_05");
        order_count_05.setAutoCount(true);
        total_packing_quantity_05 = new Column<>("5月份件数", "total_packing_quantity_05");
        total_packing_quantity_05.setAutoCount(true);
        total_weight_05 = new Column<>("5月重量", "total_weight_05");
        total_weight_05.setAutoCount(true);
        total_volume_05 = new Column<>("5月份体积", "total_volume_05");
        total_volume_05.setAutoCount(true);
        freight_amount_05 = new Column<>("5月份运费", "freight_amount_05");
        freight_amount_05.setAutoCount(true);

        order_count_06 = new Column<>("6月份票数", "order_count_06");
        order_count_06.setAutoCount(true);
        total_packing_quantity_06 = new Column<>("6月份件数", "total_packing_quantity_06");
        total_packing_quantity_06.setAutoCount(true);
        total_weight_06 = new Column<>("6月重量", "total_weight_06");
        total_weight_06.setAutoCount(true);
        total_volume_06 = new Column<>("6月份体积", "total_volume_06");
        total_volume_06.setAutoCount(true);
        freight_amount_06 = new Column<>("6月份运费", "freight_amount_06");
        freight_amount_06.setAutoCount(true);

        order_count_07 = new Column<>("7月份票数", "order_count_07");
        order_count_07.setAutoCount(true);
        total_packing_quantity_07 = new Column<>("7月份件数", "total_packing_quantity_07");
        total_packing_quantity_07.setAutoCount(true);
        total_weight_07 = new Column<>("7月重量", "total_weight_07");
        total_weight_07.setAutoCount(true);
        total_volume_07 = new Column<>("7月份体积", "total_volume_07");
        total_volume_07.setAutoCount(true);
        freight_amount_07 = new Column<>("7月份运费", "freight_amount_07");
        freight_amount_07.setAutoCount(true);

        order_count_08 = new Column<>("8月份票数", "order_count_08");
        order_count_08.setAutoCount(true);
        total_packing_quantity_08 = new Column<>("8月份件数", "total_packing_quantity_08");
        total_packing_quantity_08.setAutoCount(true);
        total_weight_08 = new Column<>("8月重量", "total_weight_08");
        total_weight_08.setAutoCount(true);
        total_volume_08 = new Column<>("8月份体积", "total_volume_08");
        total_volume_08.setAutoCount(true);
        freight_amount_08 = new Column<>("8月份运费", "freight_amount_08");
        freight_amount_08.setAutoCount(true);

        order_count_09 = new Column<>("9月份票数", "order_count_09");
        order_count_09.setAutoCount(true);
        total_packing_quantity_09 = new Column<>("9月份件数", "total_packing_quantity_09");
        total_packing_quantity_09.setAutoCount(true);
        total_weight_09 = new Column<>("9月重量", "total_weight_09");
        total_weight_09.setAutoCount(true);
        total_volume_09 = new Column<>("9月份体积", "total_volume_09");
        total_volume_09.setAutoCount(true);
        freight_amount_09 = new Column<>("9月份运费", "freight_amount_09");
        freight_amount_09.setAutoCount(true);

        order_count_10 = new Column<>("10月份票数", "order_count_10");
        order_count_10.setAutoCount(true);
        total_packing_quantity_10 = new Column<>("10月份件数", "total_packing_quantity_10");
        total_packing_quantity_10.setAutoCount(true);
        total_weight_10 = new Column<>("10月重量", "total_weight_10");
        total_weight_10.setAutoCount(true);
        total_volume_10 = new Column<>("10月份体积", "total_volume_10");
        total_volume_10.setAutoCount(true);
        freight_amount_10 = new Column<>("10月份运费", "freight_amount_10");
        freight_amount_10.setAutoCount(true);

        order_count_11 = new Column<>("11月份票数", "order_count_11");
        order_count_11.setAutoCount(true);
        total_packing_quantity_11 = new Column<>("11月份件数", "total_packing_quantity_11");
        total_packing_quantity_11.setAutoCount(true);
        total_weight_11 = new Column<>("11月重量", "total_weight_11");
        total_weight_11.setAutoCount(true);
        total_volume_11 = new Column<>("11月份体积", "total_volume_11");
        total_volume_11.setAutoCount(true);
        freight_amount_11 = new Column<>("11月份运费", "freight_amount_11");
        freight_amount_11.setAutoCount(true);

        order_count_12 = new Column<>("12月份票数", "order_count_12");
        order_count_12.setAutoCount(true);
        total_packing_quantity_12 = new Column<>("12月份件数", "total_packing_quantity_12");
        total_packing_quantity_12.setAutoCount(true);
        total_weight_12 = new Column<>("12月重量", "total_weight_12");
        total_weight_12.setAutoCount(true);
        total_volume_12 = new Column<>("12月份体积", "total_volume_12");
        total_volume_12.setAutoCount(true);
        freight_amount_12 = new Column<>("12月份运费", "freight_amount_12");
        freight_amount_12.setAutoCount(true);
    }


    @Override
    public void onSelectSureDay(String startTime, String endTime, String Waybill, String Dispatch) {
        // A new filter always restarts at page 1. The rows on screen stay until a reply arrives:
        // rows replace them, and an empty reply shows the no-data view.
        pager = 1;
        formatstarts = startTime;
        Waybills = Waybill;
        Dispatchs = Dispatch;
        getData(pager);
    }


    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
        // Each click sends a request at once. A second click before the reply arrives moves pager
        // again and sends another request.
        switch (view.getId()) {
            case R.id.left:
                // Never requests a page below 1; on page 1 only a toast is shown.
                if (pager >= 2) {
                    pager--;
                    getData(pager);
                } else {
                    ToastUtils.s("已经是第一页");
                }
                break;
            case R.id.right:
                // No upper limit is known here. Going past the last page is detected by getData's
                // empty reply, which steps pager back.
                pager++;
                getData(pager);
                break;
        }
    }

    /**
     * Nothing is set up here; table configuration and loading happen in initData when the fragment
     * becomes visible.
     */
    @Override
    protected void initView() {

    }
}
