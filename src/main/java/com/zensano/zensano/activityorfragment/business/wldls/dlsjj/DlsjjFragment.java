/*
 * Shows a paged, pull-to-refresh list of bills that is filtered by a date range and two search
 * strings. Each page comes from one of two server queries, chosen by the "state" argument. When
 * the fragment becomes visible, initData reads the arguments and the saved cookie, resets the date
 * range to the last seven days and rebuilds the adapter. The refreshLayout listeners then call
 * loadData with pageNo. isRefresh and pageNo are shared by the listeners and the network callback,
 * which decides from them whether to replace or append rows and whether to roll the page back on
 * failure.
 */
package com.zensano.zensano.activityorfragment.business.wldls.dlsjj;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseLazyFragment;
import com.zensano.zensano.activityorfragment.base.BaseRecyclerAdapter;
import com.zensano.zensano.activityorfragment.base.SmartViewHolder;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.FreightForwardingBean;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class DlsjjFragment extends BaseLazyFragment implements Filter {

    @Bind(R.id.refreshLayout)//刷新框架
            RefreshLayout refreshLayout;
    @Bind(R.id.recyclerView)//recyclerview
            RecyclerView recyclerView;
    @Bind(R.id.ll)
    LinearLayout ll;
    //刷新
    private boolean isRefresh = true;
    //页码
    private int pageNo = 1;
    //刷新适配器
    private BaseRecyclerAdapter<FreightForwardingBean.DataBean> mAdapter;
    /**
     * Cookie string saved under "Cookie" by SPUtils and sent with every list request.
     */
    private String cookie;
    /**
     * Value of the "state" argument: "0" selects the getOrderByWaitTransfer query in loadData, and
     * any other value selects getOrderByTransfed.
     */
    private String state;
    private String flag;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_yjts;
    }

    /**
     * @param args 状态参数
     * @return 新的实例
     */
    public static DlsjjFragment getInstance(String args) {
        // Only "state" is put in the arguments; initData reads them with getArguments, so a
        // fragment built without such a Bundle fails there.
        DlsjjFragment test = new DlsjjFragment();
        Bundle bundle = new Bundle();
        bundle.putString("state", args);
        test.setArguments(bundle);
        return test;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        // Runs on every change to visible, so each time the date range goes back to the last seven
        // days and the adapter is replaced.
        if (isVisible) {
            initData();
        }

    }

    private void initData() {

        ll.setBackgroundColor(getResources().getColor(R.color.backgroundColor));

        Bundle bundle = getArguments();
        state = bundle.getString("state");
        flag = bundle.getString("flag");
        //共有数据
        cookie = SPUtils.getString(getActivity(), "Cookie");

        //初始化时间
        gettime();

        //adpter
        initAdapter();
        // isFirst is set after the first pass, so the listeners are attached and the auto refresh
        // is started only once; later visible changes reset only the dates and the adapter.
        if (!isFirst) {
            initViews();
            isFirst = true;
        }
    }

    //初始化适配器
    private void initAdapter() {
        // A new adapter is made on each call, and each row shows only the bill number after the
        // label "货运单号：".
        recyclerView.setAdapter(mAdapter = new BaseRecyclerAdapter<FreightForwardingBean.DataBean>(R.layout.dldjj_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, FreightForwardingBean.DataBean model, int position) {
                holder.setText(R.id.num, "货运单号：" + model.getBill_no());
            }
        });
    }

    /**
     * Shows a dialog with a bill number and a given QR bitmap. The layout is put into the window
     * of the dialog that is already showing, so its views are looked up from the dialog
     * afterwards, and the close icon dismisses it.
     */
    private void showCodeAgreement(String no, Bitmap qrCodeBit) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final AlertDialog dialog = builder.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.code_item);

        //关闭弹框
        final TextView num = (TextView) dialog.findViewById(R.id.num);
        final ImageView close = (ImageView) dialog.findViewById(R.id.backFinish);
        final ImageView image = (ImageView) dialog.findViewById(R.id.image);
        num.setText("货运单号：" + no);
        image.setImageBitmap(qrCodeBit);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 下拉刷新
     * 加载更多
     */
    private void initViews() {
        if (refreshLayout != null) {
            //自动刷新
            refreshLayout.autoRefresh();
            //刷新监听
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // A pull-down always restarts at page 1 and replaces the list.
                    isRefresh = true;
                    pageNo = 1;
                    loadData(pageNo);
                }
            });
            //加载更多
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    isRefresh = false;
                    // pageNo is advanced before the request and lowered again by the callback if
                    // the page fails: a failed load of page 3 leaves pageNo at 2, so the next
                    // load-more asks for page 3 again.
                    pageNo = pageNo + 1;
                    loadData(pageNo);
                }
            });
        }
    }

    /**
     * The pageNo parameter is the value from when the request started, while
     * DlsjjFragment.this.pageNo is the shared field; the error paths write the field from this
     * value.
     */
    private void loadData(final int pageNo) {
        AppGsonCallback<FreightForwardingBean> callback = new AppGsonCallback<FreightForwardingBean>(new RequestModel(getActivity()).setShowProgress(false)) {
            @Override
            public void onResponseOK(FreightForwardingBean response, int id) {
                super.onResponseOK(response, id);
                List<FreightForwardingBean.DataBean> data = response.getData();
                try {
                    // isRefresh is read when the response arrives, so it holds whatever the last
                    // listener to run set.
                    if (isRefresh) {
                        mAdapter.refresh(data);
                        // Each request asks for 10 rows, so a shorter page ends the list: 10 rows
                        // leave load-more on, while 7 rows mark no more data.
                        if (data.size() < 10) {
                            refreshLayout.finishRefreshWithNoMoreData();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    } else {
                        // Load-more appends the new rows after the rows already shown.
                        mAdapter.loadMore(data);
                        if (data.size() < 10) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
                if (!isRefresh) {
                    // Rolls the field back to the page before the one requested: page 4 failing
                    // sets it to 3. A failed refresh leaves it at 1.
                    DlsjjFragment.this.pageNo = pageNo - 1;
                }
            }

            @Override
            public void onResponseOtherCase(FreightForwardingBean response, int id) {
                super.onResponseOtherCase(response, id);
                // The same rollback runs when the server answers but the response is routed to the
                // other-case path.
                if (!isRefresh) {
                    DlsjjFragment.this.pageNo = pageNo - 1;
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // Stops both indicators whatever the outcome; the null check covers a callback
                // that arrives after unbind cleared the field.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        };
        // 待交付 ("0") lists the bills still to hand over, 已交付 the ones handed over.
        if (state.equals("0")) {
            // The page number is sent as a string with a fixed page size of "10", together with
            // the date range, both search strings and the cookie.
            AppNet.getOrderByWaitTransfer(getActivity(), "" + pageNo, "10", formatstart, formatend, searchOne, searchTwo, cookie, callback);
        } else {
            AppNet.getOrderByTransfed(getActivity(), "" + pageNo, "10", formatstart, formatend, searchOne, searchTwo, cookie, callback);
        }
    }

    /**
     * Date filter held as yyyy-MM-dd strings; gettime fills it with the last seven days and
     * onSelectSureDay can replace it.
     */
    private String formatstart = "";
    private String formatend = "";

    /**
     * Extra search strings, empty until onSelectSureDay sets them from the waybill and dispatch
     * values; initData does not reset them.
     */
    private String searchOne = "";
    private String searchTwo = "";

    /**
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param Waybill   运单号
     * @param Dispatch  调度号
     */
    @Override
    public void onSelectSureDay(String startTime, String endTime, String Waybill, String Dispatch) {
        // Goes back to page 1 and starts a refresh so the list reloads with the new filter, which
        // stays in use for later pages.
        pageNo = 1;
        formatstart = startTime;
        formatend = endTime;
        searchOne = Waybill;
        searchTwo = Dispatch;
        refreshLayout.autoRefresh();
    }

    /**
     * 默认时间段：最近七天
     */
    public void gettime() {
        Date dNow = new Date();   //当前时间
        Date dBefore = new Date();
        Calendar calendar = Calendar.getInstance(); //得到日历
        calendar.setTime(dNow);//把当前时间赋给日历
        // Calendar.add rolls back across month and year ends, so seven days before the 3rd of a
        // month falls in the previous month.
        calendar.add(Calendar.DAY_OF_MONTH, -7);  //设置为七天前
        dBefore = calendar.getTime();   //得到七天前的时间
        // Both strings are day values with no time part, so the range covers today and the seven
        // days before it.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); //设置时间格式
        formatstart = sdf.format(dBefore);    //格式化七天前
        formatend = sdf.format(dNow);
    }

}
