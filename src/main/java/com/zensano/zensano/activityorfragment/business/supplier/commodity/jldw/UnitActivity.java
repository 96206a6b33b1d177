/*
 * Lets the user pick a unit of measure from a list fetched from the server and hands the chosen
 * item back to the calling screen. onCreate reads the stored cookie and sets up the header and
 * list, then loadData requests the units with that cookie; the response either fills the list or
 * shows the empty-state text. Tapping a row puts its DataBean into the result intent under "item",
 * sets RESULT_OK and closes the activity, so callers need to start it for a result.
 */
package com.zensano.zensano.activityorfragment.business.supplier.commodity.jldw;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;

import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

@InjectLayout(R.layout.activity_commondity_deploy)
public class UnitActivity extends BaseTwoActivity {
    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.no_data)
    TextView noData;

    private UnitAdapter mAdapter;


    private String cookie;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cookie has to be read before loadData runs, because loadData sends it with the
        // request.
        cookie=SPUtils.getString(this,"Cookie");
        headerText.setText("计量单位选择");
        headerLeft.setOnClickListener(view -> {
            finish();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadData();
    }

    private void loadData() {
        AppNet.getPurchaseOrderProUnit(this, cookie, new AppGsonCallback<UnitBean>(new RequestModel(this)) {
            @Override
            public void onResponseOK(final UnitBean response, int id) {
                super.onResponseOK(response, id);
                final List<UnitBean.DataBean> data = response.getData();
                if (data.size() > 0) {
                    noData.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // A new UnitAdapter is built for each response, and the click handler reads
                    // from the same list the adapter shows, so the tapped position maps straight
                    // to its unit.
                    UnitAdapter adapter = new UnitAdapter(R.layout.unit_item, data);
                    recyclerView.setAdapter(adapter);
                    adapter.setOnItemClickListener((BaseQuickAdapter adapter1, View view, int position) -> {
                        UnitBean.DataBean dataBean = data.get(position);
                        Intent intent = getIntent();
                        // Reusing the launching intent sends its existing extras back along with
                        // item; DataBean must be Serializable or Parcelable for this putExtra call
                        // to compile.
                        intent.putExtra("item",dataBean);
                        setResult(RESULT_OK,intent);
                        finish();
                    });

                } else {
                    noData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // After the base handling, a failure is only logged under the OkHttpRequest tag
                // and the screen is left unchanged.
                Log.e("OkHttpRequest", e.toString());
            }
        });
    }
}
