/*
 * Lets the user create or edit a report. The Intent's "flag" extra picks the mode: "add" starts
 * with an empty id and the current time, and "edit" takes the "id" extra and loads the existing
 * report into the form. Tapping report_time opens a date-time picker. Tapping sure validates the
 * form, shows a loading dialog for the mode and sends id, type, time, place and content through
 * AppNet.commitReport. onCreate sets simpleDateFormat, id and flag, and the click handlers read
 * them later.
 */
package com.zensano.zensano.activityorfragment.business.action;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.bean.action.ReportDetailBean;
import com.zensano.zensano.bean.action.ReportListBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.EditTextUtil;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import liufan.dev.view.annotation.InjectLayout;

@InjectLayout(R.layout.activity_add_edit_action)
public class AddOrEditActionActivity extends BaseTwoActivity{
    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.header_right_text)
    TextView headerRightText;
    @Bind(R.id.routine_type)
    EditText routineType;
    @Bind(R.id.report_time)
    TextView reportTime;
    @Bind(R.id.sure)
    TextView sure;
    @Bind(R.id.report_place)
    EditText reportPlace;
    @Bind(R.id.report_content)
    EditText reportContent;

    /**
     * One pattern is shared by the initial time and the picker result, so the time text that
     * commitInfo sends always has the yyyy-MM-dd HH:mm:ss layout.
     */
    private SimpleDateFormat simpleDateFormat;
    private String id;
    private ReportListBean.DataBean dataBean;
    /**
     * Read again in commitInfo to choose the loading message, so it must stay the same string that
     * onCreate checked.
     */
    private String flag;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // All three editable fields get the same EditTextUtil setup.
        initEt(reportPlace);
        initEt(reportContent);
        initEt(routineType);

        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        flag = getIntent().getStringExtra("flag");
        // flag is dereferenced directly, so the launching Intent must carry a "flag" extra.
        if (flag.equals("add")){
            id = "";
            headerText.setText("新增");
            Date date = new Date(System.currentTimeMillis());
            reportTime.setText(simpleDateFormat.format(date));
        } else if (flag.equals("edit")){
            id = getIntent().getStringExtra("id");
            headerText.setText("编辑");
            // In edit mode the form is filled asynchronously. Until the response arrives, the
            // fields and reportTime stay empty.
            getReportDetailByID();
        }
    }


    @OnClick({R.id.header_left, R.id.report_time, R.id.sure})
    public void onViewClicked(View view){

        switch (view.getId()){
            case R.id.header_left:
                finish();
                break;
            case R.id.report_time:
                selectTime();
                break;
            case R.id.sure:
                commitInfo();
                break;

        }
    }

    /**
     * All four values are trimmed, so input that is only spaces counts as empty. Only type and
     * time are required, and place and content may be sent empty.
     */
    private void commitInfo(){
        String type = routineType.getText().toString().trim();
        String time = reportTime.getText().toString().trim();
        String place = reportPlace.getText().toString().trim();
        String content = reportContent.getText().toString().trim();
        if (TextUtils.isEmpty(type)){
            ToastUtils.s("请选择事物类型");
            return;
        }
        if (TextUtils.isEmpty(time)){
            ToastUtils.s("请选择汇报时间");
            return;
        }
        if(flag.equals("add")){
            showLoadingDialog("正在新增，请稍等...",true,true);
        }else if(flag.equals("edit")){
            showLoadingDialog("正在编辑，请稍等...",true,true);
        }
            // The request shows no progress of its own because the loading dialog above is already
            // open. Automatic other-case handling is turned off so that onResponseOtherCase shows
            // the response's own text.
            AppNet.commitReport(this, SPUtils.getString(AddOrEditActionActivity.this, "Cookie"), id, type, time, place, content, new AppGsonCallback<BaseBean>(new RequestModel(AddOrEditActionActivity.this).setShowProgress(false).setAutoDealOtherCase(false)){
                @Override
                public void onResponseOK(BaseBean baseBean, int id){
                    super.onResponseOK(baseBean, id);
                    ToastUtils.s("成功");
                    // The activity finishes only on success. After a failure the form stays open
                    // with its input kept, so the user can retry.
                    finish();
                }
                @Override
                public void onResponseOtherCase(BaseBean response, int id){
                    super.onResponseOtherCase(response, id);
                    ToastUtils.s(response.getText());
                }
                @Override
                public void onAfter(int id){
                    super.onAfter(id);
                    // onAfter closes the loading dialog opened above once the request has
                    // finished.
                    closeLoading();
                }
            });





    }

    /**
     * Fills only the four editable fields. The creator, creation date and area that
     * ActionDetailActivity shows have no views in this form.
     */
    private void getReportDetailByID(){
        AppNet.getReportDetail(this, SPUtils.getString(AddOrEditActionActivity.this,"Cookie"), id, new AppGsonCallback<ReportDetailBean>(new RequestModel(AddOrEditActionActivity.this)){
            @Override
            public void onResponseOK(ReportDetailBean report, int id){
                super.onResponseOK(report,id);
                routineType.setText(report.getRoutine_type());
                reportTime.setText(report.getReport_date());
                reportPlace.setText(report.getReport_place());
                reportContent.setText(report.getReport_content());
            }

            @Override
            public void onResponseOtherCase(ReportDetailBean response, int id){
                super.onResponseOtherCase(response, id);
            }
        });

    }
    /**
     * A new picker is built on every tap. Type.ALL lets the user pick both a date and a time, and
     * the chosen Date is formatted with the shared pattern before it replaces reportTime's text.
     */
    private void selectTime(){
        com.bigkoo.pickerview.TimePickerView timePickerView = new com.bigkoo.pickerview.TimePickerView(this, com.bigkoo.pickerview.TimePickerView.Type.ALL);
        timePickerView.setOnTimeSelectListener((date) -> reportTime.setText(simpleDateFormat.format(date)));
        timePickerView.show();
    }

    /**
     * Runs EditTextUtil.losePoint on the field once at setup, then calls EditTextUtil.searchPoint
     * each time the field is tapped.
     */
    private void initEt(EditText et){
        EditTextUtil.losePoint(AddOrEditActionActivity.this, et);
        et.setOnClickListener(v -> EditTextUtil.searchPoint(AddOrEditActionActivity.this,et));
    }
}
