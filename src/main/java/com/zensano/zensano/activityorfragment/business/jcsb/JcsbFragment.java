/*
 * Shows a paged, pull-to-refresh list of shipment orders loaded from the server and filtered by a
 * state and a role passed in the arguments, a date range and a waybill search. When the fragment
 * becomes visible, it reads its arguments and the stored cookie and sets the date range to the
 * last seven days. On the first run it also attaches the adapter and wires the refresh and
 * load-more listeners. Each listener sets isRefresh and pageNo before calling loadData, and the
 * callback uses them to replace or append rows. onSelectSureDay replaces the query fields and
 * starts a refresh.
 */
package com.zensano.zensano.activityorfragment.business.jcsb;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseLazyFragment;
import com.zensano.zensano.activityorfragment.base.BaseRecyclerAdapter;
import com.zensano.zensano.activityorfragment.base.SmartViewHolder;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.JcsbBean;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class JcsbFragment extends BaseLazyFragment implements Filter {
    @Bind(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.ll)
    LinearLayout ll;

    private BaseRecyclerAdapter<JcsbBean.DataBean> mAdapter;



    /**
     * Shared between the listeners and the response callback: true makes the callback replace the
     * list, false makes it append, so it always reflects the most recent request.
     */
    private boolean isRefresh = true;
    /**
     * One-based page index sent to the server; load-more increments it before the request, and the
     * failure paths decrement it again.
     */
    private int pageNo = 1;
    private String formatstart = "";
    private String formatend = "";
    private String searchOne = "";
    private String searchTwo = "";
    /**
     * Read from the arguments; the adapter compares it with "0" and "1" to decide whether the
     * per-row action button is shown.
     */
    String state;
    String flag;
    private String cookie;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_yjts;
    }

    public static JcsbFragment getInstance(String args, String flag) {
        JcsbFragment mineFragment = new JcsbFragment();
        Bundle bundle = new Bundle();
        bundle.putString("state", args);
        bundle.putString("flag", flag);
        mineFragment.setArguments(bundle);
        return mineFragment;
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        if(isVisible)
        initData();
    }
    /**
     * Runs on every visible change, so the arguments and cookie are re-read and the date range is
     * reset each time, while the adapter and listeners are set up only once.
     */
    private void initData(){
        ll.setBackgroundColor(getResources().getColor(R.color.backgroundColor));
        Bundle arguments = getArguments();
        state = arguments.getString("state");
        flag = arguments.getString("flag");

        cookie = SPUtils.getString(getActivity(), "Cookie");
        gettime();
        if (recyclerView.getAdapter() == null) {
            initAdapter();
        }
        // isFirst is inherited from the base fragment; the guard keeps the listeners from being
        // attached again and auto refresh from restarting on later visits.
        if (!isFirst) {
            initViews();
            isFirst = true;
        }
    }
    private void initAdapter() {

        recyclerView.setAdapter(mAdapter = new BaseRecyclerAdapter<JcsbBean.DataBean>(R.layout.jcsb_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, final JcsbBean.DataBean bean, int position) {
                holder.setText(R.id.ordernum, "货运单号："+bean.getBill_no());
                holder.setText(R.id.time, bean.getBill_date());
                holder.setText(R.id.start_city, bean.getConsignment_station_name());
                holder.setText(R.id.end_city, bean.getReceiving_station_name());
                holder.setText(R.id.fhdw, bean.getConsigner_name());
                String consignerTel = bean.getConsigner_tel();
                // The phone is appended directly after the contact name with no separator; an
                // empty or null phone leaves only the name.
                holder.setText(R.id.lxr, bean.getConsigner_man()+(TextUtils.isEmpty(consignerTel)?"":consignerTel));
                holder.setText(R.id.shdw, bean.getConsignee_name());
                String consigneeTel = bean.getConsignee_tel();
                holder.setText(R.id.shdw_lxr, bean.getConsignee_man()+(TextUtils.isEmpty(consigneeTel)?"":consigneeTel));
                holder.setText(R.id.hwjs, bean.getTotal_packing_quantity()+"");
                holder.setText(R.id.qysj, bean.getStart_departing_date());
                holder.setText(R.id.state, bean.getOrder_state());
                holder.getView(R.id.ll_item).setOnClickListener(v -> startIntent(JcsbDetailActivity.class,"id",bean.getId(),"state",state,"juese",flag));
                 // For "0" the fee button is shown and opens the fee dialog for this order. For
                 // "1" it is hidden. Any other value leaves whatever visibility the recycled row
                 // already had.
                 if(state.equals("0")){
                     holder.visible(R.id.jcsb);
                     holder.visible(R.id.ll_xs_jcsb);
                    holder.getView(R.id.jcsb).setOnClickListener(v -> JcsbFyActivity.inActivityDialog(getActivity(),bean.getId(),flag));//弹出费用提示框
                 }else if(state.equals("1")){
                     holder.gone(R.id.jcsb);
                     holder.gone(R.id.ll_xs_jcsb);
                 }
        }});
    }

    private void initViews() {
        if (refreshLayout != null) {

            refreshLayout.autoRefresh();
            refreshLayout.setOnRefreshListener(refreshLayout -> {
                isRefresh = true;
                pageNo = 1;
                loadData(pageNo);
            });
            refreshLayout.setOnLoadMoreListener(refreshLayout -> {
                isRefresh = false;
                pageNo++;
                loadData(pageNo);
            });
        }
    }

    /**
     * startrow carries the page number, not a row offset.
     */
    private void loadData(int startrow) {

        AppNet.getReportToWarehouseShopOrderList(getActivity(),cookie,""+startrow,state,searchOne,formatstart,formatend,flag, new AppGsonCallback<JcsbBean>(new RequestModel(getActivity()).setShowProgress(false)) {
            @Override
            public void onResponseOK(JcsbBean response, int id) {
                super.onResponseOK(response, id);

                List<JcsbBean.DataBean> data = response.getData();
                // A null data list makes size() throw a NullPointerException, which is caught and
                // logged here, so the indicators are only closed by onAfter.
                try {
                    List<JcsbBean.DataBean> items = data;
                    if (isRefresh) {
                        mAdapter.refresh(items);
                        // A page of ten rows is assumed, so fewer than ten rows means this is the
                        // last page. For example, seven rows on page 1 finish the refresh with no
                        // more data.
                        if (items.size() < 10) {
                            refreshLayout.finishRefreshWithNoMoreData();
                        } else
                            refreshLayout.finishRefresh();
                    } else {
                        mAdapter.loadMore(items);
                        if (items.size() < 10) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else
                            refreshLayout.finishLoadMore();
                    }
                } catch (Exception e) {
                    Log.e("OkHttpRequest", e.toString());
                }
            }

            @Override
            public void onAfter(int id) {
                // Closes both indicators whichever one was active, so a spinner is not left
                // running after any outcome.
                super.onAfter(id);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
                // Undoes the increment made by load-more so the next attempt requests the same
                // page. For example, if page 3 fails, pageNo goes back to 2 and the next load-more
                // asks for 3 again.
                if (!isRefresh && pageNo > 1) {
                    pageNo--;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponseOtherCase(JcsbBean response, int id) {
                super.onResponseOtherCase(response, id);
                // The same page rollback as onError for a reply the server did not accept; the
                // server's text is shown as a toast.
                if (!isRefresh && pageNo > 1) {
                    pageNo--;
                }
                ToastUtils.s(response.getText());
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }


        });

    }

    /**
     * Waybill becomes searchOne, which is sent with the request. The auto refresh fires the
     * refresh listener, which also sets isRefresh and resets pageNo.
     */
    @Override
    public void onSelectSureDay(String start_time, String end_time, String Waybill,String Dispatch) {

        pageNo = 1;
        formatstart = start_time;
        formatend = end_time;
        searchOne = Waybill;
        searchTwo = Dispatch;
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {

    }

    /**
     * Sets the default range from seven calendar days ago to today, both as yyyy-MM-dd. For
     * example, if today is the 10th, the start is the 3rd of the same month.
     */
    public void gettime() {
        Date dNow = new Date();
        Date dBefore = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dNow);
        calendar.add(Calendar.DATE, -7);
        dBefore = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String defaultStartDate = sdf.format(dBefore);
        String defaultEndDate = sdf.format(dNow);
        formatstart = defaultStartDate;
        formatend = defaultEndDate;

    }


}
