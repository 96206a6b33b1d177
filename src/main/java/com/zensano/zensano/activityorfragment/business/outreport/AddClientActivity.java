/*
 * Lets the user create a client record or edit one, then saves it to the server. onCreate reads
 * the "flag" extra. With "edit" it fills the form from a serialized ClientListBean.DataBean and
 * keeps its id; with "add" it prefills the name from "searchText", uses an empty id and asks the
 * server for a new client number. The confirm button copies every field into the String members,
 * requires a number and a name, posts them through AppNet.createClient and, on success, may hand
 * the new record back before finishing. Two side flows feed the form through onActivityResult: a
 * class chosen in ClientClassActivity (request 99) and a phone contact picked once the contacts
 * permissions are granted (request 100, then 200).
 */
package com.zensano.zensano.activityorfragment.business.outreport;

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
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseGPSActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.bean.ClientClassBean;
import com.zensano.zensano.bean.ClientListBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.EditTextUtil;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新增，修改客户档案界面
 */
@InjectLayout(R.layout.activity_add_client)
public class AddClientActivity extends BaseGPSActivity {
    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.client_num)
    EditText clientNum;
    @Bind(R.id.client_name)
    EditText clientName;
    @Bind(R.id.client_address)
    EditText clientAddress;
    @Bind(R.id.contact_man)
    EditText contactMan;

    @Bind(R.id.contact_way)
    EditText contactWay;
    @Bind(R.id.remark)
    EditText remark;
    @Bind(R.id.client_class)
    TextView clientClass;
    @Bind(R.id.mjdj)
    EditText mjdj;
    @Bind(R.id.zldj)
    EditText zldj;
    @Bind(R.id.tjdj)
    EditText tjdj;
    @Bind(R.id.ll_client_class)
    LinearLayout llClientClass;
    /**
     * Set only in edit mode, from the "clientinfo" extra.
     */
    private ClientListBean.DataBean dataBean;
    /**
     * Either "edit" or "add"; it picks the title and loading message and is passed unchanged to
     * createClient.
     */
    private String flag;
    /**
     * Kept in step with the number field by initInfo and the generateSequence callback, and read
     * again from the field in addCLienInfo before saving.
     */
    String clientNumText;
    private String clientNameText;
    private String clientAddressText;
    private String contactManText;
    private String contactWayText;
    private String remarkText;
    /**
     * Starts empty, so a save with no class chosen sends ""; initInfo and a request-99 result
     * replace it.
     */
    private String clientClassID="";
    private List<ClientClassBean.CLientCLass> data;
    private String clientID;
    /**
     * When it is "td", a successful save returns the new client to the caller as "select_info".
     */
    private String arg;
    private String searchText;
    /**
     * These three defaults are overwritten from their fields in addCLienInfo before every save.
     */
    private String mjdjText="";
    private String zldjText="";
    private String tjdjText="";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The bound views are used right after this call, so they must already be bound by the
        // time it returns.
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        flag = intent.getStringExtra("flag");

        // flag must be non-null; a value other than "edit" or "add" leaves the title, clientID and
        // client number unset.
        if (flag.equals("edit")) {
            headerText.setText("编辑客户");
            // Edit mode needs the "clientinfo" extra; its id is sent with every save.
            dataBean = (ClientListBean.DataBean) intent.getSerializableExtra("clientinfo");
            clientID = dataBean.getId();
            initInfo();
        } else if (flag.equals("add")) {
            searchText = intent.getStringExtra("searchText");
            arg = intent.getStringExtra("arg");
            if (!TextUtils.isEmpty(searchText)) {
                clientName.setText(searchText);
            }
            clientID = "";
            headerText.setText("新增客户");
            // The request is asynchronous; the number appears in clientNum later, on the UI
            // thread.
            generateSequence(); // 生成客户编号
        }

        // The client number and the mjdj, zldj and tjdj fields are left out of this setup.
        initEt(clientName);
        initEt(clientAddress);
        initEt(contactMan);
        initEt(contactWay);
        initEt(remark);

    }

    private void initInfo() {
        // Copies the record into the form. clientClassID is set here because the class view is
        // never read back at save time, so an unchanged class is sent as it was. With a null
        // dataBean the form stays empty.
        if (dataBean != null) {
            //客户卡号
            clientNum.setText(dataBean.getCode());
            clientNumText = dataBean.getCode();
            //客户名称
            clientName.setText(dataBean.getName());
            //客户地址
            clientAddress.setText(dataBean.getAddress());
            //联系人
            contactMan.setText(dataBean.getContact_man());
            //联系方式
            contactWay.setText(dataBean.getContact_way());
            //所属归类
            clientClass.setText(dataBean.getClient_class_name());
            clientClassID = dataBean.getClient_class();
            //客户备注
            remark.setText(dataBean.getRemark());
        }

    }

    @OnClick({R.id.header_left, R.id.contact_man_down,R.id.ll_client_class,R.id.add_confirm})
    public void onViewClicked(View view) {
        // The four ids match the listeners attached by the view binder; any other id does nothing.
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.ll_client_class:
                Intent intent = new Intent(AddClientActivity.this,ClientClassActivity.class);
                // Request code 99 is matched in onActivityResult, which reads the chosen class
                // from the "clientClass" extra.
                startActivityForResult(intent,99);
                break;
            case R.id.contact_man_down:
                requestPermission();
                break;
            case R.id.add_confirm://保存客户信息
                addCLienInfo();
                break;
        }
    }

    private void addCLienInfo() {
        // Reads every field at the moment of the tap, so edits made after generateSequence or
        // initInfo filled the form are what gets saved.
        clientNumText = clientNum.getText().toString();
        clientNameText = clientName.getText().toString();
        clientAddressText = clientAddress.getText().toString();
        contactManText = contactMan.getText().toString();
        contactWayText = contactWay.getText().toString();
        remarkText = remark.getText().toString();
        mjdjText = mjdj.getText().toString();
        zldjText = zldj.getText().toString();
        tjdjText=tjdj.getText().toString();
        // The number is checked before the name, so with both empty only the number prompt
        // appears; number "K1" with a blank name shows the name prompt and sends nothing.
        if (TextUtils.isEmpty(clientNumText)) {
            ToastUtils.s("客户卡号为空");
        } else if (TextUtils.isEmpty(clientNameText)) {
            ToastUtils.s("请填写客户名称");
        } else {
            // Any other flag shows no dialog but still saves.
            if (flag.equals("edit")) {
                showLoadingDialog("正在编辑，请稍等...", true, true);
            } else if (flag.equals("add")) {
                showLoadingDialog("正在新增，请稍等...", true, true);
            }

            saveClientInfo();
        }
    }

    private void saveClientInfo() {
        // The stored "Cookie" value is passed along with flag and clientID, and the two empty
        // strings fill fixed positions in createClient's argument list. Built-in progress is off
        // because addCLienInfo already opened its own dialog, which onAfter closes. Automatic
        // handling of other cases is off, and onResponseOtherCase shows the server's text instead.
        AppNet.createClient(this, SPUtils.getString(this, "Cookie"), flag,
                clientID, clientNumText, clientNameText,
                clientAddressText, contactManText,
                contactWayText, remarkText, clientClassID, "", "", mjdjText, zldjText,tjdjText, new AppGsonCallback<BaseBean>(
                        new RequestModel(AddClientActivity.this)
                                .setShowProgress(false)
                                .setAutoDealOtherCase(false)) {
                    @Override
                    public void onResponseOK(BaseBean response, int id) {
                        super.onResponseOK(response, id);
                        // A result is set only when arg is "td". In that case a bean with name,
                        // number, contact, phone and address, but no id or class, goes back as
                        // "select_info"; otherwise the caller gets the default RESULT_CANCELED.
                        if (!TextUtils.isEmpty(arg) && arg.equals("td")) {
                            ClientListBean.DataBean dataBean = new ClientListBean.DataBean();
                            dataBean.setName(clientNameText);
                            dataBean.setCode(clientNumText);
                            dataBean.setContact_man(contactManText);
                            dataBean.setContact_way(contactWayText);
                            dataBean.setAddress(clientAddressText);
                            // Because the launch intent is reused, the result also carries the
                            // original extras such as flag and arg.
                            Intent intent = getIntent();
                            intent.putExtra("select_info", dataBean);
                            setResult(RESULT_OK, intent);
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
                        // A failed request is only logged here; onAfter still closes the loading
                        // dialog.
                        Log.d("OkHttpRequest", e.toString());
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        closeLoading();
                    }
                });
    }


    private void initEt(final EditText editText) {
        // losePoint is applied once at setup and searchPoint on each tap; the final parameter lets
        // the listener reach the same field.
        EditTextUtil.losePoint(AddClientActivity.this, editText);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditTextUtil.searchPoint(AddClientActivity.this, editText);
            }
        });
    }

    /**
     * 得到手机通讯录联系人信息
     **/
    private void getPhoneAndContactMan(Intent data) {
        ContentResolver reContentResolverol = getContentResolver();//获取数据库联系人信息，因为联系人表都有固定的字段，所以通过这些字段来查询
        // The picker result holds the chosen contact's URI. Its first row gives the display name
        // and the _ID used to look up phone numbers.
        if (data != null) {
            Uri contactData = data.getData();
            Cursor cursor = managedQuery(contactData, null, null, null, null);//通过cursor可以返回联系人选中的联系人数据的URI
            cursor.moveToFirst();
            String username = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            //获取联系人列表中每一列参数
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));//联系人id
            //根据联系人的id来获取电话
            Cursor phonenum = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
            // Each phone row overwrites both fields, so the last number wins and all spaces are
            // stripped. A contact "A B" with numbers "138 0000" then "139 1111" ends as "AB" and
            // "1391111"; a contact with no phone rows leaves both fields untouched.
            while (phonenum.moveToNext()) {
                String usernumber = phonenum.getString(phonenum.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                //得到的联系人和电话
                contactMan.setText(username.replaceAll(" ", ""));
                contactWay.setText(usernumber.replaceAll(" ", ""));

            }
            // The phone cursor is closed here, while the managedQuery cursor is tied to the
            // activity's lifecycle.
            phonenum.close();
        } else {
            Toast.makeText(this, "请选择联系人", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 授权
     */
    private void requestPermission() {
        // 检查该权限是否已经获取
        boolean isAllGranted = checkPermissionAllGranted(
                new String[]{
                        // 声明需要的权限
                        Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.GET_ACCOUNTS,});
        // 如果没有授权，则请求授权
        if (!isAllGranted) {
            // If any of the three contacts-related permissions is missing, all three are requested
            // under code 100 and the picker opens from onRequestPermissionsResult; otherwise the
            // picker opens at once under code 200.
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.GET_ACCOUNTS}, 100);
        } else {
            if (checkPermissionAllGranted(new String[]{Manifest.permission.READ_CONTACTS
                    , Manifest.permission.WRITE_CONTACTS
                    , Manifest.permission.GET_ACCOUNTS})) {
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, 200);
            }

        }
    }

    /**
     * 检查权限
     */
    private boolean checkPermissionAllGranted(String[] permissions) {
        // Returns false at the first permission not granted; an empty array returns true.
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // 只要有一个权限没有被授予, 则直接返回 false
                return false;
            }
        }
        return true;
    }

    // 权限申请结果回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 100 comes from requestPermission; any other code shows the toast.
        if (requestCode == 100) {
            // An empty grantResults, as when the request is interrupted, passes this loop as all
            // granted, so opening the picker is also guarded by a live permission check below.
            boolean isAllGranted = true;
            // 判断是否所有的权限都已经授予了
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }
            // Any denial sends the user to openAppDetails instead of asking again.
            if (isAllGranted) {
                //同意了权限申请，可以做你要的操作了
                // 判断权限，如果已经权限再进行读取等操作
                if (checkPermissionAllGranted(new String[]{Manifest.permission.READ_CONTACTS
                        , Manifest.permission.WRITE_CONTACTS
                        , Manifest.permission.GET_ACCOUNTS})) {
                    Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    startActivityForResult(intent, 200);
                }
            } else {
                // 没权限，打开应用详情页面提示授权
                openAppDetails();
            }
        } else {
            Toast.makeText(this, "请开启读取通讯录权限后再试", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 应用授权
     */
    private void openAppDetails() {
        // Explains the need and offers to open this app's settings page; the negative button just
        // dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("备份通讯录需要访问 “通讯录” 和 “外部存储器”，请到 “应用信息 -> 权限” 中授予！");
        builder.setPositiveButton("去手动授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getPackageName()));
                // NEW_TASK starts the settings screen in its own task, and NO_HISTORY with
                // EXCLUDE_FROM_RECENTS keeps it out of the back stack and the recents list once
                // the user leaves it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK with non-null data is handled, so a cancelled pick leaves the form as it
        // was.
        switch (resultCode) {
            case RESULT_OK:
                if (data!=null){
                    switch (requestCode) {
                        case 200:
                            getPhoneAndContactMan(data);
                            break;
                        case 99:{
                            // The class screen must return the chosen item as a serializable
                            // "clientClass" extra; its id replaces clientClassID for the next
                            // save.
                            ClientClassBean.CLientCLass client_list= (ClientClassBean.CLientCLass) data.getSerializableExtra("clientClass");
                            clientClass.setText(client_list.getName());
                            clientClassID= client_list.getId();
                        }
                        break;

                    }

                }
                break;
        }
    }

    /**
     * 生成客户编号
     */

    public void generateSequence(){
        // A new client is built for each call, using only HTTP/1.1, with connect and read timeouts
        // of 500000 ms, which is 500 seconds.
        OkHttpClient mOkHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(500000, TimeUnit.MILLISECONDS)
                .readTimeout(500000, TimeUnit.MILLISECONDS)
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .build();
        // The saved cookie goes in the header, and the query asks for the next value of the "code"
        // column of the client table.
        Request request = new Request.Builder()
                .header("Cookie",SPUtils.getString(this,"Cookie"))
                .url(com.zensano.zensano.okhttp.OkHttpUtils.getBaseUrl() + "app/order/generateSequence?" +
                        "table_name=" + "wlhn_shop_client" +
                        "&sequence_column=" + "code")
                .get()
                .build();
        // enqueue runs these callbacks on an OkHttp background thread, so every view change below
        // goes through runOnUiThread.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                closeLoading();
                // The body can be read only once, so the whole text is kept in result.
                String result=response.body().string();
                Log.e("OkHttpRequest",result);
                try {
                    JSONObject jsonObject=new JSONObject(result);
                    // On true, "data" holds the new number; otherwise "text" is shown. A missing
                    // key throws JSONException, which is caught below and shows a short message.
                    boolean success=jsonObject.getBoolean("success");
                    if(success){
                        final String data=jsonObject.getString("data");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                clientNum.setText(data);
                                clientNumText=data;
                                // Puts the cursor after the new number, for example at index 6 for
                                // a six-character number.
                                clientNum.setSelection(data.length());
                            }
                        });
                    }else {
                        final String text=jsonObject.getString("text");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.s(text);
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.s("获取客户编号失败");
                        }
                    });
                }
            }
        });
    }

}
