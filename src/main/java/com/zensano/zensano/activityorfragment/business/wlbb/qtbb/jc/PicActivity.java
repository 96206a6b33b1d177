/*
 * Fetches up to four image strings for the order id in the launching Intent and shows them in a
 * three-column grid. On a successful response, the non-empty strings are appended to imgs in a
 * fixed order before initRecyclerView builds the grid. Tapping a cell opens BigImageActivity at
 * that position.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.qtbb.jc;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.adapter.OutReportDetailImgAdapter;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.view.BigImageActivity;

import java.util.ArrayList;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

@InjectLayout(R.layout.activity_pic)
public class PicActivity extends BaseTwoActivity {
    private String cookie;
    private String orderId;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    private List<String> imgs = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the "id" extra is missing, orderId stays null and is passed to the request unchanged.
        orderId = getIntent().getStringExtra("id");
        headerText.setText("签收图片");
        cookie = SPUtils.getString(this, "Cookie");
        getData();
    }

    private void getData() {
        AppNet.getSignImgs(this, cookie, orderId, new AppGsonCallback<QsBean>(new RequestModel(this)) {
            @Override
            public void onResponseOK(QsBean response, int id) {
                super.onResponseOK(response, id);
                // If the response has no data object, data is null and the next line throws a
                // NullPointerException.
                QsBean.DataBean data = response.getData();
                String imgs_1 = data.getImgs_1();
                String imgs_back_1 = data.getImgs_back_1();
                String imgs_left_1 = data.getImgs_left_1();
                String imgs_right_1 = data.getImgs_right_1();
                // TextUtils.isEmpty treats null and "" alike, so absent images are skipped without
                // leaving gaps; for example, if only imgs_1 and imgs_left_1 are set, imgs becomes
                // [imgs_1, imgs_left_1] and position 1 shows the left image.
                if (!TextUtils.isEmpty(imgs_1)){
                    imgs.add(imgs_1);
                }
                if (!TextUtils.isEmpty(imgs_back_1)){
                    imgs.add(imgs_back_1);
                }
                if (!TextUtils.isEmpty(imgs_left_1)){
                    imgs.add(imgs_left_1);
                }
                if (!TextUtils.isEmpty(imgs_right_1)){
                    imgs.add(imgs_right_1);
                }
                // imgs is only ever appended to, and getData runs once, from onCreate.
                initRecyclerView(imgs);
            }
        });
    }

    private void initRecyclerView(List<String> img_file) {
        // Three columns, so four images fill one row of three and a second row of one.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        OutReportDetailImgAdapter imgAdapter = new OutReportDetailImgAdapter(R.layout.activity_out_report_detail_img_item, img_file, this);
        recyclerView.setAdapter(imgAdapter);

        imgAdapter.setOnItemClickListener((adapter, view, position) -> {
            //查看大图
            Intent intent = new Intent(this, BigImageActivity.class);
            // The cast holds because the list passed in is the ArrayList field imgs, and the
            // position sent below indexes this same list.
            intent.putStringArrayListExtra("imageList", (ArrayList<String>) img_file);
            intent.putExtra("type", "outReport");
            intent.putExtra("posi", position);
            startActivity(intent);


        });
    }

    @OnClick(R.id.header_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
        }
    }
}
