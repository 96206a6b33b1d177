/*
 * Shows the stored GPS upload records in a list and lets the user wipe them all after confirming a
 * dialog. The list is first loaded one second after creation and then again every sixty seconds. A
 * Handler runnable does each reload by building a fresh adapter from a new query. onDestroy
 * removes that runnable, which ends the loop along with the screen.
 */
package com.zensano.zensano.activityorfragment.business.gpsmap;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.TimeUtil;

import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

/**
 * 作用:展示定位日志
 */

@InjectLayout(R.layout.activity_gps_update_log)
public class GpsUpDateLogActivity extends BaseTwoActivity {

    /**
     * The binder fills these fields, and onCreate uses them right after super.onCreate, so binding
     * must be done by that point.
     */
    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.header_right_text)
    TextView headerRightText;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    private List<GPSBean> gpsBeans;
    private MyAdapter myAdapter;
    private DBGPSManager manager;

    Handler handler = new Handler();
    private Runnable runnable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        headerText.setText("GPS上传日志");
        headerRightText.setVisibility(View.VISIBLE);
        headerRightText.setText("清除日志");
        headerLeft.setOnClickListener(v -> finish());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        headerRightText.setOnClickListener(v -> {
            clearLog();
        });

        // This instance is separate from the getInstance singleton but opens the same database
        // file.
        manager = new DBGPSManager(this);

        runnable = new Runnable(){

            @Override
            public void run() {

                // Each tick replaces the adapter with one built from a fresh query instead of
                // updating the existing list.
                gpsBeans = manager.queryGPSList();
                myAdapter = new MyAdapter(R.layout.gps_item, gpsBeans);
                recyclerView.setAdapter(myAdapter);
                // The target position equals the item count, which points at the end of the list;
                // with 5 records the target is position 5.
                recyclerView.smoothScrollToPosition(gpsBeans.size());
                myAdapter.notifyDataSetChanged();

                // Posting itself again keeps the refresh running every 60000 ms until onDestroy
                // removes the callback.
                handler.postDelayed(this, 60000);
            }

        };

        // The first load waits one second instead of running inside onCreate.
        handler.postDelayed(runnable, 1000);
    }

    private void clearLog() {
        AlertDialog show = new AlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("请确认是否清除上传日志！")
                .setPositiveButton("确定", (dialog, which) -> {
                    // Stores true under the deletelog preference key before the rows are deleted.
                    SPUtils.put(this, "deletelog", true);
                    manager.deleteGPSInfo();
                    // After deleteAll the query returns an empty list, so the new adapter shows no
                    // rows until a timed refresh loads any records added since.
                    gpsBeans = manager.queryGPSList();
                    myAdapter = new MyAdapter(R.layout.gps_item, gpsBeans);
                    recyclerView.setAdapter(myAdapter);
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
        show.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.shape));
        show.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.shape));
    }

    class MyAdapter extends BaseQuickAdapter<GPSBean, BaseViewHolder> {

        public MyAdapter(int layoutResId, @Nullable List<GPSBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GPSBean item) {
            // Each row shows the number, the formatted time, the coordinates, the upload interval
            // in seconds, the distance in metres and the address.
            String visitTime = TimeUtil.getVisitTime(item.getTimer());
            helper.setText(R.id.text, item.getNumber());
            helper.setText(R.id.text1, visitTime);
            helper.setText(R.id.text2, "经度:"+ item.getLongitude() + "；");
            helper.setText(R.id.text3, "纬度:"+ item.getLatitude());
            helper.setText(R.id.pl, "GPS频率:" + item.getScpl() + "s；");
            helper.setText(R.id.distance, "移动距离:" + item.getDiastance() + "米");
            helper.setText(R.id.address, item.getAddress());

        }
    }

    @Override
    protected void onDestroy() {
        // Removing the callback stops the 60-second loop; without this the runnable would keep
        // using this activity's views after it is destroyed.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        super.onDestroy();
    }
}
