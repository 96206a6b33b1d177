/*
 * Base fragment for lazily loaded pager pages that also offers navigation helpers and a confirmed
 * phone call. Visibility hints are stored in a flag and turned into onFragmentVisibleChange calls
 * once the view exists. The public isFirst field blocks the visible callback in both places. A
 * call starts in testCallPhone, which may request the call permission. The answer comes back to
 * onRequestPermissionsResult, which uses the number saved in phonenum. CallphoneDialog then asks
 * the user, and callPhone dials.
 */
package com.zensano.zensano.activityorfragment.base;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.PermissionChecker;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.zensano.zensano.R;

import liufan.dev.view.actbase.LoadingDialog;

/*
 * Lazy加载使用
 * */
public abstract class BaseLazyFragment extends Fragment {
    /**
     * Tags the permission request so that onRequestPermissionsResult handles only its own result.
     */
    private final int REQUEST_CODE = 0x1001;
    public boolean isFirst;
    public LoadingDialog loadingDialog;
    /**
     * A true hint sets this even before the view exists, so onCreateView can replay it.
     */
    private boolean isFragmentVisible;
    protected View rootView;
    private String phonenum;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(getActivity());
        // Inflated and bound only once per instance; initView still runs each time a view is
        // requested.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutResource(), container, false);
            ButterKnife.bind(this, rootView);
        }
        initView();
        if (isFragmentVisible) {
            // When isFirst is set, a pending visible state is not reported.
            if (!isFirst) {
                onFragmentVisibleChange(true);
            }
        }
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //这里面如果使用了ViewPager 因为不能保证onCreateView执行再setUserVisibleHint
        //但是了解Fragment生命周期的都知道，setUserVisibleHint会在配适器创建后就真正执行到这里，而onCreateView会等到该页显示的时候才创建
        if (isVisibleToUser) {
            isFragmentVisible = true;
        }
        // Without a view nothing is reported; the flag alone carries the state to onCreateView.
        if (rootView == null) {
            return;
        }
        if (!isFirst && isVisibleToUser) {
            onFragmentVisibleChange(true);
        } else if (isFragmentVisible) {
            onFragmentVisibleChange(false);
            isFragmentVisible = false;
        }
    }

    protected abstract void initView();

    /**
     * 布局文件
     */
    protected abstract int getLayoutResource();

    /**
     * Fragment隐藏或展现
     */
    public void onFragmentVisibleChange(boolean isVisible) {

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

    public void startIntent(Class<?> cls) {
        Intent intent = new Intent(getActivity(), cls);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);//Activity切换的动画
    }

    /**
     * 跳转的方法
     */
    public void startIntent(Class<?> cls, String bundleString, String bundleValue, String bundleString2, String bundleValue2, String bundleString3, String bundleValue3) {
        // Each key and value pair becomes a String extra; a repeated key keeps the later value,
        // since extras are stored by key.
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtra(bundleString, bundleValue);
        intent.putExtra(bundleString2, bundleValue2);
        intent.putExtra(bundleString3, bundleValue3);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);//Activity切换的动画
    }

    public void startIntent(Class<?> cls, String bundleString, String bundleValue, String bundleString2, String bundleValue2) {
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtra(bundleString, bundleValue);
        intent.putExtra(bundleString2, bundleValue2);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);//Activity切换的动画
    }

    @Override
    public void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    /*
     * 授权管理
     * */
    public void testCallPhone(String num) {
        // kept for the dialog shown once the permission has been granted
        phonenum = num;
        // Runtime permissions exist only from API 23; below that the dialog shows straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // Calling the fragment's own requestPermissions routes the user's answer to this
                // fragment's onRequestPermissionsResult.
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
            // The permission is checked again instead of reading grantResults; a denial shows
            // nothing.
            if (PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            } else {
                CallphoneDialog(phonenum);
            }
        }
    }

    public void CallphoneDialog(final String phonenum) {
        AlertDialog mDialog;
        // Confirmation dialog; only the positive button goes on to dial, and the negative one just
        // dismisses.
        mDialog = new AlertDialog.Builder(getActivity()).setTitle("温馨提示").setMessage("请确认是否拨打电话！").setPositiveButton("确定", (dialog, which) -> callPhone(phonenum)).setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).show();
        // The buttons are recoloured after show(), because AlertDialog creates them only when it
        // is shown.
        mDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.shape));
        mDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.shape));

    }

    private void callPhone(String phoneNum) {
        Uri uri = Uri.parse("tel:" + phoneNum);
        Intent intent = new Intent(Intent.ACTION_CALL, uri);
        // ACTION_CALL needs the permission, so it is checked once more; without it the call is
        // dropped silently.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(intent);
        }
    }
}
