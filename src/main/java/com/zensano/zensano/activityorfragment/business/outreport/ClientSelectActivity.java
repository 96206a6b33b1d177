/*
 * Lists clients page by page, with optional search, and returns the chosen client to the activity
 * that started this one. onCreate builds the adapter, and initView wires the pull-to-refresh and
 * load-more listeners and the search key. All of these end in getClientList, whose callback
 * replaces or appends rows depending on isRefresh. pageNo, isRefresh and the search flags are
 * shared by the listeners, the callbacks and onViewClicked. A tapped row, or a client coming back
 * from AddClientActivity under request code 100, is put in "select_info" on the launching intent,
 * and the activity finishes with RESULT_OK.
 */
package com.zensano.zensano.activityorfragment.business.outreport;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.bean.ClientListBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.EditTextUtil;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

/**
 * 客户选择
 */
@InjectLayout(value = R.layout.order_carrier_select_act)
public class ClientSelectActivity extends BaseTwoActivity {


    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.header_right_text)
    TextView headerRightText;
    @Bind(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    private BaseRecyclerAdapter<ClientListBean.DataBean> mAdapter;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Read from the launching intent and passed unchanged to AddClientActivity when a new client
     * is added.
     */
    private String arg;
    /**
     * The 1-based page of the latest request: refresh resets it to 1, load-more increments it
     * before asking, and a failed load-more steps it back.
     */
    private int pageNo = 1;
    /**
     * 是否刷新
     */
    private boolean isRefresh = true;
    @Bind(R.id.et_cys)
    EditText etClient;
    private String flag;
    /**
     * 是否搜素
     */
    private boolean isSearch = false;
    /**
     * 搜索没有数据
     */
    private boolean isSearchNoData;
    /**
     * Set in onCreate; onDestroy clears it only while it still points to this activity, so
     * destroying an older instance cannot clear a newer one.
     */
    public static ClientSelectActivity instance;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        arg = getIntent().getStringExtra("arg");
        etClient.setHint("客户代码/名称/分类/联系人/联系方式/地址");
        EditTextUtil.losePoint(ClientSelectActivity.this, etClient);
        etClient.setOnClickListener(v -> {
            EditTextUtil.searchPoint(ClientSelectActivity.this, etClient);
        });
        // The adapter is created before initView, because initView may call loadData at once and
        // the response callback writes into mAdapter.
        initAdapter();
        initView();
    }

    private void initAdapter() {
        mAdapter = new BaseRecyclerAdapter<ClientListBean.DataBean>(R.layout.activity_client_select_item) {

            @Override
            protected void onBindViewHolder(SmartViewHolder holder, ClientListBean.DataBean model, int position) {
                // Each row shows six fields of the client; the edit, delete and row listeners are
                // set again on every bind, so each one captures the model of that row.
                holder.setText(R.id.client_num, model.getCode());
                holder.setText(R.id.client_name, model.getName());
                holder.setText(R.id.client_address, model.getAddress());
                holder.setText(R.id.contact_man, model.getContact_man());
                holder.setText(R.id.contact_way, model.getContact_way());
                holder.setText(R.id.client_class_name, model.getClient_class_name());


                holder.getView(R.id.edit).setOnClickListener(view -> {
                    Intent intent = new Intent(ClientSelectActivity.this, AddClientActivity.class);
                    intent.putExtra("flag", "edit");
                    // The model travels as an intent extra. onActivityResult reads the same type
                    // back with getSerializableExtra.
                    intent.putExtra("clientinfo", model);
                    ClientSelectActivity.this.startActivity(intent);
                });
                holder.getView(R.id.delete).setOnClickListener(v -> {
                    new AlertDialog.Builder(ClientSelectActivity.this).setTitle("温馨提示")
                            .setMessage("确定删除此客户！")
                            .setPositiveButton("确定", (dialog, which) -> {
                                dialog.dismiss();
                                //删除客户
                                deleClient(model.getId());
                            })
                            .setNegativeButton("取消", (dialog, which) -> {
                                dialog.dismiss();
                            })
                            .show();
                });
                holder.getView(R.id.ll_item).setOnClickListener(v -> {
                    // The launching intent is reused as the result, so any extras the caller sent
                    // come back together with select_info.
                    Intent intent = getIntent();
                    intent.putExtra("select_info", model);
                    setResult(RESULT_OK, intent);
                    finish();
                });

            }
        };
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and again on every return from AddClientActivity, so added or edited
        // clients appear in the list; autoRefresh triggers the refresh listener, which loads page
        // 1.
        pageNo = 1;
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    private void initView() {
        flag = getIntent().getStringExtra("client_info");
        headerText.setText("客户选择");
        headerRightText.setVisibility(View.VISIBLE);
        headerRightText.setText("新增");
        headerRightText.setTextColor(getResources().getColor(R.color.shape));
        if (refreshLayout != null) {
            // If autoRefresh does not start, the first page is requested directly so the list is
            // not left empty.
            boolean isLoading = refreshLayout.autoRefresh();
            if (!isLoading) {
                loadData(pageNo);
            }
            refreshLayout.setOnRefreshListener(refreshLayout -> {
                isRefresh = true;
                pageNo = 1;
                loadData(pageNo);
            });
            // isRefresh false makes the callback append rows; pageNo moves, for example, from 2 to
            // 3 before the request.
            refreshLayout.setOnLoadMoreListener(refreshLayout -> {
                isRefresh = false;
                pageNo++;
                loadData(pageNo);
            });
        }

        //点击键盘搜索
        etClient.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts the keyboard search action or a hardware Enter key; event is null for plain
            // IME actions, hence the null check.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                //搜索代码
                EditTextUtil.losePoint(ClientSelectActivity.this, etClient);
                isSearch = true;
                pageNo = 1;
                // The search reloads through the refresh listener rather than directly;
                // getClientList reads the current text of etClient, so no query is passed here.
                refreshLayout.autoRefresh();
                return true;
            }
            return false;
        });
    }

    private void loadData(int pageNo) {
        // The code, name and contact filters are always empty; the only filter sent is the text of
        // etClient added in getClientList.
        getClientList(pageNo, "", "", "", "");
    }

    /**
     * @param pageNo     页码
     * @param code       客户代码
     * @param name       客户名称
     * @param contactWay 联系方式
     * @param contactMan 联系人
     */
    private void getClientList(int pageNo, String code, String name, String contactWay, String contactMan) {
        // The page size is sent as "10"; the size < 10 checks in the callback treat a shorter page
        // as the last one and must stay equal to it.
        AppNet.getClientList(this, SPUtils.getString(this, "Cookie"), pageNo + "", "10",
                code, name, contactWay, contactMan, etClient.getText().toString(),
                new AppGsonCallback<ClientListBean>(new RequestModel(this).setShowProgress(false).setAutoDealOtherCase(false)) {
                    @Override
                    public void onResponseOK(ClientListBean response, int id) {
                        super.onResponseOK(response, id);
                        List<ClientListBean.DataBean> data = response.getData();
                        //搜索没有数据
                        if (isSearch == true && data.size() == 0) {
                            isSearchNoData = true;
                        } else {
                            isSearchNoData = false;
                        }
                        try {
                            if (isRefresh) {
                                mAdapter.refresh(data);
                                // For example, 7 rows on a refresh finish it with no more data,
                                // which stops further load-more; exactly 10 rows leave load-more
                                // enabled.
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
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // The pageNo parameter shadows the field. The field is rolled back only
                        // after a failed load-more, and only if it still equals the page this
                        // request asked for. A refresh that has since reset it to 1 is therefore
                        // not undone, while a failed request for page 3 lets the next load-more
                        // ask for page 3 again.
                        if (!isRefresh && ClientSelectActivity.this.pageNo == pageNo) {
                            ClientSelectActivity.this.pageNo--;
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        // Stops both the refresh and the load-more indicators, whichever of them
                        // this request started.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onResponseOtherCase(ClientListBean response, int id) {
                        super.onResponseOtherCase(response, id);
                        // A reply the server marks as not OK is treated like an error: the
                        // load-more page is rolled back in the same way.
                        if (!isRefresh && ClientSelectActivity.this.pageNo == pageNo) {
                            ClientSelectActivity.this.pageNo--;
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }
                }
        );
    }


    @OnClick({R.id.header_left, R.id.header_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.header_right_text:
                Intent intent = new Intent(this, AddClientActivity.class);
                intent.putExtra("flag", "add");
                intent.putExtra("arg", arg);
                //搜索没有数据时传入搜索内容，否则传空
                if (isSearchNoData) {
                    //增加新客户搜索名
                    intent.putExtra("searchText", etClient.getText().toString().trim());
                } else {
                    intent.putExtra("searchText", "");
                }
                // Request code 100 is matched in onActivityResult, which passes a newly added
                // client straight back to the caller.
                startActivityForResult(intent, 100);
                break;
        }
    }


    /**
     * 删除客户
     *
     * @param clientID
     */
    final void deleClient(String clientID) {
        // This request uses the default RequestModel, unlike the list request. On success pageNo
        // is reset to 1 and autoRefresh reloads the list without the deleted client; otherwise the
        // server's text is shown in a toast.
        AppNet.deleteClient(this, SPUtils.getString(this, "Cookie"), clientID, new AppGsonCallback<BaseBean>(new RequestModel(this)) {

            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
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
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are cancelled or carry no data are ignored, and the user stays on the list.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 100:
                    //返回选择客户
                    ClientListBean.DataBean selectInfo = (ClientListBean.DataBean) data.getSerializableExtra("select_info");
                    Intent intent = getIntent();
                    // The client returned by AddClientActivity is forwarded to the caller just as
                    // if its row had been tapped.
                    intent.putExtra("select_info", selectInfo);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
            }
        }
    }
}
