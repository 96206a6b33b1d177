/*
 * Shows the details of one reported exception, whose id comes from the launching intent's "id"
 * extra. onCreate calls initview, which sets the title and requests the detail with the saved
 * "Cookie" value. The success callback fills every text view, decides which optional rows and
 * sections are visible, and builds a four-column picture grid. The callback also stores the
 * response bean and contact number in fields, which the picture tap listener and onViewClicked
 * read later. Until a response arrives, those fields are null and the contact tap does nothing.
 */
package com.zensano.zensano.activityorfragment.business.ycsb;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.adapter.AbnormalityDetailAdapter;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.ExceptionDetailBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;
import com.zensano.zensano.view.BigImageActivity;

import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

/**
 * 异常详情
 */
@InjectLayout(R.layout.activity_abnormality_details)
public class AbnormalityDetailsActivity extends BaseTwoActivity {

    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.ycdh)
    TextView ycdh;
    @Bind(R.id.state)
    TextView state;
    @Bind(R.id.yclx)
    TextView yclx;
    @Bind(R.id.fshj)
    TextView fshj;
    @Bind(R.id.fssj)
    TextView fssj;
    @Bind(R.id.fsdd)
    TextView fsdd;
    @Bind(R.id.lxr)
    TextView lxr;
    @Bind(R.id.lxfs)
    TextView lxfs;
    @Bind(R.id.gldjlx)
    TextView gldjlx;
    @Bind(R.id.gldh)
    TextView gldh;
    @Bind(R.id.sbnr)
    TextView sbnr;
    @Bind(R.id.cjr)
    TextView cjr;
    @Bind(R.id.cjsj)
    TextView cjsj;
    @Bind(R.id.cyr)
    TextView cyr;
    @Bind(R.id.cysj)
    TextView cysj;
    @Bind(R.id.cyjg)
    TextView cyjg;
    @Bind(R.id.clr)
    TextView clr;
    @Bind(R.id.clsj)
    TextView clsj;
    @Bind(R.id.cljg)
    TextView cljg;
    @Bind(R.id.brandCoreRecycleView)
    RecyclerView recyclerView;
    @Bind(R.id.ll_cy)
    LinearLayout llCy;
    @Bind(R.id.ll_cl)
    LinearLayout llCl;
    @Bind(R.id.ll_gldh)
    LinearLayout llGldh;
    @Bind(R.id.ll_gldjlx)
    LinearLayout llGldjlx;
    private String exceptionId;
    private Intent intent;
    /**
     * Holds the latest response's data; the picture tap listener passes it on when opening the
     * large image screen.
     */
    ExceptionDetailBean.DataBean data;
    List<String> pictures;
    AbnormalityDetailAdapter mAdapter;
    /**
     * Set only in the success callback, so it stays null if the request fails or is still pending.
     */
    String phonenum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, because initview writes to headerText and so needs the
        // bound views.
        initview();
    }

    private void initview() {
        headerText.setText("异常详情");
        intent = getIntent();
        // If the extra is missing, exceptionId is null and is passed to the request unchanged.
        exceptionId = intent.getStringExtra("id");
        getExceptionDetail(exceptionId);

    }

    public void getExceptionDetail(String exceptionId) {
        // The saved cookie string goes with the request so the server can recognise the session;
        // the callback below runs on a response.
        AppNet.getExceptionDetail(c, exceptionId, SPUtils.getString(c, "Cookie"), new AppGsonCallback<ExceptionDetailBean>(new RequestModel(c)) {

            @Override
            public void onResponseOK(ExceptionDetailBean response, int id) {
                super.onResponseOK(response, id);
                // All the setText calls below read from this one DataBean.
                data = response.getData();
                ycdh.setText("异常单号：" + data.getNo());
                String stateText = data.getState();
                state.setText(stateText);
                yclx.setText(data.getType());
                fshj.setText(data.getLink());
                fssj.setText(data.getHappen_date());
                fsdd.setText(data.getAddress());
                lxr.setText(data.getContact_man());
                // The number is kept separately from the text view so onViewClicked can dial it
                // without reading the view's text back.
                phonenum = data.getContact_way();
                lxfs.setText(data.getContact_way());
                // A non-empty bill type shows its row, with "2" shown as 运单 and "5" as 销售订单明细; any
                // other value, e.g. "3", still shows the row but leaves gldjlx's text unchanged.
                String bill_type = data.getBill_type();
                if (!TextUtils.isEmpty(bill_type)) {
                    llGldjlx.setVisibility(View.VISIBLE);
                    if (bill_type.equals("2")) {
                        gldjlx.setText("运单");
                    } else if (bill_type.equals("5")) {
                        gldjlx.setText("销售订单明细");
                    }
                } else {
                    llGldjlx.setVisibility(View.GONE);
                }
                String bill_no = data.getBill_no();
                // The related bill number row appears only when there is a number, e.g. an empty
                // string or null hides it.
                if (TextUtils.isEmpty(bill_no)) {
                    llGldh.setVisibility(View.GONE);
                } else {
                    llGldh.setVisibility(View.VISIBLE);
                    gldh.setText(bill_no);
                }
                sbnr.setText(data.getReport_content());
                // The three checks are independent: 已经查看 shows only the check section, 等待处理 hides
                // both sections and 已处理 shows both; any other state leaves the layout's own
                // visibility in place.
                if (stateText.equals("已经查看")) {
                    llCy.setVisibility(View.VISIBLE);
                    llCl.setVisibility(View.GONE);
                }
                if (stateText.equals("等待处理")) {
                    llCy.setVisibility(View.GONE);
                    llCl.setVisibility(View.GONE);
                }
                if (stateText.equals("已处理")) {
                    llCy.setVisibility(View.VISIBLE);
                    llCl.setVisibility(View.VISIBLE);
                }
                // The creator is shown as nickname followed by the account in full-width
                // parentheses, e.g. nickname "nick" and user "u01" give "nick（u01）".
                cjr.setText(data.getCreate_user_nickname() + "（" + data.getCreate_user() + "）");
                cjsj.setText(data.getCreate_date());
                cyr.setText(data.getCheck_man_nickname());
                cysj.setText(data.getCheck_date());
                cyjg.setText(data.getCheck_remark());
                clr.setText(data.getFinish_man_nickname());
                clsj.setText(data.getFinish_date());
                cljg.setText(data.getFinish_remark());
                // A null list hides the grid; an empty non-null list still shows the grid, with no
                // items.
                pictures = response.getData().getPictures();
                if (pictures != null) {
                    recyclerView.setVisibility(View.VISIBLE);
                    // Four columns per row, so for example six pictures take two rows, four in the
                    // first and two in the second.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(c, 4);
                    recyclerView.setLayoutManager(gridLayoutManager);
                    mAdapter = new AbnormalityDetailAdapter(R.layout.abnormalitydetail_item, pictures, c);
                    recyclerView.setAdapter(mAdapter);
                    // The local intent hides the field of the same name; the whole detail bean
                    // goes under "pathList", together with the tag "yichang" and the tapped index
                    // as "posi".
                    mAdapter.setOnItemClickListener((adapter, view, position) -> {
                        Intent intent = new Intent(AbnormalityDetailsActivity.this, BigImageActivity.class);
                        intent.putExtra("pathList", data);
                        intent.putExtra("type", "yichang");
                        intent.putExtra("posi", position);
                        startActivity(intent);
                    });
                } else {
                    recyclerView.setVisibility(View.GONE);
                }

            }

            // For responses that are not treated as OK, the server's text is shown as a toast when
            // a response object is present.
            @Override
            public void onResponseOtherCase(ExceptionDetailBean response, int id) {
                super.onResponseOtherCase(response, id);
                if (response != null) {
                    ToastUtils.s(response.getText());
                }
            }
        });
    }


    /**
     * The generated binder also routes these two ids here, and each click is told apart by its
     * view id.
     */
    @OnClick({R.id.header_left, R.id.lxfs})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.lxfs:
                // A null or empty number skips the call, which is also the case before the detail
                // has loaded.
                if(!TextUtils.isEmpty(phonenum)){
                    testCallPhone(phonenum);
                }
                break;
        }
    }
}
