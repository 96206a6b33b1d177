/*
 * List adapter over plain strings: for each row, convert hands the item string to
 * GlideUtil.loadImgTwo together with the row's image view, so the list shows one picture per
 * string.
 */
package com.zensano.zensano.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensano.zensano.R;
import com.zensano.zensano.utils.GlideUtil;

import java.util.List;

public class AbnormalityDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    public AbnormalityDetailAdapter(int layoutResId, List<String> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideUtil.loadImgTwo((ImageView) helper.getView(R.id.image),item);
    }
}
