/*
 * Shows a tree of ClientClassBean.CLientCLass entries. Each row has a name, an arrow shown only
 * when the entry has children, and an embedded RecyclerView. Tapping a row with children expands
 * it by filling that list with a new ClientClassAdapter over the children, marked isSecond.
 * Tapping a childless row reports its position through onItemClick. Taps on childless rows inside
 * an expanded list are passed up as onFinish with the child position and the parent entry.
 * Expansion is stored on each entry through setClick, so rebinding a row restores it.
 */
package com.zensano.zensano.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensano.zensano.R;
import com.zensano.zensano.bean.ClientClassBean;

import java.util.List;

public class ClientClassAdapter extends BaseQuickAdapter<ClientClassBean.CLientCLass, BaseViewHolder> {
    private Context context;
    private boolean isSecond;

    public ClientClassAdapter(Context context, int layoutResId, @Nullable List<ClientClassBean.CLientCLass> data,boolean isSecond) {
        super(layoutResId, data);
        this.context = context;
        this.isSecond=isSecond;
    }

    private int fatherPosition;

    @Override
    protected void convert(final BaseViewHolder helper, final ClientClassBean.CLientCLass item) {
        helper.setText(R.id.name, item.getName());
        // Nested rows (isSecond) use lighter, smaller text than top-level rows.
        if (isSecond){
            helper.setTextColor(R.id.name, Color.parseColor("#666666"));
            ((TextView) helper.getView(R.id.name)).setTextSize(14);
        }else {
            helper.setTextColor(R.id.name, Color.parseColor("#333333"));
            ((TextView) helper.getView(R.id.name)).setTextSize(16);
        }
        final List<ClientClassBean.CLientCLass> childs = item.getChilds();
        if (childs.size() > 0) {
            // setGone(id, true) makes the view visible, so the arrow shows only for entries that
            // have children.
            helper.setGone(R.id.backdown, true);
        } else {
            helper.setGone(R.id.backdown, false);
        }
        final RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recyclerView);
        helper.getView(R.id.ll_name).setOnClickListener(v -> {
            if (!item.isClick()) {
                if (childs.size() > 0) {
                    fatherPosition = helper.getPosition();
                    item.setClick(true);
                    helper.setImageResource(R.id.backdown, R.mipmap.icon_up);
                    helper.setGone(R.id.recyclerView, true);
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    final ClientClassAdapter clientClassAdapter = new ClientClassAdapter(context,R.layout.popup_client_class_item, childs,true);
                    recyclerView.setAdapter(clientClassAdapter);
                    // The nested adapter's leaf taps arrive here as onItemClick with the child
                    // position. They are re-sent to this adapter's callback as onFinish with the
                    // parent entry. For example, tapping the third child of a row gives
                    // onFinish(2, parent).
                    clientClassAdapter.setClickCallBack(new ItemClickCallBack() {
                        @Override
                        public void onItemClick(int pos) {
                            if (clickCallBack!=null){
                                clickCallBack.onFinish(pos,item);
                            }
                        }

                        @Override
                        public void onFinish(int pos, ClientClassBean.CLientCLass item) {

                        }
                    });
                } else {
                    item.setClick(false);
                    helper.setGone(R.id.recyclerView, false);
                    if (clickCallBack!=null){
                        clickCallBack.onItemClick(helper.getPosition());
                    }
                }
            } else {
                if (isSecond){
                    if (clickCallBack!=null){
                        clickCallBack.onItemClick(helper.getPosition());
                    }
                }else {
                    helper.setImageResource(R.id.backdown, R.mipmap.icon_down);
                    item.setClick(false);
                    helper.setGone(R.id.recyclerView, false);
                }
            }
        });
        // Rebinding an expanded entry clears the flag first, because the click handler only
        // expands when isClick is false. The simulated click then sets the flag again and rebuilds
        // the nested list.
        if (item.isClick() && childs.size() > 0) {
            item.setClick(false);
            helper.getView(R.id.ll_name).callOnClick();
        } else {
            helper.setImageResource(R.id.backdown, R.mipmap.icon_down);
            helper.setGone(R.id.recyclerView, false);
        }
    }

    private ItemClickCallBack clickCallBack;

    public interface ItemClickCallBack {
        void onItemClick(int pos);

        void onFinish(int pos, ClientClassBean.CLientCLass item);
    }

    public void setClickCallBack(ItemClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }
}
