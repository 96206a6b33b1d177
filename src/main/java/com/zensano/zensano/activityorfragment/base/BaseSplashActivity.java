package com.zensano.zensano.activityorfragment.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.zensano.zensano.R;
import com.zensano.zensano.api.App;

import liufan.dev.view.actbase.BaseActivity;

/**
 * Base activity for splash-type screens. onCreate keeps the activity as the context c, registers
 * it with App and binds its views; onDestroy removes and unbinds it. The startIntent overloads
 * open screens with a left-push transition. backIntent either closes this screen or opens another
 * with the reverse slide.
 */
public class BaseSplashActivity extends BaseActivity {
    public Context c;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c = this;
        App.addActivity(this);
        ButterKnife.bind(this);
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
        // The request code comes back to onActivityResult when the started screen returns a
        // result.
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
     * 返回
     */
    public void backIntent() {
        finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out);//Activity切换的动画
    }

    /**
     * Opens the given screen with the back transition but does not finish this one.
     */
    public void backIntent(Class<?> cls) {
        startActivity(new Intent(c, cls));
        overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out);//Activity切换的动画
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaves the App registry entered in onCreate, then releases the bound views.
        App.removeActivity(this);
        ButterKnife.unbind(this);
    }
}
