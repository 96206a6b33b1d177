/*
 * Shows goods categories, each with a four-column grid of its goods, and lets the user search,
 * add, edit, delete and pick goods. loadData fetches the list with the stored cookie and the
 * current search text and replaces the outer adapter. onResume and each successful delete call it,
 * so changes made in other screens appear here. Long presses open a bottom dialog with edit,
 * delete and cancel for either a category or a good. Tapping a good, or finishing the
 * request-code-1000 add flow, returns the good and category names to this screen's caller and
 * closes it.
 */
package com.zensano.zensano.activityorfragment.business.kd;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.activityorfragment.business.ydlb.AddHwActivity;
import com.zensano.zensano.activityorfragment.business.ydlb.AddHwflActivity;
import com.zensano.zensano.activityorfragment.business.ydlb.HwActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.bean.GoodsClassInfo;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.EditTextUtil;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

/**
 * 货物列表
 */
@InjectLayout(R.layout.activity_good)
public class GoodActivity extends BaseTwoActivity {

    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.header_right_text)
    TextView headerRightText;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.recycler)
    RecyclerView recyclerView;
    /**
     * Session cookie, read once in onCreate and sent with every list and delete request made by
     * this screen.
     */
    private String cookie;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cookie = SPUtils.getString(this, "Cookie");
        headerText.setText("货物列表");
        headerRightText.setVisibility(View.VISIBLE);
        headerRightText.setText("新建");
        EditTextUtil.losePoint(this, etSearch);
        etSearch.setOnClickListener(view -> EditTextUtil.searchPoint(this, this.etSearch));
        // Soft keyboards report the search key through actionId, and the event may be null, while
        // a hardware Enter arrives as a KeyEvent. Either one runs a fresh query, and returning
        // true consumes the key.
        etSearch.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null
                    && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                EditTextUtil.losePoint(this, this.etSearch);
                loadData();
                return true;
            }
            return false;
        });
        headerRightText.setTextColor(getResources().getColor(R.color.shape));
        // The outer list is vertical, and each row sets up its own grid in HWFLAdapter.convert.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, not only at creation, refreshes the list after the add and edit screens
        // close, because they are started without waiting for a result.
        loadData();
    }
    
    /**
     * Bottom-anchored action sheet for a category. Edit opens AddHwflActivity with the category
     * and flag "edit", delete removes it by id, and cancel only closes the sheet.
     */
    private void showBJDialog(GoodsClassInfo.DataBean info) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog is shown first and its window is then restyled and given the hw_item_long
        // content, so the button lookups below read from that layout.
        AlertDialog dialog = builder.show();
        Window dialogwindow = dialog.getWindow();
        // A color of 0 is fully transparent, so only the layout's own background is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialogwindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogwindow.setContentView(R.layout.hw_item_long);
        dialogwindow.getAttributes();
        dialogwindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        TextView bj = (TextView) dialog.findViewById(R.id.bj);
        TextView sc = (TextView) dialog.findViewById(R.id.sc);
        TextView qx = (TextView) dialog.findViewById(R.id.qx);
        qx.setOnClickListener(v -> dialog.dismiss());
        bj.setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(this, AddHwflActivity.class);
            intent.putExtra("info", info);
            intent.putExtra("flag", "edit");
            startActivity(intent);
        });
        sc.setOnClickListener(v -> {
            dialog.dismiss();
            deleteHwfl(info.getId());
        });
    }
    
    private void deleteHwfl(String id) {
        // On success the whole list is reloaded so the deleted category disappears; any other
        // outcome shows the server's text.
        AppNet.deleteGoodsClass(this, cookie, id, new AppGsonCallback<BaseBean>(new RequestModel(this)) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                ToastUtils.s("删除成功");
                loadData();
            }
    
            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.s(response.getText());
            }
        });
    }
    
    private void loadData() {
        //获取货物分类
        AppNet.getGoodsClassList(this, cookie, "1", "1000", etSearch.getText().toString().trim(), new AppGsonCallback<GoodsClassInfo>(new RequestModel(this)) {
            @Override
            public void onResponseOK(GoodsClassInfo response, int id) {
                super.onResponseOK(response, id);
                List<GoodsClassInfo.DataBean> data = response.getData();
                HWFLAdapter hwflAdapter = new HWFLAdapter(R.layout.activity_goog_item, data);
                recyclerView.setAdapter(hwflAdapter);
            }
    
            @Override
            public void onResponseOtherCase(GoodsClassInfo response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.s(response.getText());
            }
        });
    }
    
    @OnClick({R.id.header_left, R.id.header_right_text})
    public void onViewClicked(View view) {
        // Both ids come from the binder's click wiring; the add button opens AddHwflActivity with
        // flag "add" through startIntent.
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.header_right_text:
                startIntent(AddHwflActivity.class, "flag", "add");
                break;
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, or results that carry no data, are ignored.
        if (resultCode != RESULT_OK || data == null) return;
        switch (requestCode) {
            // 1000 is the request code used by each category's add button; the chosen names are
            // relayed to whoever started this screen, the same way a tapped good is returned.
            case 1000:
                String hwmcS = data.getStringExtra("hwmc");
                String hwflmcS = data.getStringExtra("hwflmc");
                // This activity's own launching intent carries the result, so any extras it
                // already held are passed back along with the two names.
                Intent intent = getIntent();
                intent.putExtra("hwmc", hwmcS);
                intent.putExtra("hwflmc", hwflmcS);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
    
    /**
     * Renders one category row with its name, a nested grid of its goods, an add button that
     * starts AddHwActivity for a result, and a long-press dialog over the whole row.
     */
    class HWFLAdapter extends BaseQuickAdapter<GoodsClassInfo.DataBean, BaseViewHolder> {
        public HWFLAdapter(int layoutResId, @Nullable List<GoodsClassInfo.DataBean> data) {
            super(layoutResId, data);
        }
        
        @Override
        protected void convert(BaseViewHolder helper, GoodsClassInfo.DataBean item) {
            helper.setText(R.id.tv_hwfl_name, item.getName());
            RecyclerView hwRecycler = (RecyclerView)helper.getView(R.id.recycler);
            // A new four-column grid manager and HWAdapter are created on every bind, so a
            // recycled row never keeps the previous category's goods.
            hwRecycler.setLayoutManager(new GridLayoutManager(GoodActivity.this, 4));
            List<GoodsClassInfo.DataBean.GoodsListBean> goods_list = item.getGoods_list();
            HWAdapter hwAdapter = new HWAdapter(R.layout.activity_goog_item_child, goods_list, item);
            hwRecycler.setAdapter(hwAdapter);
            helper.getView(R.id.add_hw).setOnClickListener(v -> {
                Intent intent = new Intent(GoodActivity.this, AddHwActivity.class);
                // goodID carries the category id and hwflmc its name, the same extras the edit
                // dialog for a good sends.
                intent.putExtra("goodID", item.getId());
                intent.putExtra("hwflmc", item.getName());
                intent.putExtra("flag", "add");
                startActivityForResult(intent, 1000);
            });
            // The category's own goods list (货物列表 of that category), where its goods are managed.
            helper.getView(R.id.tv_hwfl_name).setOnClickListener(v -> startIntent(HwActivity.class, "goodID", item.getId()));
            helper.getView(R.id.ll_item).setOnLongClickListener(v -> {
                showBJDialog(item);
                return false;
            });
        }
    }
    
    /**
     * Renders the goods of one category; the parent category is kept so results and edits can
     * carry its id and name.
     */
    class HWAdapter extends BaseQuickAdapter<GoodsClassInfo.DataBean.GoodsListBean, BaseViewHolder> {
        private GoodsClassInfo.DataBean dataBean;
        public HWAdapter(int layoutResId, @Nullable List<GoodsClassInfo.DataBean.GoodsListBean> data, GoodsClassInfo.DataBean item) {
            super(layoutResId, data);
            dataBean = item;
        }
        @Override
        protected void convert(BaseViewHolder helper, GoodsClassInfo.DataBean.GoodsListBean item) {
            helper.setText(R.id.hw_name, item.getGoods_name());
            helper.getView(R.id.hw_name).setOnLongClickListener(v -> {
                showBJDialog(item, dataBean);
                // Returning true consumes the long press, so the click listener below does not
                // also fire and return the good.
                return true;
            });
            helper.getView(R.id.hw_name).setOnClickListener(v -> {
                // Picking a good hands its name and its category's name back to the caller and
                // closes the list.
                Intent intent = getIntent();
                intent.putExtra("hwmc", item.getGoods_name());
                intent.putExtra("hwflmc", dataBean.getName());
                setResult(RESULT_OK, intent);
                finish();
            });
        }
    }
    
    /**
     * Goods counterpart of the category dialog. Edit opens AddHwActivity with the good, its
     * category's id and name, and flag "edit"; delete removes the good by id.
     */
    private void showBJDialog(GoodsClassInfo.DataBean.GoodsListBean info, GoodsClassInfo.DataBean item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.show();
        Window dialogwindow = dialog.getWindow();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialogwindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogwindow.setContentView(R.layout.hw_item_long);
        dialogwindow.getAttributes();
        dialogwindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        TextView bj = (TextView) dialog.findViewById(R.id.bj);
        TextView sc = (TextView) dialog.findViewById(R.id.sc);
        TextView qx = (TextView) dialog.findViewById(R.id.qx);
        qx.setOnClickListener(v -> dialog.dismiss());
        bj.setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(this, AddHwActivity.class);
            intent.putExtra("info", info);
            intent.putExtra("goodID", item.getId());
            intent.putExtra("hwflmc", item.getName());
            intent.putExtra("flag", "edit");
            startActivity(intent);
        });
        sc.setOnClickListener(v -> {
            dialog.dismiss();
            deleteHw(info.getId());
        });
    }
    
    private void deleteHw(String id) {
        // Works like deleteHwfl but for a single good, reloading every category after a successful
        // delete.
        AppNet.deleteGoods(this, cookie, id, new AppGsonCallback<BaseBean>(new RequestModel(this)) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                ToastUtils.s("删除成功");
                loadData();
            }
            
            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.s(response.getText());
            }
        });
    }
}
