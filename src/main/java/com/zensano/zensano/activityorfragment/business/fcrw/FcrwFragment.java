/*
 * Shows a paged, pull-to-refresh list of transport records (PzzcBean) fetched through
 * AppNet.getShopTransportTruckList and filtered by a date range, a waybill value and a dispatch
 * value. The first time the fragment becomes visible, initData builds the adapter, sets the
 * default seven-day range and installs the refresh and load-more listeners. A refresh resets
 * pageNo to 1 and replaces the list, while load more advances pageNo and appends. onSelectSureDay,
 * from the Filter interface, swaps in new filter values and starts a refresh. Each row can open a
 * detail screen or show its QR code in a full-brightness dialog, and refreshFlag decides whether
 * onResume reloads.
 */
package com.zensano.zensano.activityorfragment.business.fcrw;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.zensano.zensano.activityorfragment.business.pzzc.PzzcDetailActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.LogisticStrackBean;
import com.zensano.zensano.bean.PzzcBean;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ScreenUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class FcrwFragment extends BaseLazyFragment implements Filter {

    @Bind(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.ll)
    LinearLayout ll;

    /**
     * Title passed through getInstance's Bundle and read back in initData.
     */
    private String args;
    /**
     * 1-based page sent to the server: a refresh sets it to 1, load more increments it, and a
     * failed load more steps it back.
     */
    private int pageNo = 1;
    private String type;
    private String cookie;
    /**
     * formatstarts and formatends hold yyyy-MM-dd bounds, and Waybills and Dispatchs hold the text
     * filters; all four are sent unchanged in every request.
     */
    private String formatstarts = "";
    private String formatends = "";
    private String Waybills = "";
    private String Dispatchs = "";
    private BaseRecyclerAdapter<PzzcBean.DataBean> mAdapter;
    /**
     * Tells the shared response handler whether to replace the list or append to it.
     */
    private boolean isRefresh = true;//是否为下拉刷新
    private BaseRecyclerAdapter<LogisticStrackBean.DataBean> wlgzAdapter;
    private AlertDialog dialog;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_yjts;
    }

    @Override
    protected void initView() {
    }

    /**
     * Stores the title under "args" so initData can read it from getArguments, which survive
     * fragment recreation.
     */
    public static FcrwFragment getInstance(String title) {
        FcrwFragment sf = new FcrwFragment();
        Bundle b = new Bundle();
        b.putString("args", title);
        sf.setArguments(b);
        return sf;
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            initData();
        }
    }


    /**
     * Runs on every visible change. The adapter and the 7-day date range are set up only on the
     * first call, so the loaded list and any dates chosen through the filter are kept.
     */
    private void initData() {
        ll.setBackgroundColor(getResources().getColor(R.color.backgroundColor));
        args = getArguments().getString("args");
        // Type and cookie are re-read from preferences on each visible change, and the cookie goes
        // with every list request, so a changed login is picked up the next time the fragment is
        // shown.
        type = SPUtils.getString(getActivity(), "type");
        cookie = SPUtils.getString(getActivity(), "Cookie");
        // The adapter, date range, listeners and the first automatic refresh are set up only once;
        // isFirst stays true afterwards.
        if (!isFirst) {
            initWlgzAdapter();
            gettime();
            initViews();
            isFirst = true;
        }
    }

    /**
     * Empty means onResume reloads the list; "toDetail" is set before opening the detail screen so
     * that coming back from it keeps the current list.
     */
    String refreshFlag = "";

    @Override
    public void onResume() {
        super.onResume();
        // The flag is not cleared here, so after one detail visit later resumes also skip the
        // reload until a row's 送达任务 button resets it.
        if (TextUtils.isEmpty(refreshFlag)) {
            refreshLayout.autoRefresh();
        }
    }

    private Runnable runnable;
    private boolean isFirstShowDialog;

    private void initWlgzAdapter() {
        // Each row shows the waybill number, date, route, vehicle, load totals and state, and has
        // three click targets.
        recyclerView.setAdapter(mAdapter = new BaseRecyclerAdapter<PzzcBean.DataBean>(R.layout.pzzc_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, final PzzcBean.DataBean bean, int position) {
                holder.setText(R.id.dh, "单号：" + bean.getNo());
                holder.setText(R.id.time, bean.getBill_date());
                holder.setText(R.id.start_city, bean.getStart_branch_name());
                holder.setText(R.id.end_city, bean.getEnd_branch_name());
                holder.setText(R.id.cp, bean.getFlight_number());
                String driver_name = bean.getDriver_name();
                // The driver name gets its leading "/" only when present, so an empty name leaves
                // no stray slash.
                if (!TextUtils.isEmpty(driver_name)) {
                    holder.setText(R.id.sj, "/" + bean.getDriver_name());
                }
                // Totals are joined with unit suffixes: for example 3 orders, 12 pieces, 50 weight
                // and 2 volume read 3份/ 12件/ 50KG/ 2方.
                holder.setText(R.id.ps, bean.getTotal_order_count() + "份/");
                holder.setText(R.id.js, bean.getTotal_packing_quantity() + "件/");
                holder.setText(R.id.zl, bean.getTotal_weight() + "KG/");
                holder.setText(R.id.tj, bean.getTotal_volume() + "方");
                holder.setText(R.id.state, bean.getState_text());
                holder.setText(R.id.bj, "送达任务");
                holder.getView(R.id.bj).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only resets the flag so the next resume reloads; no navigation happens
                        // here.
                        refreshFlag = "";
                    }
                });
                holder.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refreshFlag = "toDetail";
                        String id = bean.getId();
                        startIntent(PzzcDetailActivity.class, "id", id);
                    }
                });
                holder.getView(R.id.ll_code).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String no = bean.getNo();
                        String qrcodeURL = bean.getHandleURL();
                        // The row's handle URL is encoded into a 200 by 200 pixel QR bitmap on
                        // each tap.
                        Bitmap qrCodeBit = QRCodeManager.getInstance().createQRCode(qrcodeURL, 200, 200);
                        String id = bean.getId();
                        String state = bean.getState_text();
                        showCodeAgreement(no, qrCodeBit, id, state);
                    }
                });
            }
        });
    }

    Handler handler = new Handler();

    final void showCodeAgreement(String no, Bitmap qrCodeBit, String id, String state) {
        isFirstShowDialog = true;
        // Brightness is forced to full while the code is shown; the dismiss listener passes
        // BRIGHTNESS_OVERRIDE_NONE to undo it.
        ScreenUtils.setWindowBrightness(getActivity(), WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // builder.show() creates and displays the dialog before its content is replaced with
        // code_item, so the findViewById lookups below must come after setContentView.
        dialog = builder.show();
        dialog.getWindow().setContentView(R.layout.code_item);
        TextView num = (TextView) dialog.findViewById(R.id.num);
        ImageView close = (ImageView) dialog.findViewById(R.id.backFinish);
        ImageView image = (ImageView) dialog.findViewById(R.id.image);
        num.setText("货运单号：" + no);
        image.setImageBitmap(qrCodeBit);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                ScreenUtils.setWindowBrightness(getActivity(), WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
                if (handler != null) {
                    // Whether the dialog closes by the close icon or by other means, any pending
                    // runnable on the handler is cancelled.
                    handler.removeCallbacks(runnable);
                }
            }

        });
    }


    private void initViews() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
            // Both listeners lead into loadData; isRefresh and pageNo tell the shared callback
            // whether to replace or append.
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    isRefresh = true;
                    pageNo = 1;
                    loadData(pageNo);

                }
            });
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                        isRefresh = false;
                        // Example: after page 1, load more asks for page 2; if that request fails,
                        // the error handler steps back to 1, so the next pull asks for page 2
                        // again.
                        pageNo++;
                        loadData(pageNo);


                }
            });
        }
    }

    private void loadData(int pos) {
        // Sends page pos with the cookie, waybill, date range and dispatch filters;
        // setShowProgress(false) keeps the request from showing its own progress indicator while
        // the refresh layout animates.
        AppNet.getShopTransportTruckList(FcrwFragment.this, pos + "", cookie, Waybills, formatstarts, formatends, Dispatchs, "", new AppGsonCallback<PzzcBean>(new RequestModel(getActivity()).setShowProgress(false)) {
            @Override
            public void onResponseOK(PzzcBean response, int id) {
                super.onResponseOK(response, id);
                List<PzzcBean.DataBean> data = response.getData();
                // Any exception in here, such as one from null data, is caught and ignored,
                // leaving the list as it was.
                try {
                    if (isRefresh) {
                        mAdapter.refresh(data);
                        // A page with fewer than 10 rows counts as the last: for example, 7 rows
                        // end the refresh in the no-more-data state, which stops further load-more
                        // pulls, while exactly 10 keep load more enabled.
                        if(data.size() < 10){
                            refreshLayout.finishRefreshWithNoMoreData();
                        }else {
                            refreshLayout.finishRefresh();
                        }

                    } else {
                        mAdapter.loadMore(data);

                        if(data.size() < 10){
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            refreshLayout.finishLoadMore();
                        }

                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // Closes both indicators whatever the outcome; the null check matters because
                // unbind clears refreshLayout.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
                // Only a failed load more undoes its pageNo++; after a failed refresh, pageNo
                // stays at 1.
                if (!isRefresh) {
                    pageNo--;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponseOtherCase(PzzcBean response, int id) {
                super.onResponseOtherCase(response, id);
                // The same rollback applies to a non-OK response, so pageNo keeps pointing at the
                // last page that was actually loaded.
                if (!isRefresh) {
                    pageNo--;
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
        Log.e("wj", startTime + endTime + Waybill + Dispatch);
        pageNo = 1;
        formatstarts = startTime;
        formatends = endTime;
        Waybills = Waybill;
        Dispatchs = Dispatch;
        refreshLayout.autoRefresh();
    }

    /**
     * Sets the default filter to the seven days ending today, both bounds formatted yyyy-MM-dd in
     * the device time zone; Calendar.add rolls back across month and year boundaries, so a date
     * early in a month gives a start in the previous month.
     */
    public void gettime() {
        //1获取当前时间
        Date dNow = new Date();   //当前时间
        Date dBefore;
        dBefore = new Date();
        //示例化日历的对象
        Calendar calendar = Calendar.getInstance();
        //把日历的时间设置成当前的时间
        calendar.setTime(dNow);
        //让日历的时间减少7天
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        //从日历对象中获取表示减去时间后的时间的日期对象
        dBefore = calendar.getTime();
        //设置时间格式化对象
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        //让格式化对象去格式化，按照自己要的格式切时间
        formatstarts = sdf.format(dBefore);
        formatends = sdf.format(dNow);
    }
}
