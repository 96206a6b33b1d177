/*
 * Shows a paged, searchable, multi-select list of materials or treatment products and returns the
 * chosen names and ids to the caller. The client_info extra sets the title, which of two list
 * requests is made and with which category code, and which name field rows show; the info extra
 * holds names that start checked. The refresh layout drives paging: pull-to-refresh resets to page
 * 1 and load-more moves to the next page, and both call request methods whose callbacks fill the
 * adapter and allData. The confirm button later scans allData. pageNo and isRefresh are shared
 * between the listeners and the callbacks, so they must be set before each request.
 */
package com.zensano.zensano.activityorfragment.business.outreport;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.zensano.zensano.bean.SortListBean;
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
public class MaterialSelectActivity extends BaseTwoActivity {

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
     * Selection mode from the client_info extra; 3 and 4 show goods_name, other values
     * product_name. It is read in initView, after the adapter exists but before any row can bind.
     */
    String flag;
    private BaseRecyclerAdapter<SortListBean.DataBean> mAdapter;
    /**
     * Page of the latest request; starts at 1 and is stepped back when a load-more request fails.
     */
    private int pageNo = 1;
    /**
     * Every item loaded since the last refresh, across pages; confirm reads the checked state from
     * here.
     */
    List<SortListBean.DataBean> allData = new ArrayList<>();
    /**
     * True for a refresh, false for load more; the callbacks read it to choose between replacing
     * and appending.
     */
    private boolean isRefresh = true;
    /**
     * Hold the checked names and ids, each followed by a comma, built when confirm is pressed.
     */
    StringBuilder builder = new StringBuilder();
    StringBuilder builderID = new StringBuilder();
    /**
     * Comma-separated names from the info extra, matched against loaded items to check them in
     * advance.
     */
    private String material;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditTextUtil.losePoint(this, etMaterial);
        etMaterial.setOnClickListener((v) -> EditTextUtil.searchPoint(this, etMaterial));
        // initAdapter runs before initView, so the adapter is attached before autoRefresh can
        // deliver any data.
        initAdapter();
        initView();
    }

    private void initAdapter() {
        recyclerView.setAdapter(mAdapter = new BaseRecyclerAdapter<SortListBean.DataBean>(R.layout.activity_material_select_item) {

            @Override
            protected void onBindViewHolder(SmartViewHolder holder, SortListBean.DataBean bean, int position) {
                // flag is set by the time rows bind, because rows only bind once a request's data
                // reaches the adapter.
                if (!flag.equals("3") && !flag.equals("4"))
                    holder.setText(R.id.text, bean.getProduct_name());
                else
                    holder.setText(R.id.text, bean.getGoods_name());
                // The checkbox is set from the bean's state on every bind, so a recycled row never
                // shows another item's check.
                if (bean.isClick()) {
                    ((CheckBox) holder.getView(R.id.checkbox)).setChecked(true);
                } else {
                    ((CheckBox) holder.getView(R.id.checkbox)).setChecked(false);
                }
                // Tapping anywhere in the row toggles both the bean and the checkbox. The bean
                // holds the state, so it survives scrolling and is what confirm reads.
                holder.getView(R.id.rl).setOnClickListener(v -> {
                    if (bean.isClick()) {
                        bean.setClick(false);
                        ((CheckBox) holder.getView(R.id.checkbox)).setChecked(false);
                    } else {
                        bean.setClick(true);
                        ((CheckBox) holder.getView(R.id.checkbox)).setChecked(true);
                    }
                });
            }
        });
    }

    private void initView() {
        // Both extras are read here; flag then drives the title, the request choice and the
        // displayed name field.
        flag = getIntent().getStringExtra("client_info");
        material = getIntent().getStringExtra("info");
        headerRightText.setVisibility(View.VISIBLE);
        headerRightText.setText("确定");
        // Titles are set only for flags 3 through 10; any other value leaves the header text as
        // the layout has it.
        if (flag.equals("3")) {
            headerText.setText("鞋底材料");
        } else if (flag.equals("4")) {
            headerText.setText("鞋面材料");
        } else if (flag.equals("5")) {
            headerText.setText("鞋底处理剂");
        } else if (flag.equals("6")) {
            headerText.setText("鞋面处理剂");
        } else if (flag.equals("7")) {
            headerText.setText("PU胶");
        } else if (flag.equals("8")) {
            headerText.setText("固化剂");
        } else if (flag.equals("9")) {
            headerText.setText("黄/粉胶类");
        } else if (flag.equals("10")) {
            headerText.setText("清洁剂");
        }
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
            // A refresh resets to page 1 and sets isRefresh so the callbacks replace the list.
            // Flags 3 and 4 go to loadMaterialData with codes 101 and 102, flags 5 to 10 go to
            // loadTreatmentData with their codes, and any other flag makes no request.
            refreshLayout.setOnRefreshListener((RefreshLayout layout) -> {
                isRefresh = true;
                pageNo = 1;
                if (flag.equals("3"))
                    loadMaterialData(pageNo, "101");
                else if (flag.equals("4"))
                    loadMaterialData(pageNo, "102");
                else if (flag.equals("5"))
                    loadTreatmentData(pageNo, "201");
                else if (flag.equals("6"))
                    loadTreatmentData(pageNo, "201");
                else if (flag.equals("7"))
                    loadTreatmentData(pageNo, "203");
                else if (flag.equals("8"))
                    loadTreatmentData(pageNo, "204");
                else if (flag.equals("9"))
                    loadTreatmentData(pageNo, "205");
                else if (flag.equals("10"))
                    loadTreatmentData(pageNo, "206");
            });
            // Load more clears isRefresh and advances the page before requesting, so the callbacks
            // append. For example, after page 1 it asks for page 2, and if that fails pageNo goes
            // back to 1.
            refreshLayout.setOnLoadMoreListener((RefreshLayout layout) -> {
                isRefresh = false;
                pageNo++;
                if (flag.equals("3"))
                    loadMaterialData(pageNo, "101");
                else if (flag.equals("4"))
                    loadMaterialData(pageNo, "102");
                else if (flag.equals("5"))
                    loadTreatmentData(pageNo, "201");
                else if (flag.equals("6"))
                    loadTreatmentData(pageNo, "201");
                else if (flag.equals("7"))
                    loadTreatmentData(pageNo, "203");
                else if (flag.equals("8"))
                    loadTreatmentData(pageNo, "204");
                else if (flag.equals("9"))
                    loadTreatmentData(pageNo, "205");
                else if (flag.equals("10"))
                    loadTreatmentData(pageNo, "206");
            });
        }
        initSearch();
    }

    private void initSearch() {
        // Search does not call a request directly. It resets pageNo and triggers autoRefresh,
        // whose listener reads the current text of etMaterial as the query.
        etMaterial.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            // The keyboard's search action starts a search; the hardware Enter key is also
            // accepted.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                EditTextUtil.losePoint(this, etMaterial);
                pageNo = 1;
                refreshLayout.autoRefresh();
                // Returning true consumes the action; other actions return false and keep their
                // default handling.
                return true;
            }
            return false;
        });
    }

    private void loadMaterialData(int pageNo, String code) {
        getMaterial(pageNo, code);
    }

    private void loadTreatmentData(int pageNo, String code) {
        getTreatment(pageNo, code);
    }

    private void getTreatment(int pageNo, String code) {
        // Asks getPrimerList for a page of 10 with the category code and the search text. Progress
        // display and automatic handling of other responses are turned off, so onResponseOtherCase
        // below must end the refresh state itself.
        AppNet.getPrimerList(this, SPUtils.getString(this, "Cookie"), pageNo + "", "10",
                code, etMaterial.getText().toString(), "",
                new AppGsonCallback<SortListBean>(new RequestModel(this).setShowProgress(false).setAutoDealOtherCase(false)) {
                    @Override
                    public void onResponseOK(SortListBean response, int id) {
                        super.onResponseOK(response, id);
                        // Items named in material are checked before they reach the adapter or
                        // allData.
                        List<SortListBean.DataBean> dataBeans = checkIsSec(response.getData());
                        if (isRefresh)
                            allData.clear();
                        // On a refresh allData is emptied first, so it always matches what the
                        // adapter shows.
                        allData.addAll(dataBeans);
                        try {
                            if (isRefresh) {
                                mAdapter.refresh(dataBeans);
                                // A page with fewer than 10 items, the page size sent above,
                                // counts as the last one. For example, 7 items finish with no more
                                // data, which stops further load more.
                                if (dataBeans.size() < 10)
                                    refreshLayout.finishRefreshWithNoMoreData();
                                else
                                    refreshLayout.finishRefresh();
                            } else {
                                // Load more appends to the adapter rather than replacing it,
                                // keeping earlier pages and their checks.
                                mAdapter.loadMore(dataBeans);
                                if (dataBeans.size() < 10)
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                else
                                    refreshLayout.finishLoadMore();
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // Only a failed load more steps pageNo back, so the next load more asks
                        // for the same page again; a failed refresh stays on page 1.
                        if (!isRefresh)
                            MaterialSelectActivity.this.pageNo--;
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        // Ends both the refresh and load-more indicators here too, whichever of
                        // them is active.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onResponseOtherCase(SortListBean response, int id) {
                        super.onResponseOtherCase(response, id);
                        // Same page rollback as onError, for responses this callback routes here
                        // instead of onResponseOK.
                        if (!isRefresh)
                            MaterialSelectActivity.this.pageNo--;
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }
                });

    }

    // Marks the items whose names were passed in as already selected
    private List<SortListBean.DataBean> checkIsSec(List<SortListBean.DataBean> data) {
        // With no names passed in, the data comes back unchanged. Otherwise every item is compared
        // by exact string match with each comma-separated name. With info "A,B", items named A and
        // B are checked, but a name written " B" with a leading space would not match.
        if (!TextUtils.isEmpty(material)) {
            String[] split = material.split(",");
            List<String> item = Arrays.asList(split);
            for (int i = 0; i < data.size(); i++) {
                    SortListBean.DataBean dataBean = data.get(i);
                    // Uses the same name field as the row binding: goods_name for flags 3 and 4,
                    // product_name otherwise.
                    if (!flag.equals("3") && !flag.equals("4")) {
                        for (int j = 0; j < item.size(); j++) {
                            if (dataBean.getProduct_name().equals(item.get(j))) {
                                dataBean.setClick(true);
                                break;
                            }
                        }
                    } else {
                        for (int j = 0; j < item.size(); j++) {
                            if (dataBean.getGoods_name().equals(item.get(j))) {
                                dataBean.setClick(true);
                                break;
                            }
                        }
                    }

            }
        }
        // Marks items in place and returns the same list. Items are only ever checked here, never
        // unchecked.
        return data;
    }

    private void getMaterial(int pageNo, String code) {
        // Same flow as getTreatment, but it requests getSortList and passes no extra empty
        // argument. The callbacks behave identically.
        AppNet.getSortList(this, SPUtils.getString(this, "Cookie"), pageNo + "", "10",
                code, etMaterial.getText().toString(),
                new AppGsonCallback<SortListBean>(new RequestModel(this).setShowProgress(false).setAutoDealOtherCase(false)) {
                    @Override
                    public void onResponseOK(SortListBean response, int id) {
                        super.onResponseOK(response, id);
                        List<SortListBean.DataBean> dataBeans = checkIsSec(response.getData());
                        if (isRefresh)
                            allData.clear();
                        allData.addAll(dataBeans);
                        try {
                            if (isRefresh) {
                                mAdapter.refresh(dataBeans);
                                if (dataBeans.size() < 10) {
                                    refreshLayout.finishRefreshWithNoMoreData();
                                } else
                                    refreshLayout.finishRefresh();
                            } else {
                                mAdapter.loadMore(dataBeans);
                                if (dataBeans.size() < 10) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else
                                    refreshLayout.finishLoadMore();
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        if (!isRefresh)
                            MaterialSelectActivity.this.pageNo--;
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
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
                    public void onResponseOtherCase(SortListBean response, int id) {
                        super.onResponseOtherCase(response, id);
                        if (!isRefresh)
                            MaterialSelectActivity.this.pageNo--;
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }


    @OnClick({R.id.header_left, R.id.header_right_text})
    public void onViewClicked(View view) {
        // Back finishes with no result; the right header text confirms the selection.
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.header_right_text:
                // Walks allData rather than the visible page, so checked items from every loaded
                // page are included, in load order.
                for (SortListBean.DataBean dataBean : allData) {
                    if (dataBean.isClick()) {
                        if (!flag.equals("3") && !flag.equals("4"))
                            builder.append(dataBean.getProduct_name()).append(",");
                        else
                            builder.append(dataBean.getGoods_name()).append(",");

                        // Ids are collected in the same order as the names, so the two returned
                        // lists line up.
                        builderID.append(dataBean.getId()).append(",");
                    }
                }
                String substring = builder.toString();
                // With nothing checked, a toast asks for a selection and the screen stays open.
                if (TextUtils.isEmpty(substring)) {
                    ToastUtils.s("请选择");
                } else {
                    String stringID = builderID.toString();
                    // Drops the trailing comma. For example, ids 5 and 8 give "5,8," then "5,8",
                    // which the loop below turns into "5","8". A single id 5 becomes "5" in
                    // quotes.
                    stringID = stringID.substring(0, stringID.length() - 1);
                    String cdID = "";
                    // Wrap each id in double quotes
                    if (TextUtils.isEmpty(stringID))
                        cdID = "";
                    else if (stringID.contains(",")) {
                        String[] split = stringID.split(",");
                        for (int i = 0; i < split.length; i++) {
                            cdID += "\"" + split[i] + "\",";
                        }
                        // Removes the comma left after the last quoted id.
                        cdID = cdID.substring(0, cdID.length() - 1);
                    } else {
                        cdID = "\"" + stringID + "\"";
                    }
                    // The result reuses the incoming intent, so its original extras go back along
                    // with the two new ones.
                    Intent intent = getIntent();
                    // Names are returned with the trailing comma removed; for example, checked A
                    // and B give "A,B".
                    intent.putExtra("material_info", substring.substring(0, builder.toString().length() - 1));
                    intent.putExtra("material_info_id", cdID);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            default:
                break;
        }
    }
}
