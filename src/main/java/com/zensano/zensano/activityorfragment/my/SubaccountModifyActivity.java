/*
 * Loads an existing sub-account into an edit form and submits the changes. onCreate hides the
 * password row and reads the passed bean for the id and referrer row. It then starts two requests:
 * one fills the form from the server, the other loads the role list for the talent type picker.
 * One click handler handles the rest: back, picking an avatar by camera or album, toggling enabled
 * state, a gender dialog, filling name and phone from a picked contact after a permission check,
 * the role picker, and the submit button. Fields such as sexs, states, roleID and file are shared
 * between the dialogs, activity results and submit. Submit therefore sends the last choices made,
 * or the values loaded from the server.
 */
package com.zensano.zensano.activityorfragment.my;

import android.Manifest;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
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
import com.zensano.zensano.bean.AccountDetailBean;
import com.zensano.zensano.bean.AccountRolesBean;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.bean.SubaccountBean;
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

/**
 * 修改子账号
 */
@InjectLayout(R.layout.activity_subaccount_add)
public class SubaccountModifyActivity extends BaseTwoActivity {

    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.sure)
    TextView sure;

    private LayoutInflater layoutInflater;
    private Intent intent;
    /**
     * These are snapshots taken from the form on submit. id is the sub-account id from the passed
     * bean and is sent unchanged with the modify request.
     */
    private String id, nums, nicks, accounts, names, ages, phonenums, emails, adrrs, remarks;
    /**
     * Gender code sent on submit, either "1" or "2" when set by the gender dialog. It keeps "1"
     * when neither the dialog nor the loaded detail changes it.
     */
    private String sexs = "1";
    /**
     * Enabled flag, flipped by the state icon. Submit sends "1" when it is true and "0" when it is
     * false.
     */
    private Boolean states = true;
    private SubaccountBean.DataBean dataBean;

    @Bind(R.id.num)
    EditText num;
    @Bind(R.id.nick)
    EditText nick;
    @Bind(R.id.account)
    EditText account;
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
    @Bind(R.id.ll_pwd)
    LinearLayout pwd;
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
    @Bind(R.id.ll_tjr)
    LinearLayout llTjr;
    @Bind(R.id.tjr)
    TextView tjr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views must already be bound once super.onCreate returns, because pwd is used right
        // after it.
        super.onCreate(savedInstanceState);

        pwd.setVisibility(View.GONE);
        initview();
        // The role list loads at the same time as the detail. The talent type click does nothing
        // until it arrives.
        getType();
    }

    private void initview() {
        headerText.setText("子账号修改");

        intent = getIntent();
        // The "bean" extra is required. A missing extra yields null, and the next call then throws
        // a NullPointerException.
        dataBean = (SubaccountBean.DataBean) intent.getSerializableExtra("bean");
        if (TextUtils.isEmpty(dataBean.getReferrer_member_name())) {
            llTjr.setVisibility(View.GONE);
        } else {
            llTjr.setVisibility(View.VISIBLE);
            tjr.setText(dataBean.getReferrer_member_name());
        }
        id = dataBean.getId();
        // The stored "Cookie" string is sent with the request. The form stays empty until the
        // response arrives.
        AppNet.getSubAccount(this, id, SPUtils.getString(this, "Cookie"), new AppGsonCallback<AccountDetailBean>(new RequestModel(SubaccountModifyActivity.this)) {
            @Override
            public void onResponseOK(AccountDetailBean response, int id) {
                super.onResponseOK(response, id);
                // unbind sets pic to null, so a response that arrives after that returns without
                // touching the form.
                if (pic == null) {
                    return;
                }
                AccountDetailBean.DataBean data = response.getData();
                // An empty head image URL shows the default icon. Otherwise the URL is loaded as a
                // circle.
                if (TextUtils.isEmpty(data.getHead_img())) {
                    pic.setImageResource(R.mipmap.icon_mr_pic);
                } else {

                    GlideUtil.loadCircleImageView(SubaccountModifyActivity.this, pic, data.getHead_img());

                }
                nick.setText(data.getUser_nickname());
                account.setText(data.getUser_account());
                name.setText(data.getFull_name());
                phonenum.setText(data.getPhone());
                remark.setText(data.getRemark());

                // A non-empty gender always replaces sexs. Only "1" and "2" change the label, so
                // any other value is kept in sexs with the label left as it was.
                String gender = data.getGender();
                if (!TextUtils.isEmpty(gender)) {
                    sexs = gender;
                    if (gender.equals("1")) {
                        sex.setText("男");
                    } else if (gender.equals("2")) {
                        sex.setText("女");
                    }
                }
                // "0" and "1" set both the flag and the icon. Empty or other values keep the
                // default true.
                String  statetext= data.getState();
                if(!TextUtils.isEmpty(statetext)){
                    if (statetext.equals("0")) {
                        states = false;
                        state.setImageResource(R.mipmap.stop);
                    } else if (statetext.equals("1")) {
                        states = true;
                        state.setImageResource(R.mipmap.start);
                    }
                }

                if (!TextUtils.isEmpty(data.getAge())) {
                    age.setText(data.getAge());                }

                adrr.setText(data.getAddress());
                num.setText(data.getEmployee_card_id());
                email.setText(data.getEmail());
                talentTypeText.setText(data.getTalent_role_name());
            }

            @Override
            public void onResponseOtherCase(AccountDetailBean response, int id) {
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

    @OnClick({R.id.header_left, R.id.pic, R.id.sure, R.id.sex, R.id.state, R.id.phone, R.id.talent_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.pic:
                // Earlier picks are cleared so that selImageList.get(0) in onActivityResult is the
                // image from this pick.
                if (selImageList != null && selImageList.size() > 0) {
                    selImageList.clear();
                }
                getimage();
                break;
            case R.id.state:
                if (states) {
                    states = false;
                    state.setImageResource(R.mipmap.stop);
                } else {
                    states = true;
                    state.setImageResource(R.mipmap.start);
                }
                break;
            case R.id.sure:
                // Values are trimmed before the checks, so an input of only spaces counts as
                // empty.
                nums = num.getText().toString().trim();
                nicks = nick.getText().toString().trim();
                accounts = account.getText().toString().trim();
                names = name.getText().toString().trim();
                ages = age.getText().toString().trim();
                phonenums = phonenum.getText().toString().trim();
                emails = email.getText().toString().trim();
                adrrs = adrr.getText().toString().trim();
                remarks = remark.getText().toString().trim();

                // The checks run in order, and the first one that fails shows its toast without
                // sending anything. Phone length must be 7 to 13 characters inclusive:
                // "13800138000" (11) passes, "123456" (6) fails. Email is checked only when it is
                // filled in.
                if (TextUtils.isEmpty(nicks)) {
                    ToastUtils.s("昵称不能为空");
                } else if (TextUtils.isEmpty(accounts)) {
                    ToastUtils.s("账号不能为空");
                } else if (TextUtils.isEmpty(names)) {
                    ToastUtils.s("姓名不能为空");
                } else if (TextUtils.isEmpty(phonenums)) {
                    ToastUtils.s("联系方式不能为空");
                } else if (phonenums.length() < 7 || phonenums.length() > 13) {
                    ToastUtils.s("手机号不规范");
                } else if (!TextUtils.isEmpty(emails) && !IsPhoneNumberUtils.isEmail(emails)) {
                    ToastUtils.s("邮箱不规范");
                } else {
                    // The branches differ only in the state argument. Free-text fields are
                    // URL-encoded, while nums, sexs, ages, phonenums and emails are sent as typed.
                    if (states) {
                        modifySubAccount(id, nums, URLEncoderUtil.getEncode(nicks), URLEncoderUtil.getEncode(accounts), "1", URLEncoderUtil.getEncode(names), sexs, ages, phonenums, emails, URLEncoderUtil.getEncode(adrrs), URLEncoderUtil.getEncode(remarks));
                    } else {
                        modifySubAccount(id, nums, URLEncoderUtil.getEncode(nicks), URLEncoderUtil.getEncode(accounts), "0", URLEncoderUtil.getEncode(names), sexs, ages, phonenums, emails, URLEncoderUtil.getEncode(adrrs), URLEncoderUtil.getEncode(remarks));
                    }
                }
                break;
            case R.id.sex:
                openChooseSexDialog();
                break;
            case R.id.phone:
                // All three contact-related permissions must be held before the picker opens.
                boolean isAllGranted = checkPermissionAllGranted(
                        new String[]{
                                Manifest.permission.READ_CONTACTS,
                                Manifest.permission.WRITE_CONTACTS,
                                Manifest.permission.GET_ACCOUNTS}
                );
                // 如果这3个权限全都拥有, 则直接打开联系人选择
                if (isAllGranted) {
                    if (checkPermissionAllGranted(
                            new String[]{
                                    Manifest.permission.READ_CONTACTS,
                                    Manifest.permission.WRITE_CONTACTS,
                                    Manifest.permission.GET_ACCOUNTS})) {
                        // Request code 200 marks the contact pick in onActivityResult.
                        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                        startActivityForResult(intent, 200);
                    }
                } else {
                    // 如果仅仅是用户之前拒绝了, 但是没有勾选[NEVER ASK AGAIN],都可以再次弹出权限申请对话框
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.GET_ACCOUNTS},
                            REQUEST_CODE_SELECT);
                }
                break;
            case R.id.talent_type:
                // rolesData stays empty until getType's response arrives. A tap before then opens
                // nothing.
                if (rolesData.size() > 0) {
                    showTypeDialog();
                }
                break;
        }
    }

    /**
     * Holds the dialog last shown by the three-argument showDialog. The two-argument one keeps its
     * dialog in a local instead.
     */
    private SelectDialog dialog;

    /**
     * Offers camera (position 0) or album (position 1). Both cap the selection at one image and
     * return to onActivityResult under REQUEST_CODE_SELECT. The TAKE extra makes the grid start
     * from the camera.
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
                        Intent intent = new Intent(SubaccountModifyActivity.this, ImageGridActivity.class);
                        intent.putExtra("TAKE", true);//从相机进入头像设置
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                    case 1:
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent albumIntent = new Intent(SubaccountModifyActivity.this, ImageGridActivity.class);
                        startActivityForResult(albumIntent, REQUEST_CODE_SELECT);
                        break;
                }
            }
        }, names);
    }

    /**
     * The dialog is built and returned even when the activity is finishing, but it is shown only
     * otherwise.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names, true);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * @return true if all the permissions are granted
     */
    private boolean checkPermissionAllGranted(String[] permissions) {
        // Returns false at the first permission not granted. An empty array returns true.
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // 只要有一个权限没有被授予, 则直接返回 false
                return false;
            }
        }
        return true;
    }

    /**
     * Shared by the contact permission request and the image picker. Image results are told apart
     * by their result code.
     */
    public static final int REQUEST_CODE_SELECT = 100;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults leaves isAllGranted true. The checkPermissionAllGranted call below
        // then reads the real grant state, so the picker opens only if every permission is
        // actually held.
        if (requestCode == REQUEST_CODE_SELECT) {
            boolean isAllGranted = true;
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }
            if (isAllGranted) {
                if (checkPermissionAllGranted(
                        new String[]{
                                Manifest.permission.READ_CONTACTS,
                                Manifest.permission.WRITE_CONTACTS,
                                Manifest.permission.GET_ACCOUNTS})) {
                    Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    startActivityForResult(intent, 200);
                }
            } else {
                // Any denied permission leads to the dialog that points to the app's settings
                // page.
                openAppDetails();
            }
        } else {
            // Any other request code arriving here shows this long toast.
            Toast.makeText(this, "请开启读取通讯录权限后再试", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens the app details page through system's Settings service.
     */
    private void openAppDetails() {
        // Builds a dialog whose positive button opens this app's system settings page. The
        // negative button only closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(SubaccountModifyActivity.this);
        builder.setMessage("备份通讯录需要访问 “通讯录” 和 “外部存储器”，请到 “应用信息 -> 权限” 中授予！");
        builder.setPositiveButton("去手动授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // The "package:" URI with this app's package name selects its own details page.
                intent.setData(Uri.parse("package:" + getPackageName()));
                // NO_HISTORY and EXCLUDE_FROM_RECENTS mean the settings page is dropped once the
                // user leaves it and is not listed in recents.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * Sends the prepared form values plus roleID and file, with the stored cookie. roleID stays ""
     * unless a role was picked this session, and file stays null unless an image was picked.
     * Success shows a toast and closes the screen. The other-case path shows the server text only
     * when a response object exists.
     */
    public void modifySubAccount(String id, String employee_card_id,
                                 String user_nickname, String user_account,
                                 String state, String full_name, String gender, String age, String phone,
                                 String email, String address, String remark) {

        AppNet.modifySubAccount(c, id, employee_card_id, user_nickname, user_account,
                state, full_name, gender, age,
                phone, email, address,
                remark,
                SPUtils.getString(c, "Cookie"),roleID,file, new AppGsonCallback<BaseBean>(new RequestModel(c)) {
                    @Override
                    public void onResponseOK(BaseBean response, int id) {
                        super.onResponseOK(response, id);
                        ToastUtils.s("修改成功");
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

    /**
     * The checkboxes start from the current label, and a label that is neither option leaves them
     * as inflated. Tapping a row sets both sexs and the label, then closes the dialog.
     */
    private void openChooseSexDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.choose_sex_dialog, null);
        final LinearLayout dialog_view = (LinearLayout) dialogView.findViewById(R.id.dialog_view);
        final CheckBox chooseMale = (CheckBox) dialogView.findViewById(R.id.chooseMale);
        final CheckBox chooseFemale = (CheckBox) dialogView.findViewById(R.id.chooseFemale);
        if (TextUtils.equals("男", sex.getText().toString())) {
            chooseMale.setChecked(true);
            chooseFemale.setChecked(false);
        } else if (TextUtils.equals("女", sex.getText().toString())) {
            chooseMale.setChecked(false);
            chooseFemale.setChecked(true);
        }
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setView(dialog_view);
        final AlertDialog alertDialog = dialogBuilder.create();
        dialogView.findViewById(R.id.rlChooseMale).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sexs = "1";
                sex.setText("男");
                alertDialog.dismiss();
            }
        });
        dialogView.findViewById(R.id.rlChooseFemale).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sexs = "2";
                sex.setText("女");
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This handles the contact pick. A null data intent shows a toast and skips the lookup.
        if (requestCode == 200) {
            ContentResolver reContentResolverol = getContentResolver();
            if (data != null) {
                Uri contactData = data.getData();
                @SuppressWarnings("deprecation")
                Cursor cursor = managedQuery(contactData, null, null, null, null);
                cursor.moveToFirst();
                String username = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));

                Cursor phone = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        new String[]{contactId},
                        null);
                // Each phone row overwrites the four fields, so with several numbers the last one
                // wins. Spaces are stripped: "138 0013 8000" becomes "13800138000". The name fills
                // both nick and name, and the number fills both account and phonenum.
                while (phone.moveToNext()) {
                    String usernumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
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
        // Image results are recognised by ImagePicker's result code together with
        // REQUEST_CODE_SELECT.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    // The list was cleared on the avatar click, so get(0) is the first image of
                    // this pick.
                    selImageList.addAll(images);
                    path = selImageList.get(0).path;
                    Log.e("OkHttpRequest",path);
                    GlideUtil.loadCircleImageView(SubaccountModifyActivity.this, pic, path);
                    // The scaled bitmap is written to file, which modifySubAccount uploads on the
                    // next submit.
                    Bitmap scaledBitmap = PicUtil.getimage(path);
                    file = PicUtil.saveBitmapFile(scaledBitmap,path);
                }
            }
        }
    }

    private ArrayList<ImageItem> selImageList = new ArrayList<>(); //当前选择的所有图片
    ArrayList<ImageItem> images = null;
    private File file;
    private String path="";

    /**
     * Loads role names without a progress display. Each response appends to rolesData, and
     * onCreate calls this once.
     */
    private void getType() {
        AppNet.listPlatformAccountRoles(this, SPUtils.getString(this, "Cookie"), new AppGsonCallback<AccountRolesBean>(new RequestModel(this).setShowProgress(false)) {


            @Override
            public void onResponseOK(AccountRolesBean response, int id) {
                super.onResponseOK(response, id);
                // data and rolesData are parallel lists, so index i in rolesData is the name of
                // data.get(i).
                data = response.getData();
                for (AccountRolesBean.DataBean dabean : data) {
                    rolesData.add(dabean.getRole_name());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
            }
        });
    }

    private List<AccountRolesBean.DataBean> data;
    private List<String> rolesData = new ArrayList<>();

    /**
     * Stays "" until a role is picked in the dialog. The loaded detail sets only the
     * talentTypeText label, never this id.
     */
    private String roleID = "";

    /**
     * The clicked position indexes both parallel lists, setting the label from rolesData and
     * roleID from data.
     */
    private void showTypeDialog() {
        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                talentTypeText.setText(rolesData.get(position));
                roleID = data.get(position).getId();
            }
        }, rolesData,false);
    }

    /**
     * b is passed straight to SelectDialog. The avatar dialog passes true and the role dialog
     * passes false.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names,
                                    boolean b) {
        dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names, b);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

}
