/*
 * Shows a paged, searchable list of goods classes from which the caller picks one. Tapping a row
 * returns its id and name as the result and closes the screen; a long press offers edit, delete or
 * cancel. Every reload goes through refreshLayout.autoRefresh(), whose refresh listener resets to
 * page 1 and calls loadData, while load-more advances pageNo and appends rows. pageNo and
 * isRefresh are shared between those listeners and the network callbacks, which use them to choose
 * between replacing and appending rows and to roll back a page that failed to load.
 */
package com.zensano.zensano.activityorfragment.business.ydlb;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseRecyclerAdapter;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.activityorfragment.base.SmartViewHolder;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.bean.GoodsClassInfo;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.EditTextUtil;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

/**
 * 货物分类列表
 */

@InjectLayout(R.layout.activity_subaccount_management)
public class HwflActivity extends BaseTwoActivity {

    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.header_right_text)
    TextView headerRightText;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Replaced wholesale when page 1 loads and appended to for later pages.
     */
    private BaseRecyclerAdapter<GoodsClassInfo.DataBean> mAdapter;
    /**
     * 1-based page index; each request asks the server for 10 rows.
     */
    private int pageNo = 1;
    /**
     * True for a refresh and false for a load-more; the response callbacks read it to choose
     * refresh or loadMore.
     */
    private boolean isRefresh=true;
    /**
     * Read once in onCreate from SPUtils under "Cookie" and sent with both list and delete
     * requests.
     */
    private String cookie;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headerText.setText("货物分类列表");
        etSearch.setHint("请输入货物分类名称");
        headerRightText.setVisibility(View.VISIBLE);
        cookie=SPUtils.getString(this,"Cookie");
        headerRightText.setText("新建");
        headerRightText.setTextColor(getResources().getColor(R.color.shape));
        EditTextUtil.losePoint(this, etSearch);
        etSearch.setOnClickListener(v ->   EditTextUtil.searchPoint(this, etSearch));
        // initAdapter runs before initview so that mAdapter exists before any list data can
        // arrive.
        initAdapter();
        initview();
        // The search action, or an Enter key event, restarts from page 1 with the current text;
        // autoRefresh then fires the refresh listener, which sets isRefresh.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                EditTextUtil.losePoint(this, etSearch);
                pageNo=1;
                refreshLayout.autoRefresh();
                handled = true;
            }
            return handled;
        });
    }

    private void initAdapter() {
        recyclerView.setAdapter(mAdapter=new BaseRecyclerAdapter<GoodsClassInfo.DataBean>(R.layout.hw_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, GoodsClassInfo.DataBean bean, int position) {
                holder.setText(R.id.name,bean.getName());
                holder.getView(R.id.ll_item).setOnClickListener(v -> {
                    // The launching intent is reused to carry the result extras id and hwflmc back
                    // to the caller.
                    Intent intent=getIntent();
                    intent.putExtra("id",bean.getId());
                    intent.putExtra("hwflmc",bean.getName());
                    setResult(RESULT_OK,intent);
                    finish();
                });
                holder.getView(R.id.ll_item).setOnLongClickListener(v -> {
                    showBJDialog(bean);
                    return true;
                });
            }
        });
    }

    @Override
    protected void onResume() {
        // Reloads page 1 each time the screen returns, for example after AddHwflActivity adds or
        // edits a class, so the list shows the change.
        super.onResume();
        pageNo=1;
        refreshLayout.autoRefresh();
    }

    /**
     * The dialog is shown first and its window is then given the custom layout, which is why the
     * buttons are looked up only after setContentView.
     */
    final void showBJDialog(GoodsClassInfo.DataBean bean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.show();
        Window dialogwindow = dialog.getWindow();
        // Transparent background so only the hw_item_long layout is drawn, full width at the
        // bottom of the screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialogwindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogwindow.setContentView(R.layout.hw_item_long);
        dialogwindow.getAttributes();
        dialogwindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        TextView bj = (TextView) dialog.findViewById(R.id.bj);
        TextView sc = (TextView) dialog.findViewById(R.id.sc);
        TextView qx= (TextView) dialog.findViewById(R.id.qx);
        qx.setOnClickListener(v->dialog.dismiss());
        // Edit passes the whole bean and flag "edit" to AddHwflActivity.
        bj.setOnClickListener(v ->{
            dialog.dismiss();
            Intent intent=new Intent(this,AddHwflActivity.class);
            intent.putExtra("info",bean);
            intent.putExtra("flag","edit");
            startActivity(intent);
        });
        sc.setOnClickListener(v ->{
            dialog.dismiss();
            deleteHwfl(bean.getId());
        });
    }

    private void deleteHwfl(String id) {
        // On success the list restarts at page 1; the null check covers a response that arrives
        // after unbind has cleared refreshLayout. Any other server outcome shows the server's
        // text.
        AppNet.deleteGoodsClass(this, cookie, id, new AppGsonCallback<BaseBean>(new RequestModel(this)) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                ToastUtils.s("删除成功");
                pageNo=1;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.s(response.getText());
            }
        });
    }

    private void initview() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
            // Both listeners set pageNo and isRefresh before loading. Refresh resets pageNo to 1,
            // and load-more increments it first, so successive pulls fetch pages 1, 2, 3.
            refreshLayout.setOnRefreshListener(layout -> {
                isRefresh =true;
                pageNo = 1;
                loadData(pageNo);
            });
            refreshLayout.setOnLoadMoreListener(layout -> {
                isRefresh =false;
                pageNo++;
                loadData(pageNo);
            });
        }
    }

    private void loadData(int pageNo) {
        // The parameter pageNo shadows the field, so the callbacks below use
        // HwflActivity.this.pageNo to change the shared counter. The search text is trimmed and no
        // progress dialog is shown.
        AppNet.getGoodsClassList(this, cookie, pageNo+"","10",etSearch.getText().toString().trim(), new AppGsonCallback<GoodsClassInfo>(new RequestModel(this).setShowProgress(false)) {
            @Override
            public void onResponseOK(GoodsClassInfo response, int id) {
                super.onResponseOK(response, id);
                List<GoodsClassInfo.DataBean> data = response.getData();
                try {
                    // A null list counts as empty, so an empty result clears the list on refresh.
                    List<GoodsClassInfo.DataBean> rows = data != null ? data : new ArrayList<>();
                    if (isRefresh) {
                        mAdapter.refresh(rows);
                        // A page shorter than 10 rows marks the end. With 10 rows the footer can
                        // load more; with 7 it finishes with no more data.
                        if (rows.size() < 10) {
                            refreshLayout.finishRefreshWithNoMoreData();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    } else {
                        mAdapter.loadMore(rows);
                        if (rows.size() < 10) {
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
                // Stops both the refresh and the load-more indicators once the request has
                // completed.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // A failed load-more undoes its increment. If page 3 fails, pageNo drops back to 2
                // and the next pull asks for page 3 again.
                if (!isRefresh && HwflActivity.this.pageNo > 1) {
                    HwflActivity.this.pageNo--;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponseOtherCase(GoodsClassInfo response, int id) {
                super.onResponseOtherCase(response, id);
                // The same rollback applies when the server answers with a result other than
                // success.
                if (!isRefresh && HwflActivity.this.pageNo > 1) {
                    HwflActivity.this.pageNo--;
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
        // header_left closes the screen. header_right_text opens AddHwflActivity with flag "add",
        // and onResume reloads the list on return.
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.header_right_text:
                startIntent(AddHwflActivity.class,"flag","add");
                break;
        }
    }
}
