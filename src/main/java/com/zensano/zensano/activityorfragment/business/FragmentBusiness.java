/*
 * Shows a paged news list in a pull-to-refresh RecyclerView, asking the server for ten items per
 * page along with the stored cookie. A pull-to-refresh resets to page 1 and replaces the adapter's
 * items, while load-more raises the page and appends. The listeners and the network callback share
 * pageNo and isRefresh: the callback reads isRefresh to choose between replacing and appending,
 * and lowers pageNo again when a load-more fails. A page with fewer than ten items stops further
 * loading, and tapping an item opens LogisticsDetailsActivity with that item's id.
 */
package com.zensano.zensano.activityorfragment.business;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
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
import com.zensano.zensano.bean.BusinessBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.GlideUtil;
import com.zensano.zensano.utils.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

/***
 * 新闻公告
 */
@InjectLayout(R.layout.activity_shipping_bill)
public class FragmentBusiness extends BaseTwoActivity {


    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in initAdapter and used by the network callback to replace or extend the list.
     */
    private BaseRecyclerAdapter<BusinessBean.DataBean> mAdapter;
    //页码
    private int pageNo = 1;
    //是否是刷新
    private boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is attached before the refresh setup, so mAdapter already exists when any
        // response arrives.
        initAdapter();
        initView();

    }

    //设置适配器
    private void initAdapter() {
        recyclerView.setAdapter(mAdapter = new BaseRecyclerAdapter<BusinessBean.DataBean>(R.layout.business_item) {

            @Override
            protected void onBindViewHolder(SmartViewHolder holder, BusinessBean.DataBean model, int position) {
                holder.setText(R.id.name, model.getNav_name());
                holder.setText(R.id.time, model.getCreate_date());
                holder.setText(R.id.conmtext, model.getTitle());
                // Concatenating with an empty string turns the numeric counts into text for
                // setText.
                holder.setText(R.id.textcollent, "" + model.getLikenum());
                holder.setText(R.id.comment, "" + model.getCommentNum());
                Boolean isLiked = model.isIsLiked();
                // Both branches set an icon because row views are recycled, so a row that was
                // liked must be reset when it shows an unliked item.
                if (isLiked) {
                    holder.image(R.id.collentimage, R.mipmap.collect2);
                } else {
                    holder.image(R.id.collentimage, R.mipmap.collect);
                }

                GlideUtil.loadImgTwo((ImageView) holder.getView(R.id.newimage), model.getBanner_img());


                // The listener is set again on every bind so a recycled row opens the id of the
                // item it now shows.
                holder.getView(R.id.ll_item).setOnClickListener(v -> {
                    startIntent(LogisticsDetailsActivity.class, "newsId", model.getId());
                });
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen reloads from the first page.
        pageNo = 1;
        refreshLayout.autoRefresh();

    }

    private void initView() {
        headerText.setText("新闻公告");
        // The refresh wiring only happens when the layout was bound.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
            refreshLayout.setOnRefreshListener(refreshLayout -> {
                // Set before the request so the callback replaces the list instead of appending to
                // it.
                isRefresh = true;
                pageNo = 1;
                loadData(pageNo);
            });
            refreshLayout.setOnLoadMoreListener(refreshLayout -> {
                isRefresh = false;
                // The page number is raised before the request, so each load-more asks for the
                // next page after the last one loaded.
                pageNo++;
                loadData(pageNo);
            });
        }
    }

    private void loadData(int pos) {
        // The page size of 10 matches the size checks in the response handler.
        getShopNewsList("" + pos, "10");
    }
//网络请求，解析
    public void getShopNewsList(String page, String pageSize) {
        // The cookie saved under "Cookie" in SPUtils is sent with each request, and no progress
        // dialog is shown.
        AppNet.getShopNewsList(c, page, pageSize, SPUtils.getString(c, "Cookie"), new AppGsonCallback<BusinessBean>(new RequestModel(c).setShowProgress(false)) {

            @Override
            public void onResponseOK(BusinessBean response, int id) {
                super.onResponseOK(response, id);
                List<BusinessBean.DataBean> data = response.getData();
                try {
                    List<BusinessBean.DataBean> shipperOrders = data;
                    if (isRefresh) {
                        mAdapter.refresh(shipperOrders);
                        // Example: a page of 7 items is below 10, so the layout is told there is
                        // no more data and load-more stops. A full page of 10 leaves load-more
                        // enabled.
                        if (shipperOrders.size() < 10) {
                            refreshLayout.finishRefreshWithNoMoreData();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    } else {
                        mAdapter.loadMore(shipperOrders);
                        if (shipperOrders.size() < 10) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                } catch (Exception e) {
                    // Any exception while applying the page is only logged, and the list keeps its
                    // previous items.
                    Log.e("onResponseOK", e.toString());
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // Both animations are ended whichever one was running.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponseOtherCase(BusinessBean response, int id) {
                super.onResponseOtherCase(response, id);
                // Undoes the increment from load-more: if pageNo went from 2 to 3 and the request
                // fails, it returns to 2, so the next load-more asks for page 3 again. A failed
                // refresh leaves pageNo at 1.
                if (!isRefresh) pageNo--;
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("onError",e.toString());
                // Network errors get the same page rollback as an unsuccessful response.
                if (!isRefresh) pageNo--;

                if (refreshLayout != null) {

                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @OnClick({R.id.header_left, R.id.header_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            // Tapping the title does nothing.
            case R.id.header_text:
                break;
        }
    }
}
