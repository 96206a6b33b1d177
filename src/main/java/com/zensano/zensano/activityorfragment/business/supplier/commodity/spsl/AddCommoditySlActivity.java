/*
 * Lets the user edit one commodity instance and return it to the caller. onCreate reads the
 * launching intent's extras (id, the spec texts slgg and slggshow, pos, the instance info and the
 * commodity item). It picks the spec at pos for display and for submission, then fills the form
 * from info. Tapping confirm runs initData, which checks the fields in a fixed order, copies them
 * into bean and hands bean back through setResult under the extra item. The unit row opens
 * UnitActivity and writes the returned unit name into spJldw.
 */
package com.zensano.zensano.activityorfragment.business.supplier.commodity.spsl;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.activityorfragment.business.supplier.commodity.AddCommodityActivity;
import com.zensano.zensano.activityorfragment.business.supplier.commodity.jldw.UnitActivity;
import com.zensano.zensano.activityorfragment.business.supplier.commodity.jldw.UnitBean;
import com.zensano.zensano.activityorfragment.business.supplier.commodity.jsonbean.AddCommoditySlBean;
import com.zensano.zensano.activityorfragment.business.supplier.commodity.spdetail.CommodityDetailBean;
import com.zensano.zensano.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

/**
 * ========================================
 * 模块说明：添加商品实例
 * <p/>
 * ========================================
 */

@InjectLayout(R.layout.activity_add_commondity_sl)
public class AddCommoditySlActivity extends BaseTwoActivity {


    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.sp_name)
    EditText spName;
    @Bind(R.id.sp_code)
    EditText spCode;
    @Bind(R.id.sp_kc)
    EditText spKc;
    @Bind(R.id.sp_kcsx)
    EditText spKcsx;
    @Bind(R.id.sp_kcxx)
    EditText spKuxx;
    @Bind(R.id.sp_jldw)
    TextView spJldw;
    @Bind(R.id.sp_ygshl)
    EditText spYgshl;
    @Bind(R.id.sp_px)
    EditText spPx;
    @Bind(R.id.sp_Ghj)
    EditText spGhj;
    @Bind(R.id.sp_lsj)
    EditText spLsj;
    @Bind(R.id.sp_xzgg)
    TextView spXzgg;
    @Bind(R.id.sp_sdkc)
    EditText spSdkc;
    @Bind(R.id.iswxkc)
    EditText iswxkc;
    @Bind(R.id.sure)
    TextView sure;

    /**
     * Request code for UnitActivity; onActivityResult matches on it to read the chosen unit.
     */
    private static final int RESULT_JLDW = 1;

    /**
     * Created with the activity and filled step by step in initData; it is the object handed back
     * to the caller.
     */
    private AddCommoditySlBean.ProductInstanceJsonBean bean = new AddCommoditySlBean.ProductInstanceJsonBean();
    private String id;
    private String[] split;
    private static final int RESULT_XZGG = 2;
    private String substring;
    /**
     * Spec text submitted in bean as checkJson; set by setOneJson or setCheckJson and required to
     * be non-empty by initData.
     */
    private String cdGGText;
    private String slGG;
    private String[] showSplit;
    private String gg1;
    private String gg2;
    /**
     * Instance id copied from proItemsBean at the end of onCreate and written into bean, so the
     * returned instance carries the same id.
     */
    private String spSlId = "";
    private AddCommoditySlBean.ProductInstanceJsonBean proItemsBean;
    /**
     * Index into the spec entries or combinations for this instance; defaults to 0 when the extra
     * is absent.
     */
    private int pos;
    private String showSlGG;
    private String showSubstring;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headerText.setText("新增商品实例");
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        slGG = intent.getStringExtra("slgg");
        showSlGG = intent.getStringExtra("slggshow");
        // split is filled exactly when slGG contains a comma, which is the same test setOneJson
        // makes before indexing split, so that read never meets a null array.
        if (slGG.contains(",")) {
            split = slGG.split(",");
            substring = slGG.substring(0, slGG.indexOf("%"));
        }
        pos = intent.getIntExtra("pos", 0);
        Log.e("OkHttpRequest","cz:"+slGG+"---");
        // setData and the spSlId line below both dereference proItemsBean, so the info extra has
        // to be present.
        proItemsBean = (AddCommoditySlBean.ProductInstanceJsonBean) intent.getSerializableExtra("info");
        CommodityDetailBean.DataBean item = (CommodityDetailBean.DataBean) intent.getSerializableExtra("item");
        // Must run after slGG, showSlGG, pos and split are read above, since both spec paths index
        // them with pos.
        initCheckJson(item);
        setData();
        // Read after setData; bean only receives it in initData, on confirm.
        spSlId = proItemsBean.getProduct_instId();
    }


    /**
     * Builds every combination of entries, one from each group, in the order AddCommodityActivity
     * gives its instances, and picks the one at pos. For example, "a:1,a:2,b:1" gives
     * ["a:1,b:1", "a:2,b:1"], and pos 1 shows "a:2,b:1". pos must be below the combination count
     * or get throws.
     */
    private void setCheckJson() {
        String[] split = showSlGG.split(",");

        // Arrays.asList gives a fixed-size list backed by the split array.
        List<String> mylist = Arrays.asList(split);
        // The group key is the text before the first colon.
        List<String> list = AddCommodityActivity.combineParts(mylist, ":", ",");

        //显示的规格
        spXzgg.setText(list.get(pos));

        //传递的规格
        String[] slGGSplit = slGG.split(",");
        // The same combining over slGG, with "%23" as the key separator and "^" joining the
        // entries. The display and submitted texts only match at the same pos if both extras list
        // their entries in the same order.
        List<String> slGGList = Arrays.asList(slGGSplit);
        List<String> cdList = AddCommodityActivity.combineParts(slGGList, "%23", "^");

        cdGGText = cdList.get(pos);
    }

    /**
     * One standard group means the instance takes a single entry; more groups means it takes one
     * entry from each group.
     */
    private void initCheckJson(CommodityDetailBean.DataBean item) {
        // The size of the commodity's standard list decides which path builds the texts, not the
        // spec strings themselves; an item with no standards takes the multi-standard path.
        List<CommodityDetailBean.DataBean.ProductStandardJsonBean> product_standard_json = item.getProduct_standard_json();
        List<String> list = new ArrayList<>();
        if (product_standard_json.size() == 1) {
            //一种规格
            setOneJson();
        } else {
            //多种规格
            setCheckJson();
        }
        // Logs both the displayed and the submitted spec text under the OkHttpRequest tag, so the
        // two can be compared whichever path ran.
        Log.e("OkHttpRequest","slshow:"+spXzgg.getText().toString().trim()+"---");
        Log.e("OkHttpRequest","slcd"+cdGGText+"---");
    }

    /**
     * With one standard group, each comma-separated entry is its own instance, so pos indexes the
     * entries directly: showSlGG "a,b" with pos 1 shows "b". Without a comma the whole text is
     * shown and pos is not read.
     */
    private void setOneJson() {
        //仅1种规格
        if (showSlGG.contains(",")) {
            //顾客显示
            showSplit = showSlGG.split(",");
            spXzgg.setText(showSplit[pos]);
        } else {
            spXzgg.setText(showSlGG);
        }

        // Makes the same choice for the submitted text from slGG, using the split array made in
        // onCreate. The two extras are tested separately, so each one takes its own branch.
        if (slGG.contains(",")) {
            cdGGText = split[pos];
        }else {
            cdGGText = slGG;
        }



    }

    private void setData() {
        spName.setText(proItemsBean.getProduct_name());
        spCode.setText(proItemsBean.getProduct_item_code());
        // The stock, price, loss rate, sort and lock fields are filled only when the default stock
        // is non-empty, so an instance without it opens with these fields as the layout has them.
        // The unit is set in either case.
        if (!TextUtils.isEmpty(proItemsBean.getDefault_stock())) {
            spKc.setText(proItemsBean.getDefault_stock());
            spKcsx.setText(proItemsBean.getMax_stock());
            spKuxx.setText(proItemsBean.getMin_stock());
            spYgshl.setText(proItemsBean.getLost_rate());
            spPx.setText(proItemsBean.getSort());
            spSdkc.setText(proItemsBean.getLock_stock());
            spGhj.setText(proItemsBean.getSupplier_price());
            spLsj.setText(proItemsBean.getSupplier_suggest_price());
        }
        spJldw.setText(proItemsBean.getUnit());

        // Maps the stored flag "1" to 是 and "0" to 否. Any other value leaves the field as the
        // layout has it, and initData rejects it on confirm if that is empty.
        String is_infinity_stock = proItemsBean.getIs_infinity_stock();
        if (!TextUtils.isEmpty(is_infinity_stock)) {
            if (is_infinity_stock.equals("1")) {
                iswxkc.setText("是");
            } else if (is_infinity_stock.equals("0")) {
                iswxkc.setText("否");
            }
        }
    }


    /**
     * One handler for the four ids wired in the view binder; the intent is only used by the unit
     * case.
     */
    @OnClick({R.id.header_left, R.id.rl_sp_jldw, R.id.rl_xzgg, R.id.sure})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.rl_sp_jldw:
                // The unit picker is started for a result; its reply arrives in onActivityResult
                // under RESULT_JLDW.
                intent.setClass(this, UnitActivity.class);
                startActivityForResult(intent, RESULT_JLDW);
                break;
            case R.id.rl_xzgg:
                break;
            case R.id.sure:
                // Confirm does not close the screen by itself; the activity finishes only if
                // initData passes every check and reaches addData.
                initData();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty reply leaves the unit field unchanged.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case RESULT_JLDW:
                    // UnitActivity returns a serializable UnitBean.DataBean under item. Only its
                    // unit name is kept, as text, and initData later reads that text back from
                    // spJldw.
                    UnitBean.DataBean dataBean = (UnitBean.DataBean) data.getSerializableExtra("item");
                    spJldw.setText(dataBean.getUnit_name());
                    break;

            }

        }
    }

    /**
     * Checks the fields in this order: name, supply price, retail price, stock, upper and lower
     * stock limit, unit, loss rate, sort, spec, lock stock, infinite-stock flag. The first empty
     * one shows a toast and stops, and product code is the only optional field. Because bean is a
     * field, values set before a failing check stay in it and are overwritten on the next attempt.
     */
    private void initData() {
        String spNameText = spName.getText().toString().trim();
        if (TextUtils.isEmpty(spNameText)) {
            ToastUtils.s("请输入货品名称");
        } else {
            bean.setProduct_name(spNameText);

            String spCodeText = spCode.getText().toString().trim();
            // An empty code leaves bean's product code as it was instead of clearing it.
            if (!TextUtils.isEmpty(spCodeText)) {
                bean.setProduct_item_code(spCodeText);
            }

            String spGhjText = spGhj.getText().toString().trim();
            if (TextUtils.isEmpty(spGhjText)) {
                ToastUtils.s("请输入供货价");
            } else {
                bean.setSupplier_price(spGhjText);
                String spLsjText = spLsj.getText().toString().trim();
                if (TextUtils.isEmpty(spLsjText)) {
                    ToastUtils.s("请输入零售价");
                } else {
                    bean.setSupplier_suggest_price(spLsjText);
                    String spKcText = spKc.getText().toString().trim();
                    if (TextUtils.isEmpty(spKcText)) {
                        ToastUtils.s("请输入库存");
                    } else {
                        bean.setDefault_stock(spKcText);
                        String spKcsxText = spKcsx.getText().toString().trim();
                        if (TextUtils.isEmpty(spKcsxText)) {
                            ToastUtils.s("请输入库存上限");
                        } else {
                            bean.setMax_stock(spKcsxText);
                            String spKcxxText = spKuxx.getText().toString().trim();
                            if (TextUtils.isEmpty(spKcxxText)) {
                                ToastUtils.s("请输入库存下限");
                            } else {
                                bean.setMin_stock(spKcxxText);
                                String spSpjldwText = spJldw.getText().toString().trim();
                                if (TextUtils.isEmpty(spSpjldwText)) {
                                    ToastUtils.s("请输入计量单位");
                                } else {
                                    bean.setUnit(spSpjldwText);
                                    String spYgshlText = spYgshl.getText().toString().trim();
                                    if (TextUtils.isEmpty(spYgshlText)) {
                                        ToastUtils.s("请输入预估损耗率");
                                    } else {
                                        bean.setLost_rate(spYgshlText);
                                        String spPxText = spPx.getText().toString().trim();
                                        if (TextUtils.isEmpty(spPxText)) {
                                            ToastUtils.s("请输入排序号");
                                        } else {
                                            bean.setSort(spPxText);
                                            // cdGGText is not typed by the user; it is the spec
                                            // chosen in onCreate, checked here like the form
                                            // fields.
                                            if (TextUtils.isEmpty(cdGGText)) {
                                                ToastUtils.s("请输入选中的规格");
                                            } else {
                                                bean.setCheckJson(cdGGText);
                                                String spSdkcText = spSdkc.getText().toString().trim();
                                                if (TextUtils.isEmpty(spSdkcText)) {
                                                    ToastUtils.s("请输入锁定库存");
                                                } else {
                                                    bean.setLock_stock(spSdkcText);
                                                    String iswxkcText = iswxkc.getText().toString().trim();
                                                    if (TextUtils.isEmpty(iswxkcText)) {
                                                        ToastUtils.s("请输入是否无限库存");
                                                    } else {
                                                        // Turns the displayed 是/否 back into 1/0, the reverse
                                                        // of setData; any other typed text is sent
                                                        // unchanged.
                                                        if (iswxkcText.equals("是")) {
                                                            iswxkcText = "1";
                                                        } else if (iswxkcText.equals("否")) {
                                                            iswxkcText = "0";
                                                        }
                                                        bean.setIs_infinity_stock(iswxkcText);
                                                        bean.setProduct_instId(spSlId);
                                                        // Stock quantity and original stock have no form
                                                        // field, so they are carried over unchanged from the
                                                        // incoming instance.
                                                        if (proItemsBean != null) {
                                                            bean.setStock_quantity(proItemsBean.getStock_quantity());
                                                            bean.setOrginal_stock(proItemsBean.getOrginal_stock());
                                                        }
                                                        addData();
                                                    }
                                                }

                                            }
                                        }

                                    }
                                }

                            }
                        }
                    }
                }


            }

        }

    }

    private void addData() {
        // Reuses the launching intent, so the caller also gets back extras such as id and pos.
        // Putting bean under item replaces the commodity item that came in under that key.
        Intent intent = getIntent();
        intent.putExtra("item", bean);
        // setResult is called before finish, so the caller's onActivityResult receives RESULT_OK
        // with this intent.
        setResult(RESULT_OK, intent);
        finish();
    }

}
