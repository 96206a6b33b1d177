/*
 * Shows a summary of counts and amounts for one period. getInstance stores a CbsyBean.DataBean in
 * the arguments under "info", and ButterKnife binds the layout's TextViews. The first time this
 * lazy fragment becomes visible, initData reads the bean back and setData writes each value into
 * its TextView. A tap on one of ten rows reaches onViewClicked, which turns the bean's count_type
 * label into a period code and opens CbsySearchActivity with a flag naming the row. dataBean is
 * the shared state, so clicks depend on initData having already run.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.cbsy;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseLazyFragment;

/**
 * Relies on BaseLazyFragment for the layout hook, visibility callbacks, the isFirst flag and
 * startIntent.
 */
public class CbsyzoFragment extends BaseLazyFragment {


    @Bind(R.id.zps)
    TextView orderCount;
    @Bind(R.id.zjs)
    TextView totalPackingQuantity;
    @Bind(R.id.zzl)
    TextView totalWeight;
    @Bind(R.id.ztj)
    TextView totalVolume;
    @Bind(R.id.zfc)
    TextView truckCount;
    @Bind(R.id.zyf)
    TextView freightAmount;
    @Bind(R.id.xf)
    TextView consignerSpotPayAmount;
    @Bind(R.id.df)
    TextView consigneeArrivePayAmount;
    @Bind(R.id.yj)
    TextView consignerMoonClearAmount;
    @Bind(R.id.dq)
    TextView consigneeMoonClearAmount;
    @Bind(R.id.hdf)
    TextView consignerReceiptPayAmount;
    @Bind(R.id.dsk)
    TextView collectionOnDelivery;
    @Bind(R.id.yongj)
    TextView commission;
    @Bind(R.id.ywf)
    TextView businessCommission;
    @Bind(R.id.sjzc)
    TextView payableAmount;
    @Bind(R.id.zdzc)
    TextView totalAgentPayableAmount;
    @Bind(R.id.zsr)
    TextView profit;
    @Bind(R.id.zcb)
    TextView cost;
    @Bind(R.id.mlr)
    TextView grossProfit;
    @Bind(R.id.mll)
    TextView grossInterestRate;
    @Bind(R.id.zxjsr)
    TextView cashIncome;
    @Bind(R.id.zxjzc)
    TextView cashCost;
    @Bind(R.id.lcxj)
    TextView cashStay;

    /**
     * Set by initData from the arguments; it stays null until the fragment first becomes visible,
     * and both setData and onViewClicked read it.
     */
    private CbsyBean.DataBean dataBean;


    @Override
    protected int getLayoutResource() {
        // This layout must hold all twenty-three display ids and the ten row containers.
        return R.layout.fragment_cbsyzb;
    }

    /**
     * Use this rather than the constructor so the bean travels in the arguments Bundle and is
     * there again when Android recreates the fragment.
     */
    public static CbsyzoFragment getInstance(CbsyBean.DataBean content) {
        CbsyzoFragment fragment = new CbsyzoFragment();
        Bundle bundle = new Bundle();
        // The key "info" must match the one initData reads.
        bundle.putSerializable("info",content);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible){
        if (isVisible) {
            initData();
        }
    }

    private void initData() {
        // Runs on every visible change, so dataBean is set even when setData is skipped below.
        dataBean = (CbsyBean.DataBean) getArguments().getSerializable("info");
        // setData runs only while isFirst is false and then sets it true, so the views are written
        // once and later visibility changes don't rewrite them.
        if (!isFirst) {
            setData();
            isFirst=true;
        }

    }

    private void setData() {
        // Each value becomes text through string concatenation: a number shows in Java's default
        // decimal form, and a null reference shows as the text null.
        orderCount.setText(dataBean.getOrder_count()+"");
        totalPackingQuantity.setText(dataBean.getTotal_packing_quantity()+"");
        totalWeight.setText(dataBean.getTotal_weight()+"");
        totalVolume.setText(dataBean.getTotal_volume()+"");
        truckCount.setText(dataBean.getTruck_count()+"");
        freightAmount.setText(dataBean.getFreight_amount()+"");
        consignerSpotPayAmount.setText(dataBean.getConsigner_spot_pay_amount()+"");
        consigneeArrivePayAmount.setText(dataBean.getConsignee_arrive_pay_amount()+"");
        consignerMoonClearAmount.setText(dataBean.getConsigner_moon_clear_amount()+"");
        consigneeMoonClearAmount.setText(dataBean.getConsignee_moon_clear_amount()+"");
        consignerReceiptPayAmount.setText(dataBean.getConsigner_receipt_pay_amount()+"");
        collectionOnDelivery.setText(dataBean.getCollection_on_delivery()+"");
        commission.setText(dataBean.getCommission()+"");
        businessCommission.setText(dataBean.getBusiness_commission()+"");
        payableAmount.setText(dataBean.getPayable_amount()+"");
        totalAgentPayableAmount.setText(dataBean.getTotal_agent_payable_amount()+"");
        profit.setText(dataBean.getProfit()+"");
        cost.setText(dataBean.getCost()+"");
        grossProfit.setText(dataBean.getGross_profit()+"");
        // The value is shown as returned; no percent sign or rounding is added here.
        grossInterestRate.setText(dataBean.getGross_interest_rate()+"");
        cashIncome.setText(dataBean.getCash_income()+"");
        cashCost.setText(dataBean.getCash_cost()+"");
        cashStay.setText(dataBean.getCash_stay()+"");
    }


    /**
     * These are the same ten ids the binder wires; ll_df comes last in this list, but the switch
     * does not depend on list order.
     */
    @OnClick({R.id.ll_xf, R.id.ll_yj, R.id.ll_dq, R.id.ll_hdf, R.id.ll_dsk, R.id.ll_yongj, R.id.ll_ywf, R.id.ll_sjzc, R.id.ll_zdzc,R.id.ll_df})
    public void onViewClicked(View view) {
        // Starts as "xf" so the ll_xf case can use it unchanged; every other case replaces it
        // first.
        String flag = "xf";
        String timeType = "";
        // Needs dataBean from initData. The four labels map to type codes "1" to "4", and any
        // other label leaves timeType empty, which is still passed on.
        String content = dataBean.getCount_type();
        if (content.equals("今日")) {
            timeType = "1";
        }else if (content.equals("昨日")) {
            timeType = "2";
        }else if (content.equals("本周")) {
            timeType= "3";
        }else if (content.equals("本月")) {
            timeType = "4";
        }
        // Mode codes are xf "1", yj "2", hdf "3", df "4" and dq "5"; the other five rows send only
        // flag and type.
        switch (view.getId()) {
            case R.id.ll_xf:
                startIntent(CbsySearchActivity.class,"flag",flag,"type",timeType,"mode","1");
                break;
            case R.id.ll_yj:
                flag = "yj";
                startIntent(CbsySearchActivity.class,"flag",flag,"type",timeType,"mode","2");
                break;
            case R.id.ll_df:
                flag = "df";
                startIntent(CbsySearchActivity.class,"flag",flag,"type",timeType,"mode","4");
                break;
            case R.id.ll_dq:
                flag = "dq";
                startIntent(CbsySearchActivity.class,"flag",flag,"type",timeType,"mode","5");
                break;
            case R.id.ll_hdf:
                flag = "hdf";
                startIntent(CbsySearchActivity.class,"flag",flag,"type",timeType,"mode","3");

                break;
            case R.id.ll_dsk:
                flag = "dsk";
                // dsk and the four cases after it use the startIntent form with two key/value
                // pairs.
                startIntent(CbsySearchActivity.class,"flag",flag,"type",timeType);
                break;
            case R.id.ll_yongj:
                flag = "yongj";
                startIntent(CbsySearchActivity.class,"flag",flag,"type",timeType);
                break;
            case R.id.ll_ywf:
                flag = "ywf";
                startIntent(CbsySearchActivity.class,"flag",flag,"type",timeType);
                break;
            case R.id.ll_sjzc:
                flag = "sjzc";
                startIntent(CbsySearchActivity.class,"flag",flag,"type",timeType);
                break;
            case R.id.ll_zdzc:
                flag = "zdzc";
                startIntent(CbsySearchActivity.class,"flag",flag,"type",timeType);
                // An id outside these ten leaves the switch without starting anything.
                break;
        }

    }
}
