/*
 * Builds the business menu screen. After binding, initView reads the stored account type and
 * sub-type, shows only the menu sections that combination allows, and requests banner images;
 * getShopNewsList then fills the scrolling news marquee. Every menu tap lands in onViewClicked,
 * which opens a screen chosen by the tapped id, sometimes with an extra. Both network callbacks
 * may run after the view is destroyed, so they check bound fields for null, which onDestroyView's
 * unbind produces. A news response handled by onResponseOtherCase clears stored login values and
 * sends the user to EnterpriseLoginActivity.
 */
package com.zensano.zensano.activityorfragment.business;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoFragment;
import com.zensano.zensano.activityorfragment.business.action.ActionActivity;
import com.zensano.zensano.activityorfragment.business.bzkc.BzkcActivity;
import com.zensano.zensano.activityorfragment.business.contract.ContractManagementActivity;
import com.zensano.zensano.activityorfragment.business.ddcx.DdcxActivity;
import com.zensano.zensano.activityorfragment.business.dldjs.WdDldjsActivity;
import com.zensano.zensano.activityorfragment.business.fcrw.FcrwActivity;
import com.zensano.zensano.activityorfragment.business.hydjj.HydjjActivity;
import com.zensano.zensano.activityorfragment.business.hydjs.HydjsActivity;
import com.zensano.zensano.activityorfragment.business.hydqs.HydqsActivity;
import com.zensano.zensano.activityorfragment.business.jcsb.JcsbActivity;
import com.zensano.zensano.activityorfragment.business.kd.TdActivity;
import com.zensano.zensano.activityorfragment.business.outreport.OutReportActivity;
import com.zensano.zensano.activityorfragment.business.pzzc.PzzcActivity;
import com.zensano.zensano.activityorfragment.business.rate.RateItemActivtiy;
import com.zensano.zensano.activityorfragment.business.sdrw.SdrwActivity;
import com.zensano.zensano.activityorfragment.business.settlement.SettlementItemActivity;
import com.zensano.zensano.activityorfragment.business.supplier.commodity.CommodityActivity;
import com.zensano.zensano.activityorfragment.business.supplier.purchase.PurchaseOrderActivity;
import com.zensano.zensano.activityorfragment.business.wlbb.CxbbActivity;
import com.zensano.zensano.activityorfragment.business.wldls.dldjs.DldjsActivity;
import com.zensano.zensano.activityorfragment.business.wldls.dlsjj.DldjjActivity;
import com.zensano.zensano.activityorfragment.business.wlgz.WlgzActivity;
import com.zensano.zensano.activityorfragment.business.ycsb.AbnormallyReportActivity;
import com.zensano.zensano.activityorfragment.business.ydlb.YdlbActivity;
import com.zensano.zensano.activityorfragment.business.yjts.YjtsActivity;
import com.zensano.zensano.activityorfragment.business.yyxd.YyxdActivity;
import com.zensano.zensano.activityorfragment.enterprise.EnterpriseLoginActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.AutoVerticalViewDataData;
import com.zensano.zensano.bean.BannerBean;
import com.zensano.zensano.bean.BusinessBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.GlideUtil;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.view.AutoVerticalViewView;
import com.zensano.zensano.view.GradationScrollView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;
import okhttp3.Call;

@InjectLayout(R.layout.fragment_business_carrier)
public class BusinessCarrierFragment extends BaseTwoFragment {

    /**
     * This is the account type read from preferences in initView, and onViewClicked passes it as
     * the "rate" extra; it stays null until initView has run.
     */
    private String type;
    /**
     * Holds the item list from the latest news response, replaced on each response; it can be null
     * when the response carries no list.
     */
    List<BusinessBean.DataBean> data;
    /**
     * Scrolls the news rows; it is filled from data3 in the news callback, and any row tap opens
     * FragmentBusiness.
     */
    @Bind(R.id.homeViewFlipper)
    AutoVerticalViewView homeMarquee;
    @Bind(R.id.ll_work)
    LinearLayout llWork;
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.image)
    ImageView imageView;
    @Bind(R.id.ll_zyc)
    LinearLayout llZyc;
    @Bind(R.id.ll_kh)
    LinearLayout llKh;
    @Bind(R.id.ll_cys)
    LinearLayout llCys;
    @Bind(R.id.ll_cys_allacount)
    LinearLayout llCysAllAcount;
    @Bind(R.id.ll_cys_driver_account)
    LinearLayout llCysDriverAcount;
    @Bind(R.id.ll_wldls_allacount)
    LinearLayout llWldlsAllAcount;
    @Bind(R.id.ll_wldls_driver_account)
    LinearLayout llWldlsDriverAcount;
    @Bind(R.id.ll_gys)
    LinearLayout llGys;
    @Bind(R.id.ll_wldls_bf)
    LinearLayout llWldlsBf;
    @Bind(R.id.ll_wldls)
    LinearLayout llWldls;
    @Bind(R.id.ll_pzzc)
    LinearLayout llPzzc;
    @Bind(R.id.ll_wd_wlbb)
    LinearLayout wdWlbb;
    @Bind(R.id.ll_cys_sd)
    LinearLayout llCysSd;
    @Bind(R.id.ll_wlc_kd)
    LinearLayout llWlcKd;
    @Bind(R.id.ll_kd_wldls_driver)
    LinearLayout llKdWldlsDriver;
    /**
     * Only the techService branch of initView shows ll4; every other matched branch hides it.
     */
    @Bind(R.id.ll4)
    LinearLayout ll4;
    @Bind(R.id.scrollView)
    GradationScrollView scrollView;
    /**
     * Visibility is decided twice: initView sets it by account type, then the news response sets
     * GONE for an empty or null list and VISIBLE otherwise, overriding the first choice.
     */
    @Bind(R.id.ll_fenlian_gone)
    LinearLayout llFenlianGone;


    @Override
    public void lazyinitData() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds again on the root view that onCreateView already bound, so the fields point at the
        // same views. This must come before initView, which dereferences the bound layouts.
        ButterKnife.bind(this, getView());
        initView();
        // The news request is sent after initView has already sent the banner request. The two
        // responses may arrive in either order; they touch different views except that both need
        // the fragment to be attached.
        getShopNewsList();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Runs a chain of type checks that set each section's visibility; a type matching none of them
     * changes nothing and leaves the layout's own visibility in place. Example: type "carrier"
     * with sub-type "bigDriver" shows llCys, llCysSd and llCysDriverAcount, and hides
     * llCysAllAcount, llWlcKd and every other section.
     */
    private void initView() {
        // Both stored strings are compared by calling equals on them, so this needs SPUtils to
        // return non-null values. typeDC is read only in the carrier, own-logistics and
        // networkAgent branches.
        type = SPUtils.getString(getActivity(),"type");

        String typeDC = SPUtils.getString(getActivity(),"type_dc");
        // Logs the sub-type under the same tag the banner error handler uses.
        Log.d("OkHttpRequest",typeDC+"-------");
        // bigCustomer and franchiser share one layout: only the customer section llKh and the news
        // block are shown.
        if (type.equals("bigCustomer") || type.equals("franchiser")) {
            llCys.setVisibility(View.GONE);
            llZyc.setVisibility(View.GONE);
            llGys.setVisibility(View.GONE);
            llKh.setVisibility(View.VISIBLE);
            ll4.setVisibility(View.GONE);
            llWldls.setVisibility(View.GONE);
            llFenlianGone.setVisibility(View.VISIBLE);
        } else if (type.equals("carrier")) {
            // For carriers, the sub-types driver and bigDriver get the driver account block and
            // any other sub-type gets the full account block; llWlcKd stays hidden either way.
            if (typeDC.equals("driver")||typeDC.equals("bigDriver")){
                llCysAllAcount.setVisibility(View.GONE);
                llCysDriverAcount.setVisibility(View.VISIBLE);
                llWlcKd.setVisibility(View.GONE);
            }else {
                llCysAllAcount.setVisibility(View.VISIBLE);
                llCysDriverAcount.setVisibility(View.GONE);
                llWlcKd.setVisibility(View.GONE);
            }
            llCys.setVisibility(View.VISIBLE);
            llCysSd.setVisibility(View.VISIBLE);
            llZyc.setVisibility(View.GONE);
            llKh.setVisibility(View.GONE);
            llGys.setVisibility(View.GONE);
            ll4.setVisibility(View.GONE);
            llFenlianGone.setVisibility(View.VISIBLE);
            llWldls.setVisibility(View.GONE);
        } else if (type.equals("ownLogistCenter") || type.equals("ownLogistArea")) {
            // Own-logistics types split on the same driver sub-types as carriers, but the driver
            // case shows llWlcKd and hides llCysSd, which the carrier branch does the opposite
            // way.
            if (typeDC.equals("driver")||typeDC.equals("bigDriver")){
                // drivers of an own logistics company get the carrier driver menu
                llCysAllAcount.setVisibility(View.GONE);
                llCysDriverAcount.setVisibility(View.VISIBLE);
                llWlcKd.setVisibility(View.VISIBLE);
                llCys.setVisibility(View.VISIBLE);
                llZyc.setVisibility(View.GONE);
                llKh.setVisibility(View.GONE);
                llGys.setVisibility(View.GONE);
                ll4.setVisibility(View.GONE);
                llFenlianGone.setVisibility(View.VISIBLE);
                llWldls.setVisibility(View.GONE);
                llCysSd.setVisibility(View.GONE);
            }else {
                // Non-driver own-logistics users get llZyc, llPzzc and wdWlbb instead of the
                // carrier section.
                llCys.setVisibility(View.GONE);
                llZyc.setVisibility(View.VISIBLE);
                llKh.setVisibility(View.GONE);
                ll4.setVisibility(View.GONE);
                llWldls.setVisibility(View.GONE);
                llGys.setVisibility(View.GONE);
                llFenlianGone.setVisibility(View.VISIBLE);
                llPzzc.setVisibility(View.VISIBLE);
                wdWlbb.setVisibility(View.VISIBLE);
                // wdWlbb stays visible only for partnerManager, service or operatingOfficer.
                // Example: sub-type "service" keeps it, while any other sub-type turns it
                // INVISIBLE, which still reserves its space in the row.
                if (!(typeDC.equals("partnerManager")||typeDC.equals("service")||typeDC.equals("operatingOfficer"))){
                    wdWlbb.setVisibility(View.INVISIBLE);
                }
            }
        } else if (type.equals("techService")) {
            // techService sees only ll4 and hides the news block, though a non-empty news response
            // later makes it visible again.
            llCys.setVisibility(View.GONE);
            llZyc.setVisibility(View.GONE);
            llWldls.setVisibility(View.GONE);
            llKh.setVisibility(View.GONE);
            llGys.setVisibility(View.GONE);
            ll4.setVisibility(View.VISIBLE);
            llFenlianGone.setVisibility(View.GONE);
        } else if (type.equals("supplier")) {
            // supplier shows llGys only; this branch leaves llWldls at whatever visibility the
            // layout gave it.
            llCys.setVisibility(View.GONE);
            llZyc.setVisibility(View.GONE);
            llKh.setVisibility(View.GONE);
            llGys.setVisibility(View.VISIBLE);
            ll4.setVisibility(View.GONE);
            llFenlianGone.setVisibility(View.GONE);
        } else if (type.equals("networkAgent")) {
            // networkAgent shows the llWldls section. Drivers get the driver account block without
            // llWldlsBf, others get the full block with llWldlsBf, and llKdWldlsDriver is hidden
            // in both cases.
            llCys.setVisibility(View.GONE);
            llZyc.setVisibility(View.GONE);
            llKh.setVisibility(View.GONE);
            ll4.setVisibility(View.GONE);
            llWldls.setVisibility(View.VISIBLE);
            llGys.setVisibility(View.GONE);
            llFenlianGone.setVisibility(View.VISIBLE);
            if (typeDC.equals("driver")||typeDC.equals("bigDriver")){
                llWldlsAllAcount.setVisibility(View.GONE);
                llWldlsDriverAcount.setVisibility(View.VISIBLE);
                llKdWldlsDriver.setVisibility(View.GONE);
                llWldlsBf.setVisibility(View.GONE);
            }else {
                llWldlsAllAcount.setVisibility(View.VISIBLE);
                llWldlsDriverAcount.setVisibility(View.GONE);
                llKdWldlsDriver.setVisibility(View.GONE);
                llWldlsBf.setVisibility(View.VISIBLE);
            }
        }
        // The banner request is sent for every type, including types that matched no branch.
        getBanner();
    }

    /**
     * Asks the server for news items and turns each item into a marquee row. A response handled by
     * onResponseOtherCase logs the user out instead.
     */
    public void getShopNewsList() {
        // Clears the rows at call time, so a repeat call does not show old rows again; rows are
        // only added inside the response.
        data3.clear();
        AppNet.getShopNewsList(getActivity(), "1", "20", SPUtils.getString(getActivity(), "Cookie"), new AppGsonCallback<BusinessBean>(new RequestModel(getActivity()).setShowProgress(false)) {
            @Override
            public void onResponseOK(BusinessBean response, int id) {
                super.onResponseOK(response, id);
                // Fields become null after onDestroyView's unbind, so returning here keeps a late
                // response from touching destroyed views.
                if (llFenlianGone == null || homeMarquee == null) {
                    return;
                }
                data = response.getData();
                // Example: a response with zero items hides the news block, even for types whose
                // initView branch showed it.
                if (data == null || data.size() == 0) {
                    llFenlianGone.setVisibility(View.GONE);
                } else {
                    llFenlianGone.setVisibility(View.VISIBLE);
                }
                if (data != null) {
                    // Each item becomes one row built from its nav name and title, with an empty
                    // third value.
                    for (BusinessBean.DataBean itemsBean : data) {
                        data3.add(new AutoVerticalViewDataData(itemsBean.getNav_name(), itemsBean.getTitle(), ""));
                    }
                }
                // With a null list, setViews is not called and the marquee keeps whatever it
                // showed before.
                if (data != null && data3 != null) {
                    homeMarquee.setViews(data3);
                    homeMarquee.setOnItemClickListener(new AutoVerticalViewView.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // The tapped position is ignored; every row opens the same
                            // FragmentBusiness screen.
                            startIntent(FragmentBusiness.class);
                        }
                    });
                }
            }

            @Override
            public void onResponseOtherCase(BusinessBean response, int id) {
                // Acts only when a response body exists and the fragment is still attached, since
                // every step below needs getActivity().
                super.onResponseOtherCase(response, id);
                if (response != null && getActivity() != null) {
                    // Blanks the stored id, login name tip, Cookie and latitude, and sets
                    // "isupgps" to false, so the next request sends no Cookie.
                    SPUtils.put(getActivity(), "id", "");
                    SPUtils.put(getActivity(), "loginnametip", "");
                    SPUtils.put(getActivity(), "Cookie", "");
                    SPUtils.put(getActivity(), "getLatitude", "");
                    SPUtils.put(c, "isupgps", false);
                    // Opens the login screen, then finishes the host activity so the back button
                    // cannot return to this menu.
                    startIntent(EnterpriseLoginActivity.class);
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Is final, so one list instance survives repeated calls and only its contents change.
     * Although it is declared after getShopNewsList, field initialization at construction makes it
     * ready before onViewCreated calls that method.
     */
    final List<AutoVerticalViewDataData> data3 = new ArrayList<>();

    /**
     * Lists the same ids the binder gives listeners to; each tap reaches this method through the
     * debouncing listener, carrying the tapped view.
     */
    @OnClick({R.id.ll_work, R.id.tjbb_cys, R.id.ydlb_wldls, R.id.ddcx_zyc, R.id.hydqs_zyc, R.id.sdrw_cys, R.id.wlbb_wlc, R.id.ddcx_kh, R.id.wlgz_cys, R.id.hydjj_wldls, R.id.yyxd_zys, R.id.jcsb_cys_driver, R.id.ycsb_zyc, R.id.wlgz_kh, R.id.yyjd_wldls, R.id.yyjd_cys, R.id.hydjj_zyc, R.id.hydjs_wldls, R.id.hydjs_cys, R.id.wlbb_bzkc, R.id.wlgz_wldls, R.id.wlgz_zyc, R.id.wldls_dldjs, R.id.fcrw_cys, R.id.kd_cys, R.id.ydlb_wlc, R.id.xdhb_zyc, R.id.tjbb_kh, R.id.hydqs_kh, R.id.kjcx_zyc, R.id.ycsb_cys, R.id.wldls_dljcsb, R.id.pzzc_wlc, R.id.ydlb_cys, R.id.ycsb_wldls, R.id.kjcx_cys_driver, R.id.ycsb_kh, R.id.kjcx_kh, R.id.yjts_zyc, R.id.wldls_hydjj, R.id.jsdzd_cys, R.id.kd_wldls, R.id.yfjs_wldls, R.id.jcsb_wldls_driver, R.id.spgl_gys, R.id.ll_wd_dldjs,R.id.tjbb_wldls,R.id.cgddgl_gys,R.id.kd_wlc, R.id.tjbb_cys_driver,R.id.tjbb_zyc,R.id.tjbb_wldls_driver,R.id.spgl_cgd_mx,R.id.htgl_zyc})
    public void onViewClicked(View view) {
        // Picks the screen by id. Several ids share a target: the three wlgz entries open
        // WlgzActivity and the four ycsb entries open AbnormallyReportActivity. An id with no case
        // does nothing.
        switch (view.getId()) {
            case R.id.ll_work:
                startIntent(OutReportActivity.class);
                break;

            case R.id.ddcx_zyc:
                startIntent(DdcxActivity.class);
                break;
            case R.id.hydqs_zyc:
                startIntent(HydqsActivity.class);
                break;

            case R.id.sdrw_cys:
                startIntent(SdrwActivity.class);
                break;
            case R.id.wlbb_wlc:
                startIntent(CxbbActivity.class);
                break;
            case R.id.ddcx_kh:
                startIntent(DdcxActivity.class);
                break;
            case R.id.hydjj_wldls:
                startIntent(HydjjActivity.class);
                break;
            case R.id.yyxd_zys:
                startIntent(YyxdActivity.class);
                break;
            case R.id.pzzc_wlc:
                startIntent(PzzcActivity.class);
                break;
            case R.id.ycsb_zyc:
                startIntent(AbnormallyReportActivity.class);
                break;
            case R.id.yyjd_wldls:
                startIntent(YyxdActivity.class);
                break;
            case R.id.yyjd_cys:
                startIntent(YyxdActivity.class);
                break;
            case R.id.hydjj_zyc:
                startIntent(HydjjActivity.class);
                break;
            case R.id.wlgz_zyc:
                startIntent(WlgzActivity.class);
                break;
            case R.id.hydjs_wldls:
                startIntent(HydjsActivity.class);
                break;
            case R.id.wlgz_cys:
                startIntent(WlgzActivity.class);
                break;
            case R.id.wlgz_kh:
                startIntent(WlgzActivity.class);
                break;
            case R.id.hydjs_cys:
                startIntent(HydjsActivity.class);
                break;
            case R.id.wlbb_bzkc:
                startIntent(BzkcActivity.class);
                break;
            case R.id.wlgz_wldls:
                startIntent(WlgzActivity.class);
                break;
            case R.id.wldls_dldjs:
                startIntent(DldjsActivity.class);
                break;
            case R.id.fcrw_cys:
                startIntent(FcrwActivity.class);
                break;
            case R.id.xdhb_zyc:
                startIntent(ActionActivity.class);
                break;
            case R.id.kd_cys:
                startIntent(TdActivity.class);
                break;
            case R.id.ydlb_wlc:
                startIntent(YdlbActivity.class);
                break;
            case R.id.ydlb_wldls:
                startIntent(YdlbActivity.class);
                break;
            case R.id.tjbb_kh:
                // All six tjbb entries pass the stored type as the "rate" extra. Example: a
                // carrier account opens RateItemActivtiy with rate = "carrier".
                startIntent(RateItemActivtiy.class, "rate", type);
                break;
            case R.id.hydqs_kh:
                startIntent(HydqsActivity.class);
                break;
            case R.id.kjcx_zyc:
                // The three kjcx entries all open StatisticalReportActivity with no extras.
                startIntent(StatisticalReportActivity.class);
                break;
            case R.id.tjbb_cys:
                startIntent(RateItemActivtiy.class, "rate", type);
                break;
            case R.id.ycsb_cys:
                startIntent(AbnormallyReportActivity.class);
                break;
            case R.id.wldls_dljcsb:
                // wldls_dljcsb passes flag 2 to JcsbActivity, while the two driver entries below
                // pass 0 to the same screen.
                startIntent(JcsbActivity.class, "flag", 2);
                break;
            case R.id.ydlb_cys:
                startIntent(YdlbActivity.class);
                break;
            case R.id.ycsb_wldls:
                startIntent(AbnormallyReportActivity.class);
                break;
            case R.id.kjcx_cys_driver:
                startIntent(StatisticalReportActivity.class);
                break;
            case R.id.ycsb_kh:
                startIntent(AbnormallyReportActivity.class);
                break;
            case R.id.tjbb_wldls:
                startIntent(RateItemActivtiy.class, "rate", type);
                break;
            case R.id.kjcx_kh:
                startIntent(StatisticalReportActivity.class);
                break;
            case R.id.yjts_zyc:
                startIntent(YjtsActivity.class);
                break;
            case R.id.wldls_hydjj:
                startIntent(DldjjActivity.class);
                break;
            case R.id.jsdzd_cys:
                startIntent(SettlementItemActivity.class);
                break;
            case R.id.yfjs_wldls:
                startIntent(SettlementItemActivity.class);
                break;
            case R.id.jcsb_cys_driver:
                startIntent(JcsbActivity.class, "flag", 0);
                break;
            case R.id.spgl_gys:
                startIntent(CommodityActivity.class);
                break;
            case R.id.cgddgl_gys:
                // The "flag" extra decides which purchase view opens: "cgd" here and "cgdmx" for
                // spgl_cgd_mx.
                startIntent(PurchaseOrderActivity.class,"flag","cgd");
                break;
            case R.id.spgl_cgd_mx:
                startIntent(PurchaseOrderActivity.class,"flag","cgdmx");
                break;
            case R.id.ll_wd_dldjs:
                startIntent(WdDldjsActivity.class);
                break;
            case R.id.tjbb_wldls_driver:
                startIntent(RateItemActivtiy.class, "rate", type);
                break;
            case R.id.jcsb_wldls_driver:
                startIntent(JcsbActivity.class, "flag", 0);
                break;
            case R.id.tjbb_zyc:
                startIntent(RateItemActivtiy.class, "rate", type);
                break;
            case R.id.kd_wlc:
                startIntent(TdActivity.class);
                break;
            case R.id.tjbb_cys_driver:
                startIntent(RateItemActivtiy.class, "rate", type);
                break;
            case R.id.htgl_zyc:
                startIntent(ContractManagementActivity.class);
                break;
            case R.id.kd_wldls:
                startIntent(TdActivity.class);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // unbind runs after the base class's own teardown and nulls every bound field; the network
        // callbacks' null checks depend on this.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base class supplies the root view; binding it here makes the fields usable as soon
        // as onCreateView returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Fetches banner image addresses and sets up the auto-playing banner. If onResponseOtherCase
     * runs instead, the banner is swapped for the static image; errors are only logged.
     */
    private void getBanner() {
        AppNet.getBanner(getActivity(), SPUtils.getString(getActivity(), "Cookie"), "1", new AppGsonCallback<BannerBean>(new RequestModel(getActivity())) {
            @Override
            public void onResponseOK(BannerBean response, int id) {
                super.onResponseOK(response, id);
                if (banner == null) {
                    return;
                }
                List<String> list_title = new ArrayList<>();
                // Requires both the response's data object and its image list to be non-null,
                // since both are dereferenced directly.
                List<String> data = response.getData().getBanner_img();
                // Adds one empty title per image so titles and images have equal counts. Example:
                // three images give the titles "", "", "".
                for (int i = 0; i < data.size(); i++) {
                    list_title.add("");
                }
                banner.setBannerStyle(-1);
                banner.setImageLoader(new MyLoader());
                banner.setBannerTitles(list_title);
                banner.setBannerAnimation(Transformer.Default);
                // Pages advance every 3000 ms while auto play is on.
                banner.setDelayTime(3000);
                banner.isAutoPlay(true);
                banner.setIndicatorGravity(6);
                // Every setting above has to be applied before start(), which begins display. The
                // image list holds strings, which MyLoader relies on.
                banner.setImages(data)
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                // banner clicks are ignored
                            }
                        })
                        .start();
            }

            @Override
            public void onResponseOtherCase(BannerBean response, int id) {
                // A destroyed view leaves both fields null, so the swap is skipped then; otherwise
                // the banner is removed from layout and the static image takes its place.
                super.onResponseOtherCase(response, id);
                if (banner == null || imageView == null) {
                    return;
                }
                banner.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Only logs the exception; the banner and the static image keep their current
                // visibility.
                super.onError(call, e, id);
                Log.d("OkHttpRequest",e.toString());
            }
        });
    }

    /**
     * Is a non-static inner class, so each loader holds a reference to the fragment; a new one is
     * made for every banner response.
     */
    class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // The cast works because setImages was given a List of String, so each path arrives as
            // a String.
            GlideUtil.loadImgBanner(imageView, ((String) path));
        }
    }
}
