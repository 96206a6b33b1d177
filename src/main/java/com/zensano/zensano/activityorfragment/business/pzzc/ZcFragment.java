/*
 * Shows a pull-to-refresh list of shipment rows for one dispatch order, in one of two modes chosen
 * by the "flag" argument. With "0" it pages task rows from the server and filters them by the
 * search box; with any other value it loads the order's detail rows in one request. Rows are
 * checked by tapping them or all at once. Each change recomputes the selected count, pieces,
 * weight and volume through the count methods, which read the shared isZs switch and the active
 * list. The action button joins the selected ids and bill numbers into comma lists and sends them
 * through commitResult, which QR scans also use. Toasts, sounds and EventBus string posts report
 * the outcome.
 */
package com.zensano.zensano.activityorfragment.business.pzzc;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.jwsd.libzxing.OnQRCodeListener;
import com.jwsd.libzxing.QRCodeManager;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseLazyFragment;
import com.zensano.zensano.activityorfragment.base.BaseRecyclerAdapter;
import com.zensano.zensano.activityorfragment.base.SmartViewHolder;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.EditTextUtil;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class ZcFragment extends BaseLazyFragment {


    @Bind(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.et_cys)
    EditText etCys;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.tv_zz)
    TextView tvZZ;
    @Bind(R.id.xz_size)
    TextView xzSize;
    @Bind(R.id.zs)
    TextView zs;
    @Bind(R.id.all_checkbox)
    ImageView allBox;
    /**
     * Session cookie read from SPUtils in initData and passed with every AppNet request.
     */
    private String cookie;
    /**
     * True for a pull-refresh, where the response replaces the list; false for a load-more, where
     * it is appended. The network callbacks read it after the request returns.
     */
    private boolean isRefresh = true;
    /**
     * 1-based page number for task rows. Load-more increases it, and a failed load-more sets it
     * back.
     */
    private int pageNo = 1;
    private BaseRecyclerAdapter<PzzcDetailBean.DataBean.Ydlb> yzAdapter;
    private BaseRecyclerAdapter<RwdBean.DataBean> zcAdapter;//装车
    private String flag;//0:装车，1：返仓
    /**
     * Every task row loaded since the last pull-refresh, kept across pages. Select-all, the totals
     * and commitXh all work on this list rather than only on the last page.
     */
    List<RwdBean.DataBean> allData = new ArrayList<>();
    private String pzdid;
    /**
     * Detail rows for the order. Each getPzdDetail response replaces the whole list.
     */
    List<PzzcDetailBean.DataBean.Ydlb> details = new ArrayList<>();
    boolean isAllSelect = false;
    /**
     * Number of checked rows. The tap handlers and select-all keep it up to date, and it is
     * compared with the active list's size to decide whether the select-all box is checked.
     */
    int selectSize = 0;
    /**
     * Comma-joined task ids and bill numbers that commitResult sends. They must be filled in
     * before it is called.
     */
    private String rwdIdsText;
    private String ydhsText;
    /**
     * Scratch totals. Each count method resets its own field to zero and then refills it.
     */
    private int allQuantity = 0;
    private double allWeight = 0;
    private double allVolume = 0;
    /**
     * Selects what the count methods add up: every row when true (for the zs text), only checked
     * rows when false (for xzSize). It is set right before each text is built.
     */
    boolean isZs = true;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_zc;
    }

    @Override
    protected void initView() {

    }

    /**
     * Packs the order id and mode into the arguments that initData reads back. A null flag would
     * make initData fail at flag.equals.
     */
    public static ZcFragment getInstance(String id, String flag){
        ZcFragment sf = new ZcFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id",id);
        bundle.putString("flag",flag);
        sf.setArguments(bundle);
        return sf;
    }

    /**
     * initData runs each time the fragment becomes visible, so the adapter is rebuilt and a
     * refresh starts on every visit, not just the first.
     */
    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            initData();
        }
    }

    /**
     * Requires arguments set by getInstance; without them getArguments returns null and
     * arg.getString throws.
     */
    private void initData() {
        Bundle arg = getArguments();
        pzdid=arg.getString("id");
        flag=arg.getString("flag");

        EditTextUtil.losePoint(getActivity(), etCys);

        etCys.setOnClickListener(v -> EditTextUtil.searchPoint(getActivity(), etCys));

        cookie = SPUtils.getString(getActivity(), "Cookie");
        // Only "0" gets the search bar and the paging task list. Every other flag value gets the
        // single-request detail list.
        if (flag.equals("0")) {//装车
            llSearch.setVisibility(View.VISIBLE);
            tvZZ.setText("装载");
            initZcAdapter();
            initZcView();
        } else {//返仓
            llSearch.setVisibility(View.GONE);
            tvZZ.setText("返仓");
            initYzAdapter();
            initYzView();
        }

        // The search key, or Enter on a hardware keyboard, resets to page 1 and starts a refresh.
        // The refresh listener then calls loadData, which reads the trimmed search text.
        etCys.setOnEditorActionListener((v, actionId, event) -> {
            // The event is null for soft-keyboard actions, so actionId is checked first and the
            // key code is read only when an event exists.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                EditTextUtil.losePoint(getActivity(), etCys);
                pageNo = 1;
                refreshLayout.autoRefresh();
                return true;
            }
            return false;

        });
    }

    private void initZcAdapter() {
        zcAdapter = new BaseRecyclerAdapter<RwdBean.DataBean>(R.layout.rwd_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, RwdBean.DataBean model, int position) {
                holder.setText(R.id.dh, "运单号：" + model.getBill_no());
                holder.setText(R.id.time, model.getTask_create_date());
                holder.setText(R.id.start_city, model.get_$Order_idConsignment_station_name93());
                holder.setText(R.id.end_city, model.getReceiving_station_name());
                holder.setText(R.id.fhdw, model.getConsigner_name());
                holder.setText(R.id.shdw, model.getConsignee_name());
                holder.setText(R.id.hwmc, model.getGoods_name() + "：");
                holder.setText(R.id.js, model.getTask_packing_quantity() + "件/");
                holder.setText(R.id.zl, model.getTask_weight() + "KG/");
                holder.setText(R.id.tj, model.getTask_volume() + "方");
                if (model.isClick()) {
                    ((ImageView) holder.getView(R.id.checkbox)).setImageResource(R.mipmap.icon_ydxz2);
                } else {
                    ((ImageView) holder.getView(R.id.checkbox)).setImageResource(R.mipmap.icon_ydxz1);
                }
                // A new listener replaces the old one on each bind, so taps always act on the
                // current model. Example: with 3 rows loaded, tapping all three brings selectSize
                // to 3, which equals allData.size(), so the select-all box becomes checked.
                holder.getView(R.id.ll_item).setOnClickListener(view -> {
                    if (model.isClick()) {
                        selectSize--;
                        model.setClick(false);
                        ((ImageView) holder.getView(R.id.checkbox)).setImageResource(R.mipmap.icon_ydxz1);
                    } else {
                        selectSize++;
                        model.setClick(true);
                        ((ImageView) holder.getView(R.id.checkbox)).setImageResource(R.mipmap.icon_ydxz2);
                    }
                    if (selectSize == allData.size()) {
                        isAllSelect = true;
                        allBox.setImageResource(R.mipmap.icon_ydxz2);
                    } else {
                        isAllSelect = false;
                        allBox.setImageResource(R.mipmap.icon_ydxz1);
                    }
                    // isZs is cleared so the totals count only checked rows. Example: rows with 2
                    // and 5 pieces, only the second checked, give "(1份/5件/...)".
                    isZs = false;
                    xzSize.setText("(" + selectSize + "份/" + countQuantity() + "件/" + countWeight() + "KG/" + countVolume() + "方)");
                });
            }
        };
        recyclerView.setAdapter(zcAdapter);
    }

    private void initYzAdapter() {
        // Uses the same row layout as the task list but fills it from detail-row fields. The time
        // field is not set here.
        yzAdapter = new BaseRecyclerAdapter<PzzcDetailBean.DataBean.Ydlb>(R.layout.rwd_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, PzzcDetailBean.DataBean.Ydlb model, int position) {
                holder.setText(R.id.dh, "运单号：" + model.getBill_no());
                holder.setText(R.id.start_city, model.getConsignment_station_name());
                holder.setText(R.id.end_city, model.getReceiving_station_name());
                holder.setText(R.id.fhdw, model.getConsigner_name());
                holder.setText(R.id.shdw, model.getConsignee_name());
                holder.setText(R.id.hwmc, model.getGoods_name() + "：");
                holder.setText(R.id.js, model.getPacking_quantity() + "件/");
                holder.setText(R.id.zl, model.getWeight() + "KG/");
                holder.setText(R.id.tj, model.getVolume() + "方");
                if (model.isClick()) {
                    ((ImageView) holder.getView(R.id.checkbox)).setImageResource(R.mipmap.icon_ydxz2);
                } else {
                    ((ImageView) holder.getView(R.id.checkbox)).setImageResource(R.mipmap.icon_ydxz1);
                }
                holder.getView(R.id.ll_item).setOnClickListener(view -> {
                    if (model.isClick()) {
                        selectSize--;
                        model.setClick(false);
                        ((ImageView) holder.getView(R.id.checkbox)).setImageResource(R.mipmap.icon_ydxz1);
                    } else {
                        selectSize++;
                        model.setClick(true);
                        ((ImageView) holder.getView(R.id.checkbox)).setImageResource(R.mipmap.icon_ydxz2);
                    }
                    // Here the count is compared with details, the list this adapter shows.
                    if (selectSize == details.size()) {
                        isAllSelect = true;
                        allBox.setImageResource(R.mipmap.icon_ydxz2);
                    } else {
                        isAllSelect = false;
                        allBox.setImageResource(R.mipmap.icon_ydxz1);
                    }
                    isZs = false;
                    xzSize.setText("(" + selectSize + "份/" + countQuantity() + "件/" + countWeight() + "KG/" + countVolume() + "方)");
                });
            }
        };
        recyclerView.setAdapter(yzAdapter);
    }

    /**
     * 获取派载单详单列表
     */
    private void getPzdDetail() {
        RequestModel model = new RequestModel(getActivity()).setShowProgress(false);
        AppNet.getShopTransportTruckDetail(this, cookie, pzdid, new AppGsonCallback<PzzcDetailBean>(model) {
            @Override
            public void onResponseOK(PzzcDetailBean bean, int id) {
                super.onResponseOK(bean, id);
                // The new list replaces the old one. Its rows start with whatever isClick the
                // parsed beans carry.
                details=bean.getData().getDetails();
                // isZs is set so the zs line totals every detail row. For example, 3 rows of 2, 4
                // and 1 pieces give "3份/7件/...".
                isZs=true;
                zs.setText("" + details.size() + "份/" + countQuantity() + "件/" + countWeight() + "KG/" + countVolume() + "方");
                // Posts the row count as a String on the default EventBus.
                EventBus.getDefault().post(details.size() + "");
                try {
                    // This mode has no load-more, and the whole list comes in one response, so the
                    // refresh always ends with no more data.
                    if (isRefresh) {
                        yzAdapter.refresh(details);
                        refreshLayout.finishRefreshWithNoMoreData();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onResponseOtherCase(PzzcDetailBean bean, int id) {
                super.onResponseOtherCase(bean, id);
                ToastUtils.s(bean.getText());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
            }
        });
    }

    /**
     * 获取任务单
     *
     * @param pageNo
     */
    private void loadData(int pageNo) {
        // Sends the page number as a string together with the trimmed search text, so a search
        // narrows every page that follows.
        AppNet.getShopOrderListWithTransportTask(this, cookie, "" + pageNo, etCys.getText().toString().trim(), new AppGsonCallback<RwdBean>(new RequestModel(getActivity()).setShowProgress(false)) {
            @Override
            public void onResponseOK(RwdBean rwdBean, int id) {
                super.onResponseOK(rwdBean, id);
                List<RwdBean.DataBean> data = rwdBean.getData();
                // Rows are appended whether this is a refresh or a load-more; the refresh listener
                // clears allData beforehand. Example: 10 rows on page 1 and 4 on page 2 leave 14
                // in allData, and zs shows 14份.
                allData.addAll(data);
                isZs = true;
                zs.setText("" + allData.size() + "份/" + countQuantity() + "件/" + countWeight() + "KG/" + countVolume() + "方");
                try {
                    if (isRefresh) {
                        // refresh replaces the adapter's rows with this page, while loadMore adds
                        // this page after the rows already shown.
                        zcAdapter.refresh(data);
                        // A page with fewer than 10 rows is taken as the last one. Example: 4 rows
                        // end paging, while exactly 10 leave load-more enabled.
                        if (data.size() < 10) {
                            refreshLayout.finishRefreshWithNoMoreData();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    } else {
                        zcAdapter.loadMore(data);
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
            public void onAfter(int id) {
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
                // Inside the callback, pageNo is the method parameter, not the field. Example: a
                // load-more for page 3 that fails sets the field back to 2, so the next load-more
                // asks for 3 again. A failed refresh leaves the field at 1.
                if (!isRefresh) {
                    ZcFragment.this.pageNo = pageNo - 1;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponseOtherCase(RwdBean bean, int id) {
                super.onResponseOtherCase(bean, id);
                // Non-OK server replies roll back the page the same way a network error does.
                if (!isRefresh) {
                    ZcFragment.this.pageNo = pageNo - 1;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @OnClick({R.id.tv_zz, R.id.icon_scan, R.id.ll_all_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_scan://扫码装车
                getcode();
                break;
            case R.id.ll_all_select://全选
                // Unchecking all clears every row of the active list and resets the count. The
                // zero text is written out directly because the count methods would give the same
                // "0.0" values.
                if (isAllSelect) {
                    allBox.setImageResource(R.mipmap.icon_ydxz1);
                    isAllSelect = false;
                    selectSize = 0;
                    // Rows change only for flag "0" or "1"; any other value just updates the box
                    // and the counter.
                    if (flag.equals("0")) {
                        for (RwdBean.DataBean bean : allData) {
                            bean.setClick(false);
                        }
                        zcAdapter.notifyDataSetChanged();
                    } else if (flag.equals("1")) {
                        for (PzzcDetailBean.DataBean.Ydlb bean : details) {
                            bean.setClick(false);
                        }
                        yzAdapter.notifyDataSetChanged();
                    }
                    xzSize.setText("(0份/0件/0.0KG/0.0方)");
                } else {
                    allBox.setImageResource(R.mipmap.icon_ydxz2);
                    isAllSelect = true;
                    if (flag.equals("0")) {
                        for (RwdBean.DataBean bean : allData) {
                            bean.setClick(true);
                        }
                        zcAdapter.notifyDataSetChanged();
                        // selectSize is set to the full list size so that a later tap on one row
                        // brings it below the size and clears the select-all box.
                        selectSize = allData.size();
                    } else if (flag.equals("1")) {
                        for (PzzcDetailBean.DataBean.Ydlb bean : details) {
                            bean.setClick(true);
                        }
                        yzAdapter.notifyDataSetChanged();
                        selectSize = details.size();
                    }
                    isZs = false;
                    xzSize.setText("(" + selectSize + "份/" + countQuantity() + "件/" + countWeight() + "KG/" + countVolume() + "方)");
                }
                break;
            case R.id.tv_zz://装载-返仓
                // Both lists are cleared before commitXh or commitFc rebuilds them from the
                // checked rows.
                rwdIdsText = "";
                ydhsText = "";
                if (flag.equals("0")) {
                    commitXh();
                } else if (flag.equals("1")) {
                    commitFc();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Collects the checked detail rows. Example: task ids 5 and 7 with bill numbers A1 and B2
     * build "5,7," and "A1,B2,", and the last comma is cut to give "5,7" and "A1,B2". With nothing
     * checked, the emptiness check shows a toast and returns before substring could be called with
     * -1.
     */
    private void commitFc() {
        StringBuilder rwdIds = new StringBuilder();
        StringBuilder ydhs = new StringBuilder();
        for (PzzcDetailBean.DataBean.Ydlb bean : details) {
            if (bean.isClick()) {
                rwdIds.append(bean.getTransport_task_id() + ",");
                ydhs.append(bean.getBill_no() + ",");
            }
        }
        rwdIdsText = rwdIds.toString();
        ydhsText = ydhs.toString();
        if (TextUtils.isEmpty(rwdIdsText) || TextUtils.isEmpty(ydhsText)) {
            ToastUtils.s("请选择任务单");
            return;
        }
        rwdIdsText = rwdIdsText.substring(0, rwdIdsText.length() - 1);
        ydhsText = ydhsText.substring(0, ydhsText.length() - 1);
        // Detail rows are sent with state "0" under the "fc" label.
        commitResult("0", "fc");
    }

    /**
     * Same joining as commitFc, but over every loaded task row, using getTask_id. The result is
     * sent with state "1" under the "xh" label.
     */
    private void commitXh() {
        StringBuilder rwdIds = new StringBuilder();
        StringBuilder ydhs = new StringBuilder();
        for (RwdBean.DataBean bean : allData) {
            if (bean.isClick()) {
                rwdIds.append(bean.getTask_id() + ",");
                ydhs.append(bean.getBill_no() + ",");
            }
        }
        rwdIdsText = rwdIds.toString();
        ydhsText = ydhs.toString();
        if (TextUtils.isEmpty(rwdIdsText) || TextUtils.isEmpty(ydhsText)) {
            ToastUtils.s("请选择任务单");
            return;
        }
        rwdIdsText = rwdIdsText.substring(0, rwdIdsText.length() - 1);
        ydhsText = ydhsText.substring(0, ydhsText.length() - 1);
        commitResult("1", "xh");
    }

    /**
     * 任务单加载配置
     */
    private void initZcView() {
        // Pull-refresh drops all loaded rows and the selection and starts again at page 1.
        // Load-more keeps the rows and the count, but clears the select-all box because the new
        // rows arrive unchecked.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
            refreshLayout.setOnRefreshListener(refreshlayout -> {
                allData.clear();
                selectSize = 0;
                isAllSelect = false;
                allBox.setImageResource(R.mipmap.icon_ydxz1);
                xzSize.setText("(0份/0件/0.0KG/0.0方)");
                isRefresh = true;
                pageNo = 1;
                loadData(pageNo);
            });
            refreshLayout.setOnLoadMoreListener(refreshlayout -> {
                isRefresh = false;
                isAllSelect = false;
                allBox.setImageResource(R.mipmap.icon_ydxz1);
                pageNo += 1;
                loadData(pageNo);
            });
        }
    }

    /**
     * 详单加载配置
     */
    private void initYzView() {
        if (refreshLayout != null) {
            // Only a refresh listener is set, since the detail list does not page. details is not
            // cleared here because getPzdDetail replaces it.
            refreshLayout.autoRefresh();
            refreshLayout.setOnRefreshListener(refreshlayout -> {
                selectSize = 0;
                isAllSelect = false;
                allBox.setImageResource(R.mipmap.icon_ydxz1);
                xzSize.setText("(0份/0件/0.0KG/0.0方)");
                isRefresh = true;
                getPzdDetail();
            });
        }
    }

    /**
     * 二维码扫描
     */
    public void getcode() {

        // Opens the QR scanner. A non-empty result is sent as a single bill number with no task
        // ids; an empty result sends nothing.
        QRCodeManager.getInstance()
                .with(getActivity())
                .scanningQRCode(new OnQRCodeListener() {
                    @Override
                    public void onCompleted(String result) {
                        Log.e("OkHttpRequest", result);
                        rwdIdsText = "";
                        if (!TextUtils.isEmpty(result)) {
                            if (result.startsWith("https")) {
                                // For "https" results the bill number is the text after the first
                                // "=" up to the next "&" or the end; any other non-empty text is used as is.
                                int start = result.indexOf("=") + 1;
                                // When no "&" follows start, end is -1 and the substring runs to
                                // the end. When the text has no "=", start becomes 0.
                                int end = result.indexOf("&", start);
                                ydhsText = result.substring(start, end < 0 ? result.length() : end);
                            } else {
                                ydhsText = result;
                            }
                            commitResult("1", "sm");
                        }
                    }

                    @Override
                    public void onError(Throwable errorMsg) {
                        ToastUtils.s(errorMsg.toString());
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling the scan posts the same "xh" event that a list submit posts
                        // on success.
                        EventBus.getDefault().post("xh");
                    }

                    @Override
                    public void onManual(int requestType, int responseCode, Intent intent) {
                    }
                });
    }

    /**
     * 提交上传结果
     */
    private void commitResult(String state, final String flag) {

        // The final parameter flag hides the mode field of the same name; here it names where the
        // submit came from ("xh", "sm" or "fc"). The call sends the current rwdIdsText and
        // ydhsText.
        AppNet.saveShopTransportTruckDetail(this, cookie, pzdid, rwdIdsText, ydhsText, state, new AppGsonCallback<BaseBean>(new RequestModel(getActivity())) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                if (flag.equals("xh")) {//列表点击上传
                    ToastUtils.s("装载成功");
                    EventBus.getDefault().post("xh");
                } else if (flag.equals("sm") && refreshLayout != null) {//扫码上传
                    ToastUtils.showMyToast(Toast.makeText(getActivity(), "装载成功", Toast.LENGTH_LONG), 500);
                    pageNo = 1;
                    refreshLayout.autoRefresh();
                    playVideo(R.raw.scan_success);
                    getcode();
                } else if (flag.equals("fc")) {//返仓
                    ToastUtils.s("返仓成功");
                    pageNo = 1;
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                }
            }

            @Override
            public void onResponseOtherCase(BaseBean p, int id) {
                // Any non-OK reply shows the server text, plays the error sound and posts "xh",
                // for every kind of submit.
                super.onResponseOtherCase(p, id);
                ToastUtils.s(p.getText());
                playVideo(R.raw.scan_error);
                EventBus.getDefault().post("xh");
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
            }
        });
    }

    private MediaPlayer mediaPlayer;

    /**
     * Releases the previous player and creates a new one per call; only the latest one is kept in
     * the field.
     */
    private void playVideo(int file) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(getActivity(), file);
        mediaPlayer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the most recently created player is held, so only it is stopped and released here.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Sums pieces over the active list: all rows when isZs is true, checked rows otherwise. The
     * mode is chosen by flag, where anything but "0" means details. Example: rows of 2, 5 and 3
     * pieces with only the first two checked give 10 when isZs is true and 7 when it is false.
     */
    final int countQuantity() {
        allQuantity = 0;
        if (flag.equals("0")) {
            for (RwdBean.DataBean bean : allData) {
                if (isZs) {//在zs后面
                    allQuantity += bean.getTask_packing_quantity();
                } else {//list
                    if (bean.isClick()) {//筛选
                        allQuantity += bean.getTask_packing_quantity();
                    }
                }
            }

        } else {
            for (PzzcDetailBean.DataBean.Ydlb bean : details) {
                if (isZs) {
                    allQuantity += bean.getPacking_quantity();
                } else {
                    if (bean.isClick()) {
                        allQuantity += bean.getPacking_quantity();
                    }
                }
            }
        }

        return allQuantity;
    }

    /**
     * Same selection rule as countQuantity, applied to weight. The result is a double, so string
     * concatenation prints whole values as, for example, "12.0".
     */
    final double countWeight() {
        allWeight = 0;
        if (flag.equals("0")) {
            for (RwdBean.DataBean bean : allData) {
                if (isZs) {
                    allWeight += bean.getTask_weight();
                } else {
                    if (bean.isClick()) {
                        allWeight += bean.getTask_weight();
                    }
                }
            }

        } else {
            for (PzzcDetailBean.DataBean.Ydlb bean : details) {
                if (isZs) {
                    allWeight += bean.getWeight();
                } else {
                    if (bean.isClick()) {
                        allWeight += bean.getWeight();
                    }
                }
            }
        }

        return allWeight;
    }

    /**
     * Same selection rule as countQuantity, applied to volume. An empty list or no checked rows
     * gives 0.0.
     */
    final double countVolume() {
        allVolume = 0;
        if (flag.equals("0")) {
            for (RwdBean.DataBean bean : allData) {
                if (isZs) {
                    allVolume += bean.getTask_volume();
                } else {
                    if (bean.isClick()) {
                        allVolume += bean.getTask_volume();
                    }
                }
            }

        } else {
            for (PzzcDetailBean.DataBean.Ydlb bean : details) {
                if (isZs) {
                    allVolume += bean.getVolume();
                } else {
                    if (bean.isClick()) {
                        allVolume += bean.getVolume();
                    }
                }
            }
        }

        return allVolume;
    }
}
