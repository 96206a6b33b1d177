/*
 * Shows the coordinates kept by BaseGPSActivity as a marker and as "longitude,latitude" text in
 * tvLocation. The partner fills in province, city, district, street and address. On sure, save
 * checks that a position was taken and an address typed, then sends them with the stored cookie.
 * Only on success does it call firstLoginDone, whose own success opens MainActivity and closes
 * this screen. The MapView gets each lifecycle call from the activity.
 */
package com.zensano.zensano.activityorfragment.map;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseGPSActivity;
import com.zensano.zensano.activityorfragment.main.MainActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

/**
 * 公司地址 on the partner's first login: marks the current position on the map, takes the address,
 * saves both (updatePartnerAddress), closes the first-login step (areFirstLoginedByPartner) and goes
 * on to MainActivity.
 */
@InjectLayout(R.layout.activity_marker)
public class MarkerActivity extends BaseGPSActivity {
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.map)
    MapView mapView;
    @Bind(R.id.tv_location)
    TextView tvLocation;
    @Bind(R.id.et_province)
    EditText etProvince;
    @Bind(R.id.et_city)
    EditText etCity;
    @Bind(R.id.et_district)
    EditText etDistrict;
    @Bind(R.id.et_street)
    EditText etStreet;
    @Bind(R.id.et_address)
    EditText etAddress;

    /**
     * Map controller taken from mapView once mapView.onCreate has run.
     */
    private AMap aMap;
    /**
     * Created on the first position shown and only moved afterwards, so this screen keeps a single
     * marker on the map.
     */
    private Marker marker;
    /**
     * Session cookie read once in onCreate and sent with both requests.
     */
    private String cookie;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headerText.setText("公司地址");
        cookie = SPUtils.getString(this, "Cookie");
        // The MapView must get onCreate with the saved state before getMap and any marker work.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        // Shows a fix that is already present; otherwise tvLocation is cleared until the user taps
        // it.
        showLocation();
    }

    /**
     * Puts the marker on the newest fix of BaseGPSActivity, if there is one.
     */
    private void showLocation() {
        // Empty text in either coordinate means no fix yet, and tvLocation is cleared, which save
        // then checks.
        if (TextUtils.isEmpty(getLongitude) || TextUtils.isEmpty(getLatitude)) {
            tvLocation.setText("");
            return;
        }
        // LatLng takes latitude first while the text below puts longitude first, e.g. latitude
        // "31.2" and longitude "121.5" give LatLng(31.2, 121.5) and the text "121.5,31.2".
        LatLng latLng = new LatLng(Double.parseDouble(getLatitude), Double.parseDouble(getLongitude));
        if (marker == null) {
            marker = aMap.addMarker(new MarkerOptions().position(latLng));
        } else {
            marker.setPosition(latLng);
        }
        // This text is also the location that save sends, so its longitude,latitude order is what
        // the server receives.
        tvLocation.setText(getLongitude + "," + getLatitude);
    }

    @OnClick({R.id.header_left, R.id.tv_location, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.tv_location:
                showLocation();
                break;
            case R.id.sure:
                save();
                break;
        }
    }

    private void save() {
        String address = etAddress.getText().toString().trim();
        // Location is checked before the address, so when both are missing the user is asked for
        // the position first.
        if (TextUtils.isEmpty(tvLocation.getText())) {
            ToastUtils.s("请先获取当前位置");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtils.s("请输入详细地址");
            return;
        }
        // Country is fixed to 中国; province, city, district and street are trimmed and may be
        // empty, and only address and the location text are required.
        AppNet.updatePartnerAddress(this, "中国", etProvince.getText().toString().trim(), etCity.getText().toString().trim(),
                etDistrict.getText().toString().trim(), etStreet.getText().toString().trim(), address, tvLocation.getText().toString(),
                cookie, new AppGsonCallback<BaseBean>(new RequestModel(this)) {
                    // Chaining firstLoginDone here means the first-login step is closed only after
                    // the address has been stored.
                    @Override
                    public void onResponseOK(BaseBean response, int id) {
                        super.onResponseOK(response, id);
                        firstLoginDone();
                    }

                    @Override
                    public void onResponseOtherCase(BaseBean response, int id) {
                        super.onResponseOtherCase(response, id);
                        // response can be null here; then only super's handling applies and no
                        // toast is shown.
                        if (response != null) {
                            ToastUtils.s(response.getText());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        Log.e("OkHttpRequest", e.toString());
                    }
                });
    }

    private void firstLoginDone() {
        // Nothing overrides onError in this callback, so transport errors get AppGsonCallback's
        // own handling and the screen stays open.
        AppNet.areFirstLoginedByPartner(this, cookie, new AppGsonCallback<BaseBean>(new RequestModel(this)) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                // finish closes this screen so pressing back in MainActivity does not return to
                // it.
                startIntent(MainActivity.class);
                finish();
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                if (response != null) {
                    ToastUtils.s(response.getText());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView follows the activity's resume, pause and save-state calls one to one.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map save its state into the same bundle that a later onCreate passes back to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // before super, which unbinds the views
        mapView.onDestroy();
        super.onDestroy();
    }
}
