package com.zensano.zensano.activityorfragment.business.supplier.commodity.jsonbean;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensano.zensano.R;

import java.util.List;

/**
 * Parameter rows of the add/edit commodity screen (layout cs_item): csm shows the parameter name and
 * csz its value. Typing in csz writes the value back into the row, which AddCommodityActivity sends
 * (and checks for emptiness) on save.
 */
public class CommodityCS1Adapter extends BaseQuickAdapter<CSBean.ProductParamsJsonBean, BaseViewHolder> {

    public CommodityCS1Adapter(int layoutResId, @Nullable List<CSBean.ProductParamsJsonBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CSBean.ProductParamsJsonBean item) {
        helper.setText(R.id.csm, item.get_$Product_params_idParam_name114());
        EditText csz = helper.getView(R.id.csz);
        // A recycled row still carries the watcher of the row it showed before.
        Object old = csz.getTag();
        if (old instanceof TextWatcher) {
            csz.removeTextChangedListener((TextWatcher) old);
        }
        csz.setText(item.get_$Product_params_item_idParam_name266());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.set_$Product_params_item_idParam_name266(s.toString().trim());
            }
        };
        csz.addTextChangedListener(watcher);
        csz.setTag(watcher);
    }
}
