/*
 * Shows a paged, searchable list of sub-accounts from AppNet.findSubAccount and lets the user
 * enable or disable, edit, delete or reset the password of each one. Pull-to-refresh and load-more
 * set isRefresh and pageNo. The list callback reads both to decide whether to replace or append
 * rows and whether to roll the page back on failure. A successful state change, delete or password
 * reset reloads from page 1. So do onResume and the enter or search key in the search box. Every
 * request sends the stored Cookie value. The long-press menu and the reset dialog pass their data
 * through the shared builder, dialog, editContent and czmmID fields.
 */
package com.zensano.zensano.activityorfragment.my;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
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
import com.zensano.zensano.bean.SubAccountStateBean;
import com.zensano.zensano.bean.SubaccountBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.EditTextUtil;
import com.zensano.zensano.utils.GlideUtil;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;
import com.zensano.zensano.view.CustomDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

/**
 * 子账户管理
 */
@InjectLayout(R.layout.activity_subaccount_management)
public class SubaccountManagementActivity extends BaseTwoActivity {
    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.header_right_text)
    TextView headerRightText;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * True when the pending list request is a page-1 reload and false for a load-more; the
     * callbacks read it when the response arrives, not when the request was sent.
     */
    private boolean isRefresh;
    private BaseRecyclerAdapter<SubaccountBean.DataBean> zzhAdapter;
    /**
     * Last requested page, starting at 1; load-more raises it before sending and a failed
     * load-more lowers it again.
     */
    private int pageNo = 1;
    private EditText editContent;
    /**
     * One builder is reused by every showCzPwd call, and dialog holds the dialog it last built so
     * the shared listener can dismiss it.
     */
    private CustomDialog.Builder builder;
    private CustomDialog dialog;
    /**
     * Row id for the open reset dialog, kept because the shared listener receives only the clicked
     * view.
     */
    private String czmmID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        builder = new CustomDialog.Builder(SubaccountManagementActivity.this);
        headerRightText.setVisibility(View.VISIBLE);
        headerRightText.setText("新建");
        headerRightText.setTextColor(getResources().getColor(R.color.shape));
        headerText.setText("子账户管理");

        EditTextUtil.losePoint(this, etSearch);
        etSearch.setOnClickListener(view -> {
            EditTextUtil.searchPoint(this, etSearch);
        });

        initAdapter();
        initview();

        etSearch.setOnEditorActionListener((view, actionId, event) -> {
            // Accepts the keyboard's search action or an Enter key; event is null for plain editor
            // actions, hence the null check before reading its key code.
            boolean isLoadMore = actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);

            if (isLoadMore) {
                //回车搜索
                EditTextUtil.losePoint(this, etSearch);

                // Resetting to page 1 and calling autoRefresh reruns the first-page query with the
                // current search text; returning true marks the action as handled.
                pageNo = 1;
                refreshLayout.autoRefresh();
            }

            return isLoadMore;
        });
    }

    private void initAdapter() {
        // Listeners are set on every bind because holders are recycled and each lambda must
        // capture the current dataBean and position.
        recyclerView.setAdapter(zzhAdapter = new BaseRecyclerAdapter<SubaccountBean.DataBean>(R.layout.subaccount_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, SubaccountBean.DataBean dataBean, int position) {
                holder.setText(R.id.nickname, dataBean.getUser_nickname());
                holder.setText(R.id.type, dataBean.getTalent_role_name());

                // An empty remark hides its view; the else branch must make it visible again,
                // since a recycled holder may have hidden it for an earlier row.
                if (TextUtils.isEmpty(dataBean.getRemark())) {
                    holder.gone(R.id.remark);
                } else {
                    holder.visible(R.id.remark);
                    holder.setText(R.id.remark, dataBean.getRemark());
                }

                // State "0" shows the stop icon and "1" the start icon; any other value leaves the
                // icon the holder last had.
                if (dataBean.getState().equals("0")) {
                    holder.image(R.id.start, R.mipmap.stop);
                } else if (dataBean.getState().equals("1")) {
                    holder.image(R.id.start, R.mipmap.start);
                }

                // Rows without a head image get the default picture; otherwise GlideUtil loads the
                // URL as a circular image.
                if (TextUtils.isEmpty(dataBean.getHead_img())) {
                    holder.image(R.id.pic, R.mipmap.icon_mr_pic);
                } else {
                    GlideUtil.loadCircleImageView(SubaccountManagementActivity.this, (ImageView) holder.getView(R.id.pic), dataBean.getHead_img());
                }

                holder.getView(R.id.start).setOnClickListener(view -> {
                    // Sends the row's current state unchanged; a success reloads the whole list
                    // from page 1 and does not update this position alone.
                    setSubAccountState(dataBean.getId(), dataBean.getState(), position);
                });

                holder.getView(R.id.ll).setOnClickListener(view -> {
                    startIntent(SubAccountDetailActivity.class, "id", dataBean.getId());
                });

                // Returning true consumes the long press, so the row's plain click does not also
                // open the detail screen.
                holder.getView(R.id.ll).setOnLongClickListener(view -> {
                    showLOngAgreement(dataBean);
                    return true;
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads page 1 each time the screen comes back, so changes made in the add, modify or
        // detail screens appear without a manual pull.
        pageNo = 1;
        refreshLayout.autoRefresh();
    }

    private void initview() {
        if (null != refreshLayout) {
            refreshLayout.autoRefresh();
            // A pull resets to page 1 and marks the request as a refresh, so the callback replaces
            // the rows instead of appending them.
            refreshLayout.setOnRefreshListener(refreshLayout -> {
                isRefresh = true;
                pageNo = 1;
                loadData(pageNo);
            });

            // pageNo advances before the request, so with pages 1 and 2 shown it asks for 3; a
            // failed request undoes the step in onError or onResponseOtherCase.
            refreshLayout.setOnLoadMoreListener(refreshLayout -> {
                isRefresh = false;
                pageNo++;
                loadData(pageNo);
            });
        }
    }

    private void showPhoneAgreement() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.show();
        Window dialogwindow = dialog.getWindow();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogwindow.setContentView(R.layout.authorization_item);
        WindowManager.LayoutParams layoutParams = dialogwindow.getAttributes();
        //位置 上下左右
        dialogwindow.setGravity(Gravity.CENTER);
        CheckBox chooseMale = dialog.findViewById(R.id.chooseMale);
        CheckBox chooseFemale = dialog.findViewById(R.id.chooseFemale);
        CheckBox chooseOrdinary = dialog.findViewById(R.id.chooseOrdinary);
        CheckBox chooseother = dialog.findViewById(R.id.chooseother);

        // Each of the four rows checks its own box and unchecks the other three, so the boxes
        // behave as a single-choice group.
        dialog.findViewById(R.id.rlChooseMale).setOnClickListener(
                view -> {
                    chooseMale.setChecked(true);
                    chooseFemale.setChecked(false);
                    chooseOrdinary.setChecked(false);
                    chooseother.setChecked(false);
                }
        );

        dialog.findViewById(R.id.rlChooseFemale).setOnClickListener(
                view -> {
                    chooseMale.setChecked(false);
                    chooseFemale.setChecked(true);
                    chooseOrdinary.setChecked(false);
                    chooseother.setChecked(false);
                }
        );

        dialog.findViewById(R.id.rlChooseordinary).setOnClickListener(
                view -> {
                    chooseMale.setChecked(false);
                    chooseFemale.setChecked(false);
                    chooseOrdinary.setChecked(true);
                    chooseother.setChecked(false);
                }
        );

        dialog.findViewById(R.id.rlChooseother).setOnClickListener(
                view -> {
                    chooseMale.setChecked(false);
                    chooseFemale.setChecked(false);
                    chooseOrdinary.setChecked(false);
                    chooseother.setChecked(true);
                }
        );

        dialog.findViewById(R.id.cancel).setOnClickListener(view -> dialog.dismiss());
        dialog.findViewById(R.id.sure).setOnClickListener(view ->
                dialog.dismiss()
        );
    }

    /**
     * 长按弹窗
     */
    final void showLOngAgreement(SubaccountBean.DataBean dataBean) {

        // Opens a menu for one row: modify opens SubaccountModifyActivity with the whole bean,
        // delete calls deleteSubAccount, reset opens the password dialog, and the other three
        // entries only close it.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        // The content view is set after show() so that it replaces the layout the AlertDialog
        // installs; findViewById then finds views from authorization_item_long.
        android.app.AlertDialog dialog = builder.show();
        Window dialogwindow = dialog.getWindow();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Full width, wrapped height and bottom gravity place the menu along the bottom edge of
        // the screen.
        dialogwindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogwindow.setContentView(R.layout.authorization_item_long);
        WindowManager.LayoutParams layoutParams = dialogwindow.getAttributes();
        //位置 上下左右
        dialogwindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        TextView Dot = dialog.findViewById(R.id.Dot);
        TextView car = dialog.findViewById(R.id.car);
        TextView reset = dialog.findViewById(R.id.reset);
        TextView modify = dialog.findViewById(R.id.modify);
        TextView del = dialog.findViewById(R.id.del);
        TextView cancel = dialog.findViewById(R.id.cancel);

        Dot.setOnClickListener(view -> dialog.dismiss());
        car.setOnClickListener(view -> dialog.dismiss());
        cancel.setOnClickListener(view -> dialog.dismiss());
        modify.setOnClickListener(view -> {
            dialog.dismiss();
            //修改
            startIntent(SubaccountModifyActivity.class, "bean", dataBean);
        });
        del.setOnClickListener(view -> {
            dialog.dismiss();
            //删除
            deleteSubAccount(dataBean.getId());
        });
        reset.setOnClickListener(view -> {
            //重置密码
            dialog.dismiss();

            showCzPwd(dataBean.getId());
        });
    }

    /**
     * 重置密码的弹窗
     */
    private void showCzPwd(String id) {
        // The id is stored first because the confirm click reads it later through the shared
        // listener.
        czmmID = id;

        // The dialog gets a fixed size of 276 by 290 dp, and all four ids route to the one
        // listener field.
        dialog = builder.style(R.style.Dialog)
                .cancelTouchout(false)
                .widthdp(276)
                .heightdp(290)
                .view(R.layout.dialog_summary)
                .addViewOnclick(R.id.dialog_cancel, listener)
                .addViewOnclick(R.id.dialog_confirm, listener)
                .addViewOnclick(R.id.edit_content, listener)
                .addViewOnclick(R.id.iv_clear_content, listener)
                .build();
        // setCancelable(false) ignores the back key and outside touches, so only the cancel or
        // confirm buttons close the dialog.
        dialog.setCancelable(false);
        dialog.show();

        // The field is looked up again on each open, so the listener reads the text box of the
        // current dialog.
        editContent = dialog.findViewById(R.id.edit_content);

        TextView tvLeftText = dialog.findViewById(R.id.tv_left_text);
        tvLeftText.setText("重置密码");
        // The box is prefilled with 888888, which is sent as the new password unless the user
        // edits it.
        editContent.setText("888888");
        EditTextUtil.setLastWz(editContent, editContent.getText().toString().trim());

        ImageView ivClearContent = dialog.findViewById(R.id.iv_clear_content);
        ivClearContent.setVisibility(View.GONE);

    }

    /**
     * Only dialog_cancel and dialog_confirm match a case; clicks on edit_content and
     * iv_clear_content fall through and do nothing.
     */
    View.OnClickListener listener = view -> {
        switch (view.getId()) {
            case R.id.dialog_cancel:
                dialog.dismiss();
                break;

            case R.id.dialog_confirm:
                // The dialog closes before the text is checked, so an empty entry shows the toast
                // after the dialog is already gone.
                dialog.dismiss();
                String name = editContent.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.s("请输入密码");
                    return;
                }

                resetSubAccountPassword(czmmID, name);

                break;
        }
    };

    /**
     * 重置密码
     */
    public void resetSubAccountPassword(String user_id, String pass_word) {
        // This RequestModel keeps its default progress setting, while the list and delete requests
        // turn it off; a success reloads page 1 so the list matches the server.
        AppNet.resetSubAccountPassword(SubaccountManagementActivity.this.c, user_id, pass_word, SPUtils.getString(SubaccountManagementActivity.this.c, "Cookie"), new AppGsonCallback<BaseBean>(new RequestModel(SubaccountManagementActivity.this.c)) {

            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                ToastUtils.s("重置密码成功");
                isRefresh = true;
                pageNo = 1;
                loadData(pageNo);
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                // A response that is not OK but still has a body shows the server's text; a null
                // body shows nothing.
                if (response != null) {
                    ToastUtils.s(response.getText());
                }
            }

        });
    }

    /**
     * 删除子账户
     */
    public void deleteSubAccount(String id) {
        // On success a toast confirms the delete and the list reloads from page 1; a non-OK body
        // shows the server's text.
        AppNet.deleteSubAccount(SubaccountManagementActivity.this.c, id, SPUtils.getString(SubaccountManagementActivity.this.c, "Cookie"), new AppGsonCallback<BaseBean>(new RequestModel(SubaccountManagementActivity.this).setShowProgress(false)) {

            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);

                ToastUtils.s("删除成功");
                isRefresh = true;
                pageNo = 1;

                loadData(pageNo);
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                if (response != null) {
                    ToastUtils.s(response.getText());
                }
            }

        });
    }

    private void loadData(int pageNo) {
        findSubAccount(pageNo + "");
    }

    /**
     * 获取子账户列表
     */
    public void findSubAccount(String pageNo) {

        // Sends four empty strings, the page as text, the stored Cookie, the trimmed search text
        // and the literal "zi". The callback's pageNo is this string parameter, which hides the
        // int field, so the field is reached as SubaccountManagementActivity.this.pageNo.
        AppNet.findSubAccount(SubaccountManagementActivity.this.c, "", "", "", "", pageNo, SPUtils.getString(SubaccountManagementActivity.this.c, "Cookie"), etSearch.getText().toString().trim(), "zi", new AppGsonCallback<SubaccountBean>(new RequestModel(SubaccountManagementActivity.this.c).setShowProgress(false)) {
            @Override
            public void onResponseOK(SubaccountBean response, int id) {
                super.onResponseOK(response, id);
                List<SubaccountBean.DataBean> data = response.getData();
                try {
                    // isRefresh chooses between replacing the list with page 1 and appending a
                    // later page. The reloads after a reset, delete or state change set it too.
                    if (isRefresh) {
                        zzhAdapter.refresh(data);

                        // A page with fewer than 10 rows counts as the last one: 7 rows after a
                        // refresh call finishRefreshWithNoMoreData, while exactly 10 leave
                        // load-more enabled.
                        if (data.size() < 10) {
                            refreshLayout.finishRefreshWithNoMoreData();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    } else {
                        // Appends the new rows after the existing ones; the same fewer-than-10
                        // rule ends paging.
                        zzhAdapter.loadMore(data);

                        if (data.size() < 10) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }

                } catch (Exception e) {
                    // Any exception here, such as one caused by a null data list, is dropped with
                    // no message to the user.
                    return;

                }

            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // The null check covers a response that arrives after unbind has cleared the view
                // fields.
                if (null != refreshLayout) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Rolls back only a failed load-more, and only if no later request has changed the
                // page: a failed request for "3" while pageNo is still 3 sets it to 2, so the next
                // load-more asks for 3 again.
                if (!isRefresh && pageNo.equals(SubaccountManagementActivity.this.pageNo + "")) {
                    SubaccountManagementActivity.this.pageNo--;
                }
                if (null != refreshLayout) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponseOtherCase(SubaccountBean response, int id) {
                super.onResponseOtherCase(response, id);
                // Uses the same rollback as onError when the callback classifies the response as
                // not OK.
                if (!isRefresh && pageNo.equals(SubaccountManagementActivity.this.pageNo + "")) {
                    SubaccountManagementActivity.this.pageNo--;
                }
                if (null != refreshLayout) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

        });
    }


    @OnClick({R.id.header_left, R.id.header_right_text})
    public void onViewClicked(View view) {
        // The back icon finishes the activity; the right header text, set to 新建 in onCreate, opens
        // SubaccountAddActivity with type "add".
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.header_right_text:
                startIntent(SubaccountAddActivity.class, "type", "add");
                break;
        }
    }

    /**
     * 启用/停用子账户
     */
    public void setSubAccountState(String id, String state, int pos) {
        // On success the whole list reloads from page 1 and the response body is not read; a
        // non-OK body shows the server's text.
        AppNet.setSubAccountState(SubaccountManagementActivity.this.c, id, state, SPUtils.getString(SubaccountManagementActivity.this.c, "Cookie"), new AppGsonCallback<SubAccountStateBean>(new RequestModel(SubaccountManagementActivity.this.c)) {

            @Override
            public void onResponseOK(SubAccountStateBean response, int id) {
                super.onResponseOK(response, id);
                isRefresh = true;
                pageNo = 1;
                loadData(pageNo);
            }

            @Override
            public void onResponseOtherCase(SubAccountStateBean response, int id) {
                super.onResponseOtherCase(response, id);
                if (response != null) {
                    ToastUtils.s(response.getText());
                }
            }

        });
    }

}
