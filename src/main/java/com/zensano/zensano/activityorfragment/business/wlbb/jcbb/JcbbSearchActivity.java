/*
 * Search screen shared by four report lists, chosen by the "flag" extra: "cl", "sj", "wd" or "kh".
 * onCreate reads the flag, then inittitle sets the header, labels and hints for the two input rows
 * and attaches watchers that copy each field's text into Waybill or Dispatch. initView then puts
 * the one matching fragment into the ViewPager. Tapping the search icon hands both strings to the
 * current fragment through its Filter interface, and the clear icons empty a field together with
 * its string.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.jcbb;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.activityorfragment.business.wlbb.clbb.ClbbFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.clbb.SjlbFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.jcbb.fragment.WdcxFragment;
import com.zensano.zensano.adapter.MViewAdapter;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.view.IconFontTextView;

import java.util.ArrayList;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

/**
 * 物流报表
 */

@InjectLayout(R.layout.activity_wlbb)
public class JcbbSearchActivity extends BaseTwoActivity {
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.tv_item1)
    TextView tvItem1;
    @Bind(R.id.tv_item2)
    TextView tvItem2;
    @Bind(R.id.et_item1)
    EditText etItem1;
    @Bind(R.id.et_item2)
    EditText etItem2;
    @Bind(R.id.clear_item1)
    IconFontTextView clearItem1;
    @Bind(R.id.clear_item2)
    IconFontTextView clearItem2;
    public static final int STARTTIME = 1;
    public static final int ENDTIME = 2;
    private String flag;
    private Intent intent;
    @Bind(R.id.viewpager)
    ViewPager viewPager;
    @Bind(R.id.one_search)
    ImageView onesearch;
    @Bind(R.id.ll_time)
    LinearLayout llTime;
    /**
     * Pages of the ViewPager. Each known flag adds exactly one, so the only page is index 0.
     */
    List<Fragment> mFragment = new ArrayList<>();
    private String Dispatch = "";   //账号/司机姓名
    private String Waybill = "";    //名称/车牌号/司机姓名

    /**
     * 车辆报表、司机列表、网点查询、客户查询的搜索页，由 flag 区分
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intent = getIntent();
        // Both inittitle and initView branch on this value, so it is read before either is called.
        flag = intent.getStringExtra("flag");
        // The time-range row is not used on this screen; searching goes through the single search
        // icon instead.
        llTime.setVisibility(View.GONE);
        onesearch.setVisibility(View.VISIBLE);
        inittitle();
        initView();
    }

    @OnClick({R.id.header_left, R.id.header_right_text, R.id.one_search, R.id.clear_item1, R.id.clear_item2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.one_search:
                // Every fragment placed in mFragment must implement Filter, or this cast fails.
                Filter filter = (Filter) mFragment.get(viewPager.getCurrentItem());
                // The first two arguments are left empty and the two input texts follow, first
                // field then second. For example, with flag "cl", plate "A123" typed and no driver
                // name, the call is ("", "", "A123", "").
                filter.onSelectSureDay("", "", Waybill,Dispatch);
                break;
            case R.id.clear_item1:
                // Setting empty text also fires etItem1's watcher, which resets Waybill and hides
                // the icon in the same way.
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

    private void initView() {
        // A flag outside these four values adds nothing, leaving the pager with no page.
        if (flag.equals("cl")) {
            mFragment.add(ClbbFragment.getInstance());


        } else if (flag.equals("sj")) {
            mFragment.add(SjlbFragment.getInstance());


        } else if (flag.equals("wd") || flag.equals("kh")) {
            mFragment.add(WdcxFragment.getInstance(flag));


        }
        // The adapter gets the list after it is filled; with one page, setCurrentItem(0) selects
        // it.
        MViewAdapter mViewAdapter = new MViewAdapter(getSupportFragmentManager(), mFragment);
        viewPager.setAdapter(mViewAdapter);
        viewPager.setCurrentItem(0);

    }

    private void inittitle() {
        if (flag.equals("cl")) {   //车辆报表
            headerText.setText("车辆报表");
            tvItem1.setText("车牌号");
            etItem1.setHint("请输入车牌号");
            tvItem2.setText("司机姓名");
            etItem2.setHint("请输入司机姓名");
        } else if (flag.equals("sj")) {
            headerText.setText("司机列表");
            tvItem1.setText("司机姓名");
            etItem1.setHint("请输入司机姓名");
            tvItem2.setText("账号");
            etItem2.setHint("请输入账号");
        } else if (flag.equals("wd") || flag.equals("kh")) {
            // wd and kh share labels and fragment and differ only in the header text; WdcxFragment
            // receives the flag itself.
            if (flag.equals("wd")) {
                headerText.setText("网点查询");
            } else if (flag.equals("kh")) {
                headerText.setText("客户查询");
            }
            tvItem1.setText("名称");
            etItem1.setHint("请输入名称");
            tvItem2.setText("账号");
            etItem2.setHint("请输入账号");
        }
        // After every edit the field's full text replaces Waybill, and the clear icon shows only
        // while that text is non-empty. The search click reads this copy rather than the EditText.
        etItem1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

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
        // Same rule for the second field, whose text is kept in Dispatch.
        etItem2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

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
}
