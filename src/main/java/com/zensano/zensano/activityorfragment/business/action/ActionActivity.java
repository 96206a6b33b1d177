/*
 * Shows a paged list of action reports filtered by an optional nickname and a required report
 * date, and lets the user add, edit, like or delete reports. onResume, pull-to-refresh and the
 * search button all reload page 1 through loadData, and load-more asks for the page after the
 * index the refresh layout reports. The network callback fills the adapter, settles the refresh
 * and load-more state, and shows or hides an empty view. Delete and like send a request and then
 * reload page 1. Edit and add open another screen, and the list is reloaded when this activity
 * resumes.
 */
package com.zensano.zensano.activityorfragment.business.action;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.liufan.utils.ImageUtils;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.adapter.action.ActionAdapter;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.bean.action.ReportListBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;
import com.zensano.zensano.view.EmptyViewUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import liufan.dev.view.annotation.InjectLayout;
import liufan.dev.view.common.refreshview.ExSwipeRefreshLayout;

import okhttp3.Call;

@InjectLayout(R.layout.activity_action)
public class ActionActivity extends BaseTwoActivity implements ActionAdapter.OnItemClickListener {


    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.header_right_text)
    TextView headerRightText;
    @Bind(R.id.et_nick_name)
    EditText etNickName;
    @Bind(R.id.et_report_time)
    EditText etReportTime;
    @Bind(R.id.clear_nick_name)
    ImageView clearNickName;
    @Bind(R.id.clear_report_time)
    ImageView clearCReportTime;
    @Bind(android.R.id.list)
    ListView list;
    @Bind(R.id.refreshLayout)
    ExSwipeRefreshLayout refreshLayout;
    private EmptyViewUtils emptyViewUtils;
    /**
     * Set to 1 before each reload. Load-more passes its page straight to loadData without updating
     * this field.
     */
    private int pageNo;
    private ActionAdapter adapter;
    /**
     * Captured once when the activity is created. The date picker always opens on this date, not
     * on the last date picked.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Set to this activity in onCreate and cleared in onDestroy.
     */
    public static ActionActivity instace;
    /**
     * Keeps the last date string chosen in the picker. loadData reads the text field, not this
     * value.
     */
    private String formatend;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instace = this;
        headerText.setText("行动汇报");
        headerRightText.setVisibility(View.VISIBLE);
        headerRightText.setText("新增");
        headerRightText.setTextColor(getResources().getColor(R.color.shape));
        // initSearch fills the date field with today before onResume calls loadData, so the first
        // load passes the empty-date check.
        initSearch();
        initList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the activity comes back to the foreground, for example after returning
        // from the add or edit screen, so the list shows those changes.
        pageNo = 1;
        refreshLayout.setRefreshing(true);
        loadData(pageNo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check stops an older instance that is destroyed late from clearing a newer instance
        // that has already replaced it.
        if (instace == this) {
            instace = null;
        }
    }

    private void initList() {
        emptyViewUtils = new EmptyViewUtils(this);
        refreshLayout.setup(list);
        refreshLayout.setOnRefreshListener(() -> {
            pageNo = 1;
            refreshLayout.setRefreshing(true);
            loadData(pageNo);
        });
        // The page requested is index + 1. For example, an index of 2 loads page 3.
        refreshLayout.setOnLoadMoreListener((layout, index) -> loadData(index + 1));
        list.setDivider(new ColorDrawable(getResources().getColor(R.color.backgroundColor)));
        // Converts 10 dp to pixels so the gap between rows looks the same across screen densities.
        list.setDividerHeight(ImageUtils.dip2px(this, 10));
        if (adapter == null) {
            adapter = new ActionAdapter(this);
        }
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        list.setOnItemClickListener((parent, view, position, id) -> {

            // A tap on the row itself opens the detail screen with the item's id. The adapter's
            // buttons go through the OnItemClickListener callbacks instead.
            startIntent(ActionDetailActivity.class, "id", adapter.getItem(position).getId());
        });
    }

    /**
     * A report time is required. With an empty date field, a toast is shown, the refresh spinner is
     * stopped and no request is sent. The nickname may be empty.
     */
    private void loadData(int pageNo) {
        String nickName = etNickName.getText().toString().trim();
        String reportTime = etReportTime.getText().toString().trim();
        if(TextUtils.isEmpty(reportTime)){
            ToastUtils.s("请选择时间");
            refreshLayout.setRefreshing(false);
        }else{
            // The session cookie comes from stored preferences, and the page number is sent as a
            // string.
            AppNet.getREportList(this, SPUtils.getString(this, "Cookie"), pageNo + "", nickName, reportTime, new AppGsonCallback<ReportListBean>(new RequestModel(this)) {
                @Override
                public void onResponseOK(ReportListBean reportListBean, int id) {
                    super.onResponseOK(reportListBean, id);
                    // The second argument tells the adapter whether a pull-to-refresh is in
                    // progress at the moment this page arrives.
                    adapter.setDataSource(reportListBean.getData(),refreshLayout.isRefreshing());
                    if (refreshLayout.isLoadMore()) {
                        // Ten rows is treated as a full page. For example, 7 rows or null data
                        // ends load-more with the no-more-data message, while exactly 10 leaves it
                        // open.
                        if(reportListBean.getData() == null || reportListBean.getData().size() < 10){
                            refreshLayout.setLoadResult(false, "没有更多数据");
                        }else{
                            refreshLayout.setLoadResult(true,"");
                        }
                    }
                    if (refreshLayout.isLoadMore() && reportListBean.getData() == null) {
                        refreshLayout.setLoadResult(false, "没有更多数据");

                    }
                    // The adapter is checked after the new data is applied, so an empty first page
                    // shows the empty view with its text. Refreshing and load-more are both
                    // stopped.
                    if (adapter.isEmpty()) {

                        adapter.setDataSource(null, refreshLayout.isRefreshing());
                        refreshLayout.setRefreshing(false);
                        refreshLayout.setLoadResult(false, "");
                        emptyViewUtils.setEmptyText("没有数据");
                        emptyViewUtils.show();
                    }else{
                        emptyViewUtils.hide();
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    super.onError(call, e, id);
                    refreshLayout.setLoadResult(false, "");
                }

                @Override
                public void onAfter(int id) {
                    super.onAfter(id);
                    // Runs once the request has finished, so the spinner stops and the list
                    // redraws after both success and failure.
                    refreshLayout.setRefreshing(false);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onResponseOtherCase(ReportListBean reportListBean, int id) {
                    super.onResponseOtherCase(reportListBean, id);
                    // A null body is handled like an empty result. Otherwise the server's message
                    // is shown as a toast.
                    if (reportListBean == null) {
                        refreshLayout.setRefreshing(false);
                        refreshLayout.setLoadResult(false, "");
                        emptyViewUtils.setEmptyText("没有数据");
                        emptyViewUtils.show();
                    } else{
                        ToastUtils.s(reportListBean.getText());
                    }

                }

            });
        }



    }

    @OnClick({R.id.header_left, R.id.header_right_text, R.id.clear_nick_name, R.id.clear_report_time, R.id.search,R.id.et_report_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.header_right_text:
                // The "add" flag tells the next screen to create a report. onEditClick sends
                // "edit" with an id instead.
                startIntent(AddOrEditActionActivity.class, "flag", "add");
                break;
            case R.id.clear_nick_name:
                etNickName.setText("");
                clearNickName.setVisibility(View.GONE);
                break;
            case R.id.clear_report_time:
                etReportTime.setText("");
                clearCReportTime.setVisibility(View.GONE);
                break;
            case R.id.search:

                // Search always starts again at page 1, using whatever is in the nickname and date
                // fields now.
                refreshLayout.setRefreshing(true);
                loadData(1);
                break;
            case R.id.et_report_time:
                showDatepicker();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDeleteClick(int position) {
        // Deletion happens only after the user confirms. Cancel just closes the dialog.
        new AlertDialog.Builder(this).setTitle("温馨提示").
                setMessage("确定删除该行动汇报！")
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    deleReport(position);
                }).setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show();

    }

    @Override
    public void onLikeClick(int position) {
        // The item is read by position when the tap happens. A successful like reloads page 1 so
        // the updated state shows.
        AppNet.likeReport(this, SPUtils.getString(this, "Cookie"), adapter.getItem(position).getId(), new AppGsonCallback<BaseBean>(new RequestModel(this)) {
            @Override
            public void onResponseOK(BaseBean borrow, int id) {
                super.onResponseOK(borrow, id);
                pageNo = 1;
                refreshLayout.setRefreshing(true);
                loadData(pageNo);
            }


            @Override
            public void onResponseOtherCase(BaseBean borrow, int id) {
                super.onResponseOtherCase(borrow, id);

                if (borrow != null) {
                    ToastUtils.s(borrow.getText());
                }
            }
        });

    }

    private void deleReport(int position) {
        // The item id is read before the request is sent. On success the list is reloaded from
        // page 1.
        AppNet.deleteActionReport(this, SPUtils.getString(this, "Cookie"), adapter.getItem(position).getId(), new AppGsonCallback<BaseBean>(new RequestModel(this)) {
            @Override
            public void onResponseOK(BaseBean borrow, int id) {
                super.onResponseOK(borrow, id);
                pageNo = 1;
                refreshLayout.setRefreshing(true);
                loadData(pageNo);
            }

            @Override
            public void onResponseOtherCase(BaseBean borrow, int id) {
                super.onResponseOtherCase(borrow, id);

                if (borrow != null) {
                    ToastUtils.s(borrow.getText());
                }
            }
        });
    }

    @Override
    public void onEditClick(int position) {

        ReportListBean.DataBean dataBean = adapter.getItem(position);
        Intent intent = new Intent(this, AddOrEditActionActivity.class);
        intent.putExtra("flag", "edit");
        intent.putExtra("id", dataBean.getId());
        startActivity(intent);
    }

    private void initSearch() {
        // Gives the yyyy-MM-dd text that the date picker also writes, so both paths fill the field
        // in the same form.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date today = new Date(System.currentTimeMillis());
        String currentTime = sdf.format(today);
        etReportTime.setText(currentTime);
        // The clear icon is shown because the field now has text.
        clearCReportTime.setVisibility(View.VISIBLE);
        initEt();


    }

    private void initEt() {
        // Only the nickname field watches its text. The date field's clear icon is switched in
        // code whenever it is set or cleared.
        etNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = s.toString();
                if (TextUtils.isEmpty(name)) {
                    clearNickName.setVisibility(View.GONE);
                } else {
                    clearNickName.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    private void showDatepicker() {
        // The picker's month is zero-based, the same as Calendar.MONTH, so it is set without
        // adjustment. The time of day stays at the current time, but only the date part is
        // formatted.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            Date date = calendar.getTime();
            SimpleDateFormat formatend = new SimpleDateFormat("yyyy-MM-dd");
            this.formatend = formatend.format(date);
            etReportTime.setText(this.formatend);
            clearCReportTime.setVisibility(View.VISIBLE);

        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
                .get(Calendar.DAY_OF_MONTH)) {

            @Override
            protected void onStop() {
                super.onStop();
            }
        };
        datePickerDialog.show();
    }
}
