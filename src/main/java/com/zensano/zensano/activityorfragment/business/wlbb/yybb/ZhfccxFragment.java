/*
 * Shows a pull-to-refresh list of transport records, ten per page, fetched through
 * AppNet.getListTransportTruck. The first time the fragment becomes visible, initData builds the
 * adapter, sets a default seven-day date range and attaches refresh and load-more listeners, which
 * call loadData with the current page. The listeners and the network callbacks share isRefresh and
 * pageNo: refresh replaces the rows, load-more appends them, and a failed load-more rolls the page
 * back. onSelectSureDay stores new filter values and restarts loading from page one.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.yybb;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseLazyFragment;
import com.zensano.zensano.activityorfragment.base.BaseRecyclerAdapter;
import com.zensano.zensano.activityorfragment.base.SmartViewHolder;
import com.zensano.zensano.activityorfragment.business.wlbb.CommonSearchActivity;
import com.zensano.zensano.activityorfragment.business.wlbb.bean.ZhfcBean;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class ZhfccxFragment extends BaseLazyFragment implements Filter{

    @Bind(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.ll)
    LinearLayout ll;

    /**
     * Created once in initWlgzAdapter; loadData's callback replaces its rows on refresh and
     * appends to them on load-more.
     */
    private BaseRecyclerAdapter<ZhfcBean.DataBean> mAdapter;
    /**
     * Page being requested, starting at 1; the load-more listener increments it before the
     * request, and the failure callbacks decrement it again.
     */
    private int pageNo=1;
    /**
     * Start and end dates of the query as yyyy-MM-dd strings; gettime sets them to seven days ago
     * and today, and onSelectSureDay overwrites them.
     */
    private String formatstarts="";
    private String formatends="";
    private String Waybills="";   //运单
    private String Dispatchs="";  //配送公司
    private String args;
    private String cookie;
    private String type;
    /**
     * True when the current request came from pull-to-refresh and false for load-more; the
     * callbacks read it to choose between replacing and appending rows.
     */
    private boolean isRefresh=true;

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_yjts;
    }

    /**
     * Puts args in the arguments Bundle, and initData reads it back under the same "args" key.
     */
    public static ZhfccxFragment getInstance(String args){
        ZhfccxFragment allFragment = new ZhfccxFragment();
        Bundle bundle = new Bundle();
        bundle.putString("args", args);
        allFragment.setArguments(bundle);
        return allFragment;
    }
    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        // This runs every time the fragment becomes visible. Only the first call builds the
        // adapter and sets the date range to the last seven days.
        if (isVisible) {
            initData();
        }
    }

    private void initData(){

        ll.setBackgroundColor(getResources().getColor(R.color.backgroundColor));
        args = getArguments().getString("args");
        // Read again each time the fragment becomes visible; cookie is sent with every list
        // request.
        type = SPUtils.getString(getActivity(), "type");
        cookie=SPUtils.getString(getActivity(),"Cookie");
        // The guard makes sure the adapter is built, the default date range is set, and the refresh
        // listeners are attached and autoRefresh is started only once per fragment instance.
        if (!isFirst) {
            initWlgzAdapter();
            gettime();
            initViews();
            isFirst = true;
        }
    }

    private void initWlgzAdapter() {
        recyclerView.setAdapter(mAdapter = new BaseRecyclerAdapter<ZhfcBean.DataBean>(R.layout.zhfc_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, final ZhfcBean.DataBean bean, int position) {
                holder.setText(R.id.fcsj, bean.getDeparture_date());
                holder.setText(R.id.start_city, bean.getConsignment_station_name());
                holder.setText(R.id.end_city, bean.getLine_station());
                holder.setText(R.id.cp, bean.getFlight_number());

                holder.setText(R.id.sj, bean.getDriver_name());
                holder.setText(R.id.ps,  bean.getOrder_count()+"");
                holder.setText(R.id.js,  bean.getTotal_packing_quantity()+"");

                holder.setText(R.id.zl,  bean.getTotal_weight()+"");
                holder.setText(R.id.cyje,  bean.getPayable_amount()+"");

                holder.getView(R.id.ll_item).setOnClickListener(v -> {
                    startIntent(CommonSearchActivity.class, "flag", "ZhfcToYd","zcid",bean.getId());
                });

            }
        });

    }
    private void initViews() {
        if (refreshLayout != null) {
            // Starts the first load through the refresh listener set below, which resets to page
            // 1.
            refreshLayout.autoRefresh();
            refreshLayout.setOnRefreshListener(refreshLayout -> {
                isRefresh = true;
                pageNo = 1;
                loadData(pageNo);
            });
            refreshLayout.setOnLoadMoreListener(refreshLayout -> {
                isRefresh = false;
                // Example: after page 1 has loaded, load-more asks for page 2; if that fails, a
                // failure callback sets pageNo back to 1, so the next attempt asks for page 2
                // again.
                pageNo += 1;
                loadData(pageNo);
            });
        }
    }

    private void loadData(int pos) {
        // Requests page pos with a fixed size of 10, using the date range and waybill filter, and
        // turns off RequestModel's progress display.
        AppNet.getListTransportTruck(this,cookie,pos+"","10",formatstarts,formatends,Waybills,new AppGsonCallback<ZhfcBean>(new RequestModel(getActivity()).setShowProgress(false)) {
            @Override
            public void onResponseOK(ZhfcBean response, int id) {
                super.onResponseOK(response, id);
                List<ZhfcBean.DataBean> data=response.getData();
                try {
                    if (isRefresh) {
                        mAdapter.refresh(data);
                        // A page with fewer than 10 rows is treated as the last one and disables
                        // further load-more: 7 rows ends paging, while exactly 10 leaves it open.
                        // If data is null, the exception is caught here and the indicators are
                        // left to the other callbacks.
                        if(data.size()<10){
                            refreshLayout.finishRefreshWithNoMoreData();
                        }else{
                            refreshLayout.finishRefresh();
                        }
                    } else {
                        mAdapter.loadMore(data);
                        if(data.size()<10){
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }else{
                            refreshLayout.finishLoadMore();
                        }
                    }
                } catch (Exception e) {

                }


            }
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // refreshLayout is checked for null because unbind clears it, so the view may be
                // gone by the time the response arrives.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponseOtherCase(ZhfcBean response, int id) {
                super.onResponseOtherCase(response, id);
                // Only a failed load-more undoes its increment; a failed refresh was already
                // asking for page 1.
                if (!isRefresh) {
                    pageNo -= 1;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
                // Same rollback as in onResponseOtherCase, so that a network error during
                // load-more does not skip a page.
                if (!isRefresh) {
                    pageNo -= 1;
                }

                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onSelectSureDay(String startTime, String endTime, String Waybill, String Dispatch) {
        // Resets to the first page and stores the filter; autoRefresh then triggers the refresh
        // listener, which sets isRefresh and reloads page 1 with the new values.
        pageNo=1;
        formatstarts=startTime;
        formatends=endTime;
        Waybills=Waybill;
        Dispatchs=Dispatch;
        refreshLayout.autoRefresh();
    }
    public void gettime() {

        Date dNow = new Date();   //当前时间
        Date dBefore = new Date();
        Calendar calendar = Calendar.getInstance(); //得到日历
        calendar.setTime(dNow);//把当前时间赋给日历
        // Calendar carries the change into the month and year fields: for example, March 3 becomes
        // February 24 in a non-leap year.
        calendar.add(Calendar.DAY_OF_MONTH, -7);  //设置为7天前
        dBefore = calendar.getTime();   //得到7天前的时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); //设置时间格式
         formatstarts = sdf.format(dBefore);    //format转为String
         formatends = sdf.format(dNow);    //format转为String
    }

}
