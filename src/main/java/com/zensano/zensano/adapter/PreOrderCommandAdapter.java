/*
 * Fills each row's item text view with the command text of one PreOrderBean.DataBean.Command,
 * while the list and the row layout id are handed straight to BaseQuickAdapter, which drives
 * inflation and calls convert once per visible row.
 */
package com.zensano.zensano.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensano.zensano.R;
import com.zensano.zensano.bean.PreOrderBean;

import java.util.List;

/*说明：指令列表适配器*/
public class PreOrderCommandAdapter extends BaseQuickAdapter<PreOrderBean.DataBean.Command,BaseViewHolder> {

	public PreOrderCommandAdapter(int layoutResId, @Nullable List<PreOrderBean.DataBean.Command> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, PreOrderBean.DataBean.Command item) {
		item.getCommand();
		helper.setText(R.id.item,item.getCommand_text());
	}

}
