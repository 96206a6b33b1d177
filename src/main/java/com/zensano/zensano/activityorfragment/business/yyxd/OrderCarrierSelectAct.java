/*
 * Lets the user pick a carrier from a paged, searchable list and returns the chosen one to the
 * calling screen. onCreate reads the session cookie, builds the row adapter, then wires the
 * header, pull-to-refresh, load-more and the search box. Every list request goes through loadData
 * to getBookingOrderCarrier, which sends the current search text with a page size of 10. The
 * fields pageNo and isRefresh are shared by the refresh listeners and the network callbacks: they
 * decide whether a response replaces or extends the list, and which page to step back to on
 * failure. Rows can also open a carrier detail screen, a service rating report, or a call to the
 * contact number.
 */
package com.zensano.zensano.activityorfragment.business.yyxd;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseRecyclerAdapter;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.activityorfragment.base.SmartViewHolder;
import com.zensano.zensano.activityorfragment.business.ServiceReportActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.CarrierBean;
import com.zensano.zensano.bean.ServiceRatingBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.EditTextUtil;
import com.zensano.zensano.utils.GlideUtil;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;
import com.zensano.zensano.view.GlideCircleTransform;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

@InjectLayout(value = R.layout.order_carrier_select_act)
public class OrderCarrierSelectAct extends BaseTwoActivity implements View.OnClickListener {

    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.et_cys)
    EditText etCys;
    @Bind(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Session cookie, read once in onCreate and passed with every carrier and rating request.
     */
    private String cookie;
    private BaseRecyclerAdapter<CarrierBean.DataBean> listAdapter;
    /**
     * Page being requested or last loaded, starting at 1. Refresh and search reset it, load-more
     * increments it before the request, and a failed load-more steps it back.
     */
    private int pageNo = 1;
    /**
     * True while the pending request is a pull-to-refresh and false for load-more. The response
     * handler reads it to choose between the adapter's refresh and loadMore, and to pick the
     * matching finish call on the refresh layout.
     */
    private boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cookie = SPUtils.getString(c, "Cookie");
        EditTextUtil.losePoint(this, etCys);
        etCys.setOnClickListener(view -> EditTextUtil.searchPoint(OrderCarrierSelectAct.this, etCys));
        // The adapter is set before initview because the automatic refresh started there ends in
        // listAdapter.refresh, which needs the adapter to exist.
        initAdapter();
        initview();
    }

    private void initAdapter() {
        // Each bind rewrites the visibility of every optional view, because holders are reused
        // across rows.
        recyclerView.setAdapter(listAdapter = new BaseRecyclerAdapter<CarrierBean.DataBean>(R.layout.order_carrier_select_adapter) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, CarrierBean.DataBean bean, int position) {
                holder.setText(R.id.carrier_name, bean.getClient_name());
                holder.setText(R.id.contact_way, bean.getContact_way());
                holder.setText(R.id.carrier_code, "承运商卡号：" + bean.getClient_code());
                Glide.with(OrderCarrierSelectAct.this).load(bean.getLogo_img())
                        .error(getResources().getDrawable(R.mipmap.icon_mr))
                        .placeholder(getResources().getDrawable(R.mipmap.icon_mr))
                        .transform(new BitmapTransformation[]{new CenterCrop(OrderCarrierSelectAct.this), new GlideCircleTransform(OrderCarrierSelectAct.this)})
                        .into((ImageView) holder.getView(R.id.carrier_logo));
                String contact_man = bean.getContact_man();
                // An empty or null contact name shows only the label, so a reused row never keeps
                // the previous row's name.
                if (TextUtils.isEmpty(contact_man)) {
                    holder.setText(R.id.contact_man, "联系人：");
                } else {
                    holder.setText(R.id.contact_man, "联系人：" + contact_man);
                }
                String address = bean.getAddress();
                // Without an address, both the address text and the navigation icon are hidden.
                if (TextUtils.isEmpty(address)) {
                    holder.gone(R.id.iv_dao);
                    holder.gone(R.id.address);
                } else {
                    holder.visible(R.id.iv_dao);
                    holder.visible(R.id.address);
                    holder.setText(R.id.address, "地址：" + address);
                }

                // Listeners are set on every bind so they capture this row's bean and replace the
                // ones left from the holder's previous row.
                holder.getView(R.id.carrier_name).setOnClickListener(view -> {
                    Intent intent = new Intent(OrderCarrierSelectAct.this,CarrierDetailActivity.class);
                    intent.putExtra("carrierdetail",bean);
                    startActivity(intent);
                });
                holder.getView(R.id.ll_grade).setOnClickListener(view -> {
                    getServiceRating(bean.getClient_id(),bean.getClient_name());
                });
                holder.getView(R.id.contact_way).setOnClickListener(view -> {
                    testCallPhone(bean.getContact_way());
                });
                // Choosing a row puts the carrier under "item" in the intent that started this
                // screen, so the caller's original extras come back with it. The screen then
                // closes with RESULT_OK.
                holder.getView(R.id.ll_carrier).setOnClickListener(view -> {
                    Intent intent = getIntent();
                    intent.putExtra("item",bean);
                    setResult(RESULT_OK, intent);
                    finish();
                });
                // The navigation icon only shows a toast.
                holder.getView(R.id.iv_dao).setOnClickListener(view -> {
                    ToastUtils.s("导航");
                });
                // icon_number sets how many of the five grade icons show, and each visible icon
                // loads the same icon_file. For 3, icons 1 to 3 are shown and loaded while 4 and 5
                // are gone. A value outside 0 to 5 matches no branch, so the icons keep whatever
                // state the reused holder had.
                if (bean.getIcon_number() == 0) {
                    holder.gone(R.id.iv_grade1);
                    holder.gone(R.id.iv_grade2);
                    holder.gone(R.id.iv_grade3);
                    holder.gone(R.id.iv_grade4);
                    holder.gone(R.id.iv_grade5);
                } else if (bean.getIcon_number() == 1) {
                    holder.visible(R.id.iv_grade1);
                    holder.gone(R.id.iv_grade2);
                    holder.gone(R.id.iv_grade3);
                    holder.gone(R.id.iv_grade4);
                    holder.gone(R.id.iv_grade5);
                    GlideUtil.loadImg((ImageView) holder.getView(R.id.iv_grade1), bean.getIcon_file());
                } else if (bean.getIcon_number() == 2) {
                    holder.visible(R.id.iv_grade1);
                    holder.visible(R.id.iv_grade2);
                    holder.gone(R.id.iv_grade3);
                    holder.gone(R.id.iv_grade4);
                    holder.gone(R.id.iv_grade5);
                    GlideUtil.loadImg((ImageView) holder.getView(R.id.iv_grade1), bean.getIcon_file());
                    GlideUtil.loadImg((ImageView) holder.getView(R.id.iv_grade2), bean.getIcon_file());
                } else if (bean.getIcon_number() == 3) {
                    holder.visible(R.id.iv_grade1);
                    holder.visible(R.id.iv_grade2);
                    holder.visible(R.id.iv_grade3);
                    holder.gone(R.id.iv_grade4);
                    holder.gone(R.id.iv_grade5);
                    GlideUtil.loadImg((ImageView) holder.getView(R.id.iv_grade1), bean.getIcon_file());
                    GlideUtil.loadImg((ImageView) holder.getView(R.id.iv_grade2), bean.getIcon_file());
                    GlideUtil.loadImg((ImageView) holder.getView(R.id.iv_grade3), bean.getIcon_file());
                } else if (bean.getIcon_number() == 4) {
                    holder.visible(R.id.iv_grade1);
                    holder.visible(R.id.iv_grade2);
                    holder.visible(R.id.iv_grade3);
                    holder.visible(R.id.iv_grade4);
                    holder.gone(R.id.iv_grade5);
                    GlideUtil.loadImg((ImageView) holder.getView(R.id.iv_grade1), bean.getIcon_file());
                    GlideUtil.loadImg((ImageView) holder.getView(R.id.iv_grade2), bean.getIcon_file());
                    GlideUtil.loadImg((ImageView) holder.getView(R.id.iv_grade3), bean.getIcon_file());
                    GlideUtil.loadImg((ImageView) holder.getView(R.id.iv_grade4), bean.getIcon_file());
                } else if (bean.getIcon_number() == 5) {
                    holder.visible(R.id.iv_grade1);
                    holder.visible(R.id.iv_grade2);
                    holder.visible(R.id.iv_grade3);
                    holder.visible(R.id.iv_grade4);
                    holder.visible(R.id.iv_grade5);
                    GlideUtil.loadImg((ImageView) holder.getView(R.id.iv_grade1), bean.getIcon_file());
                    GlideUtil.loadImg((ImageView) holder.getView(R.id.iv_grade2), bean.getIcon_file());
                    GlideUtil.loadImg((ImageView) holder.getView(R.id.iv_grade3), bean.getIcon_file());
                    GlideUtil.loadImg((ImageView) holder.getView(R.id.iv_grade4), bean.getIcon_file());
                    GlideUtil.loadImg((ImageView) holder.getView(R.id.iv_grade5), bean.getIcon_file());
                }
            }
        });
    }

    private void initview() {
        headerLeft.setOnClickListener(this);
        headerText.setText("承运商选择");
        if (refreshLayout != null) {
            // autoRefresh runs the refresh listener, which loads page 1, so the list fills without
            // a pull.
            refreshLayout.autoRefresh();
            refreshLayout.setOnRefreshListener(refreshLayout -> {
                // A refresh always restarts at page 1 and marks the response as one that replaces
                // the list.
                isRefresh = true;
                pageNo = 1;
                loadData(pageNo);
            });

            refreshLayout.setOnLoadMoreListener(refreshLayout -> {
                // Load-more advances the page before requesting it. For example, after page 2 has
                // loaded, the next load-more requests page 3 with isRefresh false, so the rows are
                // appended.
                isRefresh = false;
                pageNo++;
                loadData(pageNo);
            });

        }


        etCys.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts either the keyboard's search action or an Enter key event; the event can be
            // null for IME actions, hence the null check.
            if ((actionId == EditorInfo.IME_ACTION_SEARCH)
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                EditTextUtil.losePoint(OrderCarrierSelectAct.this, etCys);
                pageNo = 1;
                // The search restarts through autoRefresh, so getBookingOrderCarrier reads the new
                // query text when the refresh listener loads page 1.
                refreshLayout.autoRefresh();
                return true;
            }
            // Other actions return false so the editor's default handling still runs.
            return false;
        });

    }

    private void loadData(int pos) {
        // The page size is fixed at 10, which is also the threshold the response handler uses to
        // detect the last page.
        getBookingOrderCarrier(pos + "", "10");
    }

    public void getBookingOrderCarrier(String page_no, String page_size) {
        // The search text is read and trimmed at request time, so a load-more sends whatever is in
        // the box at that moment, not the text used for the first page.
        AppNet.getBookingOrderCarrier(this, cookie, page_no, page_size,etCys.getText().toString().trim(), new AppGsonCallback<CarrierBean>(new RequestModel(this).setShowProgress(false).setAutoDealOtherCase(false)) {
            @Override
            public void onResponseOK(CarrierBean response, int id) {
                super.onResponseOK(response, id);
                List<CarrierBean.DataBean> data = response.getData();
                try {
                    List<CarrierBean.DataBean> dataList = data;
                    // Fewer than 10 rows means this was the last page. For example, 7 rows on a
                    // refresh replace the list and end with no-more-data, so load-more stops
                    // firing; exactly 10 rows leave load-more enabled.
                    if (isRefresh) {
                        listAdapter.refresh(dataList);
                        if (dataList.size() < 10) {
                            refreshLayout.finishRefreshWithNoMoreData();
                        } else
                            refreshLayout.finishRefresh();
                    } else {
                        listAdapter.loadMore(dataList);
                        if (dataList.size() < 10)
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        else
                            refreshLayout.finishLoadMore();
                    }
                } catch (Exception e) {
                    // ignored; onAfter still finishes the refresh state
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // Finishes both refresh and load-more because this callback does not know which
                // gesture started the request. The null check skips this if the layout was never
                // bound.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // A failed load-more steps the page back so the next attempt asks for the same
                // page. For example, page_no "3" with pageNo 3 returns pageNo to 2, and the
                // following load-more requests 3 again. The string comparison skips the rollback
                // if a refresh has reset pageNo in the meantime.
                if (!isRefresh && page_no.equals(pageNo + "")) {
                    pageNo--;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }


            @Override
            public void onResponseOtherCase(CarrierBean response, int id) {
                super.onResponseOtherCase(response, id);
                // Handled like onError: a non-OK reply to a load-more rolls the page back the same
                // way.
                if (!isRefresh && page_no.equals(pageNo + "")) {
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
        // Only the back arrow is registered with this listener, and it closes the screen without
        // setting a result.
        switch (v.getId()) {
            case R.id.header_left:
                finish();
                break;
        }

    }

    /**
     * Last rating data received; it is written only on success and passed straight to the report
     * screen.
     */
    private ServiceRatingBean.DataBean djServiceData;

    /**
     * Fetches the carrier's service rating by client id. On success it opens ServiceReportActivity
     * with the rating under "bean", the id and the client name; in this class, nothing opens on
     * any other outcome.
     */
    public void getServiceRating(String clinet_id, final String clientName) {
        AppNet.getServiceRating(c, cookie, clinet_id, new AppGsonCallback<ServiceRatingBean>(new RequestModel(c).setShowProgress(false)) {

            @Override
            public void onResponseOK(ServiceRatingBean response, int id) {
                super.onResponseOK(response, id);
                djServiceData = response.getData();
                startIntent(ServiceReportActivity.class, "bean", djServiceData, "id", clinet_id, "clientname", clientName);
            }

            @Override
            public void onResponseOtherCase(ServiceRatingBean response, int id) {
                super.onResponseOtherCase(response, id);
                // A non-OK reply shows the server's text instead of opening the report.
                ToastUtils.s(response.getText());
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);

            }
        });
    }
}
