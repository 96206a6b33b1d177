/*
 * Shows the user's profile, lets the user change the nickname or the avatar, and reloads the
 * profile after each successful change. onCreate calls initview, which requests the profile with
 * the stored cookie. The reply fills the TextViews and is kept in data, which the nickname dialog
 * needs. A nickname edit goes from the dialog listener into updatePersonalData on the main thread.
 * An avatar is picked through ImagePicker, read back in onActivityResult, turned into Base64 PNG
 * text on a worker thread and sent through the same method. isZxc tells the shared success
 * callback which of these two paths started the request.
 */
package com.zensano.zensano.activityorfragment.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.UserInfo;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.EditTextUtil;
import com.zensano.zensano.utils.GlideUtil;
import com.zensano.zensano.utils.PicUtil;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;
import com.zensano.zensano.utils.URLEncoderUtil;
import com.zensano.zensano.utils.imageutil.SelectDialog;
import com.zensano.zensano.view.CustomDialog;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

@InjectLayout(R.layout.activity_personal_data)
public class PersonalDataActivity extends BaseTwoActivity {


    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.realname)
    TextView realname;
    @Bind(R.id.Subaccount)
    LinearLayout Subaccount;
    @Bind(R.id.textView)
    TextView textView;
    @Bind(R.id.nickname)
    TextView nickname;
    @Bind(R.id.diary)
    LinearLayout diary;
    @Bind(R.id.account)
    TextView account;
    @Bind(R.id.personaldata)
    LinearLayout personaldata;
    @Bind(R.id.age)
    TextView age;
    @Bind(R.id.seting)
    LinearLayout seting;
    @Bind(R.id.Contactinformation)
    TextView Contactinformation;
    @Bind(R.id.phone)
    LinearLayout phone;
    @Bind(R.id.mailbox)
    TextView mailbox;
    @Bind(R.id.proposal)
    LinearLayout proposal;
    @Bind(R.id.Unitname)
    TextView Unitname;
    @Bind(R.id.Unit_name)
    LinearLayout UnitName;
    @Bind(R.id.Unitaddress)
    TextView Unitaddress;
    @Bind(R.id.Unit_address)
    LinearLayout UnitAddress;
    @Bind(R.id.pic)
    ImageView pic;


    /**
     * Stays null until getPersonalData succeeds with a non-null payload. The nickname dialog reads
     * it, so that dialog does not open before then.
     */
    private UserInfo.DataBean data;
    /**
     * Replaced on every showEditNick call; the listener dismisses whichever dialog was built last.
     */
    private CustomDialog dialog;
    private EditText editContent; //内容
    /**
     * Created once in onCreate and reused for every nickname dialog.
     */
    private CustomDialog.Builder builder;

    private void initview() {
        headerText.setText("个人资料");
        getPersonalData();
    }

    /**
     * Fetches the profile with the cookie stored under "Cookie", with no progress indicator. It
     * runs at start-up and again after every successful update.
     */
    public void getPersonalData() {
        AppNet.getPersonalData(c, SPUtils.getString(c, "Cookie"), new AppGsonCallback<UserInfo>(
                new RequestModel(c).setShowProgress(false).setAutoDealOtherCase(false)) {
            @Override
            public void onResponseOK(UserInfo response, int id) {
                super.onResponseOK(response, id);
                // The binder's unbind sets pic to null, so this check skips writing to released
                // views. A reply without data leaves both data and the views as they were.
                if (response.getData() != null && pic != null) {
                    data = response.getData();
                    realname.setText(data.getName());
                    nickname.setText(data.getNickname());
                    // The nickname is also stored in SPUtils under "user_nickname". A non-empty
                    // head image URL is stored under "img" below, while an empty one shows the
                    // default icon and leaves "img" untouched.
                    SPUtils.put(PersonalDataActivity.this, "user_nickname", data.getNickname());
                    account.setText(data.getUser_account());
                    // An empty age leaves whatever text the age view already shows.
                    if (!TextUtils.isEmpty(data.getAge()))
                        age.setText(data.getAge());
                    Contactinformation.setText(data.getPhone());
                    mailbox.setText(data.getEmail());
                    Unitname.setText(data.getUnit_name());
                    Unitaddress.setText(data.getUnit_address());
                    if (TextUtils.isEmpty(data.getHead_img())) {
                        pic.setImageResource(R.mipmap.icon_mr_pic);
                    } else {
                        GlideUtil.loadCircleImageView(PersonalDataActivity.this, pic, data.getHead_img());
                        SPUtils.put(PersonalDataActivity.this, "img", data.getHead_img());
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e(TAG, e.toString());
            }

            @Override
            public void onResponseOtherCase(UserInfo response, int id) {
                super.onResponseOtherCase(response, id);
                // A toast appears only when the reply is non-null.
                if (response != null)
                    ToastUtils.s(response.getText());
            }
        });
    }


    /**
     * Ten ids route here, but only three have cases. The other seven reach default and do nothing.
     */
    @OnClick({R.id.header_left, R.id.nickname, R.id.Subaccount, R.id.personaldata, R.id.seting, R.id.Unit_name, R.id.phone, R.id.proposal, R.id.Unit_address, R.id
            .pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.nickname:  //设置昵称
                showEditNick();
                break;
            case R.id.pic:
                // Resets the previous upload state so that get(0) in onActivityResult reads the
                // newly picked image. Without the clear, after two picks index 0 would still hold
                // the first image.
                basefour = "";
                if (selImageList != null && selImageList.size() > 0) {
                    selImageList.clear();
                }
                getimage();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initview();

        // The builder is made after initview has started the request. The nickname dialog cannot
        // open before that request fills data in any case.
        builder = new CustomDialog.Builder(this);
    }

    /**
     * Handles the dialog's cancel and confirm buttons. Clicks on the edit box and the clear icon
     * are also registered but match no case.
     */
    View.OnClickListener listener = view -> {
        switch (view.getId()) {
            case R.id.dialog_cancel:
                dialog.dismiss();
                break;
            case R.id.dialog_confirm:
                // The dialog is dismissed before validation, so an empty nickname closes it and
                // only shows a toast.
                dialog.dismiss();
                String str = editContent.getText().toString();
                if (TextUtils.isEmpty(str)) {
                    ToastUtils.s("不能为空哦！");
                    return;
                }
                // Cleared because this path runs on the main thread, so the success callback can
                // toast and reload directly. An earlier avatar upload may have left it true.
                isZxc = false;
                showLoadingDialog("修改昵称", false, false);
                // The nickname is URL-encoded and sent under the key "user_nickname".
                updatePersonalData("user_nickname", URLEncoderUtil.getEncode(str));
                break;
        }
    };


    /**
     * Returns without a dialog until a profile has loaded, because the edit box is prefilled with
     * data's nickname.
     */
    private void showEditNick() {
        if (data == null) {
            return;
        }
        dialog = builder.style(R.style.Dialog).cancelTouchout(false).
                widthdp(276).
                heightdp(290).
                view(R.layout.dialog_summary).
                addViewOnclick(R.id.dialog_cancel, listener).
                addViewOnclick(R.id.dialog_confirm, listener).
                addViewOnclick(R.id.edit_content, listener).
                addViewOnclick(R.id.iv_clear_content, listener).
                build();
        dialog.setCancelable(false);
        dialog.show();
        // editContent keeps the edit box of the latest dialog, which the confirm handler reads.
        editContent = (EditText) dialog.findViewById(R.id.edit_content);
        TextView title = (TextView) dialog.findViewById(R.id.tv_left_text);
        title.setText("修改昵称");
        editContent.setText(data.getNickname());
        EditTextUtil.setLastWz(editContent, data.getNickname());

        ImageView iv_clear = (ImageView) dialog.findViewById(R.id.iv_clear_content);
        // Hidden, so its registered click handler is never reached.
        iv_clear.setVisibility(View.GONE);
    }

    /**
     * Set to true only on the avatar path in getBaseFour. In that case the success callback posts
     * its toast and reload through runOnUiThread instead of running them directly.
     */
    boolean isZxc = false;

    /**
     * Sends one key-value field along with the stored cookie. The caller must encode the content
     * first, as both callers do with URLEncoderUtil.
     */
    public void updatePersonalData(String key, String content) {
        AppNet.updatePersonalData(c, key, content, SPUtils.getString(c, "Cookie"), new
                AppGsonCallback<UserInfo>(new RequestModel(c).setShowProgress(false)) {
                    @Override
                    public void onResponseOK(UserInfo response, int id) {
                        super.onResponseOK(response, id);
                        // Success, the other-case reply, the error path and onAfter all call
                        // closeLoading, so the loading dialog opened by the caller is closed on
                        // each outcome.
                        closeLoading();
                        if (isZxc) {
                            runOnUiThread(() -> {
                                ToastUtils.s("修改成功");
                                getPersonalData();
                            });
                        } else {
                            ToastUtils.s("修改成功");
                            getPersonalData();
                        }
                    }

                    @Override
                    public void onResponseOtherCase(UserInfo response, int id) {
                        super.onResponseOtherCase(response, id);
                        closeLoading();
                        if (response != null)
                            ToastUtils.s(response.getText());
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        closeLoading();
                        Log.e("OkHttpRequest", e.toString());
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        closeLoading();
                    }
                });
    }

    /**
     * Holds the picked images. It is cleared on each avatar click and refilled in
     * onActivityResult, where only index 0 is uploaded.
     */
    private ArrayList<ImageItem> selImageList = new ArrayList<>();
    /**
     * The camera and album intents share this code, so onActivityResult handles both in the same
     * way.
     */
    public static final int REQUEST_CODE_SELECT = 100;

    /**
     * Offers two choices in a SelectDialog. Position 0 opens the picker grid with the TAKE extra
     * set to true, position 1 opens it without that extra, and both limit the selection to one
     * image.
     */
    public void getimage() {
        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("相册");
        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                switch (position) {

                    //从拍照获取
                    case 0:
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent cameraIntent = new Intent(PersonalDataActivity.this, ImageGridActivity.class);
                        cameraIntent.putExtra("TAKE", true);
                        startActivityForResult(cameraIntent, REQUEST_CODE_SELECT);
                        break;

                    //从相册获取
                    case 1:
                        ImagePicker.getInstance().setSelectLimit(1);
                        // 打开选择,本次允许选择的数量
                        Intent intent = new Intent(PersonalDataActivity.this, ImageGridActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                }
            }
        }, list);

    }

    ArrayList<ImageItem> images = null;

    /**
     * Accepts only ImagePicker's own result code, not RESULT_OK, together with this screen's
     * request code. A cancelled pick or a null item list leaves the state unchanged and opens no
     * loading dialog.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    selImageList.addAll(images);
                    // getBaseFour, started below, reads this path on its worker thread.
                    path = selImageList.get(0).path;
                    Log.e("OkHttpRequest", path);
                    showLoadingDialog("正在上传图像", false, false);
                    getBaseFour();
                }
            }
        }
    }

    public String path;
    public String basefour;

    /**
     * Does nothing when no image was picked. If path is empty or the encoding comes back empty, no
     * update request is sent.
     */
    public void getBaseFour() {
        if (selImageList.size() != 0) {
            new Thread(() -> {
                // Gives this worker a message queue before the request is issued from it. loop()
                // then runs what is queued and returns, since the looper is quit safely first.
                Looper.prepare();
                if (!TextUtils.isEmpty(path)) {
                    basefour = bitmaptoString(PicUtil.getimage(path));
                    Log.e("OkHttpRequest", basefour);
                    if (!TextUtils.isEmpty(basefour)) {
                        // Set before the request so that the success callback posts its toast and
                        // reload through runOnUiThread.
                        isZxc = true;
                        // The Base64 text is URL-encoded as well, because Base64 output can
                        // contain '+', '/' and '=' and, with DEFAULT, line breaks.
                        updatePersonalData("head_img", URLEncoderUtil.getEncode(basefour));
                    }
                }
                Looper.myLooper().quitSafely();
                Looper.loop();// 进入loop中的循环，查看消息队列
            }).start();
        }
    }

    public String bitmaptoString(Bitmap bitmap) {
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect. The size of the output
        // depends on the bitmap that PicUtil.getimage returns.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bStream);
        byte[] bytes = bStream.toByteArray();
        // DEFAULT wraps the output with line breaks, which the caller URL-encodes along with the
        // rest of the text.
        String string = Base64.encodeToString(bytes, Base64.DEFAULT);
        return string;
    }

    /**
     * Skips show when the activity is finishing. The dialog is returned either way, and getimage
     * ignores the return value.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names, true);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }


}
