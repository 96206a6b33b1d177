/*
 * Base activity that gives its subclasses shared animations, a light status bar, navigation
 * helpers and a confirmed phone call. onCreate stores the activity as the context c, builds the
 * animations, registers with App, binds views and then adjusts the status bar and the content's
 * first child; onDestroy undoes the registration and binding. A call runs through testCallPhone,
 * then, after any permission request, through onRequestPermissionsResult with the number kept in
 * phonenum, then CallphoneDialog and callPhone. The startIntent overloads differ in the extras
 * they attach and in whether a result is expected.
 */
package com.zensano.zensano.activityorfragment.base;

import android.Manifest;
import android.app.Activity;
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
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.zensano.zensano.R;
import com.zensano.zensano.api.App;
import com.zensano.zensano.bean.ServiceRatingBean;
import com.zensano.zensano.bean.SubaccountBean;
import com.zensano.zensano.utils.StatusBarUtil;

import liufan.dev.view.actbase.BaseActivity;

public class BaseTwoActivity extends BaseActivity {
    public Context c;
    public String TAG = "appdev";
    public String TAGID = "appdevID";
    /**
     * Separate instances of the same 500 ms fade, each with its own listener slot, since
     * hideRlBack replaces the listener on the animation it is given.
     */
    public AlphaAnimation appearAnimator, appearAnimator2, disappearAnimator, disappearAnimator2;//透明动画
    /**
     * Vertical slides measured in the view's own height: one moves the view down into place, the
     * other moves it up out of view.
     */
    public TranslateAnimation mShowAction, mHiddenAction;//移动动画
    private final int REQUEST_CODE = 0x1001;
    /**
     * Dialled after a permission grant; testCallPhone sets it.
     */
    public String phonenum;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c = this;
        // The animations are built before anything else, so they exist by the time subclass code
        // runs after super.onCreate.
        initAnimation();
        App.addActivity(this);
        ButterKnife.bind(this);
        setImmerseLayout(true);
        // Runs after binding; it reaches the content's first child, which exists only if a layout
        // has been set by this point.
        setFitsSystemWindows(this, true);
    }

    protected void setImmerseLayout(boolean immerseEnable) {
        if (immerseEnable) {
            // The result of the one-argument call is passed back in as the second argument.
            StatusBarUtil.StatusBarLightMode(this, StatusBarUtil.StatusBarLightMode(this));
        }
    }

    public static void setFitsSystemWindows(Activity activity, boolean statusBar) {
        boolean flag = statusBar;
        // The first child of the standard content container is the root of the layout set with
        // setContentView.
        View childView = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // A null child, when no layout has been set yet, is skipped.
        if (childView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            childView.setFitsSystemWindows(flag);
        }
    }

    /**
     * 初始化动画对象
     */
    public void initAnimation() {
        appearAnimator = new AlphaAnimation(0f, 1f);
        appearAnimator.setDuration(500);
        appearAnimator2 = new AlphaAnimation(0f, 1f);
        appearAnimator2.setDuration(500);
        disappearAnimator = new AlphaAnimation(1f, 0f);
        disappearAnimator.setDuration(500);
        disappearAnimator2 = new AlphaAnimation(1f, 0f);
        disappearAnimator2.setDuration(500);
        // Y runs from -1 to 0 of the view's own height, so the view starts one full height above
        // its place and slides down into it; mHiddenAction runs from 0 to -1, the reverse.
        mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f);
        mShowAction.setDuration(500);
        mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f);
        mHiddenAction.setDuration(500);
    }

    /**
     * 隐藏view
     */
    public void hideRlBack(LinearLayout rl, AlphaAnimation disappearAnimator) {
        // The listener is attached right after the start call and still catches the end, which
        // comes 500 ms later; it replaces any listener left on that shared animation.
        rl.startAnimation(disappearAnimator);
        disappearAnimator.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view is set to GONE after the fade, so it stops taking up space only once it
                // has faded out.
                rl.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public void startIntent(Class<?> cls) {
        Intent intent = new Intent(c, cls);
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);//Activity切换的动画
    }

    /**
     * 跳转的方法
     */
    public void startIntent(Class<?> cls, int Code) {
        Intent intent = new Intent(c, cls);
        // The request code comes back to onActivityResult with the started screen's result.
        startActivityForResult(intent, Code);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);//Activity切换的动画
    }

    /**
     * 跳转的方法
     */
    public void startIntent(Class<?> cls, String bundleString, String bundleValue) {
        Intent intent = new Intent(c, cls);
        intent.putExtra(bundleString, bundleValue);
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);//Activity切换的动画
    }

    /**
     * 跳转的方法
     */
    public void startIntent(Class<?> cls, String bundleString, SubaccountBean.DataBean dataBean) {
        Intent intent = new Intent(c, cls);
        // The bean travels as an Intent extra, so its type has to be one that putExtra accepts,
        // such as Serializable or Parcelable.
        intent.putExtra(bundleString, dataBean);
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);//Activity切换的动画
    }

    /**
     * 跳转的方法
     */
    public void startIntent(Class<?> cls, String bundleString, ServiceRatingBean.DataBean bean, String bundleString2, String bundleValue2, String bundleString3, String bundleValue3) {
        Intent intent = new Intent(c, cls);
        intent.putExtra(bundleString, bean);
        intent.putExtra(bundleString2, bundleValue2);
        intent.putExtra(bundleString3, bundleValue3);
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);//Activity切换的动画
    }

    /**
     * 跳转的方法
     */
    public void startIntent(Class<?> cls, String bundleString, String bundleValue, String bundleString2, String bundleValue2) {
        Intent intent = new Intent(c, cls);
        intent.putExtra(bundleString, bundleValue);
        intent.putExtra(bundleString2, bundleValue2);
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);//Activity切换的动画
    }

    /**
     * 跳转的方法
     */
    public void startIntent(Class<?> cls, String bundleString, String bundleValue, String bundleString2, String bundleValue2, String bundleString3, String bundleValue3) {
        // A repeated key keeps the later value, since extras are stored by key.
        Intent intent = new Intent(c, cls);
        intent.putExtra(bundleString, bundleValue);
        intent.putExtra(bundleString2, bundleValue2);
        intent.putExtra(bundleString3, bundleValue3);
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);//Activity切换的动画
    }

    /**
     * 返回
     */
    public void backIntent() {
        finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out);//Activity切换的动画
    }

    public void backIntent(Class<?> cls) {
        // Starts the target with the back slide but does not finish this activity.
        startActivity(new Intent(c, cls));
        overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out);//Activity切换的动画
    }

    /*
     * 授权管理
     * */
    public void testCallPhone(String num) {
        phonenum = num;
        // Before API 23 the permission is granted at install, so the dialog shows at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionChecker.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // ActivityCompat routes the user's answer to this activity's
                // onRequestPermissionsResult with REQUEST_CODE.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE);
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
            if (PermissionChecker.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            } else {
                CallphoneDialog(phonenum);
            }
        }
    }

    public void CallphoneDialog(final String phonenum) {
        AlertDialog mDialog = new AlertDialog.Builder(c).setTitle("温馨提示").setMessage("请确认是否拨打电话！").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callPhone(phonenum);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
        // The buttons are tinted after show(), because AlertDialog creates them only when it is
        // shown.
        mDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.shape));
        mDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.shape));

    }

    private void callPhone(String phoneNum) {
        Uri uri = Uri.parse("tel:" + phoneNum);
        Intent intent = new Intent(Intent.ACTION_CALL, uri);
        // ACTION_CALL needs the permission, so the call starts only if it is still granted;
        // otherwise nothing happens.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaves the App registry entered in onCreate, then releases the bound views.
        App.removeActivity(this);
        ButterKnife.unbind(this);
    }
}
