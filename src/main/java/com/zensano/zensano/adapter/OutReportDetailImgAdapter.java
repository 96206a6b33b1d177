package com.zensano.zensano.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensano.zensano.R;
import com.zensano.zensano.utils.GlideUtil;

import java.util.List;

/**
 * Image grid of a report's photos; each item is a stored file name, loaded from the server's files folder into R.id.image.
 */
public class OutReportDetailImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    public OutReportDetailImgAdapter(int layoutResId, List<String> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideUtil.loadImgTwo((ImageView) helper.getView(R.id.image), com.zensano.zensano.okhttp.OkHttpUtils.getBaseUrl() + "files/" + item);
    }
}
