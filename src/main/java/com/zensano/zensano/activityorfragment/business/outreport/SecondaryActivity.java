/*
 * Shows a paged, searchable list of products fetched from the server, lets the user tick items,
 * and returns the ticked names and ids to the caller. Intent extras supply a title flag, an id
 * filter and a comma-separated list of names to pre-tick. The pull-to-refresh layout drives
 * loadData, either for page 1 or for the next page, and the search text from the edit field goes
 * with each request. Each response is marked by checkIsSec, shown in the adapter and collected in
 * allData, which the confirm handler scans. The page number, the refresh or load-more flag and
 * allData are shared between the listeners and the network callbacks.
 */
package com.zensano.zensano.activityorfragment.business.outreport;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseRecyclerAdapter;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.activityorfragment.base.SmartViewHolder;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.SecondaryBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.EditTextUtil;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

@InjectLayout(R.layout.activity_material_select)
public class SecondaryActivity extends BaseTwoActivity {

    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.header_right_text)
    TextView headerRightText;
    @Bind(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.et_client)
    EditText etMaterial;
    /**
     * Session cookie read from SPUtils and sent with every list request.
     */
    private String cookie;
    private String flag;
    /**
     * Comma-separated product names from the "info" extra; items whose name matches one of them
     * arrive already ticked.
     */
    private String material;
    /**
     * Filter id from the "material_info_id" extra, sent with every request.
     */
    private String goodID = "";
    /**
     * Page to request next; it is 1 after a refresh or a search.
     */
    private int pageNo = 1;
    private BaseRecyclerAdapter<SecondaryBean.DataBean> mAdapter;
    /**
     * Holds every page loaded since the last refresh; the confirm button scans this list, not the
     * adapter, for checked items.
     */
    private List<SecondaryBean.DataBean> allData = new ArrayList<>();
    /**
     * Filled by the confirm handler with each ticked item's name or id, each followed by a comma.
     */
    private StringBuilder builder = new StringBuilder();
    private StringBuilder builderID = new StringBuilder();
    /**
     * True for a refresh and false for load more; responses read it to choose between replacing
     * and appending.
     */
    private boolean isRefresh=true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cookie = SPUtils.getString(this, "Cookie");
        // losePoint is the helper the search handler uses to hide the soft keyboard; tapping the
        // field calls searchPoint.
        EditTextUtil.losePoint(this, etMaterial);
        etMaterial.setOnClickListener((v) -> {
            EditTextUtil.searchPoint(this, etMaterial);
        });
        // The adapter is set before initView because initView may start loading straight away.
        initAdapter();
        initView();

    }


    private void initAdapter() {
        recyclerView.setAdapter(mAdapter = new BaseRecyclerAdapter<SecondaryBean.DataBean>(R.layout.activity_material_select_item) {
            // Rows are recycled, so the checkbox is set both ways from the model's click flag
            // rather than only when the item is ticked.
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, final SecondaryBean.DataBean model, int position) {
                holder.setText(R.id.text, model.getProduct_name());
                if (model.isClick()) {
                    ((CheckBox) holder.getView(R.id.checkbox)).setChecked(true);
                } else {
                    ((CheckBox) holder.getView(R.id.checkbox)).setChecked(false);
                }
                // Tapping the row flips the model's flag and the checkbox together, so the tick
                // survives scrolling and is what the confirm handler later reads from allData.
                holder.getView(R.id.rl).setOnClickListener(v -> {
                    if (model.isClick()) {
                        model.setClick(false);
                        ((CheckBox) holder.getView(R.id.checkbox)).setChecked(false);
                    } else {
                        model.setClick(true);
                        ((CheckBox) holder.getView(R.id.checkbox)).setChecked(true);
                    }

                });
            }
        });
    }

    private void initView() {
        // A flag of "5" or "6" picks one of two titles; any other value keeps the layout's title.
        flag = getIntent().getStringExtra("client_info");
        goodID = getIntent().getStringExtra("material_info_id");
        material = getIntent().getStringExtra("info");
        headerRightText.setVisibility(View.VISIBLE);
        headerRightText.setText("确定");
        if (flag.equals("5")) {
            headerText.setText("鞋底处理剂");
        } else if (flag.equals("6")) {
            headerText.setText("鞋面处理剂");
        }
        //触发自动刷新
        if (refreshLayout != null) {
            // autoRefresh starts a refresh that ends in the refresh listener; if it does not
            // start, page 1 is loaded directly.
            boolean b = refreshLayout.autoRefresh();
            if (!b) {
                loadData(pageNo);
            }
            // A pull to refresh resets to page 1 and marks the response for replacement.
            refreshLayout.setOnRefreshListener(refreshlayout -> {
                isRefresh = true;
                pageNo = 1;
                loadData(pageNo);
            });
            refreshLayout.setOnLoadMoreListener(refreshlayout -> {
                // Load more appends the next page; the page number grows until the next
                // refresh resets it to 1, and a failed load sets it back.
                isRefresh = false;
                pageNo++;
                loadData(pageNo);
            });
        }
        initSearch();
    }

    /**
     * 请求数据
     *
     * @param pageNo
     */
    private void loadData(int pageNo) {
        // Sends the page as a string, the id filter and the trimmed search text, with the progress
        // display turned off.
        AppNet.getShoePrimerList(this, cookie, pageNo + "", goodID, etMaterial.getText().toString().trim(), new AppGsonCallback<SecondaryBean>(new RequestModel(this).setShowProgress(false)) {
            @Override
            public void onResponseOK(SecondaryBean response, int id) {
                super.onResponseOK(response, id);
                // Ticks are applied before the items reach allData and the adapter.
                List<SecondaryBean.DataBean> data = checkIsSec(response.getData());
                // On refresh allData is emptied first, so it holds only the pages loaded since
                // then; on load more the page is appended.
                if (isRefresh) allData.clear();
                allData.addAll(data);
                // Any exception from the adapter or the layout here is caught and dropped.
                try {
                    if (isRefresh) {
                        mAdapter.refresh(data);
                        // A page shorter than 10 items counts as the last one: for example, 7
                        // items ends loading with no more data, while 10 leaves load more enabled.
                        if (data.size() < 10)
                            refreshLayout.finishRefreshWithNoMoreData();
                        else refreshLayout.finishRefresh();
                    } else {
                        mAdapter.loadMore(data);
                        if (data.size() < 10)
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        else refreshLayout.finishLoadMore();
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // After a failed load more the page number goes back by one, so the next pull asks
                // for the same page again; a failed refresh keeps page 1.
                if (!isRefresh) SecondaryActivity.this.pageNo--;
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                Log.e("OkHttpRequest", e.toString());
            }

            @Override
            public void onAfter(int id) {
                // Runs once the request finishes, whatever the outcome, and stops both indicators.
                super.onAfter(id);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponseOtherCase(SecondaryBean response, int id) {
                super.onResponseOtherCase(response, id);
                // Any other response case undoes the load-more page increment, as on error.
                if (!isRefresh) SecondaryActivity.this.pageNo--;
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * 查找
     */
    private void initSearch() {
        // The search action or an Enter key hides the keyboard, resets to page 1 and starts a
        // refresh that reloads with the current text; returning true marks the event as handled.
        etMaterial.setOnEditorActionListener((v, actionId, event) -> {
            boolean isSearch = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                isSearch = true;
                //进行搜素操作的方法，比如做一个网络请求之类的
                //下面的方法是为了隐藏软件盘
                EditTextUtil.losePoint(this, etMaterial);
                pageNo = 1;
                refreshLayout.autoRefresh();
            }
            return isSearch;
        });
    }

    private List<SecondaryBean.DataBean> checkIsSec(List<SecondaryBean.DataBean> data) {
        // With no names given, the data is returned unchanged.
        if (!TextUtils.isEmpty(material)) {
            // Example: a material of "A,B" gives the names [A, B]; a product named "B" is ticked,
            // and one named "C" keeps the flag the server sent.
            String[] strings = material.split(",");
            List<String> nameList = Arrays.asList(strings);
            for (int i = 0; i < data.size(); i++) {
                SecondaryBean.DataBean bean = data.get(i);
                // Whatever the flag, an exact name match ticks the item, and the first match ends
                // the inner loop.
                if (flag.equals("3") || flag.equals("4")) {
                    for (int j = 0; j < nameList.size(); j++) {
                        if (bean.getProduct_name().equals(nameList.get(j))) {
                            bean.setClick(true);
                            break;
                        }
                    }
                } else {
                    for (int j = 0; j < nameList.size(); j++) {
                        if (bean.getProduct_name().equals(nameList.get(j))) {
                            bean.setClick(true);
                            break;
                        }
                    }
                }
            }
        }
        return data;
    }

    //    UI控件的监听
    @OnClick({R.id.header_left, R.id.header_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            // Scans allData rather than only the visible rows, so ticks on any loaded page are
            // returned.
            case R.id.header_right_text:
                //所有产品名称
                for (SecondaryBean.DataBean bean : allData) {
                    if (bean.isClick()) {
                        builder.append(bean.getProduct_name() + ",");
                        builderID.append(bean.getId() + ",");
                    }
                }
                String info = builder.toString();
                // If nothing is ticked, a prompt is shown and the screen stays open.
                if (TextUtils.isEmpty(info)) {
                    ToastUtils.s("请选择");
                    return;
                } else {
                    Intent intent = getIntent();
                    // The trailing comma is cut, so builderID "12,7," becomes "12,7".
                    String goodsID = builderID.toString();
                    //去掉最后的","
                    goodsID = goodsID.substring(0, goodsID.length() - 1);
                    String info_id;
                    if (TextUtils.isEmpty(goodsID)) {
                        info_id = "";
                    } else {
                        // Each id is wrapped in double quotes and the last comma is cut: 12,7
                        // becomes "12","7", and a single 12 becomes "12".
                        if (goodsID.contains(",")) {
                            info_id = "";
                            String[] split = goodsID.split(",");
                            for (int i = 0; i < split.length; i++) {
                                info_id = info_id + "\"" + split[i] + "\",";
                            }
                            //去掉最后的","
                            info_id = info_id.substring(0, info_id.length() - 1);
                        } else {
                            info_id = "\"" + goodsID + "\"";
                        }
                    }
                    //去掉最后的","
                    intent.putExtra("material_info", info.substring(0, builder.toString().length() - 1));
                    // Names lose their trailing comma the same way, so "A,B," gives "A,B"; both
                    // extras go back to the caller on the original intent with RESULT_OK.
                    intent.putExtra("material_info_id", info_id);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }
}
