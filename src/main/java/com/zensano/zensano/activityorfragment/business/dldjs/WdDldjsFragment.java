/*
 * Shows a paged, pull-to-refresh list of records filtered by a state string from the fragment
 * arguments, and loads the pages through AppNet once the fragment becomes visible. Pull and
 * load-more gestures both go through loadData, which shares pageNo and isRefresh with the
 * listeners to decide whether a page replaces or extends the adapter's list. Each row can open a
 * detail screen or show its QR code in a full-brightness dialog. Unless its state is "6", a row
 * can also post a receive request through commitJs, which reloads from page 1 on success. The
 * filter callback and onLoad also reset to page 1 and trigger the same refresh.
 */
package com.zensano.zensano.activityorfragment.business.dldjs;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jwsd.libzxing.QRCodeManager;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseLazyFragment;
import com.zensano.zensano.activityorfragment.base.BaseRecyclerAdapter;
import com.zensano.zensano.activityorfragment.base.SmartViewHolder;
import com.zensano.zensano.activityorfragment.business.hydxq.FreightdetailsActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.interfaces.FilterWaybillReceiving;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ScreenUtils;
import com.zensano.zensano.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class WdDldjsFragment extends BaseLazyFragment implements Filter, FilterWaybillReceiving {
    private boolean isFirstShowDialog;
    private BaseRecyclerAdapter<WdDldjsBean.DataBean> mAdapter;
    @Bind(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Read from the arguments and sent with every list request.
     */
    private String state;
    private String cookie;
    /**
     * Read from the arguments on each visible call, but getInstance never stores it, so it stays
     * null unless the bundle gains that key elsewhere.
     */
    private String flag;
    @Bind(R.id.ll)
    LinearLayout ll;

    /**
     * True while the pending request is a pull refresh, so loadData replaces the list; false for
     * load-more, so it appends.
     */
    private boolean isRefresh = true;
    /**
     * 1-based number of the last requested page; load-more increments it before sending the
     * request.
     */
    private int pageNo = 1;

    /**
     * Date range as yyyy-MM-dd: gettime sets a week ago through today, and onSelectSureDay
     * overwrites both with the chosen values.
     */
    private String formatstart = "";
    private String formatend = "";
    private String searchOne = "";
    private String searchTwo = "";

    /**
     * Holds the open QR dialog so the close icon's listener can dismiss it.
     */
    private AlertDialog dialog;
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_yjts;
    }

    /**
     * The state string is stored under "state", which initData reads back each time the fragment
     * becomes visible.
     */
    public static WdDldjsFragment getInstance(String args) {
        WdDldjsFragment fragment = new WdDldjsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("state", args);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible)
            initData();
    }

    /**
     * Runs on every visible change, so the cookie, arguments and default date range are read again
     * each time, while adapter and listener setup are guarded against repeats.
     */
    private void initData() {
        ll.setBackgroundColor(getResources().getColor(R.color.backgroundColor));
        Bundle arguments = getArguments();
        state = arguments.getString("state");
        flag = arguments.getString("flag");
        cookie = SPUtils.getString(getActivity(), "Cookie");
        gettime();
        if (recyclerView.getAdapter() == null) {
            initAdapter();
        }
        // isFirst comes from the base class. Auto-refresh and the two listeners are set up only on
        // the first visible call, and the adapter only while the list has none.
        if (!isFirst) {
            initViews();
            isFirst = true;
        }
    }

    private void initAdapter() {
        // Rows use the dldjs_item layout; mAdapter is kept so loadData can replace or append data.
        recyclerView.setAdapter(mAdapter = new BaseRecyclerAdapter<WdDldjsBean.DataBean>(R.layout.dldjs_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, WdDldjsBean.DataBean bean, int position) {
                holder.setText(R.id.ordernum, "代理单号：" + bean.getNo());
                holder.setText(R.id.time, bean.getBill_date());
                holder.setText(R.id.start_city, bean.getStart_branch_name());
                holder.setText(R.id.end_city, bean.getEnd_branch_name());
                holder.setText(R.id.zjs, bean.getTotal_packing_quantity() + "");
                holder.setText(R.id.zzl, bean.getTotal_weight() + "");
                holder.setText(R.id.ztj, bean.getTotal_volume() + "");
                holder.setText(R.id.hczt, bean.getTruck_state_text());
                holder.setText(R.id.state, bean.getState_text());
                // Rows are recycled, so both branches set the button's visibility explicitly;
                // otherwise a row reused for a state-"6" item could still show the button left by
                // an earlier item.
                if (bean.getState().equals("6")) {
                    holder.gone(R.id.js);
                } else {
                    holder.visible(R.id.js);
                    holder.getView(R.id.js).setOnClickListener(v -> {
                        commitJs(bean.getId());
                    });
                }

                // Opens the detail screen with this row's id and a flag of "0".
                holder.getView(R.id.ll_detail).setOnClickListener(v -> {
                    startIntent(FreightdetailsActivity.class, "id", bean.getId(), "flag", "0");
                });

                holder.getView(R.id.ll_code).setOnClickListener(v -> {
                    String no = bean.getNo();

                    String qrcodeURL = bean.getHandleURL();
                    // The QR bitmap is built on each click from the row's handle URL, at 200 by
                    // 200 pixels.
                    Bitmap qrCodeBit = QRCodeManager.getInstance().createQRCode(qrcodeURL, 200, 200);
                    showCodeAgreement(no, qrCodeBit, bean.getId(), bean.getState_text());

                });
            }
        });

    }

    final void showCodeAgreement(String no, Bitmap qrCodeBit, String id, String state) {
        isFirstShowDialog = true;
        // Full brightness while the QR code is shown. The dismiss listener passes
        // BRIGHTNESS_OVERRIDE_NONE back to ScreenUtils.
        ScreenUtils.setWindowBrightness(getActivity(), WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // show() runs before setContentView, so the window content is replaced by code_item and
        // the findViewById calls below resolve against that layout.
        dialog = builder.show();
        dialog.getWindow().setContentView(R.layout.code_item);
        TextView num = (TextView) dialog.findViewById(R.id.num);
        ImageView close = (ImageView) dialog.findViewById(R.id.backFinish);
        ImageView image = (ImageView) dialog.findViewById(R.id.image);
        num.setText("货运单号：" + no);
        image.setImageBitmap(qrCodeBit);
        close.setOnClickListener(v -> dialog.dismiss());
        // On any dismissal, by the close icon or otherwise, brightness goes back to the system
        // default and any queued runnable is removed from handler.
        dialog.setOnDismissListener(di -> {
            ScreenUtils.setWindowBrightness(getActivity(), WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
            if (handler != null) {
                handler.removeCallbacks(runnable);
            }
        });
    }

    Handler handler = new Handler();
    private Runnable runnable;

    /**
     * Posts a receive request for one row's id with the stored cookie. Success shows a toast and
     * reloads from page 1 so the row's new state appears, other results show the server's text,
     * and errors are only logged.
     */
    final void commitJs(String id) {
        AppNet.recivingShopTransportAgent(this, cookie, id, new AppGsonCallback<BaseBean>(new RequestModel(getActivity())) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                ToastUtils.s("接收成功");
                pageNo = 1;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.s(response.getText());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
            }
        });
    }

    @Override
    protected void initView() {

    }

    private void initViews() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
            // Pull refresh resets to page 1 and sets isRefresh before loading, so loadData
            // replaces the list.
            refreshLayout.setOnRefreshListener((RefreshLayout refreshlayout) -> {
                isRefresh = true;
                pageNo = 1;
                loadData(pageNo);
            });
            refreshLayout.setOnLoadMoreListener((RefreshLayout refreshlayout) -> {
                isRefresh = false;
                // The pre-increment moves the field to the page being requested, e.g. from 1 to 2;
                // the failure callbacks move it back.
                loadData(++pageNo);
            });


        }
    }

    /**
     * The parameter shadows the field. It carries the page that was requested, and the failure
     * callbacks use it to roll the field back.
     */
    private void loadData(int pageNo) {
        AppNet.getReportToWarehouseShopTransportAgentList(getActivity(), cookie, "" + pageNo, state, new AppGsonCallback<WdDldjsBean>(new RequestModel(getActivity()).setShowProgress(false)) {
            @Override
            public void onResponseOK(WdDldjsBean response, int id) {
                super.onResponseOK(response, id);
                List<WdDldjsBean.DataBean> data = response.getData();

                try {
                    if (isRefresh) {
                        mAdapter.refresh(data);
                        // Fewer than 10 items is taken as the last page. For example, 7 rows end
                        // the refresh with no-more-data, which stops further load-more, while
                        // exactly 10 rows leave load-more enabled.
                        if (data.size() < 10) {
                            refreshLayout.finishRefreshWithNoMoreData();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    } else {
                        mAdapter.loadMore(data);
                        if (data.size() < 10) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                } catch (Exception e) {
                    Log.e("OkHttpRequest", e.toString());
                }
            }

            @Override
            public void onAfter(int id) {
                // Ends both indicators whenever the callback layer calls onAfter; refreshLayout
                // can be null after unbind clears it.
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
                // Only load-more advances the field before its request, so only load-more rolls
                // back. A failed request for page 3 sets pageNo to 2, and the next load-more asks
                // for page 3 again.
                if (!isRefresh) {
                    WdDldjsFragment.this.pageNo = pageNo - 1;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponseOtherCase(WdDldjsBean response, int id) {
                super.onResponseOtherCase(response, id);
                // The same rollback applies when the response is not OK.
                if (!isRefresh) {
                    WdDldjsFragment.this.pageNo = pageNo - 1;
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
        pageNo = 1;
        this.formatstart = startTime;
        this.formatend = endTime;
        this.searchOne = Waybill;
        this.searchTwo = Dispatch;
        refreshLayout.autoRefresh();
    }

    /**
     * Sets the default range from seven days ago through now. Calendar.add rolls across month and
     * year boundaries, and both ends are formatted as yyyy-MM-dd with no time part.
     */
    public void gettime() {
        Date dNow = new Date();
        Date dBefore = new Date();
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(dNow);//把当前时间赋给日历
        calendar.add(java.util.Calendar.DAY_OF_MONTH, -7);  //设置为前7day
        dBefore = calendar.getTime();   //得到前7天的时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        formatstart = sdf.format(dBefore);
        formatend = sdf.format(dNow);
    }

    /**
     * 加载
     */
    @Override
    public void onLoad() {
        // Reloads from the first page through the refresh listener, like onSelectSureDay but
        // keeping the current filters.
        pageNo = 1;
        refreshLayout.autoRefresh();
    }
}
