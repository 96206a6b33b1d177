/*
 * Lets the user pick product options of one kind, chosen by the "flag" extra, and hands the choice
 * back to the calling screen as an activity result. onCreate reads the extras and sets the header
 * title and confirm action. It then loads options from the server through loadData or, for "gg" in
 * edit mode, rebuilds them from the passed item in ggSetData. Each list-building method pre-checks
 * entries whose names appear in the previous selection text and installs an adapter. The matching
 * confirm method later reads the check flags back from the same list objects held in the fields.
 */
package com.zensano.zensano.activityorfragment.business.supplier.commodity.sppz;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.activityorfragment.business.supplier.commodity.spdetail.CommodityDetailBean;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

/**
 * 商品配置
 */
@InjectLayout(R.layout.activity_commondity_deploy)
public class CommodityDeployActivity extends BaseTwoActivity {
    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.header_right_text)
    TextView headerRightText;

    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Session cookie read from SPUtils and sent with the request in loadData.
     */
    private String cookie;
    /**
     * Selects the option kind for the whole screen: onCreate, loadData and the result building all
     * branch on it. It is compared with equals, so the caller has to supply it.
     */
    private String flag;
    /**
     * Filled by loadData, or by ggSetData in edit mode; only the list matching flag is set, and
     * the confirm methods read check state from it.
     */
    private List<CommodityDeployBean.DataBean.ProductStandardJsonBean> product_standard_json;
    private List<CommodityDeployBean.DataBean.ProductTagJsonBean> product_tags_cboxs;
    private List<CommodityDeployBean.DataBean.ProductBrandJsonBean> product_brands_cboxs;
    private List<CommodityDeployBean.DataBean.ProductAttributeJsonBean> product_attribute_json;
    private List<CommodityDeployBean.DataBean.ProductParamJsonBean> product_params_json;
    /**
     * Sent with the server request; set for every flag except "gg" in edit mode.
     */
    private String id;
    /**
     * Comma-separated names of the earlier selection, used only to pre-check matching entries.
     */
    private String bqSelectText;
    private String ppSelectText;
    private String sxSelectText;
    /**
     * Earlier value handed unchanged to the "cs" adapter.
     */
    private String csz;
    /**
     * Comma-separated earlier "gg" selection whose entries may carry a prefix ending in a colon;
     * see initGGRecyclerView.
     */
    private String showSlGG;

    /**
     * Product detail passed in for "gg" edit mode; ggSetData converts its standards instead of
     * loading them from the server.
     */
    private CommodityDetailBean.DataBean ggData;

    /**
     * Read only in "gg" mode: "add" loads from the server, "edit" rebuilds from ggData, and any
     * other value leaves the list without an adapter.
     */
    private String args;
    List<CommodityDetailBean.DataBean.ProductStandardJsonBean> allList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The header fields are used right after super.onCreate, so the base class must have bound
        // the views by then.
        super.onCreate(savedInstanceState);
        cookie = SPUtils.getString(CommodityDeployActivity.this, "Cookie");
        headerLeft.setOnClickListener((v) -> {
            finish();
        });
        Intent intent = getIntent();
        flag = intent.getStringExtra("flag");
        // The confirm text is shown for every flag, then hidden again for "cs", where tapping an
        // item returns the result instead.
        headerRightText.setVisibility(View.VISIBLE);
        headerRightText.setText("确定");
        headerRightText.setTextColor(Color.parseColor("#FC7B29"));
        if (flag.equals("gg")) {
            headerText.setText("商品规格选择");
            args = intent.getStringExtra("args");
            if (args.equals("add")) {
                id = intent.getStringExtra("id");
            } else if (args.equals("edit")) {
                ggData = (CommodityDetailBean.DataBean) intent.getSerializableExtra("item");
            }
            showSlGG = intent.getStringExtra("slggshow");
            headerRightText.setOnClickListener((v) -> {
                initGGSure();
            });
        } else if (flag.equals("bq")) {
            headerText.setText("商品标签选择");
            id = intent.getStringExtra("id");
            bqSelectText = intent.getStringExtra("bqtext");
            headerRightText.setOnClickListener((v) -> {
                initBQSure();
            });
        } else if (flag.equals("pp")) {
            headerText.setText("商品品牌选择");
            id = intent.getStringExtra("id");
            ppSelectText = intent.getStringExtra("pptext");
            headerRightText.setOnClickListener((v) -> {
                initPPSure();
            });
        } else if (flag.equals("cs")) {
            headerText.setText("商品参数选择");
            id = intent.getStringExtra("id");
            csz = intent.getStringExtra("cszText");
            headerRightText.setVisibility(View.GONE);
        } else if (flag.equals("sx")) {
            headerText.setText("商品属性选择");
            id = intent.getStringExtra("id");
            sxSelectText = intent.getStringExtra("sxtext");
            headerRightText.setOnClickListener((v) -> {
                initSxSure();
            });
        }
        // The layout manager is set before any adapter can arrive, whether from ggSetData now or
        // from the asynchronous loadData callback.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (flag.equals("gg")) {
            ggSetData();
        } else {
            loadData();
        }
    }

    /**
     * Copies the checked parameters, with check cleared, into a new DataBean and returns it under
     * "item". If none are checked, it shows a toast and the screen stays open.
     */
    private void initCsSure() {

        CommodityDeployBean.DataBean dataBean = new CommodityDeployBean.DataBean();
        List<CommodityDeployBean.DataBean.ProductParamJsonBean> paramJson = new ArrayList<>();
        for (int i = 0; i < product_params_json.size(); i++) {
            CommodityDeployBean.DataBean.ProductParamJsonBean productParamJsonBean = product_params_json.get(i);
            CommodityDeployBean.DataBean.ProductParamJsonBean jsonBean = new CommodityDeployBean.DataBean.ProductParamJsonBean();
            if (productParamJsonBean.isCheck()) {
                jsonBean.setCheck(false);
                jsonBean.setId(productParamJsonBean.getId());
                jsonBean.setParam_name(productParamJsonBean.getParam_name());
                jsonBean.setSort(productParamJsonBean.getSort());
                jsonBean.setCsz(productParamJsonBean.getCsz());
                paramJson.add(jsonBean);
            }
        }

        if (paramJson.size() > 0) {
            dataBean.setProduct_params_json(paramJson);
            // The result reuses the launching intent, so the caller's own extras come back
            // alongside "item".
            Intent intent = getIntent();
            intent.putExtra("item", dataBean);
            this.setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtils.s("请选择商品参数");
        }

    }

    /**
     * Edit mode turns each saved standard from the detail-bean shape into the deploy-bean shape
     * the adapter takes. Name and sort go into the _$ fields, and every saved item becomes a
     * ParamNameBean marked checked, so the saved selection starts selected. For example, a
     * standard with items S and M yields one bean with two checked entries.
     */
    private void ggSetData() {
        if (args.equals("add")) {
            loadData();
        } else if (args.equals("edit")) {
            List<CommodityDetailBean.DataBean.ProductStandardJsonBean> product_standard_jsons = ggData.getProduct_standard_json();
            // Replaces the field, so initGGSure later reads this rebuilt list.
            product_standard_json = new ArrayList<>();
            for (int i = 0; i < product_standard_jsons.size(); i++) {

                List<CommodityDeployBean.DataBean.ProductStandardJsonBean.ParamNameBean> jsbean = new ArrayList<>();
                CommodityDeployBean.DataBean.ProductStandardJsonBean bean = new CommodityDeployBean.DataBean.ProductStandardJsonBean();
                bean.set_$Product_standard_idParam_name197(product_standard_jsons.get(i).getStandard_name());
                bean.setId(product_standard_jsons.get(i).getId());
                bean.set_$Product_standard_idSort188(product_standard_jsons.get(i).getSort());

                List<CommodityDetailBean.DataBean.ProductStandardJsonBean.ProductStandardItemJsonBean> product_standard_item_json = product_standard_jsons.get(i).getProduct_standard_item_json();
                for (int j = 0; j < product_standard_item_json.size(); j++) {
                    CommodityDetailBean.DataBean.ProductStandardJsonBean.ProductStandardItemJsonBean jsonBean = product_standard_item_json.get(j);
                    CommodityDeployBean.DataBean.ProductStandardJsonBean.ParamNameBean paramNameBean = new CommodityDeployBean.DataBean.ProductStandardJsonBean.ParamNameBean();
                    paramNameBean.setCheck(true);
                    paramNameBean.setId(jsonBean.getId());
                    paramNameBean.setParam_name(jsonBean.getItem_name());
                    paramNameBean.setSort(jsonBean.getSort());
                    jsbean.add(paramNameBean);
                }
                bean.setParam_name(jsbean);
                product_standard_json.add(bean);
            }
            initGGRecyclerView(product_standard_json);
        }
    }

    /**
     * Builds a new DataBean holding, for each attribute, only its checked values, copied into
     * fresh beans together with the attribute's id, name and sort.
     */
    private void initSxSure() {
        CommodityDeployBean.DataBean dataBean = new CommodityDeployBean.DataBean();
        List<CommodityDeployBean.DataBean.ProductAttributeJsonBean> productAttributeJson = new ArrayList<>();
        for (int i = 0; i < product_attribute_json.size(); i++) {
            List<CommodityDeployBean.DataBean.ProductAttributeJsonBean.ParamBean> paramBeans = new ArrayList<>();
            CommodityDeployBean.DataBean.ProductAttributeJsonBean jsonBean = product_attribute_json.get(i);
            List<CommodityDeployBean.DataBean.ProductAttributeJsonBean.ParamBean> attributeParams = jsonBean.get_$Product_params_item_idParam_name57();
            for (int j = 0; j < attributeParams.size(); j++) {
                CommodityDeployBean.DataBean.ProductAttributeJsonBean.ParamBean paramBean = attributeParams.get(j);
                if (paramBean.isCheck()) {
                    CommodityDeployBean.DataBean.ProductAttributeJsonBean.ParamBean bean = new CommodityDeployBean.DataBean.ProductAttributeJsonBean.ParamBean();
                    bean.setCheck(true);
                    bean.setId(paramBean.getId());
                    bean.setParam_name(paramBean.getParam_name());
                    paramBeans.add(bean);
                }
            }
            // An attribute with no checked value is left out of the result entirely.
            if (paramBeans.size() > 0) {
                CommodityDeployBean.DataBean.ProductAttributeJsonBean attributeJsonBean = new CommodityDeployBean.DataBean.ProductAttributeJsonBean();
                attributeJsonBean.set_$Product_params_item_idParam_name57(paramBeans);
                attributeJsonBean.setId(jsonBean.getId());
                attributeJsonBean.setParam_name(jsonBean.getParam_name());
                attributeJsonBean.setSort(jsonBean.getSort());
                productAttributeJson.add(attributeJsonBean);
            }
        }
        // If no attribute has a checked value, a toast is shown and the screen stays open.
        if (productAttributeJson.size() > 0) {
            dataBean.setProduct_attribute_json(productAttributeJson);
            Intent intent = getIntent();
            intent.putExtra("item", dataBean);
            this.setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtils.s("请选择商品属性");
        }
    }

    /**
     * Joins the checked brands into two parallel comma lists under "ppTextStr" and "ppIDStr". For
     * example, checked brands A with id 3 and B with id 7 build "A,B," and "3,7,", which are
     * returned as "A,B" and "3,7".
     */
    private void initPPSure() {
        String ppText = "";
        String ppID = "";
        // With no loaded brands nothing happens: no toast, and the screen stays open.
        if (product_brands_cboxs != null && product_brands_cboxs.size() > 0) {
            for (int i = 0; i < product_brands_cboxs.size(); i++) {
                CommodityDeployBean.DataBean.ProductBrandJsonBean productBrandJsonBean = product_brands_cboxs.get(i);
                if (productBrandJsonBean.isCheck()) {
                    ppText += productBrandJsonBean.getBrand_name() + ",";
                    ppID += productBrandJsonBean.getId() + ",";
                }
            }
            // Both strings are empty exactly when nothing is checked, which shows the toast
            // instead of returning.
            if (!TextUtils.isEmpty(ppText) && !TextUtils.isEmpty(ppID)) {
                Intent intent = getIntent();
                intent.putExtra("ppTextStr", ppText.substring(0, ppText.length() - 1));
                intent.putExtra("ppIDStr", ppID.substring(0, ppID.length() - 1));
                this.setResult(RESULT_OK, intent);
                finish();
            } else {
                ToastUtils.s("请选择商品品牌");
            }
        }
    }

    /**
     * Same flow as initPPSure for tags, returning the joined names and ids under "bqTextStr" and
     * "bqIDStr".
     */
    private void initBQSure() {
        String bqText = "";
        String bqID = "";
        // With no loaded tags the confirm tap does nothing.
        if (product_tags_cboxs != null && product_tags_cboxs.size() > 0) {
            for (int i = 0; i < product_tags_cboxs.size(); i++) {
                CommodityDeployBean.DataBean.ProductTagJsonBean productTagJsonBean = product_tags_cboxs.get(i);
                if (productTagJsonBean.isCheck()) {
                    bqText += productTagJsonBean.getTag_name() + ",";
                    bqID += productTagJsonBean.getId() + ",";
                }
            }
            if (!TextUtils.isEmpty(bqText) && !TextUtils.isEmpty(bqID)) {
                Intent intent = getIntent();
                intent.putExtra("bqTextStr", bqText.substring(0, bqText.length() - 1));
                intent.putExtra("bqIDStr", bqID.substring(0, bqID.length() - 1));
                this.setResult(RESULT_OK, intent);
                finish();
            } else {
                ToastUtils.s("请选择商品标签");
            }
        }
    }

    /**
     * Reverses the ggSetData conversion. Each standard keeps its id, sort and name, and only its
     * checked entries become ProductStandardItemJsonBeans. A standard with no checked entry is
     * dropped, and the whole result goes back in a CommodityDetailBean.DataBean under "item".
     */
    private void initGGSure() {
        CommodityDetailBean.DataBean dataBean = new CommodityDetailBean.DataBean();
        if (product_standard_json != null && product_standard_json.size() > 0) {
            allList = new ArrayList<>();
            for (int i = 0; i < product_standard_json.size(); i++) {
                List<CommodityDetailBean.DataBean.ProductStandardJsonBean.ProductStandardItemJsonBean> list = new ArrayList<>();
                CommodityDeployBean.DataBean.ProductStandardJsonBean productStandardJsonBean = product_standard_json.get(i);
                CommodityDetailBean.DataBean.ProductStandardJsonBean jsonBean = new CommodityDetailBean.DataBean.ProductStandardJsonBean();
                jsonBean.setId(productStandardJsonBean.getId());
                jsonBean.setSort(productStandardJsonBean.get_$Product_standard_idSort188());
                jsonBean.setStandard_name(productStandardJsonBean.get_$Product_standard_idParam_name197());
                List<CommodityDeployBean.DataBean.ProductStandardJsonBean.ParamNameBean> param_name = productStandardJsonBean.getParam_name();
                for (int j = 0; j < param_name.size(); j++) {
                    CommodityDeployBean.DataBean.ProductStandardJsonBean.ParamNameBean nameBean = param_name.get(j);
                    if (nameBean.isCheck()) {
                        CommodityDetailBean.DataBean.ProductStandardJsonBean.ProductStandardItemJsonBean bean =
                                new CommodityDetailBean.DataBean.ProductStandardJsonBean.ProductStandardItemJsonBean();
                        bean.setId(nameBean.getId());
                        bean.setItem_name(nameBean.getParam_name());
                        bean.setSort(nameBean.getSort());
                        list.add(bean);
                    }
                }
                if (list.size() > 0) {
                    jsonBean.setProduct_standard_item_json(list);
                    // allList is a field, replaced with a new list at the start of each call.
                    allList.add(jsonBean);
                }
            }
            // Nothing checked anywhere shows a toast and keeps the screen open.
            if (allList.size() > 0) {
                dataBean.setProduct_standard_json(allList);
                Intent intent = getIntent();
                intent.putExtra("item", dataBean);
                this.setResult(RESULT_OK, intent);
                finish();
            } else {
                ToastUtils.s("请选择商品规格");
            }
        }
    }

    /**
     * Fetches the options for id with the stored cookie. The callback keeps only the list matching
     * flag in its field, then builds the view for it.
     */
    private void loadData() {
        AppNet.getPurchaseOrderProData(this, cookie, id, new AppGsonCallback<CommodityDeployBean>(new RequestModel(this)) {

            @Override
            public void onResponseOK(CommodityDeployBean response, int id) {
                super.onResponseOK(response, id);
                CommodityDeployBean.DataBean data = response.getData();
                if (flag.equals("gg")) {
                    product_standard_json = data.getProduct_standard_json();
                    initGGRecyclerView(product_standard_json);
                } else if (flag.equals("bq")) {
                    product_tags_cboxs = data.getProduct_tags_cboxs();
                    initBqRecyclerView(product_tags_cboxs);
                } else if (flag.equals("pp")) {
                    product_brands_cboxs = data.getProduct_brands_cboxs();
                    initPPRecyclerView(product_brands_cboxs);
                } else if (flag.equals("cs")) {
                    product_params_json = data.getProduct_params_json();
                    initCsRecyclerView(product_params_json);
                } else if (flag.equals("sx")) {
                    product_attribute_json = data.getProduct_attribute_json();
                    initAttriRecyclerView(product_attribute_json);
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
            }
        });
    }

    /**
     * Shows the "sx" options, or the no-data text when the list is empty. Any value whose name
     * exactly equals one piece of sxSelectText is checked. For example, "Red,Blue" checks values
     * named Red or Blue under every attribute. Existing checks are only added to, never cleared.
     */
    private void initAttriRecyclerView(List<CommodityDeployBean.DataBean.ProductAttributeJsonBean> product_attribute_json) {
        if (product_attribute_json.size() > 0) {
            noData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(sxSelectText)) {
                String[] split = sxSelectText.split(",");
                List<String> item = Arrays.asList(split);
                for (CommodityDeployBean.DataBean.ProductAttributeJsonBean bean : product_attribute_json) {
                    List<CommodityDeployBean.DataBean.ProductAttributeJsonBean.ParamBean> name = bean.get_$Product_params_item_idParam_name57();
                    for (CommodityDeployBean.DataBean.ProductAttributeJsonBean.ParamBean paramBean : name
                            ) {
                        for (String itemString : item
                                ) {
                            if (paramBean.getParam_name().equals(itemString)) {
                                paramBean.setCheck(true);
                                break;
                            }
                        }
                    }
                }
            }
            // The adapter gets the same list the confirm method reads later, so check changes must
            // land on these beans.
            CommodityDeploySxAdapter myAdapter = new CommodityDeploySxAdapter(R.layout.commodity_standard_item, product_attribute_json, this);
            recyclerView.setAdapter(myAdapter);
        } else {
            noData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the "cs" parameters with the earlier value passed to the adapter. There is no confirm
     * button in this mode.
     */
    private void initCsRecyclerView(List<CommodityDeployBean.DataBean.ProductParamJsonBean> product_params_json) {
        if (product_params_json.size() > 0) {
            noData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            CommodityDeployCSAdapter myAdapter = new CommodityDeployCSAdapter(R.layout.cs_item, product_params_json, csz);
            recyclerView.setAdapter(myAdapter);
            // A tap writes the entered value into that parameter bean and returns it alone as
            // "item", ending the screen at once.
            myAdapter.setClickCallBack((csz, position) -> {
                CommodityDeployBean.DataBean.ProductParamJsonBean productParamJsonBean = product_params_json.get(position);
                productParamJsonBean.setCsz(csz);
                Intent intent = getIntent();
                intent.putExtra("item", productParamJsonBean);
                this.setResult(RESULT_OK, intent);
                finish();

            });
        } else {
            noData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the brand list with brands pre-checked by exact name match against ppSelectText.
     */
    private void initPPRecyclerView(List<CommodityDeployBean.DataBean.ProductBrandJsonBean> product_brands_cboxs) {
        if (product_brands_cboxs.size() > 0) {
            noData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(ppSelectText)) {
                String[] split = ppSelectText.split(",");
                List<String> item = Arrays.asList(split);
                for (CommodityDeployBean.DataBean.ProductBrandJsonBean bean : product_brands_cboxs) {
                    for (String itemString : item
                            ) {
                        // Matching is by name, not id, so two brands with the same name are both
                        // checked.
                        if (bean.getBrand_name().equals(itemString)) {
                            bean.setCheck(true);
                            break;
                        }
                    }
                }
            }

            CommodityPPAdapter myAdapter = new CommodityPPAdapter(R.layout.commodity_gg_item_item, product_brands_cboxs);
            recyclerView.setAdapter(myAdapter);
        } else {
            noData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Same as the brand list, but for tags, matched by tag name against bqSelectText.
     */
    private void initBqRecyclerView(List<CommodityDeployBean.DataBean.ProductTagJsonBean> product_tags_cboxs) {
        if (product_tags_cboxs.size() > 0) {
            noData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bqSelectText)) {
                String[] split = bqSelectText.split(",");
                List<String> item = Arrays.asList(split);
                for (CommodityDeployBean.DataBean.ProductTagJsonBean bean : product_tags_cboxs) {
                    for (String itemString : item
                            ) {
                        if (bean.getTag_name().equals(itemString)) {
                            bean.setCheck(true);
                            break;
                        }
                    }
                }
            }

            CommodityBqAdapter myAdapter = new CommodityBqAdapter(R.layout.commodity_gg_item_item, product_tags_cboxs);
            recyclerView.setAdapter(myAdapter);
        } else {
            noData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the "gg" standards and pre-checks entries named in showSlGG after stripping each
     * piece's prefix. Used both after loadData and in edit mode, where ggSetData has already
     * checked every entry.
     */
    private void initGGRecyclerView(List<CommodityDeployBean.DataBean.ProductStandardJsonBean> product_standard_json) {
        if (product_standard_json.size() > 0) {
            noData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            Log.e("OkHttpRequest", "xz：" + showSlGG);
            // For example, "Color:Red,Size:L" becomes the pieces Red and L, and a piece without a
            // colon is kept whole.
            if (!TextUtils.isEmpty(showSlGG)) {
                String[] split = showSlGG.split(",");
                List<String> item = Arrays.asList(split);
                // 去掉冒号前的部分，只保留冒号后的规格值
                for (int i = 0; i < item.size(); i++) {
                    if (item.get(i).contains(":")) {
                        // The list from Arrays.asList is a fixed-size view over split, so set is
                        // allowed and writes through, and split[i] still equals item.get(i) here.
                        item.set(i, split[i].substring(split[i].indexOf(":") + 1));
                    }
                }
                // Matching ignores which standard an entry belongs to, so a value named under two
                // standards is checked in both.
                for (CommodityDeployBean.DataBean.ProductStandardJsonBean bean : product_standard_json) {
                    List<CommodityDeployBean.DataBean.ProductStandardJsonBean.ParamNameBean> name = bean.getParam_name();
                    bean.getParam_name();
                    for (CommodityDeployBean.DataBean.ProductStandardJsonBean.ParamNameBean paramBean : name
                            ) {
                        for (String itemString : item
                                ) {
                            if (paramBean.getParam_name().equals(itemString)) {
                                paramBean.setCheck(true);
                                break;
                            }
                        }
                    }
                }
            }

            // The adapter shares product_standard_json with initGGSure, which reads its check
            // flags on confirm.
            CommodityGGAdapter myAdapter = new CommodityGGAdapter(R.layout.commodity_standard_item, product_standard_json, this);
            recyclerView.setAdapter(myAdapter);
        } else {
            noData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
