/*
 * One search screen serves several report queries, picked by the "flag" string extra of the
 * launching Intent. onCreate reads flag, may fill a default date range (gettime), builds a date
 * picker (initTime), sets labels, visibility and query parameters (inittitle), and finally creates
 * the page fragment (initView). That order matters: inittitle copies or overwrites
 * formatstart/formatend and sets zcid, brandid, starttime and the other ids that initView hands to
 * the fragment factories. User input collects in shared fields: the date bounds come from the
 * picker callback and clear buttons, Waybill and Dispatch from text watchers, and yjts and ps from
 * the filter dialog. Search clicks pass these to the current fragment through Filter or
 * FiveFilter.onSelectSureDay.
 */
package com.zensano.zensano.activityorfragment.business.wlbb;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bin.david.form.utils.DensityUtils;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.activityorfragment.business.wlbb.bean.ZdkcBean;
import com.zensano.zensano.activityorfragment.business.wlbb.cwbb.FcmlcxFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.cwbb.FhphFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.cwbb.SfkhyjFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.cwbb.YshzFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.cwbb.YyhzFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.yybb.KccxFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.yybb.TzcxFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.yybb.YdcxFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.yybb.YdmxcxFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.yybb.ZdkccxFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.yybb.ZhfccxFragment;
import com.zensano.zensano.adapter.MViewAdapter;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.interfaces.FiveFilter;
import com.zensano.zensano.utils.EditTextUtil;
import com.zensano.zensano.utils.TimeUtil;
import com.zensano.zensano.utils.ToastUtils;
import com.zensano.zensano.view.IconFontTextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import org.jaaksi.pickerview.picker.TimePicker;

/**
 * Implements TimePicker.OnTimeSelectListener so the picker built in initTime reports each choice
 * to onTimeSelect.
 */
@InjectLayout(R.layout.activity_wlbb)
public class CommonSearchActivity extends BaseTwoActivity implements TimePicker.OnTimeSelectListener {


    /**
     * STARTTIME and ENDTIME are the two values timeType takes; onTimeSelect uses them to decide
     * which field receives the picked date.
     */
    public static final int STARTTIME = 1;
    public static final int ENDTIME = 2;
    /**
     * Day format for most flags; monthFormat is used instead wherever flag is "myyy", "fh" or
     * "sh", and every format/parse site must make the same choice or parsing fails.
     */
    public static final DateFormat sSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static final DateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
    /**
     * A single picker serves both the start and end fields; timeType, set just before it opens,
     * routes its result.
     */
    private TimePicker mTimePicker;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.header_right_text)
    TextView headerRightText;
    @Bind(R.id.tv_item1)
    TextView tvItem1;
    @Bind(R.id.tv_item2)
    TextView tvItem2;
    @Bind(R.id.et_item1)
    EditText etItem1;
    @Bind(R.id.et_item2)
    EditText etItem2;
    @Bind(R.id.startdate)
    EditText startdate;
    @Bind(R.id.enddate)
    EditText enddate;
    @Bind(R.id.startdatetext)
    TextView startDataText;
    @Bind(R.id.enddatetext)
    TextView endDataText;
    @Bind(R.id.clearstartdate)
    IconFontTextView clearstartdate;
    @Bind(R.id.clearenddate)
    IconFontTextView clearenddate;
    @Bind(R.id.clear_item1)
    IconFontTextView clearItem1;
    @Bind(R.id.clear_item2)
    IconFontTextView clearItem2;
    @Bind(R.id.viewpager)
    ViewPager viewPager;
    @Bind(R.id.one_search)
    ImageView onesearch;
    @Bind(R.id.ll_time)
    LinearLayout llTime;
    @Bind(R.id.ll_item2)
    LinearLayout llItem2;
    @Bind(R.id.ll1)
    LinearLayout ll1;
    private Intent intent;
    private String flag;
    /**
     * Holds the one fragment initView adds for the current flag; search handlers index it by
     * viewPager.getCurrentItem().
     */
    List<Fragment> mFragment = new ArrayList<>();
    //用于控制是开始时间选择还是结束时间选择
    private int timeType;
    /**
     * Current start/end bounds passed to fragments; an empty string means that bound is unset.
     */
    private String formatstart = "";
    private String formatend = "";
    /**
     * Mirror the text of etItem1 and etItem2 through the watchers attached at the end of
     * inittitle.
     */
    private String Waybill = "";
    private String Dispatch = "";
    private String brandid;
    private String time;
    /**
     * Along with zcid, fhrid and shrid, set in inittitle for the ydmx family of flags and read by
     * initView when it builds YdmxcxFragment.
     */
    private  String starttime,endtime;
    /**
     * Defaults that the "fh"/"sh" fragments receive through FiveFilter; showSxDialog replaces them
     * with the user's input.
     */
    private String yjts = "5";
    private String ps = "5";

    private String zcid,fhrid, shrid;

    /**
     * Only the "zdkcItem" flag sets this, from the "item" extra; "kc" sets it to null.
     */
    private ZdkcBean.DataBean zdkcItem;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intent = getIntent();
        // The Intent must carry a "flag" extra: getStringExtra returns null when it is absent, and
        // the equals calls below would then throw.
        flag = intent.getStringExtra("flag");
        // These three flags start without the computed default range; myToMr and ZhfcToYd set
        // their own values later in initView or inittitle.
        if (!flag.equals("myToMr")&&!flag.equals("fhph")&&!flag.equals("ZhfcToYd")){
            gettime();
        }
        // gettime must run before inittitle because the "ydmx" branch copies formatstart/formatend
        // into starttime/endtime, and inittitle must run before initView, which reads those
        // values.
        initTime();
        inittitle();
        initView();
    }
    private void initTime() {
        int type;
        // The same three flags that switch to monthFormat elsewhere get the month-only picker;
        // this test must stay in step with the format choice in shoeTimeDialog and onTimeSelect.
        if (flag.equals("myyy")||flag.equals("fh")||flag.equals("sh")){
            type=3;//年月
        }else{
            type=7;//年月日
        }
        mTimePicker = new TimePicker.Builder(this,type,this)
                .setContainsEndDate(false)
                .setRangDate(TimeUtil.getLongFromString("2018-01-01 06:00"), TimeUtil.getLongFromString("2060-12-31 09:30"))//设置可选时间范围
                .create();
        // Tapping outside the dialog closes it without a selection, so onTimeSelect is not called.
        mTimePicker.getPickerDialog().setCanceledOnTouchOutside(true);
        mTimePicker.getTopBar().getTitleView().setText("请选择日期");
    }

    /**
     * 开始/结束时间选择
     *
     */
    private void shoeTimeDialog(String time) {
        // Preselects the picker from the field's current text. If that text fails to parse, the
        // stack trace is printed, setSelectedDate is skipped, and the picker still opens (show
        // sits outside the try) with whatever date it held before.
        try {
            if (TextUtils.isEmpty(time)) {
                mTimePicker.setSelectedDate(System.currentTimeMillis());//不选择时间，默认为当前时间
            } else{
                Date date;
                if (flag.equals("myyy")||flag.equals("fh")||flag.equals("sh")){
                    date = monthFormat.parse(time);
                }else{
                    date = sSimpleDateFormat.parse(time);
                }
                mTimePicker.setSelectedDate(date.getTime());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mTimePicker.show();
    }

    //时间选择回调
    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        // The date just picked is written, and if the other bound is set both are parsed and
        // compared. When start lies after end, the field just picked is emptied and its bound
        // reset, so the earlier valid bound is kept. Equal dates pass because Date.after is
        // strict; with month flags the comparison is per month, so start and end in the same month
        // are accepted.
        if (timeType == STARTTIME) {
            if (flag.equals("myyy")||flag.equals("fh")||flag.equals("sh")){
                startdate.setText(monthFormat.format(date));
            }else{
                startdate.setText(sSimpleDateFormat.format(date));
            }
            clearstartdate.setVisibility(View.VISIBLE);
            // These locals shadow the starttime/endtime fields, which this callback leaves
            // unchanged.
            String starttime = startdate.getText().toString().trim();
            String endtime = enddate.getText().toString().trim();
            // formatstart takes the new value before validation and is set back to "" below if the
            // check rejects it.
            formatstart = starttime;
            if (!TextUtils.isEmpty(endtime)) {
                try {
                    Date st;
                    Date et;
                    if (flag.equals("myyy")||flag.equals("fh")||flag.equals("sh")){
                        st = monthFormat.parse(starttime);
                        et = monthFormat.parse(endtime);
                    }else{
                        st = sSimpleDateFormat.parse(starttime);
                        et = sSimpleDateFormat.parse(endtime);
                    }

                    //比较时间
                    if (st.after(et)) {
                        ToastUtils.s("开始日期不能大于结算日期哦！");
                        startdate.setText("");
                        clearstartdate.setVisibility(View.GONE);
                        formatstart = "";
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        } else if (timeType == ENDTIME) {
            //对结束日期进行验证
            if (flag.equals("myyy")||flag.equals("fh")||flag.equals("sh")){
                enddate.setText(monthFormat.format(date));
            }else{
                enddate.setText(sSimpleDateFormat.format(date));
            }
            clearenddate.setVisibility(View.VISIBLE);
            String starttime = startdate.getText().toString().trim();
            String endtime = enddate.getText().toString().trim();
            // Same pattern as the start branch: the bound is stored first, then cleared if it
            // falls before the start.
            formatend = endtime;
            if (!TextUtils.isEmpty(starttime)) {
                try {
                    Date st;
                    Date et;
                    if (flag.equals("myyy")||flag.equals("fh")||flag.equals("sh")){
                        st = monthFormat.parse(starttime);
                        et = monthFormat.parse(endtime);
                    }else{
                        st = sSimpleDateFormat.parse(starttime);
                        et = sSimpleDateFormat.parse(endtime);
                    }
                    if (st.after(et)) {
                        ToastUtils.s("结束日期不能早于开始日期哦！");
                        enddate.setText("");
                        clearenddate.setVisibility(View.GONE);
                        formatend = "";
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Builds the default range: the end bound is today, and the start bound is today moved back by
     * flag (7 days for "zhfc"/"fcml", 1 month for "mryy"/"yd"/"ydmx", 3 months for "fh"/"sh", 3
     * days for "tz", unmoved otherwise). Calendar.add on MONTH clamps the day, so one month back
     * from day 31 lands on the last day of the shorter month.
     */
    public void gettime() {
        Date curDate = new Date();// 获取当前时间
        Date dateBegin = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(curDate);
        if (flag.equals("zhfc") || flag.equals("fcml")){
            calendar.add(Calendar.DATE, -7);
        }else if (flag.equals("mryy") || flag.equals("yd") || flag.equals("ydmx")){
            calendar.add(Calendar.MONTH, -1);
        }else if (flag.equals("fh") || flag.equals("sh")){
            calendar.add(Calendar.MONTH, -3);
        }else if (flag.equals("tz")){
            calendar.add(Calendar.DATE, -3);
        }
        dateBegin = calendar.getTime();
        // The calendar is not moved for "myyy", so the range runs from month 01 of the current
        // year through the current month, both in yyyy-MM.
        if (flag.equals("myyy")){
            int year = calendar.get(Calendar.YEAR);
            formatstart=year+"-01";
            formatend=monthFormat.format(curDate);
        }else if (flag.equals("fh") || flag.equals("sh")){
            formatstart = monthFormat.format(dateBegin);
            formatend = monthFormat.format(curDate);
        }else if (flag.equals("yshz")){
            // The calendar was not shifted for yshz, so this is the current month. Calendar.MONTH
            // counts from zero and TimeUtil takes 1-12, so one is added (June gives 6).
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            formatstart= TimeUtil.getFirstDayOfMonth1(year,month);
            formatend= TimeUtil.getLastDayOfMonth1(year,month);
        }  else {
            formatstart = sSimpleDateFormat.format(dateBegin);
            formatend = sSimpleDateFormat.format(curDate);
        }
        // The clear buttons are shown because both fields now hold text.
        startdate.setText(formatstart);
        enddate.setText(formatend);
        clearstartdate.setVisibility(View.VISIBLE);
        clearenddate.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.one_search, R.id.header_left, R.id.header_right_text, R.id.search, R.id.ll_startdate, R.id.ll_enddate, R.id.startdate, R.id.enddate,
            R.id.clearstartdate, R.id.clearenddate, R.id.clear_item1, R.id.clear_item2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // one_search is made visible only for "kc", "zdkcItem" and "zdkc", whose date row is
            // hidden, so empty strings go in place of the dates.
            case R.id.one_search:
                // The current fragment must implement Filter; otherwise this cast throws
                // ClassCastException.
                Filter filter = (Filter) mFragment.get(viewPager.getCurrentItem());
                filter.onSelectSureDay("", "", Waybill, Dispatch);
                break;
            case R.id.header_left:
                finish();
                break;
            case R.id.header_right_text:
                // header_right_text is made visible only for "fh"/"sh", whose SfkhyjFragment the
                // dialog casts to FiveFilter.
                showSxDialog();
                break;
            case R.id.search:
                int pos = viewPager.getCurrentItem();
                // For "fh"/"sh" the FiveFilter call sends yjts and ps instead of Dispatch.
                if (flag.equals("fh") || flag.equals("sh")) {
                    FiveFilter fiveFilter = (FiveFilter) mFragment.get(pos);
                    fiveFilter.onSelectSureDay(formatstart, formatend, Waybill, yjts, ps);
                }else if (flag.equals("yd")||flag.equals("ydmx")||flag.equals("fhph")){
                    // For "yd", "ydmx" and "fhph" a query with all four values empty is refused
                    // with a toast; the other flags accept an empty query.
                    if (TextUtils.isEmpty(Waybill) && TextUtils.isEmpty(Dispatch) && TextUtils.isEmpty(formatstart) && TextUtils.isEmpty(formatend)) {
                        ToastUtils.s("请输入查询条件");
                    }else{
                        filter = (Filter) mFragment.get(pos);
                        filter.onSelectSureDay(formatstart, formatend, Waybill, Dispatch);
                    }
                } else {
                    filter = (Filter) mFragment.get(pos);
                    filter.onSelectSureDay(formatstart, formatend, Waybill, Dispatch);
                }
                break;
            case R.id.ll_startdate:
            case R.id.startdate:
                // timeType is set before the picker opens so that onTimeSelect writes to the start
                // field; the field's current text becomes the preselected date.
                timeType = STARTTIME;
                shoeTimeDialog(startdate.getText().toString().trim());
                break;
            case R.id.ll_enddate:
            case R.id.enddate:
                timeType = ENDTIME;
                shoeTimeDialog(enddate.getText().toString().trim());
                break;
            case R.id.clearstartdate:
                // Clearing empties both the view and the shared bound, so the next search sends ""
                // for the start.
                startdate.setText("");
                formatstart = "";
                clearstartdate.setVisibility(View.GONE);
                break;
            case R.id.clearenddate:
                enddate.setText("");
                formatend = "";
                clearenddate.setVisibility(View.GONE);
                break;
            case R.id.clear_item1:
                // setText("") also fires the watcher added in inittitle, which resets Waybill and
                // hides the button as well.
                etItem1.setText("");
                Waybill = "";
                clearItem1.setVisibility(View.GONE);
                break;
            case R.id.clear_item2:
                etItem2.setText("");
                Dispatch = "";
                clearItem2.setVisibility(View.GONE);
                break;
        }
    }

    //初始化ViewPager
    private void initView() {
        // Each recognized flag adds one fragment, built from the bounds and ids computed so far;
        // the ydmx family shares YdmxcxFragment and tells its cases apart by the flag it receives.
        if (flag.equals("yd")) {
            mFragment.add(YdcxFragment.getInstance("0", formatstart, formatend));
        }else if (flag.equals("ydmx")||flag.equals("ZhfcToYd")||flag.equals("YyToYd")||flag.equals("fsyjToYd")||flag.equals("fhphToYd")||flag.equals("yshzToYd")) {
            mFragment.add(YdmxcxFragment.getInstance(flag,zcid,brandid,starttime,endtime,fhrid,shrid));
        } else if (flag.equals("kc")||flag.equals("zdkcItem")) {
            mFragment.add(KccxFragment.getInstance(flag,zdkcItem));
        } else if (flag.equals("zdkc")){
            mFragment.add(ZdkccxFragment.getInstance("0"));
        }else if (flag.equals("zhfc")) {
            mFragment.add(ZhfccxFragment.getInstance("0"));
        }else if (flag.equals("fcml")) {
            mFragment.add(FcmlcxFragment.getInstance("0"));
        }else if (flag.equals("mryy")||flag.equals("myyy")||flag.equals("myToMr")) {
            // The "time" extra is expected as year-month split by "-": part 0 is the year and part
            // 1 the month, and a part such as "03" parses to 3. TimeUtil turns these into the
            // month's first and last day. These bounds are set here because gettime is skipped for
            // this flag.
            if (flag.equals("myToMr")){
                brandid = intent.getStringExtra("brandid");//品牌ID
                time = intent.getStringExtra("time");//月份
                String[] strings = time.split("-");
                String firstDay= TimeUtil.getFirstDayOfMonth1(Integer.parseInt(strings[0]),Integer.parseInt(strings[1]));
                String lastday= TimeUtil.getLastDayOfMonth1(Integer.parseInt(strings[0]),Integer.parseInt(strings[1]));
                formatstart = firstDay;
                startdate.setText(formatstart);
                formatend=lastday;
                enddate.setText(formatend);
            }else{
                // "mryy" and "myyy" pass an empty brand id along with the bounds from gettime.
                brandid = "";
                time = "";
            }
            mFragment.add(YyhzFragment.getInstance(flag,brandid,formatstart,formatend));
        }else if (flag.equals("fh") || flag.equals("sh")) {
            mFragment.add(SfkhyjFragment.getInstance(flag, formatstart, formatend,yjts,ps));
        }else if (flag.equals("fhph")) {
            mFragment.add(FhphFragment.getInstance(flag, formatstart, formatend));
        }else if (flag.equals("yshz")) {
            mFragment.add(YshzFragment.getInstance(flag, formatstart, formatend));
        }else if (flag.equals("tz")){
            mFragment.add(TzcxFragment.getInstance(flag, formatstart, formatend));
        }

        // The adapter gets the fragment list, and page 0 is selected, the only page when one
        // branch matched.
        MViewAdapter adapter = new MViewAdapter(getSupportFragmentManager(), mFragment);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);

    }

    //对title进行设置
    private void inittitle() {
        // Sets the header, labels, hints and row visibility per flag, and for the ydmx family
        // loads the query parameters from the Intent. The watchers at the end are attached
        // whatever the flag.
        if (flag.equals("yd")) {
            headerText.setText("运单查询");
            tvItem1.setText("运单号");
            etItem1.setHint("请输入运单号或自编号");
            tvItem2.setText("收发客户");
            etItem2.setHint("请输入发货或收货信息");
        } else if (flag.equals("ydmx")||flag.equals("ZhfcToYd")||flag.equals("YyToYd")||flag.equals("fsyjToYd")||flag.equals("fhphToYd")||flag.equals("yshzToYd")) {
            if (flag.equals("yd")){
                zcid = "";
                brandid = "";
                starttime = "";
                fhrid = "";
                shrid = "";
                endtime= "";
            }else if (flag.equals("ydmx")){
                starttime =formatstart;
                endtime =formatend;
            }else if (flag.equals("ZhfcToYd")){
                zcid = intent.getStringExtra("zcid");
                brandid = "";
                starttime = "";
                fhrid = "";
                shrid = "";
                endtime= "";
            }else if (flag.equals("YyToYd")){
                zcid = "";
                fhrid = "";
                shrid = "";
                brandid = intent.getStringExtra("brandid");
                // One day serves as both bounds, so the query covers only the "starttime" extra's
                // day.
                starttime = intent.getStringExtra("starttime");
                startdate.setText(starttime);
                endtime=starttime;
                enddate.setText(endtime);
                formatstart = starttime;
                formatend = endtime;
            }else if (flag.equals("fsyjToYd")){
                zcid = "";
                brandid = "";
                // Both extras are months; the start month becomes its first day and the end month
                // its last, so the query covers whole months. Each extra must split into two
                // numeric parts, or the index or parseInt throws.
                starttime =intent.getStringExtra("starttime");// 月份
                String[] strings = starttime.split("-");
                starttime= TimeUtil.getFirstDayOfMonth1(Integer.parseInt(strings[0]),Integer.parseInt(strings[1]));
                startdate.setText(starttime);
                endtime =  intent.getStringExtra("endtime");// 月份
                String[] endParts = endtime.split("-");
                endtime=  TimeUtil.getLastDayOfMonth1(Integer.parseInt(endParts[0]),Integer.parseInt(endParts[1]));
                enddate.setText(endtime);
                formatstart = starttime;
                formatend = endtime;
                fhrid = intent.getStringExtra("fhrid");
                shrid = intent.getStringExtra("shrid");
            }else if (flag.equals("fhphToYd")||flag.equals("yshzToYd")){
                zcid = "";
                brandid = "";
                // The dates are taken as given; shrid is not assigned in this branch and keeps its
                // default null when passed to the fragment.
                starttime = intent.getStringExtra("starttime");
                startdate.setText(starttime);
                endtime = intent.getStringExtra("endtime");
                enddate.setText(endtime);
                formatstart = starttime;
                formatend = endtime;
                fhrid = intent.getStringExtra("fhrid");
            }
            headerText.setText("运单明细查询");
            tvItem1.setText("单号");
            etItem1.setHint("请输入运单号或自编号");
            tvItem2.setText("收发客户");
            etItem2.setHint("请输入发货或收货信息");
        } else if (flag.equals("kc")||flag.equals("zdkcItem")) {
            headerText.setText("库存查询");
            // The date row is hidden and the one_search button shown, which is why one_search
            // sends empty dates.
            llTime.setVisibility(View.GONE);
            onesearch.setVisibility(View.VISIBLE);
            tvItem1.setText("中转站");
            tvItem2.setText("货物名称");
            etItem2.setHint("请输入货物名称");
            if (flag.equals("kc")){
                zdkcItem=null;
                etItem1.setHint("请输入中转站");
            }else if (flag.equals("zdkcItem")){
                zdkcItem = (ZdkcBean.DataBean) intent.getSerializableExtra("item");
                // Waybill is copied by hand because the watcher that normally syncs it is attached
                // only at the end of inittitle, after this setText.
                etItem1.setText(zdkcItem.getTransfer_station_name());
                Waybill = etItem1.getText().toString();
                EditTextUtil.losePoint(this,etItem1);
            }

        } else if (flag.equals("zdkc")) {
            headerText.setText("站点库存查询");
            llTime.setVisibility(View.GONE);
            onesearch.setVisibility(View.VISIBLE);
            tvItem1.setText("中转站");
            etItem1.setHint("请输入中转站");
            tvItem2.setText("网点");
            etItem2.setHint("请输入网点");
        } else if (flag.equals("zhfc")) {
            headerText.setText("装货发车查询");
            // INVISIBLE hides the second input row but keeps its space in the layout, unlike GONE.
            llItem2.setVisibility(View.INVISIBLE);
            tvItem1.setText("综合查询");
            etItem1.setHint("请输入司机、车号等");
        }else if (flag.equals("fcml")) {
            headerText.setText("装货发车查询");
            llItem2.setVisibility(View.INVISIBLE);
            tvItem1.setText("综合查询");
            etItem1.setHint("请输入司机、车号等");
        }else if (flag.equals("mryy")||flag.equals("myToMr")) {
            headerText.setText("每日运营汇总");
            llItem2.setVisibility(View.INVISIBLE);
            tvItem1.setText("网点");
            etItem1.setHint("请输入网点名称");
        }else if (flag.equals("myyy")) {
            headerText.setText("每月运营汇总");
            llItem2.setVisibility(View.INVISIBLE);
            tvItem1.setText("网点");
            etItem1.setHint("请输入网点名称");
            startDataText.setText("开始月份");
            startdate.setHint("请输入开始月份");
            endDataText.setText("结束月份");
            enddate.setHint("请输入结束月份");
        }else if (flag.equals("fh") || flag.equals("sh")) {
            if (flag.equals("fh")) {
                headerText.setText("发货客户预警汇总");
                tvItem1.setText("发货单位");
                etItem1.setHint("请输入发货单位");
            }else{
                headerText.setText("收货客户预警汇总");
                tvItem1.setText("收货单位");
                etItem1.setHint("请输入收货单位");
            }
            // The filter link is shown only for "fh"/"sh", the flags whose fragment is driven
            // through FiveFilter.
            headerRightText.setVisibility(View.VISIBLE);
            headerRightText.setText("筛选");
            headerRightText.setTextColor(getResources().getColor(R.color.shape));
            llItem2.setVisibility(View.INVISIBLE);
            startDataText.setText("开始月份");
            startdate.setHint("请输入开始月份");
            endDataText.setText("结束月份");
            enddate.setHint("请输入结束月份");
        }else if (flag.equals("fhph")) {
            headerText.setText("发货排行汇总");
            llItem2.setVisibility(View.INVISIBLE);
            tvItem1.setText("发货人");
            etItem1.setHint("请输入发货人");
        }else if (flag.equals("yshz")) {
            headerText.setText("应收汇总");
            llItem2.setVisibility(View.INVISIBLE);
            tvItem1.setText("综合查询");
            etItem1.setHint("请输入收发货人、站点名称等");
        }else if (flag.equals("tz")) {
            headerText.setText("身份证验视台账查询");
            // For "tz" ll1 is removed entirely rather than just hidden.
            ll1.setVisibility(View.GONE);
        }


        //运单号监听
        etItem1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Waybill = s.toString();
                if (TextUtils.isEmpty(Waybill)) {
                    clearItem1.setVisibility(View.GONE);
                } else {
                    clearItem1.setVisibility(View.VISIBLE);
                }
            }
        });
        //发收客户监听
        etItem2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Dispatch = s.toString();
                if (TextUtils.isEmpty(Dispatch)) {
                    clearItem2.setVisibility(View.GONE);
                } else {
                    clearItem2.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Opens a dialog prefilled with yjts and ps. Cancel only dismisses and keeps the old values.
     * Sure stores the trimmed inputs and queries the current page as a FiveFilter with the current
     * bounds and Waybill, so it is only valid for "fh"/"sh".
     */
    private void showSxDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.yjsx_dialog, null);
        AlertDialog mDialog = new AlertDialog.Builder(this).setView(view).create();
        EditText jyts = (EditText) view.findViewById(R.id.jyts);
        // This local EditText shadows the ps field, so the field is reached through this.ps here
        // and in the lambda.
        EditText ps = (EditText) view.findViewById(R.id.ps);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        TextView sure = (TextView) view.findViewById(R.id.sure);
        jyts.setText(yjts);
        ps.setText(this.ps);
        mDialog.show();

        //取消
        cancel.setOnClickListener(v -> mDialog.dismiss());
        //确定
        sure.setOnClickListener(v -> {
            mDialog.dismiss();
            int pos = viewPager.getCurrentItem();
            FiveFilter filter = (FiveFilter) mFragment.get(pos);
            yjts = jyts.getText().toString().trim();
            this.ps = ps.getText().toString().trim();
            filter.onSelectSureDay(formatstart, formatend, Waybill, yjts,this.ps);
        });
        // The attributes are changed after show(), once the dialog window exists, and applied with
        // setAttributes.
        WindowManager.LayoutParams p = mDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = getWindowManager().getDefaultDisplay().getWidth() - DensityUtils.dp2px(this, 100);
        // The width that takes effect is the screen width minus 40dp, converted to pixels by
        // DensityUtils.dp2px.
        p.width = getWindowManager().getDefaultDisplay().getWidth() - DensityUtils.dp2px(this, 40);
        mDialog.getWindow().setAttributes(p);     //设置生效
        mDialog.setView(view, 0, 0, 0, 0);
    }
}
