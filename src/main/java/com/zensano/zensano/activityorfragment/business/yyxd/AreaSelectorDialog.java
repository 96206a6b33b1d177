/*
 * Lets the user pick a province, city and district across three pager tabs, shown in a full-width
 * window pinned to the bottom of the screen. Callers start it for a result through show, passing
 * the current ids and a comma-separated full name that seed the fields and the header. Picked
 * names arrive as String events over EventBus into setDis, which extends the header and, on the
 * third tab, returns the chosen ids and names. The OK button returns only province and city.
 * EventBus registration in onCreate is paired with unregistering in onDestroy.
 */
package com.zensano.zensano.activityorfragment.business.yyxd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.utils.Hutils;
import com.zensano.zensano.utils.ToastUtils;

import liufan.dev.view.annotation.InjectLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description: 地址选择对话框
 */
@InjectLayout(R.layout.activity_select_area)
public class AreaSelectorDialog extends BaseTwoActivity {

    public static final int areaRequestCode = 1500;
    public static final int areaRequestCode2 = 1502;
    /**
     * Extra keys under which the result intent carries the full name and the three ids.
     */
    public static final String DATA = "data";
    public static final String DATA_DISTRICT_ID = "data_district_id";
    public static final String DATA_CITY_ID = "data_city_id";
    public static final String DATA_PROVINCE_ID = "data_province_id";
    /**
     * Tab titles. The length of three sets the page count, and each index is the level handed to
     * the fragment.
     */
    private String[] strs = {"省", "市", "区/县"};
    /**
     * Current selection ids, seeded from the launching intent. An empty string means not chosen,
     * which both result paths test for.
     */
    public  String provinceId="";
    public  String cityId="";
    public  String districtId="";
    public Boolean cityRefrsh=false;
    public Boolean districtRefrsh=false;
    public   String provinceName="";
    public  String cityName="";
    public  String districtName="";
    private String areaFullName="";
    @Bind(R.id.header_text)
    TextView headertext;
    /**
     * Header prefix for the level being picked. It is rebuilt in onPageSelected and grown in
     * setDis.
     */
    private String text="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before any use of headertext below. Registering lets setDis receive
        // posted String events until onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        provinceId=Hutils.CS(getIntent().getStringExtra("provinceId"));
        cityId=Hutils.CS(getIntent().getStringExtra("cityId"));
        districtId=Hutils.CS(getIntent().getStringExtra("districtId"));
        areaFullName=Hutils.CS(getIntent().getStringExtra("areaFullName"));
        // Splits on comma plus space, so "A, B, C" gives provinceName A, cityName B and
        // districtName C. A two-part name leaves districtName empty.
        if (!areaFullName.equals(""))
        {
            String []ary=areaFullName.split(", ");
            if (ary.length>=1)
            {
                provinceName=ary[0];
            }
            if (ary.length>=2)
            {
                cityName=ary[1];
            }
            if (ary.length==3)
            {
                districtName=ary[2];
            }
        }
        // A full name made only of separators is skipped. Otherwise commas are dropped, so "A, B,
        // C" shows as "A B C".
        if (!areaFullName.equals(", , "))
        {
            headertext.setText(areaFullName.replace(",",""));
        }

        // The window layout is applied before the pager is built. setDefaultValue only delegates
        // to initViewPage.
        initWindowAttr();
        setDefaultValue();
        findViewById(R.id.btnOk).setOnClickListener(view -> onBtnOK(view));
        findViewById(R.id.btnCancel).setOnClickListener(view -> onBtnCancel(view));
    }

    private void setDefaultValue() {
        initViewPage();
    }

    /**
     * Packs the current selection as extras under the same keys onCreate reads, then starts this
     * activity for a result with the bottom slide-in animation.
     */
    public static void show(Activity from, int requestCode, String districtId, String cityId, String provinceId, String areaFullName)
    {
        Intent it = new Intent(from, AreaSelectorDialog.class);
        it.putExtra("districtId",districtId);
        it.putExtra("cityId",cityId);
        it.putExtra("provinceId",provinceId);
        it.putExtra("areaFullName",areaFullName);
        from.startActivityForResult(it, requestCode);
        from.overridePendingTransition(R.anim.slide_in_from_bottom, 0);
    }

    /**
     * The result is delivered through the fragment's startActivityForResult, while the animation
     * is set on its host activity.
     */
    public static void show(Fragment from, int requestCode, String districtId, String cityId, String provinceId, String areaFullName)
    {
        Intent it = new Intent(from.getActivity(), AreaSelectorDialog.class);
        it.putExtra("districtId",districtId);
        it.putExtra("cityId",cityId);
        it.putExtra("provinceId",provinceId);
        it.putExtra("areaFullName",areaFullName);
        from.startActivityForResult(it, requestCode);
        from.getActivity().overridePendingTransition(R.anim.slide_in_from_bottom, 0);
    }

    private void initWindowAttr() {
        Window win = getWindow();
        // Zero decor padding plus MATCH_PARENT width lets the content span the full screen width,
        // anchored at the bottom with its height wrapping the content.
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        win.setAttributes(lp);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    public void onBtnOK(View view) {
        // The district is always cleared; only province and city are returned here
        districtName = "";
        districtId = "";
        // After the reset above, a missing province or city id shows a toast and keeps the dialog
        // open.
        if(TextUtils.isEmpty(provinceId)||TextUtils.isEmpty(cityId)){
            ToastUtils.s("请选择地区");
            return;
        }
        // The launching intent is reused as the result, so its original extras travel back
        // alongside the result keys.
        Intent response = getIntent();
        // With districtName just cleared, this yields the two-part form, such as "A, B".
        if (TextUtils.isEmpty(districtName)) {
            areaFullName = provinceName + ", " + cityName;
        } else {
            areaFullName = provinceName + ", " + cityName + ", " + districtName;
        }
        response.putExtra(DATA, areaFullName);
        response.putExtra(DATA_DISTRICT_ID, districtId);
        response.putExtra(DATA_CITY_ID, cityId);
        response.putExtra(DATA_PROVINCE_ID, provinceId);
        setResult(RESULT_OK, response);
        finish();
        overridePendingTransition(0, R.anim.slide_out_to_bottom);

    }


    public void onBtnCancel(View view) {
        finish();
        overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;

    @Bind(R.id.viewpager)
    ViewPager viewPager;

    private void initViewPage() {
        // A limit of two keeps all three level fragments alive whichever one is shown.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Each page gets its index as pos and a one-based level as area_type, so page 0
                // gets "1" and page 2 gets "3".
                AreaSelectFragment areaSelectFragment = new AreaSelectFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("pos", position);
                bundle.putString("area_type", String.valueOf(position+1));
                areaSelectFragment.setArguments(bundle);
                return areaSelectFragment;
            }
            @Override
            public int getItemPosition(Object object) {

                // POSITION_NONE makes the pager recreate every page whenever the adapter reports a
                // data change.
                return POSITION_NONE;
            }

            @Override
            public int getCount() {
                return strs.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return strs[position];
            }
        });
        // Tab titles come from getPageTitle, that is, the strs entries.
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Resets the header prefix to the path above the shown level, but only when that
                // level already has an id. For example, page 1 with cityId set and province A
                // gives "A ". Otherwise the previous prefix stays.
                if(position==0)
                {
                    if(!TextUtils.isEmpty(provinceId))
                    {
                        text="";
                    }
                }else if(position==1) {
                    if(!TextUtils.isEmpty(cityId))
                    {
                        text=provinceName+" " ;
                    }

                }
                else if(position==2){
                    if(!TextUtils.isEmpty(districtId))
                    {
                        text=provinceName+" "+cityName+" ";
                    }
                }
            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    @Subscribe
    public  void setDis(String name){
        // Appends the posted name to the prefix and then keeps the whole header as the new prefix,
        // so picking A and then B reads "A B ".
        headertext.setText(text+name+" ");
        text=headertext.getText().toString();
        // A pick ends the dialog only on the district tab, and only once districtId and both
        // parent ids are set. On other tabs the event just updates the header.
        if(viewPager.getCurrentItem()==2) {
            if (TextUtils.isEmpty(districtId)) {
                return;
            }
            if(provinceId.equals("")||cityId.equals("")){
                ToastUtils.s("请选择地区");
                return;
            }
            Intent response = getIntent();
            // Builds the three-part name, such as "A, B, C", and returns it with all three ids in
            // the same way as onBtnOK.
            areaFullName = provinceName + ", " + cityName + ", " + districtName;
            response.putExtra(DATA, areaFullName);
            response.putExtra(DATA_DISTRICT_ID, districtId);
            response.putExtra(DATA_CITY_ID, cityId);
            response.putExtra(DATA_PROVINCE_ID, provinceId);
            setResult(RESULT_OK, response);
            finish();
            overridePendingTransition(0, R.anim.slide_out_to_bottom);

        }
    }



    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Unregistering stops EventBus from delivering events to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
