/*
 * Shows a paged, pull-to-refresh list of bookings for one state and runs the commands on each row.
 * Setup happens once, on first visibility: it reads the state, the cookie and the stored date
 * range, builds the adapter, and starts loading through loadData with autoRefresh. Command buttons
 * go through runCommand: edit and assign open other screens, and any other command goes straight
 * to the server. Assign finishes in onActivityResult. A successful command posts its name on the
 * EventBus, and every registered instance that has been set up reloads page 1 in getCommand.
 */
package com.zensano.zensano.activityorfragment.business.yyxd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseLazyFragment;
import com.zensano.zensano.activityorfragment.base.BaseRecyclerAdapter;
import com.zensano.zensano.activityorfragment.base.SmartViewHolder;
import com.zensano.zensano.adapter.PreOrderCommandAdapter;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.bean.PreOrderBean;
import com.zensano.zensano.interfaces.FilterOrder;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 预约下单 / 预约接单: one state tab of bookings ("1" … "5", "0" 全部), 10 a page; the list endpoint follows
 * the role (shipper, carrier, driver). Each booking shows the commands the server allows; "edit" opens
 * the booking form filled, "assign" picks a driver in AssignActivity first. After a command the command name is posted on the EventBus,
 * which moves YyxdActivity to the matching tab and reloads the pages. A row opens the booking detail.
 */
public class YyxdFragment extends BaseLazyFragment implements FilterOrder {
    @Bind(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.no_data)
    TextView noData;

    private BaseRecyclerAdapter<PreOrderBean.DataBean> mAdapter;
    private String state;
    private String cookie;
    private boolean isRefresh = true;
    /**
     * The page last requested. Callbacks compare it with their own page before rolling it back.
     */
    private int pageNo = 1;
    private String formatstart = "";
    private String formatend = "";
    private String searchOne = "";
    private String searchTwo = "";
    /**
     * Request code that links the AssignActivity result to onActivityResult; results with other
     * codes are ignored there.
     */
    private static final int REQUEST_ASSIGN = 0x101;
    /**
     * The booking whose driver AssignActivity is picking.
     */
    private String assignId;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_yyxd;
    }

    /**
     * The state code is carried in the arguments bundle and read once in initData.
     */
    public static YyxdFragment getInstance(String args) {
        YyxdFragment fragment = new YyxdFragment();
        Bundle bundle = new Bundle();
        bundle.putString("state", args);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            initData();
        }
    }

    private void initData() {
        // The adapter, listeners and the first load are set up only the first time the page shows.
        if (!isFirst) {
            state = getArguments().getString("state");
            cookie = SPUtils.getString(getActivity(), "Cookie");
            // The host activity stores its default date range before the pages are created.
            formatstart = SPUtils.getString(getActivity(), "startTimes");
            formatend = SPUtils.getString(getActivity(), "endTimes");
            initAdapter();
            initViews();
            // Set after setup. getCommand also checks it, so events never reload a page that has
            // no adapter or listeners yet.
            isFirst = true;
        }
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter = new BaseRecyclerAdapter<PreOrderBean.DataBean>(R.layout.yyxd_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, PreOrderBean.DataBean bean, int position) {
                holder.setText(R.id.ordernum, "预约单号：" + bean.getCode());
                holder.setText(R.id.time, bean.getCreate_date());
                holder.setText(R.id.fhdw, "发货单位：" + bean.getConsigner_name());
                holder.setText(R.id.shdw, "收货单位：" + bean.getConsignee_name());
                holder.setText(R.id.tv_booking_time, "预约取货时间：" + bean.getBooking_time());
                holder.setText(R.id.state, bean.getState_text());
                // Each bind gives the row's inner horizontal list a new adapter over that
                // booking's command_list. A recycled row therefore never shows the previous
                // booking's commands.
                RecyclerView commands = (RecyclerView) holder.getView(R.id.rv_command);
                commands.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                PreOrderCommandAdapter commandAdapter = new PreOrderCommandAdapter(R.layout.yyxd_command_item, bean.getCommand_list());
                commands.setAdapter(commandAdapter);
                // pos indexes the same command_list the adapter was built from, so the click
                // resolves to this booking's command.
                commandAdapter.setOnItemClickListener((adapter, view, pos) ->
                        runCommand(bean, bean.getCommand_list().get(pos).getCommand()));
                // flag passes the tab's state code to the detail screen.
                holder.getView(R.id.ll_item).setOnClickListener(v ->
                        startIntent(PreOrderDetailActivity.class, "id", bean.getId(), "flag", state));
            }
        });
    }

    private void initViews() {
        // Refresh resets to page 1, and load more increments pageNo before the call; loadData's
        // callbacks undo a failed increment.
        refreshLayout.setOnRefreshListener((RefreshLayout layout) -> {
            isRefresh = true;
            pageNo = 1;
            loadData(pageNo);
        });
        refreshLayout.setOnLoadMoreListener((RefreshLayout layout) -> {
            isRefresh = false;
            loadData(++pageNo);
        });
        refreshLayout.autoRefresh();
    }

    private void loadData(int page) {
        // The callback keeps the page it asked for, so a late response can be checked against the
        // current pageNo.
        AppGsonCallback<PreOrderBean> callback = new AppGsonCallback<PreOrderBean>(new RequestModel(getActivity()).setShowProgress(false)) {
            @Override
            public void onResponseOK(PreOrderBean response, int id) {
                super.onResponseOK(response, id);
                // refreshLayout is null once the binder has cleared the views; in that case the
                // response is dropped.
                if (refreshLayout == null) {
                    return;
                }
                mAdapter.showPage(response.getData(), isRefresh, refreshLayout, noData);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
                // Rolls back only a failed load more that is still the latest request. Example:
                // pageNo is 2, load more asks for page 3 and fails, so pageNo returns to 2. If a
                // refresh has reset pageNo to 1 in the meantime, 3 differs from 1 and nothing
                // changes. A failed page 1 never changes pageNo.
                if (page > 1 && page == pageNo) {
                    pageNo--;
                }
            }

            @Override
            public void onResponseOtherCase(PreOrderBean response, int id) {
                super.onResponseOtherCase(response, id);
                // The same rule applies to a response routed to onResponseOtherCase.
                if (page > 1 && page == pageNo) {
                    pageNo--;
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // Ends both indicators, whichever one started the request; skipped after the views
                // are unbound.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        };
        // Arguments in order: page, page size "10", state, the two dates, searchOne, an empty
        // string, searchTwo, then the "type" and "type_dc" values read from preferences on each
        // request.
        AppNet.listBookingOrder(getActivity(), cookie, "" + page, "10", state, formatstart, formatend, searchOne, "", searchTwo,
                SPUtils.getString(getActivity(), "type"), SPUtils.getString(getActivity(), "type_dc"), callback);
    }

    @Override
    public void onSelectSureDay(String startTime, String endTime, String documentNo, String clientName, String deliverynums, String states) {
        // Replaces the query. autoRefresh then runs the refresh listener, which loads page 1 with
        // it.
        formatstart = startTime;
        formatend = endTime;
        searchOne = documentNo;
        searchTwo = clientName;
        pageNo = 1;
        refreshLayout.autoRefresh();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered from attach to destroy rather than only while visible, so tabs that are out
        // of view still receive command events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so the default bus no longer holds or calls a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * A command done here or a new booking (AddPreOrderAct posts "commitOre") changes several tabs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCommand(String str) {
        // The posted text is not examined: any String on the default bus reloads page 1 here.
        // Pages not yet set up, or whose views are already cleared, skip the event and load fresh
        // data when first shown.
        if (isFirst && refreshLayout != null) {
            pageNo = 1;
            refreshLayout.autoRefresh();
        }
    }

    private void runCommand(PreOrderBean.DataBean bean, String command) {
        // Commands are matched by exact text. "edit" and "assign" need input from another screen
        // first.
        if (command.equals("edit")) {
            // AddPreOrderAct's edit path: "1" with the booking as "info"; saving it posts "commitOre".
            Intent intent = new Intent(getActivity(), AddPreOrderAct.class);
            intent.putExtra("arg", "1");
            intent.putExtra("info", bean);
            startActivity(intent);
        } else if (command.equals("assign")) {
            // onActivityResult reads only accountid, vehiclenumber and remarkinfo from the result,
            // so the booking id is kept here.
            assignId = bean.getId();
            Intent intent = new Intent(getActivity(), AssignActivity.class);
            intent.putExtra("info", bean);
            startActivityForResult(intent, REQUEST_ASSIGN);
        } else {
            // Any other command name is sent to the server unchanged, together with the booking
            // id.
            AppNet.getBookingOrederCommand(getActivity(), cookie, command, bean.getId(), commandCallback(command));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result sends nothing; assignId stays as it is until the next
        // assign.
        if (requestCode == REQUEST_ASSIGN && resultCode == Activity.RESULT_OK && data != null) {
            // The callback posts "assign", so subscribers receive the same name as the button.
            AppNet.getZhiPaiCommand(getActivity(), cookie, assignId, data.getStringExtra("accountid"),
                    data.getStringExtra("vehiclenumber"), data.getStringExtra("remarkinfo"), commandCallback("assign"));
        }
    }

    private AppGsonCallback<BaseBean> commandCallback(String command) {
        // Uses a default RequestModel, unlike the list callback, which calls
        // setShowProgress(false).
        return new AppGsonCallback<BaseBean>(new RequestModel(getActivity())) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                ToastUtils.s("操作成功");
                // Posting the name reaches getCommand in every registered instance, including this
                // one, so each tab that has been set up reloads page 1.
                EventBus.getDefault().post(command);
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                // Shows the server's text when a response object exists.
                if (response != null) {
                    ToastUtils.s(response.getText());
                }
            }
        };
    }
}
