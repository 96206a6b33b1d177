/*
 * A form screen that collects a sub-account's details and submits them through
 * AppNet.createSubAccount. onCreate sets the header from the intent's "type" extra and presets the
 * role label from a stored role type. It also mirrors name into nick and the phone number into
 * account as the user types, and loads role names from the server into rolesData. Every click goes
 * through onViewClicked, which validates and submits, toggles the enabled state, picks an avatar,
 * chooses a sex, picks a device contact after a permission check, or chooses a role. The contact
 * picker (request 200) and the image picker (REQUEST_CODE_SELECT) both answer in onActivityResult,
 * which fills the text fields or stores the avatar file sent with the request.
 */
package com.zensano.zensano.activityorfragment.my;

import android.Manifest;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.AccountRolesBean;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.GlideUtil;
import com.zensano.zensano.utils.IsPhoneNumberUtils;
import com.zensano.zensano.utils.PicUtil;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;
import com.zensano.zensano.utils.URLEncoderUtil;
import com.zensano.zensano.utils.imageutil.SelectDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

//子账号新增界面
@InjectLayout(R.layout.activity_subaccount_add)
public class SubaccountAddActivity extends BaseTwoActivity {
    /**
     * The view fields are package-private so that the generated ViewBinder in the same package can
     * assign them.
     */
    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.sure)
    TextView sure;
    @Bind(R.id.num)
    EditText num;
    @Bind(R.id.nick)
    EditText nick;
    @Bind(R.id.account)
    EditText account;
    @Bind(R.id.pwd)
    EditText pwd;
    @Bind(R.id.name)
    EditText name;
    @Bind(R.id.sex)
    TextView sex;
    @Bind(R.id.age)
    EditText age;
    @Bind(R.id.phonenum)
    EditText phonenum;
    @Bind(R.id.email)
    EditText email;
    @Bind(R.id.adrr)
    EditText adrr;
    @Bind(R.id.remark)
    EditText remark;
    @Bind(R.id.state)
    ImageView state;
    @Bind(R.id.pic)
    ImageView pic;
    @Bind(R.id.talent_type)
    TextView talentTypeText;

    /**
     * Holds the avatar file built from the picked image. It stays null until an image is chosen
     * and is passed unchanged to createSubAccount.
     */
    private File file;
    /**
     * Only the three-argument showDialog stores its dialog here; the two-argument overload keeps
     * its dialog in a local variable.
     */
    private SelectDialog dialog;
    private Intent intent;
    /**
     * states and stateiv move together: true goes with "1" and the start icon, false with "0" and
     * the stop icon. stateiv is the value submitted.
     */
    private boolean states = true;
    private String stateiv;
    /**
     * Read from the launching intent. "add" selects the add title, and any other value selects the
     * edit title.
     */
    private String type;
    //网络请求参数
    private String nums = "";
    private String accounts = "";
    private String pwds = "";
    private String names = "";
    private String ages = "";
    private String phonenums = "";
    private String adrrs = "";
    private String emails = "";
    /**
     * Defaults to "1", the same value the male choice sets. If the sex picker is never used, 1 is
     * submitted.
     */
    private String sexs = "1";
    private String remarks = "";
    String nicks = "";
    //网络数据
    private List<AccountRolesBean.DataBean> data;
    //列表数据
    private List<String> rolesData = new ArrayList<>();
    /**
     * Stays empty until the role label matches a server role name or the user picks a role. In
     * that case it is sent empty.
     */
    private String roleID = "";
    //解析
    private LayoutInflater layoutInflater;

    //选择图片模块
    private ArrayList<ImageItem> selImageList = new ArrayList<>();
    ArrayList<ImageItem> images = null;
    private String path = "";
    /**
     * Taken from the stored "type" preference. It only decides the initial role label.
     */
    private String roleType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFitsSystemWindows(this, true);
        roleType = SPUtils.getString(this, "type");
        // Matches states = true, so the account is submitted as enabled unless the user toggles it
        // off.
        stateiv = "1";
        initview();
        initEdit();
        getType();
        // The label set here is what getType's callback compares with server role names to choose
        // the first roleID. For example, a bigCustomer user gets 仓库员, and roleID becomes the id of
        // the role with exactly that name. For other role types the layout's own text is matched.
        if (roleType.equals("bigCustomer") || roleType.equals("franchiser")) {
            talentTypeText.setText("仓库员");
        } else if (roleType.equals("carrier")) {
            talentTypeText.setText("大车司机");
        } else if (roleType.equals("ownLogistCenter") || roleType.equals("ownLogistArea")) {
            talentTypeText.setText("发货员");
        }
    }

    /**
     * Loads the role list without a progress indicator. Each role name is appended to rolesData
     * without clearing it first. roleID ends up as the id of the last role whose name equals the
     * current label text.
     */
    private void getType() {
        AppNet.listPlatformAccountRoles(this, SPUtils.getString(this, "Cookie"), new AppGsonCallback<AccountRolesBean>(new RequestModel(this).setShowProgress(false)) {
            @Override
            public void onResponseOK(AccountRolesBean response, int id) {
                super.onResponseOK(response, id);
                // The views are null once unbound. This stops the callback from touching the
                // layout when the screen has closed before the response arrived.
                if (talentTypeText == null) {
                    return;
                }
                data = response.getData();
                for (AccountRolesBean.DataBean dabean : data) {
                    if (talentTypeText.getText().toString().trim().equals(dabean.getRole_name())) {
                        roleID = dabean.getId();
                    }
                    rolesData.add(dabean.getRole_name());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Failures are only logged. rolesData then stays empty, so clicks on the role
                // label do nothing.
                Log.e("OkHttpRequest", e.toString());
            }
        });
    }

    /**
     * Every edit to name copies its whole text into nick, and every edit to phonenum copies into
     * account, overwriting what was typed there. For example, typing "Li" into name leaves nick as
     * "Li". Text filled in from a picked contact also passes through these watchers.
     */
    private void initEdit() {
        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                nick.setText(text);
            }
        });
        phonenum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                account.setText(text);
            }
        });
    }

    private void initview() {
        intent = getIntent();
        type = intent.getStringExtra("type");
        // The "type" extra is required, because equals is called on it directly.
        if (type.equals("add")) {
            headerText.setText("子账号新增");
        } else {
            headerText.setText("子账号修改");
        }
    }

    @OnClick({R.id.header_left, R.id.sure, R.id.state, R.id.pic, R.id.sex, R.id.phone, R.id.talent_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.sure:
                // All fields are read trimmed at submit time. The checks below run in order and
                // stop at the first failure with a toast, so only one message appears per tap.
                nicks = nick.getText().toString().trim();
                accounts = account.getText().toString().trim();
                pwds = pwd.getText().toString().trim();
                names = name.getText().toString().trim();
                phonenums = phonenum.getText().toString().trim();
                remarks = remark.getText().toString().trim();
                ages = age.getText().toString().trim();
                adrrs = adrr.getText().toString().trim();
                nums = num.getText().toString().trim();
                emails = email.getText().toString().trim();
                if (TextUtils.isEmpty(nicks)) {
                    ToastUtils.s("昵称不能为空");
                } else if (TextUtils.isEmpty(accounts)) {
                    ToastUtils.s("账号不能为空");
                } else if (TextUtils.isEmpty(pwds)) {
                    ToastUtils.s("密码不能为空");
                } else if (TextUtils.isEmpty(names)) {
                    ToastUtils.s("姓名不能为空");
                } else if (TextUtils.isEmpty(phonenums)) {
                    ToastUtils.s("联系方式不能为空");
                } else if (!(phonenums.length() >= 7 && phonenums.length() <= 13)) {
                    ToastUtils.s("手机号不规范");
                } else if (!TextUtils.isEmpty(emails) && !IsPhoneNumberUtils.isEmail(emails)) {
                    ToastUtils.s("邮箱不规范");
                } else {
                    // Nick, account, name and remark are URL-encoded; password and phone are
                    // passed as typed. The remaining values (nums, ages, emails, adrrs, sexs,
                    // stateiv, roleID) are read from fields inside createSubAccount.
                    createSubAccount(URLEncoderUtil.getEncode(nicks), URLEncoderUtil.getEncode(accounts), pwds, URLEncoderUtil.getEncode(names), phonenums, URLEncoderUtil.getEncode(remarks));
                }
                break;
            case R.id.state:
                if (states) {
                    states = false;
                    stateiv = "0";
                    state.setImageResource(R.mipmap.stop);
                } else {
                    states = true;
                    stateiv = "1";
                    state.setImageResource(R.mipmap.start);
                }
                break;
            case R.id.pic:
                // The old selection is cleared so that the first entry of selImageList in
                // onActivityResult is the newly picked image.
                if (selImageList != null && selImageList.size() > 0) {
                    selImageList.clear();
                }
                getimage();
                break;
            case R.id.sex:
                openChooseSexDialog();
                break;
            case R.id.phone:
                boolean isAllGranted = checkPermissionAllGranted(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.GET_ACCOUNTS});
                if (!isAllGranted) {
                    // The permission request reuses REQUEST_CODE_SELECT.
                    // onRequestPermissionsResult continues to the contact picker when every
                    // permission is granted.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.GET_ACCOUNTS}, REQUEST_CODE_SELECT);
                } else {
                    if (checkPermissionAllGranted(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.GET_ACCOUNTS})) {
                        // Request code 200 is what onActivityResult matches to read the picked
                        // contact.
                        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 200);
                    }
                }
                break;
            case R.id.talent_type:
                // The role dialog opens only after getType has loaded at least one role.
                if (rolesData.size() > 0) {
                    showTypeDialog();
                }
                break;
        }
    }

    /**
     * Offers two choices. Position 0 opens the picker straight into the camera through the "TAKE"
     * extra, and position 1 opens the album. Both limit the selection to one image and return
     * under REQUEST_CODE_SELECT.
     */
    public void getimage() {
        final List<String> names = new ArrayList<>();
        names.add("拍照");
        names.add("相册");
        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent = new Intent(SubaccountAddActivity.this, ImageGridActivity.class);
                        intent.putExtra("TAKE", true); // 是否是直接打开相机
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                    case 1:
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent albumIntent = new Intent(SubaccountAddActivity.this, ImageGridActivity.class);
                        startActivityForResult(albumIntent, REQUEST_CODE_SELECT);
                        break;
                }
            }
        }, names);
    }

    /**
     * Always passes true as the dialog's last flag and keeps the dialog in a local variable. It
     * skips show() while the activity is finishing but still returns the dialog.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        final SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names, true);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * 展示角色类型选择对话框
     */
    private void showTypeDialog() {
        showDialog(new SelectDialog.SelectDialogListener() {
                       @Override
                       public void onItemClick(AdapterView parent, View view, int position, long id) {
                           // position indexes rolesData and data alike, which relies on getType
                           // having appended exactly one name per entry of data.
                           talentTypeText.setText(rolesData.get(position));
                           roleID = data.get(position).getId();
                       }
                   }
                , rolesData, false);
    }

    public static final int REQUEST_CODE_SELECT = 100;

    /**
     * Same as the two-argument overload, but the flag is passed through and the dialog is stored
     * in the dialog field.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names, boolean isShow) {
        dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names, isShow);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Returns false at the first permission not granted. An empty array returns true.
     */
    private boolean checkPermissionAllGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 权限获取回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Every grant result must be granted before the contact picker opens. An empty result
        // array counts as granted here, so the recheck of the live permissions guards the launch.
        // A denial leads to the settings prompt, and any other request code only shows a toast.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_CODE_SELECT) {
            boolean isAllGranted = true;
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }
            if (isAllGranted) {
                if (checkPermissionAllGranted(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.GET_ACCOUNTS})) {
                    startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 200);
                }
            } else {
                openAppDetails();
            }
        } else {
            Toast.makeText(this, "请开启读取通讯录权限后再试", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 打开 APP 的详情设置
     */
    private void openAppDetails() {
        // The positive button opens this app's system details page in a new task. That page is
        // kept out of the back stack and the recents list; the negative button only closes the
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("备份通讯录需要访问 “通讯录” 和 “外部存储器”，请到 “应用信息 -> 权限” 中授予！");
        builder.setPositiveButton("去手动授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    //请求网络--新增子账号信息
    public void createSubAccount(String user_nickname, String user_account, String user_password, String full_name, String phone, String remark) {
        // On success the activity shows a toast and closes. A non-OK server reply shows the
        // reply's own text, and a network error is only logged, so the form stays filled for
        // another try.
        AppNet.createSubAccount(c, user_nickname, user_account, user_password, full_name, phone, remark, SPUtils.getString(c, "Cookie"), nums, stateiv, sexs, ages, emails, adrrs, roleID, file, new AppGsonCallback<BaseBean>(new RequestModel(c)) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                ToastUtils.s("添加成功");
                finish();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("onError", e.toString());
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                if (response != null) {
                    ToastUtils.s(response.getText());
                }
            }
        });
    }

    //返回结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The two result branches are independent checks, not an else chain. A result for request
        // 200 never matches the image branch, because that branch requires REQUEST_CODE_SELECT.
        if (requestCode == 200) {
            //定义一个得到内容接收者对象
            ContentResolver reContentResolverol = getContentResolver();
            if (data != null) {
                Uri contactData = data.getData();
                // managedQuery hands the cursor's lifecycle to the activity, which is why only the
                // phone cursor is closed below.
                Cursor cursor = managedQuery(contactData, null, null, null, null);
                cursor.moveToFirst();
                //取出联系人显示名字
                String username = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                //得到该联系人的id
                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                //根据联系人的id，去查询电话表，取出电话
                Cursor phone = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
                //遍历output（输出）
                while (phone.moveToNext()) {
                    //得到联系人的手机号，列名是data1
                    String usernumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    // Each number found overwrites the fields, so with several numbers the last
                    // one wins. Spaces are removed, so "138 0000 0000" becomes "13800000000".
                    // Setting name and phonenum also fires the watchers from initEdit, which copy
                    // the same values into nick and account again.
                    nick.setText(username.replaceAll(" ", ""));
                    account.setText(usernumber.replaceAll(" ", ""));
                    name.setText(username.replaceAll(" ", ""));
                    phonenum.setText(usernumber.replaceAll(" ", ""));
                }
                phone.close();
            } else {
                Toast.makeText(this, "请选择联系人", Toast.LENGTH_SHORT).show();
            }
        }
        //选择图片回调
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == REQUEST_CODE_SELECT) {
            images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null) {
                selImageList.addAll(images);
                // Only the first selected item is used, which matches the limit of one set in
                // getimage.
                path = selImageList.get(0).path;
                Log.e("OkHttpRequest", path);
                GlideUtil.loadCircleImageView(this, pic, path);
                // The avatar file is built by PicUtil from the picked path. That file, not the
                // path, is what createSubAccount uploads.
                file = PicUtil.saveBitmapFile(PicUtil.getimage(path), path);
            }
        }
    }

    /**
     * The current sex label decides which checkbox starts checked. A label that is neither 男 nor 女
     * leaves the layout's defaults. Tapping a row sets sexs ("1" with 男, "2" with 女) and the
     * label, then closes the dialog.
     */
    private void openChooseSexDialog() {
        //解析
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View pickerView = layoutInflater.inflate(R.layout.choose_sex_dialog, null);
        final LinearLayout dialog_view = (LinearLayout) pickerView.findViewById(R.id.dialog_view);
        final CheckBox chooseMale = (CheckBox) pickerView.findViewById(R.id.chooseMale);
        final CheckBox chooseFemale = (CheckBox) pickerView.findViewById(R.id.chooseFemale);
        if (TextUtils.equals("男", sex.getText().toString())) {
            //展示默认性别
            chooseMale.setChecked(true);
            chooseFemale.setChecked(false);
        } else if (TextUtils.equals("女", sex.getText().toString())) {
            chooseMale.setChecked(false);
            chooseFemale.setChecked(true);
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialog_view);
        final AlertDialog alertDialog = builder.create();

        //选择男生
        pickerView.findViewById(R.id.rlChooseMale).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sexs = "1";
                sex.setText("男");
                alertDialog.dismiss();
            }
        });
        //选择女生
        pickerView.findViewById(R.id.rlChooseFemale).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sexs = "2";
                sex.setText("女");
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }
}
