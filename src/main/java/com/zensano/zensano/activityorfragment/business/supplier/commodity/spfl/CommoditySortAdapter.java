/*
 * Renders commodity categories as parent rows, each with a nested RecyclerView of its child
 * categories. convert sets the name, arrow icon and child-list visibility from the bean's show
 * flag, and builds a fresh ChildSortAdapter for the children. Tapping the arrow area flips that
 * flag on the bean, so the state survives recycling. Taps on a parent name or a child row go to
 * the registered OnItemClickListener with the parent position and, for children, the child index.
 */
package com.zensano.zensano.activityorfragment.business.supplier.commodity.spfl;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensano.zensano.R;
import com.zensano.zensano.api.App;

import java.util.List;

public class CommoditySortAdapter extends BaseQuickAdapter<CommoditySortBean.DataBean, BaseViewHolder> {

    /**
     * Stays null until setOnItemClickListener is called; both click paths check for null before
     * calling it.
     */
    OnItemClickListener mOnItemClickListener;
    private int fatherPosition;//父项点击时候所在集合的位置

    public CommoditySortAdapter(int layoutResId, @Nullable List<CommoditySortBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CommoditySortBean.DataBean data) {
        helper.setText(R.id.name, data.getClass_name());
        // show true pairs icon_down with a visible child list, and false pairs icon_up with a
        // hidden one; the click handler keeps the same pairing.
        helper.setImageResource(R.id.iv_sp_gg, data.isShow() ? R.mipmap.icon_down : R.mipmap.icon_up);
        helper.setGone(R.id.recyclerView, data.isShow());
        LinearLayout nextLL = helper.getView(R.id.next);
        // Changes the bean and the row's views directly instead of notifying the adapter, so only
        // this row is redrawn.
        nextLL.setOnClickListener(view -> {
            //点击父项时展开或收起子分类
            fatherPosition = helper.getPosition();
            if (data.isShow()) {
                data.setShow(false);
                helper.setImageResource(R.id.iv_sp_gg, R.mipmap.icon_up);
                helper.setGone(R.id.recyclerView, false);
            } else {
                data.setShow(true);
                helper.setImageResource(R.id.iv_sp_gg, R.mipmap.icon_down);
                helper.setGone(R.id.recyclerView, true);
            }
        });
        TextView nameTv = helper.getView(R.id.name);
        nameTv.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // The position is read at click time, not captured at bind time, so it matches the
                // row's current place.
                mOnItemClickListener.onTextClick(helper.getPosition());
            }
        });
        List<CommoditySortBean.DataBean.ChildsBean> child = data.getChilds();
        //子分类列表
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new layout manager and adapter replace whatever the recycled view held before.
        recyclerView.setLayoutManager(new LinearLayoutManager(App.getInstance()));
        ChildSortAdapter myAdapter = new ChildSortAdapter(R.layout.commodity_child_sort_item, child);
        recyclerView.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener((adapter, view, i) -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onChildTextClick(helper.getPosition(), i);
            }
        });
    }

    /**
     * 子分类列表的适配器
     */
    class ChildSortAdapter extends BaseQuickAdapter<CommoditySortBean.DataBean.ChildsBean, BaseViewHolder> {

        public ChildSortAdapter(int layoutResId, @Nullable List<CommoditySortBean.DataBean.ChildsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CommoditySortBean.DataBean.ChildsBean item) {
            helper.setText(R.id.name, item.getClass_name());
        }
    }

    public interface OnItemClickListener {
        void onTextClick(int position);

        void onChildTextClick(int fatherPosition, int childPosition);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
