/*
 * Supplier-side product management screen with one page listing products, a name search box and a
 * category picker popup. onCreate reads the saved cookie, builds the header and pager, wires up
 * the search box and then requests the category list in the background. An editor search action
 * and a category pick both call onSpNameSearch on the page currently shown, passing the trimmed
 * search text and the class id held in searchClassID. The category popup opens only after that
 * request has returned a non-empty list.
 */
package com.zensano.zensano.activityorfragment.business.supplier.commodity;

import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.activityorfragment.business.supplier.commodity.spfl.CommoditySortAdapter;
import com.zensano.zensano.activityorfragment.business.supplier.commodity.spfl.CommoditySortBean;
import com.zensano.zensano.adapter.MViewAdapter;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.interfaces.SearchInterface;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.EditTextUtil;
import com.zensano.zensano.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

/*供应商后台：商品管理*/
@InjectLayout(R.layout.activity_commondity_manager)
public class CommodityActivity extends BaseTwoActivity {

    @Bind(R.id.TabLayout)
    TabLayout tabLayout;
    @Bind(R.id.Viewpager)
    ViewPager viewPager;
    @Bind(R.id.header_right_text)
    TextView headerRightText;
    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.sp_fl_name)
    TextView spFlName;
    //商品名称
    @Bind(R.id.sp_search)
    EditText spSearch;
    @Bind(R.id.sp_fl)
    LinearLayout llSpFl;
    @Bind(R.id.up_down)
    ImageView upDown;
    /**
     * Pages and tab titles, matched by index; each page must implement SearchInterface, because
     * searches cast mFragment.get(currentItem) to it.
     */
    List<Fragment> mFragment = new ArrayList<>();
    List<String> mTitle = new ArrayList<>();
    private String cookie;
    /**
     * Category tree from the server; it is null until getSPClass succeeds and stays null if the
     * request fails.
     */
    private List<CommoditySortBean.DataBean> sortData;
    /**
     * Class id sent with every search; it is empty until a category is picked in the popup, and
     * the picked id is then kept for later text searches too.
     */
    private String searchClassID = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cookie is read first because getSPClass sends it. initTitle fills mFragment, so it
        // must run before initedit's listener can fire.
        cookie = SPUtils.getString(this, "Cookie");
        initTitle();
        initedit();
        getSPClass();
    }

    private void getSPClass() {
        // Loads the category list without a progress dialog; the screen stays usable meanwhile,
        // and the category button does nothing until sortData arrives.
        AppNet.getPurchaseOrderProductClassList(this, cookie, "1", "", "fl",new AppGsonCallback<CommoditySortBean>(new RequestModel(this).setShowProgress(false)) {
            @Override
            public void onResponseOK(CommoditySortBean response, int id) {
                super.onResponseOK(response, id);
                sortData = response.getData();
            }
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
            }
        });
    }

    private void initedit() {
        EditTextUtil.losePoint(this, spSearch);
        spSearch.setOnClickListener(v -> EditTextUtil.searchPoint(this, spSearch));
        // Handles both the keyboard's search action and a hardware Enter key; event can be null
        // for plain IME actions, hence the null check. Returning true marks the action as handled.
        spSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean isSuccess = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // Drops focus first, then searches on whichever page is showing, using the current
                // category filter.
                EditTextUtil.losePoint(this, spSearch);
                int pos = viewPager.getCurrentItem();
                SearchInterface filter = (SearchInterface) mFragment.get(pos);
                filter.onSpNameSearch(spSearch.getText().toString().trim(), searchClassID);
                isSuccess = true;
            }
            return isSuccess;
        });
    }

    private void initTitle() {
        headerText.setText("商品管理");
        headerRightText.setVisibility(View.VISIBLE);
        headerRightText.setText("新增");
        headerRightText.setTextColor(getResources().getColor(R.color.shape));
        initViewPager();
    }

    private void initViewPager() {
        // Only one page is added, so getCurrentItem is 0 and every search goes to this fragment.
        mFragment.add(CommodityFragment.getInstance(""));
        mTitle.add("全部");
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        MViewAdapter mViewAdapter = new MViewAdapter(getSupportFragmentManager(), mFragment, mTitle);
        viewPager.setAdapter(mViewAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
    }


    @OnClick({R.id.header_left, R.id.header_right_text, R.id.sp_fl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.header_right_text:
                // Opens AddCommodityActivity in add mode through the "flag" extra.
                startIntent(AddCommodityActivity.class, "flag", "add");
                break;
            case R.id.sp_fl:
                // Ignored until the category list has loaded and is non-empty. The arrow switches
                // to icon_down while the popup is open and back to icon_up when it is dismissed.
                if (sortData != null && sortData.size() > 0) {
                    upDown.setImageResource(R.mipmap.icon_down);
                    showPopup();
                }
                break;
        }
    }


    private void showPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.fl_popup, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        View viewBg = view.findViewById(R.id.zz_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        CommoditySortAdapter sortAdapter = new CommoditySortAdapter(R.layout.commodity_sort_item, sortData);
        recyclerView.setAdapter(sortAdapter);
        // Focusable popup, so it takes key and touch focus; together with the non-null background
        // set below, a touch outside it dismisses it on older platforms.
        final PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置点击弹窗外部时消失
        window.setTouchable(true);
        // Returning false leaves every touch to the popup's normal handling.
        window.setTouchInterceptor((v, event) -> {
            return false;
        });
        window.setBackgroundDrawable(new BitmapDrawable());
        // On API 24 and up, the height is set to the space below the anchor: screen height minus
        // the anchor's visible bottom, for example 1920 - 300 = 1620 pixels. Older versions keep
        // the WRAP_CONTENT height passed to the constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            llSpFl.getGlobalVisibleRect(visibleFrame);
            int height = llSpFl.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            window.setHeight(height);
            window.showAsDropDown(llSpFl);
        } else {
            window.showAsDropDown(llSpFl);
        }
        // The dim overlay inside the popup shows at half opacity while the popup is open; the
        // dismiss listener and a tap on the overlay both restore it.
        viewBg.setVisibility(View.VISIBLE);
        viewBg.setAlpha(0.5f);
        //监听PopupWindow消失事件
        window.setOnDismissListener(() -> {
            upDown.setImageResource(R.mipmap.icon_up);
            viewBg.setVisibility(View.GONE);
            viewBg.setAlpha(1f);
        });
        viewBg.setOnClickListener(v -> {
            window.dismiss();
            upDown.setImageResource(R.mipmap.icon_up);
            viewBg.setVisibility(View.GONE);
        });
        //获取指定条目并进行相关操作
        sortAdapter.setOnItemClickListener(new CommoditySortAdapter.OnItemClickListener() {
            @Override
            public void onTextClick(int position) {
                // Top-level pick: store its id, show its name, re-run the current search text on
                // the visible page, then dismiss, which resets the arrow and overlay through the
                // dismiss listener.
                String class_name = sortData.get(position).getClass_name();
                searchClassID = sortData.get(position).getId();
                spFlName.setText(class_name);
                int pos = viewPager.getCurrentItem();
                SearchInterface filter = (SearchInterface) mFragment.get(pos);
                filter.onSpNameSearch(spSearch.getText().toString().trim(), searchClassID);

                window.dismiss();
            }

            @Override
            public void onChildTextClick(int fatherPos, int childPos) {
                // Same as a top-level pick, but for a sub-category, found first by parent position
                // and then by child position within getChilds.
                String class_name = sortData.get(fatherPos).getChilds().get(childPos).getClass_name();
                searchClassID = sortData.get(fatherPos).getChilds().get(childPos).getId();
                spFlName.setText(class_name);
                int pos = viewPager.getCurrentItem();
                SearchInterface filter = (SearchInterface) mFragment.get(pos);
                filter.onSpNameSearch(spSearch.getText().toString().trim(), searchClassID);
                window.dismiss();
            }
        });
    }

}
