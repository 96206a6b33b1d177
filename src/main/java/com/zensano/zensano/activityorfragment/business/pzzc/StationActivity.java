/*
 * Shows a paged, searchable list of stations fetched through AppNet.findStation and hands the
 * user's choice back to the launching activity. The "flag" intent extra picks the mode. With "1",
 * tapping a row returns that station as the "cityinfo" extra. With "2", taps toggle a click flag
 * on each station, and the header's right button gathers every flagged station in allData into
 * comma-joined "code" and "name" extras. Pull-to-refresh, the keyboard search action and load-more
 * all go through loadData, which shares pageNo, isRefresh and allData with the listeners that set
 * them.
 */
package com.zensano.zensano.activityorfragment.business.pzzc;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseRecyclerAdapter;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.activityorfragment.base.SmartViewHolder;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.EditTextUtil;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

@InjectLayout(R.layout.order_carrier_select_act)
public class StationActivity extends BaseTwoActivity {

    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.header_right_text)
    TextView headerRightText;
    @Bind(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.et_cys)
    EditText etCys;
    private BaseRecyclerAdapter<StationBean.DataBean> mAdapter;
    /**
     * Page to request next; load-more increments it before sending, and a failed load-more steps
     * it back.
     */
    private int pageNo = 1;
    /**
     * True when the pending response should replace the list (refresh or search), false when it
     * should be appended (load more).
     */
    private boolean isRefresh = true;
    private String cookie;
    /**
     * Read in onCreate before initAdapter runs, because every row binding checks it; values other
     * than "1" and "2" leave rows without click handling.
     */
    String flag;
    /**
     * Every page returned since the last refresh or search. The confirm button scans this list for
     * checked stations.
     */
    List<StationBean.DataBean> allData = new ArrayList<StationBean.DataBean>();
    /**
     * Collect comma-terminated codes and names on confirm. They are never reset, but a press
     * either finishes the activity or finds nothing checked and leaves them empty.
     */
    StringBuilder tjzCodeBuilder = new StringBuilder();
    StringBuilder tjzNameBuilder = new StringBuilder();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headerText.setText("站点列表");
        etCys.setHint("请输入站点名称/站点代码");
        EditTextUtil.losePoint(this, etCys);
        etCys.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditTextUtil.searchPoint(StationActivity.this, etCys);
            }
        });
        //获取本地存储的 cookies
        cookie = SPUtils.getString(this, "Cookie");
        flag = getIntent().getStringExtra("flag");
        if (flag.equals("1")) {//单选，没有确定按钮
            headerRightText.setVisibility(View.GONE);
        } else if (flag.equals("2")) {//多选，有确定按钮
            headerRightText.setVisibility(View.VISIBLE);
            headerRightText.setText("确定");
        }
        initAdapter();
        initView();
    }

    private void initAdapter() {
        // Selection lives on each bean's click flag rather than on the row view, so recycled rows
        // can be rebound to the right state.
        recyclerView.setAdapter(mAdapter = new BaseRecyclerAdapter<StationBean.DataBean>(R.layout.station_item) {

            @Override
            protected void onBindViewHolder(SmartViewHolder holder, StationBean.DataBean bean, int position) {
                holder.setText(R.id.name, bean.getName());
                if (flag.equals("1")) {//单选，没有确定按钮
                    holder.gone(R.id.checkbox);
                    holder.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reuses the launching intent as the result, so the caller gets its
                            // own extras back plus "cityinfo".
                            Intent intent = getIntent();
                            intent.putExtra("cityinfo", bean);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });
                } else if (flag.equals("2")) {//多选，有确定按钮
                    holder.visible(R.id.checkbox);
                    ((TextView) holder.getView(R.id.name)).setGravity(Gravity.LEFT);
                    // The checkbox is set from the bean on every bind, because a recycled row may
                    // still show another station's state.
                    if (bean.isClick()) {
                        ((CheckBox) holder.getView(R.id.checkbox)).setChecked(true);
                    } else {
                        ((CheckBox) holder.getView(R.id.checkbox)).setChecked(false);
                    }
                    holder.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The bean toggled here is the same object held in allData, so the
                            // confirm button sees the change.
                            if (bean.isClick()) {
                                bean.setClick(false);
                                ((CheckBox) holder.getView(R.id.checkbox)).setChecked(false);
                            } else {
                                bean.setClick(true);
                                ((CheckBox) holder.getView(R.id.checkbox)).setChecked(true);
                            }
                        }
                    });
                }
            }
        });
    }

    private void initView() {
        if (refreshLayout != null) {
            // Starts the first page load as soon as the screen opens.
            refreshLayout.autoRefresh();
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
                    // Incremented before the request: after pages 1 and 2 have loaded, this asks
                    // for page 3.
                    pageNo++;
                    loadData(pageNo);
                }
            });
        }
        etCys.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles either the keyboard's search action or a hardware Enter; event can be
                // null for soft-keyboard actions. Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    //点击搜索按钮
                    EditTextUtil.losePoint(StationActivity.this, etCys);
                    isRefresh = true;
                    pageNo = 1;
                    loadData(pageNo);
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * The search text is read on every call, so refresh and load-more keep the current filter. The
     * parameter shadows the field, so the callbacks use StationActivity.this.pageNo to reach the
     * field.
     */
    private void loadData(final int pageNo) {
        String cys = etCys.getText().toString().trim();//站点名称/站点代码
        AppNet.findStation(this, cookie, pageNo + "", cys, "", "", "", new AppGsonCallback<StationBean>(new RequestModel(this).setShowProgress(false)) {

            @Override
            public void onResponseOK(StationBean response, int id) {
                super.onResponseOK(response, id);
                List<StationBean.DataBean> data = response.getData();
                // A refresh or search discards earlier pages, so confirm only scans stations from
                // the current result set.
                if (isRefresh) {
                    allData.clear();
                }
                allData.addAll(data);
                try {
                    if (isRefresh) {
                        mAdapter.refresh(data);
                        // Fewer than 10 rows is taken as the last page. For example, 7 rows on
                        // page 1 end the refresh with no more data and stop load-more, while
                        // exactly 10 leaves load-more enabled.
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
                }
            }

            @Override
            public void onResponseOtherCase(StationBean response, int id) {
                super.onResponseOtherCase(response, id);
                // Rolls back only a load-more whose page is still the current one. A failed
                // request for page 3 resets pageNo to 2, so the next pull asks for page 3 again;
                // page 1 is never rolled back.
                if (!isRefresh && StationActivity.this.pageNo == pageNo && pageNo > 1) {
                    StationActivity.this.pageNo = pageNo - 1;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

            }

            @Override
            public void onAfter(int id) {
                // Runs after every outcome, so both indicators stop even when a response branch
                // does not reach its own finish calls.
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
                if (!isRefresh && StationActivity.this.pageNo == pageNo && pageNo > 1) {
                    StationActivity.this.pageNo = pageNo - 1;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @OnClick({R.id.header_left, R.id.header_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.header_right_text:
                // Scans every loaded page, not only the rows currently on screen.
                for (StationBean.DataBean dataBean : allData) {
                    if (dataBean.isClick()) {
                        tjzCodeBuilder.append(dataBean.getCode()).append(",");
                        tjzNameBuilder.append(dataBean.getName()).append(",");
                    }
                }
                String tjzCode = tjzCodeBuilder.toString();
                String tjzName = tjzNameBuilder.toString();
                // With nothing checked, the user is prompted and the screen stays open.
                if (TextUtils.isEmpty(tjzCode) || TextUtils.isEmpty(tjzName)) {
                    ToastUtils.s("请选择");
                } else {
                    // Drops the trailing comma: checked stations A and B give "A,B," and become
                    // "A,B".
                    tjzCode = tjzCode.substring(0, tjzCode.length() - 1);
                    tjzName = tjzName.substring(0, tjzName.length() - 1);
                    Intent intent = getIntent();
                    intent.putExtra("code", tjzCode);
                    intent.putExtra("name", tjzName);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }
}
