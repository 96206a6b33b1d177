/*
 * Runs the enterprise login screen. It fills the credential fields from saved preferences and from
 * a local table of past accounts, checks the input, and sends a login request with device details
 * and a freshly generated session cookie. On success it writes the profile values to preferences
 * and records the account in the table. It then opens the main screen, the marker screen, or a GPS
 * agreement dialog first. When the activity is created it also asks the server for the latest app
 * version and forces an update dialog if this build is below the lowest supported code. Each
 * resume requests permissions and reloads the shop name, logo and saved-account list.
 */
package com.zensano.zensano.activityorfragment.enterprise;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationManagerCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bin.david.form.utils.DensityUtils;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseGPSActivity;
import com.zensano.zensano.activityorfragment.main.MainActivity;
import com.zensano.zensano.activityorfragment.map.MarkerActivity;
import com.zensano.zensano.api.App;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.AccountListImgBean;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.bean.LatestAppBean;
import com.zensano.zensano.bean.MemberBean;
import com.zensano.zensano.bean.action.DBImgManager;
import com.zensano.zensano.download.UpdateIntentService;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.GlideUtil;
import com.zensano.zensano.utils.PackageUtils;
import com.zensano.zensano.utils.PopupWindowUtilW;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.SqlHelper;
import com.zensano.zensano.utils.ToastUtils;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

import pub.devrel.easypermissions.EasyPermissions;

//企业登录
@InjectLayout(R.layout.activity_enterprise_login)
public class EnterpriseLoginActivity extends BaseGPSActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * These three are created in onCreate; closing helper in onDestroy ends the database session
     * they share.
     */
    private SQLiteDatabase dbReader;
    private SQLiteDatabase dbWriter;
    private SqlHelper helper;

    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.header_right_text)
    TextView headerRightText;
    @Bind(R.id.header_right)
    ImageView headerRight;
    @Bind(R.id.logo)
    ImageView logo;
    @Bind(R.id.backdown)
    ImageView backdown;
    @Bind(R.id.names)
    TextView names;
    @Bind(R.id.ll_backdown)
    LinearLayout llbackdown;
    @Bind(R.id.login_username)
    EditText loginUsername;
    @Bind(R.id.login_password)
    EditText loginPassword;
    @Bind(R.id.login_checkbox)
    CheckBox loginCheckbox;
    @Bind(R.id.toregister)
    TextView toregister;
    @Bind(R.id.forgetpassword)
    TextView forgetpassword;
    @Bind(R.id.login_submit)
    TextView loginSubmit;

    private String shop_area = "";
    private String name = "";
    private String logo_img = "";

    private String username;
    private String password;

    private DBImgManager imgManager;

    /**
     * Static handle to the live login activity so other code can reach it. onDestroy clears it
     * only while it still points at this instance.
     */
    public static EnterpriseLoginActivity instance = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // instance is set before anything else, so it is available as soon as onCreate starts.
        instance = this;
        helper = new SqlHelper(this);
        dbWriter = helper.getWritableDatabase();
        dbReader = helper.getReadableDatabase();
        // The watcher is registered before initTitle fills in the username, so that prefill also
        // triggers it. initTitle creates imgManager before any setText call, which the watcher's
        // table query depends on.
        initPut();
        initTitle();
        // The version fields must be set before getVersion, because its callback compares
        // versionCode with the server's lowest code.
        versionName = PackageUtils.getVersionName(this);
        versionCode = PackageUtils.getVersionCode(this);
        getVersion();
    }

    @Override
    protected void onDestroy() {
        // A newer instance may already have replaced the static reference, and this check keeps it
        // from being wiped.
        if (instance == this) {
            instance = null;
        }
        helper.close();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so permissions that were refused are asked for again when the user
        // comes back.
        getTwoPermission();
        // These preference values are read again on each resume, so values written while another
        // screen was in front take effect here.
        shop_area = SPUtils.getString(c, "shop_area");
        name = SPUtils.getString(c, "shop_name");
        logo_img = SPUtils.getString(c, "logo_img");
        if (!TextUtils.isEmpty(name))
            names.setText(name);
        if (TextUtils.isEmpty(logo_img)){
            logo.setImageResource(R.mipmap.icon_no_pic);
        }else {
            // logo_img holds a path that is appended to the HTTP client's base URL.
            GlideUtil.loadImgTwo(logo, com.zensano.zensano.okhttp.OkHttpUtils.getBaseUrl() + logo_img);
        }
        // Rebuilds the account list and shows or hides the dropdown arrow to match the table.
        getManager();

    }

    /**
     * Each edit of the username is matched against the saved-account table and the password field
     * is filled in to match.
     */
    private void initPut() {
        loginUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The match is an exact, trimmed comparison, so typing "ab" then "abc" queries the
                // table again on each keystroke and only a complete account name matches.
                String name = s.toString().trim();
                List<AccountListImgBean> accountListImgBeans = imgManager.queryImgList();
                for (AccountListImgBean bean:accountListImgBeans){
                    if (name.equals(bean.getAccount())){
                        loginPassword.setText(bean.getPassword());
                        // The box is checked only when a password was stored for the account; an
                        // empty stored password leaves it unchecked.
                        loginCheckbox.setChecked(!TextUtils.isEmpty(bean.getPassword()));
                        return;
                    }
                }
                // With no match, a password left over from an earlier match is cleared.
                loginCheckbox.setChecked(false);
                loginPassword.setText("");
            }
        });
    }

    private int accountNumber;
    /**
     * Fills the form from preferences. killtype is written as "10" after a successful login with
     * the remember box checked. If it is set and password_word is true, the saved name and
     * password are filled in and the method returns early.
     */
    private void initTitle() {
        headerText.setText("登录");
        headerLeft.setVisibility(View.GONE);

        imgManager = new DBImgManager(this);

        String killType = SPUtils.getString(this,
                "killtype");
        if (!TextUtils.isEmpty(killType)) {
            if (SPUtils.getBoolean(this, "password_word")) {
                // The username is set before the password because setting the username fires the
                // watcher, which may clear the password; setting the password afterwards keeps the
                // saved one.
                loginUsername.setText(SPUtils.getString(this, "loginname"));
                loginPassword.setText(SPUtils.getString(this, "password"));
                loginCheckbox.setChecked(true);
                return;
            } else {
                // Only the name is kept in this case, and password_word is forced to false so a
                // later launch takes the same path.
                loginUsername.setText(SPUtils.getString(this,
                        "loginname"));
                loginPassword.setText("");
                loginCheckbox.setChecked(false);
                SPUtils.put(this,
                        "password_word", false);
            }
        }

        // hasclickkeydown is written false on every successful login, so this block acts only when
        // other code has set it to true.
        if (SPUtils.getBoolean(this,
                "hasclickkeydown")) {
            if (SPUtils.getBoolean(this, "password_word")) {
                loginUsername.setText(SPUtils.getString(this, "loginname"));
                loginPassword.setText(SPUtils.getString(this, "password"));
                loginCheckbox.setChecked(true);
            } else {
                loginUsername.setText(SPUtils.getString(this, "loginname"));
                loginPassword.setText("");
                loginCheckbox.setChecked(false);
                SPUtils.put(this, "password_word", false);
            }
        }
    }

    /**
     * login_checkbox and toregister are listed here but have no case, so their clicks do nothing
     * beyond the widget's own behaviour.
     */
    @OnClick({R.id.backdown, R.id.header_left, R.id.forgetpassword, R.id.login_submit, R.id.logo, R.id.login_checkbox, R.id.toregister})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.logo:
                // The logo opens the enterprise list with flag "2".
                startIntent(EnterpriseListActivity.class, "flag", "2");
                break;
            //左上角图标
            case R.id.backdown:
                // Opens the saved-account popup anchored under llbackdown, using the list
                // getManager last built.
                menuClick(llbackdown, items);
                break;
            //返回
            case R.id.header_left:
                finish();
                break;
            //忘记密码
            case R.id.forgetpassword:
                startIntent(ForgetPasswordActivity.class);
                break;

            case R.id.login_submit:
                initData();
                break;

        }
    }

    /**
     * Both callbacks index into the field items, not into the itemss parameter; from the backdown
     * click these are the same list.
     */
    public void menuClick(View view, final List<AccountListImgBean> itemss) {
        final PopupWindowUtilW popupWindow = new PopupWindowUtilW(c, itemss, true);
        // This item listener is empty; selection and removal are handled through setClickCallBack
        // below.
        popupWindow.setItemClickListener((parent, itemView, position, id) -> {

        });
        popupWindow.setClickCallBack(new PopupWindowUtilW.ItemClickCallBack() {
            @Override
            public void onItemClick(int pos) {//返回点击的位置
                popupWindow.dismiss();
                // pos indexes the reversed list built by getManager, so position 0 is the last row
                // the table returned.
                String zhanghu = items.get(pos).getAccount();
                loginUsername.setText(zhanghu);
                // Setting the username fires the watcher, and this line then writes the chosen
                // row's password directly.
                loginPassword.setText(items.get(pos).getPassword());
            }

            @Override
            public void oncloseClick(int pos) {
                // Removes the row by its stored id, then getManager rebuilds items; if the table
                // is now empty, the dropdown arrow is hidden.
                AccountListImgBean accountListImgBean = items.get(pos);
                imgManager.deleteImg(accountListImgBean.getId());
                popupWindow.dismiss();
                getManager();
            }
        });
        popupWindow.show(view, 1);
    }
    /**
     * Reversed copy of the saved-account table, shared by the popup, its callbacks and the
     * duplicate check after login.
     */
    private List<AccountListImgBean> items = new ArrayList<>();
    public void getManager() {

        List<AccountListImgBean> beans =  imgManager.queryImgList();
        items.clear();
        // Copies the rows in reverse, so rows returned as [A, B, C] become items [C, B, A].
        for (int i=beans.size()-1;i>=0;i--){
            items.add(new AccountListImgBean(beans.get(i).getId(),beans.get(i).getHeaderImg(),beans.get(i).getAccount(),beans.get(i).getPassword()));
        }



        // The arrow's visibility follows the table's row count, so the popup cannot be opened when
        // there are no saved accounts.
        if (beans.size() == 0){
            backdown.setVisibility(View.GONE);
        }else{
            backdown.setVisibility(View.VISIBLE);
        }

    }
    //登录请求网络
    private void initData() {

        // Both values are trimmed before the empty check, so input made only of spaces is
        // rejected.
        username = loginUsername.getText().toString().trim();
        password = loginPassword.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            ToastUtils.s("用户名不能为空哦");
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.s("密码不能为空哦!");
        } else {
            showLoadingDialog("正在登陆", true, true);
            // If no shop area was stored, the literal "delixiarea" is sent as the area. Each
            // attempt calls getnum, which generates and stores a new cookie.
            if (TextUtils.isEmpty(shop_area)) {
                login(getnum(), "delixiarea");
            } else {
                login(getnum(), shop_area);
            }

        }
    }

    /**
     * Collects device details and sends them with the credentials. The local VersionCode label is
     * separate from the versionCode field, which is the app's own version number.
     */
    public void login(String Cookie, String app_area) {
        String mobleBrand=android.os.Build.BRAND;
        String  model = android.os.Build.MODEL;
        String serial = Build.SERIAL;

        // A device without Bluetooth has no default adapter, so the name falls back to an empty
        // string.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        String bluetoothName = bluetoothAdapter == null ? null : bluetoothAdapter.getName();
        if (bluetoothName == null) {
            bluetoothName = "";
        }
        if(bluetoothName.contains("%")){
            // "%25" is the URL percent-encoding of the percent sign itself.
            bluetoothName=  bluetoothName.replaceAll("%","%25");
        }

        // The SDK level is turned into a readable label, for example 26 becomes "Android 8.0" and
        // 29 becomes "Android 9.0 以上". The comparisons cover every level, so the label is always
        // set.
        int currentapiVersion= android.os.Build.VERSION.SDK_INT;
        String VersionCode = null;
        if(currentapiVersion < Build.VERSION_CODES.KITKAT){
            VersionCode = "Android 4.4 以下";
        }else if(currentapiVersion == Build.VERSION_CODES.KITKAT){
            VersionCode = "Android 4.4";
        }else if(currentapiVersion == Build.VERSION_CODES.KITKAT_WATCH){
            VersionCode = "Android 4.4W";
        }else if(currentapiVersion == Build.VERSION_CODES.LOLLIPOP){
            VersionCode = "Android 5.0";
        }else if(currentapiVersion == Build.VERSION_CODES.LOLLIPOP_MR1){
            VersionCode = "Android 5.1";
        }else if(currentapiVersion == Build.VERSION_CODES.M){
            VersionCode = "Android 6.0";
        }else if(currentapiVersion == Build.VERSION_CODES.N){
            VersionCode = "Android 7.0";
        }else if(currentapiVersion == Build.VERSION_CODES.N_MR1){
            VersionCode = "Android 7.1";
        }else if(currentapiVersion == Build.VERSION_CODES.O){
            VersionCode = "Android 8.0";
        }else if(currentapiVersion == Build.VERSION_CODES.O_MR1){
            VersionCode = "Android 8.1";
        }else if(currentapiVersion == Build.VERSION_CODES.P){
            VersionCode = "Android 9.0";
        }else if(currentapiVersion > Build.VERSION_CODES.P){
            VersionCode = "Android 9.0 以上";
        }






        AppNet.login(this, username, password, app_area, Cookie,versionCode+"" ,versionName,mobleBrand,model,serial,bluetoothName,"",currentapiVersion+"",VersionCode
                , new AppGsonCallback<MemberBean>(new RequestModel(c)) {
                    @Override
                    public void onResponseOK(MemberBean response, int id) {
                        super.onResponseOK(response, id);
                        // The login flag is set first, before any of the profile fields are read.
                        SPUtils.put(c, "islogin", true);
                        String getPartnerTypeCode = response.getData().getPartnerTypeCode();//用来识别角色
                        String getParentRoleName = response.getData().getUser_account();//用来识别用户账号
                        String getMemberCode = response.getData().getMemberCode();//用来缓存对于用户的会员编码
                        String Memberid = response.getData().getId();

                        // When the box is checked, killtype and password_word mark the account as
                        // remembered. The username is stored under its own name as key, and the
                        // password under the username followed by "@".
                        if (loginCheckbox.isChecked()) {
                            SPUtils.put(EnterpriseLoginActivity.this,
                                    "killtype", "10");
                            SPUtils.put(
                                    c,
                                    username,
                                    username);
                            SPUtils.put(c,
                                     username + "@",
                                    password);
                            SPUtils.put(
                                    c,
                                    "password_word", true);
                        } else {
                            SPUtils.put(c,
                                    "password_word", false);
                        }


                        Log.e(TAG,getMemberCode);

                        SPUtils.put(c, "partnerName", response.getData().getPartnerName());
                        SPUtils.put(c, "clientAccount", response.getData().getClientAccount());
                        SPUtils.put(c, "id", Memberid);
                        SPUtils.put(c, "memberCode", getMemberCode);
                        SPUtils.put(c, "name", getParentRoleName);
                        SPUtils.put(c, "type", getPartnerTypeCode);
                        SPUtils.put(
                                c,
                                "hasclickkeydown", false);
                        // The name and password are stored whether or not the box is checked;
                        // initTitle uses password_word to decide whether the stored password is
                        // filled in.
                        SPUtils.put(c, "loginname", username);//要被记住的用户名
                        SPUtils.put(c, "loginnametip", username);
                        SPUtils.put(c, "password", password);
                        // shop_area is saved under the key "delixiarea", which may be empty.
                        SPUtils.put(c, "delixiarea", shop_area);
                        SPUtils.put(c, "img", response.getData().getHead_img());
                        SPUtils.put(c, "type_dc", response.getData().getTalent_type_code());
                        SPUtils.put(c, "user_nickname", response.getData().getUser_nickname());
                        SPUtils.put(c,"type_account",response.getData().getType());
                        SPUtils.put(c,"client_account",response.getData().getClientAccount());
                        SPUtils.put(c,"phone",response.getData().getPhone());
                        SPUtils.put(c,"branchid",response.getData().getBranchId());
                        // If userFirstLogin is "0", the next screen depends on partnerFirstLogin:
                        // "0" opens main, anything else opens the marker screen. Otherwise carrier
                        // accounts must first accept the GPS agreement and all other accounts go
                        // to main.
                        if (response.getData().getUserFirstLogin().equals("0")) {
                            if (response.getData().getPartnerFirstLogin().equals("0")) {
                                startIntent(MainActivity.class);
                                finish();
                            } else {
                                startIntent(MarkerActivity.class);
                                finish();
                            }
                        } else {
                            if (getPartnerTypeCode.equals("carrier")){
                                showGPSAgreement(response.getData().getPartnerFirstLogin());
                            }else{
                                startIntent(MainActivity.class);
                                finish();
                            }
                        }


                        // A persisted counter gives each inserted row a new id; with 4 stored, the
                        // new row gets 5 and 5 is written back.
                        accountNumber = SPUtils.getInt(EnterpriseLoginActivity.this,"accountnumber");

                        accountNumber++;
                        // The password is kept in the table only when the remember box is checked;
                        // otherwise an empty string is stored.
                        String savedPassword = loginCheckbox.isChecked() ? password : "";
                        // When items is non-empty, an existing row for the same account is deleted
                        // first, so the re-inserted row carries the new id and head image. Both
                        // branches insert the same row.
                        if (items.size() != 0){
                            List<AccountListImgBean> accountListImgBeans = imgManager.queryImgList();
                            for (AccountListImgBean bean:accountListImgBeans){
                                if (bean.getAccount().equals(username)){
                                    imgManager.deleteImg(bean.getId());
                                    break;
                                }
                            }
                            imgManager.insertImg(new AccountListImgBean(accountNumber,response.getData().getHead_img(),username,savedPassword));
                        }else {
                            imgManager.insertImg(new AccountListImgBean(accountNumber,response.getData().getHead_img(),username,savedPassword));
                        }
                        SPUtils.put(EnterpriseLoginActivity.this,"accountnumber",accountNumber);

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        Log.e("OkHttpRequest", e.toString());
                    }

                    @Override
                    public void onAfter(int id) {
                        // The loading dialog opened in initData is closed here.
                        super.onAfter(id);
                        //关闭Progress对话框
                        closeLoading();
                    }

                    @Override
                    public void onResponseOtherCase(MemberBean response, int id) {
                        // A non-null reply from the server that is not a success shows the
                        // server's text as a toast.
                        super.onResponseOtherCase(response, id);
                        if (response!=null) {
                            ToastUtils.s(response.getText());
                        }
                    }

                });

    }

    //获取cookie缓存随机数
    public String getnum() {
        // Builds "JSESSIONID=" plus a random 128-bit number in hex, then a six-digit suffix.
        // nextInt(999999) gives 0 to 999998; taking it modulo 900000 and adding 100000 gives
        // 100000 to 999999, so 950000 becomes 150000.
        String num = "JSESSIONID=" + new BigInteger(128, new SecureRandom()).toString(16);
        int min = 100000;
        int max = 999999;
        // 声明一个Random
        Random random = new SecureRandom();
        // 获取随机数
        int nums = (random.nextInt(max) % (max - min + 1) + min);
        String Cookie = num + nums;
        // The cookie is stored under "Cookie", where showGPSAgreement and getVersion read it.
        SPUtils.put(c,
                "Cookie", Cookie);
        return Cookie;
    }

    /**
     * s is the partnerFirstLogin value from the login reply. Closing the dialog only dismisses it
     * and leaves the user on the login screen.
     */
    private void showGPSAgreement(String s){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog is shown before its content view is replaced, and the buttons are looked up
        // in that replaced layout.
        AlertDialog dialog = builder.show();
        dialog.getWindow().setContentView(R.layout.item_gps_agreement);
        Button sure = (Button) dialog.findViewById(R.id.sure);
        ImageView close = (ImageView) dialog.findViewById(R.id.backFinish);
        close.setOnClickListener(view -> dialog.dismiss());
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming sends the stored cookie to areFirstLogined with the progress view and
                // automatic error handling turned off. Only a success reply moves on, using the
                // same "0" rule as the login routing.
                AppNet.areFirstLogined(c, SPUtils.getString(c, "Cookie"), new AppGsonCallback<BaseBean>(new RequestModel(c).setShowProgress(false).setAutoDealOtherCase(false)) {
                    @Override
                    public void onResponseOK(BaseBean response, int id) {
                        super.onResponseOK(response, id);
                        dialog.dismiss();
                        if (s.equals("0")) {
                            startIntent(MainActivity.class);
                            finish();
                        } else {
                            startIntent(MarkerActivity.class);
                            finish();
                        }
                    }

                    @Override
                    public void onResponseOtherCase(BaseBean response, int id) {
                        super.onResponseOtherCase(response, id);
                        if (response!=null) {
                            ToastUtils.s(response.getText());
                        }
                    }
                });
            }
        });

    }

    public void getTwoPermission() {
        // The request is made only when at least one of these eight is missing, and it asks for
        // the whole array.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.GET_ACCOUNTS, Manifest.permission.WRITE_CONTACTS};
        if (!EasyPermissions.hasPermissions(this, perms)) {

            EasyPermissions.requestPermissions(this, "票票签需要申请必要的权限,请点击确定开启，取消忽略", 120, perms);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions lets it call the two callbacks below, both of
        // which do nothing.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private String versionName;
    private int versionCode;

    private void getVersion() {
        // This runs from onCreate, before any login in this run, so it sends whatever Cookie value
        // was last stored.
        AppNet.getLatestAppVersion(c, SPUtils.getString(c, "Cookie"), versionCode+"", new AppGsonCallback<LatestAppBean>(new RequestModel(c).setShowProgress(false)) {
            @Override
            public void onResponseOK(LatestAppBean response, int id) {
                super.onResponseOK(response, id);
                if (response.isSuccess()) {// versionCode小于最低
                    // Only a build below the lowest supported code opens the dialog, so here
                    // showDialog always takes its forced branch.
                    if (versionCode < response.getData().getLowest_version_code()) {
                        showDialog(response.getData());
                    }
                }
            }


            @Override
            public void onResponseOtherCase(LatestAppBean response, int id) {
                super.onResponseOtherCase(response, id);
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }
        });
    }

    /**
     * If notifications are off, the user is asked about them before the download starts; otherwise
     * the download starts at once.
     */
    private void beforeUpdateWork(String downUrl) {
        if (!isEnableNotification()) {
            showNotificationAsk(downUrl);
        } else {
            toIntentServiceUpdate(downUrl);
        }
    }

    /**
     * "确定" only opens the settings screen and does not start the download; "跳过" starts it anyway;
     * "关闭" does nothing.
     */
    private void showNotificationAsk(String downUrl) {
        android.support.v7.app.AlertDialog.Builder dialog = new android.support.v7.app.AlertDialog.Builder(this);
        dialog.setTitle("通知权限");
        dialog.setMessage("打开通知权限");
        dialog.setPositiveButton("确定", (di, i) -> toSetting());
        dialog.setNeutralButton("跳过", (di, i) -> toIntentServiceUpdate(downUrl));
        dialog.setNegativeButton("关闭", (di, i) -> {
        });
        dialog.show();
    }

    private boolean isEnableNotification() {
        // If the check throws, notifications are treated as enabled.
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
            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Opens this app's details page in system settings; any failure is ignored.
            settingsIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            settingsIntent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(settingsIntent);
        } catch (Exception e) {
        }
    }

    private void toIntentServiceUpdate(String downUrl) {
        Intent updateIntent = new Intent(this, UpdateIntentService.class);
        // The download URL and a fixed file name are passed to the update service as extras.
        updateIntent.setAction("com.zensano.zensano.action.UPDATE");
        updateIntent.putExtra("appName", "update-1.0.1");
        updateIntent.putExtra("downUrl", downUrl);
        startService(updateIntent);
    }

    private void showDialog(LatestAppBean.DataBean bean) {
        View view = LayoutInflater.from(this)
                .inflate(R.layout.updata_dialog, null);
        final android.support.v7.app.AlertDialog mDialog = new android.support.v7.app.AlertDialog.Builder(this)
                .setView(view)
                .create();
        TextView title = (TextView) view.findViewById(R.id.title);
        TextView newVwesion = (TextView) view.findViewById(R.id.new_version);
        TextView nowVwesion = (TextView) view.findViewById(R.id.now_version);
        TextView content = (TextView) view.findViewById(R.id.content);
        TextView sure = (TextView) view
                .findViewById(R.id.dialog_confirm_sure);
        TextView cancel = (TextView) view
                .findViewById(R.id.dialog_confirm_cancle);
        LinearLayout ll_update = (LinearLayout) view
                .findViewById(R.id.ll_update);
        TextView tv_update = (TextView) view.findViewById(R.id.tv_update);
        // In forced mode the dialog cannot be cancelled. "Sure" starts the download but leaves the
        // dialog open, and "cancel" finishes this activity and calls App.finishActivity.
        if (versionCode < bean.getLowest_version_code()) {
            mDialog.setCancelable(false);
            ll_update.setVisibility(View.GONE);
            tv_update.setVisibility(View.VISIBLE);
            title.setText("提示");
            cancel.setText("退出APP");
            cancel.setOnClickListener(v -> {
                EnterpriseLoginActivity.this.finish();
                App.finishActivity();
                mDialog.dismiss();
            });

            sure.setOnClickListener(v -> {
                ToastUtils.s("开始下载，请等待");
                beforeUpdateWork(bean.getDownload_url());
            });
        } else {
            // Optional mode shows the new and current versions with the change notes, and can be
            // cancelled.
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
        // The window attributes are set after show, so the width below applies to a window that
        // already exists.
        mDialog.show();
        WindowManager.LayoutParams params = mDialog.getWindow()
                .getAttributes();
        params.width = getWindowManager().getDefaultDisplay().getWidth()
                - DensityUtils.dp2px(this, 100);
        // This assignment replaces the one above, so the dialog ends up as wide as the screen
        // minus 40dp; if 40dp is 120px on a 1080px-wide screen, it is 960px.
        params.width = getWindowManager().getDefaultDisplay().getWidth()
                - DensityUtils.dp2px(this, 40);
        mDialog.getWindow().setAttributes(params);
        mDialog.setView(view, 0, 0, 0, 0);

    }

}
