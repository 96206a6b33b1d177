/*
 * Shows device hardware details: brand, model and board from Build straight away, and the
 * telephony device id only once READ_PHONE_STATE is granted. onCreate fills the Build fields, then
 * checkPermissionForNormal reads the id directly, requests the permission with code 200, or shows
 * a toast when a rationale is due. onRequestPermissionsResult continues the same path for code
 * 200.
 */
package com.zensano.zensano.activityorfragment.my;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.utils.ToastUtils;

import liufan.dev.view.annotation.InjectLayout;

/**
 * Description：手机硬件信息
 */
@InjectLayout(R.layout.activity_handset_hardware)
public class HandsetHardwareActivity extends BaseTwoActivity {

    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.phone)
    TextView phone;
    @Bind(R.id.brand)
    TextView brand;
    @Bind(R.id.Model)
    TextView Model;
    @Bind(R.id.serialnumber)
    TextView serialnumber;
    private TelephonyManager phones;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headerText.setText("手机硬件码");
        // The phone view receives Build.MODEL and the Model view receives Build.BOARD.
        brand.setText(Build.BRAND);
        phone.setText(Build.MODEL);
        Model.setText(Build.BOARD);
        checkPermissionForNormal();
    }

    /**
     * getDeviceId needs READ_PHONE_STATE, so this is reached only from the granted branches below.
     */
    private void initview() {
        phones = (TelephonyManager) this.getSystemService(this.TELEPHONY_SERVICE);
        serialnumber.setText(phones.getDeviceId());
    }

    private void checkPermissionForNormal() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // When a rationale is due the permission is not requested again; the user only gets a
            // toast pointing to settings, and serialnumber stays empty.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
                ToastUtils.l("请去设置中打开软件的读取手机状态权限");
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 200);
            }
        } else {
            initview();
        }
    }

    @Override
    public void onRequestPermissionsResult(int permsRequestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        switch (permsRequestCode) {

            case 200:
                // An empty grantResults, as happens when the request is cancelled, counts as a
                // denial.
                boolean cameraAccepted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (cameraAccepted) {

                    initview();
                } else {
                    ToastUtils.s("拒绝之后无法查看手机状态");
                }

                break;
        }

    }

    @OnClick(R.id.header_left)
    public void onViewClicked() {
        finish();
    }
}
