/*
 * Drives a form that creates or edits a booking order. It gathers sender, receiver, carrier,
 * goods, extra services, booking date and time, required service date and a remark into one
 * PreOrderBean.DataBean, then sends it to the server. The intent extra arg picks the mode: add
 * mode asks the server for a new order code and fills both parties from the user's default saved
 * addresses, while edit mode copies a passed-in order into the form. Each value is chosen in a
 * child screen started for a result, or in one of three time pickers. Every such result writes
 * both the shared entity and the visible label, and saving validates the form, posts an event and
 * closes the screen.
 */
package com.zensano.zensano.activityorfragment.business.yyxd;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.bean.CarrierBean;
import com.zensano.zensano.bean.LastCysBean;
import com.zensano.zensano.bean.PreOrderBean;
import com.zensano.zensano.bean.PubAddressBean;
import com.zensano.zensano.bean.SelectGoodsBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.EditTextUtil;
import com.zensano.zensano.utils.Hutils;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.TimeUtil;
import com.zensano.zensano.utils.ToastUtils;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.jaaksi.pickerview.picker.TimePicker;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing OnTimeSelectListener lets all three pickers report to the single onTimeSelect,
 * which uses flag to tell them apart.
 */
@InjectLayout(R.layout.add_pre_order_act)
public class AddPreOrderAct extends BaseTwoActivity implements TimePicker.OnTimeSelectListener {

    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;

    @Bind(R.id.consigner_name)
    TextView consignerName;
    @Bind(R.id.consigner_address)
    TextView consignerAddress;
    @Bind(R.id.consignee_name)
    TextView consigneeName;
    @Bind(R.id.consignee_address)
    TextView consigneeAddress;
    @Bind(R.id.carrier)
    TextView carrier;

    @Bind(R.id.remark)
    EditText remark;
    @Bind(R.id.goods_name)
    TextView goodsName;

    @Bind(R.id.other_service)
    TextView otherService;

    @Bind(R.id.checkOk)
    CheckBox checkOk;

    @Bind(R.id.agreement)
    TextView agreement;

    /**
     * Receiver address-book id. It is set only when the default receiver address loads in add
     * mode, and getSgCys reads it to look up that receiver's previous carrier.
     */
    private String sjrID;     //收件人id
    /**
     * Mode taken from the launching intent: "0" creates a new order and "1" edits the order passed
     * as the info extra; any other value leaves the form unfilled.
     */
    private String arg;
    /**
     * Session cookie read once in initview and sent with each AppNet request; getCode reads its
     * own copy from SPUtils.
     */
    private String cookie;

    /**
     * The one object that every selection writes into and that savePreOder sends. The labels on
     * screen only mirror it, so a change made to a label alone is never submitted.
     */
    PreOrderBean.DataBean entity = new PreOrderBean.DataBean();
    /**
     * Request codes for the child screens. onActivityResult tells results apart only by these
     * values, so each must differ from the others.
     */
    private final static int REQUEST_CONSIGNER = 0xFFF1;
    private final static int REQUEST_CONSIGNEE = 0xFFF2;
    private final static int REQUEST_CARRIER = 0xFFF3;
    private final static int REQUEST_GOODS_INFO = 0xFFF4;
    private final static int REQUEST_ADD_SERVICE = 0xFFF5;

    @Bind(R.id.consignee_contact_man)
    TextView consigneeContactMan;
    @Bind(R.id.consignee_contact_way)
    TextView consigneeContactWay;
    @Bind(R.id.consigner_contact_man)
    TextView consignerContactMan;
    @Bind(R.id.consigner_contact_way)
    TextView consignerContactWay;

    @Bind(R.id.et_booking_time)
    TextView etBookingTime;//预约时间
    @Bind(R.id.et_booking_date)
    TextView etBookingDate;//预约日期
    @Bind(R.id.et_required_service_date)
    TextView etRequiredServiceDate;//要求配送日期

    /**
     * The three formats match the three pickers. onTimeSelect writes the booking date as
     * yyyy-MM-dd, the booking time as HH:mm and the required service date as yyyy-MM-dd HH:mm, and
     * showTimeSelectDialog parses the same text back with the matching pattern.
     */
    public static final DateFormat sSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static final DateFormat sSimpleDateFormatDate = new SimpleDateFormat("yyyy-MM-dd");
    public static final DateFormat sSimpleDateFormatTime = new SimpleDateFormat("HH:mm");
    /**
     * One picker per field, so each keeps its own range, title and last selection; initTime builds
     * all three, and they must exist before any row is clicked.
     */
    private TimePicker mTimePicker;
    private TimePicker mTimePickerTime;
    private TimePicker mTimePickerDate;


    /**
     * Which picker is open: 1 for booking date, 2 for booking time, 3 for required service date.
     * onViewClicked sets it before showing a picker and onTimeSelect reads it, so it must not
     * change while a picker is open.
     */
    private int flag;
    private String id;
    public static final SimpleDateFormat mDateFormat = new SimpleDateFormat("MM月dd日  E", Locale.CHINA);
    /**
     * The order passed in for editing; it is set only in edit mode.
     */
    private PreOrderBean.DataBean dataBean;
    private Calendar c = Calendar.getInstance();


    /**
     * initTime runs before initview, so the pickers exist and the booking date defaults to today
     * first; in edit mode initModifyInfo then overwrites that default with the stored date.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditTextUtil.losePoint(this, remark);
        initTime();
        initview();

        remark.setOnClickListener(v -> EditTextUtil.searchPoint(this, remark));
    }

    private void initview() {
        headerText.setText("预约下单");
        arg = getIntent().getStringExtra("arg");

        cookie = SPUtils.getString(this, "Cookie");


        // Add mode sets the id empty, then starts three requests that finish in any order: the new
        // order code, the default sender address and the default receiver address. The receiver
        // request in turn fetches that receiver's previous carrier.
        if (arg.equals("0")) {//添加
            entity.setId("");
            getCode();
            getAllPubAddress("1", "", "1", "10");//寄件地址
            getAllPubAddress("2", "", "1", "10");//收件地址
        } else if (arg.equals("1")) { //修改
            // Edit mode expects the info extra to hold the order, and its id is copied into
            // entity, whereas add mode leaves the id empty.
            dataBean = (PreOrderBean.DataBean) getIntent().getSerializableExtra("info");
            entity.setId(Hutils.CS(dataBean.getId()));
            initModifyInfo(dataBean);
        }
    }

    /**
     * Asks the server for the next sequence value of the code column and stores it as entity's
     * code. Until that reply arrives entity has no code, and after a failed or rejected reply it
     * stays without one.
     */
    private void getCode() {
        // Builds a separate client instead of going through AppNet, with timeouts of 500000 ms
        // (500 seconds) and HTTP/1.1 only.
        OkHttpClient client = new OkHttpClient().newBuilder()
                .connectTimeout(500000, TimeUnit.MILLISECONDS)
                .readTimeout(500000, TimeUnit.MILLISECONDS)
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .build();
        Request request = new Request.Builder()
                .header("Cookie", SPUtils.getString(this, "Cookie"))
                .url(com.zensano.zensano.okhttp.OkHttpUtils.getBaseUrl() + "app/order/generateSequence?table_name=shop_booking_order&sequence_column=code")
                .get()
                .build();

        // OkHttp runs both callbacks on a background thread, which is why the success branches go
        // through runOnUiThread before touching entity or showing a toast.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                ToastUtils.s(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                closeLoading();
                String result = response.body().string();

                try {
                    JSONObject json = new JSONObject(result);
                    // The reply is expected as JSON with a boolean scan_success. The code sits
                    // under data when it is true and an error message under text when it is false;
                    // a missing key throws JSONException.
                    boolean scan_success = json.getBoolean("scan_success");
                    if (scan_success) {
                        String code = json.getString("data");
                        runOnUiThread(() -> entity.setCode(code));
                    } else {
                        String errorText = json.getString("text");
                        runOnUiThread(() -> {
                            ToastUtils.s(errorText);
                        });
                    }
                } catch (JSONException e) {
                    // A malformed reply is only printed, and the code stays unset.
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 拿到收件人获取上一次的承运商
     */
    private void getSgCys() {

        // Runs without a progress dialog. A successful reply replaces entity's carrier id and the
        // carrier label with the receiver's last carrier; an error is only logged, leaving any
        // carrier already chosen in place.
        AppNet.getLastBookingOrderCarrier(this, cookie, sjrID, new AppGsonCallback<LastCysBean>(new RequestModel(this)
                .setShowProgress(false)) {
            @Override
            public void onResponseOK(LastCysBean lastCysBean, int id) {
                super.onResponseOK(lastCysBean, id);
                LastCysBean.DataBean data = lastCysBean.getData();
                entity.setCarrier_id(data.getClient_id());
                carrier.setText(Hutils.CS(data.getClient_name()));

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
            }
        });
    }


    /**
     * Copies each stored order field into entity and renders the sender, receiver, carrier,
     * service, goods, date and remark labels, so saving without edits sends back what was loaded.
     */
    private void initModifyInfo(PreOrderBean.DataBean infoBean) {

        entity.setCode(infoBean.getCode());
        entity.setConsigner_province_id(infoBean.getConsigner_province_id());
        entity.setConsigner_city_id(infoBean.getConsigner_city_id());
        entity.setConsigner_district_id(infoBean.getConsigner_district_id());
        entity.setConsigner_name(Hutils.CS(infoBean.getConsigner_name()));
        entity.setConsigner_man(Hutils.CS(infoBean.getConsigner_man()));
        entity.setConsigner_phone(Hutils.CS(infoBean.getConsigner_phone()));
        entity.setConsigner_address(Hutils.CS(infoBean.getConsigner_address()));
        // Contact_company is one field shared by both sides. The receiver writes it again below,
        // so after this method it holds the receiver's company.
        entity.setContact_company(Hutils.CS(infoBean.getConsigner_name()));
        entity.setConsigner_address_book_id(Hutils.CS(infoBean.getConsigner_address_book_id()));
        //单位
        consignerName.setText("单位：" + (TextUtils.isEmpty(infoBean.getConsigner_name()) ? "无" : infoBean.getConsigner_name()));

        //地址
        StringBuilder Builder = new StringBuilder("地址：");
        // The address parts are joined with no separator here, unlike onActivityResult, which puts
        // a comma and a space before the street address.
        Builder.append(infoBean.getConsigner_province_name());
        Builder.append(infoBean.getConsigner_city_name());
        Builder.append(infoBean.getConsigner_district_name());
        Builder.append(infoBean.getConsigner_address());
        consignerAddress.setText(Builder.toString());
        //联系人

        consignerContactMan.setText("联系人：" + infoBean.getConsigner_man());
        //电话

        consignerContactWay.setText("电话：" + infoBean.getConsigner_phone());


        //收件人
        entity.setConsignee_province_id(infoBean.getConsignee_province_id());
        entity.setConsignee_city_id(infoBean.getConsignee_city_id());
        entity.setConsignee_district_id(infoBean.getConsignee_district_id());
        entity.setConsignee_man(Hutils.CS(infoBean.getConsignee_man()));
        entity.setConsignee_phone(Hutils.CS(infoBean.getConsignee_phone()));
        entity.setConsignee_address(Hutils.CS(infoBean.getConsignee_address()));
        entity.setContact_company(Hutils.CS(infoBean.getConsignee_name()));

        entity.setConsignee_name(Hutils.CS(infoBean.getConsignee_name()));

        entity.setConsignee_address_book_id(Hutils.CS(infoBean.getConsignee_address_book_id()));
        //单位
        consigneeName.setText("单位：" + (TextUtils.isEmpty(infoBean.getConsignee_name()) ? "无" : infoBean.getConsignee_name()));
        //地址

        StringBuilder BuilderConsignee = new StringBuilder("地址：");
        BuilderConsignee.append(infoBean.getConsignee_province_name());
        BuilderConsignee.append(infoBean.getConsignee_city_name());
        BuilderConsignee.append(infoBean.getConsignee_district_name());
        BuilderConsignee.append(infoBean.getConsignee_address());
        consigneeAddress.setText(BuilderConsignee.toString());

        //联系人


        consigneeContactMan.setText("联系人：" + infoBean.getConsignee_man());

        //电话

        consigneeContactWay.setText("电话：" + infoBean.getConsignee_phone());


        //承运商
        entity.setCarrier_id(infoBean.getCarrier_id());
        carrier.setText(Hutils.CS(infoBean.getCarrier_name()));

        entity.setAdd_services(infoBean.getAdd_services());
        otherService.setText(Hutils.CS(infoBean.getAdd_services()));

        //货物信息
        entity.setGoods_class_id(infoBean.getGoods_class_id());
        entity.setGoods_class_name(infoBean.getGoods_class_name());
        entity.setGoods_pack(infoBean.getGoods_pack());
        entity.setTotal_packing_quantity(infoBean.getTotal_packing_quantity());
        entity.setTotal_volume(infoBean.getTotal_volume());
        entity.setTotal_weight(infoBean.getTotal_weight());
        // Maps the stored settlement code to its display word: sender_pay, receiver_pay and
        // sender_month each get their own label. The raw code, not the label, goes into entity.
        String settlement_mode = infoBean.getSettlement_mode();
        String xianfu = null;
        if ("sender_pay".equals(settlement_mode)) {
            xianfu = "现付";
        } else if ("receiver_pay".equals(settlement_mode)) {
            xianfu = "到付";
        } else if ("sender_month".equals(settlement_mode)) {
            xianfu = "月结";

        }

        entity.setSettlement_mode(settlement_mode);
        // With an empty settlement mode, the label is the goods class name followed by two spaces
        // and nothing else.
        goodsName.setText(infoBean.getGoods_class_name() + "  " + (TextUtils.isEmpty(settlement_mode) ? "" : xianfu));
        etBookingDate.setText(infoBean.getBooking_date());
        // Each date, time and remark value is read back from its widget after being set, so entity
        // holds exactly the text shown.
        entity.setBooking_date(etBookingDate.getText().toString());
        etBookingTime.setText(TextUtils.isEmpty(infoBean.getBooking_time2()) ? "" : infoBean.getBooking_time2());
        entity.setBooking_time(etBookingTime.getText().toString());
        etRequiredServiceDate.setText(TextUtils.isEmpty(infoBean.getRequired_service_date()) ? "" : infoBean.getRequired_service_date());
        entity.setRequired_service_date(etRequiredServiceDate.getText().toString());
        remark.setText(TextUtils.isEmpty(infoBean.getRemark()) ? "" : infoBean.getRemark());
        entity.setRemark(remark.getText().toString().trim());
    }

    /**
     * Bound to eleven ids. Every branch either finishes the screen, opens a child screen or a
     * picker, or calls commit.
     */
    @OnClick({R.id.header_left, R.id.goods, R.id.ll_consigner,
            R.id.ll_consignee, R.id.rl_carrier, R.id.btnSave,
            R.id.agreement, R.id.rl_booking_date, R.id.rl_booking_time, R.id.rl_required_service_date,
            R.id.add_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.goods://货物信息
                selectGoods();
                break;
            case R.id.ll_consigner: //选择寄件人信息
                selectPubAddress("1");
                break;
            case R.id.ll_consignee://选择收件人信息
                selectPubAddress("2");
                break;
            case R.id.rl_carrier://承运商
                selectCarrier();
                break;
            case R.id.btnSave://保存
                commit();
                break;
            case R.id.agreement://服务条款
                showAgreement();
                break;
            case R.id.add_service: //增加其他服务
                showAddService();
                break;
            // flag must be set before showTimeSelectDialog runs, because that method uses it to
            // choose the picker and to seed it from the matching text field.
            case R.id.rl_booking_date:
                flag = 1;
                showTimeSelectDialog();
                break;
            case R.id.rl_booking_time:
                flag = 2;
                showTimeSelectDialog();
                break;
            case R.id.rl_required_service_date:
                flag = 3;
                showTimeSelectDialog();
                break;
            default:
                break;
        }
    }

    private void showAddService() {
        Intent intent = new Intent(AddPreOrderAct.this, AddServiceAct.class);
        startActivityForResult(intent, REQUEST_ADD_SERVICE);
    }

    private void showAgreement() {
        Intent intent = new Intent(AddPreOrderAct.this, AgreementAct.class);
        startActivity(intent);
    }

    /**
     * Runs its checks in a fixed order and stops at the first failure, showing one toast for it:
     * sender, receiver, carrier, goods, terms checkbox, then booking date. Booking time and
     * required service date may be left empty.
     */
    private Boolean checkData() {
        Boolean bol = false;
        // The party labels are only ever set with a 单位： prefix, so an empty label means that side
        // was never filled, not that the company is blank.
        if (TextUtils.isEmpty(consignerName.getText().toString())) {
            ToastUtils.s("请选择发货人");
            return bol;
        }
        if (TextUtils.isEmpty(consigneeName.getText().toString())) {
            ToastUtils.s("请选择收货人");
            return bol;
        }
        //判断承运商
        if (Hutils.CS(entity.getCarrier_id()).equals("")) {
            ToastUtils.s("请选择承运商");
            return bol;
        }

        //判断物品

        if (Hutils.CS(entity.getGoods_class_id()).equals("")) {
            ToastUtils.s("请选择货物");
            return bol;
        }
        // The terms checkbox is read only at submit time; a click on agreement opens the text but
        // does not tick the box.
        if (!checkOk.isChecked()) {
            ToastUtils.s("提交预约单必需同意发货服务条款");
            return bol;
        }

        if (TextUtils.isEmpty(etBookingDate.getText().toString())) {
            ToastUtils.s("请选择预约上门日期");
            return bol;
        }


        bol = true;
        return bol;
    }

    /**
     * The remark is copied into entity again here because the user can edit it after
     * initModifyInfo stored it. Every other field is already in entity from its own result
     * handler.
     */
    private void commit() {
        if (!checkData()) {
            return;
        }

        entity.setRemark(remark.getText().toString().trim());

        savePreOder();


    }

    /**
     * 保存预约单
     */
    private void savePreOder() {

        // Shows a progress indicator during the request. On success it posts the string commitOre
        // on the default EventBus for any subscriber, then closes the screen. A non-success reply
        // shows the server's text, and a transport error is only logged, leaving the form open for
        // another try.
        AppNet.createBookingOrder(this, entity, cookie, new AppGsonCallback<BaseBean>(new RequestModel(this)
                .setShowProgress(true)) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                EventBus.getDefault().post("commitOre");
                ToastUtils.s("保存成功");
                AddPreOrderAct.this.finish();
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                if (response != null) {
                    ToastUtils.s(response.getText());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.d("OkHttpRequest", e.toString());
            }
        });
    }


    /**
     * 货物资料选择
     */
    private void selectGoods() {
        // Passes the current goods state to the picker screen so it opens with the earlier choice;
        // each value goes through Hutils.CS before it is copied.
        Intent intent = new Intent(AddPreOrderAct.this, GoodsSelectAct.class);
        SelectGoodsBean item = new SelectGoodsBean();
        item.setGoods_id(Hutils.CS(entity.getGoods_class_id()));
        item.setGoods_name(Hutils.CS(entity.getGoods_class_name()));
        item.setGoods_pack(Hutils.CS(entity.getGoods_pack()));
        item.setGoods_qty(Hutils.CS(entity.getTotal_packing_quantity()));
        item.setGoods_weight(Hutils.CS(entity.getTotal_weight()));
        item.setGoods_volume(Hutils.CS(entity.getTotal_volume()));
        item.setPay_style(Hutils.CS(entity.getSettlement_mode()));
        intent.putExtra("item", item);
        startActivityForResult(intent, REQUEST_GOODS_INFO);
    }

    /**
     * 选择承运商
     */
    private void selectCarrier() {
        // Opens the carrier list with no extras; its result overrides any carrier that getSgCys
        // filled in.
        Intent intent = new Intent(AddPreOrderAct.this, OrderCarrierSelectAct.class);
        startActivityForResult(intent, REQUEST_CARRIER);
    }

    /**
     * 选择寄件人和收货人
     *
     * @param place 1:寄件人  2:收货人
     */
    private void selectPubAddress(String place) {
        // place picks both the list shown and the request code; a value other than "1" or "2"
        // starts nothing.
        Intent intent = new Intent(AddPreOrderAct.this, PubAddressListAct.class);
        intent.putExtra("place_type", place);
        if (place.equals("1")) {
            startActivityForResult(intent, REQUEST_CONSIGNER);
        } else if (place.equals("2")) {
            startActivityForResult(intent, REQUEST_CONSIGNEE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen, or one that returns no intent, changes nothing, so earlier choices
        // survive backing out.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CONSIGNER:
                consignerAddress.setVisibility(View.VISIBLE);
                // Each case expects the child screen to return its choice under the item extra,
                // with the type cast here; a different type would throw ClassCastException.
                PubAddressBean.DataBean item = (PubAddressBean.DataBean) data.getSerializableExtra("item");

                entity.setConsigner_province_id(item.getProvince_id());
                entity.setConsigner_city_id(item.getCity_id());
                entity.setConsigner_district_id(item.getDistrict_id());
                entity.setConsigner_address_book_id(item.getId());
                entity.setConsigner_man(Hutils.CS(item.getContact_name()));
                entity.setConsigner_phone(Hutils.CS(item.getContact_way()));
                entity.setContact_company(Hutils.CS(item.getContact_company()));
                entity.setConsigner_name(Hutils.CS(item.getContact_company()));
                entity.setConsigner_address(Hutils.CS(item.getAddress()));

                consignerName.setText("单位：" + (TextUtils.isEmpty(entity.getContact_company()) ? "无" : entity.getContact_company()));


                // Builds the label from province, city and district run together, then a comma and
                // a space, then the street address.
                StringBuilder Builder = new StringBuilder("地址：");
                Builder.append(Hutils.CS(item.getProvince()));
                Builder.append(Hutils.CS(item.getCity()));
                Builder.append(Hutils.CS(item.getDistrict()));
                Builder.append(", ");
                Builder.append(Hutils.CS(item.getAddress()));

                consignerAddress.setText(Builder.toString());

                consignerContactMan.setText("联系人：" + entity.getConsigner_man());

                consignerContactWay.setText("电话：" + entity.getConsigner_phone());

                break;
            case REQUEST_CONSIGNEE:
                consigneeAddress.setVisibility(View.VISIBLE);
                PubAddressBean.DataBean consigneeItem = (PubAddressBean.DataBean) data.getSerializableExtra("item");

                entity.setConsignee_province_id(consigneeItem.getProvince_id());
                entity.setConsignee_city_id(consigneeItem.getCity_id());
                entity.setConsignee_district_id(consigneeItem.getDistrict_id());
                entity.setConsignee_address_book_id(consigneeItem.getId());
                entity.setConsignee_man(Hutils.CS(consigneeItem.getContact_name()));
                entity.setConsignee_phone(Hutils.CS(consigneeItem.getContact_way()));
                entity.setConsignee_address(Hutils.CS(consigneeItem.getAddress()));

                entity.setContact_company(Hutils.CS(consigneeItem.getContact_company()));
                entity.setConsignee_name(Hutils.CS(consigneeItem.getContact_company()));

                consigneeName.setText("单位：" + (TextUtils.isEmpty(entity.getContact_company()) ? "无" : entity.getContact_company()));

                StringBuilder Builder2 = new StringBuilder("地址：");
                Builder2.append(Hutils.CS(consigneeItem.getProvince()));
                Builder2.append(Hutils.CS(consigneeItem.getCity()));
                Builder2.append(Hutils.CS(consigneeItem.getDistrict()));
                Builder2.append(", ");
                Builder2.append(Hutils.CS(consigneeItem.getAddress()));

                consigneeAddress.setText(Builder2.toString());

                consigneeContactMan.setText("联系人：" + entity.getConsignee_man());
                consigneeContactWay.setText("电话：" + entity.getConsignee_phone());

                break;
            case REQUEST_CARRIER:
                CarrierBean.DataBean carrierItem = (CarrierBean.DataBean) data.getSerializableExtra("item");

                // Only the carrier id goes into entity; the name is only shown.
                entity.setCarrier_id(carrierItem.getClient_id());
                carrier.setText(Hutils.CS(carrierItem.getClient_name()));

                break;
            case REQUEST_GOODS_INFO:
                SelectGoodsBean goodsItem = (SelectGoodsBean) data.getSerializableExtra("item");
                entity.setGoods_class_id(goodsItem.getGoods_id());
                entity.setGoods_class_name(goodsItem.getGoods_name());
                entity.setGoods_pack(goodsItem.getGoods_pack());
                entity.setTotal_packing_quantity(goodsItem.getGoods_qty());
                entity.setTotal_volume(goodsItem.getGoods_volume());
                entity.setTotal_weight(goodsItem.getGoods_weight());
                entity.setSettlement_mode(goodsItem.getPay_style());
                Log.e("OkHttpRequest", goodsItem.getPay_style());
                // The label uses the pay style's display name, while entity keeps the raw pay
                // style code.
                goodsName.setText(goodsItem.getGoods_name() + "  " + goodsItem.getPay_style_name());
                break;
            case REQUEST_ADD_SERVICE:
                // Extra services come back as one string, which is stored and shown unchanged.
                entity.setAdd_services(data.getStringExtra("item"));
                otherService.setText(entity.getAdd_services());
                break;
            default:
                break;
        }
    }


    /**
     * 获取所有常用地址
     *
     * @param place_type 地址类型 1:寄件地址 2:收件地址
     */
    public void getAllPubAddress(final String place_type, String key_words, String page, String page_size) {

        // Fetches one page of saved addresses of the given place type and fills the matching side
        // from the first row marked default. With setAutoDealOtherCase(false), non-success replies
        // go to the onResponseOtherCase override below, which shows the server text.
        AppNet.getAllPubAddress(
                this,
                cookie,
                page,
                page_size,
                place_type,
                key_words,
                new AppGsonCallback<PubAddressBean>(new RequestModel(this)
                        .setShowProgress(false)
                        .setAutoDealOtherCase(false)) {


                    @Override
                    public void onResponseOK(PubAddressBean pubAddressBean, int id) {
                        super.onResponseOK(pubAddressBean, id);
                        List<PubAddressBean.DataBean> rows = pubAddressBean.getData();
                        // Rows whose is_default is not "1" are skipped, and the break at the end
                        // of the loop body stops after the first default row. If the page holds no
                        // default row, nothing is filled; initview asks only for page "1" of size
                        // "10".
                        for (int i = 0; i < rows.size(); i++) {
                            PubAddressBean.DataBean dataBean = rows.get(i);
                            if (!Hutils.CS(dataBean.getIs_default()).equals("1")) {
                                continue;
                            }
                            if (place_type.equals("1")) { // 寄件地址

                                entity.setConsigner_province_id(dataBean.getProvince_id());
                                entity.setConsigner_city_id(dataBean.getCity_id());
                                entity.setConsigner_district_id(dataBean.getDistrict_id());
                                entity.setConsigner_man(Hutils.CS(dataBean.getContact_name()));
                                entity.setConsigner_phone(Hutils.CS(dataBean.getContact_way()));

                                entity.setConsigner_address(Hutils.CS(dataBean.getAddress()));

                                entity.setContact_company(Hutils.CS(dataBean.getContact_company()));
                                entity.setConsigner_name(Hutils.CS(dataBean.getContact_company()));
                                entity.setConsigner_address_book_id(Hutils.CS(dataBean.getId()));
                                //单位
                                consignerName.setText("单位：" + (TextUtils.isEmpty(dataBean.getContact_company()) ? "无" : dataBean.getContact_company()));
                                //地址

                                consignerAddress.setText("地址：" + dataBean.getProvince() + dataBean.getCity() + dataBean.getDistrict() + dataBean.getAddress());

                                //联系人
                                consignerContactMan.setText("联系人：" + dataBean.getContact_name());

                                //电话

                                consignerContactWay.setText("电话：" + dataBean.getContact_way());
                            } else if (place_type.equals("2")) {//收件地址

                                // sjrID is set before getSgCys is called at the end of this
                                // branch, because that request sends it as the receiver id.
                                sjrID = dataBean.getId();
                                entity.setConsignee_province_id(dataBean.getProvince_id());
                                entity.setConsignee_city_id(dataBean.getCity_id());        //城市id
                                entity.setConsignee_district_id(dataBean.getDistrict_id());        //区域id
                                entity.setConsignee_man(Hutils.CS(dataBean.getContact_name()));        //收件人
                                entity.setConsignee_phone(Hutils.CS(dataBean.getContact_way()));        //收件人电话

                                entity.setConsignee_address(Hutils.CS(dataBean.getAddress()));        //收件人地址

                                entity.setContact_company(Hutils.CS(dataBean.getContact_company()));        //收件公司
                                entity.setConsignee_name(Hutils.CS(dataBean.getContact_company()));        //收件公司
                                entity.setConsignee_address_book_id(Hutils.CS(dataBean.getId()));


                                //单位
                                consigneeName.setText("单位：" + (TextUtils.isEmpty(dataBean.getContact_company()) ? "无" : dataBean.getContact_company()));
                                //地址

                                consigneeAddress.setText("地址：" + dataBean.getProvince() + dataBean.getCity() + dataBean.getDistrict() + dataBean.getAddress());

                                //联系人
                                consigneeContactMan.setText("联系人：" + dataBean.getContact_name());

                                //电话

                                consigneeContactWay.setText("电话：" + dataBean.getContact_way());


                                //根据收件人id获取收件人上次的承运商
                                getSgCys();

                            }
                            // Reached only after a default row has been used, so any later default
                            // rows are ignored.
                            break;
                        }

                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        Log.e("onError", e.toString());
                    }

                    @Override
                    public void onResponseOtherCase(PubAddressBean pubAddressBean, int id) {
                        super.onResponseOtherCase(pubAddressBean, id);
                        if (pubAddressBean != null) {
                            ToastUtils.s(pubAddressBean.getText());
                        }
                    }
                });
    }


    /**
     * Seeds the picker chosen by flag from its field's current text, then shows it. An empty field
     * starts the picker at the current time, and text that fails to parse is ignored, so the
     * picker opens on whatever it held before.
     */
    private void showTimeSelectDialog() {
        if (flag == 1) {
            String bookingDate = etBookingDate.getText().toString().trim();
            if (TextUtils.isEmpty(bookingDate)) {
                mTimePickerDate.setSelectedDate(System.currentTimeMillis());
            } else {
                try {
                    Date date = sSimpleDateFormatDate.parse(bookingDate);
                    mTimePickerDate.setSelectedDate(date.getTime());
                } catch (ParseException e) {

                }
            }
            mTimePickerDate.show();
        } else if (flag == 2) {
            String bookingTime = etBookingTime.getText().toString();
            if (TextUtils.isEmpty(bookingTime)) {
                mTimePickerTime.setSelectedDate(System.currentTimeMillis());
            } else {
                try {
                    // The time picker needs a full date and time, so the booking date text, a
                    // space and the HH:mm time are joined and parsed with yyyy-MM-dd HH:mm. With a
                    // booking time of 14:30, the parsed string is the booking date followed by "
                    // 14:30".
                    Date date = sSimpleDateFormat.parse(etBookingDate.getText().toString() + " " + bookingTime);
                    mTimePickerTime.setSelectedDate(date.getTime());
                } catch (ParseException e) {

                }
            }
            mTimePickerTime.show();
        } else if (flag == 3) {
            String requiredDate = etRequiredServiceDate.getText().toString().trim();
            if (TextUtils.isEmpty(requiredDate)) {
                mTimePicker.setSelectedDate(System.currentTimeMillis());
            } else {
                try {
                    // Parsed with the full date-time pattern because onTimeSelect stores this
                    // field in that form.
                    Date date = sSimpleDateFormat.parse(requiredDate);
                    mTimePicker.setSelectedDate(date.getTime());
                } catch (ParseException e) {
                }
            }
            mTimePicker.show();
        }

    }

    /**
     * Builds the three pickers once and sets the booking date to today. The date is copied into
     * entity too, so a new order has a booking date even if the date picker is never opened.
     */
    private void initTime() {

        String s = TimeUtil.getDate(System.currentTimeMillis());
        etBookingDate.setText(s);
        entity.setBooking_date(etBookingDate.getText().toString());
        // The booking date picker's range starts at the current time, so past days cannot be
        // picked. The time picker below starts at a fixed earlier point instead, since
        // onTimeSelect keeps only its HH:mm part.
        mTimePickerDate = new TimePicker.Builder(this, 32, this)
                .setContainsEndDate(false)
                .setRangDate(System.currentTimeMillis(), TimeUtil.getLongFromString("2060-12-31 09:30"))
                .create();
        Dialog pickerDialogDate = mTimePickerDate.getPickerDialog();
        // Each picker's dialog closes on a tap outside it.
        pickerDialogDate.setCanceledOnTouchOutside(true);
        mTimePickerDate.getTopBar().getTitleView().setText("请选择预约上门日期");

        mTimePickerTime = new TimePicker.Builder(this, 64, this)
                .setContainsEndDate(false)
                .setTimeMinuteOffset(30)
                .setRangDate(TimeUtil.getLongFromString("2019-01-01 00:00"), TimeUtil.getLongFromString("2060-12-31 09:30"))
                .create();
        Dialog pickerDialogTime = mTimePickerTime.getPickerDialog();
        pickerDialogTime.setCanceledOnTouchOutside(true);
        mTimePickerTime.getTopBar().getTitleView().setText("请选择预约上门时间");

        // The required service date picker's range also starts at the current time.
        mTimePicker = new TimePicker.Builder(this, 96, this)
                .setContainsEndDate(false)
                .setTimeMinuteOffset(30)
                .setRangDate(System.currentTimeMillis(), TimeUtil.getLongFromString("2060-12-31 12:00"))
                .create();
        Dialog pickerDialog = mTimePicker.getPickerDialog();
        pickerDialog.setCanceledOnTouchOutside(true);
        mTimePicker.getTopBar().getTitleView().setText("请选择要求送达时间");
    }

    /**
     * Writes the chosen value to both the text field and entity, using the format that matches
     * flag; because entity is read back from the field, the two never differ. A flag other than 1
     * to 3 discards the selection.
     */
    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        if (flag == 1) {
            etBookingDate.setText(sSimpleDateFormatDate.format(date));
            entity.setBooking_date(etBookingDate.getText().toString());
        } else if (flag == 2) {
            etBookingTime.setText(sSimpleDateFormatTime.format(date));
            entity.setBooking_time(etBookingTime.getText().toString());
        } else if (flag == 3) {
            etRequiredServiceDate.setText(sSimpleDateFormat.format(date));
            entity.setRequired_service_date(etRequiredServiceDate.getText().toString());
        }

    }
}
