/*
 * Settings screen that shows which location options the signed-in account type may use. It
 * switches the GPS flag and the electronic-fence auto sign-in on the server, edits the fence
 * diameter and offers app updates. onCreate reads the saved cookie and account type, picks which
 * rows to show, then fires two requests: getVersion fills the version labels and keeps the update
 * data, and getElectronic loads the fence settings into electronicBean. Clicks in onViewClicked
 * act on that shared state, and a successful change through commitWlectronicsInfo reloads it with
 * getElectronic.
 */
package com.zensano.zensano.activityorfragment.my;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bin.david.form.utils.DensityUtils;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.api.App;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.bean.ElectronicBean;
import com.zensano.zensano.bean.LatestAppBean;
import com.zensano.zensano.download.UpdateIntentService;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.PackageUtils;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

/**
 * Description：我的设置界面
 */
@InjectLayout(R.layout.activity_my_seting)
public class MySetingActivity extends BaseTwoActivity {


    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.versioncode)
    TextView versioncode;
    /**
     * Session cookie read from SPUtils in onCreate and passed with every request on this screen.
     */
    private String cookie;
    private String versionName;
    /**
     * Installed version code, sent to the server as a string and compared with the lowest allowed
     * code in showDialog.
     */
    private int versionCode;
    @Bind(R.id.pswmodify)
    LinearLayout pswmodify;
    @Bind(R.id.phonemodify)
    LinearLayout phonemodify;
    @Bind(R.id.Userguide)
    LinearLayout Userguide;
    @Bind(R.id.text)
    TextView text;
    @Bind(R.id.gps)
    ImageView gps;
    @Bind(R.id.Electronics)
    ImageView IvElectronics;
    @Bind(R.id.ll_gps)
    LinearLayout llGPS;
    @Bind(R.id.ll_electronics)
    LinearLayout llElectronics;
    /**
     * Fence and GPS settings from the last successful getElectronic response. It is null until
     * then, and the gps and Electronics clicks do nothing while it is null.
     */
    private ElectronicBean.DataBean electronicBean;
    /**
     * seekBar and tvDiameteRange point at the views of the most recently opened fence dialog and
     * are replaced each time showElectronicsDialog runs, so the listeners added in initSeekBar act
     * on that dialog.
     */
    private SeekBar seekBar;
    private int _pressure;
    private EditText tvDiameteRange;
    @Bind(R.id.tv_zj)
    TextView tvZj;
    @Bind(R.id.ll_wlzj)
    LinearLayout llWlzj;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headerText.setText("我的设置");
        // The cookie has to be loaded before getVersion and getElectronic run below, because both
        // send it with their requests.
        cookie = SPUtils.getString(c, "Cookie");
        cookie = SPUtils.getString(c, "Cookie");
        versionName = PackageUtils.getVersionName(this);
        versionCode = PackageUtils.getVersionCode(this);
        String type = SPUtils.getString(c, "type");

        // The account type decides the rows. bigCustomer, franchiser, ownLogistCenter,
        // ownLogistArea and supplier see the fence row, carrier and cartDriver see the GPS row,
        // and any other type sees neither.
        if (type.equals("bigCustomer") | type.equals("franchiser")) {//大客户，加盟商
            llGPS.setVisibility(View.GONE);
            llElectronics.setVisibility(View.VISIBLE);
        } else if (type.equals("carrier") | type.equals("cartDriver")) {//承运商，车队司机
            llGPS.setVisibility(View.VISIBLE);
            llElectronics.setVisibility(View.GONE);
        } else if (type.equals("ownLogistCenter") | type.equals("ownLogistArea")) {//自营中心，自营区域
            llGPS.setVisibility(View.GONE);
            llElectronics.setVisibility(View.VISIBLE);
        } else if (type.equals("supplier")) {//供应商
            llGPS.setVisibility(View.GONE);
            llElectronics.setVisibility(View.VISIBLE);
        } else {
            llGPS.setVisibility(View.GONE);
            llElectronics.setVisibility(View.GONE);
        }

        getVersion();
        getElectronic();
    }

    /**
     * 获取电子围栏信息
     */
    private void getElectronic() {
        AppNet.getElectronicFenceConfig(this, cookie, new AppGsonCallback<ElectronicBean>(
                new RequestModel(this)) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
            }

            @Override
            public void onResponseOK(ElectronicBean response, int id) {
                super.onResponseOK(response, id);
                // gps is null when the view fields are not bound, such as after unbind, so a
                // response arriving then is dropped before any view is touched.
                if (gps == null) {
                    return;
                }
                electronicBean = response.getData();
                String ele = electronicBean.getIs_auto_sign();
                // Only "1" and "0" change the fence row, and "1" also shows the diameter row: a
                // range of 300 reads 300米. An empty or other value leaves both rows as they were.
                if (!TextUtils.isEmpty(ele)) {
                    if (ele.equals("1")) {//开启
                        IvElectronics.setImageResource(R.mipmap.start);
                        llWlzj.setVisibility(View.VISIBLE);
                        tvZj.setText(electronicBean.getDiameter_range() + "米");
                    } else if (ele.equals("0")) {//关闭
                        IvElectronics.setImageResource(R.mipmap.stop);
                        llWlzj.setVisibility(View.GONE);
                    }
                }
                String govps = electronicBean.getIs_enable_gps();
                // The GPS flag is saved to SPUtils under gps_flag only when the server sent a
                // non-empty value, so an empty value keeps the last saved one.
                if (!TextUtils.isEmpty(govps)) {
                    if (govps.equals("0")) {
                        gps.setImageResource(R.mipmap.stop);
                    } else if (govps.equals("1")) {
                        gps.setImageResource(R.mipmap.start);
                    }
                    SPUtils.put(MySetingActivity.this, "gps_flag", electronicBean.getIs_enable_gps());
                }
            }

            @Override
            public void onResponseOtherCase(ElectronicBean response, int id) {
                super.onResponseOtherCase(response, id);
            }

        });
    }

    /**
     * All eight clickable views share this handler, and the branch is chosen by view id.
     */
    @OnClick({R.id.gps, R.id.Electronics, R.id.ll_version, R.id.Userguide, R.id.header_left, R.id.phonemodify, R.id.pswmodify, R.id.ll_wlzj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gps:
                // A current "0" sends "1" and a current "1" sends "0"; any other value sends an
                // empty string. Only the third argument is filled, and the other two go as empty
                // strings.
                String gpsOpear = "";
                if (electronicBean == null) {
                    break;
                }
                if ("0".equals(electronicBean.getIs_enable_gps())) {
                    gpsOpear = "1";
                } else if ("1".equals(electronicBean.getIs_enable_gps())) {
                    gpsOpear = "0";
                }
                commitWlectronicsInfo("", "", gpsOpear);
                break;
            case R.id.Electronics:
                if (electronicBean == null) {
                    break;
                }
                // Switching the fence off is sent at once with "0". Switching it on first opens
                // the dialog in mode 1 so that a diameter can be chosen.
                if ("1".equals(electronicBean.getIs_auto_sign())) {
                    commitWlectronicsInfo("0", "", "");

                } else if ("0".equals(electronicBean.getIs_auto_sign())) {
                    showElectronicsDialog(1);
                }
                break;
            case R.id.ll_version:
                // data is set only when getVersion found a newer version, so otherwise this row
                // does nothing.
                if (data != null) {
                    showDialog(data);
                }

                break;
            case R.id.header_left:
                finish();
                break;
            case R.id.phonemodify:
                startIntent(PhoneModificationActivity.class);
                break;
            case R.id.pswmodify:
                startIntent(PasswordModificationActivity.class);
                break;
            case R.id.Userguide:
                startIntent(UserGuideActivity.class);
                break;
            case R.id.ll_wlzj:
                // Mode 0 edits the diameter. This row is visible only while the fence is on, and
                // by then electronicBean has been loaded.
                showElectronicsDialog(0);
                break;
        }
    }

    /**
     * 显示电子围栏设置框
     *
     * @param flag 0 编辑   1开启
     */
    private void showElectronicsDialog(int flag) {
        // Needs electronicBean to be non-null, since its current diameter fills both the text box
        // and the bar.
        View view = LayoutInflater.from(this).inflate(R.layout.electronics_dialog, null);
        AlertDialog mDialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();
        mDialog.setCancelable(true);

        tvDiameteRange = (EditText) view.findViewById(R.id.tv_diameter_range);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        TextView confirm = (TextView) view.findViewById(R.id.confirm);
        seekBar = (SeekBar) view.findViewById(R.id.sb_pressure);
        TextView title = (TextView) view.findViewById(R.id.title);
        if (flag == 0) {

            title.setText("修改电子围栏");
        } else if (flag == 1) {
            title.setText("开启电子围栏");
        }
        tvDiameteRange.setText(electronicBean.getDiameter_range() + "");
        tvDiameteRange.setSelection(tvDiameteRange.getText().toString().trim().length());//将光标移至文字末尾
        // initSeekBar runs after the text is filled, so the text watcher it adds is not triggered
        // by this first setText.
        initSeekBar();

        confirm.setOnClickListener(v -> {
            // The dialog is closed before the entry is checked, so an empty entry only shows a
            // toast with the dialog already gone.
            mDialog.dismiss();

            String tvDiameterRange = tvDiameteRange.getText().toString().trim();

            if (TextUtils.isEmpty(tvDiameterRange)) {
                ToastUtils.s("请填写围栏直径");
            } else {
                // Turns the fence on with the entered diameter, raising anything below 100 to 100:
                // 50 is sent as "100" and 300 as "300". The GPS argument stays empty.
                commitWlectronicsInfo("1", Integer.parseInt(tvDiameterRange) < 100 ? "100" : tvDiameterRange, "");
            }
        });

        cancel.setOnClickListener(v -> mDialog.dismiss());
        mDialog.show();
    }

    /**
     * 设置滚动条
     */
    private void initSeekBar() {
        // The bar starts at the current diameter before its listener is attached, so this first
        // setProgress does not rewrite the text.
        seekBar.setProgress(electronicBean.getDiameter_range());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every bar move, whether by the user or by setProgress from the text watcher
                // below, overwrites the text with the bar's value.
                tvDiameteRange.setText((progress + ""));

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        tvDiameteRange.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is left alone so the box can be cleared while typing. Text that does
                // not parse as an int counts as above 2000, so 99999999999 becomes 2000.
                String string = s.toString().trim();
                if (!TextUtils.isEmpty(string)) {
                    int num;
                    try {
                        num = Integer.parseInt(string);
                    } catch (NumberFormatException e) {
                        num = Integer.MAX_VALUE;
                    }
                    // The bar takes a minimum of 100 while the typed text stays as entered, so a
                    // longer number can still be typed; confirm sends 100 for it. If the bar moves
                    // as a result, its listener then rewrites the text. A value above 2000 is
                    // replaced in the text by 2000, and that rewrite comes back here.
                    if (num < 100) {
                        ToastUtils.s("直径最小值为100");
                        num = 100;
                    } else if (num > 2000) {
                        ToastUtils.s("直径最大值为2000");
                        num = 2000;
                        tvDiameteRange.setText(num + "");
                        return;
                    }
                    // For an entry from 100 to 2000, such as 850, the text stays as typed, the
                    // cursor moves to its end and the bar is set to 850.
                    tvDiameteRange.setSelection(string.length());//将光标移至文字末尾
                    seekBar.setProgress(num);
                }

            }
        });
    }

    /**
     * 提交修改电子围栏界面信息
     */
    private void commitWlectronicsInfo(String tvIsAutoSignText, String tvDiameteRange, String isKqGPS) {

        // Each argument is sent as given, and callers fill only the setting they change and pass
        // empty strings for the rest. A successful response reloads the settings through
        // getElectronic so icons, rows and electronicBean match the server. Any other response
        // shows the server's text in a toast.
        AppNet.updateElectronicFenceConfig(this, cookie, tvIsAutoSignText, tvDiameteRange, isKqGPS, new AppGsonCallback<BaseBean>(
                new RequestModel(this)) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
            }

            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                getElectronic();

            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.s(response.getText());
            }

        });
    }

    /**
     * Update details from the last successful getVersion response. It stays null when the app is
     * current, which keeps the version row from opening a dialog.
     */
    private LatestAppBean.DataBean data;

    private void getVersion() {
        // Sends the installed version code without a progress indicator. A success response means
        // a newer version exists, and the other-case response is shown as already current.
        AppNet.getLatestAppVersion(c, cookie, versionCode + "", new AppGsonCallback<LatestAppBean>(
                new RequestModel(c).setShowProgress(false)) {
            @Override
            public void onResponseOK(LatestAppBean response, int id) {
                super.onResponseOK(response, id);
                // text is null when the view fields are not bound, so late responses return before
                // touching any view.
                if (text == null) {
                    return;
                }
                // A response that reaches onResponseOK but is not a success changes neither data
                // nor the labels.
                if (response.isSuccess()) {
                    data = response.getData();
                    versioncode.setText(versionName);
                    text.setText("(有新版本)");
                }
            }

            @Override
            public void onResponseOtherCase(LatestAppBean response, int id) {
                super.onResponseOtherCase(response, id);
                if (text == null) {
                    return;
                }
                versioncode.setText(versionName);
                text.setText("(已是最新版本)");
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
            }


            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }


        });
    }


    /**
     * The download starts at once when notifications are on. Otherwise the user is asked first and
     * can still skip ahead to the download.
     */
    private void beforeUpdateWork(String downUrl) {
        if (!isEnableNotification()) {  // 未开启通知
            showNotificationAsk(downUrl);
        } else {  // 已开启通知
            toIntentServiceUpdate(downUrl);
        }
    }

    private void showNotificationAsk(String downUrl) {//FIXME:使用了三个按键的对话框

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("通知权限");
        dialog.setMessage("打开通知权限");
        // Confirm opens the app settings page without starting the download, skip starts the
        // download without notifications, and close does neither.
        dialog.setPositiveButton("确定", (dialogInterface, which) -> toSetting());
        dialog.setNeutralButton("跳过", (dialogInterface, which) -> toIntentServiceUpdate(downUrl));
        dialog.setNegativeButton("关闭", (dialogInterface, which) -> {
            // 关闭可以取消通知请求操作
        });
        dialog.show();
    }

    private boolean isEnableNotification() {
        // Defaults to true, so if the check throws, the download proceeds without asking.
        boolean ret = true;
        try {
            NotificationManagerCompat manager = NotificationManagerCompat.from(this);
            ret = manager.areNotificationsEnabled();
        } catch (Exception e) {
        }
        return ret;
    }

    private void toSetting() {
        try {
            Intent settingsIntent = new Intent();
            // Opens the system details page for this app's package in a new task. Any failure to
            // start it is swallowed, so nothing happens in that case.
            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            settingsIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            settingsIntent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(settingsIntent);
        } catch (Exception e) {
        }
    }

    private void toIntentServiceUpdate(String downUrl) {
        // The service receives the download URL in the downUrl extra, together with a fixed action
        // and a fixed appName.
        Intent updateIntent = new Intent(this, UpdateIntentService.class);
        updateIntent.setAction("com.zensano.zensano.action.UPDATE");
        updateIntent.putExtra("appName", "update-1.0.1");
        updateIntent.putExtra("downUrl", downUrl);
        startService(updateIntent);
    }


    /**
     * 显示更新对话框
     */
    private void showDialog(LatestAppBean.DataBean bean) {
        View view = LayoutInflater.from(this).inflate(R.layout.updata_dialog, null);
        AlertDialog mDialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();


        TextView title = (TextView) view.findViewById(R.id.title);// 立即更新标题提示
        TextView newVwesion = (TextView) view.findViewById(R.id.new_version);// 最新版本
        TextView nowVwesion = (TextView) view.findViewById(R.id.now_version);// 当前版本
        TextView content = (TextView) view.findViewById(R.id.content);// 更新内容
        TextView sure = (TextView) view.findViewById(R.id.dialog_confirm_sure);// 立即更新
        TextView cancel = (TextView) view.findViewById(R.id.dialog_confirm_cancle);//取消
        LinearLayout ll_update = (LinearLayout) view.findViewById(R.id.ll_update);//中间布局
        TextView tv_update = (TextView) view.findViewById(R.id.tv_update);//弹窗更新提示标题

        // This is a forced update when the installed code is below the lowest supported one, for
        // example installed 5 and lowest 6. The dialog cannot be cancelled by back or an outside
        // touch. Cancel closes this screen and calls App.finishActivity, and confirm starts the
        // download while the dialog stays up.
        if (versionCode < bean.getLowest_version_code()) {//版本号小于最低版本号

            mDialog.setCancelable(false);
            ll_update.setVisibility(View.GONE);
            tv_update.setVisibility(View.VISIBLE);
            title.setText("提示");
            cancel.setText("退出APP");
            cancel.setOnClickListener(v -> {
                finish();
                App.finishActivity();
                mDialog.dismiss();
            });
            sure.setOnClickListener(v -> {
                ToastUtils.s("开始下载，请等待");
                beforeUpdateWork(bean.getDownload_url());
            });

        } else {
            // Otherwise the update is optional. The dialog shows both versions and the update
            // notes, and either button closes it, with confirm also starting the download.
            mDialog.setCancelable(true);
            ll_update.setVisibility(View.VISIBLE);
            tv_update.setVisibility(View.GONE);
            newVwesion.setText("最新版本：" + bean.getApp_version_name());
            nowVwesion.setText("当前版本：" + versionName);
            content.setText("更新内容：\n" + bean.getUpdate_content());
            cancel.setText("取消");
            title.setText("发现新版本");
            cancel.setOnClickListener(v -> {
                mDialog.dismiss();
            });

            sure.setOnClickListener(v -> {
                mDialog.dismiss();
                beforeUpdateWork(bean.getDownload_url());

            });
        }


        mDialog.show();

        //弹出层宽度修改
        WindowManager.LayoutParams params =
                mDialog.getWindow().getAttributes();  //获取对话框当前的参值
        // The width that takes effect is the screen width minus 40 dp, set on the dialog window
        // after show().
        params.width = getWindowManager().getDefaultDisplay().getWidth() - DensityUtils.dp2px(this, 100);
        params.width = getWindowManager().getDefaultDisplay().getWidth() - DensityUtils.dp2px(this, 40);

        mDialog.getWindow().setAttributes(params);
        //取消弹出层四周空白
        mDialog.setView(view, 0, 0, 0, 0);


    }


}
