/*
 * Gives the fragments built on it bound views, activity launches with one slide animation, and a
 * phone call that asks for confirmation. A call runs testCallPhone, then (if CALL_PHONE is
 * missing) the permission request and onRequestPermissionsResult, then CallphoneDialog and
 * callPhone; phonenum carries the number across that permission round trip. Views bound in
 * onCreateView stay bound until onDestroy unbinds them.
 */
package com.zensano.zensano.activityorfragment.base;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.zensano.zensano.R;

import liufan.dev.view.actbase.BaseFragment;

/**
 * Base fragment of the main tabs and the waybill detail pages. The layout comes from @InjectLayout
 * (inflated by BaseFragment) and is bound here, so subclasses can use their @Bind fields from
 * onViewCreated on. It also gives navigation helpers and a confirmed phone call.
 */
public class BaseTwoFragment extends BaseFragment {
    /**
     * Tags this fragment's CALL_PHONE request, so onRequestPermissionsResult acts only on its own
     * answer; 0x1001 is 4097.
     */
    private final int REQUEST_CODE = 0x1001;
    /**
     * The host activity, set on attach.
     */
    public Context c;
    /**
     * Dialled after a permission grant. testCallPhone keeps its number here.
     */
    public String phonenum;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set before any view exists, so c is usable from onCreateView on; it is never cleared, so
        // it still refers to the last host after detach.
        c = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // BaseFragment may return no view; binding is skipped then and the @Bind fields stay null.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            ButterKnife.bind(this, view);
        }
        return view;
    }

    public void startIntent(Class<?> cls) {
        Intent intent = new Intent(getActivity(), cls);
        startActivity(intent);
        // Runs right after startActivity so the launch uses this slide pair instead of the default
        // transition; getActivity() is dereferenced, so call only while attached.
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);//Activity切换的动画
    }

    /**
     * 跳转的方法
     */
    public void startIntent(Class<?> cls, String bundleString, String bundleValue) {
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtra(bundleString, bundleValue);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);//Activity切换的动画
    }

    /**
     * 跳转的方法, the value is read with getIntExtra
     */
    public void startIntent(Class<?> cls, String bundleString, int bundleValue) {
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtra(bundleString, bundleValue);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);//Activity切换的动画
    }

    /**
     * 跳转的方法
     */
    public void startIntent(Class<?> cls, String bundleString, String bundleValue, String bundleString2, String bundleValue2,
                            String bundleString3, String bundleValue3, String bundleString4, String bundleValue4) {
        // Each of the four pairs becomes a String extra; a repeated key keeps only the later
        // value.
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtra(bundleString, bundleValue);
        intent.putExtra(bundleString2, bundleValue2);
        intent.putExtra(bundleString3, bundleValue3);
        intent.putExtra(bundleString4, bundleValue4);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);//Activity切换的动画
    }

    /*
     * 授权管理
     * */
    public void testCallPhone(String num) {
        // kept for the dialog shown once the permission has been granted
        phonenum = num;
        // Below Android 6.0 (API 23) CALL_PHONE is granted at install, so the confirmation shows
        // at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // The fragment's own request, so the answer comes to onRequestPermissionsResult below.
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE);
            } else {
                CallphoneDialog(num);
            }
        } else {
            CallphoneDialog(num);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            // Re-reads the permission instead of grantResults, which also covers an empty result
            // from a cancelled request; on denial nothing happens and phonenum stays set.
            if (PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                CallphoneDialog(phonenum);
            }
        }
    }

    public void CallphoneDialog(final String phonenum) {
        AlertDialog mDialog = new AlertDialog.Builder(getActivity()).setTitle("温馨提示").setMessage("请确认是否拨打电话！")
                .setPositiveButton("确定", (dialog, which) -> callPhone(phonenum))
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).show();
        // getButton returns the buttons only once show() has run, so the colouring has to follow
        // the builder chain.
        mDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.shape));
        mDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.shape));
    }

    private void callPhone(String phoneNum) {
        Uri uri = Uri.parse("tel:" + phoneNum);
        Intent intent = new Intent(Intent.ACTION_CALL, uri);
        // ACTION_CALL dials without the dialer screen and needs CALL_PHONE; the check keeps
        // startActivity from throwing a SecurityException if the grant was revoked while the
        // dialog was open.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        // Views stay bound through onDestroyView and are released only here.
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
