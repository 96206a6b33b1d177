/*
 * Shows one report read-only. onCreate sets the header title and reads the report id from the
 * launching Intent's "id" extra. It then requests that report through AppNet, sending the "Cookie"
 * value stored in SPUtils, and the success callback copies the bean's fields into the bound
 * TextViews. The header back button only finishes the activity.
 */
package com.zensano.zensano.activityorfragment.business.action;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.action.ReportDetailBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;

import liufan.dev.view.annotation.InjectLayout;

@InjectLayout(R.layout.activity_action_detail)
public class ActionDetailActivity extends BaseTwoActivity{
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.report_time)
    TextView reportTime;
    @Bind(R.id.routine_type)
    TextView routineType;
    @Bind(R.id.report_place)
    TextView reportPlace;
    @Bind(R.id.report_content)
    TextView reportContent;
    @Bind(R.id.create_user)
    TextView createUser;
    @Bind(R.id.create_date)
    TextView createDate;
    @Bind(R.id.app_area)
    TextView appArea;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState){
        // headerText is used right after this call, so the views must be bound by the time
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        headerText.setText("汇报详情");
        // A null extra is passed on to getReportDetail unchanged.
        String id = getIntent().getStringExtra("id");
        // The callback's int parameter named id shadows this String id inside onResponseOK and
        // onResponseOtherCase.
        AppNet.getReportDetail(this, SPUtils.getString(ActionDetailActivity.this,"Cookie"), id, new AppGsonCallback<ReportDetailBean>(new RequestModel(ActionDetailActivity.this)){
            @Override
            public void onResponseOK(ReportDetailBean report, int id){
                super.onResponseOK(report,id);
                // The report's report_date value is shown in the reportTime view. Each text is set
                // as the bean returns it, with no formatting.
                routineType.setText(report.getRoutine_type());
                reportTime.setText(report.getReport_date());
                reportPlace.setText(report.getReport_place());
                reportContent.setText(report.getReport_content());
                createUser.setText(report.getCreate_user());
                createDate.setText(report.getCreate_date());
                appArea.setText(report.getApp_area());

            }

            @Override
            public void onResponseOtherCase(ReportDetailBean response, int id){
                // Only the base callback's handling applies here, so a non-OK response leaves the
                // views with their layout defaults.
                super.onResponseOtherCase(response, id);
            }
        });

    }

    @OnClick({R.id.header_left})
    public void onViewClicked(View view){
        // Only header_left is registered for this handler, so the switch has a single case.
        switch (view.getId()){
            case R.id.header_left:
                finish();
                break;

        }
    }


}
