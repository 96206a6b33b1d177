/*
 * Lets the user tick any number of value-added services and passes the choice back to the screen
 * that started this one. onCreate sets up the checkbox list, then fetches the services with the
 * session cookie and fills the adapter. Each checkbox adds its name to picked or removes it. The
 * confirm header view turns picked into the result, while the back view closes without setting
 * one.
 */
package com.zensano.zensano.activityorfragment.business.yyxd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseRecyclerAdapter;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.activityorfragment.base.SmartViewHolder;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.AddServiceBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

/**
 * 增值服务: lists the value-added services (hedgingService) to tick; 确定 returns the ticked names,
 * joined by ",", as the "item" extra with RESULT_OK.
 */
@InjectLayout(R.layout.add_service_act)
public class AddServiceAct extends BaseTwoActivity {
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.no_data)
    TextView noData;

    /**
     * Ticked service names in the order they were ticked; because it is a set, ticking twice keeps
     * only one entry. Example: tick A, tick B, untick A, tick A gives "B,A". Services with the
     * same name share one tick.
     */
    private final Set<String> picked = new LinkedHashSet<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headerText.setText("增值服务");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        BaseRecyclerAdapter<AddServiceBean.DataBean> adapter = new BaseRecyclerAdapter<AddServiceBean.DataBean>(R.layout.add_service_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, AddServiceBean.DataBean bean, int position) {
                CheckBox checkBox = (CheckBox) holder.getView(R.id.cb_service);
                // A recycled checkbox still has the listener from the row it showed before.
                // Clearing it first stops setChecked from adding or removing that other row's
                // name.
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setText(bean.getName());
                // The tick is restored from picked rather than from the view, so rows scrolled out
                // and back show the right state.
                checkBox.setChecked(picked.contains(bean.getName()));
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        picked.add(bean.getName());
                    } else {
                        picked.remove(bean.getName());
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        AppNet.hedgingService(this, SPUtils.getString(this, "Cookie"), new AppGsonCallback<AddServiceBean>(new RequestModel(this)) {
            @Override
            public void onResponseOK(AddServiceBean response, int id) {
                super.onResponseOK(response, id);
                List<AddServiceBean.DataBean> data = response.getData();
                adapter.refresh(data);
                // The empty-state text appears only when the server returns no services.
                noData.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
            }
        });
    }

    @OnClick({R.id.header_left, R.id.header_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                // Finishing without setResult gives the caller RESULT_CANCELED and no data.
                finish();
                break;
            case R.id.header_right_text:
                Intent intent = new Intent();
                // With nothing ticked, the extra is an empty string and is still returned with
                // RESULT_OK.
                intent.putExtra("item", TextUtils.join(",", picked));
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }
}
