/*
 * Activity for a form that either creates a record or edits one, chosen by the "flag" extra. With
 * "add" it starts blank and hides the ll_zzyd row; with "bj" it loads the record named by the "id"
 * extra and fills the form through getPzdDetail and setXq. Picker screens started for a result
 * (carrier and three kinds of station) report back through onActivityResult, which keeps ids,
 * codes and names in private fields. commitInfo first runs checkInfo, then reads the edit texts
 * and sends all values through AppNet.saveShopTransportTruck, closing the screen on success. It
 * registers with EventBus in onCreate and unregisters in onDestroy; an "xh" event reloads the
 * record, and the cookie read once from SPUtils goes with every request.
 */
package com.zensano.zensano.activityorfragment.business.pzzc;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.activityorfragment.business.yyxd.OrderCarrierSelectAct;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.bean.CarrierBean;
import com.zensano.zensano.bean.TransBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.EditTextUtil;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;
import com.zensano.zensano.utils.imageutil.SelectDialog;

import java.util.ArrayList;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@InjectLayout(R.layout.activity_create_pzd)
public class CreatePzdActivity extends BaseTwoActivity {

    /**
     * Holds the launching intent; onViewClicked declares its own local intent rather than reusing
     * this one.
     */
    private Intent intent;
    private String flag;
    private String cookie;
    /**
     * Id of the record being edited. It comes from the "id" extra and is forced to "" in add mode,
     * so the save call never gets null for it in that mode.
     */
    private String pzdId;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.ysfs)
    TextView ysfs;
    @Bind(R.id.cys)
    TextView cys;
    @Bind(R.id.cyslxr)
    EditText cyslxr;
    @Bind(R.id.cyslxfs)
    EditText cyslxfs;
    @Bind(R.id.sj)
    EditText sj;
    @Bind(R.id.sjsj)
    EditText sjsj;
    @Bind(R.id.cc)
    EditText cc;
    @Bind(R.id.cl)
    EditText cl;
    @Bind(R.id.bz)
    EditText bz;
    @Bind(R.id.sfz)
    TextView sfz;
    @Bind(R.id.zdz)
    TextView zdz;
    @Bind(R.id.tjz)
    TextView tjz;
    @Bind(R.id.zzyd)
    TextView zzyd;
    @Bind(R.id.ll_zzyd)
    LinearLayout llZzyd;
    /**
     * Last detail response. It stays null in add mode and until getPzdDetail succeeds, which is
     * why the tv_zzyd click checks it first.
     */
    private PzzcDetailBean.DataBean data;

    private List<PzzcDetailBean.DataBean.Ydlb> details;

    /**
     * Names shown by the selection dialog. getTrans refills it on each successful response, and
     * the dialog listener reads it by position, so it must not change while a dialog is open.
     */
    List<String> dicData = new ArrayList<>();
    private SelectDialog dialog;


    /**
     * Request codes that tell onActivityResult which picker returned; DRIVER is declared but no
     * branch handles it.
     */
    private static final int CARRIER = 100;
    private static final int DRIVER = 101;
    private static final int STARTCITY = 102;//始发站
    private static final int ENDCITY = 103;//终点站
    private static final int ZTCITY = 104;//途径站


    private String pzdh;//配载单号
    private String zdh;//总单号
    /**
     * The three start-station values are always set together, by a STARTCITY result or by setXq.
     * checkInfo rejects the form if any of them is empty.
     */
    private String sfzWdId;
    private String sfzmc;
    private String sfzbh;

    /**
     * End-station values, set together by an ENDCITY result or by setXq, and each required by
     * checkInfo.
     */
    private String zdzWdId;
    private String zdzmc;
    private String zdzbh;

    /**
     * The via-station values are optional. They stay null until a ZTCITY result or setXq sets
     * them, and commitInfo replaces null with "".
     */
    private String tjzName;
    private String tjzCode;
    private String ydhsText;
    private String rwdIdsText;
    /**
     * Filled by checkInfo from the cl field, so it is current only after checkInfo has run for
     * this commit.
     */
    private String clText;
    /**
     * Set only from a carrier pick or from a loaded record, not from the cys text. Typing cannot
     * satisfy the carrier check in checkInfo.
     */
    private String cysId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration happens before any request starts, so an "xh" event posted while the screen
        // is open is delivered from the start.
        EventBus.getDefault().register(this);

        intent = getIntent();
        flag = intent.getStringExtra("flag");
        // The cookie is read once here and reused by every request this screen makes.
        cookie = SPUtils.getString(this, "Cookie");
        pzdId = intent.getStringExtra("id");

        //开始设置焦点监听和点击监听
        initEdit(cyslxr);
        initEdit(cyslxfs);
        initEdit(sj);
        initEdit(sjsj);
        initEdit(cc);
        initEdit(cl);
        initEdit(bz);

        // Only "add" and "bj" are handled. Any other flag leaves the header text unchanged and
        // loads nothing.
        if (flag.equals("add")) {
            headerText.setText("创建配载单");

            // Empty strings instead of null, so a save from a new form sends "" for the record id,
            // its number and its consol number.
            pzdId = "";
            pzdh = "";
            zdh = "";

            llZzyd.setVisibility(View.GONE);
        } else if (flag.equals("bj")) {
            headerText.setText("编辑配载单");
            llZzyd.setVisibility(View.VISIBLE);
            // The form fills asynchronously. Until the response arrives, fields are empty and data
            // is null.
            getPzdDetail();
        }
    }

    /**
     * Receives every String posted on the default EventBus, delivered on the main thread. Only
     * "xh" reloads the record; other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreData(String text) {
        if (text.equals("xh")) {
            getPzdDetail();
        }
    }


    /**
     * 获取配载单详情
     */
    private void getPzdDetail() {
        // On success the response data replaces data and setXq redraws the whole form. A
        // server-side failure shows the server's text, and a transport error is only logged.
        AppNet.getShopTransportTruckDetail(this, cookie, pzdId, new AppGsonCallback<PzzcDetailBean>(new RequestModel(this)) {
            @Override
            public void onResponseOK(PzzcDetailBean response, int id) {
                super.onResponseOK(response, id);
                data = response.getData();
                setXq();
            }

            @Override
            public void onResponseOtherCase(PzzcDetailBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.s(response.getText());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
            }
        });
    }

    @OnClick({R.id.header_left, R.id.cysxz, R.id.ll_ysfs, R.id.ll_sfz, R.id.ll_zdz, R.id.ll_tjz, R.id.commit, R.id.tv_zzyd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.cysxz:
                // This local intent hides the field of the same name for the rest of the switch.
                Intent intent = new Intent(this, OrderCarrierSelectAct.class);
                startActivityForResult(intent, CARRIER);
                break;
            case R.id.ll_ysfs:
                getTrans();
                break;
            case R.id.ll_sfz:
                intent = new Intent(this, StationActivity.class);
                // Start and end stations both open StationActivity with flag "1", and the via
                // station uses "2". The request code alone decides which fields the result fills.
                intent.putExtra("flag", "1");
                startActivityForResult(intent, STARTCITY);
                break;
            case R.id.ll_zdz:
                intent = new Intent(this, StationActivity.class);
                intent.putExtra("flag", "1");
                startActivityForResult(intent, ENDCITY);
                break;
            case R.id.ll_tjz:
                intent = new Intent(this, StationActivity.class);
                intent.putExtra("flag", "2");
                startActivityForResult(intent, ZTCITY);
                break;
            case R.id.commit:
                commitInfo();
                break;
            case R.id.tv_zzyd:
                // With no record loaded, as in add mode or before the detail arrives, this click
                // does nothing.
                if (data == null) {
                    break;
                }
                // Passes the number of detail rows, as a string, and the record id to RwdActivity.
                startIntent(RwdActivity.class, "size", data.getDetails().size() + "", "id", pzdId);
                break;
        }
    }


    /**
     * 提交配载单
     */
    private void commitInfo() {
        // checkInfo must run first: it checks the picked values and also sets clText, which the
        // save call below sends.
        if (checkInfo()) {
            String ysfsText = ysfs.getText().toString().trim();
            if (TextUtils.isEmpty(ysfsText)) {
                ysfsText = "";
            }

            String cysText = cys.getText().toString().trim();
            if (TextUtils.isEmpty(cysText)) {
            }


            String cyslxrText = cyslxr.getText().toString().trim();
            if (TextUtils.isEmpty(cyslxrText)) {
                cyslxrText = "";
            }


            String cyslxfsText = cyslxfs.getText().toString().trim();
            if (TextUtils.isEmpty(cyslxfsText)) {
                cyslxfsText = "";
            }

            String ccText = cc.getText().toString().trim();
            if (TextUtils.isEmpty(ccText)) {
                ccText = "";
            }
            String sjText = sj.getText().toString().trim();
            if (TextUtils.isEmpty(sjText)) {
                sjText = "";
            }
            String sjsjText = sjsj.getText().toString().trim();
            if (TextUtils.isEmpty(sjsjText)) {
                sjsjText = "";
            } else {
                // A non-empty sjsj value is accepted only if it is 7 to 13 characters long after
                // trimming. For example, "1381234" (7) passes, while "12345" shows a toast and
                // returns without sending anything.
                if (sjsjText.length() >= 7 && sjsjText.length() <= 13) {

                } else {
                    ToastUtils.s("手机号不规范");
                    return;
                }
            }

            String bzText = bz.getText().toString().trim();
            if (TextUtils.isEmpty(bzText)) {
                bzText = "";
            }

            // zdh is null in edit mode if the record had none, and the via-station values are null
            // if nothing was picked. They become "" before sending.
            if (TextUtils.isEmpty(zdh)) {
                zdh = "";
            }
            if (TextUtils.isEmpty(tjzCode)) {
                tjzCode = "";
            }
            if (TextUtils.isEmpty(tjzName)) {
                tjzName = "";
            }
            // The argument order must match saveShopTransportTruck's parameters exactly. On
            // success the toast depends on the add/bj flag and the screen closes; on other
            // outcomes it stays open with the entered values.
            AppNet.saveShopTransportTruck(this, cookie, pzdId, pzdh, zdh, sfzWdId, sfzbh, sfzmc, zdzWdId, zdzbh, zdzmc, tjzCode, tjzName, ysfsText, cysId, cyslxrText, cyslxfsText, ccText, clText, sjText, sjsjText, bzText, new AppGsonCallback<BaseBean>(new RequestModel(this)) {
                @Override
                public void onResponseOK(BaseBean response, int id) {
                    super.onResponseOK(response, id);

                    if (flag.equals("add")) {
                        ToastUtils.s("创建成功");
                    } else if (flag.equals("bj")) {
                        ToastUtils.s("编辑成功");
                    }
                    finish();
                }

                @Override
                public void onResponseOtherCase(BaseBean response, int id) {
                    super.onResponseOtherCase(response, id);
                    ToastUtils.s(response.getText());
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    super.onError(call, e, id);
                    Log.e("OkHttpRequest", e.toString());
                }
            });
        }
    }

    /**
     * Checks the required values in a fixed order and toasts only the first one found empty. For
     * example, with neither start station nor carrier picked, only the start-station message
     * appears. Returns true only when all eight checks pass.
     */
    private boolean checkInfo() {
        boolean isOk = false;

        clText = cl.getText().toString().trim();

        if (TextUtils.isEmpty(sfzWdId)) {
            ToastUtils.s("起始网点id为空");
        } else if (TextUtils.isEmpty(sfzbh)) {
            ToastUtils.s("始发站编号为空");
        } else if (TextUtils.isEmpty(sfzmc)) {
            ToastUtils.s("始发站名称为空");
        } else if (TextUtils.isEmpty(zdzWdId)) {
            ToastUtils.s("目的网点id为空");
        } else if (TextUtils.isEmpty(zdzbh)) {
            ToastUtils.s("终点站编号为空");
        } else if (TextUtils.isEmpty(zdzmc)) {
            ToastUtils.s("终点站名称为空");
        } else if (TextUtils.isEmpty(cysId)) {
            ToastUtils.s("承运商id为空");
        } else if (TextUtils.isEmpty(clText)) {
            ToastUtils.s("车辆为空");
        } else {
            isOk = true;
        }

        return isOk;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and results without data are ignored, so earlier values stay in place.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case CARRIER:
                        // Besides the carrier name and id, a carrier pick replaces the contact
                        // fields, overwriting anything typed in them.
                        CarrierBean.DataBean item = (CarrierBean.DataBean) data.getSerializableExtra("item");
                        cys.setText(item.getClient_name());
                        cysId = item.getClient_id();

                        cyslxr.setText(item.getContact_man());
                        cyslxfs.setText(item.getContact_way());
                        break;
                    case STARTCITY://始发
                        // Start and end pickers return one serializable "cityinfo" object, whereas
                        // the via-station picker returns separate "code" and "name" strings.
                        StationBean.DataBean stationBean = (StationBean.DataBean) data.getSerializableExtra("cityinfo");
                        sfzWdId = stationBean.getBranch_id();
                        sfzbh = stationBean.getCode();
                        sfzmc = stationBean.getName();
                        sfz.setText(sfzmc);
                        break;
                    case ENDCITY://终点
                        StationBean.DataBean endBean = (StationBean.DataBean) data.getSerializableExtra("cityinfo");
                        zdzWdId = endBean.getBranch_id();
                        zdzbh = endBean.getCode();
                        zdzmc = endBean.getName();
                        zdz.setText(zdzmc);
                        break;
                    case ZTCITY://途径
                        tjzCode = data.getStringExtra("code");
                        tjzName = data.getStringExtra("name");
                        tjz.setText(tjzName);
                        break;
                }
            }
        }
    }


    /**
     * 获取运输方式
     */
    private void getTrans() {
        // Each tap makes a new request. A successful response clears and refills dicData before
        // showing the dialog, so the list always matches the latest response. An empty or missing
        // list shows a toast instead of a dialog.
        AppNet.getTransMode(this, cookie, new AppGsonCallback<TransBean>(new RequestModel(this)) {
            @Override
            public void onResponseOK(TransBean response, int id) {
                super.onResponseOK(response, id);
                dicData.clear();
                List<TransBean.DataBean> data = response.getData();
                if (data != null && data.size() > 0) {
                    for (TransBean.DataBean dataBean : data) {
                        dicData.add(dataBean.getName());
                    }
                    showDialog(new SelectDialog.SelectDialogListener() {
                        @Override
                        public void onItemClick(AdapterView parent, View view, int position, long id) {
                            // The chosen name is only written into ysfs, and commitInfo later
                            // reads it back from that view.
                            String selected = dicData.get(position);
                            ysfs.setText(selected);
                        }
                    }, dicData, false);
                } else {
                    ToastUtils.s("暂无数据");
                }
            }

            @Override
            public void onResponseOtherCase(TransBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.s("接口返回false");
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
            }
        });
    }


    /**
     * Builds a new dialog on every call and replaces the dialog field. It is shown only while the
     * activity is not finishing, because a response that arrives after the screen starts closing
     * must not open a window over it. The dialog is returned even when it is not shown.
     */
    final SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names, boolean isShow) {
        dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names, isShow);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so a destroyed screen no longer receives "xh"
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 设置参数
     */
    private void setXq() {
        // Copies the loaded record into the same fields the pickers fill, so saving without
        // changes resends the loaded values, carrier id and station codes included.
        pzdh = data.getNo();
        zdh = data.getConsol_bill_no();
        sfzmc = data.getStart_branch_name();
        sfzWdId = data.getStart_branch_id();
        sfzbh = data.getConsignment_station();

        sfz.setText(sfzmc);

        zdzmc = data.getEnd_branch_name();
        zdzbh = data.getReceiving_station();
        zdzWdId = data.getEnd_branch_id();

        zdz.setText(zdzmc);

        tjzCode = data.getReceiving_station_line();
        tjzName = data.getReceiving_station_name_line();

        tjz.setText(tjzName);

        ysfs.setText("");
        cys.setText(data.getTruck_carrier_name());
        cysId = data.getTruck_carrier_id();

        cyslxr.setText(data.getContact_man());
        cyslxfs.setText(data.getContact_way());
        sj.setText(data.getDriver_name());
        sjsj.setText(data.getDriver_mobile());

        cc.setText(data.getDeparture_batch());
        cl.setText(data.getFlight_number());
        bz.setText(data.getRemark());
        ysfs.setText(data.getTrans_mode());

        List<PzzcDetailBean.DataBean.Ydlb> details = data.getDetails();
        // Shows the size of the record's details list followed by a suffix; tv_zzyd passes the
        // same count to RwdActivity.
        zzyd.setText(details.size() + "份");
    }


    /**
     * Calls EditTextUtil.losePoint once for the field at setup, and EditTextUtil.searchPoint on
     * each click of the field.
     */
    private void initEdit(EditText editText) {
        EditTextUtil.losePoint(this, editText);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditTextUtil.searchPoint(CreatePzdActivity.this, editText);
            }
        });
    }

}
