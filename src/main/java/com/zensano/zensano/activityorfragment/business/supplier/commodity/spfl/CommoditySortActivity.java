/*
 * Lets the user pick a commodity category, or a custom category, and returns the choice to the
 * screen that started it. onCreate reads the stored cookie and the "id" and "flag" extras, sets
 * the title from flag, and requests page 1 of the class list. A successful response builds a
 * CommoditySortAdapter and registers this activity as its click listener. A click on a parent or
 * child row then puts that class's name and id into the result and finishes. myAdapter is set only
 * in the success callback, and the click methods read it, so they depend on that order.
 */
package com.zensano.zensano.activityorfragment.business.supplier.commodity.spfl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

@InjectLayout(R.layout.activity_commondity_sort)
public class CommoditySortActivity extends BaseTwoActivity implements CommoditySortAdapter.OnItemClickListener {

    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.no_data)
    TextView noData;

    /**
     * Session cookie from shared preferences, sent with the list request.
     */
    private String cookie;
    private int pageNo;
    private CommoditySortAdapter myAdapter;
    /**
     * Parent id and flag both come from the launching intent and are passed to the request; flag
     * also picks the title.
     */
    private String id;
    private String flag;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        cookie = SPUtils.getString(this, "Cookie");
        id = getIntent().getStringExtra("id");
        flag = getIntent().getStringExtra("flag");

        // flag must be present because equals is called on it; a value other than "fl" or "zdyfl"
        // leaves the layout's default title.
        if(flag.equals("fl")){
            headerText.setText("商品分类选择");
        }else if(flag.equals("zdyfl")){
            headerText.setText("商品自定义分类选择");
        }
        headerLeft.setOnClickListener(v -> finish());

        // Only page 1 is requested, and no other code here changes pageNo.
        pageNo = 1;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadData(pageNo);
    }

    private void loadData(int pageNo) {
        AppNet.getPurchaseOrderProductClassList(this, cookie, "" + pageNo, id, flag, new AppGsonCallback<CommoditySortBean>(new RequestModel(this).setShowProgress(false)) {
            @Override
            public void onResponseOK(CommoditySortBean response, int id) {
                super.onResponseOK(response, id);

                // A non-empty list replaces any earlier adapter with a new one; an empty list
                // shows the no-data text and hides the list instead.
                if (response.getData().size() > 0) {
                    noData.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    myAdapter = new CommoditySortAdapter(R.layout.commodity_sort_item, response.getData());
                    recyclerView.setAdapter(myAdapter);
                    myAdapter.setOnItemClickListener(CommoditySortActivity.this);
                } else {
                    noData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Failures are only logged, and both views keep their current visibility.
                Log.e("OkHttpRequest", e.toString());
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }

            @Override
            public void onResponseOtherCase(CommoditySortBean response, int id) {
                super.onResponseOtherCase(response, id);

            }

        });
    }

    /**
     * fatherPos selects the parent row and childPos the entry in its getChilds() list, so (2, 0)
     * returns the first child of the third parent.
     */
    @Override
    public void onChildTextClick(int fatherPos, int childPos) {
        CommoditySortBean.DataBean item = myAdapter.getItem(fatherPos);
        CommoditySortBean.DataBean.ChildsBean childsBean = item.getChilds().get(childPos);
        // getIntent() is the intent that launched this screen, so the result also carries the
        // caller's extras: "id" is overwritten with the chosen class id, while "flag" goes back
        // unchanged.
        Intent intent = this.getIntent();
        intent.putExtra("name",childsBean.getClass_name());
        intent.putExtra("id",childsBean.getId());
        // RESULT_OK together with the name and id is delivered to the starting activity's result
        // callback.
        this.setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onTextClick(int position) {
        CommoditySortBean.DataBean item = myAdapter.getItem(position);
        Intent intent = this.getIntent();
        intent.putExtra("name",item.getClass_name());
        intent.putExtra("id",item.getId());
        this.setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public static final int RESULE_NEXT = 1;
}
