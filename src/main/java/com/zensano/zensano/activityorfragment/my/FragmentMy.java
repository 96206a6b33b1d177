/*
 * Shows the user's account page: the unit name, main account and avatar from stored values, a
 * banner image from the network, and a row of tabs whose pages come from a per-role navigation
 * request. Views are bound in onViewCreated, which also fetches the banner once, while every
 * onResume refreshes the header, empties the tab lists and reloads the navigation, so the tabs are
 * rebuilt each time the fragment returns to the foreground. The page and title lists are parallel
 * and shared with the pager adapter. Taps on the menu rows funnel into onViewClicked, which starts
 * an activity or opens the call dialog.
 */
package com.zensano.zensano.activityorfragment.my;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoFragment;
import com.zensano.zensano.activityorfragment.business.kd.ly.LyActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.BannerBean;
import com.zensano.zensano.bean.NavByRoleBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.GlideUtil;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;
import com.zensano.zensano.utils.imageutil.SelectDialog;
import com.zensano.zensano.view.CustomViewPager;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;
import liufan.dev.view.common.imageview.RoundedImageView;

import okhttp3.Call;

@InjectLayout(R.layout.activity_fragment_my)
public class FragmentMy extends BaseTwoFragment {
    @Bind(R.id.outbgn)
    TextView outbgn;
    @Bind(R.id.roundImageView)
    RoundedImageView roundImageView;
    @Bind(R.id.myName)
    TextView myName;
    @Bind(R.id.account)
    TextView account;
    @Bind(R.id.Subaccount)
    LinearLayout Subaccount;
    @Bind(R.id.textView)
    TextView textView;
    @Bind(R.id.diary)
    LinearLayout diary;
    @Bind(R.id.personaldata)
    LinearLayout personaldata;
    @Bind(R.id.seting)
    LinearLayout seting;
    @Bind(R.id.phone)
    LinearLayout phone;
    @Bind(R.id.proposal)
    LinearLayout proposal;
    @Bind(R.id.TabLayout)
    TabLayout TabLayout;
    @Bind(R.id.Viewpager)
    CustomViewPager Viewpager;
    @Bind(R.id.ll_fenlian_gone)
    LinearLayout llFenlianGone;
    @Bind(R.id.iv_bg)
    ImageView iv_bg;
    /**
     * Parallel lists filled together in onResponseOK: mFragment.get(i) is the page whose tab label
     * is mTitle.get(i). The adapter stores a reference to this same mFragment list, so clearing it
     * here also changes what the adapter reports.
     */
    List<Fragment> mFragment = new ArrayList<>();
    List<String> mTitle = new ArrayList<>();
    private MViewAdapter mViewAdapter;
    /**
     * Replaced wholesale by each navigation response; the clear in onResume only empties the
     * previous list.
     */
    private List<NavByRoleBean.DataBean> data = new ArrayList<>();
    private String type;
    private String DataImg;

    @Override
    public void lazyinitData() {

    }

    /**
     * Runs after onViewCreated, so the bound views are ready for initView. Clearing both lists and
     * then notifying the adapter drops the pager to zero pages before loadData asks for the new
     * set; without the clear, every resume would append another copy of each tab.
     */
    @Override
    public void onResume() {
        super.onResume();
        initView();
        if (data != null && data.size() > 0) {
            data.clear();
        }
        if (mTitle.size() > 0) {
            mTitle.clear();
        }
        if (mFragment.size() > 0) {
            mFragment.clear();
        }
        if (mViewAdapter != null) {
            mViewAdapter.notifyDataSetChanged();
        }
        loadData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding here makes sure the fields exist before the first onResume reaches initView;
        // onDestroyView undoes this binding.
        ButterKnife.bind(this, getView());
        getBanner();
    }

    private void initView() {
        myName.setText("单位:" + SPUtils.getString(c, "partnerName"));
        account.setText("主账号:" + SPUtils.getString(c, "clientAccount"));
        //获取登录存储身份信息
        type = SPUtils.getString(getActivity(), "type");
        //头像
        DataImg = SPUtils.getString(getActivity(), "img");
        // The avatar is loaded as a bitmap with no fade animation; ic_default_image shows while
        // the request runs and mydl_img_bg replaces it if loading fails.
        Glide.with(this)
                .load(DataImg)
                .asBitmap()
                .dontAnimate()
                .dontTransform()
                .centerCrop()
                .placeholder(R.mipmap.ic_default_image)
                .error(R.mipmap.mydl_img_bg)
                .into(roundImageView);
        // Accounts whose stored type is techService or supplier get llFenlianGone hidden; every
        // other type shows it.
        if (type.equals("techService") || type.equals("supplier")) {
            llFenlianGone.setVisibility(View.GONE);
        } else {
            llFenlianGone.setVisibility(View.VISIBLE);
        }
    }

    private void loadData() {
        getNavByRole();
    }

    /**
     * Requests the tab list with the stored Cookie and no progress indicator; the callbacks either
     * build the pager or hide it.
     */
    public void getNavByRole() {
        AppNet.getNavByRole(getActivity(),
                SPUtils.getString(getActivity(), "Cookie"),
                new AppGsonCallback<NavByRoleBean>(new RequestModel(getActivity()).setShowProgress(false)) {
                    @Override
                    public void onResponseOK(NavByRoleBean response, int id) {
                        super.onResponseOK(response, id);
                        // Returns early when the reply arrives after onDestroyView has nulled the
                        // bound fields.
                        if (Viewpager == null) {
                            return;
                        }
                        data = response.getData();
                        if (data != null && data.size() > 0) {
                            TabLayout.setVisibility(View.VISIBLE);
                            Viewpager.setVisibility(View.VISIBLE);
                            // Each entry becomes one page, built from its code turned into a
                            // string and titled with its name; three entries give three tabs in
                            // response order.
                            for (NavByRoleBean.DataBean bean : data) {
                                mFragment.add(OrderFragment.getInstance(bean.getCode() + ""));
                                mTitle.add(bean.getName());
                            }
                            TabLayout.setTabMode(android.support.design.widget.TabLayout.MODE_FIXED);
                            // A new adapter is built on each successful load over the same
                            // mFragment list, and setupWithViewPager runs after setAdapter so the
                            // tab row reads the new page titles.
                            mViewAdapter = new MViewAdapter(getChildFragmentManager(), mFragment);
                            Viewpager.setAdapter(mViewAdapter);
                            TabLayout.setupWithViewPager(Viewpager);
                            Viewpager.setCurrentItem(0);
                            // Keeps every page except the current one alive off screen: with four
                            // tabs the limit is three, so switching tabs does not recreate a page.
                            Viewpager.setOffscreenPageLimit(data.size() - 1);
                            TabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                            Viewpager.setScanScroll(false);
                        } else {
                            // An empty or null list hides both the tab row and the pager rather
                            // than showing an empty strip.
                            TabLayout.setVisibility(View.GONE);
                            Viewpager.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                    }

                    // Non-success replies show their text in a short toast; a null response shows
                    // nothing.
                    @Override
                    public void onResponseOtherCase(NavByRoleBean response, int id) {
                        super.onResponseOtherCase(response, id);
                        if (response != null) {
                            ToastUtils.s(response.getText());
                        }
                    }
                });
    }

    /**
     * The binder registers the same ids, and the switch chooses the action from the clicked view's
     * id; most cases open the matching screen through startIntent.
     */
    @OnClick({R.id.outbgn, R.id.roundImageView, R.id.Subaccount, R.id.diary, R.id.personaldata, R.id.seting, R.id.phone, R.id.proposal, R.id.zl, R.id.ll_hg, R.id.ceshi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.outbgn:
                break;
            case R.id.Subaccount://子账户信息
                startIntent(SubaccountManagementActivity.class);
                break;
            case R.id.diary://对账日志
                startIntent(AccountDiaryActivity.class);
                break;
            case R.id.personaldata://个人资料
                startIntent(PersonalDataActivity.class);
                break;
            case R.id.seting:
                startIntent(MySetingActivity.class);
                break;
            case R.id.phone://手机硬件码
                startIntent(HandsetHardwareActivity.class);
                break;
            case R.id.proposal://意见反馈
                startIntent(SuggestionFeedbackActivity.class);
                break;
            case R.id.zl:
                startIntent(ZlActivity.class);
                break;
            case R.id.ll_hg:
                //电话号码
                showCallDialog();
                break;
            case R.id.ceshi:
                startIntent(LyActivity.class);
                break;
        }
    }

    /**
     * Builds a two-entry list with the number first and the call label second. Only a tap on
     * position 1 dials, and position - 1 = 0 selects the number; a tap on the number row itself
     * does nothing.
     */
    private void showCallDialog() {
        final List<String> names = new ArrayList<>();
        names.add("400-6723268");
        names.add("呼叫");
        showDialog((parent, view, position, id) -> {
            switch (position) {
                case 1:
                    testCallPhone(names.get(position - 1));
                    break;
            }
        }, names);
    }

    /**
     * Shows the selection dialog straight away with the transparent frame style and returns it,
     * though showCallDialog ignores the returned dialog.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(getActivity(), R.style.transparentFrameWindowStyle,
                listener, names, true);
        dialog.show();
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the bound fields here is what the null checks in both network callbacks rely on
        // to skip replies that arrive after the view is gone.
        ButterKnife.unbind(this);
    }

    /**
     * 获取banner图
     */
    private void getBanner() {
        // Runs once per created view, unlike the navigation request that repeats on every resume.
        String Cookie = SPUtils.getString(getActivity(), "Cookie");
        AppNet.getBanner(getActivity(), Cookie, "2", new AppGsonCallback<BannerBean>(new RequestModel(getActivity())) {
            @Override
            public void onResponseOK(BannerBean response, int id) {
                super.onResponseOK(response, id);
                if (iv_bg == null) {
                    return;
                }
                List<String> banner_img = response.getData().getBanner_img();
                // Only the first banner URL is displayed; an empty or null list falls back to the
                // bundled bg image, and so does any non-success reply below.
                if (banner_img != null && banner_img.size() > 0) {
                    GlideUtil.loadImgBanner(iv_bg, banner_img.get(0));
                } else {
                    iv_bg.setImageResource(R.mipmap.bg);
                }
            }

            @Override
            public void onResponseOtherCase(BannerBean response, int id) {
                super.onResponseOtherCase(response, id);
                if (iv_bg == null) {
                    return;
                }
                iv_bg.setImageResource(R.mipmap.bg);
            }

            // Network errors are only logged, so iv_bg keeps whatever image the layout gave it.
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.d("OkHttpRequest", e.toString());
            }
        });
    }

    /**
     * Image loader for the banner library; path must be a String URL, because the cast throws
     * ClassCastException for any other type.
     */
    private class MyLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Glide 加载图片简单用法
            GlideUtil.loadImgBanner(imageView, (String) path);
        }
    }

    /**
     * Pager adapter backed by the list it is given, here the fragment's own mFragment, while
     * titles come from the outer mTitle; the two lists must keep the same length and order.
     */
    class MViewAdapter extends FragmentPagerAdapter {
        List<Fragment> mFragment;//fragment集合

        public MViewAdapter(FragmentManager fm, List<Fragment> mFragment) {
            super(fm);
            this.mFragment = mFragment;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragment.get(position);
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return mFragment == null ? 0 : mFragment.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return mTitle.get(position);
        }


    }
}
