/*
 * Shows a paged, searchable list of goods for one goods class, and lets the user pick one, create
 * one, or edit or delete one. Every list load goes through the refresh layout: refresh resets
 * pageNo to 1, load-more increments it, and both call loadData. Its callback then replaces or
 * appends adapter rows depending on isRefresh. Tapping a row, or getting a result back from the
 * create screen, puts the bean into this activity's own intent as "item" and finishes with
 * RESULT_OK. A long press opens a bottom dialog that edits, or deletes and reloads.
 */
package com.zensano.zensano.activityorfragment.business.ydlb;

import android.app.Activity;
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
import android.view.WindowManager;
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
import com.zensano.zensano.bean.HwInfobean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.EditTextUtil;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

@InjectLayout(R.layout.activity_subaccount_management)
public class HwActivity extends BaseTwoActivity {


    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.header_right_text)
    TextView headerRightText;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * One-based page number. It is reset to 1 on every refresh and stepped back by one when a
     * load-more fails, so the next load-more retries the same page.
     */
    private int pageNo = 1;
    private BaseRecyclerAdapter<HwInfobean.DataBean> mAdapter;
    /**
     * Session cookie read from SPUtils in onCreate and sent with every request.
     */
    private String cookie;
    /**
     * Set by the refresh or load-more listener just before loadData. The callbacks read it to
     * choose between replacing and appending rows and to decide whether to roll back pageNo.
     */
    private boolean isRefresh = true;
    /**
     * Goods class id from the caller's "goodID" extra; sent with each list request and handed to
     * the create screen.
     */
    private String goodID;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cookie = SPUtils.getString(HwActivity.this, "Cookie");
        goodID = getIntent().getStringExtra("goodID");
        headerText.setText("货物列表");
        etSearch.setHint("请输入货物名称");
        headerRightText.setVisibility(View.VISIBLE);
        headerRightText.setText("新建");
        headerRightText.setTextColor(getResources().getColor(R.color.shape));
        EditTextUtil.losePoint(HwActivity.this, etSearch);
        etSearch.setOnClickListener(view -> {
            EditTextUtil.searchPoint(HwActivity.this, etSearch);
        });
        // initAdapter runs before initview so mAdapter exists before any load callback reaches it.
        initAdapter();
        initview();

        // The search key or Enter reloads page 1 through autoRefresh, and loadData then sends the
        // trimmed search text as the name filter. Returning true consumes the action; other
        // actions fall through.
        etSearch.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                EditTextUtil.losePoint(HwActivity.this, etSearch);
                // 搜索功能
                pageNo = 1;
                refreshLayout.autoRefresh();
                return true;
            }
            return false;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen comes back to the foreground, such as after the
        // edit screen opened from the long-press dialog closes, so edits show up in the list.
        pageNo = 1;
        refreshLayout.autoRefresh();
    }

    private void initAdapter() {
        // Each row shows the goods name. A click returns the bean to the caller, and a long press
        // opens the edit/delete dialog.
        recyclerView.setAdapter(mAdapter = new BaseRecyclerAdapter<HwInfobean.DataBean>(R.layout.hw_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, HwInfobean.DataBean bean, int position) {
                holder.setText(R.id.name, bean.getGoods_name());
                holder.getView(R.id.ll_item).setOnClickListener(view -> {
                    // Reuses the intent this activity was started with, so the caller's own
                    // extras, such as goodID, travel back alongside "item".
                    Intent intent = getIntent();
                    intent.putExtra("item", bean);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                });
                holder.getView(R.id.ll_item).setOnLongClickListener(view -> {
                    showBJDialog(bean);
                    return true;
                });
            }
        });
    }

    /**
     * Shows an empty dialog first, then replaces its window content with hw_item_long. The three
     * buttons can only be found after setContentView. The window is stretched to full width and
     * anchored at the bottom.
     */
    final void showBJDialog(HwInfobean.DataBean bean) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // 显示对话框
        final AlertDialog dialog = builder.show();
        // 获取对话框窗口
        Window dialogwindow = dialog.getWindow();
        // A color value of 0 is fully transparent, so only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialogwindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogwindow.setContentView(R.layout.hw_item_long);
        WindowManager.LayoutParams lp = dialogwindow.getAttributes(); // 获取对话框当前的参数值
        dialogwindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        TextView bj = (TextView) dialog.findViewById(R.id.bj);
        TextView sc = (TextView) dialog.findViewById(R.id.sc);
        TextView qx = (TextView) dialog.findViewById(R.id.qx);
        qx.setOnClickListener(view -> {
            dialog.dismiss();
        });

        bj.setOnClickListener(view -> {
            dialog.dismiss();
            // Opens AddHwActivity in edit mode with the bean and its own class id. It is not
            // started for a result, so the updated list comes from the reload in onResume.
            Intent intent = new Intent(this, AddHwActivity.class);
            intent.putExtra("info", bean);
            intent.putExtra("goodID", bean.getGoods_class_id());
            intent.putExtra("flag","edit");
            startActivity(intent);
        });
        sc.setOnClickListener(view -> {
            dialog.dismiss();
            // Dismisses first, then deletes by id; the list reloads only once the server confirms.
            deleteHw(bean.getId());
        });
    }

    /**
     * On success it shows a toast and reloads from page 1. Any other response shows the server's
     * text instead.
     */
    private void deleteHw(String id) {
        AppNet.deleteGoods(HwActivity.this, cookie, id,
                new AppGsonCallback<BaseBean>(new RequestModel(this)){
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                ToastUtils.s("删除成功");
                pageNo=1;
                // Guards against the callback arriving after unbind has set the field to null.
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
        // Starts the first load and installs the two listeners, which are the only places that set
        // isRefresh and move pageNo forward.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
            refreshLayout.setOnRefreshListener(refreshlayout -> {
                isRefresh = true;
                pageNo = 1;
                loadData(pageNo);
            });
            refreshLayout.setOnLoadMoreListener(refreshlayout -> {
                isRefresh = false;
                // The page advances before the request; the failure paths in loadData step it
                // back.
                pageNo++;
                loadData(pageNo);
            });
        }

    }

    /**
     * The parameter pageNo shadows the field, so rollbacks write HwActivity.this.pageNo from the
     * parameter value. For example, a failed request for page 3 leaves the field at 2.
     */
    private void loadData(int pageNo) {
        AppNet.getGoodsList(HwActivity.this,
                cookie,
                pageNo + "",
                goodID,
                etSearch.getText().toString().trim(),
                new AppGsonCallback<HwInfobean>(new RequestModel(HwActivity.this).setShowProgress(false).setAutoDealOtherCase(false)) {

                    @Override
                    public void onResponseOK(HwInfobean response, int id) {
                        super.onResponseOK(response, id);
                        List<HwInfobean.DataBean> data = response.getData();

                        try {
                            if (isRefresh) {
                                mAdapter.refresh(data);
                                // A page with fewer than 20 rows is treated as the last, so 7 rows
                                // turns off load-more. Exactly 20 rows leaves it on, so a total
                                // that is an exact multiple of 20 costs one extra, empty load.
                                if (data.size() < 20) {
                                    refreshLayout.finishRefreshWithNoMoreData();
                                } else {
                                    refreshLayout.finishRefresh();
                                }
                            } else {
                                mAdapter.loadMore(data);
                                if (data.size() < 20) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    refreshLayout.finishLoadMore();
                                }
                            }

                        } catch (Exception e) {
                            // Any exception while applying the rows, such as a null list reaching
                            // data.size(), rolls back a load-more's page advance so the same page
                            // can be retried.
                            e.printStackTrace();
                            if (!isRefresh) {
                                HwActivity.this.pageNo = pageNo - 1;
                            }
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        // Ends both the refresh and load-more states; the null check covers a
                        // field already cleared by unbind.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // Network failure: a load-more steps pageNo back, for example from 3 to 2,
                        // and then both spinners are stopped.
                        if (!isRefresh) {
                            HwActivity.this.pageNo = pageNo - 1;
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onResponseOtherCase(HwInfobean response, int id) {
                        super.onResponseOtherCase(response, id);
                        // Non-OK server response: the same rollback and spinner stop as onError,
                        // since automatic handling was turned off for this request.
                        if (!isRefresh) {
                            HwActivity.this.pageNo = pageNo - 1;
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
        // The back arrow finishes. The right header text opens AddHwActivity in add mode for the
        // current class, for a result under request code 1000.
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.header_right_text:
                Intent intent = new Intent(this, AddHwActivity.class);
                intent.putExtra("goodID",goodID);
                intent.putExtra("flag","add");
                startActivityForResult(intent, 1000);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries data is handled. A newly created item is passed
        // straight to this activity's caller, as if it had been picked from the list, and this
        // screen closes.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 1000:
                    HwInfobean.DataBean dataBean = (HwInfobean.DataBean) data.getSerializableExtra("item");
                    Intent intent = getIntent();
                    intent.putExtra("item", dataBean);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    break;
                default:
                    break;
            }
        }
    }
}
