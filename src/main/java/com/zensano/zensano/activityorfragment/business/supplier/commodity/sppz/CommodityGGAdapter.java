/*
 * Renders a list of product standard groups, each shown as a clickable header over a child list of
 * that group's parameter names. Clicking a header flips its arrow icon and the child list's
 * visibility, and the header view's tag stores whether that header is expanded. Each bind builds a
 * fresh inner adapter over the item's param_name list. Tapping a child row flips that bean's check
 * flag and its checkbox together, so the selection lives in the beans rather than in the views.
 */
package com.zensano.zensano.activityorfragment.business.supplier.commodity.sppz;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensano.zensano.R;

import java.util.List;

public class CommodityGGAdapter extends BaseQuickAdapter<CommodityDeployBean.DataBean.ProductStandardJsonBean, BaseViewHolder> {

    /**
     * Follows the last header click only. Each header keeps its own expanded state in its tag.
     */
    private boolean isClick=true;
    private ItemClickCallBack clickCallBack;
    private int fatherClickPos;
    private Context context;
    public void setClickCallBack(ItemClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    public CommodityGGAdapter(int layoutResId, @Nullable List<CommodityDeployBean.DataBean.ProductStandardJsonBean> data,Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityDeployBean.DataBean.ProductStandardJsonBean item) {

        helper.setText(R.id.gg_name,item.get_$Product_standard_idParam_name197());
        LinearLayout ll=helper.getView(R.id.ll);
        ImageView ivGG=helper.getView(R.id.iv_sp_gg);
        RecyclerView recyclerView=helper.getView(R.id.recyclerView);
        ll.setOnClickListener(v -> {

            // Records the adapter position of the header that was tapped, read at click time
            // rather than at bind time.
            fatherClickPos=helper.getPosition();
            // A null tag counts the same as false, so the first click on a header always takes
            // this branch and expands it.
            if (!Boolean.TRUE.equals(ll.getTag())){
                isClick=false;
                ll.setTag(true);
                ivGG.setImageResource(R.mipmap.icon_down);
                helper.setGone(R.id.recyclerView,false);

            }else {
                isClick=true;
                ll.setTag(false);
                ivGG.setImageResource(R.mipmap.icon_up);

                helper.setGone(R.id.recyclerView,true);


            }
        });
      List<CommodityDeployBean.DataBean.ProductStandardJsonBean.ParamNameBean> param_name=item.getParam_name();

       // A new layout manager and adapter are set on every bind, so a recycled row always lists
       // the parameters of the item it now shows.
       recyclerView.setLayoutManager(new LinearLayoutManager(context));
        GGXADApter myAdapter=new GGXADApter(R.layout.commodity_gg_item_item,param_name);
        recyclerView.setAdapter(myAdapter);


    }
    class GGXADApter extends BaseQuickAdapter< CommodityDeployBean.DataBean.ProductStandardJsonBean.ParamNameBean, BaseViewHolder>{

        public GGXADApter(int layoutResId, @Nullable List<CommodityDeployBean.DataBean.ProductStandardJsonBean.ParamNameBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CommodityDeployBean.DataBean.ProductStandardJsonBean.ParamNameBean item) {
           helper.setText(R.id.name,item.getParam_name());

           // The checkbox is reset from the bean on each bind because rows are recycled; without
           // this, a reused row would keep the previous item's tick.
           if (item.isCheck()){
               helper.setChecked(R.id.checkbox,true);
           }else {
               helper.setChecked(R.id.checkbox,false);
           }

            // The listener captures this bind's item and holder, so it changes only the bean bound
            // here and updates the checkbox directly, with no notify call.
            helper.getView(R.id.rl).setOnClickListener(v -> {

                if (item.isCheck()){
                    item.setCheck(false);
                    helper.setChecked(R.id.checkbox,false);
                }else {
                    item.setCheck(true);
                    helper.setChecked(R.id.checkbox,true);
                }

            });
        }
    }
    public interface ItemClickCallBack{
        void onFinish(int fatherPosition,int childPosition);
    }
}
