/*
 * Shows one supplier commodity's details. onCreate reads the commodity id from the launching
 * Intent and the stored cookie, then loadData requests the product and fills the text fields, the
 * image and three lists from the response. The instance, attribute and parameter lists each get
 * their own RecyclerView and adapter, and tapping an instance row opens CommodityDetailSlActivity
 * with that row's bean. onViewClicked closes the screen or toggles the three list sections,
 * keeping one boolean per section that records whether the next tap should show it.
 */
package com.zensano.zensano.activityorfragment.business.supplier.commodity.spdetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.GlideUtil;
import com.zensano.zensano.utils.SPUtils;

import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

@InjectLayout(R.layout.activity_commondity_detail)
public class CommodityDetailActivity extends BaseTwoActivity {


    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.sp_name)
    TextView spName;
    @Bind(R.id.sp_custom)
    TextView spCustom;
    @Bind(R.id.sp_code)
    TextView spCode;
    @Bind(R.id.sp_describe)
    TextView spDescribe;
    @Bind(R.id.sp_check_state)
    TextView spCheckState;
    @Bind(R.id.sp_abstract)
    TextView spAbstract;
    @Bind(R.id.sp_img)
    ImageView spImg;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.sp_sx_recyclerView)
    RecyclerView spSxRecyclerView;
    @Bind(R.id.sp_cs_recyclerView)
    RecyclerView spCsRecyclerView;
    @Bind(R.id.ll_sl)
    LinearLayout llSl;
    @Bind(R.id.rl_sl)
    RelativeLayout rlSl;
    @Bind(R.id.rl_list)
    RelativeLayout rlList;
    @Bind(R.id.rl_sp_sx_list)
    RelativeLayout rlSpSxList;
    @Bind(R.id.rl_sp_cs_list)
    RelativeLayout rlSpCsList;
    @Bind(R.id.iv_sl)
    ImageView ivSl;
    @Bind(R.id.iv_sp_sx)
    ImageView ivSpSx;
    @Bind(R.id.iv_sp_cs)
    ImageView ivSpCs;
    @Bind(R.id.spbq)
    TextView spbq;
    @Bind(R.id.sppp)
    TextView sppp;
    @Bind(R.id.spgg)
    TextView spgg;
    /**
     * Each flag is true while its section is hidden by the toggle; all start false, so the first
     * tap on a section header hides that section.
     */
    private boolean isClickSl;
    private boolean isClickSX;
    private boolean isClickCS;

    /**
     * Both are sent with the detail request; id is null if the launching Intent has no "id" extra.
     */
    private String id;
    private String cookie;

    /**
     * headerText is used right after super.onCreate, so the layout must be set and the views bound
     * by then; the request starts last, once the instance RecyclerView is configured.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headerText.setText("商品详情");
        id = getIntent().getStringExtra("id");
        cookie = SPUtils.getString(this, "Cookie");
        // Fixed size lets the RecyclerView skip relayout of itself when adapter contents change,
        // and turning off nested scrolling makes the list scroll with its enclosing layout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        loadData();
    }

    /**
     * Sends one detail request; all view updates happen in onResponseOK, so the screen shows
     * layout defaults until the response arrives.
     */
    private void loadData() {
        AppNet.loadProData(this, cookie, id, new AppGsonCallback<CommodityDetailBean>(new RequestModel(this)) {
            // The int id parameter shadows the field id, so inside this callback id is the
            // callback's request id, not the commodity id.
            @Override
            public void onResponseOK(CommodityDetailBean response, int id) {
                super.onResponseOK(response, id);
                CommodityDetailBean.DataBean data = response.getData();
                // An empty or null picture name shows the default image; otherwise the URL is the
                // base URL plus "products/" plus the name, e.g. "p1.jpg" becomes base URL +
                // "products/p1.jpg".
                if (TextUtils.isEmpty(data.getProduct_picture())) {
                    spImg.setImageResource(R.mipmap.ic_default_image);
                } else {
                    GlideUtil.loadImg(spImg, com.zensano.zensano.okhttp.OkHttpUtils.getBaseUrl() + "products/" + data.getProduct_picture());
                }
                spName.setText(data.getProduct_name());
                spCustom.setText(data.get_$Product_class_idClass_name3());
                spCode.setText(data.getProduct_code());
                spDescribe.setText(data.getProduct_describe());
                // Only "0" and "1" map to labels; any other audit state leaves spCheckState with
                // its previous text.
                String state = data.getAudit_state();
                if (state.equals("0")) {
                    spCheckState.setText("未审核");
                } else if (state.equals("1")) {
                    spCheckState.setText("已审核");
                }
                spAbstract.setText(data.getAbstractX());

                // Writes each standard name and a colon, then its item names, each item followed
                // by a comma; standards Color (Red, Blue) and Size (L) give
                // "Color:Red,Blue,Size:L,".
                List<CommodityDetailBean.DataBean.ProductStandardJsonBean> product_standard_json = data.getProduct_standard_json();
                StringBuilder show = new StringBuilder();
                for (int i = 0; i < product_standard_json.size(); i++) {
                    CommodityDetailBean.DataBean.ProductStandardJsonBean productStandardJsonBean = product_standard_json.get(i);
                    show.append(productStandardJsonBean.getStandard_name()).append(":");
                    //产品规格对应的子规格
                    List<CommodityDetailBean.DataBean.ProductStandardJsonBean.ProductStandardItemJsonBean> product_standard_item_json = productStandardJsonBean.getProduct_standard_item_json();
                    for (int j = 0; j < product_standard_item_json.size(); j++) {
                        CommodityDetailBean.DataBean.ProductStandardJsonBean.ProductStandardItemJsonBean productStandardItemJsonBean = product_standard_item_json.get(j);
                        show.append(productStandardItemJsonBean.getItem_name());
                        show.append(",");
                    }
                }
                String s = show.toString();
                // Dropping the last character removes the trailing comma, giving
                // "Color:Red,Blue,Size:L"; with no standards the string is empty and spgg keeps
                // its text.
                if (!TextUtils.isEmpty(s)) spgg.setText(s.substring(0, s.length() - 1));
                List<CommodityDetailBean.DataBean.ProductInstanceJsonBean> product_instance_json = data.getProduct_instance_json();

                // The instance section is shown only when instances exist, but its adapter is set
                // up either way.
                if (product_instance_json != null && product_instance_json.size() > 0) {
                    llSl.setVisibility(View.VISIBLE);
                } else {
                    llSl.setVisibility(View.GONE);
                }
                initSpSlRecyclerView(product_instance_json);

                List<CommodityDetailBean.DataBean.ProductAttributeJsonBean> proAttr = data.getProduct_attribute_json();
                // The arrow shows icon_up and an adapter is created only for a non-empty list;
                // isClickSX is not changed, so the next tap still hides the section.
                if (proAttr == null || proAttr.size() == 0) {
                    ivSpSx.setImageResource(R.mipmap.icon_down);
                } else {
                    ivSpSx.setImageResource(R.mipmap.icon_up);
                    initSpSxRecyclerView(proAttr);
                }
                List<CommodityDetailBean.DataBean.ProductParamsJsonBean> proParam = data.getProduct_params_json();
                if (proParam == null || proParam.size() == 0) {
                    ivSpCs.setImageResource(R.mipmap.icon_down);
                } else {
                    ivSpCs.setImageResource(R.mipmap.icon_up);
                    initSpCsRecyclerView(proParam);
                }

                List<CommodityDetailBean.DataBean.ProductTagsCboxsBean> proTags = data.getProduct_tags_cboxs();
                // Tag names are joined with commas and the trailing comma cut, so tags A and B
                // show "A,B"; an empty list clears spbq. Brands below follow the same rule into
                // sppp.
                if (proTags.size() > 0) {
                    String tag_name = "";
                    for (int i = 0; i < proTags.size(); i++) {
                        tag_name += proTags.get(i).getTag_name() + ",";
                    }
                    if (!TextUtils.isEmpty(tag_name)) {
                        spbq.setText(tag_name.substring(0, tag_name.length() - 1));
                    }
                } else {
                    spbq.setText("");
                }
                List<CommodityDetailBean.DataBean.ProductBrandsCboxsBean> proBrands = data.getProduct_brands_cboxs();
                if (proBrands.size() > 0) {
                    String brand_name = "";
                    for (int i = 0; i < proBrands.size(); i++) {
                        brand_name += proBrands.get(i).getBrand_name() + ",";
                    }
                    if (!TextUtils.isEmpty(brand_name)) {
                        sppp.setText(brand_name.substring(0, brand_name.length() - 1));
                    }
                } else {
                    sppp.setText("");
                }
            }

            // After the base handling the exception is only logged, so the views keep whatever
            // they showed before.
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
            }
        });
    }


    /**
     * The parameter, attribute and instance setups all use a vertical LinearLayoutManager and
     * share the commdity_detail_sl_item row layout.
     */
    private void initSpCsRecyclerView(final List<CommodityDetailBean.DataBean.ProductParamsJsonBean> proParam) {
        spCsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        CommodityCSAdapter myAdapter = new CommodityCSAdapter(R.layout.commdity_detail_sl_item, proParam);
        spCsRecyclerView.setAdapter(myAdapter);
    }

    private void initSpSxRecyclerView(final List<CommodityDetailBean.DataBean.ProductAttributeJsonBean> proAttr) {
        spSxRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        CommoditySXAdapter myAdapter = new CommoditySXAdapter(R.layout.commdity_detail_sl_item, proAttr);
        spSxRecyclerView.setAdapter(myAdapter);
    }

    private void initSpSlRecyclerView(final List<CommodityDetailBean.DataBean.ProductInstanceJsonBean> proItems) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        CommoditySlAdapter myAdapter = new CommoditySlAdapter(R.layout.commdity_detail_sl_item, proItems);
        recyclerView.setAdapter(myAdapter);
        // Inside the lambda this is the activity, as the Intent and startActivity need; position
        // indexes proItems, the list the adapter was built with, so the clicked row and the passed
        // bean match.
        myAdapter.setOnItemClickListener((adapter, view, position) -> {
            CommodityDetailBean.DataBean.ProductInstanceJsonBean proItemsBean = proItems.get(position);
            Intent intent = new Intent(this, CommodityDetailSlActivity.class);
            // Sends the bean under the key "info", which compiles only because the bean is
            // Serializable or Parcelable; the slide animations are applied after startActivity.
            intent.putExtra("info", proItemsBean);
            startActivity(intent);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
        });

    }


    @OnClick({R.id.header_left, R.id.rl_sl, R.id.rl_sp_sx, R.id.rl_sp_cs})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.rl_sl:

                // Toggle trace: with isClickSl false, a tap hides rlList, sets icon_down and flips
                // the flag to true; the next tap shows the list, sets icon_up and flips it back.
                // rl_sp_sx and rl_sp_cs work the same way with their own flags.
                if (isClickSl) {
                    rlList.setVisibility(View.VISIBLE);
                    isClickSl = false;
                    ivSl.setImageResource(R.mipmap.icon_up);
                } else {
                    rlList.setVisibility(View.GONE);
                    isClickSl = true;
                    ivSl.setImageResource(R.mipmap.icon_down);
                }

                break;
            case R.id.rl_sp_sx:

                if (isClickSX) {
                    rlSpSxList.setVisibility(View.VISIBLE);
                    isClickSX = false;
                    ivSpSx.setImageResource(R.mipmap.icon_up);
                } else {
                    rlSpSxList.setVisibility(View.GONE);
                    isClickSX = true;
                    ivSpSx.setImageResource(R.mipmap.icon_down);
                }
                break;
            case R.id.rl_sp_cs:


                if (isClickCS) {
                    rlSpCsList.setVisibility(View.VISIBLE);
                    isClickCS = false;
                    ivSpCs.setImageResource(R.mipmap.icon_up);
                } else {
                    rlSpCsList.setVisibility(View.GONE);
                    isClickCS = true;
                    ivSpCs.setImageResource(R.mipmap.icon_down);
                }
                break;


        }
    }
}
