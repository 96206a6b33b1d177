/*
 * Shows one shop order, lets the user attach up to three photos, and either submits the entry or
 * requests a verification code through the same request. onCreate starts the screen, reads the
 * saved cookie and the current time, and initView fetches the order by its id extra, filling the
 * read-only views and the pay, collection and amount values. A click on code or commit calls
 * commitJcsbContent with "2" or "1". That method parses the two fee fields and adds them to the
 * order amount. It encodes any selected images into one bracketed string on a worker thread, and
 * getShopOrder sends everything. selImageList is shared with the image adapter and is updated from
 * the picker and preview results.
 */
package com.zensano.zensano.activityorfragment.business.jcsb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseGPSActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.bean.ShopOrderDetailBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.EditTextUtil;
import com.zensano.zensano.utils.PicUtil;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.TimeUtil;
import com.zensano.zensano.utils.ToastUtils;
import com.zensano.zensano.utils.imageutil.ImagePickerAdapter;
import com.zensano.zensano.utils.imageutil.SelectDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

/**
 * 进仓上报
 */
@InjectLayout(R.layout.popup_jcsb)
public class JcsbFyActivity extends BaseGPSActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener {

    @Bind(R.id.header_text)
    TextView headerText;

    @Bind(R.id.commit)
    TextView commit;
    @Bind(R.id.code)
    TextView getCode;
    @Bind(R.id.hydh)
    TextView hydh;
    @Bind(R.id.dfje)
    TextView dfje;
    @Bind(R.id.jcf)
    EditText jcf;
    @Bind(R.id.dfqtf)
    EditText dfqtf;
    @Bind(R.id.yzm)
    EditText yzm;
    @Bind(R.id.ll_yzm)
    LinearLayout llYzm;
    @Bind(R.id.ll_dfje)
    LinearLayout llDfje;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.jcbh)
    TextView jcbh;
    @Bind(R.id.mt)
    TextView mt;
    @Bind(R.id.dshk)
    TextView dshk;
    @Bind(R.id.shdw)
    TextView shdw;
    @Bind(R.id.shr)
    TextView shr;
    @Bind(R.id.hwmc)
    TextView hwmc;
    @Bind(R.id.js)
    TextView js;
    @Bind(R.id.ll_dshk)
    LinearLayout llDshk;
    @Bind(R.id.ll_jcbh)
    LinearLayout llJcbh;
    @Bind(R.id.ll_mt)
    LinearLayout llMt;

    /**
     * onItemClick treats this position as the add tile and opens the picker choice; any other
     * position opens the preview.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Request codes that onActivityResult checks together with the picker's result code before it
     * trusts the returned list.
     */
    public static final int REQUEST_CODE_PREVIEW = 101;
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Limit passed to the adapter; the picker gets the remaining room, e.g. with 1 image selected
     * it may return 2 more.
     */
    private int maxImgCount = 3;
    private ImagePickerAdapter adapter;
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    private SelectDialog dialog;
    /**
     * Holds the last list returned by the picker or preview; its contents are copied into
     * selImageList.
     */
    ArrayList<ImageItem> images = null;
    private TimeCount timeCount;
    private String cookie;
    private String id;
    /**
     * Filled from the order response; commitJcsbContent replaces null or empty with "" before it
     * is sent.
     */
    private String payAmount;
    private String collection_on_delivery;
    private String bill_no;
    /**
     * Set once in onCreate, so the time sent is when the screen opened, not when the user
     * submitted.
     */
    private String actualTime;
    private String latitude;
    private String longitude;
    private String jcfText; //进仓费
    private String dfqtfText;
    private String total_packing_quantity;
    private String juese;
    private String amount;
    /**
     * Read from yzm only on a commit click, so a code request sends the value from the last commit
     * attempt, "" at first.
     */
    private String code = "";
    /**
     * "" when no image is attached, otherwise the encoded images joined by commas inside brackets,
     * e.g. "[a,b]".
     */
    private String basePath = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headerText.setText("进仓上报");
        // Runs 60 000 ms with a tick each 1000 ms; it is started only by a code click.
        timeCount = new TimeCount(60000, 1000);
        cookie = SPUtils.getString(this, "Cookie");
        long l = System.currentTimeMillis();
        actualTime = TimeUtil.getTime(l);
        initEdit(jcf);
        initEdit(dfqtf);
        initEdit(yzm);
        initView();
        // Creates selImageList here, before any click can reach commitJcsbContent, which calls
        // selImageList.size().
        initRecyclerViewImg("add");
    }

    /**
     * Applies EditTextUtil.losePoint once at setup and EditTextUtil.searchPoint on every tap of
     * the field.
     */
    private void initEdit(EditText et) {
        EditTextUtil.losePoint(this, et);
        et.setOnClickListener(v -> EditTextUtil.searchPoint(this, et));
    }

    private void initView() {
        Intent intent = getIntent();
        // These extras are the ones inActivityDialog puts; id picks the order here and is sent
        // again in the submission.
        id = intent.getStringExtra("id");
        juese = intent.getStringExtra("juese");
        getData();
    }

    /**
     * The request is asynchronous; payAmount, collection_on_delivery, amount and
     * total_packing_quantity stay null until onResponseOK runs, and commitJcsbContent turns the
     * empty ones into "" or 0.
     */
    private void getData() {
        AppNet.getShopOrderDetail(this, id, cookie, new AppGsonCallback<ShopOrderDetailBean>(new RequestModel(this)) {
            @Override
            public void onResponseOK(ShopOrderDetailBean response, int id) {
                super.onResponseOK(response, id);
                ShopOrderDetailBean.DataBean dataBean = response.getData();
                payAmount = dataBean.getConsignee_arrive_pay_amount();
                // Concatenating with "" turns the getter's value into text, e.g. 5 becomes "5",
                // which is what the request sends.
                total_packing_quantity = dataBean.getTotal_packing_quantity() + "";
                shdw.setText(dataBean.getConsignee_name());
                shr.setText(dataBean.getConsignee_man());
                hwmc.setText(dataBean.getGoods_name());
                js.setText(dataBean.getTotal_packing_quantity() + "");

                // This is a string comparison, so only an exact "0" or an empty value hides the
                // rows; "0.00" still shows them along with the code entry row.
                if (!TextUtils.isEmpty(payAmount) && !payAmount.equals("0")) {
                    llYzm.setVisibility(View.VISIBLE);
                    llDfje.setVisibility(View.VISIBLE);
                    dfje.setText(payAmount);
                } else {
                    llYzm.setVisibility(View.GONE);
                    llDfje.setVisibility(View.GONE);
                }
                collection_on_delivery = dataBean.getCollection_on_delivery();
                // The collection row appears only when the order carries a non-empty value, which
                // is shown as is.
                if (TextUtils.isEmpty(collection_on_delivery)) {
                    llDshk.setVisibility(View.GONE);
                } else {
                    llDshk.setVisibility(View.VISIBLE);
                    dshk.setText(collection_on_delivery);
                }
                //提单号
                hydh.setText(dataBean.getBill_no());
                String warehouse_entry_coding = dataBean.getWarehouse_entry_coding();
                //进仓编号
                if (TextUtils.isEmpty(warehouse_entry_coding)) {
                    llJcbh.setVisibility(View.GONE);
                } else {
                    llJcbh.setVisibility(View.GONE);
                    jcbh.setText(warehouse_entry_coding);
                }
                String shipping_mark_content = dataBean.getShipping_mark_content();
                //唛头
                if (TextUtils.isEmpty(shipping_mark_content)) {
                    llMt.setVisibility(View.GONE);
                } else {
                    llMt.setVisibility(View.GONE);
                    mt.setText(shipping_mark_content);
                }
                // Kept as text and parsed in commitJcsbContent as the third addend of sum.
                amount = dataBean.getAmount();
            }

            @Override
            public void onResponseOtherCase(ShopOrderDetailBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.s(response.getText());
            }
        });
    }

    @OnClick({R.id.header_left, R.id.code, R.id.commit})
    public void onViewClicked(View view) {
        // header_left closes the screen; code and commit both show a loading dialog and send the
        // same request, told apart by the "2" or "1" flag.
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.code:
                // The countdown starts before the request result is known, so the button stays
                // disabled for the full period even if the request fails.
                timeCount.start();
                showLoadingDialog("正在获取验证码", true, true);
                commitJcsbContent("2");
                break;
            case R.id.commit:
                showLoadingDialog("正在上报，请稍等", true, true);
                code = yzm.getText().toString().trim();
                commitJcsbContent("1");
                break;
        }
    }

    /**
     * str is passed through unchanged: "1" submits, "2" asks for a code, and getShopOrder's
     * success handler branches on it.
     */
    private void commitJcsbContent(String str) {
        jcfText = jcf.getText().toString().trim();
        dfqtfText = dfqtf.getText().toString().trim();
        latitude = SPUtils.getString(this, "Latitude");
        longitude = SPUtils.getString(this, "Longitude");
        // An empty fee field counts as 0. Text that is not a number, such as a lone ".", stops
        // the request with a toast.
        try {
            if (TextUtils.isEmpty(jcfText)) {
                fy1 = 0;
            } else {
                fy1 = Double.valueOf(jcfText);
            }
            if (TextUtils.isEmpty(dfqtfText)) {
                fy2 = 0;
            } else {
                fy2 = Double.valueOf(dfqtfText);
            }
        } catch (NumberFormatException e) {
            closeLoading();
            ToastUtils.s("请输入正确的金额");
            return;
        }
        // An empty order amount counts as 0 and is stored back as "".
        if (TextUtils.isEmpty(amount)) {
            amount = "";
            allFy = 0;
        } else {
            allFy = Double.valueOf(amount);
        }
        // Example: jcf "12.5", dfqtf empty and amount "100" give 12.5 + 0 + 100 = 112.5, sent as
        // "112.5".
        sum = sum(fy1, fy2, allFy);

        if (TextUtils.isEmpty(payAmount)) {
            payAmount = "";
        }
        if (TextUtils.isEmpty(collection_on_delivery)) {
            collection_on_delivery = "";
        }
        if (TextUtils.isEmpty(code)) {
            code = "";
        }
        if (selImageList.size() > 0) {
            basePath = "";
            basePath = "[";
            new Thread(()->{
                // Looper.prepare gives this thread a message queue. Looper.loop below runs the
                // pending messages and then returns, since the looper is quit safely first.
                Looper.prepare();
                for (ImageItem item : selImageList) {
                    if (!TextUtils.isEmpty(item.path)) {
                        basePath = basePath + PicUtil.bitmaptoString(PicUtil.getimage(item.path)) + ",";
                    }
                }
                if (!TextUtils.isEmpty(basePath)) {
                    basePath = basePath.substring(0, basePath.length() - 1) + "]";
                    getShopOrder(str);
                }
                Looper.myLooper().quitSafely();
                Looper.loop();
            }).start();
        } else {
            // With no images, the request goes out at once on the calling thread with basePath "".
            basePath = "";
            getShopOrder(str);
        }
    }

    /**
     * Intermediate values kept between parsing and the request; only sum is sent, as text.
     */
    private double fy1;
    private double fy2;
    private double allFy;
    private double sum;

    /**
     * Each double goes through Double.toString into BigDecimal so decimal inputs add exactly: 0.1
     * + 0.2 returns 0.3 rather than 0.30000000000000004.
     */
    public static double sum(double d1, double d2, double d3) {
        BigDecimal bd1 = new BigDecimal(Double.toString(d1));
        BigDecimal bd2 = new BigDecimal(Double.toString(d2));
        BigDecimal bd3 = new BigDecimal(Double.toString(d3));
        return bd1.add(bd2).add(bd3).doubleValue();
    }

    /**
     * Arguments are positional: location goes as "longitude,latitude", actualTime fills both time
     * slots, and fees, sum, images and juese follow. The callback's own progress display is off
     * because the caller has already shown a loading dialog, and every callback closes it.
     */
    private void getShopOrder(String str) {

        AppNet.shopOrder(this, cookie, str, code, longitude + "," + latitude, "", id, "", actualTime, actualTime,
                total_packing_quantity, "1", payAmount, collection_on_delivery, "", "", "",
                "", "", "", jcfText, "", dfqtfText, sum + "",
                "", basePath, juese, new AppGsonCallback<BaseBean>(new RequestModel(this).setShowProgress(false)) {
                    @Override
                    public void onResponseOK(BaseBean response, int id) {
                        super.onResponseOK(response, id);
                        closeLoading();
                        // A submit ends the screen with RESULT_OK; a code request only shows a
                        // toast and keeps the screen open for entry.
                        if (str.equals("1")) {
                            ToastUtils.s("上报成功");
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        } else if (str.equals("2")) {
                            ToastUtils.s("获取验证码成功");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        Log.e("OkHttpRequest", e.toString());
                        closeLoading();
                    }

                    @Override
                    public void onResponseOtherCase(BaseBean response, int id) {
                        super.onResponseOtherCase(response, id);
                        ToastUtils.s(response.getText());
                        closeLoading();
                    }
                });
    }

    /**
     * Starts this screen with request code 255 so the caller's onActivityResult can recognise its
     * RESULT_OK; id and juese are read back in initView.
     */
    public static void inActivityDialog(Activity context, String id, String juese) {
        Intent intent = new Intent(context, JcsbFyActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("juese", juese);
        context.startActivityForResult(intent, 255);
    }

    /**
     * 计时器
     */
    class TimeCount extends CountDownTimer {
        /**
         * Both values are in milliseconds and go straight to CountDownTimer.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        /**
         * Restores the button's text, background and clickability when the period ends.
         */
        @Override
        public void onFinish() {
            getCode.setText("获取验证码");
            getCode.setBackgroundResource(R.drawable.shape);
            getCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            getCode.setClickable(false);
            getCode.setBackgroundResource(R.drawable.unshape);
            getCode.setText(millisUntilFinished / 1000 + " 秒后重发");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the timer's callbacks from touching getCode after the activity is gone.
        if (timeCount != null) {
            timeCount.cancel();
        }
    }

    /**
     * The adapter gets the same list object as selImageList; later changes edit that list and pass
     * it back through setImages. str and "hd" go to the adapter unchanged, shown in a three-column
     * grid.
     */
    private void initRecyclerViewImg(String str) {
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount, str, "hd");
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (position) {
            case IMAGE_ITEM_ADD: {
                List<String> names = new ArrayList<>();
                names.add("拍照");
                names.add("相册");
                showDialog((parent, itemView, itemPosition, itemId) -> {
                    switch (itemPosition) {
                        case 0:
                            // Limits the pick to the free slots, e.g. 3 minus 2 selected leaves 1.
                            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                            Intent intent = new Intent(this, ImageGridActivity.class);
                            // Both choices open ImageGridActivity with REQUEST_CODE_SELECT; the
                            // TAKE extra makes it go straight to the camera.
                            intent.putExtra("TAKE", true); //直接调拍照
                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                            break;
                        case 1:
                            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                            Intent galleryIntent = new Intent(this, ImageGridActivity.class);
                            startActivityForResult(galleryIntent, REQUEST_CODE_SELECT);
                            break;
                        default:
                            break;
                    }
                }, names, true);
            }
            break;
            default:

                //打开预览
                Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
                // The preview gets the adapter's current list and the tapped position. What it
                // keeps comes back with RESULT_CODE_BACK.
                intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getImages());
                intentPreview.putExtra("selected_image_position", position);
                intentPreview.putExtra("extra_from_items", true);
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                break;
        }
    }

    @Override
    public void onDelete(int position) {
        // Removes by adapter position and hands the shortened list back so the grid redraws.
        selImageList.remove(position);
        adapter.setImages(selImageList);
    }

    /**
     * The dialog is kept in a field and returned even when the activity is finishing and it was
     * not shown.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names, boolean b) {
        dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names, b);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_CODE_ITEMS comes from the picker grid and adds new images. RESULT_CODE_BACK comes
        // from the preview and replaces the list with what remains.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                // New picks are appended to the images already selected.
                images = ( ArrayList<ImageItem> ) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = ( ArrayList<ImageItem> ) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    // The preview's list replaces the selection, so images deleted there disappear
                    // here too.
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }
    }

}
