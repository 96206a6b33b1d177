/*
 * Screen for creating or editing a saved sender or receiver address. onCreate reads an id and a
 * place type from the launching intent and builds the title from both. When an id is given,
 * initData fetches the stored record and fills the form from it. One shared bean, entity, carries
 * the record through every step: the fetch replaces it, the area picker result writes province,
 * city and district ids and names into it, and commit copies the text fields into it before save
 * posts it. A successful save closes the screen, a server-side failure shows the returned text,
 * and a network error is only logged.
 */
package com.zensano.zensano.activityorfragment.business.yyxd;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.bean.PubAddressBeanById;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.EditTextUtil;
import com.zensano.zensano.utils.Hutils;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

@InjectLayout(R.layout.pubaddress_edit_act)
public class PubAddressEditAct extends BaseTwoActivity implements View.OnClickListener {


    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.header_right_text)
    TextView headerRightText;
    @Bind(R.id.contact_name)
    EditText contactName;
    @Bind(R.id.contact_way)
    EditText contactWay;
    @Bind(R.id.area_select)
    TextView areaSelect;
    @Bind(R.id.address)
    EditText address;
    @Bind(R.id.btnSave)
    TextView btnSave;
    @Bind(R.id.company_name)
    EditText companyName;

    private String id = "";          //通过id获取进去实体信息才需要，其余是新增需要
    private String placeType = "";   //place_type 1为发货人，2为收货人

    /**
     * Starts as an empty bean so that selectArea and commit work for a new record. After a
     * successful fetch it is replaced by the server's object, so whatever that object carries is
     * sent back on save along with the edited fields.
     */
    private PubAddressBeanById.DataBean entity = new PubAddressBeanById.DataBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        id = Hutils.CS(getIntent().getStringExtra("id"));
        placeType = Hutils.CS(getIntent().getStringExtra("place_type"));

        // The order matters here. initView and initData both read id and placeType, so those two
        // must be assigned first.
        initView();
        initData();
    }

    private void initView() {
        headerLeft.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        areaSelect.setOnClickListener(this);

        // An empty id picks the new-record prefix and any other id picks the edit prefix. The
        // suffix is appended only for place type 1 or 2, so any other value leaves the prefix
        // alone.
        String title = id.equals("") ? "\u65B0\u5EFA" : "\u7F16\u8F91";

        if (placeType.equals("1")) {
            title += "\u53D1\u8D27\u4EBA";
        } else if (placeType.equals("2")) {
            title += "\u6536\u8D27\u4EBA";
        }

        headerText.setText(title);

    }

    private void initData() {
        // Only an existing record is fetched. For a new record the form starts empty and entity
        // keeps its blank state.
        if (!id.equals("")) {
            AppNet.getPubAddressById(this, id, SPUtils.getString(this, "Cookie"),
                    new AppGsonCallback<PubAddressBeanById>(new RequestModel(this).setShowProgress(true)) {
                        @Override
                        public void onResponseOK(PubAddressBeanById response, int id) {
                            super.onResponseOK(response, id);

                            entity = response.getData();        //把实要返回实体信息实体化给entity

                            contactName.setText(Hutils.CS(entity.getContact_name()));
                            contactWay.setText(Hutils.CS(entity.getContact_way()));
                            address.setText(Hutils.CS(entity.getAddress()));

                            // The names are joined with ", ", the same separator onActivityResult
                            // splits on, so a stored area such as P, C, D splits back into three
                            // parts.
                            String area = Hutils.CS(entity.getProvince()) + ", " + Hutils.CS(entity.getCity()) + ", " + Hutils.CS(entity.getDistrict());
                            areaSelect.setText(area);
                            // An empty company is shown as fixed placeholder text rather than left
                            // blank, so an edited record still passes the non-empty company check
                            // in checkData.
                            if (TextUtils.isEmpty(entity.getContact_company())) {
                                companyName.setText("无");
                            } else {
                                companyName.setText(entity.getContact_company());
                            }

                        }

                        @Override
                        public void onResponseOtherCase(PubAddressBeanById response, int id) {
                            super.onResponseOtherCase(response, id);
                            // The response may be null here, so its text is shown only when one is
                            // present.
                            if (response != null) {
                                ToastUtils.s(response.getText());
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            super.onError(call, e, id);
                            // Network failures are only logged. The form keeps its contents and no
                            // message is shown to the user.
                            Log.e("onError", e.toString());
                        }
                    });

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_left:
                EditTextUtil.losePoint(this, address);
                finish();
                break;

            case R.id.area_select:
                selectArea();
                break;

            case R.id.btnSave:
                commit();
                break;
            default:
                break;
        }
    }

    /**
     * 选择地区
     */
    private void selectArea() {

        // The entity's current ids and full area name are handed to the picker. For a new record
        // they come from the empty bean. The dialog takes the ids in district, city, province
        // order.
        String provinceId = Hutils.CS(entity.getProvince_id());
        String cityId = Hutils.CS(entity.getCity_id());
        String districtId = Hutils.CS(entity.getDistrict_id());

        String areaFullName = Hutils.CS(entity.getProvince()) + ", " + Hutils.CS(entity.getCity()) + ", " + Hutils.CS(entity.getDistrict());

        // The request code must match the check in onActivityResult.
        AreaSelectorDialog.show(this, AreaSelectorDialog.areaRequestCode, districtId, cityId, provinceId, areaFullName);
    }

    /**
     * Checks the contact name, then the area, then the company name. It shows a toast for the
     * first empty one and returns false. The contact way and the address are never required.
     */
    private Boolean checkData() {
        Boolean success = false;

        if (Hutils.CS(contactName.getText().toString().trim()).equals("")) {
            ToastUtils.s("\u8BF7\u8F93\u5165\u8054\u7CFB\u4EBA");
            return success;
        }

        if (Hutils.CS(areaSelect.getText().toString().trim()).equals("")) {
            ToastUtils.s("\u8BF7\u9009\u62E9\u6240\u5728\u5730\u533A");
            return success;
        }


        if (Hutils.CS(companyName.getText().toString().trim()).equals("")) {
            ToastUtils.s("\u8BF7\u8F93\u5165\u5355\u4F4D\u540D\u79F0");
            return success;
        }


        success = true;

        return success;
    }

    /**
     * 保存用户所填的信息
     */
    private void commit() {
        // placeType is written on every save, so the record always keeps the type the screen was
        // opened with. The area fields are not touched here because the fetch or onActivityResult
        // already put them on entity.
        if (checkData()) {
            entity.setSend_place_type(placeType);
            entity.setContact_name(Hutils.CS(contactName.getText().toString().trim()));
            entity.setContact_way(Hutils.CS(contactWay.getText().toString().trim()));
            entity.setAddress(Hutils.CS(address.getText().toString().trim()));
            entity.setContact_company(Hutils.CS(companyName.getText().toString().trim()));
            save();
        }
    }

    /**
     * Posts the whole entity with the cookie stored under "Cookie". The screen closes only on
     * success, so a failed save leaves the form open for another attempt.
     */
    private void save() {
        AppNet.savePubAddress(this, entity, SPUtils.getString(this, "Cookie"),
                new AppGsonCallback<BaseBean>(new RequestModel(this).setShowProgress(true)) {
                    @Override
                    public void onResponseOK(BaseBean response, int id) {
                        super.onResponseOK(response, id);
                        ToastUtils.s("\u4fdd\u5b58\u6210\u529f");
                        finish();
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
                        Log.e("onError", e.toString());
                    }
                });
    }

    /**
     * 选择地区之后返回地区信息的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //地区
        if (requestCode == AreaSelectorDialog.areaRequestCode && resultCode == RESULT_OK) {
            String areaName = data.getStringExtra("data");
            areaSelect.setText(areaName);

            entity.setDistrict_id(data.getStringExtra("data_district_id"));
            entity.setCity_id(data.getStringExtra("data_city_id"));
            entity.setProvince_id(data.getStringExtra("data_province_id"));

            // The names are recovered from the display string. For example, "P, C, D" gives three
            // parts and sets all three fields. "P, C" gives two parts and clears the district. A
            // single part sets only the province, keeps the previous city and clears the district.
            String[] ary = areaName.split(", ");

            if (ary.length >= 1) {
                entity.setProvince(ary[0]);
            }

            if (ary.length >= 2) {
                entity.setCity(ary[1]);
            }

            if (ary.length == 3) {
                entity.setDistrict(ary[2]);
            } else {
                entity.setDistrict("");
            }
        }
    }
}
