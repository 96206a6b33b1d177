/*
 * Fragment that fetches navigation data for the role passed in its arguments and shows it as a
 * horizontal RecyclerView backed by OrderAdapter. Loading is lazy and happens once: load() is
 * called from both setUserVisibleHint and onActivityCreated, and fires only when the view has been
 * created, the page is visible and nothing has loaded yet. The network callback builds the adapter
 * and attaches it only if the activity and the bound view still exist. A view rebuilt later reuses
 * the cached adapter instead of fetching again.
 */
package com.zensano.zensano.activityorfragment.my;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zensano.zensano.R;
import com.zensano.zensano.adapter.OrderAdapter;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.NavDataByRoleBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.List;

import liufan.dev.view.actbase.BaseFragment;
import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

@InjectLayout(R.layout.activity_order_fragment)
public class OrderFragment extends BaseFragment {
    @Bind(R.id.recycleView)
    RecyclerView recycleView;
    private OrderAdapter madapter;
    private List<NavDataByRoleBean.DataBean> data;
    private String args;

    /**
     * Set true in onViewCreated and cleared once a load fires, so load() cannot run before the
     * view and the args exist.
     */
    private boolean isCreate = false;
    /**
     * Set once the request is issued and never reset in this class, so later visibility changes
     * and view recreation do not fetch again while this instance lives.
     */
    private boolean isHasLaodOnce = false;

    /**
     * Stores the role under "args", which onViewCreated reads back with no null check, so the
     * fragment must be built through this factory.
     */
    public static OrderFragment getInstance(String args) {
        OrderFragment sf = new OrderFragment();
        Bundle b = new Bundle();
        b.putString("args", args);
        sf.setArguments(b);
        return sf;
    }

    /**
     * The visibility hint can arrive before onViewCreated; load() then does nothing because
     * isCreate is still false, and onActivityCreated starts the load instead.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        load();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, getView());
        // args is read before isCreate is set, so any load gated on isCreate always has the role
        // available.
        args = getArguments().getString("args");
        isCreate = true;
        // A recreated view after the first load shows the cached data instead of reloading.
        if (isHasLaodOnce && madapter != null) {
            showList();
        }
    }

    /** Puts madapter on recycleView as one horizontal row. */
    private void showList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.setAdapter(madapter);
    }

    private void load() {
        // Example: a page that is not yet shown passes onActivityCreated with the hint false and
        // is skipped; when it is swiped in, setUserVisibleHint(true) finds all three conditions
        // true and loads.
        if (isCreate && getUserVisibleHint() && !isHasLaodOnce) {
            loadData(args);
            // Both flags flip as soon as the request is sent, not on success, so a failed request
            // is not retried by this fragment.
            isCreate = false;
            isHasLaodOnce = true;
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so isCreate is already true here; this covers a fragment that
        // is visible from the start and gets no later hint change.
        load();
    }


    @Override
    public void lazyinitData() {

    }

    private void initview() {

    }

    private void loadData(String args) {
        getNavDataByRole(args);
    }

    public void getNavDataByRole(String role) {
        // Sends the stored "Cookie" value with the request; the progress dialog and error display
        // are turned off for this call.
        AppNet.getNavDataByRole(getActivity(), role, SPUtils.getString(getActivity(), "Cookie"), new AppGsonCallback<NavDataByRoleBean>(new RequestModel(getActivity()).setShowProgress(false).setShowError(false)) {

            @Override
            public void onResponseOK(NavDataByRoleBean response, int id) {
                super.onResponseOK(response, id);
                data = response.getData();
                // The fragment may be detached by the time the reply arrives; data is still
                // stored, but no adapter is built.
                if (getActivity() != null) {
                    madapter = new OrderAdapter(R.layout.order_stats_item, data, getActivity());
                    // recycleView is null between onDestroyView and the next bind; the adapter is
                    // then kept and onViewCreated shows it once the view comes back.
                    if (recycleView != null) {
                        showList();
                    }
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.d("onError", e.toString());
            }

            @Override
            public void onResponseOtherCase(NavDataByRoleBean response, int id) {
                super.onResponseOtherCase(response, id);
                if(response!=null){
                    ToastUtils.s(response.getText());
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //注销
        ButterKnife.unbind(this);
    }
}
