/*
 * Base fragment for pages that load lazily in a pager. It inflates its layout once, binds the
 * views, and turns visibility hints into onFragmentVisibleChange calls for subclasses. A hint can
 * arrive before or after the view exists, so setUserVisibleHint records visibility in a flag, and
 * onCreateView replays a pending visible state once the view is built. Subclasses supply the
 * layout id and initView.
 */
package com.zensano.zensano.activityorfragment.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.zensano.zensano.R;

import liufan.dev.view.actbase.LoadingDialog;

/*
 * Lazy加载使用的fragment
 * */
public abstract class BaseLazy1Fragment extends Fragment {
    public boolean isFirst;
    public String token;
    public LoadingDialog loadingDialog;

    /**
     * Last known visibility. A true hint sets it even without a view, so that onCreateView can
     * report it later.
     */
    private boolean isFragmentVisible;
    protected View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(getActivity());
        // The root view is kept across view recreation, so inflation and binding happen once,
        // while initView runs on every call.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutResource(), container, false);
            ButterKnife.bind(this, rootView);
        }
        initView();
        if (isFragmentVisible) {
            onFragmentVisibleChange(true);
        }
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //这里面如果使用了ViewPager 因为不能保证onCreateView执行再setUserVisibleHint
        //但是了解Fragment生命周期的都知道，setUserVisibleHint会在配适器创建后就真正执行到这里，而onCreateView会等到该页显示的时候才创建
        if (isVisibleToUser) {
            // Without a view, a false hint only clears the flag here.
            isFragmentVisible = true;
        } else if (rootView == null) {
            isFragmentVisible = false;
        }
        // Before the view exists only the flag is updated; callbacks wait for onCreateView.
        if (rootView == null) {
            return;
        }
        if (isVisibleToUser) {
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

    @Override
    public void onDestroy() {
        // Releases the views bound in onCreateView before the fragment is torn down.
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
