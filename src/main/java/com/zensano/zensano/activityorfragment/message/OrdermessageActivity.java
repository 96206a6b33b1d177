/*
 * Shows a paged list of messages of one type and lets the user mark all of them read. onCreate
 * builds the adapter, then initView reads the intent extras and starts a refresh. The refresh and
 * load-more listeners set isRefresh and pageNo and call loadData, and its callback replaces or
 * appends rows depending on isRefresh. pageNo and isRefresh are shared between the listeners and
 * the network callbacks, and a failed load-more rolls pageNo back. Coming back to the screen, or
 * marking all read, reloads from page 1.
 */
package com.zensano.zensano.activityorfragment.message;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.zensano.zensano.bean.WaybillmessageBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.GlideUtil;
import com.zensano.zensano.utils.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

/**
 * 订单消息
 */
@InjectLayout(R.layout.activity_ordermessage)
public class OrdermessageActivity extends BaseTwoActivity {

    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.header_right_text)
    TextView header_right_text;
    @Bind(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * One-based page sent to the server. Load-more raises it before the request and a failure
     * lowers it again.
     */
    private int pageNo = 1;
    /**
     * Set by whichever listener started the request; true makes the response replace the rows,
     * false appends them.
     */
    private boolean isRefresh = true;
    private BaseRecyclerAdapter<WaybillmessageBean.DataBean> mAdapter;
    private String cookie;
    private String type;
    private String type1;
    /**
     * Parsed from the "count" extra; zero hides the mark-all-read button.
     */
    private int count;
    /**
     * Image shown on every row; when empty, the local mipmap is used instead.
     */
    String img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter must exist before initView starts a refresh, because the response callback
        // writes into mAdapter.
        initAdapter();
        initView();
    }

    private void initAdapter() {
        recyclerView.setAdapter(mAdapter = new BaseRecyclerAdapter<WaybillmessageBean.DataBean>(R.layout.waybillmessag_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, final WaybillmessageBean.DataBean model, int position) {

                holder.setText(R.id.time, model.getSet_receive_message_date());
                holder.setText(R.id.title, model.getTitle());
                holder.setText(R.id.state, model.getContext());
                // An is_read of 0 shows the hongdian view; any other value hides it.
                if (model.getIs_read()==0){
                    holder.visible(R.id.hongdian);
                }else {
                    holder.gone(R.id.hongdian);
                }
                if (TextUtils.isEmpty(img)){
                    holder.image(R.id.image,R.mipmap.my10);
                }else {
                    GlideUtil.loadImg((ImageView) holder.getView(R.id.image),img);
                }

                // The detail screen reads the message id under the "id" key.
                holder.getView(R.id.ll_item).setOnClickListener(v -> startIntent(OrdermessageDetailActivity.class, "id", model.getId()));

            }
        });
    }

    private void initView() {
        header_right_text.setText("全部已读");
        header_right_text.setTextColor(getResources().getColor(R.color.shape));
        // The saved cookie is sent with every list request this screen makes.
        cookie = SPUtils.getString(c, "Cookie");
        type = getIntent().getStringExtra("name");
        // type1 selects which messages the server returns, while type only titles the header.
        type1 = getIntent().getStringExtra("type");
        // The caller must pass "count" as a decimal string; a missing or non-numeric extra makes
        // parseInt throw.
        count = Integer.parseInt(getIntent().getStringExtra("count"));
        img = getIntent().getStringExtra("img");
        if (count == 0) {
            header_right_text.setVisibility(View.GONE);
        } else {
            header_right_text.setVisibility(View.VISIBLE);

        }
        headerText.setText(type);
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
            // A refresh always restarts at page 1 and marks the result to replace the list.
            refreshLayout.setOnRefreshListener(refreshLayoutKa -> {
                isRefresh =true;
                pageNo = 1;
                loadData(pageNo);
            });
            // Load-more raises the page first, so from page 2 it requests page 3.
            refreshLayout.setOnLoadMoreListener(refreshLayoutKa -> {
                isRefresh = false;
                pageNo++;
                loadData(pageNo);
            });
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        pageNo = 1;
        // Reloads page 1 whenever the screen comes back, so changes made while it was hidden show
        // up.
        refreshLayout.autoRefresh();
    }

    private void loadData(int pos) {
        // The page size is fixed at 10, and the callback compares the row count against that same
        // 10.
        getMySellerOrderMessageList(pos + "", "10");

    }
    public void getMySellerOrderMessageList(String page, String pageSize) {
        AppNet.getMySellerOrderMessageList(c, cookie, type1, page, pageSize, new AppGsonCallback<WaybillmessageBean>(new RequestModel(c).setShowProgress(false)) {
            @Override
            public void onResponseOK(WaybillmessageBean response, int id) {
                super.onResponseOK(response, id);
                List<WaybillmessageBean.DataBean> msgList = response.getData();
                // Any exception while applying the rows is swallowed; onAfter still stops the
                // indicators.
                try {
                    if (isRefresh) {
                        mAdapter.refresh(msgList);
                        // Fewer than 10 rows means this is the last page. For example, 7 rows ends
                        // the refresh with no more data, which stops further load-more.
                        if (msgList.size() < 10){
                            refreshLayout.finishRefreshWithNoMoreData();
                        }else {
                            refreshLayout.finishRefresh();
                        }

                    } else {
                        mAdapter.loadMore(msgList);
                        if (msgList.size() < 10){
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // The page is rolled back only for a load-more whose page still equals pageNo. For
                // example, a failed page 3 puts pageNo back to 2, so the next load-more asks for
                // page 3 again. If a refresh has reset pageNo since, nothing changes.
                if (!isRefresh && page.equals(pageNo + "")) {
                    pageNo--;
                }
                if (refreshLayout != null){
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

            }

            @Override
            public void onAfter(int id) {
                // Runs after any outcome and stops both indicators.
                super.onAfter(id);
                if (refreshLayout != null){
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponseOtherCase(WaybillmessageBean response, int id) {
                super.onResponseOtherCase(response, id);
                if (!isRefresh && page.equals(pageNo + "")) {
                    pageNo--;
                }
                if (refreshLayout != null){
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }
    /**
     * Tapping header_text does nothing.
     */
    @OnClick({R.id.header_left, R.id.header_right_text, R.id.header_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.header_text:
                break;
            case R.id.header_right_text:
                setMsgRead();
                break;
        }
    }


    private void setMsgRead() {
        // Sends the same "type" extra that the list request uses.
        AppNet.setAllMessageIsRead(c, SPUtils.getString(c, "Cookie"), getIntent().getStringExtra("type"), new AppGsonCallback<BaseBean>(new RequestModel(c).setShowProgress(false)) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                // Skips the UI updates if the views have already been unbound.
                if (refreshLayout == null) {
                    return;
                }
                // With nothing left unread, the button is hidden and page 1 is reloaded to refresh
                // the read markers.
                header_right_text.setVisibility(View.GONE);
                pageNo = 1;
                refreshLayout.autoRefresh();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
            }
        });
    }
}
