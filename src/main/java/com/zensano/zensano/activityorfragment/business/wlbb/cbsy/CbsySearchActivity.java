/*
 * Shows one search page whose content fragment is chosen by the extras of the launching Intent.
 * onCreate reads flag, type and mode and hides llSearch. It then calls inittitle, which picks the
 * header text from flag and attaches watchers to both text boxes, and initView, which puts a
 * single fragment chosen by flag into the ViewPager. The watchers copy the box contents into
 * Waybill and Dispatch and toggle the clear icons. Tapping the search icon passes those two
 * strings to the displayed fragment through the Filter interface.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.cbsy;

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
import com.zensano.zensano.activityorfragment.business.wlbb.cbsy.fragment.DskFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.cbsy.fragment.FkFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.cbsy.fragment.SjzcFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.cbsy.fragment.YjFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.cbsy.fragment.YwfFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.cbsy.fragment.ZdzcFragment;
import com.zensano.zensano.adapter.MViewAdapter;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.view.IconFontTextView;

import java.util.ArrayList;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

@InjectLayout(R.layout.activity_wlbb)
public class CbsySearchActivity extends BaseTwoActivity {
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
    @Bind(R.id.viewpager)
    ViewPager viewPager;
    @Bind(R.id.one_search)
    ImageView onesearch;
    @Bind(R.id.ll_time)
    LinearLayout llTime;
    @Bind(R.id.ll_item2)
    LinearLayout llItem2;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;

    public static final int STARTTIME = 1;
    public static final int ENDTIME = 2;
    /**
     * After initView this holds exactly one fragment, so the search click's lookup by the pager's
     * current item can only hit index 0.
     */
    List<Fragment> mFragment = new ArrayList<>();
    private Intent intent;
    private String flag;
    private String type;
    private String mode;
    /**
     * Waybill and Dispatch mirror the text of etItem1 and etItem2. They start as empty strings, so
     * a search before any typing sends empty strings rather than null.
     */
    private String Waybill="";
    private String Dispatch="";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intent = getIntent();
        // flag must be non-null because inittitle and initView call flag.equals on it. type and
        // mode are passed unchecked to the fragment factories.
        flag = intent.getStringExtra("flag");
        type = intent.getStringExtra("type");
        mode = intent.getStringExtra("mode");
        // Nothing in this class makes llSearch visible again.
        llSearch.setVisibility(View.GONE);
        inittitle();
        initView();


    }

    @OnClick({R.id.header_left, R.id.clear_item1, R.id.clear_item2, R.id.one_search, R.id.header_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.clear_item1:
                // setText("") also fires the etItem1 watcher, which resets Waybill and hides the
                // icon. The explicit lines below give the same end state directly.
                etItem1.setText("");
                Waybill="";
                clearItem1.setVisibility(View.GONE);
                break;
            case R.id.clear_item2:
                etItem2.setText("");
                Dispatch="";
                clearItem2.setVisibility(View.GONE);
                break;
            case R.id.one_search:
                // The cast requires every fragment that initView can add to implement Filter;
                // otherwise this throws ClassCastException. The first two arguments are always
                // empty strings, and only Waybill and Dispatch vary.
                Filter filter = (Filter) mFragment.get(viewPager.getCurrentItem());
                filter.onSelectSureDay("","",Waybill,Dispatch);
                break;
        }
    }

    private void initView() {
        // Each listed flag maps to its own fragment built from type. Any other flag falls through
        // to FkFragment, the only fragment that also receives mode. This includes xf, yj, hdf, df
        // and dq, which inittitle titles. For example, flag "df" gets its header title and
        // FkFragment.getInstance(type, mode).
        if (flag.equals("dsk")) {
            mFragment.add(DskFragment.getInstance(type));
        } else if (flag.equals("yongj")) {
            mFragment.add(YjFragment.getInstance(type));
        } else if (flag.equals("ywf")) {
            mFragment.add(YwfFragment.getInstance(type));
        } else if (flag.equals("sjzc")) {
            mFragment.add(SjzcFragment.getInstance(type));
        } else if (flag.equals("zdzc")) {
            mFragment.add(ZdzcFragment.getInstance(type));
        } else {
            mFragment.add(FkFragment.getInstance(type, mode));
        }

        MViewAdapter mViewAdapter = new MViewAdapter(getSupportFragmentManager(), mFragment);
        viewPager.setAdapter(mViewAdapter);
        // Selects the only page the adapter holds.
        viewPager.setCurrentItem(0);
    }

    private void inittitle() {
        // The outer split groups dsk and yongj apart from the rest, but each inner branch still
        // tests one flag, so the result is one title per flag. A flag that matches none leaves
        // headerText as the layout set it.
        if (flag.equals("dsk") || flag.equals("yongj")) {
            if (flag.equals("dsk")) {
                headerText.setText("代收款");
            } else if (flag.equals("yongj")) {
                headerText.setText("佣金");
            }

        } else {
            if (flag.equals("ywf")) {
                headerText.setText("业务费");
            } else if (flag.equals("sjzc")) {
                headerText.setText("司机支出");
            } else if (flag.equals("zdzc")) {
                headerText.setText("站点支出");
            } else if (flag.equals("xf")) {
                headerText.setText("现付");
            } else if (flag.equals("yj")) {
                headerText.setText("月结");
            } else if (flag.equals("hdf")) {
                headerText.setText("回单付");
            } else if (flag.equals("df")) {
                headerText.setText("到付");
            } else if (flag.equals("dq")) {
                headerText.setText("到欠");
            }


        }
        etItem1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including the programmatic clear in onViewClicked, passes through
                // here, so Waybill always equals the box's current text. The clear icon shows only
                // while that text is non-empty.
                Waybill=s.toString();
                if(TextUtils.isEmpty(Waybill)){
                    clearItem1.setVisibility(View.GONE);
                }else{
                    clearItem1.setVisibility(View.VISIBLE);
                }
            }
        });
        etItem2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the etItem1 watcher, applied to Dispatch and clearItem2.
                Dispatch=s.toString();
                if(TextUtils.isEmpty(Dispatch)){
                    clearItem2.setVisibility(View.GONE);
                }else{
                    clearItem2.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
