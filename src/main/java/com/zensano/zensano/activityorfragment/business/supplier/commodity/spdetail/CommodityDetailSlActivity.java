/*
 * Shows the read-only details of one commodity instance that the starting screen passes in the
 * intent. onCreate sets the title and the back button, reads the bean from the "info" extra, and
 * copies each of its values into a bound TextView. The infinite-stock flag is turned from "0"/"1"
 * into no/yes text. No network call is made here.
 */
package com.zensano.zensano.activityorfragment.business.supplier.commodity.spdetail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;

import liufan.dev.view.annotation.InjectLayout;

@InjectLayout(R.layout.activity_commondity_detail_sl)
public class CommodityDetailSlActivity extends BaseTwoActivity {

    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.sp_slm)
    TextView spSlm;
    @Bind(R.id.sp_slbh)
    TextView spSlbh;
    @Bind(R.id.sp_standard)
    TextView spStandard;
    @Bind(R.id.sp_jldw)
    TextView spJldw;
    @Bind(R.id.sp_shl)
    TextView spShl;
    @Bind(R.id.sp_bz_price)
    TextView spBzPrice;
    @Bind(R.id.sp_sj_price)
    TextView spSjPrice;
    @Bind(R.id.sp_kc)
    TextView spKc;
    @Bind(R.id.sp_zdkc)
    TextView spZdkc;
    @Bind(R.id.sp_zxkc)
    TextView spZxkc;
    @Bind(R.id.sp_mrkc)
    TextView spMrkc;
    @Bind(R.id.sp_sfwxkc)
    TextView spSfwxkc;
    @Bind(R.id.sp_sdkc)
    TextView spSdKc;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The bound fields are used right after super.onCreate, so the layout and bindings must be
        // in place by then.
        headerText.setText("商品实例详情");
        headerLeft.setOnClickListener(v->finish());
        // The caller must put a ProductInstanceJsonBean under "info"; any other Serializable type
        // makes this cast throw a ClassCastException.
        CommodityDetailBean.DataBean.ProductInstanceJsonBean proItemsBean = (CommodityDetailBean.DataBean.ProductInstanceJsonBean) getIntent().getSerializableExtra("info");
        spSlm.setText(proItemsBean.getProduct_name());
        spSlbh.setText(proItemsBean.getProduct_item_code());
        spStandard.setText(proItemsBean.getProduct_standard());
        // The loss rate is shown with a percent sign appended, so 5 becomes "5%".
        spShl.setText(proItemsBean.getLost_rate()+"%");
        // Prefixing "" makes the value a String, so setText receives text; a bare int would be
        // taken by setText(int) as a resource id.
        spBzPrice.setText(""+proItemsBean.getSupplier_suggest_price());
        spSjPrice.setText(""+proItemsBean.getSupplier_price());
        spKc.setText(""+proItemsBean.getStock_quantity());
        spMrkc.setText(""+proItemsBean.getDefault_stock());
        spZdkc.setText(""+proItemsBean.getMax_stock());
        spZxkc.setText(""+proItemsBean.getMin_stock());
        spJldw.setText(""+proItemsBean.getUnit());
        spSdKc.setText(""+proItemsBean.getLock_stock());

        String is_infinity_stock = proItemsBean.getIs_infinity_stock();
        // A null or empty flag, or any value other than "0" or "1", leaves spSfwxkc with the text
        // the layout gave it.
        if(!TextUtils.isEmpty(is_infinity_stock)){
            if(is_infinity_stock.equals("0")){
                spSfwxkc.setText("否");
            }else if(is_infinity_stock.equals("1")){
                spSfwxkc.setText("是");
            }
        }
    }
}
