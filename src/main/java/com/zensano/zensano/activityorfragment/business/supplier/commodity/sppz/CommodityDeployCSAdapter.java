/*
 * Lists product parameters, each row showing the parameter name and an editable value field filled
 * with the csz string passed to the constructor. Tapping a row's ll area reads the trimmed field
 * text. Empty text shows a toast asking for a value; otherwise the text and the row position go to
 * the registered OnItemClicl callback.
 */
package com.zensano.zensano.activityorfragment.business.supplier.commodity.sppz;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensano.zensano.R;
import com.zensano.zensano.utils.EditTextUtil;
import com.zensano.zensano.utils.ToastUtils;

import java.util.List;

public class CommodityDeployCSAdapter extends BaseQuickAdapter<CommodityDeployBean.DataBean.ProductParamJsonBean, BaseViewHolder> {

    private OnItemClicl mClick;
    /**
     * One value shared by all rows, so each row's field starts with the same text.
     */
    private String csz;

    public CommodityDeployCSAdapter(int layoutResId, @Nullable List<CommodityDeployBean.DataBean.ProductParamJsonBean> data, String csz) {
        super(layoutResId, data);
        this.csz = csz;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityDeployBean.DataBean.ProductParamJsonBean item) {
        //参数名
        helper.setText(R.id.csm, item.getParam_name());
        //参数值
        helper.setText(R.id.csz, csz);
        EditText editText = helper.getView(R.id.csz);
        //移动光标到文字后面
        EditTextUtil.setLastWz(editText, csz);
        helper.getView(R.id.ll).setOnClickListener(view -> {
            // Trimmed, so input made only of spaces counts as empty and shows the toast.
            String vs = editText.getText().toString().trim();
            if (TextUtils.isEmpty(vs)) {
                ToastUtils.s(("请填写参数值"));
            } else {
                // With no callback set, a non-empty value is ignored.
                if (mClick != null) {
                    mClick.onClick(vs, helper.getPosition());
                }
            }
        });
    }

    /**
     * 设置点击回调
     */
    public interface OnItemClicl {
        void onClick(String value, int pos);
    }

    public void setClickCallBack(OnItemClicl clickCallBack) {
        mClick = clickCallBack;
    }
}
