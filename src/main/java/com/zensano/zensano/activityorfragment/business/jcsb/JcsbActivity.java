/*
 * Shows a date and waybill filter bar above two tabbed list pages, and sends the chosen filter to
 * whichever page is visible. The intent extra flag is read first in onCreate; it picks the header
 * text and the role string that is handed to both JcsbFragment pages and to the scan follow-up
 * screen. A shared TimePicker fills the date fields, and onTimeSelect routes its result by
 * timeType, while a text watcher feeds searchOne. formatstart, formatend, searchOne and searchTwo
 * are the shared state passed to Filter.onSelectSureDay. That refresh is triggered by the search
 * icon, by a RESULT_OK result with request code 255, or by any String posted on the default
 * EventBus.
 */
package com.zensano.zensano.activityorfragment.business.jcsb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jwsd.libzxing.OnQRCodeListener;
import com.jwsd.libzxing.QRCodeManager;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.adapter.MViewAdapter;
import com.zensano.zensano.interfaces.Filter;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jaaksi.pickerview.picker.TimePicker;

@InjectLayout(R.layout.activity_yjts)
public class JcsbActivity extends BaseTwoActivity implements TimePicker.OnTimeSelectListener{
	@Bind(R.id.header_text)
	TextView headerText;
	@Bind(R.id.tabLayout)
	TabLayout tabLayout;
	@Bind(R.id.viewpager)
	ViewPager viewPager;
	@Bind(R.id.header_right_scan)
	ImageView headerRightScan;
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
	
	/**
	 * Values for timeType: the click handler sets one just before opening the picker, so
	 * onTimeSelect knows which field to fill.
	 */
	public static final int STARTTIME = 1;
	public static final int ENDTIME = 2;
	List<String> mTitle = new ArrayList<>();
	List<Fragment> mFragment = new ArrayList<>();
	private TimePicker mTimePicker;
	private int timeType;
	/**
	 * Hold the date text last accepted for each end of the range in yyyy-MM-dd form, or empty when
	 * it is cleared or rejected. The filter reads these strings, not the field text.
	 */
	private String formatstart="";
	private String formatend="";
	private String searchOne = "";
	private String searchTwo = "";
	/**
	 * Only 0 and 2 get a setup in initView and a role string in toSearch. 0 is also the default
	 * when the extra is absent.
	 */
	private int flag;
	
	
	@Override
	protected void onCreate(@Nullable final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// flag must be read before initView, which branches on it to build the header and tabs.
		flag=getIntent().getIntExtra("flag",0);
		// Pairs with unregister in onDestroy. While the activity is registered, refreLoad receives
		// String events.
		EventBus.getDefault().register(this);
		initTime();
		initView();
		initEdit();
		// gettime runs last and fills the date fields and both backing strings with the default
		// seven-day range.
		gettime();
	}
	
	/**
	 * Maps flag to the role string (0 gives "cys", 2 gives "dls", otherwise empty) and hands the
	 * scanned text to JcsbFyActivity.
	 */
	private void toSearch(String contents) {
		String shenfen = "";
		if (flag == 0) {
			shenfen = "cys";
		} else if (flag == 2) {
			shenfen = "dls";
		}
		JcsbFyActivity.inActivityDialog(this,contents,shenfen);
	}
	
	private void initView() {
		if (flag == 0) {
			headerRightScan.setVisibility(View.VISIBLE);
			headerText.setText("进仓上报");
			etItem2.setVisibility(View.INVISIBLE);
			tvItem2.setVisibility(View.INVISIBLE);
			clearItem2.setVisibility(View.INVISIBLE);
			etItem1.setHint("请输入运单号");
			tvItem1.setText("运单号");
		} else if (flag == 2) {
			headerRightScan.setVisibility(View.VISIBLE);
			headerText.setText("代理进仓上报");
			etItem2.setVisibility(View.INVISIBLE);
			tvItem2.setVisibility(View.INVISIBLE);
			clearItem2.setVisibility(View.INVISIBLE);
			etItem1.setHint("请输入运单号");
			tvItem1.setText("运单号");
		}
		
		// Both roles build the status "0" page first and the "1" page second, in the same order as
		// the titles, so tab index 0 shows the first title.
		if (flag == 0) {
			mFragment.add(JcsbFragment.getInstance("0", "cys"));
			mFragment.add(JcsbFragment.getInstance("1", "cys"));
			mTitle.add("待上报");
			mTitle.add("已上报");
		}
		else if (flag == 2) {
			mFragment.add(JcsbFragment.getInstance("0", "dls"));
			mFragment.add(JcsbFragment.getInstance("1", "dls"));
			mTitle.add("待上报");
			mTitle.add("已上报");
		}
		
		tabLayout.setTabMode(TabLayout.MODE_FIXED);
		MViewAdapter mViewAdapter = new MViewAdapter(getSupportFragmentManager(), mFragment, mTitle);
		viewPager.setAdapter(mViewAdapter);
		tabLayout.setupWithViewPager(viewPager);
		viewPager.setCurrentItem(0);
		viewPager.setOffscreenPageLimit(2);
	}
	@OnClick({R.id.clearstartdate, R.id.clearenddate, R.id.startdate,R.id.ll_startdate,R.id.ll_enddate,
			R.id.enddate, R.id.search, R.id.clear_item1, R.id.header_left,R.id.header_right_scan})
	public void onViewClicked(View view) {
		// Each clear case resets both the shown text and its backing string, because the filter
		// reads the strings; hiding the clear icon marks the field as empty.
		switch (view.getId()) {
			case R.id.header_right_scan:
				getcode();
				break;
			case R.id.clearstartdate:
				formatstart="";
				startdate.setText("");
				clearstartdate.setVisibility(View.GONE);
				break;
			case R.id.clearenddate:
				formatend="";
				enddate.setText("");
				clearenddate.setVisibility(View.GONE);
				break;
			// The field and its surrounding row share one case, so either tap opens the picker
			// seeded with the field's current text.
			case R.id.startdate:
			case R.id.ll_startdate:
				timeType=STARTTIME;
				shoeTimeDialog(startdate.getText().toString());
				break;
			case R.id.enddate:
			case R.id.ll_enddate:
				timeType=ENDTIME;
				shoeTimeDialog(enddate.getText().toString());
				break;
			case R.id.clear_item1:
				searchOne="";
				etItem1.setText("");
				clearItem1.setVisibility(View.GONE);
				break;
			case R.id.header_left:
				finish();
				break;
			case R.id.search:
				int pos_ = viewPager.getCurrentItem();
				// The adapter hands back the fragment attached at the current position, including
				// one restored after recreation. The cast requires every fragment to implement Filter.
				Filter filter_ = (Filter) viewPager.getAdapter().instantiateItem(viewPager, pos_);
				// Sends the current dates and search text to the visible page only.
				filter_.onSelectSureDay(formatstart, formatend, searchOne, searchTwo);
				break;
		}
	}
	
	/**
	 * 扫描二维码
	 */
	public void getcode() {
		// Starts the scan. onActivityResult forwards activity results to this same manager.
		QRCodeManager.getInstance()
				.with(this)
				.scanningQRCode(new OnQRCodeListener() {
					@Override
					public void onCompleted(String result) {
						// Empty or null results are ignored; any other text is logged and passed
						// to toSearch.
						if (!TextUtils.isEmpty(result)) {
							String contents = result;
							Log.e("OkHttpRequest", contents);
							toSearch(contents);
						}
					}
					
					@Override
					public void onError(Throwable errorMsg) {
						ToastUtils.s(errorMsg.toString());
					}
					
					@Override
					public void onCancel() {
					
					}
					
					@Override
					public void onManual(int requestCode, int resultCode, Intent data) {
					}
				});
	}
	
	private void initTime() {
		mTimePicker = new TimePicker.Builder(this, 7, this)
				.setContainsEndDate(false)
				.setRangDate(TimeUtil.getLongFromString("2018-01-01 06:00"),TimeUtil.getLongFromString("2060-12-31 09:30"))
				.create();
		// Tapping outside the dialog dismisses it without a selection, so onTimeSelect is not
		// called and the fields stay unchanged.
		mTimePicker.getPickerDialog().setCanceledOnTouchOutside(true);
		mTimePicker.getTopBar().getTitleView().setText("请选择日期");
	}
	
	private void shoeTimeDialog(String date) {
		try {
			// An empty field seeds the picker with the current time. Otherwise the field text is
			// parsed with the shared yyyy-MM-dd format. If parsing fails, the picker keeps its
			// previous selection and the dialog still opens.
			if (TextUtils.isEmpty(date)) {
				mTimePicker.setSelectedDate(System.currentTimeMillis());
			}
			else {
				Date date_ = sSimpleDateFormat.parse(date);
				mTimePicker.setSelectedDate(date_.getTime());
				
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		mTimePicker.show();
	}
	
	@Override
	public void onTimeSelect(TimePicker picker, Date date) {
		// The new date is written first and then compared with the other end. If the start falls
		// after the end, only the side just picked is cleared. For example, a start on the 10th
		// against an end on the 5th of the same month is rejected, while equal days pass because
		// after() is strict.
		if (timeType==STARTTIME){
			startdate.setText(sSimpleDateFormat.format(date));
			clearstartdate.setVisibility(View.VISIBLE);
			String startTime = startdate.getText().toString().trim();
			String endTime = enddate.getText().toString().trim();
			formatstart = startTime;
			if (!TextUtils.isEmpty(endTime)) {
				Date date1 = null;
				try {
					// Both dates are re-read from the field text rather than taken from the date
					// argument, so the picker's time of day is dropped before the comparison.
					date1 = new SimpleDateFormat("yyyy-MM-dd").parse(startTime);
					Date date2 = new SimpleDateFormat("yyyy-MM-dd").parse(endTime);
					if (date1.after(date2)) {
						ToastUtils.s("开始日期不能大于结算日期哦！");
						startdate.setText("");
						clearstartdate.setVisibility(View.GONE);
						formatstart="";
					}
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
		}else if (timeType==ENDTIME){
			enddate.setText(sSimpleDateFormat.format(date));
			clearenddate.setVisibility(View.VISIBLE);
			String startTime = startdate.getText().toString().trim();
			String endTime = enddate.getText().toString().trim();
			formatend = endTime;
			if (!TextUtils.isEmpty(startTime)) {
				Date date1 = null;
				try {
					date1 = new SimpleDateFormat("yyyy-MM-dd").parse(startTime);
					Date date2 = new SimpleDateFormat("yyyy-MM-dd").parse(endTime);
					if (date1.after(date2)) {
						ToastUtils.s("结束日期不能早于开始日期哦！");
						enddate.setText("");
						clearenddate.setVisibility(View.GONE);
						formatend="";
					}
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * Sets the default range to the last seven days, and Calendar.add rolls across month
	 * boundaries: on the 3rd of a month, the start falls in the previous month. The strings and
	 * the fields are set together, so the first search uses exactly what is shown.
	 */
	public void gettime() {
		Date dNow = new Date(); //当前时间
		Date dBefore = new Date();
		Calendar calendar = Calendar.getInstance(); //得到日历
		calendar.setTime(dNow);//把当前时间赋给日历
		calendar.add(Calendar.DAY_OF_MONTH, -7); //设置为前7天
		dBefore = calendar.getTime();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		formatstart = sdf.format(dBefore);
		formatend = sdf.format(dNow);
		startdate.setText(formatstart);
		enddate.setText(formatend);
		clearstartdate.setVisibility(View.VISIBLE);
		clearenddate.setVisibility(View.VISIBLE);
	}
	
	private void initEdit() {
		etItem1.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// searchOne follows the box on every edit, including when clear_item1 empties it,
				// and the clear icon shows only while there is text.
				searchOne = s.toString();
				if (TextUtils.isEmpty(searchOne)) {
					clearItem1.setVisibility(View.GONE);
				} else {
					clearItem1.setVisibility(View.VISIBLE);
				}
			}
		});
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		QRCodeManager.getInstance()
				.with(this)
				.onActivityResult(requestCode, resultCode, data);
		// Besides the scan handling, a RESULT_OK with request code 255 refreshes the visible page
		// with the current filter, the same call the search icon makes.
		if (requestCode==255){
			if (resultCode==Activity.RESULT_OK){
				int pos_ = viewPager.getCurrentItem();
				Filter filter_ = (Filter) viewPager.getAdapter().instantiateItem(viewPager, pos_);
				filter_.onSelectSureDay(formatstart, formatend, searchOne, searchTwo);
			}
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
	@Subscribe
	public void refreLoad(String PostBean){
		int pos_ = viewPager.getCurrentItem();
		Filter filter_ = (Filter) viewPager.getAdapter().instantiateItem(viewPager, pos_);
		filter_.onSelectSureDay(formatstart, formatend, searchOne, searchTwo);
		
	}
	
	
	/**
	 * A single format is shared by picker seeding and by onTimeSelect when it writes the fields.
	 * The fields must hold yyyy-MM-dd text for shoeTimeDialog to parse them back.
	 */
	public static final DateFormat sSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
}
