/*
 * Shows a paged, pull-to-refresh list of transport records fetched through AppNet with the saved
 * cookie, filtered by date range, waybill, dispatch and the fragment's args. Each time the
 * fragment becomes visible, initData runs; on its first pass it installs the adapter, sets the
 * last seven days as the range and attaches the refresh listeners. A refresh resets to page 1 and
 * replaces the list, while load-more advances pageNo and appends. Both onResume and
 * onSelectSureDay trigger autoRefresh, and refreshFlag lets a return from the detail screen skip
 * the reload. Tapping an item's code area shows its handle URL as a QR code in a full-brightness
 * dialog.
 */
package com.zensano.zensano.activityorfragment.business.pzzc;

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
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.LogisticStrackBean;
import com.zensano.zensano.bean.PzzcBean;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ScreenUtils;
import com.zensano.zensano.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class PzzcFragment extends BaseLazyFragment implements Filter {
    private BaseRecyclerAdapter<PzzcBean.DataBean> mAdapter;
    private BaseRecyclerAdapter<LogisticStrackBean.DataBean> wlgzAdapter;
    @Bind(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Set through getInstance, read again from the arguments on every show, and sent as the last
     * filter of each list request.
     */
    private String args;
    /**
     * Page to request, starting at 1. A refresh resets it, a load-more increments it, and a failed
     * load-more steps it back.
     */
    private int pageNo = 1;
    private String type;
    private String cookie;
    /**
     * Filter values sent with every request: the yyyy-MM-dd date range set by gettime or
     * onSelectSureDay, plus the waybill and dispatch strings, which stay empty until a filter is
     * chosen.
     */
    private String formatstarts = "";
    private String formatends = "";
    private String Waybills = "";
    private String Dispatchs = "";
    /**
     * True makes the next response replace the list and false makes it append; the refresh and
     * load-more listeners set it just before loadData.
     */
    private boolean isRefresh = true;
    @Bind(R.id.ll)
    LinearLayout ll;
    /**
     * While empty, onResume reloads the list. An item tap sets it to toDetail, and only the edit
     * button clears it again.
     */
    String refreshFlag = "";
    private Runnable runnable;
Handler handler=new Handler();
    private AlertDialog dialog;
    private boolean isFirstShowDialog;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_yjts;
    }

    @Override
    protected void initView() {

    }
    /**
     * Creates the fragment with args stored in its arguments Bundle, where initData reads it back.
     */
    public static PzzcFragment getInstance(String args) {
        PzzcFragment recordFragment = new PzzcFragment();
        Bundle bundle = new Bundle();
        bundle.putString("args", args);
        recordFragment.setArguments(bundle);
        return recordFragment;
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        // Runs on every show, so args, type and cookie are refreshed each time, while the one-time
        // setup stays behind the isFirst check.
        if (isVisible) {
            initData();
        }
    }

    private void initData() {
        // The next request uses whatever cookie SPUtils holds at the moment the fragment is shown.
        ll.setBackgroundColor(getResources().getColor(R.color.backgroundColor));
        args = getArguments().getString("args");
        type = SPUtils.getString(getActivity(), "type");
        cookie = SPUtils.getString(getActivity(), "Cookie");
        // isFirst guards the adapter, default date range and listener setup, so the adapter is
        // installed, the last seven days are set, listeners are attached and the first autoRefresh
        // runs once.
        if (!isFirst) {
            initWlgzAdapter();
            gettime();
            initViews();
            isFirst = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is skipped after opening the detail screen. Because refreshFlag stays toDetail
        // until an edit tap, later resumes skip the reload as well.
        if(TextUtils.isEmpty(refreshFlag)){
            refreshLayout.autoRefresh();
        }
    }

    private void initWlgzAdapter() {
        // The adapter is kept in mAdapter because the loadData callback feeds every page into it
        // through refresh or loadMore.
        recyclerView.setAdapter(mAdapter = new BaseRecyclerAdapter<PzzcBean.DataBean>(R.layout.pzzc_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, final PzzcBean.DataBean bean, int position) {
                holder.setText(R.id.dh, "单号：" + bean.getNo());
                holder.setText(R.id.time, bean.getBill_date());
                holder.setText(R.id.start_city, bean.getStart_branch_name());
                holder.setText(R.id.end_city, bean.getEnd_branch_name());
                holder.setText(R.id.cp, bean.getFlight_number());
                String driver_name = bean.getDriver_name();
                // The driver suffix is written only when a name is present.
                if (!TextUtils.isEmpty(driver_name)) {
                    holder.setText(R.id.sj, "/" + bean.getDriver_name());
                }
                holder.setText(R.id.ps, bean.getTotal_order_count() + "份/");
                holder.setText(R.id.js, bean.getTotal_packing_quantity() + "件/");
                holder.setText(R.id.zl, bean.getTotal_weight() + "KG/");
                holder.setText(R.id.tj, bean.getTotal_volume() + "方");
                holder.setText(R.id.state, bean.getState_text());
                holder.getView(R.id.bj).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refreshFlag="";
                        // Clears refreshFlag so that returning from the edit screen reloads the
                        // list in onResume.
                        startIntent(CreatePzdActivity.class, "flag", "bj", "id", bean.getId());
                    }
                });
                holder.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refreshFlag="toDetail";
                        startIntent(PzzcDetailActivity.class, "id", bean.getId());
                    }
                });
                holder.getView(R.id.ll_code).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String no = bean.getNo();
                        String qrcodeURL = bean.getHandleURL();
                        // Encodes the item's handle URL as a 200 by 200 pixel QR bitmap, which is
                        // shown with the item's number.
                        Bitmap qrCodeBitmap = QRCodeManager.getInstance().createQRCode(qrcodeURL, 200, 200);
                        showCodeAgreement(no, qrCodeBitmap,bean.getId(),bean.getState_text());
                    }
                });
            }
        });
    }
    final void showCodeAgreement(final String no, final Bitmap qrCodeBitmap, String id, final String text) {
        isFirstShowDialog = true;
        // Brightness is forced to full while the QR dialog is open, and the dismiss listener hands
        // control back to the system with BRIGHTNESS_OVERRIDE_NONE.
        ScreenUtils.setWindowBrightness(getActivity(),WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        dialog = builder.show();
        // The content is swapped after show(), so the lookups below read views from code_item.
        dialog.getWindow().setContentView(R.layout.code_item);
        TextView num = (TextView) dialog.findViewById(R.id.num);
        ImageView close = (ImageView) dialog.findViewById(R.id.backFinish);
        ImageView image = (ImageView) dialog.findViewById(R.id.image);
        num.setText("货运单号："+no);
        image.setImageBitmap(qrCodeBitmap);
        // The back icon dismisses the dialog, and that dismissal runs the same listener as any
        // other.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ScreenUtils.setWindowBrightness(getActivity(),WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
                if (handler != null){
                    handler.removeCallbacks(runnable);
                }
            }
        });

    }


    private void initViews() {
        // Guarded in case the layout is not bound; no listeners are attached when it is null.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {

                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // A refresh always restarts at page 1 and marks the result to replace the
                    // list.
                    isRefresh = true;
                    pageNo = 1;
                    loadData(pageNo);
                }
            });
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                    isRefresh = false;
                    // The page advances before the request, for example from 1 to 2 on the first
                    // pull. onError and onResponseOtherCase undo this when the request fails.
                    pageNo++;
                    loadData(pageNo);
                }
            });
        }
    }

    private void loadData(int pos) {
        // Sends the page number as a string together with the cookie, waybill, date range,
        // dispatch and args filters, and shows no progress dialog.
        AppNet.getShopTransportTruckList(this,pos+"", cookie, Waybills, formatstarts, formatends, Dispatchs, args, new AppGsonCallback<PzzcBean>
                (new RequestModel(getActivity()).setShowProgress(false)) {
            @Override
            public void onResponseOK(PzzcBean integralBean, int id) {
                super.onResponseOK(integralBean, id);
               List<PzzcBean.DataBean> data= integralBean.getData();
                // Any exception thrown while applying the page, for example from a null data list,
                // is swallowed here.
                try {
                    List<PzzcBean.DataBean> items=data;
                    if (isRefresh) {
                        mAdapter.refresh(items);
                        // A page with fewer than 10 rows is treated as the last one. A refresh
                        // that returns 7 rows replaces the list and turns load-more off, while one
                        // that returns 10 rows leaves it on.
                        if (items.size() < 10) {
                            refreshLayout.finishRefreshWithNoMoreData();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    } else {
                        mAdapter.loadMore(items);
                        if (items.size() < 10) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                } catch (Exception E) {
                }


            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // Stops both the refresh and load-more indicators, which also covers the case
                // where onResponseOK threw before finishing them.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
                // A failed load-more steps pageNo back, for example from 3 to 2, so the next pull
                // asks for page 3 again; a refresh stays at 1.
                if (!isRefresh && pageNo > 1) {
                    pageNo--;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponseOtherCase(PzzcBean integralBean, int id) {
                super.onResponseOtherCase(integralBean, id);
                // Shows the server's text for a non-OK result, then rolls the page back and stops
                // the indicators the same way onError does.
                ToastUtils.s(integralBean.getText());
                if (!isRefresh && pageNo > 1) {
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
    public void onSelectSureDay(String startTime, String endTime, String waybill, String dispatch) {
        Log.e("wj",startTime+endTime+waybill+dispatch);
        // Stores the new filters for loadData and calls autoRefresh, whose refresh listener
        // reloads from page 1 using them.
        pageNo = 1;
        formatstarts = startTime;
        formatends = endTime;
        Waybills = waybill;
        Dispatchs = dispatch;
        refreshLayout.autoRefresh();
    }

    /**
     * Sets only the default range, from seven days before today through today. Calendar handles
     * the move into the previous month or year, and onSelectSureDay can overwrite both values
     * later.
     */
    public void gettime() {
        Date dNow = new Date();   //当前日期
        Date dBefore = new Date();
        Calendar calendar = Calendar.getInstance(); //得到日历
        calendar.setTime(dNow);//把当前日期赋给日历
        calendar.add(Calendar.DAY_OF_MONTH, -7);  //设置为前7天
        dBefore = calendar.getTime();   //得到前7天的时间

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); //设置时间格式
        formatstarts=sdf.format(dBefore);
        formatends = sdf.format(dNow);
    }
}
