/*
 * Lets the user pick a goods class, enter quantity, packaging, volume and weight, and choose a
 * payment style, then hands the edited SelectGoodsBean back to the caller. The bean arrives in the
 * "item" extra, or starts empty, and fills the form. It is then kept as shared state that the grid
 * click listener and commit both write to. The class list is fetched once from the server and
 * shown in the grid, with the bean's goods class highlighted. Saving finishes with RESULT_OK and
 * the bean under the same extra key, while the back arrow finishes without setting a result.
 */
package com.zensano.zensano.activityorfragment.business.yyxd;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.adapter.GoodsSelectAdapter;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.GoodsClassInfo;
import com.zensano.zensano.bean.SelectGoodsBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.Hutils;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

@InjectLayout(R.layout.goods_select_act)
public class GoodsSelectAct extends BaseTwoActivity implements View.OnClickListener {

    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.header_right_text)
    TextView headerRightText;
    ProgressBar progressBar;
    @Bind(R.id.gv)
    GridView gv;
    @Bind(R.id.goods_qty)
    EditText goodsQty;
    @Bind(R.id.goods_volume)
    EditText goodsVolume;
    @Bind(R.id.goods_pack)
    EditText goodsPack;
    @Bind(R.id.goods_weight)
    EditText goodsWeight;
    @Bind(R.id.now_pay)
    RadioButton nowPay;
    @Bind(R.id.to_pay)
    RadioButton toPay;
    @Bind(R.id.month_pay)
    RadioButton monthPay;
    @Bind(R.id.btnSave)
    TextView btnSave;
    private GoodsSelectAdapter mAdapter;

    /**
     * Replaced wholesale by each successful response, so it may be null when the response carries
     * no data.
     */
    private List<GoodsClassInfo.DataBean> list = new ArrayList<>();
    /**
     * The bean being edited. It is never null after onCreate and is read and written by the form,
     * the class-list callback, the grid listener and commit.
     */
    private SelectGoodsBean entity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        entity = (SelectGoodsBean) getIntent().getSerializableExtra("item");
        if (entity == null) {
            entity = new SelectGoodsBean();
        }

        // Order matters: entity must be set before initData reads it, and initView must create
        // mAdapter before the class-list callback uses it.
        initView();
        initData();
        initGoodsList();
    }

    private void initView() {
        headerLeft.setOnClickListener(this);
        btnSave.setOnClickListener(this);

        headerText.setText("货物信息");

        if (mAdapter == null) {
            mAdapter = new GoodsSelectAdapter(this);
        }
        gv.setAdapter(mAdapter);

        gv.setOnItemClickListener(new Listener());
    }

    private void initData() {

        goodsPack.setText(Hutils.CS(entity.getGoods_pack()));
        goodsQty.setText(Hutils.CS(entity.getGoods_qty()));
        goodsWeight.setText(Hutils.CS(entity.getGoods_weight()));
        goodsVolume.setText(Hutils.CS(entity.getGoods_volume()));
        // A stored style that matches none of the three keys leaves the radio buttons unchanged.
        String payStyle = Hutils.CS(entity.getPay_style());
        if (payStyle.equals("sender_pay")) {
            nowPay.setChecked(true);
        } else if (payStyle.equals("receiver_pay")) {
            toPay.setChecked(true);
        } else if (payStyle.equals("sender_month")) {
            monthPay.setChecked(true);
        }
    }


    private void initGoodsList() {
        // Requests the class list with the saved cookie and the arguments "1", "100" and an empty
        // string, without a progress indicator.
        AppNet.getGoodsClassList(this, SPUtils.getString(this, "Cookie"), "1", "100", "", new AppGsonCallback<GoodsClassInfo>(new RequestModel(this).setShowProgress(false)) {

            @Override
            public void onResponseOK(GoodsClassInfo response, int id) {
                super.onResponseOK(response, id);
                list = response.getData();
                // The adapter receives the list before the empty check, so a null or empty
                // response still reaches it.
                mAdapter.setDataSource(list);
                if (list == null || list.isEmpty()) {
                    return;
                }
                // Position 0 is highlighted first. If the bean's goods id matches no class in the
                // loop below, the highlight stays there while the bean keeps its own id.
                mAdapter.setSelection(0);

                // The first class is made the current choice when no goods id was passed in.
                GoodsClassInfo.DataBean dataBean = list.get(0);
                if (Hutils.CS(entity.getGoods_id()).equals("")) {
                    entity.setGoods_name(dataBean.getName());
                    entity.setGoods_id(dataBean.getId());
                }

                String goodsId = Hutils.CS(entity.getGoods_id());
                // Positions are counted by hand, and the loop stops at the first class whose id
                // equals the bean's. For example, an id equal to the third class's id highlights
                // position 2.
                if (!goodsId.equals("")) {
                    int position = 0;
                    for (GoodsClassInfo.DataBean bean : list) {
                        if (bean.getId().equals(goodsId)) {
                            mAdapter.setSelection(position);
                            return;
                        }
                        position++;
                    }
                }
            }

            @Override
            public void onResponseOtherCase(GoodsClassInfo response, int id) {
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


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSave:
                commit();
                break;
            case R.id.header_left:
                finish();
                break;
        }
    }

    class Listener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Moves the highlight to the tapped class and copies its name and id into the bean, so
            // the last tap is what commit saves.
            GoodsClassInfo.DataBean item = (GoodsClassInfo.DataBean) parent.getItemAtPosition(position);

            mAdapter.setSelection(position);

            entity.setGoods_name(item.getName());
            entity.setGoods_id(item.getId());
        }
    }

    /**
     * Returns true only when the bean has a goods id, and shows a toast otherwise.
     */
    private Boolean checkData() {
        Boolean success = false;
        if (Hutils.CS(entity.getGoods_id()).equals("")) {
            ToastUtils.s("请选择货物");
        } else {
            success = true;
        }
        return success;
    }

    private void commit() {
        // Without a goods id nothing is saved, and the screen stays open.
        if (Hutils.CS(entity.getGoods_id()).equals("")) {
            ToastUtils.s("请选择货物");
        } else {
            // The checked button sets both the style code and its display name. If none is
            // checked, the bean keeps its earlier pay style.
            if (nowPay.isChecked()) {
                entity.setPay_style_name("现付");
                entity.setPay_style("sender_pay");
            } else if (toPay.isChecked()) {
                entity.setPay_style_name("到付");
                entity.setPay_style("receiver_pay");
            } else if (monthPay.isChecked()) {
                entity.setPay_style_name("月结");
                entity.setPay_style("sender_month");
            }

            // Each field is trimmed before it is stored, and no numeric check is made.
            entity.setGoods_qty(Hutils.CS(goodsQty.getText().toString().trim()));
            entity.setGoods_pack(Hutils.CS(goodsPack.getText().toString().trim()));
            entity.setGoods_volume(Hutils.CS(goodsVolume.getText().toString().trim()));
            entity.setGoods_weight(Hutils.CS(goodsWeight.getText().toString().trim()));

            // The launching intent is reused as the result, with its "item" extra replaced by the
            // edited bean, so any other extras it carried go back as well.
            Intent intent = getIntent();
            intent.putExtra("item", entity);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

}
