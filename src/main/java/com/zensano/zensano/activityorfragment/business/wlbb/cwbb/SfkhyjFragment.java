/*
 * Shows a paged table of senders or receivers with order count, basic freight, last shipping date
 * and branch, plus the number of days since that last shipping date; rows above 15 days get red
 * text. On the first visible call, initData reads the Bundle written by getInstance, builds the
 * columns once and requests page 1. getData's callback toggles the empty-state view and hands rows
 * to setData, which rebuilds the table data and the cell listeners. onSelectSureDay and the arrow
 * buttons change the filters or pager and request again, and pager is rolled back to what is on
 * screen when a page is empty or fails.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.cwbb;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.PageTableData;
import com.bin.david.form.listener.OnColumnItemClickListener;
import com.bin.david.form.utils.DensityUtils;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseLazyFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.CommonSearchActivity;
import com.zensano.zensano.activityorfragment.business.wlbb.bean.SfkhyjBean;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.interfaces.FiveFilter;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.TimeUtil;
import com.zensano.zensano.utils.ToastUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class SfkhyjFragment extends BaseLazyFragment implements FiveFilter {

    private String formatstarts = "";
    private String formatends = "";
    /**
     * Stays empty until onSelectSureDay supplies a value, so the first request sends an empty
     * string.
     */
    private String Waybills = "";
    private String yjts="";
    private String ps="";
    private String brandid="";

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ydmx;
    }

    /**
     * Values are stored only in the Bundle and read back in initData; initTable and getData
     * recognise only "fh" and "sh" for args.
     */
    public static SfkhyjFragment getInstance(String args,String starttime,String endtime,String yjts,String ps) {
        SfkhyjFragment recordsFragment = new SfkhyjFragment();
        Bundle bundle = new Bundle();
        bundle.putString("args", args);
        bundle.putString("starttime", starttime);
        bundle.putString("endtime", endtime);
        bundle.putString("yjts", yjts);
        bundle.putString("ps",ps);
        recordsFragment.setArguments(bundle);
        return recordsFragment;
    }

    /**
     * Package-visible so the generated ViewBinder can assign these fields directly.
     */
    @Bind(R.id.smarttabel)
    SmartTable smartTable;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.ll_data)
    LinearLayout llData;
    @Bind(R.id.pagenum)
    TextView pageNum;


    private PageTableData tableData;
    private String args;
    private String numberText;
    private Column number;
    private Column consign_name;
    private Column warn_days;//预警天数
    private Column order_count;//票数
    private Column basic_freight_amount;//基本运费
    private Column last_bill_date;//最后发货时间
    private Column branch_name;//网点
    /**
     * Page being requested: the arrows change it before the response arrives, and getData's
     * callback corrects it. shownPager is the last page whose rows were actually drawn.
     */
    private int pager;
    private int shownPager = 1;
    private String time;
    private String cookie;

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        // Runs on every visibility change, but initData fetches only while isFirst is still false,
        // so later returns only reapply padding and reload the cookie.
        if (isVisible) {
            initData();
        }
    }
    private void initData() {
        Bundle bundle = getArguments();
        args = bundle.getString("args");
        formatstarts = bundle.getString("starttime");
        formatends = bundle.getString("endtime");
        yjts=bundle.getString("yjts");
        ps=bundle.getString("ps");
        // The padding is 10dp.
        int padding = DensityUtils.dp2px(getActivity(), 10);
        smartTable.getConfig().setVerticalPadding(padding);
        smartTable.getConfig().setColumnTitleVerticalPadding(padding);
        cookie = SPUtils.getString(getActivity(), "Cookie");
        // Columns are built before the first fetch because setData passes them into the table
        // data.
        if (!isFirst) {
            pager = 1;
            initTable();
            getData(pager);
            isFirst = true;
        }
    }
    private void getData(final int pager) {
        String ysfs = "";
        // Maps the mode to the request value: "fh" gives "1", "sh" gives "2", anything else sends
        // an empty string.
        if (args.equals("fh")) {
            ysfs = "1";
        } else if (args.equals("sh")) {
            ysfs = "2";
        }
        // The parameter pager shadows the field, so inside the callback pager is the page that was
        // requested while SfkhyjFragment.this.pager is the live field.
        AppNet.getListOrderWarn(SfkhyjFragment.this,cookie,pager+"",ysfs,yjts,ps, formatstarts, formatends, Waybills,new AppGsonCallback<SfkhyjBean>(new RequestModel(getActivity())) {
            @Override
            public void onResponseOK(SfkhyjBean response, int id) {
                super.onResponseOK(response, id);
                List<SfkhyjBean.DataBean> data = response.getData();
                // Only an empty first page hides the table; an empty later page keeps the previous
                // rows and label. Example: page 3 shown, right tap sets pager to 4, page 4 returns
                // nothing, pager goes back to 3.
                if (pager == 1 && (data == null || data.size() == 0)) {
                    llData.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                } else {
                    llData.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                    if (data != null && data.size() > 0) {
                        pageNum.setText("第" + pager + "页");
                        // Recorded only after rows arrive, so setData numbers rows and onError
                        // restores pager from the page really on screen.
                        shownPager = pager;
                        setData(data);
                    } else if (pager != 1) {
                        SfkhyjFragment.this.pager--;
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
                // Example: page 2 shown, right tap sets pager to 3, the request fails, pager
                // returns to 2 so the next arrow tap moves from page 2.
                SfkhyjFragment.this.pager = shownPager;
            }

        });

    }

    /**
     * Copies each server row into a new DataBean that carries a running sequence number and the
     * computed warn days, then rebuilds the table data from those copies.
     */
    private void setData(List<SfkhyjBean.DataBean> data) {
        // Kept across rows: a row whose date fails to parse reuses the previous value
        int warnDays = 0;
        List<SfkhyjBean.DataBean> kcData = new ArrayList<SfkhyjBean.DataBean>();
        for (int i = 0; i < data.size(); i++) {
            // Assumes 200 rows per page: on page 2 the first row gets (2-1)*200+0+1 = 201.
            numberText = (shownPager - 1) * 200 + i + 1 + "";
            SfkhyjBean.DataBean listbean = data.get(i);
            String last_bill_date = listbean.getLast_bill_date();
            String todaytime = TimeUtil.getDate(System.currentTimeMillis());
            try {
                // Both values are parsed at day precision, so the millisecond difference divided
                // by a day's length gives whole days, truncated; a last date after today gives a
                // negative count.
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                // The first ten characters are taken so a value that also carries a time still
                // parses as a date.
                Date lastBillDay = df.parse(last_bill_date.substring(0, 10));
                Date today = df.parse(todaytime);
                long diff = today.getTime() - lastBillDay.getTime();
                long days = diff / (1000 * 60 * 60 * 24);
                warnDays = (int) days;
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SfkhyjBean.DataBean rateBean=new SfkhyjBean.DataBean(numberText,listbean.getConsign_name(),listbean.getOrder_count(),listbean.getBasic_freight_amount(),listbean.getLast_bill_date(),listbean.getBranch_name(),listbean.getBranch_id(),listbean.getConsignee_id(),listbean.getConsigner_id(),warnDays);
            kcData.add(rateBean);
        }
        // The column order here is the on-screen order; the title string is never shown because
        // initYdmx turns the table title off.
        tableData = new PageTableData("测试", kcData, number, consign_name,warn_days,order_count,basic_freight_amount,last_bill_date,branch_name);
        ICellBackgroundFormat<CellInfo> bgFormat = new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                return 0;
            }
            @Override
            public int getTextColor(CellInfo cellInfo) {
                int row = cellInfo.row;
                int color = Color.parseColor("#333333");
                // cellInfo.row indexes this page's kcData. The test is strictly greater than 15,
                // so 15 days stays dark and 16 turns red.
                if(kcData.get(row).getWarn_days()>15){
                    color=ContextCompat.getColor(getActivity(),R.color.red);
                }
                return color;
            }
        };
        // Reinstalled on every page because the format reads the current kcData list.
        smartTable.getConfig().setContentCellBackgroundFormat(bgFormat);
        initYdmx();
        // Listeners are rebuilt per page because each captures this page's list and uses the
        // clicked position as its index; warn_days gets no listener.
        clickS(number,kcData);
        clickS(branch_name,kcData);
        clickS(last_bill_date,kcData);
        clickS(consign_name,kcData);
        clickD(basic_freight_amount,kcData);
        clickI(order_count,kcData);
    }

    /**
     * Must run after tableData is built, since it enables the totals row on it and hands it to the
     * table. The totals cover the columns marked auto-count in initTable.
     */
    private void initYdmx() {
        smartTable.getConfig().setShowTableTitle(false);
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);
        //设置内容单元和列标题单元格的风格
        smartTable.getConfig().setContentStyle(new
                FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setColumnTitleStyle(new
                FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setCountStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 16), Color.BLACK));
        smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#fafafa")));
        tableData.setShowCount(true);
        smartTable.setTableData(tableData);
    }

    /**
     * Each column's second argument is the DataBean property SmartTable reads by reflection, so it
     * must match that field name. Only the consign_name header depends on the mode.
     */
    private void initTable() {
        number = new Column("序号", "number");
        number.setFixed(true);
        number.setAutoCount(true);
        if (args.equals("fh")) {
            consign_name=new Column("发货人", "consign_name");
        }else if (args.equals("sh")) {
            consign_name=new Column("收货人", "consign_name");
        }
        warn_days=new Column("预警天数","warn_days");
        warn_days.setAutoCount(true);
        order_count=new Column("票数","order_count");
        order_count.setAutoCount(true);
        basic_freight_amount=new Column("基本运费","basic_freight_amount");
        basic_freight_amount.setAutoCount(true);
        last_bill_date=new Column("最后发货时间","last_bill_date");
        branch_name=new Column("网点","branch_name");
    }

    @Override
    public void onSelectSureDay(String startTime, String endTime, String Waybill,String yjts,String ps) {
        // Resets to page 1, and the new values replace the Bundle's for all later requests, arrow
        // paging included.
        pager = 1;
        formatstarts = startTime;
        formatends = endTime;
        Waybills = Waybill;
        this.yjts=yjts;
        this.ps=ps;
        getData(pager);
    }

    /**
     * clickS, clickI and clickD differ only in the column's value type, which the generic listener
     * needs. All three open CommonSearchActivity with the row's consigner and consignee ids.
     */
    private void clickS(Column<String> column, final List<SfkhyjBean.DataBean> data) {
        column.setOnColumnItemClickListener(new OnColumnItemClickListener<String>() {
            @Override
            public void onClick(Column<String> column, String value, String s, int position) {
                SfkhyjBean.DataBean listbean = data.get(position);
                Intent intent=new Intent(getActivity(), CommonSearchActivity.class);
                intent.putExtra("flag","fsyjToYd");
                intent.putExtra("fhrid",listbean.getConsigner_id());
                intent.putExtra("shrid",listbean.getConsignee_id());
                // Sends the current filter range, not the row's own dates.
                intent.putExtra("starttime",formatstarts);
                intent.putExtra("endtime",formatends);
                startActivity(intent);
            }
        });
    }
    private void clickI(Column<Integer> column, final List<SfkhyjBean.DataBean> data) {
        column.setOnColumnItemClickListener(new OnColumnItemClickListener<Integer>() {
            @Override
            public void onClick(Column<Integer> column, String value, Integer s, int position) {
                SfkhyjBean.DataBean listbean = data.get(position);
                Intent intent=new Intent(getActivity(), CommonSearchActivity.class);
                intent.putExtra("flag","fsyjToYd");
                intent.putExtra("fhrid",listbean.getConsigner_id());
                intent.putExtra("shrid",listbean.getConsignee_id());
                intent.putExtra("starttime",formatstarts);
                intent.putExtra("endtime",formatends);
                startActivity(intent);
            }
        });
    }
    private void clickD(Column<Double> column, final List<SfkhyjBean.DataBean> data) {
        column.setOnColumnItemClickListener(new OnColumnItemClickListener<Double>() {
            @Override
            public void onClick(Column<Double> column, String value, Double s, int position) {
                SfkhyjBean.DataBean listbean = data.get(position);
                Intent intent=new Intent(getActivity(), CommonSearchActivity.class);
                intent.putExtra("flag","fsyjToYd");
                intent.putExtra("fhrid",listbean.getConsigner_id());
                intent.putExtra("shrid",listbean.getConsignee_id());
                intent.putExtra("starttime",formatstarts);
                intent.putExtra("endtime",formatends);
                startActivity(intent);
            }
        });
    }


    /**
     * Left stops at page 1. Right has no upper bound and relies on getData's empty-page branch to
     * step pager back.
     */
    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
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

    //String转换成指定时间的三元组
    private Calendar getCalendarFromDate(String date) {
        int year = 0, month = 0, day = 0;
        try {
            String strarray[] = date.split("-");
            int array[] = new int[strarray.length];
            for (int i = 0; i < strarray.length; i++) {
                array[i] = Integer.parseInt(strarray[i]);
                if (i == 0) {
                    year = array[0];
                } else if (i == 1) {
                    month = array[1];
                } else if (i == 2) {
                    day = array[2];
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Calendar mycal = Calendar.getInstance();
        if (year > 0 && month >= 0 && day >= 0) {
            mycal.set(year, month, day);
        }
        return mycal;
    }

    /**
     * Left empty: all view setup happens in initData on the first visible call.
     */
    @Override
    protected void initView() {

    }


}
