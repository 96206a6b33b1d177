/*
 * Lets the user create a commodity or edit an existing one, then submit it in one save request.
 * The flag extra picks the mode. In add mode the lists start empty; in edit mode
 * getCommodityDetail fills the form, the spec strings, and the instance, parameter and attribute
 * lists from the server. Each form row opens a picker through onViewClicked, and onActivityResult
 * folds the result back into shared state: the selected ids, the spec strings spGgText and
 * spGGCdZ, and the lists proItems, csItems and sxItems behind the RecyclerViews. commitData
 * validates everything, serializes the lists with Gson and sends them, plus an optional compressed
 * picture, through AppNet.purchaseOrderProductSave.
 */
package com.zensano.zensano.activityorfragment.business.supplier.commodity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.activityorfragment.business.supplier.commodity.jsonbean.AddCommoditySlBean;
import com.zensano.zensano.activityorfragment.business.supplier.commodity.jsonbean.CSBean;
import com.zensano.zensano.activityorfragment.business.supplier.commodity.jsonbean.CommodityCS1Adapter;
import com.zensano.zensano.activityorfragment.business.supplier.commodity.jsonbean.CommoditySl1Adapter;
import com.zensano.zensano.activityorfragment.business.supplier.commodity.jsonbean.SXBean;
import com.zensano.zensano.activityorfragment.business.supplier.commodity.spdetail.CommodityDetailBean;
import com.zensano.zensano.activityorfragment.business.supplier.commodity.spfl.CommoditySortActivity;
import com.zensano.zensano.activityorfragment.business.supplier.commodity.sppz.CommodityDeployActivity;
import com.zensano.zensano.activityorfragment.business.supplier.commodity.sppz.CommodityDeployBean;
import com.zensano.zensano.activityorfragment.business.supplier.commodity.spsl.AddCommiditySlAdapter;
import com.zensano.zensano.activityorfragment.business.supplier.commodity.spsl.AddCommoditySlActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.PicUtil;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;
import com.zensano.zensano.utils.imageutil.ImagePickerAdapter;
import com.zensano.zensano.utils.imageutil.SelectDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

/**
 * Most screen state changes on the UI thread. The exception is the picture download in DOWNLOAD,
 * which posts its list update back through runOnUiThread. The activity also acts as the picture
 * adapter's click listener and receives onItemClick and onDelete.
 */
@InjectLayout(R.layout.activity_add_commondity)
public class AddCommodityActivity extends BaseTwoActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener {
    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.sp_name)
    EditText spName;
    @Bind(R.id.sp_fl)
    TextView spFl;
    @Bind(R.id.sp_zdyfl)
    TextView spZdyFl;
    @Bind(R.id.sp_bq)
    TextView spBq;
    @Bind(R.id.sp_pp)
    TextView spPP;
    @Bind(R.id.sp_cs)
    TextView spCs;
    @Bind(R.id.sp_sx)
    TextView spSx;
    @Bind(R.id.sp_sl)
    TextView spSl;
    @Bind(R.id.sp_describe)
    EditText spDescribe;
    @Bind(R.id.sp_abstract)
    EditText spAbstract;
    @Bind(R.id.sure)
    TextView sure;
    @Bind(R.id.sp_gg)
    TextView spGG;
    @Bind(R.id.rl_sp_sl)
    RelativeLayout rlSpSl;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.csrecyclerView)
    RecyclerView csRecyclerView;
    @Bind(R.id.sxrecyclerView)
    RecyclerView sxRecyclerView;
    @Bind(R.id.pic_recyclerView)
    RecyclerView picRecyclerView;
    @Bind(R.id.iv_sp_cs)
    ImageView ivSpCs;
    @Bind(R.id.iv_sp_sl)
    ImageView ivSpSl;
    /**
     * Instances shown in recyclerView and serialized as the instance JSON. RESULT_GG regenerates
     * the whole list from the spec combinations, and RESULT_SL edits it one row at a time.
     */
    private List<AddCommoditySlBean.ProductInstanceJsonBean> proItems = new ArrayList<>();
    /**
     * Parameter rows. getLoadCsData replaces them all when the class changes; RESULT_CS adds or
     * replaces a single row.
     */
    private List<CSBean.ProductParamsJsonBean> csItems = new ArrayList<>();
    /**
     * Attribute rows, one per selected attribute item. RESULT_SX clears and refills the list.
     */
    private List<SXBean.ProductAttributeJsonBean> sxItems = new ArrayList<>();
    private List<CommodityDeployBean.DataBean.ProductStandardJsonBean.ParamNameBean> ggItems = new ArrayList<>();
    private AddCommiditySlAdapter myAdapter;
    private CommodityCS1Adapter csAdapter;
    private CommoditySl1Adapter sxAdapter;
    /**
     * Index of the instance row last tapped, or -1. RESULT_SL replaces that row when the index is
     * set and appends a new row otherwise.
     */
    private int clickCLPosition = -1;
    private int clickCSPosition = -1;
    private int clickSXPosition = -1;
    /**
     * Mode from the launching intent, compared against "add" and "edit" throughout. It is also
     * passed to the picture adapter, the spec picker and the save request.
     */
    private String flag;
    private String cookie;
    /**
     * Product id sent with the save request. It is empty in add mode and comes from the intent's
     * id extra in edit mode.
     */
    private String id;
    /**
     * Set to "1" when editing and a spec pick changed the combination count, so the instances were
     * regenerated. Otherwise it is "". commitData sends it as is.
     */
    private String updateState = "";
    /**
     * Detail data: the server response in edit mode, later replaced by the item the spec picker
     * returns. It is handed to the spec picker and to the instance editor.
     */
    private CommodityDetailBean.DataBean data;
    private AddCommoditySlBean commodityBean;
    private AddCommoditySlBean spSlJsonBean = new AddCommoditySlBean();
    private CSBean spCSJsonBean = new CSBean();
    private SXBean spSxJsonBean = new SXBean();
    /**
     * Selected class id. The spec, tag, brand and attribute pickers refuse to open while it is
     * empty, and commitData rejects the form without it.
     */
    private String spFlId = "";
    private String spZdyFlId = "";
    /**
     * Brand and tag ids as comma-joined lists such as "3,8". They are built in getCommodityDetail
     * or returned directly by the pickers.
     */
    private String spPpId = "";
    private String spBqId = "";
    private String spCsJson = "";
    private String spSxJson = "";
    private AddCommoditySlBean.ProductInstanceJsonBean spSlItem;
    private String[] split;
    /**
     * One comma-separated entry per spec item, in the form standard%23item, each part carrying its
     * sort and, when ids are included, its id. setOneJson and setCheckJson index into this list.
     */
    private String spGGCdZ;
    /**
     * Spec JSON object text sent to the server. Each standard key maps to a quoted, comma-joined
     * item list. It stays "" until specs are known, and commitData refuses to submit while it is
     * empty.
     */
    private String spGgText = "";
    /**
     * Number of instance combinations, the product of the item counts across all standards.
     * standardCount is the latest value from the spec picker; preStandardCount is the value the
     * current instances were built for.
     */
    private int standardCount = 0;
    private int preStandardCount = 0;
    private String spSlJson;
    private String substring;
    private String spCode;
    /**
     * Request codes for startActivityForResult. onActivityResult switches on them.
     */
    public static final int RESULT_SL = 1;//商品实例返回标识
    public static final int RESULT_FL = 2;//商品分类返回标识
    public static final int RESULT_ZDYFL = 3;//自定义分类返回标识
    public static final int RESULT_BQ = 4;//标签返回标识
    public static final int RESULT_PP = 5;//品牌返回标识
    public static final int RESULT_CS = 6;//参数返回标识
    public static final int RESULT_SX = 7;//属性返回标识
    public static final int RESULT_GG = 8;//规格返回标识
    /**
     * Position the picture adapter reports for its add tile, as opposed to an index into
     * selImageList.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * 图片选择结果
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * 最大照片数
     */
    private int maxImgCount = 1;
    /**
     * Holds the last picker result only while onActivityResult copies it into selImageList.
     */
    ArrayList<ImageItem> images = null;
    /**
     * Selected pictures, capped through the picker's select limit. Only the first one is uploaded.
     */
    private ArrayList<ImageItem> selImageList;
    private ImagePickerAdapter adapter;
    private SelectDialog dialog;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Comma-joined names of the selected attribute items. It is passed to the attribute picker and
     * rebuilt whenever the attribute list is rebuilt.
     */
    private String sxSelectText = "";
    /**
     * Whether the parameter list is expanded. The rl_sp_cs row flips it together with the arrow
     * icon; isSlZk does the same for the instance list.
     */
    private boolean isCsZk = true;
    private boolean isSlZk = true;
    /**
     * Compressed copy of the first picture for the save request, or null when no picture is
     * selected.
     */
    private File file;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The base class runs first; the @Bind fields used just below are expected to be set by
        // the time it returns.
        super.onCreate(savedInstanceState);
        commodityBean = new AddCommoditySlBean();
        // Cookie read from shared preferences. Every AppNet call in this class carries it.
        cookie = SPUtils.getString(this, "Cookie");
        flag = getIntent().getStringExtra("flag");
        selImageList = new ArrayList<>();
        // Add mode starts with empty lists, so the hints ask the user to pick specs and attributes
        // first.
        if (flag.equals("add")) {
            id = "";
            spCode = "";
            headerText.setText("新增商品");
            initRecyclerView(proItems);
            initSxRecyclerView(sxItems);
            initPicRecycler(flag);
        } else if (flag.equals("edit")) {
            headerText.setText("编辑商品");
            id = getIntent().getStringExtra("id");
            // This dialog is closed by the picture handling in getCommodityDetail. That happens
            // right away when there is no picture, and otherwise after the cached or downloaded
            // file has been added.
            showLoadingDialog("正在加载", true, true);
            getCommodityDetail(id);
        }
        // Runs in both modes, so the picture list and its adapter exist before the detail response
        // tries to fill them.
        initPicRecycler(flag);
    }

    /**
     * Shows the pictures in a one-column grid. The adapter is given the selImageList field, the
     * same list the picker results, upload and onDelete change before calling setImages.
     */
    private void initPicRecycler(String flag) {
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount, flag);
        adapter.setOnItemClickListener(this);
        picRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        picRecyclerView.setHasFixedSize(true);
        picRecyclerView.setAdapter(adapter);
    }

    /**
     * Loads the commodity with the given id and rebuilds all form state from the response. The
     * steps run in order: text fields, picture, spec strings, then instances. The order matters
     * because each instance's check string is cut from the spGGCdZ built just before.
     */
    private void getCommodityDetail(String id) {
        // Progress display is turned off for this call because onCreate already shows its own
        // loading dialog.
        AppNet.loadProData(this, cookie, id, new AppGsonCallback<CommodityDetailBean>(new RequestModel(this).setShowProgress(false)) {
            @Override
            public void onResponseOK(CommodityDetailBean response, int id) {
                super.onResponseOK(response, id);
                // Kept in data so the spec picker and the instance editor can be launched with it
                // later.
                data = response.getData();
                spName.setText(data.getProduct_name());
                spCode = data.getProduct_code();
                spFl.setText(data.get_$Product_class_idClass_name3());
                spFlId = data.getProduct_class_id();
                spZdyFlId = data.getCustom_class_id();
                spDescribe.setText(data.getProduct_describe());
                spAbstract.setText(data.getAbstractX());
                String product_picture = data.getProduct_picture();
                // Cleared first so the server picture replaces any earlier selection instead of
                // being added to it.
                selImageList.clear();
                if (TextUtils.isEmpty(product_picture)) {
                    closeLoading();
                } else {
                    ImageItem picBean = new ImageItem();
                    // Server pictures sit under the images/ path of the base URL. upload caches
                    // the file locally before it is shown.
                    picBean.path = com.zensano.zensano.okhttp.OkHttpUtils.getBaseUrl() + "images/" + product_picture;
                    // Downloads go to an sppic folder on external storage, one file per server
                    // file name.
                    String basePath = Environment.getExternalStorageDirectory() + "/sppic";
                    upload(basePath, picBean.path);
                }
                // Starts at 1 so the loop can multiply the item counts. Two standards with 2 and 3
                // items give 6, the number of combinations the loaded instances correspond to.
                preStandardCount = 1;
                List<CommodityDetailBean.DataBean.ProductStandardJsonBean> product_standard_json = data.getProduct_standard_json();
                StringBuilder ggStr = new StringBuilder();
                StringBuilder cdzStr = new StringBuilder();
                StringBuilder showStr = new StringBuilder();
                ggStr.append("{");
                for (int i = 0; i < product_standard_json.size(); i++) {
                    CommodityDetailBean.DataBean.ProductStandardJsonBean productStandardJsonBean = product_standard_json.get(i);
                    // Opens the key "name_sort_id" : " for this standard. Its items follow as one
                    // quoted, comma-joined string.
                    ggStr.append("\"").append(productStandardJsonBean.getStandard_name()).append("_").append(productStandardJsonBean.getSort()).append("_").append(productStandardJsonBean.getId()).append("\" : ").append("\"");
                    List<CommodityDetailBean.DataBean.ProductStandardJsonBean.ProductStandardItemJsonBean> product_standard_item_json = productStandardJsonBean.getProduct_standard_item_json();
                    preStandardCount = preStandardCount * product_standard_item_json.size();
                    for (int j = 0; j < product_standard_item_json.size(); j++) {
                        CommodityDetailBean.DataBean.ProductStandardJsonBean.ProductStandardItemJsonBean productStandardItemJsonBean = product_standard_item_json.get(j);
                        // Each item adds name_sort_id. The last item also closes the quote, and
                        // every item is followed by a comma, so items a and b give "a_1_5,b_2_6",.
                        ggStr.append(productStandardItemJsonBean.getItem_name()).append("_").append(productStandardItemJsonBean.getSort()).append("_").append(productStandardItemJsonBean.getId());
                        if (j == product_standard_item_json.size() - 1) {
                            ggStr.append("\"");
                        }
                        ggStr.append(",");
                        //入参一
                        cdzStr.append(productStandardJsonBean.getStandard_name()).append("_").append(productStandardJsonBean.getSort());
                        // Each spec item also becomes one spGGCdZ entry,
                        // standard_sort_id%23item_sort_id, followed by a comma. combineParts later
                        // groups these entries by the part before %23.
                        cdzStr.append("_").append(productStandardJsonBean.getId());
                        cdzStr.append("%23");
                        cdzStr.append(productStandardItemJsonBean.getItem_name()).append("_").append(productStandardItemJsonBean.getSort());
                        cdzStr.append("_").append(productStandardItemJsonBean.getId());
                        cdzStr.append(",");
                        //显示
                        showStr.append(productStandardJsonBean.getStandard_name()).append(":");
                        // Display text lists one standard:item pair per spec item, for example
                        // "color:red,color:blue,size:S". setSpSlName reads it back from spGG.
                        showStr.append(productStandardItemJsonBean.getItem_name()).append(",");
                    }
                }
                String str = ggStr.toString();
                if (!TextUtils.isEmpty(str)) {
                    // Replaces the final comma with a closing brace, so the object ends with
                    // "a_1_5,b_2_6"}.
                    spGgText = str.substring(0, str.length() - 1) + "}";
                }
                spGGCdZ = cdzStr.toString();
                // Drops the comma after the last entry.
                spGGCdZ = spGGCdZ.substring(0, spGGCdZ.length() - 1);
                String showText = showStr.toString();
                if (!TextUtils.isEmpty(showText)) {
                    spGG.setText(showText.substring(0, showText.length() - 1));
                }
                List<CommodityDetailBean.DataBean.ProductInstanceJsonBean> product_instance_json = data.getProduct_instance_json();
                // Copies each server instance into an editable bean, turning its numeric fields
                // into strings with + "". The server id goes into product_instId.
                for (int k = 0; k < product_instance_json.size(); k++) {
                    CommodityDetailBean.DataBean.ProductInstanceJsonBean productInstanceJsonBean = product_instance_json.get(k);
                    AddCommoditySlBean.ProductInstanceJsonBean commodityItem = new AddCommoditySlBean.ProductInstanceJsonBean();
                    commodityItem.setProduct_name(productInstanceJsonBean.getProduct_name());
                    commodityItem.setProduct_item_code(productInstanceJsonBean.getProduct_item_code());
                    commodityItem.setDefault_stock(productInstanceJsonBean.getDefault_stock() + "");
                    commodityItem.setMax_stock(productInstanceJsonBean.getMax_stock() + "");
                    commodityItem.setMin_stock(productInstanceJsonBean.getMin_stock() + "");
                    commodityItem.setUnit(productInstanceJsonBean.getUnit());
                    commodityItem.setLost_rate(productInstanceJsonBean.getLost_rate() + "");
                    commodityItem.setSort(productInstanceJsonBean.getSort() + "");
                    commodityItem.setOrginal_stock(productInstanceJsonBean.getOrginal_stock() + "");
                    commodityItem.setStock_quantity(productInstanceJsonBean.getStock_quantity() + "");
                    // The k-th instance must line up with the k-th entry from these helpers. One
                    // standard uses the k-th single entry; more use the k-th cross-standard
                    // combination.
                    if (product_standard_json.size() == 1) {
                        commodityItem.setCheckJson(setOneJson(k));
                    } else {
                        commodityItem.setCheckJson(setCheckJson(k));
                    }
                    commodityItem.setLock_stock(productInstanceJsonBean.getLock_stock() + "");
                    commodityItem.setIs_infinity_stock(productInstanceJsonBean.getIs_infinity_stock());
                    commodityItem.setSupplier_price(productInstanceJsonBean.getSupplier_price() + "");
                    commodityItem.setSupplier_suggest_price(productInstanceJsonBean.getSupplier_suggest_price() + "");
                    commodityItem.setProduct_instId(productInstanceJsonBean.getId());
                    proItems.add(commodityItem);
                }
                // Built only after proItems is filled, so the list hint reflects the loaded
                // instances.
                initRecyclerView(proItems);

                List<CommodityDetailBean.DataBean.ProductBrandsCboxsBean> product_brands_cboxs = data.getProduct_brands_cboxs();
                String ppText = "";
                // Brand ids and names are each joined with trailing commas and then trimmed. For
                // brands 3 and 8, spPpId becomes "3,8".
                if (product_brands_cboxs.size() > 0) {
                    for (int i = 0; i < product_brands_cboxs.size(); i++) {
                        spPpId = spPpId + product_brands_cboxs.get(i).getProduct_brand_id() + ",";
                        ppText = ppText + product_brands_cboxs.get(i).getBrand_name() + ",";
                    }
                    Log.e("OkHttpRequest", spPpId);
                    if (!TextUtils.isEmpty(spPpId)) {
                        spPpId = spPpId.substring(0, spPpId.length() - 1);
                    }
                    if (!TextUtils.isEmpty(ppText)) {
                        spPP.setText(ppText.substring(0, ppText.length() - 1));
                    }
                }
                // Tags go through the same join-and-trim steps as brands.
                List<CommodityDetailBean.DataBean.ProductTagsCboxsBean> product_tags_cboxs = data.getProduct_tags_cboxs();
                String bqText = "";
                if (product_tags_cboxs.size() > 0) {
                    for (int i = 0; i < product_tags_cboxs.size(); i++) {
                        spBqId = spBqId + product_tags_cboxs.get(i).getProduct_tag_id() + ",";
                        bqText = bqText + product_tags_cboxs.get(i).getTag_name() + ",";
                    }
                    Log.e("OkHttpRequest", spBqId);
                    if (!TextUtils.isEmpty(spBqId)) {
                        spBqId = spBqId.substring(0, spBqId.length() - 1);
                    }
                    if (!TextUtils.isEmpty(bqText)) {
                        spBq.setText(bqText.substring(0, bqText.length() - 1));
                    }
                }

                // Server parameters are copied into CSBean rows, with the sort turned into a
                // string.
                List<CommodityDetailBean.DataBean.ProductParamsJsonBean> product_params_json = data.getProduct_params_json();
                for (CommodityDetailBean.DataBean.ProductParamsJsonBean info : product_params_json) {
                    CSBean.ProductParamsJsonBean bean = new CSBean.ProductParamsJsonBean();
                    bean.set_$Product_params_idId291(info.getProduct_params_id());
                    bean.set_$Product_params_idParam_name114(info.get_$Product_params_idParam_name128());
                    bean.set_$Product_params_idSort298(info.getSort() + "");
                    bean.set_$Product_params_item_idParam_name266(info.get_$Product_params_item_idParam_name13());
                    csItems.add(bean);
                }
                initCSRecyclerView(csItems);

                List<CommodityDetailBean.DataBean.ProductAttributeJsonBean> product_attribute_json = data.getProduct_attribute_json();
                // Reset before the loop so it lists exactly the loaded attribute item names.
                sxSelectText = "";
                for (CommodityDetailBean.DataBean.ProductAttributeJsonBean info : product_attribute_json) {
                    SXBean.ProductAttributeJsonBean bean = new SXBean.ProductAttributeJsonBean();
                    bean.set_$Product_attribute_idId133(info.getProduct_attribute_id());
                    bean.set_$Product_attribute_idSort34(info.getSort());
                    bean.set_$Product_attribute_item_idId157(info.getProduct_attribute_item_id());
                    bean.setProduct_attribute_param_name(info.get_$Product_attribute_idParam_name154());
                    bean.setProduct_attribute_item_param_name(info.get_$Product_attribute_item_idParam_name33());
                    sxSelectText = sxSelectText + info.get_$Product_attribute_item_idParam_name33() + ",";
                    sxItems.add(bean);
                }
                if (!TextUtils.isEmpty(sxSelectText)) {
                    sxSelectText = sxSelectText.substring(0, sxSelectText.length() - 1);
                }
                initSxRecyclerView(sxItems);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
            }
        });

    }

    /**
     * Sets up the attribute list and blanks the hint when there are rows. RESULT_SX later refills
     * the list passed in here and calls notifyDataSetChanged on sxAdapter.
     */
    private void initSxRecyclerView(List<SXBean.ProductAttributeJsonBean> items) {
        if (items.size() > 0) {
            spSx.setHint("");
        } else {
            spSx.setHint("请选择商品属性");
        }
        sxRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        sxAdapter = new CommoditySl1Adapter(R.layout.commdity_detail_sl_item, items);
        sxRecyclerView.setAdapter(sxAdapter);
    }

    /**
     * With no parameters the section starts collapsed: the arrow shows the up icon and isCsZk is
     * false, so the next tap on rl_sp_cs expands it.
     */
    private void initCSRecyclerView(List<CSBean.ProductParamsJsonBean> items) {
        if (items.size() > 0) {
            spCs.setHint("");
        } else {
            spCs.setHint("暂无参数信息");
            ivSpCs.setImageResource(R.mipmap.icon_up);
            isCsZk = false;
        }
        csRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        csAdapter = new CommodityCS1Adapter(R.layout.cs_item, items);
        csRecyclerView.setAdapter(csAdapter);
    }

    /**
     * Creates a fresh adapter over items on every call. Both callers pass proItems, the list
     * onActivityResult edits before it calls notifyDataSetChanged on myAdapter.
     */
    private void initRecyclerView(List<AddCommoditySlBean.ProductInstanceJsonBean> items) {
        if (items.size() > 0) {
            spSl.setHint("");
        } else {
            spSl.setHint("请先选择商品规格");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        myAdapter = new AddCommiditySlAdapter(R.layout.commdity_detail_sl_item, items);
        recyclerView.setAdapter(myAdapter);

        // Tapping a row opens the instance editor with that row, the class id, the spec display
        // and check strings, and the detail data. The edited row comes back under RESULT_SL.
        myAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Remembered so onActivityResult can replace this row instead of appending a new one.
            clickCLPosition = position;
            AddCommoditySlBean.ProductInstanceJsonBean proItemsBean = items.get(position);
            Intent intent = new Intent(AddCommodityActivity.this, AddCommoditySlActivity.class);
            intent.putExtra("info", proItemsBean);
            intent.putExtra("pos", position);
            intent.putExtra("id", spFlId);
            intent.putExtra("slggshow", spGG.getText().toString().trim());
            intent.putExtra("slgg", spGGCdZ);
            intent.putExtra("item", data);
            startActivityForResult(intent, RESULT_SL);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);

        });
    }

    /**
     * Single handler for every clickable row, dispatched on the view id. The spec, tag, brand and
     * attribute pickers need a class first and show a prompt instead while spFlId is empty.
     */
    @OnClick({R.id.header_left, R.id.rl_sp_fl, R.id.rl_sp_zdyfl,
            R.id.rl_sp_bq, R.id.rl_sp_pp, R.id.rl_sp_cs,
            R.id.rl_sp_sx, R.id.rl_sp_sl, R.id.sure, R.id.rl_sp_gg})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.rl_sp_gg:
                if (TextUtils.isEmpty(spFlId)) {
                    ToastUtils.s("请先选择商品分类");
                } else {
                    Intent standardIntent = new Intent(this, CommodityDeployActivity.class);
                    standardIntent.putExtra("flag", "gg");
                    // The spec picker gets the mode. In add mode the class id is also sent; in
                    // edit mode the current detail data is sent instead.
                    standardIntent.putExtra("args", flag);
                    if (flag.equals("add")) {
                        standardIntent.putExtra("id", spFlId);
                    } else if (flag.equals("edit")) {
                        standardIntent.putExtra("item", data);
                    }
                    standardIntent.putExtra("slggshow", spGG.getText().toString().trim());
                    startActivityForResult(standardIntent, RESULT_GG);
                }
                break;
            // The class and custom-class pickers share CommoditySortActivity and differ only in
            // the flag extra and the request code.
            case R.id.rl_sp_fl:
                Intent sortIntent = new Intent(this, CommoditySortActivity.class);
                sortIntent.putExtra("id", "");
                sortIntent.putExtra("flag", "fl");
                startActivityForResult(sortIntent, RESULT_FL);
                break;
            case R.id.rl_sp_zdyfl:
                intent = new Intent(this, CommoditySortActivity.class);
                intent.putExtra("id", "");
                intent.putExtra("flag", "zdyfl");
                startActivityForResult(intent, RESULT_ZDYFL);
                break;
            case R.id.rl_sp_bq:
                if (TextUtils.isEmpty(spFlId)) {
                    ToastUtils.s("请先选择商品分类");
                } else {
                    intent = new Intent(this, CommodityDeployActivity.class);
                    intent.putExtra("flag", "bq");
                    intent.putExtra("id", spFlId);
                    intent.putExtra("bqtext", spBq.getText().toString());
                    startActivityForResult(intent, RESULT_BQ);
                }
                break;
            case R.id.rl_sp_pp:
                if (TextUtils.isEmpty(spFlId)) {
                    ToastUtils.s("请先选择商品分类");
                } else {
                    intent = new Intent(this, CommodityDeployActivity.class);
                    intent.putExtra("flag", "pp");
                    intent.putExtra("id", spFlId);
                    intent.putExtra("pptext", spPP.getText().toString());
                    startActivityForResult(intent, RESULT_PP);
                }
                break;
            case R.id.rl_sp_cs:
                // Collapses or expands the parameter list. isCsZk, the arrow icon and the list's
                // visibility always change together.
                if (isCsZk) {
                    isCsZk = false;
                    ivSpCs.setImageResource(R.mipmap.icon_up);
                    csRecyclerView.setVisibility(View.GONE);
                } else {
                    isCsZk = true;
                    ivSpCs.setImageResource(R.mipmap.icon_down);
                    csRecyclerView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_sp_sx:
                if (TextUtils.isEmpty(spFlId)) {
                    ToastUtils.s("请先选择商品分类");
                } else {
                    // Reset because RESULT_SX replaces the whole attribute list rather than a
                    // single row.
                    clickSXPosition = -1;
                    intent = new Intent(this, CommodityDeployActivity.class);
                    intent.putExtra("flag", "sx");
                    intent.putExtra("id", spFlId);
                    intent.putExtra("sxtext", sxSelectText);
                    startActivityForResult(intent, RESULT_SX);
                }
                break;
            case R.id.rl_sp_sl:
                // Same collapse toggle as for parameters, applied to the instance list.
                if (isSlZk) {
                    isSlZk = false;
                    ivSpSl.setImageResource(R.mipmap.icon_up);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    isSlZk = true;
                    ivSpSl.setImageResource(R.mipmap.icon_down);
                    recyclerView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.sure:
                commitData();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case RESULT_SL:
                    spSlItem = (AddCommoditySlBean.ProductInstanceJsonBean) data.getSerializableExtra("item");
                    // Puts the edited row back at the tapped index so its position in the list is
                    // kept; without a tapped row the result is appended.
                    if (clickCLPosition >= 0) {
                        proItems.remove(clickCLPosition);
                        proItems.add(clickCLPosition, spSlItem);
                    } else {
                        proItems.add(spSlItem);
                    }
                    spSl.setHint("");
                    myAdapter.notifyDataSetChanged();
                    break;
                // A new class invalidates the parameters, so getLoadCsData reloads them for it.
                // Nothing is reloaded when the picker returns an empty id.
                case RESULT_FL:
                    String className = data.getStringExtra("name");
                    String classNameID = data.getStringExtra("id");
                    Log.e("OkHttpRequest", className + "------" + classNameID);
                    spFl.setText(className);
                    spFlId = classNameID;
                    if (!TextUtils.isEmpty(spFlId)) {
                        getLoadCsData();
                    }
                    break;
                case RESULT_ZDYFL:
                    String classZdyName = data.getStringExtra("name");
                    String classZdyNameID = data.getStringExtra("id");
                    spZdyFl.setText(classZdyName);
                    spZdyFlId = classZdyNameID;
                    break;
                // The tag and brand pickers return both the joined display text and the joined id
                // string, which are stored as they come.
                case RESULT_BQ:
                    String bqTargetText = data.getStringExtra("bqTextStr");
                    spBq.setText(bqTargetText);
                    spBqId = data.getStringExtra("bqIDStr");
                    Log.e("OkHttpRequest", spBqId);
                    break;
                case RESULT_PP:
                    String ppTargetText = data.getStringExtra("ppTextStr");
                    spPP.setText(ppTargetText);
                    spPpId = data.getStringExtra("ppIDStr");
                    Log.e("OkHttpRequest", spPpId);
                    break;
                case RESULT_CS:
                    // Turns the picked parameter into a CSBean row. The row replaces
                    // clickCSPosition when that is set and is appended otherwise.
                    CommodityDeployBean.DataBean.ProductParamJsonBean spCSItem = (CommodityDeployBean.DataBean.ProductParamJsonBean) data.getSerializableExtra("item");
                    CSBean.ProductParamsJsonBean csBean = new CSBean.ProductParamsJsonBean();
                    csBean.set_$Product_params_item_idParam_name266(spCSItem.getCsz());
                    csBean.set_$Product_params_idParam_name114(spCSItem.getParam_name());
                    csBean.set_$Product_params_idId291(spCSItem.getId());
                    csBean.set_$Product_params_idSort298(spCSItem.getSort());
                    if (clickCSPosition >= 0) {
                        csItems.remove(clickCSPosition);
                        csItems.add(clickCSPosition, csBean);
                    } else {
                        csItems.add(csBean);
                    }
                    spCs.setHint("");
                    csAdapter.notifyDataSetChanged();
                    break;
                case RESULT_SX:
                    // The attribute picker returns the whole selection, so both the list and
                    // sxSelectText are rebuilt. Each selected item becomes one row carrying its
                    // attribute's id, sort and name.
                    sxItems.clear();
                    sxSelectText = "";
                    CommodityDeployBean.DataBean spItem = (CommodityDeployBean.DataBean) data.getSerializableExtra("item");
                    List<CommodityDeployBean.DataBean.ProductAttributeJsonBean> product_attribute_json = spItem.getProduct_attribute_json();
                    for (int i = 0; i < product_attribute_json.size(); i++) {
                        CommodityDeployBean.DataBean.ProductAttributeJsonBean sxBean = product_attribute_json.get(i);
                        List<CommodityDeployBean.DataBean.ProductAttributeJsonBean.ParamBean> param_name = sxBean.get_$Product_params_item_idParam_name57();
                        for (int j = 0; j < param_name.size(); j++) {
                            SXBean.ProductAttributeJsonBean bean = new SXBean.ProductAttributeJsonBean();
                            bean.set_$Product_attribute_idSort34(sxBean.getSort());
                            bean.set_$Product_attribute_idId133(sxBean.getId());
                            bean.setProduct_attribute_param_name(sxBean.getParam_name());
                            CommodityDeployBean.DataBean.ProductAttributeJsonBean.ParamBean paramBean = param_name.get(j);
                            bean.set_$Product_attribute_item_idId157(paramBean.getId());
                            bean.setProduct_attribute_item_param_name(paramBean.getParam_name());
                            sxSelectText = sxSelectText + paramBean.getParam_name() + ",";
                            sxItems.add(bean);
                        }
                    }

                    if (!TextUtils.isEmpty(sxSelectText)) {
                        sxSelectText = sxSelectText.substring(0, sxSelectText.length() - 1);
                    }
                    spSx.setHint("");
                    sxAdapter.notifyDataSetChanged();
                    break;
                case RESULT_GG:
                    // Rebuilds the spec strings from the picker's detail data and, depending on
                    // the combination count, regenerates the instances. The count starts at 1 and
                    // is multiplied by each standard's item count, so 2 colors and 3 sizes give 6.
                    standardCount = 1;
                    this.data = (CommodityDetailBean.DataBean) data.getSerializableExtra("item");
                    List<CommodityDetailBean.DataBean.ProductStandardJsonBean> product_standard_json = this.data.getProduct_standard_json();
                    StringBuilder ggStr = new StringBuilder();
                    StringBuilder cdzStr = new StringBuilder();
                    StringBuilder showStr = new StringBuilder();
                    ggStr.append("{");
                    for (int i = 0; i < product_standard_json.size(); i++) {
                        CommodityDetailBean.DataBean.ProductStandardJsonBean productStandardJsonBean = product_standard_json.get(i);
                        List<CommodityDetailBean.DataBean.ProductStandardJsonBean.ProductStandardItemJsonBean> product_standard_item_json = productStandardJsonBean.getProduct_standard_item_json();
                        standardCount = standardCount * product_standard_item_json.size();
                        Log.e("OkHttpRequest", "size:" + preStandardCount + "----" + standardCount);
                        ggStr.append("\"").append(productStandardJsonBean.getStandard_name()).append("_").append(productStandardJsonBean.getSort());
                        // Compares the running product at this point in the loop, so the choice to
                        // append ids is made separately for each standard. For example, with
                        // preStandardCount 6 and item counts 2 then 3, only the second standard's
                        // key and items get ids.
                        if (flag.equals("edit") && preStandardCount == standardCount) {
                            ggStr.append("_").append(productStandardJsonBean.getId());
                        }
                        ggStr.append("\" : ").append("\"");
                        for (int j = 0; j < product_standard_item_json.size(); j++) {
                            CommodityDetailBean.DataBean.ProductStandardJsonBean.ProductStandardItemJsonBean productStandardItemJsonBean = product_standard_item_json.get(j);
                            ggStr.append(productStandardItemJsonBean.getItem_name()).append("_").append(productStandardItemJsonBean.getSort());
                            if (flag.equals("edit") && preStandardCount == standardCount) {
                                ggStr.append("_").append(productStandardItemJsonBean.getId());
                            }
                            if (j == product_standard_item_json.size() - 1) {
                                ggStr.append("\"");
                            }
                            ggStr.append(",");
                            //入参一
                            cdzStr.append(productStandardJsonBean.getStandard_name()).append("_").append(productStandardJsonBean.getSort());
                            if (flag.equals("edit") && preStandardCount == standardCount) {
                                cdzStr.append("_").append(productStandardJsonBean.getId());
                            }
                            cdzStr.append("%23");
                            cdzStr.append(productStandardItemJsonBean.getItem_name()).append("_").append(productStandardItemJsonBean.getSort());
                            if (flag.equals("edit") && preStandardCount == standardCount) {
                                cdzStr.append("_").append(productStandardItemJsonBean.getId());
                            }
                            cdzStr.append(",");
                            //显示
                            showStr.append(productStandardJsonBean.getStandard_name()).append(":");
                            showStr.append(productStandardItemJsonBean.getItem_name()).append(",");
                        }
                    }
                    String str = ggStr.toString();
                    if (!TextUtils.isEmpty(str)) {
                        // Closes the object the same way as in getCommodityDetail: the final comma
                        // becomes a closing brace.
                        spGgText = str.substring(0, str.length() - 1) + "}";
                        Log.e("OkHttpRequest", "spGgText:" + spGgText);
                    }
                    spGGCdZ = cdzStr.toString();
                    if (!TextUtils.isEmpty(spGGCdZ)) {
                        spGGCdZ = spGGCdZ.substring(0, spGGCdZ.length() - 1);
                    }
                    String showText = showStr.toString();
                    if (!TextUtils.isEmpty(showText)) {
                        spGG.setText(showText.substring(0, showText.length() - 1));
                    }
                    Log.e("OkHttpRequest", "show:" + spGG.getText().toString().trim());
                    // A count of 0 means some standard has no items. In that case the instances
                    // are left as they are and the hint asks for specs.
                    if (standardCount > 0) {
                        if (flag.equals("edit")) {
                            // In edit mode with an unchanged count, the existing instances and
                            // their ids are kept, updateState is cleared and the method returns at
                            // once.
                            if (preStandardCount == standardCount) {
                                updateState = "";
                                return;
                            } else {
                                // When the count has changed, the new count is remembered for the
                                // next spec pick, the old instances are dropped, and updateState
                                // becomes "1" for commitData to send.
                                preStandardCount = standardCount;
                                proItems.clear();
                                updateState = "1";
                            }
                        } else if (flag.equals("add")) {
                            // Add mode always regenerates the instances.
                            proItems.clear();
                        }
                        spSl.setHint("");
                        // Creates one new instance per combination m, in the same order
                        // setCheckJson uses.
                        for (int m = 0; m < standardCount; m++) {
                            String slggshow = "";
                            //创建对应列表实例
                            AddCommoditySlBean.ProductInstanceJsonBean spSlItem = new AddCommoditySlBean.ProductInstanceJsonBean();
                            //库存规格赋值
                            String s = setSpSlName(m, product_standard_json);
                            String[] split = s.split(",");
                            for (int j = 0; j < split.length; j++) {
                                // Each label part is "standard:item" and only the item is kept, so
                                // "color:red,size:S" gives "red S ".
                                slggshow = slggshow + split[j].substring(split[j].indexOf(":") + 1) + " ";
                            }
                            // The instance name is the typed product name followed by the item
                            // names, for example "Tea red S ".
                            spSlItem.setProduct_name(spName.getText().toString().trim() + " " + slggshow);
                            //默认库存单位
                            spSlItem.setUnit("");
                            // These rows have an empty unit, so commitData will refuse to submit
                            // until every row has been filled in through the instance editor.
                            proItems.add(spSlItem);
                        }

                        myAdapter.notifyDataSetChanged();
                    } else {
                        spSl.setHint("请先选择商品规格");
                    }
                    break;
            }
        }
        // A picker selection is appended to the current pictures. The preview returns the full
        // remaining list, which replaces selImageList.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    String picPath = selImageList.get(0).path;
                    Log.e("OkHttpRequest", picPath);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }
    }

    /**
     * Loads the parameters defined for the selected class and replaces csItems with them: one
     * CSBean per parameter, with its current value from getCsz.
     */
    private void getLoadCsData() {
        AppNet.getPurchaseOrderProData(this, cookie, spFlId, new AppGsonCallback<CommodityDeployBean>(new RequestModel(this)) {
            @Override
            public void onResponseOK(CommodityDeployBean response, int id) {
                super.onResponseOK(response, id);
                csItems.clear();
                CommodityDeployBean.DataBean spCSJsonBean = response.getData();
                List<CommodityDeployBean.DataBean.ProductParamJsonBean> product_params_json = spCSJsonBean.getProduct_params_json();
                for (int i = 0; i < product_params_json.size(); i++) {
                    CommodityDeployBean.DataBean.ProductParamJsonBean paramBean = product_params_json.get(i);
                    CSBean.ProductParamsJsonBean csBean = new CSBean.ProductParamsJsonBean();
                    csBean.set_$Product_params_item_idParam_name266(paramBean.getCsz());
                    csBean.set_$Product_params_idParam_name114(paramBean.getParam_name());
                    csBean.set_$Product_params_idId291(paramBean.getId());
                    csBean.set_$Product_params_idSort298(paramBean.getSort());
                    csItems.add(csBean);
                }
                initCSRecyclerView(csItems);
                List<CommodityDeployBean.DataBean.ProductAttributeJsonBean> product_attribute_json = spCSJsonBean.getProduct_attribute_json();
                for (int i = 0; i < product_attribute_json.size(); i++) {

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
     * Checks the form in a fixed order and stops at the first failure with a prompt. The order is
     * class, name, description, abstract, instances, parameters, attributes, specs, then each
     * instance's unit and each parameter's value. Only when all checks pass does it serialize and
     * send.
     */
    private void commitData() {
        if (TextUtils.isEmpty(spFlId)) {
            ToastUtils.s("请选择商品分类");
        } else {
            String spNameText = spName.getText().toString().trim();
            if (TextUtils.isEmpty(spNameText)) {
                ToastUtils.s("请输入商品名称");
            } else {
                String spDescribeText = spDescribe.getText().toString().trim();
                if (TextUtils.isEmpty(spDescribeText)) {
                    ToastUtils.s("请输入商品描述");
                } else {
                    String spAbstractText = spAbstract.getText().toString().trim();
                    if (TextUtils.isEmpty(spAbstractText)) {
                        ToastUtils.s("请输入摘要");
                    } else {
                        if (proItems == null || proItems.size() == 0) {
                            ToastUtils.s("请填写商品实例");
                        } else if (csItems == null || csItems.size() == 0) {
                            ToastUtils.s("请选择商品参数");
                        } else if (sxItems == null || sxItems.size() == 0) {
                            ToastUtils.s("请选择商品属性");
                        } else if (TextUtils.isEmpty(spGgText)) {
                            ToastUtils.s("请选择商品规格");
                        } else {
                            Gson gson = new Gson();
                            if (proItems.size() > 0) {
                                //判断单位是否填写（必填字段）
                                for (AddCommoditySlBean.ProductInstanceJsonBean bean : proItems
                                ) {
                                    // One instance without a unit stops the whole submit.
                                    if (TextUtils.isEmpty(bean.getUnit())) {
                                        ToastUtils.s("请填写商品实例信息");
                                        return;
                                    }
                                }
                                // Gson serializes the wrapper bean, and a substring with fixed
                                // bounds keeps part of that text. What is sent therefore depends
                                // on the exact text Gson writes for this bean's fields.
                                spSlJsonBean.setProduct_instance_json(proItems);
                                spSlJson = gson.toJson(spSlJsonBean);
                                spSlJson = spSlJson.substring(25, spSlJson.length() - 1);
                            } else {
                                spSlJson = "";
                            }

                            if (csItems.size() > 0) {
                                for (CSBean.ProductParamsJsonBean bean : csItems
                                ) {
                                    if (TextUtils.isEmpty(bean.get_$Product_params_item_idParam_name266())) {
                                        ToastUtils.s("请填写商品参数值");
                                        return;
                                    }
                                }
                                // Parameters and attributes go through the same
                                // wrapper-and-substring step, each with its own fixed start
                                // offset.
                                spCSJsonBean.setProduct_params_json(csItems);
                                spCsJson = gson.toJson(spCSJsonBean);
                                spCsJson = spCsJson.substring(23, spCsJson.length() - 1);
                            } else {
                                spCsJson = "";
                            }

                            if (sxItems.size() > 0) {
                                spSxJsonBean.setProduct_attribute_json(sxItems);
                                spSxJson = gson.toJson(spSxJsonBean);
                                spSxJson = spSxJson.substring(26, spSxJson.length() - 1);
                            } else {
                                spSxJson = "";
                            }
                            Log.e("OkHttpRequest", spSlJson);
                            Log.e("OkHttpRequest", spGgText);
                            Log.e("OkHttpRequest", spCsJson);
                            Log.e("OkHttpRequest", spSxJson);
                            Log.e("OkHttpRequest", spNameText + "---" + spFlId + "---" + spZdyFlId + "--" + spDescribeText + "---" + spAbstractText + "---" + spBqId + "---" + spPpId);
                            // TextUtils.isEmpty is also true for null, so these lines turn a null
                            // id, for example from a picker that returned no extra, into "".
                            if (TextUtils.isEmpty(spZdyFlId)) {
                                spZdyFlId = "";
                            }
                            if (TextUtils.isEmpty(spBqId)) {
                                spBqId = "";
                            }
                            if (TextUtils.isEmpty(spPpId)) {
                                spPpId = "";
                            }
                            if (TextUtils.isEmpty(updateState)) {
                                updateState = "";
                            }
                            // Only the first picture is sent. PicUtil scales it down and writes it
                            // to a file first.
                            if (selImageList.size() == 0) {
                                file = null;
                            } else {
                                ImageItem imageItem = selImageList.get(0);
                                file = PicUtil.saveBitmapFile(PicUtil.getSmallBitmap(imageItem.path), imageItem.path);
                            }
                            // Each callback below closes this dialog.
                            if (flag.equals("edit")) {
                                showLoadingDialog("正在编辑", true, true);
                            } else if (flag.equals("add")) {
                                showLoadingDialog("正在添加", true, true);
                            }
                            // Sends the mode, the ids, updateState, spCode, the spec text and the
                            // three JSON strings in one call together with the optional file.
                            AppNet.purchaseOrderProductSave(this, cookie, flag, spFlId, spNameText, spAbstractText,
                                    spDescribeText, spSxJson, spCsJson, spGgText, spSlJson, spZdyFlId, spBqId,
                                    spPpId, updateState, id, spCode, file, new AppGsonCallback<AddSuccessBean>(new RequestModel(this)) {
                                        @Override
                                        public void onResponseOK(AddSuccessBean response, int id) {
                                            super.onResponseOK(response, id);
                                            closeLoading();
                                            AddSuccessBean.DataBean spDataBean = response.getData();
                                            // Success requires a data object whose success field
                                            // is the string "true". Anything else shows a failure
                                            // toast and keeps the screen open.
                                            if (spDataBean != null && !TextUtils.isEmpty(spDataBean.getSuccessX()) && spDataBean.getSuccessX().equals("true")) {
                                                if (flag.equals("add")) {
                                                    ToastUtils.s("新增成功");
                                                } else if (flag.equals("edit")) {
                                                    ToastUtils.s("编辑成功");
                                                }
                                                finish();
                                            } else {
                                                ToastUtils.s("失败");
                                            }
                                        }

                                        @Override
                                        public void onResponseOtherCase(AddSuccessBean response, int id) {
                                            // Shows the server's own message for responses the
                                            // callback does not treat as OK.
                                            super.onResponseOtherCase(response, id);
                                            closeLoading();
                                            ToastUtils.s(response.getText());
                                        }

                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                            super.onError(call, e, id);
                                            closeLoading();
                                            Log.e("OkHttpRequest", e.toString());
                                        }
                                    });
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The add tile opens a camera-or-album chooser. Any other position opens a preview whose
        // result replaces selImageList.
        switch (position) {
            case IMAGE_ITEM_ADD:
                List<String> names = new ArrayList<>();
                names.add("拍照");
                names.add("相册");
                showDialog(new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0: // 直接调起相机
                                // The limit is the remaining room: with maxImgCount 1 and no
                                // picture selected it is 1. The picked images are later appended
                                // to selImageList.
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent = new Intent(AddCommodityActivity.this, ImageGridActivity.class);
                                intent.putExtra(ImageGridActivity.EXTRAS_TAKE, true);
                                startActivityForResult(intent, REQUEST_CODE_SELECT);

                                break;
                            case 1:
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent albumIntent = new Intent(AddCommodityActivity.this, ImageGridActivity.class);
                                startActivityForResult(albumIntent, REQUEST_CODE_SELECT);
                                break;
                            default:
                                break;
                        }
                    }
                }, names, true);
                break;
            default:
                //打开预览
                Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
                // The preview gets the adapter's current images and the tapped index.
                intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
                intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                break;
        }
    }

    /**
     * Keeps the dialog in a field and skips show() once the activity is finishing, when showing a
     * window would fail.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names, boolean flag) {
        dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names, flag);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * 点击删除
     *
     * @param position
     */
    @Override
    public void onDelete(int position) {
        //设置数据
        selImageList.remove(position);
        // position must be a valid index into selImageList; the adapter is refreshed after the
        // removal.
        adapter.setImages(selImageList);
    }

    /**
     * Caches a server picture under basePath, using the last path segment of url as the file name,
     * so .../images/a.jpg becomes basePath/a.jpg. An existing file is used at once; otherwise the
     * file is downloaded on a new thread. Either way the picture ends up in selImageList and the
     * loading dialog is closed.
     */
    private void upload(String basePath, String url) {
        File file = new File(basePath);
        // Creates the cache folder on first use.
        if (!file.exists()) {
            file.mkdir();
        }
        int lastIndexOf = url.lastIndexOf("/");
        String fileName = basePath + url.substring(lastIndexOf, url.length());//后面的是http服务器上文件名  自己根据需求定义即可
        File localFile = new File(fileName);
        if (!localFile.exists()) {
            // Network I/O must not run on the UI thread, so the download gets its own thread.
            new Thread(() -> DOWNLOAD(fileName, url)).start();
        } else {
            ImageItem imageItem = new ImageItem();
            imageItem.path = fileName;
            selImageList.add(imageItem);
            // Posted to the UI thread so that both branches update the adapter the same way.
            runOnUiThread(() -> {
                adapter.setImages(selImageList);
                closeLoading();
            });

        }
    }

    /**
     * Runs on the worker thread started by upload. It copies the response in 1 KB chunks, then
     * posts the adapter refresh and dialog close to the UI thread. On an exception the partial
     * file is deleted and the dialog is closed.
     */
    private void DOWNLOAD(String fileName, String url) {
        InputStream is = null;
        OutputStream os = null;
        try {
            URL remoteUrl = new URL(url);
            URLConnection conn = remoteUrl.openConnection();
            is = conn.getInputStream();

            int len = -1;
            byte[] bs = new byte[1024];
            os = new FileOutputStream(fileName);
            while ((len = is.read(bs)) != -1) {
                os.write(bs, 0, len);
            }
            os.close();
            is.close();
            Log.e("11111", "download-finish");
            ImageItem imageItem = new ImageItem();
            imageItem.path = fileName;
            runOnUiThread(() -> {
                selImageList.add(imageItem);
                adapter.setImages(selImageList);
                closeLoading();
            });
            // Returning here still runs the finally block on the already closed streams, and any
            // exception it raises there is ignored.
            return;

        } catch (Exception e) {
            e.printStackTrace();
            new File(fileName).delete();
            runOnUiThread(() -> closeLoading());
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
            } catch (Exception ignored) {
            }
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Exception ignored) {
            }
        }

    }

    /**
     * Returns the pos-th combination of spec entries, one from each standard, joined with '^'.
     * For example, [c#red, c#blue, s#S, s#M] gives red^S, red^M, blue^S, blue^M.
     */
    private String setCheckJson(int pos) {
        // Splits on commas, the separator the spec builders put between entries.
        String[] spGGCdZSplit = spGGCdZ.split(",");
        List<String> spGGCdZList = Arrays.asList(spGGCdZSplit);
        // Entries are grouped by the standard part before "%23", so two items of the same
        // standard never combine.
        List<String> cdList = combineParts(spGGCdZList, "%23", "^");
        // pos must be below the number of combinations.
        return cdList.get(pos);
    }

    /**
     * Groups consecutive parts by the text before mark, which names their standard, and returns
     * every combination with one part from each group, joined with sep. Earlier groups vary
     * slowest.
     */
    public static List<String> combineParts(List<String> parts, String mark, String sep) {
        List<List<String>> groups = new ArrayList<>();
        String last = null;
        for (String part : parts) {
            // Every part must contain mark. Without it indexOf returns -1 and substring throws.
            String standard = part.substring(0, part.indexOf(mark));
            // Only neighbouring parts with the same standard share a group, so each standard's
            // items must be listed together, as the spec builders do.
            if (!standard.equals(last)) {
                groups.add(new ArrayList<>());
                last = standard;
            }
            groups.get(groups.size() - 1).add(part);
        }
        List<String> result = new ArrayList<>();
        // Seeded with one empty prefix so the first group yields its parts without a separator.
        // With no parts at all, the result is a single empty string.
        result.add("");
        for (List<String> group : groups) {
            List<String> next = new ArrayList<>();
            for (String prefix : result) {
                for (String part : group) {
                    // Each group multiplies the result size: groups of 2 and 3 parts give 2 and
                    // then 6 results.
                    next.add(prefix.isEmpty() ? part : prefix + sep + part);
                }
            }
            result = next;
        }
        return result;
    }

    /**
     * With a single standard, each combination is one entry, so this returns the pos-th spGGCdZ
     * entry. Without a comma the whole string is the only entry and is returned for any pos.
     */
    private String setOneJson(int pos) {
        String s;
        if (spGGCdZ.contains(",")) {
            String[] split = spGGCdZ.split(",");
            s = split[pos];
        } else {
            s = spGGCdZ;
        }
        return s;
    }

    /**
     * Builds the display label for the pos-th combination from spGG's text. The combination order
     * matches setCheckJson, so labels and check JSON line up by index.
     */
    private String setSpSlName(int pos, List<CommodityDetailBean.DataBean.ProductStandardJsonBean> product_standard_json) {
        String s;
        // A single standard needs no combining. The label is the pos-th "standard:item" part, or
        // the whole text when there is only one item.
        if (product_standard_json.size() == 1) {
            s = spGG.getText().toString().trim();
            if (s.contains(",")) {
                String[] split = s.split(",");
                s = split[pos];

            }
        } else {
            // Combines "standard:item" parts, one from each standard, and joins each combination
            // with ','. For example, "color:red,size:S".
            String[] split = spGG.getText().toString().split(",");
            List<String> mylist = Arrays.asList(split);
            // Parts with the same text before ':' belong to one standard.
            List<String> list = combineParts(mylist, ":", ",");
            s = list.get(pos);
        }
        return s;
    }
}
