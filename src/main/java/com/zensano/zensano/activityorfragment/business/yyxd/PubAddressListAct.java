/*
 * Shows a paged, searchable list of saved shipper or consignee addresses, picked by the
 * "place_type" intent extra, and hands the tapped entry back to the caller as a result. Resuming
 * the screen, pull-to-refresh, the keyboard search action, and a successful delete or set-default
 * each set pageNo to 1 and call autoRefresh, whose listener calls loadData; load-more increments
 * pageNo instead. loadData reads the search box and requests ten rows per page. The response
 * handler uses the isRefresh flag, set by whichever listener fired, to decide whether to replace
 * or append adapter rows. Row buttons start edit, delete and set-default, and the header starts
 * add.
 */
package com.zensano.zensano.activityorfragment.business.yyxd;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseRecyclerAdapter;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.activityorfragment.base.SmartViewHolder;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.bean.PubAddressBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.EditTextUtil;
import com.zensano.zensano.utils.Hutils;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

/**
 * onCreate touches the bound views right after super.onCreate, so the fields below must already be
 * bound by then.
 */
@InjectLayout(R.layout.pubaddress_list_act)
public class PubAddressListAct extends BaseTwoActivity implements View.OnClickListener {

    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.header_right_text)
    TextView headerRightText;
    @Bind(R.id.et_cys)
    EditText etCys;
    @Bind(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    private BaseRecyclerAdapter<PubAddressBean.DataBean> mAdapter;
    /**
     * A 1-based page number: refresh paths reset it to 1, load-more increments it, and a failed
     * load-more rolls it back.
     */
    private int pageNo = 1;
    /**
     * Read once in onCreate from the "Cookie" preference and passed with every list, delete and
     * set-default request.
     */
    private String cookie;
    private boolean isRefresh = true;//标识是否是刷新
    /**
     * Comes from the caller's "place_type" extra and is forwarded both to the list request and to
     * the edit screen.
     */
    String placeType = "";//1 shipper, 2 consignee

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        placeType = getIntent().getStringExtra("place_type");
        cookie = SPUtils.getString(this, "Cookie");
        // losePoint is called here and after a search, and searchPoint is called when the field is
        // tapped, so the two helpers bracket editing of the search box.
        EditTextUtil.losePoint(this, etCys);
        etCys.setOnClickListener(v -> {
            EditTextUtil.searchPoint(this, etCys);
        });
        // The adapter is created first so that it exists before any request started from initview
        // can deliver rows into it.
        initAdapter();
        initview();
    }

    private void initAdapter() {
        recyclerView.setAdapter(mAdapter = new BaseRecyclerAdapter<PubAddressBean.DataBean>(R.layout.pubaddress_adapter) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, PubAddressBean.DataBean bean, int position) {
                // An empty or null company name shows a placeholder, so the name cell is never
                // blank.
                holder.setText(R.id.name, TextUtils.isEmpty(bean.getContact_company()) ? "无": bean.getContact_company());
                holder.setText(R.id.phone, Hutils.CS(bean.getContact_way()));
                // The three region parts are joined with no separator, and the detail address
                // follows after a comma and a space.
                String address = Hutils.CS(bean.getProvince())+Hutils.CS(bean.getCity())+Hutils.CS(bean.getDistrict())+", "+Hutils.CS(bean.getAddress());
                holder.setText(R.id.address,address);
                // Only a default flag of "1" shows the selected circle; any other value shows the
                // plain one.
                if(Hutils.CS(bean.getIs_default()).equals("1")) {
                    holder.image(R.id.iv_address, R.mipmap.circle_sel);
                }
                else
                    holder.image(R.id.iv_address,R.mipmap.circle);
                // Opens the edit screen with this row's id. When it closes, onResume reloads page
                // 1, so any edits appear.
                holder.getView(R.id.edit).setOnClickListener(v -> {
                    Intent intent = new Intent(PubAddressListAct.this, PubAddressEditAct.class);
                    intent.putExtra("place_type", placeType);
                    intent.putExtra("id", bean.getId());
                    startActivity(intent);
                });
                // The row id is captured before the dialog opens, so confirming deletes the row
                // that was tapped.
                holder.getView(R.id.delete).setOnClickListener(v -> {
                    String id = bean.getId();
                    new AlertDialog.Builder(PubAddressListAct.this)
                            .setTitle("温馨提示")
                            .setMessage("请确认是否删除该地址！")
                            .setPositiveButton("确定", (dialog, which) -> PubAddressListAct.this.delete(id))
                            .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                            .show();
                });
                holder.getView(R.id.default_address).setOnClickListener(v -> {
                    changeDefault(bean.getId());
                });
                // Puts the bean as "item" on the intent that launched this screen, returns it with
                // RESULT_OK and closes. DataBean must stay Serializable or Parcelable for this
                // putExtra to compile.
                holder.getView(R.id.ll).setOnClickListener(v -> {
                    Intent intent = getIntent();
                    intent.putExtra("item", bean);
                    setResult(RESULT_OK, intent);
                    finish();
                });
            }
        });
    }

    /**
     * Reloads page 1 each time the screen comes to the foreground, for example after the add or
     * edit screen closes.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageNo = 1;
        refreshLayout.autoRefresh();
    }

    private void initview() {
        headerLeft.setOnClickListener(this);
        // A place type other than "1" or "2" leaves the title as the layout sets it.
        if (placeType.equals("1")) {
            headerText.setText("发货人选择");
        } else if (placeType.equals("2")) {
            headerText.setText("收货人选择");
        }
        headerRightText.setText("添加");
        headerRightText.setTextColor(getResources().getColor(R.color.shape));
        headerRightText.setOnClickListener(this);
        headerRightText.setVisibility(View.VISIBLE);
        // Returns true only for the search action or the Enter key, so other editor actions keep
        // their default handling.
        etCys.setOnEditorActionListener((view, actionId, event) -> {
            boolean handled = false;
            if ((actionId == EditorInfo.IME_ACTION_SEARCH) || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                EditTextUtil.losePoint(this, etCys);
                pageNo = 1;
                refreshLayout.autoRefresh();
                handled = true;
            }
            return handled;
        });
        if (refreshLayout != null) {

            refreshLayout.autoRefresh();//第一次进入触发自动刷新
            // Both listeners set isRefresh before requesting, because the shared response handler
            // reads it to choose between replacing and appending rows.
            refreshLayout.setOnRefreshListener(refreshlayout -> {
                isRefresh = true;
                pageNo = 1;
                loadData(pageNo);
            });
            refreshLayout.setOnLoadMoreListener(refreshlayout -> {
                isRefresh = false;
                ++pageNo;
                loadData(pageNo);
            });
        }
    }

    /**
     * The page size "10" sent here must match the 10 used in the response handler's end-of-data
     * checks.
     */
    private void loadData(int pos) {
        String searchKey = etCys.getText().toString().trim();
        getAllPubAddress(placeType, searchKey, "" + pos, "10");
    }

    public void getAllPubAddress(String placeType, String searchKey, String page, String pagesize) {
        AppNet.getAllPubAddress(this, cookie, page, pagesize, placeType, searchKey,
                new AppGsonCallback<PubAddressBean>(new RequestModel(this)
                        .setShowProgress(false)
                        .setAutoDealOtherCase(false)) {
                    @Override
                    public void onResponseOK(PubAddressBean response, int id) {
                        super.onResponseOK(response, id);
                        List<PubAddressBean.DataBean> data = response.getData();
                        try {
                            if (isRefresh) {
                                mAdapter.refresh(data);
                                // A short page ends paging. For example, if page 3 returns 4 rows,
                                // no more loading is offered. A full page of 10 keeps load-more
                                // on, and a later empty page then ends it.
                                if (data.size() < 10) {
                                    refreshLayout.finishRefreshWithNoMoreData();//将不会再次触发加载更多事件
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
                            //放回的数据是null所以报异常
                        }
                    }

                    // Stops both indicators after every request, so the spinner also stops when
                    // onResponseOK throws on null data.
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
                        // Rolls back only a failed load-more whose page still equals pageNo. If a
                        // load-more of page 3 fails, pageNo returns to 2 and the next load-more
                        // asks for 3 again. If a refresh has already reset pageNo to 1, "3" no
                        // longer matches and pageNo is left alone. isRefresh is read when the
                        // reply arrives.
                        if (!isRefresh && page.equals(pageNo + "")) {
                            pageNo--;
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }

                    // Applies the same page rollback and indicator stop to replies routed to this
                    // handler.
                    @Override
                    public void onResponseOtherCase(PubAddressBean response, int id) {
                        super.onResponseOtherCase(response, id);
                        if (!isRefresh && page.equals(pageNo + "")) {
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_left:
                finish();
                break;
            // Opens the edit screen with no "id" extra, unlike the row edit button, passing only
            // the place type.
            case R.id.header_right_text:
                Intent intent = new Intent(this, PubAddressEditAct.class);
                intent.putExtra("place_type", placeType);
                startActivity(intent);
                break;
        }
    }

    /**
     * Shows a progress dialog while the request runs. On success it toasts and reloads page 1. A
     * non-OK reply toasts the server text when a response object exists, and a network error is
     * only logged.
     */
    final void delete(String id) {
        AppNet.delPubAddress(this, id, cookie,
                new AppGsonCallback<BaseBean>(new RequestModel(this).setShowProgress(true)) {
                    @Override
                    public void onResponseOK(BaseBean response, int id) {
                        super.onResponseOK(response, id);
                        ToastUtils.s("删除成功");
                        pageNo = 1;
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }

                    @Override
                    public void onResponseOtherCase(BaseBean response, int id) {
                        super.onResponseOtherCase(response, id);
                        if (response != null) {
                            ToastUtils.s(response.getText());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        Log.e("onError", e.toString());
                    }
                });

    }

    /**
     * Follows the same flow as delete, but against the set-default endpoint. The page-1 reload
     * then redraws the selected-circle icons.
     */
    final void changeDefault(String id) {
        AppNet.setDefaultPubAddress(this, id, cookie,
                new AppGsonCallback<BaseBean>(new RequestModel(this).setShowProgress(true)) {
                    @Override
                    public void onResponseOK(BaseBean response, int id) {
                        super.onResponseOK(response, id);
                        ToastUtils.s("设置成功");
                        pageNo = 1;
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }

                    @Override
                    public void onResponseOtherCase(BaseBean response, int id) {
                        super.onResponseOtherCase(response, id);
                        if (response != null) {
                            ToastUtils.s(response.getText());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        Log.e("onError", e.toString());
                    }
                });
    }
}
