/*
 * Shows the signed-in account's login history as a paged list that refreshes and loads more.
 * onCreate sets the title, installs an adapter that flags the row whose device serial matches this
 * device, and then wires the refresh layout. A pull-to-refresh requests page 1 and replaces the
 * list. A load-more requests the next page and appends it. The network callbacks read the shared
 * isRefresh and pageNo fields to decide whether to replace or append, and to roll pageNo back when
 * a request fails.
 */
package com.zensano.zensano.activityorfragment.my;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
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
import com.zensano.zensano.bean.AccountLogBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

/**
 * 登录日志
 */

@InjectLayout(R.layout.activity_account_diary)
public class AccountDiaryActivity extends BaseTwoActivity {


    @Bind(R.id.header_left)
    ImageView headerLeft;

    @Bind(R.id.header_text)
    TextView headerText;

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Assigned in initAdapter; it must exist before any response handler calls refresh or loadMore
     * on it.
     */
    private BaseRecyclerAdapter<AccountLogBean.DataBean> mAdapter;
    /**
     * Page most recently requested, starting at 1.
     */
    private int pageNo = 1;
    /**
     * True for a pull refresh and false for a load-more; the callback reads it when the response
     * arrives, so it reflects the latest request kind.
     */
    private boolean isRefresh = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headerText.setText("登录日志");
        // The adapter is created before initview starts the automatic refresh, whose response is
        // handed to mAdapter.
        initAdapter();
        initview();

    }

    private void initAdapter() {
        recyclerView.setAdapter(mAdapter = new BaseRecyclerAdapter<AccountLogBean.DataBean>(R.layout.account_diary_item) {

            @Override
            protected void onBindViewHolder(SmartViewHolder holder, final AccountLogBean.DataBean model, int position) {
                holder.setText(R.id.login_date, model.getLogin_date());
                holder.setText(R.id.sbmc, model.getDevice_name());
                // 标记当前设备
                String serial = Build.SERIAL;
                if (serial.equals(model.getDevice_serial_number())) {
                    // Both branches are needed because views are recycled: without the explicit
                    // gone, a reused row could keep the current-device marker.
                    holder.visible(R.id.dqsb);
                } else {
                    holder.gone(R.id.dqsb);
                }
            }
        });
    }

    private void initview() {
        if (refreshLayout != null) {
            //刷新
            refreshLayout.autoRefresh();
            refreshLayout.setOnRefreshListener((RefreshLayout refreshlayout) -> {
                isRefresh = true;
                // Restarting at page 1 means a refresh always rebuilds the list from the first
                // page.
                pageNo = 1;
                loadData(pageNo);
            });
            //加载更多
            refreshLayout.setOnLoadMoreListener((RefreshLayout refreshlayout) -> {
                isRefresh = false;
                // For example, after page 2 the next request is for page 3; if it fails, the
                // failure handlers move pageNo back to 2 so the next attempt asks for page 3
                // again.
                pageNo++;
                loadData(pageNo);
            });

        }
    }

    private void loadData(int pos) {
        // The page goes out as a decimal string, for example 3 becomes "3".
        getAccountLog(pos + "");
    }

    public void getAccountLog(String page) {
        RequestModel rm = new RequestModel(c).setShowProgress(false);
        // The session cookie stored under the "Cookie" key is sent along with the page number.
        AppNet.getAccountLog(c, page, SPUtils.getString(c, "Cookie"), new AppGsonCallback<AccountLogBean>(rm) {

            @Override
            public void onResponseOK(AccountLogBean response, int id) {
                super.onResponseOK(response, id);
                List<AccountLogBean.DataBean> html = response.getData();
                try {
                    List<AccountLogBean.DataBean> news = html;
                    if (isRefresh) {
                        mAdapter.refresh(news);
                        // A page with fewer than 10 rows is treated as the last one; for example,
                        // 7 rows ends the refresh with load-more turned off.
                        if (news.size() < 10)
                            refreshLayout.finishRefreshWithNoMoreData();
                        else
                            refreshLayout.finishRefresh();
                    } else {
                        mAdapter.loadMore(news);
                        // The same threshold applies when appending, so a short page stops further
                        // load-more.
                        if (news.size() < 10)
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
                // Rolls back only when the failed page is still the current pageNo, so an older
                // request failing late does not undo a newer increment.
                if (!isRefresh && page.equals(pageNo + "")) {
                    pageNo--;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // Closes both the refresh and load-more indicators when the request finishes,
                // whatever its outcome.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponseOtherCase(AccountLogBean response, int id) {
                super.onResponseOtherCase(response, id);
                // Handles responses the callback treats as neither success nor network error,
                // using the same page rollback as onError.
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
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean result;
        switch (item.getItemId()) {
            // The toolbar home item behaves like the system back button.
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @OnClick({R.id.header_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // The header back arrow closes this screen.
            case R.id.header_left:
                finish();
                break;
        }
    }
}
