/*
 * Lists product attributes as collapsible rows, each with a nested RecyclerView of option values
 * that have check boxes. Expand state lives in this adapter's expandState map, not in the beans. A
 * row with no entry uses isClick and so starts expanded. Each bind reads that state to set the
 * arrow icon and child-list visibility, and a tap on the ll area stores the flipped state and
 * updates the views in place. Option selection lives in each ParamBean's check flag, and
 * GGXADApter toggles it.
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

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class CommodityDeploySxAdapter extends BaseQuickAdapter<CommodityDeployBean.DataBean.ProductAttributeJsonBean, BaseViewHolder> {

    private Context context;
    /**
     * The expand state a row starts with before it is first tapped.
     */
    private boolean isClick = true;
    /**
     * Keyed by object identity, not equals, so beans with equal fields keep separate states, and a
     * bean replaced by a new instance falls back to isClick.
     */
    private final Map<CommodityDeployBean.DataBean.ProductAttributeJsonBean, Boolean> expandState = new IdentityHashMap<>();

    /**
     * Example: an item never tapped has no entry and returns isClick (true); after one tap the map
     * holds false, so this returns false.
     */
    private boolean isExpanded(CommodityDeployBean.DataBean.ProductAttributeJsonBean item) {
        Boolean state = expandState.get(item);
        return state != null ? state : isClick;
    }

    public CommodityDeploySxAdapter(int layoutResId, @Nullable List<CommodityDeployBean.DataBean.ProductAttributeJsonBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    private ItemClickCallBack clickCallBack;
    private int fatherClickPos;

    @Override
    protected void convert(BaseViewHolder helper, final CommodityDeployBean.DataBean.ProductAttributeJsonBean item) {
        helper.setText(R.id.gg_name, item.getParam_name());
        LinearLayout ll = helper.getView(R.id.ll);
        ImageView ivGG = helper.getView(R.id.iv_sp_gg);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // Reading the map on each bind gives a recycled view the state of the item it is now bound
        // to.
        boolean expanded = isExpanded(item);
        ivGG.setImageResource(expanded ? R.mipmap.icon_up : R.mipmap.icon_down);
        helper.setGone(R.id.recyclerView, expanded);
        // While the row is expanded, a tap hides the child list and shows icon_down; the next tap
        // shows the list again with icon_up.
        ll.setOnClickListener(view -> {
            fatherClickPos = helper.getPosition();
            if (isExpanded(item)) {
                expandState.put(item, false);
                ivGG.setImageResource(R.mipmap.icon_down);
                helper.setGone(R.id.recyclerView, false);
            } else {
                expandState.put(item, true);
                ivGG.setImageResource(R.mipmap.icon_up);
                helper.setGone(R.id.recyclerView, true);
            }
        });
        List<CommodityDeployBean.DataBean.ProductAttributeJsonBean.ParamBean> param_name = item.get_$Product_params_item_idParam_name57();
        //子分类列表
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        GGXADApter gGAdapter = new GGXADApter(R.layout.commodity_gg_item_item, param_name);
        recyclerView.setAdapter(gGAdapter);
    }

    class GGXADApter extends BaseQuickAdapter<CommodityDeployBean.DataBean.ProductAttributeJsonBean.ParamBean, BaseViewHolder> {

        public GGXADApter(int layoutResId, @Nullable List<CommodityDeployBean.DataBean.ProductAttributeJsonBean.ParamBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CommodityDeployBean.DataBean.ProductAttributeJsonBean.ParamBean item) {
            helper.setText(R.id.name, item.getParam_name());
            // The flag is copied onto the check box because a recycled row may still show the
            // previous option's check.
            if (item.isCheck()) {
                helper.setChecked(R.id.checkbox, true);
            } else {
                helper.setChecked(R.id.checkbox, false);
            }
            helper.getView(R.id.rl).setOnClickListener(view -> {
                if (item.isCheck()) {
                    item.setCheck(false);
                    helper.setChecked(R.id.checkbox, false);
                } else {
                    item.setCheck(true);
                    helper.setChecked(R.id.checkbox, true);
                }
            });
        }
    }

    /**
     * 设置回调
     */
    public void setClickCallBack(ItemClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    public interface ItemClickCallBack {
        void onFinish(int fatherPosition, int childPosition);
    }
}
