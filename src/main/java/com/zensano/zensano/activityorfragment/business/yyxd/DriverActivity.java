/*
 * Shows a paged, pull-to-refresh list of driver sub-accounts, filtered by the text in the search
 * box, and hands the tapped entry back to the caller as the activity result. The refresh,
 * load-more and search handlers share the pageNo and isRefresh fields: each handler sets them,
 * then calls loadData. The network callback reads isRefresh to replace or append the list, and
 * closes the refresh and load-more indicators. On a failed request it rolls pageNo back so the
 * same page can be asked for again.
 */
package com.zensano.zensano.activityorfragment.business.yyxd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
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
import com.zensano.zensano.bean.SubaccountBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.EditTextUtil;
import com.zensano.zensano.utils.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

@InjectLayout(R.layout.order_carrier_select_act)
public class DriverActivity extends BaseTwoActivity {


    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.et_cys)
    EditText etCys;

    /**
     * Holds the rows shown in recyclerView; the response callback replaces or extends its data.
     */
    private BaseRecyclerAdapter<SubaccountBean.DataBean> mAdapter;

    /**
     * One-based number of the page last requested; load-more increments it before asking, and
     * refresh or search resets it to 1.
     */
    private int pageNo = 1;
    /**
     * True when the next response should replace the list, false when it should be appended to it.
     */
    private boolean isRefresh = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditTextUtil.losePoint(this, etCys);
        etCys.setOnClickListener(v -> {
            EditTextUtil.searchPoint(this,etCys);
        });
        // The adapter is created before initview, because initview can start a request whose
        // callback writes to mAdapter.
        initAdapter();
        initview();

        headerLeft.setOnClickListener(v -> {
            finish();
        });
    }

    private void initAdapter() {

        recyclerView.setAdapter(mAdapter = new BaseRecyclerAdapter<SubaccountBean.DataBean>(R.layout.driver_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, SubaccountBean.DataBean bean, int position) {

                holder.setText(R.id.driver_name, bean.getFull_name());
                holder.setText(R.id.driver_phone, bean.getPhone());
                holder.setText(R.id.remark, "备注：" + bean.getRemark());
                holder.setText(R.id.type, bean.getTalent_role_name());
                //点击人员
                holder.getView(R.id.ll_item).setOnClickListener(v -> {
                    // Returns the launching intent with the chosen bean stored under "driverinfo",
                    // together with RESULT_OK.
                    Intent intent = getIntent();
                    intent.putExtra("driverinfo", bean);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                });
            }
        });
    }

    private void initview() {
        headerText.setText("司机");
        etCys.setHint("请输入司机姓名/联系方式");

        if (refreshLayout!=null){
            // autoRefresh reports whether it started a refresh; if it did not, the first page is
            // fetched directly.
            boolean b = refreshLayout.autoRefresh();
            if (!b){
                loadData(pageNo);
            }
            refreshLayout.setOnRefreshListener(layout -> {
                isRefresh=true;
                pageNo=1;
                loadData(pageNo);

            });
            refreshLayout.setOnLoadMoreListener(layout -> {
                isRefresh=false;
                // The page number is raised before the request; onError and onResponseOtherCase
                // lower it again if this request fails.
                pageNo++;
                loadData(pageNo);
            });
        }

        etCys.setOnEditorActionListener((v, actionId, event) -> {
            // A search starts on the keyboard's search action or on an Enter key event; returning
            // true consumes the event.
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                EditTextUtil.losePoint(this, etCys);
                isRefresh = true;
                pageNo = 1;
                boolean b = refreshLayout.autoRefresh();
                if (!b) {
                    loadData(pageNo);
                }
                return true;
            }
            return false;
        });
    }

    private void loadData(int pageNo) {
        // The parameter pageNo shadows the field, so the callbacks below see the page this request
        // was made for. The page goes as a string, with the stored Cookie, the current search text
        // and the role "driver".
        AppNet.findSubAccount(c,"","","","",pageNo+"",SPUtils.getString(c,"Cookie"),
                etCys.getText().toString(),"driver",new AppGsonCallback<SubaccountBean>(new RequestModel(c).setShowProgress(false)) {
            @Override
            public void onResponseOK(SubaccountBean response, int id) {
                super.onResponseOK(response, id);

                List<SubaccountBean.DataBean> data = response.getData();
                try {
                    if (isRefresh){
                        mAdapter.refresh(data);
                        // A page with fewer than 10 rows is treated as the last one. For example,
                        // 7 rows finish the refresh with no more data, so load-more is not
                        // offered.
                        if (data.size()<10){
                            refreshLayout.finishRefreshWithNoMoreData();//将不会再次触发加载更多事件
                        }else {
                            refreshLayout.finishRefresh();
                        }
                    }else {
                        mAdapter.loadMore(data);
                        if (data.size()<10){
                            refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                        }else {
                            refreshLayout.finishLoadMore();
                        }
                    }

                }catch (Exception e){

                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (refreshLayout!=null){
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Rolls back only if this request was for a later page and no other action has
                // changed the field since. For example, if load-more for page 3 fails, the field
                // goes from 3 to 2, so the next load-more asks for page 3 again. If a refresh has
                // already reset the field to 1, it stays at 1.
                if (pageNo > 1 && DriverActivity.this.pageNo == pageNo) {
                    DriverActivity.this.pageNo = pageNo - 1;
                }
                if (refreshLayout!=null){
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

            }

            @Override
            public void onResponseOtherCase(SubaccountBean response, int id) {
                super.onResponseOtherCase(response, id);
                // Applies the same page rollback when the response arrives but is handled as a
                // non-OK case.
                if (pageNo > 1 && DriverActivity.this.pageNo == pageNo) {
                    DriverActivity.this.pageNo = pageNo - 1;
                }
                if (refreshLayout!=null){
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }


}
