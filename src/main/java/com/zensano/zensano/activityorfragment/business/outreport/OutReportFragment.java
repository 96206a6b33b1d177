/*
 * Shows the report list as a lazily built page. The first time it becomes visible, it reads its
 * argument, the saved cookie and the stored date range, builds the adapter and hooks up the
 * refresh layout, whose autoRefresh starts the first load. Pull-to-refresh and load-more both go
 * through loadData, which shares pageNo and isRefresh with the listeners and rolls pageNo back
 * when a load-more page fails. Filters from the host arrive through onSelectSureDay. Those
 * filters, onResume, a delete and a saved summary all restart from page 1 through autoRefresh, so
 * each of these reloads takes the refresh path.
 */
package com.zensano.zensano.activityorfragment.business.outreport;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseLazyFragment;
import com.zensano.zensano.activityorfragment.base.BaseRecyclerAdapter;
import com.zensano.zensano.activityorfragment.base.SmartViewHolder;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.bean.OutReportBean;
import com.zensano.zensano.interfaces.FilterOrder;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;

/**
 * 报告单 list: field-service visit reports, 10 a page, filtered by technician and client. A row opens
 * the report detail; 编辑 opens the form, 删除 deletes after a confirm, 总结 saves a summary. The list
 * reloads when the screen comes back (after adding or editing a report).
 */
public class OutReportFragment extends BaseLazyFragment implements FilterOrder {
    @Bind(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.no_data)
    TextView noData;

    private BaseRecyclerAdapter<OutReportBean.DataBean> mAdapter;
    private String flag;
    private String cookie;
    /**
     * True while the current load replaces the list from page 1 and false for load-more; it is
     * read when a reply arrives, not when the request is sent.
     */
    private boolean isRefresh = true;
    /**
     * Page number of the latest request; load-more increments it before sending, and failures roll
     * it back.
     */
    private int pageNo = 1;
    /**
     * Date range sent with every list request; it is empty until initData copies the stored range,
     * and onSelectSureDay replaces it.
     */
    private String formatstart = "";
    private String formatend = "";
    /**
     * searchOne holds the document-number filter and searchTwo the client-name filter, both set by
     * onSelectSureDay and empty until then.
     */
    private String searchOne = "";
    private String searchTwo = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_out_report;
    }

    /**
     * Stores args under "flag" in the arguments bundle, which initData reads back the first time
     * the page shows; the bundle keeps the value if the fragment is recreated.
     */
    public static OutReportFragment getInstance(String args) {
        OutReportFragment fragment = new OutReportFragment();
        Bundle bundle = new Bundle();
        bundle.putString("flag", args);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
    }

    /**
     * Only the visible case matters here, and initData itself makes sure the setup runs once.
     */
    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            initData();
        }
    }

    private void initData() {
        // The adapter, listeners and the first load are set up only the first time the page shows.
        if (!isFirst) {
            flag = getArguments().getString("flag");
            cookie = SPUtils.getString(getActivity(), "Cookie");
            // The host activity stores its default date range before the pages are created.
            formatstart = SPUtils.getString(getActivity(), "startTimes");
            formatend = SPUtils.getString(getActivity(), "endTimes");
            initAdapter();
            initViews();
            isFirst = true;
        }
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Listeners are set on every bind, so a recycled row acts on the bean it shows now, not on
        // the one it was first bound to.
        recyclerView.setAdapter(mAdapter = new BaseRecyclerAdapter<OutReportBean.DataBean>(R.layout.out_report_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, OutReportBean.DataBean bean, int position) {
                holder.setText(R.id.ordernum, "单号：" + bean.getBill_no());
                holder.setText(R.id.time, bean.getBill_date());
                holder.setText(R.id.client_name, "客户名称：" + bean.getClient_name());
                holder.setText(R.id.skill_man, "技术人员：" + bean.getSkill_man());
                holder.setText(R.id.state, "状态：" + OutReportDetailActivity.stateText(bean.getState()));
                // A row tap opens the detail screen with the report id; 编辑 reuses the add-report
                // form with flag "edit" and the same id.
                holder.getView(R.id.ll_item).setOnClickListener(v ->
                        startIntent(OutReportDetailActivity.class, "id", bean.getId()));
                holder.getView(R.id.tv_edit).setOnClickListener(v ->
                        startIntent(AddreportActivity.class, "flag", "edit", "id", bean.getId()));
                holder.getView(R.id.tv_delete).setOnClickListener(v -> deleteReport(bean.getId()));
                holder.getView(R.id.tv_summary).setOnClickListener(v -> showSummary(bean.getId(), bean.getSummarize()));
            }
        });
    }

    private void initViews() {
        // A refresh starts again at page 1. Load-more increments pageNo before the call, so the
        // page sent equals pageNo: with pageNo at 2, it sends page 3 and leaves pageNo at 3.
        refreshLayout.setOnRefreshListener((RefreshLayout layout) -> {
            isRefresh = true;
            pageNo = 1;
            loadData(pageNo);
        });
        refreshLayout.setOnLoadMoreListener((RefreshLayout layout) -> {
            isRefresh = false;
            loadData(++pageNo);
        });
        // Fires the refresh listener, which performs the first load, so no direct loadData call is
        // needed.
        refreshLayout.autoRefresh();
    }

    private void loadData(int page) {
        // List loads turn off the RequestModel progress flag; the delete and summary requests
        // leave it at its default.
        AppGsonCallback<OutReportBean> callback = new AppGsonCallback<OutReportBean>(new RequestModel(getActivity()).setShowProgress(false)) {
            @Override
            public void onResponseOK(OutReportBean response, int id) {
                super.onResponseOK(response, id);
                // A null refreshLayout means unbind has run and the view is gone, so the reply is
                // dropped.
                if (refreshLayout == null) {
                    return;
                }
                // showPage gets the page rows, isRefresh as it stands at reply time, the refresh
                // layout and the empty-state text; how the list and noData change is decided
                // there.
                mAdapter.showPage(response.getData(), isRefresh, refreshLayout, noData);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
                // A transport error undoes a load-more the same way as the other-case path below.
                if (!isRefresh && pageNo == page) {
                    pageNo = page - 1;
                }
            }

            @Override
            public void onResponseOtherCase(OutReportBean response, int id) {
                super.onResponseOtherCase(response, id);
                // Gives back the page number of a failed load-more, so the next load-more asks for
                // the same page again. If page 3 fails while pageNo is 3, pageNo becomes 2 and the
                // next load-more sends 3. If pageNo has moved since, for example because a refresh
                // reset it to 1, it is left alone.
                if (!isRefresh && pageNo == page) {
                    pageNo = page - 1;
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // Ends both animations whichever one started the request; the null check covers a
                // reply after unbind.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        };
        // Page size is fixed at "10". The client-name filter (searchTwo) goes before the
        // document-number filter (searchOne), and the order is positional.
        AppNet.getWorkList(getActivity(), cookie, "" + page, "10", "", searchTwo, searchOne, "", "", formatstart, formatend, callback);
    }

    /**
     * Stores the dialog's dates and the document-number and client-name filters, then autoRefresh
     * reloads from page 1 with them.
     */
    @Override
    public void onSelectSureDay(String startTime, String endTime, String documentNo, String clientName, String deliverynums, String states) {
        formatstart = startTime;
        formatend = endTime;
        searchOne = documentNo;
        searchTwo = clientName;
        pageNo = 1;
        refreshLayout.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // isFirst stops this from loading before initData has set up the adapter and listeners.
        // After that, every return to the screen, for example from the edit form, reloads page 1.
        if (isFirst && refreshLayout != null) {
            pageNo = 1;
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Nothing is sent until 确定 is tapped.
     */
    private void deleteReport(String reportId) {
        new AlertDialog.Builder(getActivity()).setTitle("温馨提示").setMessage("确定删除该报告单吗？")
                .setPositiveButton("确定", (dialog, which) ->
                        AppNet.deleteReport(getActivity(), cookie, reportId, new AppGsonCallback<BaseBean>(new RequestModel(getActivity())) {
                            @Override
                            public void onResponseOK(BaseBean response, int id) {
                                super.onResponseOK(response, id);
                                ToastUtils.s("删除成功");
                                // On success the list reloads from page 1, so the deleted row
                                // drops out.
                                pageNo = 1;
                                if (refreshLayout != null) {
                                    refreshLayout.autoRefresh();
                                }
                            }

                            @Override
                            public void onResponseOtherCase(BaseBean response, int id) {
                                super.onResponseOtherCase(response, id);
                                // The server's text is shown only when a response object came
                                // back.
                                if (response != null) {
                                    ToastUtils.s(response.getText());
                                }
                            }
                        }))
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).show();
    }

    /**
     * 总结: edits the report's summary in a dialog and saves it.
     */
    private void showSummary(String reportId, String summarize) {
        EditText editText = new EditText(getActivity());
        editText.setHint("请输入总结");
        // A null summary shows as an empty field, because TextView.setText treats null as empty
        // text.
        editText.setText(summarize);
        // The typed text is trimmed before saving, so an entry of only spaces is sent as an empty
        // summary.
        new AlertDialog.Builder(getActivity()).setTitle("总结").setView(editText)
                .setPositiveButton("保存", (dialog, which) ->
                        AppNet.saveSummarize(getActivity(), cookie, reportId, editText.getText().toString().trim(), new AppGsonCallback<BaseBean>(new RequestModel(getActivity())) {
                            @Override
                            public void onResponseOK(BaseBean response, int id) {
                                super.onResponseOK(response, id);
                                ToastUtils.s("保存成功");
                                // Reloading page 1 refreshes the rows, so the bean passed to the
                                // next 总结 tap carries the saved summary.
                                pageNo = 1;
                                if (refreshLayout != null) {
                                    refreshLayout.autoRefresh();
                                }
                            }

                            @Override
                            public void onResponseOtherCase(BaseBean response, int id) {
                                super.onResponseOtherCase(response, id);
                                if (response != null) {
                                    ToastUtils.s(response.getText());
                                }
                            }
                        }))
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).show();
    }
}
