/*
 * Lists every evaluation of one bill. The list is built only the first time the fragment turns
 * visible. getInstance stores the args string in the fragment's arguments. On first visibility
 * onFragmentVisibleChange reads that string, builds the adapter and the refresh listener, then
 * starts a refresh. Each refresh runs loadData, which requests the list with args and the stored
 * Cookie and replaces the adapter's rows. The refresh is ended in onAfter.
 */
package com.zensano.zensano.activityorfragment.business.hydxq;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseLazyFragment;
import com.zensano.zensano.activityorfragment.base.BaseRecyclerAdapter;
import com.zensano.zensano.activityorfragment.base.SmartViewHolder;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.EvaluateListBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;

import java.util.List;

import okhttp3.Call;

/**
 * Tab 订单评价 of the freight-bill detail: every evaluation of the bill (getEvaluateList, not paged).
 */
public class AllEvaluationFragment extends BaseLazyFragment {
    @Bind(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.no_data)
    TextView noData;

    /**
     * Created on first visibility, before the refresh listener is set, so loadData's callbacks
     * always find it set.
     */
    private BaseRecyclerAdapter<EvaluateListBean.DataBean> mAdapter;
    /**
     * Read from the arguments only when the fragment first turns visible, then reused by every
     * refresh.
     */
    private String args;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_all_evaluation;
    }

    /**
     * Create the fragment through this method. onFragmentVisibleChange reads the "args" key from
     * the arguments set here.
     */
    public static AllEvaluationFragment getInstance(String args) {
        AllEvaluationFragment fragment = new AllEvaluationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("args", args);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        // Runs only while isFirst is false, and isFirst is set at the end of the block, so later
        // visibility changes do not rebuild the adapter or the listener.
        if (isVisible && !isFirst) {
            args = getArguments().getString("args");
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(mAdapter = new BaseRecyclerAdapter<EvaluateListBean.DataBean>(R.layout.all_evaluation_item) {
                @Override
                protected void onBindViewHolder(SmartViewHolder holder, EvaluateListBean.DataBean bean, int position) {
                    holder.setText(R.id.nickname, bean.getCreate_user_nickname());
                    holder.setText(R.id.time, bean.getCreate_date());
                    // For example, a comment_star of 4 shows as "评分：4星".
                    holder.setText(R.id.tv_star, "评分：" + bean.getComment_star() + "星");
                    holder.setText(R.id.tv_content, bean.getComment_content());
                }
            });
            // The listener is set before autoRefresh so the automatic refresh reaches loadData.
            refreshLayout.setOnRefreshListener((RefreshLayout layout) -> loadData());
            refreshLayout.autoRefresh();
            isFirst = true;
        }
    }

    private void loadData() {
        AppNet.getEvaluateList(getActivity(), args, SPUtils.getString(getActivity(), "Cookie"),
                new AppGsonCallback<EvaluateListBean>(new RequestModel(getActivity()).setShowProgress(false)) {
                    @Override
                    public void onResponseOK(EvaluateListBean response, int id) {
                        super.onResponseOK(response, id);
                        List<EvaluateListBean.DataBean> data = response.getData();
                        // A null refreshLayout means the views were unbound before the answer
                        // arrived. With null data the current rows stay as they were, and onAfter
                        // still stops the refresh.
                        if (refreshLayout == null || data == null) {
                            return;
                        }
                        mAdapter.refresh(data);
                        // An empty list shows the no_data text and a non-empty one hides it.
                        noData.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
                        // the whole list comes at once, so there is nothing to load more
                        refreshLayout.finishRefreshWithNoMoreData();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // Errors are only logged. The list keeps its previous rows, and the
                        // refresh is stopped in onAfter, not here.
                        Log.e("OkHttpRequest", e.toString());
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        // The same unbind guard as onResponseOK, since this callback also runs
                        // after the views may be gone.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }
}
