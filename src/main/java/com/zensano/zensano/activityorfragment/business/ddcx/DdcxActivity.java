/*
 * Order lookup screen: a row of inputs (two text fields and a start/end date pair), a search
 * button, and a tab pager of DdcxFragment pages, one per status code. The activity keeps the
 * current filter values in string fields that the row's text watchers, the date picker callback
 * and a popup filter panel all write to. Pressing search, or confirming in the popup, reads the
 * pager's current page, casts that fragment to FilterOrder and passes it the values. A shared
 * timeType value records which date field opened the picker so onTimeSelect knows where to write
 * the chosen date. The default range runs from seven days ago to today.
 */
package com.zensano.zensano.activityorfragment.business.ddcx;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.adapter.MViewAdapter;
import com.zensano.zensano.interfaces.FilterOrder;
import com.zensano.zensano.utils.SPUtils;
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
 * The layout is given by annotation, not by a setContentView call here.
 */
@InjectLayout(R.layout.activity_yjts)
public class DdcxActivity extends BaseTwoActivity implements TimePicker.OnTimeSelectListener {

    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_right_text)
    TextView headerRightText;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.tv_item1)
    TextView tvItem1;
    @Bind(R.id.tv_item2)
    TextView tvItem2;
    @Bind(R.id.startdatetext)
    TextView startdatetext;
    @Bind(R.id.enddatetext)
    TextView enddatetext;
    @Bind(R.id.et_item1)
    EditText etItem1;
    @Bind(R.id.et_item2)
    EditText etItem2;
    @Bind(R.id.startdate)
    EditText startdate;
    @Bind(R.id.enddate)
    EditText enddate;
    @Bind(R.id.search)
    ImageView search;
    @Bind(R.id.ll_startdate)
    LinearLayout llStartdate;
    @Bind(R.id.ll_enddate)
    LinearLayout llEnddate;
    @Bind(R.id.clearstartdate)
    IconFontTextView clearstartdate;
    @Bind(R.id.clearenddate)
    IconFontTextView clearenddate;
    @Bind(R.id.clear_item1)
    IconFontTextView clearItem1;
    @Bind(R.id.clear_item2)
    IconFontTextView clearItem2;
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Parallel lists: title i labels fragment i, and the pager index used by search and sure picks
     * from mFragment.
     */
    List<Fragment> mFragment=new ArrayList<>();
    List<String> mTitle=new ArrayList<>();

    /**
     * One picker is reused for all four date fields; timeType decides which field receives its
     * result.
     */
    private TimePicker mTimePicker;
    /**
     * Shared formatter for every date shown or parsed here, so text in the date fields is always
     * in yyyy-MM-dd form.
     */
    public final static DateFormat sSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * The first two types target the on-screen date row; the two _SX types target the date fields
     * inside the filter popup.
     */
    public final static int STARTTIME = 1;
    public final static int ENDTIME = 2;
    public final static int STARTTIME_SX = 3;
    public final static int ENDTIME_SX = 4;
    private int timeType;
    private Calendar calendar = Calendar.getInstance();

    /**
     * Current filter values; empty means no filter. The row inputs and the popup both write these
     * same fields, so a date picked in the popup also changes what the main search button sends.
     */
    private String formatstart="";
    private String formatend="";
    /**
     * Waybill follows etItem1 and the popup's order number field; Dispatch follows etItem2 and the
     * popup's product code field.
     */
    private String Waybill="";
    private String Dispatch="";
    /**
     * statesname is the label shown in the popup, and states is the key sent to the fragment; the
     * option buttons set both together.
     */
    private String statesname="";
    private String states="";
    private String deliverynums="";
    /**
     * These point at views in the most recent popup and are replaced on each getScreenData call,
     * so the _SX branches of onTimeSelect act on the latest popup.
     */
    private EditText startdatew;
    private EditText enddatew;
    private IconFontTextView clearstartdatew;
    private IconFontTextView clearenddatew;
    /**
     * The popup currently shown, which the sure button dismisses.
     */
    private PopupWindow window;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The calls below use the bound views, so they rely on those fields being set by the time
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        initTime();
        inittitle();
        // gettime fills formatstart and formatend and the date fields before initView creates the
        // pages that later receive them.
        gettime();
        initView();
    }

    /**
     * Builds the picker once with a fixed selectable range; shoeTimeDialog then only sets its
     * initial date and shows it.
     */
    private void initTime() {
        //开始结束时间
        mTimePicker = new TimePicker.Builder(this, 7, this)
                .setContainsEndDate(false)//设置是否需要包含结束时间
                .setRangDate(TimeUtil.getLongFromString("2018-01-01 06:00"), TimeUtil.getLongFromString("2060-12-31 09:30"))
                .create();
        // Touching outside the dialog dismisses it without a selection, so onTimeSelect is not
        // called and the field is left unchanged.
        mTimePicker.getPickerDialog().setCanceledOnTouchOutside(true);
        mTimePicker.getTopBar().getTitleView().setText("请选择日期");
    }

    /**
     * Opens the picker at the date already in a field, or at the current time when the field is
     * empty.
     */
    private void shoeTimeDialog(String string){
        try {
            if (TextUtils.isEmpty(string)) {
                mTimePicker.setSelectedDate(System.currentTimeMillis());
            } else {
                // Text that fails to parse is only logged, and the picker still opens, without a
                // selected date being set for this call.
                Date date = sSimpleDateFormat.parse(string);
                mTimePicker.setSelectedDate(date.getTime());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mTimePicker.show();
    }

    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        // Start date in the on-screen row: set the text, show its clear icon, then check it
        // against the end date.
        if (timeType == STARTTIME) {
            startdate.setText(sSimpleDateFormat.format(date));
            clearstartdate.setVisibility(View.VISIBLE);

            String startTime = startdate.getText().toString().trim();
            String endTime = enddate.getText().toString().trim();

            // formatstart is set before the check so the cleared case below can reset it to empty.
            formatstart = startTime;
            // With no end date there is nothing to compare, so any start is accepted.
            if (!TextUtils.isEmpty(endTime)) {
                try {
                    Date dt1 = new SimpleDateFormat("yyyy-MM-dd").parse(startTime);
                    Date dt2 = new SimpleDateFormat("yyyy-MM-dd").parse(endTime);
                    // after is strict, so equal start and end days pass; picking a start one day
                    // past the end shows the toast and blanks the start again.
                    if (dt1.after(dt2)) {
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
            enddate.setText(sSimpleDateFormat.format(date));
            clearenddate.setVisibility(View.VISIBLE);

            String startTime = startdate.getText().toString().trim();
            String endTime = enddate.getText().toString().trim();

            formatend = endTime;
            if (!TextUtils.isEmpty(startTime)) {
                try {
                    Date dt1 = new SimpleDateFormat("yyyy-MM-dd").parse(startTime);
                    Date dt2 = new SimpleDateFormat("yyyy-MM-dd").parse(endTime);
                    if (dt1.after(dt2)) {
                        ToastUtils.s("结束日期不能早于开始日期哦！");
                        enddate.setText("");
                        clearenddate.setVisibility(View.GONE);
                        formatend = "";
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }else if(timeType == STARTTIME_SX) {
            startdatew.setText(sSimpleDateFormat.format(date));
            clearstartdatew.setVisibility(View.VISIBLE);

            String startTime = startdatew.getText().toString().trim();
            String endTime = enddatew.getText().toString().trim();

            formatstart = startTime;
            if (!TextUtils.isEmpty(endTime)) {
                try {
                    Date dt1 = new SimpleDateFormat("yyyy-MM-dd").parse(startTime);
                    Date dt2 = new SimpleDateFormat("yyyy-MM-dd").parse(endTime);
                    if (dt1.after(dt2)) {
                        ToastUtils.s("开始日期不能大于结算日期哦！");
                        startdatew.setText("");
                        clearstartdatew.setVisibility(View.GONE);
                        formatstart = "";
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }else if(timeType == ENDTIME_SX){
            enddatew.setText(sSimpleDateFormat.format(date));
            clearenddatew.setVisibility(View.VISIBLE);

            String startTime = startdatew.getText().toString().trim();
            String endTime = enddatew.getText().toString().trim();

            formatend = endTime;
            if (!TextUtils.isEmpty(startTime)) {
                try {
                    Date dt1 = new SimpleDateFormat("yyyy-MM-dd").parse(startTime);
                    Date dt2 = new SimpleDateFormat("yyyy-MM-dd").parse(endTime);
                    if (dt1.after(dt2)) {
                        ToastUtils.s("结束日期不能早于开始日期哦！");
                        enddatew.setText("");
                        clearenddatew.setVisibility(View.GONE);
                        formatend = "";
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * One handler for all the listed ids; it tells them apart by view id.
     */
    @OnClick({R.id.clear_item2, R.id.clear_item1, R.id.enddate, R.id.clearenddate, R.id.startdate, R.id.clearstartdate, R.id.header_left, R.id.search, R.id.ll_startdate, R.id.ll_enddate, R.id.header_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.enddate:
            case R.id.ll_enddate:
                // timeType must be set before the picker opens, because onTimeSelect reads it when
                // the user confirms.
                timeType = ENDTIME;
                shoeTimeDialog(enddate.getText().toString().trim());
                break;
            case R.id.startdate:
            case R.id.ll_startdate:
                timeType = STARTTIME;
                shoeTimeDialog(startdate.getText().toString().trim());
                break;
            case R.id.header_left:
                finish();
                break;
            case R.id.clearenddate:
                // Each clear action empties the field, its stored filter value and hides its icon,
                // so the three stay in step.
                enddate.setText("");
                formatend = "";
                clearenddate.setVisibility(View.GONE);
                break;
            case R.id.clearstartdate:
                startdate.setText("");
                formatstart = "";
                clearstartdate.setVisibility(View.GONE);
                break;
            case R.id.clear_item1:
                // Setting the text also runs the etItem1 watcher, which repeats the empty value
                // and icon change made here.
                etItem1.setText("");
                Waybill = "";
                clearItem1.setVisibility(View.GONE);
                break;
            case R.id.clear_item2:
                etItem2.setText("");
                Dispatch = "";
                clearItem2.setVisibility(View.GONE);
                break;
            case R.id.header_right_text:
                // Passes the current values in so the popup opens prefilled with the filters in
                // effect.
                getScreenData(view,Waybill,Dispatch,formatstart,formatend,deliverynums,statesname);
                break;
            case R.id.search:
                // Search sends only the row's four values; delivery number and state are passed as
                // empty strings here.
                int pos = viewPager.getCurrentItem();//选中的标签
                // The cast relies on every page in mFragment implementing FilterOrder.
                FilterOrder filter = (FilterOrder) mFragment.get(pos);
                filter.onSelectSureDay(formatstart, formatend,Waybill,Dispatch,"","");
                break;
        }
    }


    /**
     * Builds a new filter popup on each call, fills its fields from the arguments, and wires
     * listeners that write straight back into the activity's filter fields.
     */
    public void getScreenData(View view,String waybill,String dispatch,String fstart,String fend,String deliveryNumber,String sname) {
        window = new PopupWindow(this);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        // A background drawable is set together with focusable so the popup takes touches and can
        // be dismissed from outside.
        window.setBackgroundDrawable(new BitmapDrawable());
        View popupView = LayoutInflater.from(this).inflate(R.layout.screen_item, null);
        final EditText ordernum = (EditText) popupView.findViewById(R.id.ordernum);
        final EditText state = (EditText) popupView.findViewById(R.id.state);
        final LinearLayout ll_state = (LinearLayout) popupView.findViewById(R.id.ll_state);
        TextView stock_low = (TextView) popupView.findViewById(R.id.stock_low);
        TextView stock_enough = (TextView) popupView.findViewById(R.id.stock_enough);
        TextView stock_custom = (TextView) popupView.findViewById(R.id.stock_custom);
        TextView stock_lock = (TextView) popupView.findViewById(R.id.stock_lock);
        TextView custom_send = (TextView) popupView.findViewById(R.id.custom_send);
        TextView low_send = (TextView) popupView.findViewById(R.id.low_send);
        final EditText productnum = (EditText) popupView.findViewById(R.id.productnum);
        final EditText deliverynum = (EditText) popupView.findViewById(R.id.deliverynum);
        // These popup views are stored in fields, not locals, because onTimeSelect writes to them
        // for the _SX types.
        startdatew = (EditText) popupView.findViewById(R.id.startdate);
        enddatew = (EditText) popupView.findViewById(R.id.enddate);
        TextView Reset = (TextView) popupView.findViewById(R.id.Reset);
        TextView sure = (TextView) popupView.findViewById(R.id.sure);
        final IconFontTextView clearorder = (IconFontTextView) popupView.findViewById(R.id.clearorder);
        final IconFontTextView clearstate = (IconFontTextView) popupView.findViewById(R.id.clearstate);
        final IconFontTextView clearproductnum = (IconFontTextView) popupView.findViewById(R.id.clearproductnum);
        final IconFontTextView cleardeliverynum = (IconFontTextView) popupView.findViewById(R.id.cleardeliverynum);
        clearstartdatew = (IconFontTextView) popupView.findViewById(R.id.clearstartdate);
        clearenddatew = (IconFontTextView) popupView.findViewById(R.id.clearenddate);

        // Each field is filled and its clear icon shown only when the value is non-empty; the same
        // rule repeats for all six fields.
        ordernum.setText(waybill);
        if (TextUtils.isEmpty(waybill)){
            clearorder.setVisibility(View.GONE);
        }else {
            clearorder.setVisibility(View.VISIBLE);
        }

        productnum.setText(dispatch);
        if (TextUtils.isEmpty(dispatch)){
            clearproductnum.setVisibility(View.GONE);
        }else {
            clearproductnum.setVisibility(View.VISIBLE);
        }

        startdatew.setText(fstart);
        if (TextUtils.isEmpty(fstart)){
            clearstartdatew.setVisibility(View.GONE);
        }else {
            clearstartdatew.setVisibility(View.VISIBLE);
        }

        enddatew.setText(fend);
        if (TextUtils.isEmpty(fend)){
            clearenddatew.setVisibility(View.GONE);
        }else {
            clearenddatew.setVisibility(View.VISIBLE);
        }

        deliverynum.setText(deliveryNumber);
        if (TextUtils.isEmpty(deliveryNumber)){
            cleardeliverynum.setVisibility(View.GONE);
        }else {
            cleardeliverynum.setVisibility(View.VISIBLE);
        }

        state.setText(sname);
        if (TextUtils.isEmpty(sname)){
            clearstate.setVisibility(View.GONE);
        }else {
            clearstate.setVisibility(View.VISIBLE);
        }

        //设置内容
        window.setContentView(popupView);
        window.showAsDropDown(view);
        // Dims the activity while the popup is open; onDismiss restores full opacity however the
        // popup closes.
        backgroundAlpha(0.5f);
        window.update();
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        ordernum.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int i, int i2, int i3) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing in the popup updates Waybill right away, so the value applies even if the
                // popup is closed without pressing sure.
                Waybill = editable.toString();
                if (TextUtils.isEmpty(Waybill)) {
                    clearorder.setVisibility(View.GONE);
                } else {
                    clearorder.setVisibility(View.VISIBLE);
                }
            }
        });

        productnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int i, int i2, int i3) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Dispatch = editable.toString();
                if (TextUtils.isEmpty(Dispatch)) {
                    clearproductnum.setVisibility(View.GONE);
                } else {
                    clearproductnum.setVisibility(View.VISIBLE);
                }
            }
        });

        deliverynum.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // deliverynums is only set from the popup, so only the sure button sends it.
                deliverynums=s.toString();
                if (TextUtils.isEmpty(deliverynums)){
                    cleardeliverynum.setVisibility(View.GONE);
                }else {
                    cleardeliverynum.setVisibility(View.VISIBLE);
                }
            }
        });

        clearorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearorder.setVisibility(View.GONE);
                ordernum.setText("");
                Waybill = "";
            }
        });

        clearproductnum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearproductnum.setVisibility(View.GONE);
                productnum.setText("");
                Dispatch = "";
            }
        });

        clearstartdatew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearstartdatew.setVisibility(View.GONE);
                startdatew.setText("");
                formatstart="";

            }
        });

        clearenddatew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearenddatew.setVisibility(View.GONE);
                enddatew.setText("");
                formatend="";

            }
        });

        clearstate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearstate.setVisibility(View.GONE);
                state.setText("");
                // The state field has no text watcher, so both the key and the label must be
                // cleared by hand.
                states="";
                statesname = "";
            }
        });

        cleardeliverynum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cleardeliverynum.setVisibility(View.GONE);
                deliverynum.setText("");
                deliverynums = "";
            }
        });

        //重置
        Reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset empties every popup field and the matching activity fields but keeps the
                // popup open and sends nothing to the fragments.
                clearstartdatew.setVisibility(View.GONE);
                startdatew.setText("");
                formatstart = "";
                clearenddatew.setVisibility(View.GONE);
                enddatew.setText("");
                formatend = "";
                clearorder.setVisibility(View.GONE);
                ordernum.setText("");
                Waybill = "";
                clearproductnum.setVisibility(View.GONE);
                productnum.setText("");
                Dispatch = "";
                clearstate.setVisibility(View.GONE);
                state.setText("");
                states = "";
                statesname = "";
                cleardeliverynum.setVisibility(View.GONE);
                deliverynum.setText("");
                deliverynums = "";
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed before filtering; the onDismiss listener also sets the
                // alpha back to 1.
                window.dismiss();
                backgroundAlpha(1f);

                int pos = viewPager.getCurrentItem();//选中的标签
                FilterOrder filter = (FilterOrder) mFragment.get(pos);
                // Unlike the search button, this sends all six values, including delivery number
                // and the state key.
                filter.onSelectSureDay(formatstart, formatend,Waybill,Dispatch,deliverynums,states);

                // Writing these two fields runs their row watchers, which set Waybill and Dispatch
                // again to the same values and update clearItem1 and clearItem2.
                etItem1.setText(Waybill);
                etItem2.setText(Dispatch);
                startdate.setText(formatstart);
                enddate.setText(formatend);

                // The date fields have no watcher, so their clear icons are set here to match the
                // copied values.
                if (TextUtils.isEmpty(formatstart)) {
                    clearstartdate.setVisibility(View.GONE);
                } else {
                    clearstartdate.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(formatend)) {
                    clearenddate.setVisibility(View.GONE);
                } else {
                    clearenddate.setVisibility(View.VISIBLE);
                }
            }
        });

        state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking the state field toggles the list of state options under it.
                if (ll_state.getVisibility() == View.VISIBLE) {
                    ll_state.setVisibility(View.GONE);
                } else {
                    ll_state.setVisibility(View.VISIBLE);
                }
            }
        });

        startdatew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the _SX types so the picked date lands in the popup's fields instead of the
                // row's.
                timeType = STARTTIME_SX;
                shoeTimeDialog(startdatew.getText().toString());
            }
        });

        enddatew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timeType = ENDTIME_SX;
                shoeTimeDialog(enddatew.getText().toString());
            }
        });

        // Each option closes the list and sets the sent key, the shown label and the field text
        // together; the six options differ only in these values.
        stock_low.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_state.setVisibility(View.GONE);
                clearstate.setVisibility(View.VISIBLE);
                states="stock_low";
                statesname="库存 缺货";
                state.setText("库存 缺货");
            }
        });

        stock_enough.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_state.setVisibility(View.GONE);
                clearstate.setVisibility(View.VISIBLE);
                states="stock_enough";
                statesname="库存 待发货";
                state.setText("库存 待发货");
            }
        });

        stock_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_state.setVisibility(View.GONE);
                clearstate.setVisibility(View.VISIBLE);
                states="stock_custom";
                statesname="定制";
                state.setText("定制");
            }
        });

        stock_lock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_state.setVisibility(View.GONE);
                clearstate.setVisibility(View.VISIBLE);
                states="stock_lock";
                statesname="锁单";
                state.setText("锁单");
            }
        });

        custom_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_state.setVisibility(View.GONE);
                clearstate.setVisibility(View.VISIBLE);
                states="custom_send";
                statesname="定制 待发货";
                state.setText("定制 待发货");
            }
        });

        low_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_state.setVisibility(View.GONE);
                clearstate.setVisibility(View.VISIBLE);
                states="low_send";
                statesname="调拨 待发货";
                state.setText("调拨 待发货");
            }
        });
    }


    /**
     * Sets the activity window's alpha to the given value; 0.5 is used while the popup shows and 1
     * to restore it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;  //0.0-1.0
        getWindow().setAttributes(lp);
        // Dim-behind is added on each call and never cleared, so resetting alpha to 1 is what
        // undoes the dimming effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }


    private void initView() {
        // Eight pages, one per status argument; the argument order is not index order (page 2 gets
        // "2", page 3 gets "1"), so titles must stay matched by position.
        mFragment.add(DdcxFragment.getInstance(""));
        mFragment.add(DdcxFragment.getInstance("0"));
        mFragment.add(DdcxFragment.getInstance("2"));
        mFragment.add(DdcxFragment.getInstance("1"));
        mFragment.add(DdcxFragment.getInstance("3"));
        mFragment.add(DdcxFragment.getInstance("4"));
        mFragment.add(DdcxFragment.getInstance("5"));
        mFragment.add(DdcxFragment.getInstance("6"));

        mTitle.add("全部");
        mTitle.add("生产中");
        mTitle.add("调拨中");
        mTitle.add("待发货");
        mTitle.add("已发货");
        mTitle.add("已到达");
        mTitle.add("待签收");
        mTitle.add("已签收");

        // The mode is set to fixed here and changed to scrollable after the pager is linked; the
        // final mode is scrollable.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);//设置tab模式
        MViewAdapter mViewAdapter = new MViewAdapter(getSupportFragmentManager(),mFragment,mTitle);
        viewPager.setAdapter(mViewAdapter);//给ViewPager设置适配器
        tabLayout.setupWithViewPager(viewPager);//将TabLayout和ViewPager关联起来
        viewPager.setCurrentItem(0);//设置默认打开的tab
        // A limit of 7 with 8 pages keeps every page alive, so switching tabs does not rebuild
        // fragments and each keeps the filters last sent to it.
        viewPager.setOffscreenPageLimit(7);//设置预加载
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);//可滑动

    }

    private void inittitle() {
        // Sets the header title and shows the right-hand text that opens the filter popup.
        headerText.setText("订单查询");
        headerRightText.setVisibility(View.VISIBLE);
        headerRightText.setText("筛选");
        headerRightText.setTextColor(getResources().getColor(R.color.shape));

        // Gives the two row labels and hints their text; the watchers below keep Waybill and
        // Dispatch in step with typing.
        tvItem1.setText("订单号");
        etItem1.setHint("请输入订单号");
        tvItem2.setText("商品编码");
        etItem2.setHint("请输入商品编码");

        etItem1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int i, int i2, int i3) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit updates Waybill, so search uses the typed text as it stands, and the
                // clear icon shows only while the field has text.
                Waybill = editable.toString();
                if (TextUtils.isEmpty(Waybill)) {
                    clearItem1.setVisibility(View.GONE);
                } else {
                    clearItem1.setVisibility(View.VISIBLE);
                }
            }
        });

        etItem2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int i, int i2, int i3) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Dispatch = editable.toString();
                if (TextUtils.isEmpty(Dispatch)) {
                    clearItem2.setVisibility(View.GONE);
                } else {
                    clearItem2.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //默认时间显示
    public void gettime() {
        //1、取得本地时间
        Date dNow = new Date();
        // Default range is the last seven days up to today, shown in the row and stored as the
        // initial filter.
        Date dNow2 = new Date();

        //2、取得时间偏移量：
        int i = -7;

        //3、取得N天前的时间：
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dNow);
        // add carries across month ends: on the 3rd, subtracting 7 days gives the 27th of a
        // preceding 31-day month.
        calendar.add(Calendar.DAY_OF_MONTH, i);
        Date dBefore = calendar.getTime();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Both values use yyyy-MM-dd, matching the format onTimeSelect and shoeTimeDialog expect.
        formatstart = sdf.format(dBefore);
        formatend = sdf.format(dNow);

        startdate.setText(formatstart);
        enddate.setText(formatend);
        clearstartdate.setVisibility(View.VISIBLE);
        clearenddate.setVisibility(View.VISIBLE);

        // The default range is also saved under startTimes and endTimes, the same keys onDestroy
        // blanks.
        SPUtils.put(c, "startTimes", formatstart);
        SPUtils.put(c, "endTimes", formatend);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Blanks the stored range on exit so the saved values last only while this screen exists.
        SPUtils.put(c, "startTimes", "");
        SPUtils.put(c, "endTimes", "");
    }

}
