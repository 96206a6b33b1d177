/*
 * Hosts the home screen, where a bottom bar switches four fragments inside one container and the
 * header changes with the tab. onCreate reads the login profile from SPUtils and checks for an app
 * update that can force an upgrade. For carrier and cartDriver accounts it also runs
 * getGpsFrequency, getElectronic and getPermission one after another, and the last of these starts
 * GPSService with the interval fetched from the server. Each onResume sends the user back to login
 * when the stored login marker is empty; otherwise it refreshes the unread badge and re-sends a
 * tag and an alias through TagAliasOperatorHelper. Logging out first clears the server session,
 * then wipes local tables and stored preferences, deletes the alias and returns to
 * EnterpriseLoginActivity. The tab handlers share position, type and the FragmentTransaction held
 * in ft.
 */
package com.zensano.zensano.activityorfragment.main;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.bin.david.form.utils.DensityUtils;
import com.jwsd.libzxing.OnQRCodeListener;
import com.jwsd.libzxing.QRCodeManager;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseGPSActivity;
import com.zensano.zensano.activityorfragment.business.BusinessCarrierFragment;
import com.zensano.zensano.activityorfragment.business.ServiceReportActivity;
import com.zensano.zensano.activityorfragment.business.gpsmap.DBGPSManager;
import com.zensano.zensano.activityorfragment.business.gpsmap.GpsUpDateLogActivity;
import com.zensano.zensano.activityorfragment.business.kd.ly.BqLyDbManager;
import com.zensano.zensano.activityorfragment.business.kd.ly.PlLyDbManager;
import com.zensano.zensano.activityorfragment.business.ycsb.AbnormalityOfeportingActivity;
import com.zensano.zensano.activityorfragment.business.yyxd.YyxdActivity;
import com.zensano.zensano.activityorfragment.communication.CommunicationAddActivity;
import com.zensano.zensano.activityorfragment.communication.FragmentCommunication;
import com.zensano.zensano.activityorfragment.enterprise.EnterpriseLoginActivity;
import com.zensano.zensano.activityorfragment.enterprise.PCLoginActivity;
import com.zensano.zensano.activityorfragment.message.FragmentNews;
import com.zensano.zensano.activityorfragment.my.FragmentMy;
import com.zensano.zensano.api.App;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.bean.ElectronicBean;
import com.zensano.zensano.bean.GpsFrequencyBean;
import com.zensano.zensano.bean.LatestAppBean;
import com.zensano.zensano.bean.MessageTypeByRoleBean;
import com.zensano.zensano.bean.ServiceRatingBean;
import com.zensano.zensano.bean.UnreadMessageBean;
import com.zensano.zensano.download.UpdateIntentService;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.service.GPSService;
import com.zensano.zensano.service.TagAliasOperatorHelper;
import com.zensano.zensano.utils.DeleteFileUtil;
import com.zensano.zensano.utils.ExampleUtil;
import com.zensano.zensano.utils.GlideUtil;
import com.zensano.zensano.utils.PackageUtils;
import com.zensano.zensano.utils.PopupWindowUtil;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

import pub.devrel.easypermissions.EasyPermissions;

@InjectLayout(R.layout.activity_main)
public class MainActivity extends BaseGPSActivity {

    /**
     * The two database managers are created in onCreate and used only by clearFlag at logout,
     * which deletes all their rows.
     */
    private BqLyDbManager bqLyDbManager;
    private PlLyDbManager plLyDbManager;
    @Bind(R.id.Rel)
    RelativeLayout rel;
    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_left_text)
    TextView headerLeftText;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.header_right)
    ImageView headerright;
    @Bind(R.id.header_right_scan)
    ImageView headerRightScan;
    @Bind(R.id.header_right_text)
    TextView headerRightText;
    @Bind(R.id.framlayout)
    FrameLayout framlayout;
    @Bind(R.id.iv_business)
    ImageView ivBusiness;
    @Bind(R.id.tv_business)
    TextView tvBusiness;
    @Bind(R.id.ll_business)
    LinearLayout llBusiness;
    @Bind(R.id.iv_communication)
    ImageView ivCommunication;
    @Bind(R.id.tv_communication)
    TextView tvCommunication;
    @Bind(R.id.ll_communication)
    LinearLayout llCommunication;
    @Bind(R.id.iv_news)
    ImageView ivNews;
    @Bind(R.id.tv_news)
    TextView tvNews;
    @Bind(R.id.ll_news)
    LinearLayout llNews;
    @Bind(R.id.iv_my)
    ImageView ivMy;
    @Bind(R.id.tv_my)
    TextView tvMy;
    @Bind(R.id.ll_my)
    LinearLayout llMy;
    @Bind(R.id.frame)
    FrameLayout frame;
    @Bind(R.id.ll_daiban)
    LinearLayout llDaiban;
    @Bind(R.id.ll_image)
    LinearLayout llimage;
    @Bind(R.id.image1)
    ImageView image1;
    @Bind(R.id.image2)
    ImageView image2;
    @Bind(R.id.image3)
    ImageView image3;
    @Bind(R.id.image4)
    ImageView image4;
    @Bind(R.id.image5)
    ImageView image5;
    @Bind(R.id.iv_newsnum)
    TextView ivnewsnum;

    private int appVersionCode;
    private String partnerName;
    /**
     * Holds the rating payload from getServiceRating. It stays null until that call succeeds, so
     * tapping the header_dengji view earlier passes null as the "bean" extra.
     */
    private ServiceRatingBean.DataBean data;
    Fragment businessFragment = null;
    Fragment businessCarrierFragment = null;
    Fragment communicationFragment = null;
    Fragment newsFragment = null;
    Fragment myFragment = null;
    private String loginname;
    /**
     * Request code for the enable-Bluetooth prompt started in initBluetooth. onActivityResult
     * checks the reply against this value.
     */
    public static final int REQUEST_ENABLE_BT = 2;
    private BluetoothAdapter mBluetoothAdapter;
    private DBGPSManager gpsManager;
    private FragmentTransaction ft;
    private Handler handler;
    Runnable runnable;
    private int CLICK_EXIT_DELAY = 2000;
    private boolean hasClick = false;
    /**
     * Index of the tab currently shown (0 business, 1 contacts, 2 news, 3 my). setSelect writes
     * it. onResume uses it to decide whether to load the rating stars, and onKeyDown uses it to
     * decide between the exit dialog and going back to tab 0.
     */
    private int position;
    private Runnable clickExitTask = new Runnable() {
        @Override
        public void run() {
            hasClick = false;
        }
    };
    private Intent gpsServiceIntent;
    private Boolean ISFIRST = true;
    private String typeAccount ;
    private String LOGINNAMETIP;
    private String userNickName;
    private int count = 0;
    private List<UnreadMessageBean.DataBean> datass = new ArrayList<>();
    private Boolean ok = true;
    private Boolean ISperms = true;
    private String type;
    /**
     * Latest message-type list from getMessageTypeByRole. The badge total is summed from it.
     */
    private List<MessageTypeByRoleBean.DataBean> messageTypes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The managers are built before anything else so that clearFlag can use them whenever
        // logout finishes.
        gpsManager = new DBGPSManager(this);
        bqLyDbManager = new BqLyDbManager(this);
        plLyDbManager = new PlLyDbManager(this);
        // These profile values are read once per activity instance, so a change made elsewhere
        // shows up only after the activity is recreated. type is also checked on every resume and
        // tab switch.
        loginname = SPUtils.getString(this, "name");
        partnerName = SPUtils.getString(this, "partnerName");
        typeAccount = SPUtils.getString(this, "type_account");
        type = SPUtils.getString(c, "type");
        // The calls are ordered: initTitle and setSelect(0) need the bound views and typeAccount,
        // and the first tab's header uses loginname. versionCode has to be read before getVersion
        // sends it to the server.
        initBluetooth();
        initTitle(0);
        setSelect(0);
        handler = new Handler();
        // Starts the GPS chain or stops GPSService depending on the account type. It is started
        // here, not in onResume, so it runs once per activity instance.
        gettype();
        versionName = PackageUtils.getVersionName(this);
        versionCode = PackageUtils.getVersionCode(this);
        getVersion();
    }

    /**
     * Acts as the session gate on every return to the screen. An empty "loginnametip" means logged
     * out; clearFlag empties that key at logout.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LOGINNAMETIP = SPUtils.getString(c, "loginnametip");
        if (TextUtils.isEmpty(LOGINNAMETIP)) {
            // Before the login screen opens, cached media is removed from the two external-storage
            // folders, the same cleanup that outApp and clearFlag do.
            DeleteFileUtil.deleteDirectory(Environment.getExternalStorageDirectory() + "/image");
            DeleteFileUtil.deleteDirectory(Environment.getExternalStorageDirectory() + "/video");
            ToastUtils.l("账号已过期，请重新登录");
            startIntent(EnterpriseLoginActivity.class);
            finish();
        } else {
            // On the first tab a carrier account loads the rating stars first. getServiceRating
            // then loads the badge in its onAfter, so each path calls getUnreadMessageCount
            // exactly once.
            if (position == 0) {
                if (type.equals("carrier"))
                {
                    getServiceRating();
                }else {
                    getUnreadMessageCount();
                }
            }else {
                getUnreadMessageCount();
            }
        }
        // Runs on every resume, including the branch that has just called finish(). Each call
        // sends a new numbered request through clAliadTag.
        setTag();
        setAlias();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        ISFIRST = false;
    }

    /**
     * Loads the service rating with the progress view turned off. On success the star strip is
     * shown with as many copies of the returned icon as getIcon_number says.
     */
    public void getServiceRating() {
        AppNet.getServiceRating(c, SPUtils.getString(c, "Cookie"), "",
                new AppGsonCallback<ServiceRatingBean>(new RequestModel(c).setShowProgress(false)) {
                    @Override
                    public void onResponseOK(ServiceRatingBean response, int id) {
                        super.onResponseOK(response, id);
                        data = response.getData();
                        llimage.setVisibility(View.VISIBLE);
                        String image = data.getIcon_file();
                        int num = data.getIcon_number();
                        // setimage fixes which of the five slots are visible, and getimage then
                        // loads the icon into those same slots. Both act only for counts 1 to 5.
                        setimage(num);
                        getimage(num, image);
                    }

                    @Override
                    public void onResponseOtherCase(ServiceRatingBean response, int id) {
                        super.onResponseOtherCase(response, id);
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        getUnreadMessageCount();
                    }
                });
    }

    /**
     * Sums the unread counts over the role's message types and shows the total as a badge on the
     * news tab, hiding the badge when the total is zero.
     */
    public void getUnreadMessageCount() {
        // count is reset again as each reply arrives, so overlapping reloads do not add up. It
        // sums unread_message_count over every message type returned for the role.
        datass.clear();
        count = 0;
        AppNet.getMessageTypeByRole(c, SPUtils.getString(c, "Cookie"),
                new AppGsonCallback<MessageTypeByRoleBean>(new RequestModel(c).setShowProgress(false)) {
                    @Override
                    public void onResponseOK(MessageTypeByRoleBean response, int id) {
                        super.onResponseOK(response, id);
                        // A reply is assumed to carry a non-null list here; the loop below reads
                        // its size directly.
                        messageTypes = response.getData();
                        count = 0;
                        for (int i = 0; i<messageTypes.size();i++)
                        {
                            count  = count + messageTypes.get(i).getUnread_message_count();
                        }
                        if (count==0)
                        {
                            ivnewsnum.setVisibility(View.GONE);
                        }else {
                            // The badge box is 15dp square for one digit and 20dp wide by 15dp
                            // high for longer text. For example, count 7 gives a 15x15 box showing
                            // "7", and count 42 gives 20x15 showing "42".
                            ivnewsnum.setVisibility(View.VISIBLE);
                            //获取当前控件的布局对象
                            ViewGroup.LayoutParams params  = ivnewsnum.getLayoutParams();
                            //设置宽度
                            if (String.valueOf(count).length()==1)
                            {
                                params.width= DensityUtils.dp2px(MainActivity.this,15);
                                params.height= DensityUtils.dp2px(MainActivity.this,15);
                            }else {
                                params.width= DensityUtils.dp2px(MainActivity.this,20);
                                params.height = DensityUtils.dp2px(MainActivity.this,15);
                            }
                            ivnewsnum.setLayoutParams(params);
                            // Totals of 100 or more are capped. For example, 150 shows "99+" in
                            // the 20dp-wide box, and 99 still shows "99".
                            if (count >= 100)
                            {
                                ivnewsnum.setText("99+");
                            }else {
                                ivnewsnum.setText(""+ count);
                            }
                        }
                    }
                });
    }

    /**
     * Loads the same icon into the first num star slots. For example, num 3 fills image1 to
     * image3. Any other value, including 0, loads nothing.
     */
    public void getimage(int num, String image) {
        if (num == 1) {
            GlideUtil.loadImg(image1, image);
        } else if (num == 2) {
            GlideUtil.loadImg(image1, image);
            GlideUtil.loadImg(image2, image);
        } else if (num == 3) {
            GlideUtil.loadImg(image1, image);
            GlideUtil.loadImg(image2, image);
            GlideUtil.loadImg(image3, image);
        } else if (num == 4) {
            GlideUtil.loadImg(image1, image);
            GlideUtil.loadImg(image2, image);
            GlideUtil.loadImg(image3, image);
            GlideUtil.loadImg(image4, image);
        } else if (num == 5) {
            GlideUtil.loadImg(image1, image);
            GlideUtil.loadImg(image2, image);
            GlideUtil.loadImg(image3, image);
            GlideUtil.loadImg(image4, image);
            GlideUtil.loadImg(image5, image);
        }
    }

    /**
     * Shows the first num slots and hides the rest. For a num outside 1 to 5 no view changes, so
     * whatever the previous rating left stays on screen.
     */
    public void setimage(int num) {
        if (num == 1) {
            image1.setVisibility(View.VISIBLE);
            image2.setVisibility(View.GONE);
            image3.setVisibility(View.GONE);
            image4.setVisibility(View.GONE);
            image5.setVisibility(View.GONE);
        } else if (num == 2) {
            image1.setVisibility(View.VISIBLE);
            image2.setVisibility(View.VISIBLE);
            image3.setVisibility(View.GONE);
            image4.setVisibility(View.GONE);
            image5.setVisibility(View.GONE);
        } else if (num == 3) {
            image1.setVisibility(View.VISIBLE);
            image2.setVisibility(View.VISIBLE);
            image3.setVisibility(View.VISIBLE);
            image4.setVisibility(View.GONE);
            image5.setVisibility(View.GONE);
        } else if (num == 4) {
            image1.setVisibility(View.VISIBLE);
            image2.setVisibility(View.VISIBLE);
            image3.setVisibility(View.VISIBLE);
            image4.setVisibility(View.VISIBLE);
            image5.setVisibility(View.GONE);
        } else if (num == 5) {
            image1.setVisibility(View.VISIBLE);
            image2.setVisibility(View.VISIBLE);
            image3.setVisibility(View.VISIBLE);
            image4.setVisibility(View.VISIBLE);
            image5.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e("Mainactivity", "onStop");
        // Clears the flag that uploadGps sets to true after a successful upload, so the stored
        // value does not outlast this screen being stopped or destroyed.
        SPUtils.put(c, "isupgps", false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("Mainactivity", "onDestroy");
        SPUtils.put(c, "isupgps", false);
    }

    /**
     * Sets the centred header title for tabs 0 to 3. Any other value leaves the previous title. On
     * tab 0 hideTitle hides this text anyway.
     */
    private void initTitle(int type) {
        if (type == 0) {
            headerText.setText("物流快报");
        }
        if (type == 1) {
            headerText.setText("通讯录");
        }
        if (type == 2) {
            headerText.setText("消息通知");
        }
        if (type == 3) {
            headerText.setText("我的");
        }
    }

    /**
     * One handler for all bottom-bar items plus two header views. Each tab case calls setSelect
     * before initTitle. header_left is bound here but no case matches it.
     */
    @OnClick({R.id.ll_business, R.id.ll_communication, R.id.ll_news, R.id.ll_my, R.id.header_dengji,R.id.header_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_dengji:
                // Only carrier accounts open the service report. It receives the rating held in
                // data (null before getServiceRating succeeds) and the stored partner name.
                if (type.equals("carrier")) {
                    startIntent(ServiceReportActivity.class, "bean", data, "id", "", "clientname", partnerName);
                }
                break;
            case R.id.ll_business:
                setSelect(0);
                initTitle(0);
                break;
            case R.id.ll_communication:
                setSelect(1);
                initTitle(1);
                break;
            case R.id.ll_news:
                setSelect(2);
                initTitle(2);
                break;
            case R.id.ll_my:
                setSelect(3);
                initTitle(3);
                break;
        }


    }

    /**
     * 设置选中事件
     *
     * @param pageNo
     */
    private void setSelect(int pageNo) {
        // 0:业务 1.通讯 2.消息 3.我的
        position = pageNo;
        // 获取Fragment管理者
        FragmentManager fm = getSupportFragmentManager();
        // 开启事务
        ft = fm.beginTransaction();
        // 隐藏所有Fragment
        hideFragments();
        // 置为默认图片
        resetImages();
        // Each case first sets the header for its tab, then creates that tab's fragment once, adds
        // it to the container and shows it. Fragments are kept and only hidden when another tab is
        // chosen, so their state survives switching.
        switch (pageNo) {
            case 0:
                userNickName = SPUtils.getString(this, "user_nickname");
                hideTitle(0);
                // The left header text shows the login name alone for account type "0" and adds
                // the nickname in full-width brackets for "1". Any other value leaves the earlier
                // text.
                if (typeAccount.equals("0")) {
                    headerLeftText.setText(loginname);
                } else if (typeAccount.equals("1")) {
                    headerLeftText.setText(loginname + "（" + userNickName + "）");
                }
                headerLeft.setOnClickListener(v -> {


                });
                headerright.setOnClickListener(v -> {

                });
                rel.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                // hideTitle(0) has just made the right icon visible; for techService and supplier
                // it is hidden again. The other account types get the popup menu, which replaces
                // the click listener that tab 1 may have set.
                if (type.equals("techService")|type.equals("supplier")) {
                    headerright.setVisibility(View.GONE);

                } else {
                    headerright.setVisibility(View.VISIBLE);
                    headerright.setOnClickListener(v -> {
                        menuClick(v);
                    });
                    // A long press opens the GPS upload log only for carrier and cartDriver
                    // accounts. Returning false leaves the long press unconsumed.
                    headerright.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (type.equals("carrier") | type.equals("cartDriver")) {
                                startIntent(GpsUpDateLogActivity.class);
                            }
                            return false;
                        }
                    });
                }
                // The null check keeps each fragment added once. Without it, every tap would add
                // another instance to R.id.framlayout.
                if (businessCarrierFragment == null) {
                    businessCarrierFragment = new BusinessCarrierFragment();
                    ft.add(R.id.framlayout, businessCarrierFragment);
                }
                ft.show(businessCarrierFragment);
                ivBusiness.setImageResource(R.mipmap.bottom1on);
                tvBusiness.setTextColor(getResources().getColor(R.color.shape));
                break;

            case 1:
                hideTitle(1);
                // On the contacts tab the same right icon is given a new click target, so
                // setSelect(0) must reassign it when the user comes back to tab 0.
                headerright.setOnClickListener(v -> startIntent(CommunicationAddActivity.class));
                if (communicationFragment == null) {
                    communicationFragment = new FragmentCommunication();
                    ft.add(R.id.framlayout, communicationFragment);
                }
                ft.show(communicationFragment);
                ivCommunication.setImageResource(R.mipmap.buttom2on);
                tvCommunication.setTextColor(getResources().getColor(R.color.shape));
                break;

            case 2:
                hideTitle(2);
                if (newsFragment == null) {
                    newsFragment = new FragmentNews();
                    ft.add(R.id.framlayout, newsFragment);
                }
                ft.show(newsFragment);
                ivNews.setImageResource(R.mipmap.buttom3on);
                tvNews.setTextColor(getResources().getColor(R.color.shape));
                break;

            case 3:
                hideTitle(3);
                // The logout text is only visible on this tab, which hideTitle's last branch sets
                // up, so the confirm dialog can only be reached from here.
                headerRightText.setOnClickListener(v -> outlogin());
                if (myFragment == null) {
                    myFragment = new FragmentMy();
                    ft.add(R.id.framlayout, myFragment);
                }
                ft.show(myFragment);
                ivMy.setImageResource(R.mipmap.buttom4on);
                tvMy.setTextColor(getResources().getColor(R.color.shape));
                break;
        }
        // The hides from hideFragments and the add/show from the switch are applied together, so
        // only one fragment is visible after the commit.
        ft.commit();
    }

    //清除Session
    public void clearSession() {
        // Asks the server to end the session with the stored cookie; error popups are turned off.
        // Local cleanup and the move to login happen only in onResponseOK, so a failed call leaves
        // the user logged in here.
        AppNet.clearSession(c, SPUtils.getString(c, "Cookie"), new AppGsonCallback<BaseBean>(new RequestModel(c).setShowError(false)) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                Log.d("onResponseOK", "成功");
                clearFlag();
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                Log.d("onResponseOtherCase", "其他");
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.d("onError", e.toString());
            }
        });
    }

    /**
     * Confirmation before logout. Only the positive button calls clearSession; the negative one
     * just closes the dialog.
     */
    public void outlogin() {
        AlertDialog show = new AlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("请确认是否退出当前账号！")
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    clearSession();
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
        show.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.shape));
        show.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.shape));
    }

    //扫码
    public void SaoMa() {
        // Scanning starts only when camera permission is already held. Otherwise permission is
        // requested with code 120, the same code getPermission uses, and the user has to choose
        // the menu item again after granting.
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            QRCodeManager.getInstance().with(this).scanningQRCode(new OnQRCodeListener() {
                @Override
                public void onCompleted(String url) {
                    if (!TextUtils.isEmpty(url)) {
                        int i = 0;
                        String uuID;
                        if (url.startsWith("\uFEFF")) {
                            //有前缀的
                            url = url.substring(1);
                            // The id is everything after the first "=". When there is no "=",
                            // indexOf returns -1 and substring(0) keeps the whole text, so "abc"
                            // gives "abc".
                            i = url.indexOf("=");
                            uuID = url.substring(i + 1);
                        } else {
                            //没有前缀的
                            i = url.indexOf("=");
                            uuID = url.substring(i + 1);
                        }
                        // The extracted value is handed to the PC login screen under the "UUID"
                        // key. An empty scan result opens nothing.
                        startIntent(PCLoginActivity.class, "UUID", uuID);
                    }
                }

                @Override
                public void onError(Throwable errorMsg) {
                    Log.e("OkHttpRequest", errorMsg.toString());
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onManual(int i, int i1, Intent intent) {

                }
            });
        } else {
            // The request goes through EasyPermissions with the explanation text shown before the
            // system prompt.
            EasyPermissions.requestPermissions(this,
                    "恒远没有访问您的相机权限,请点击确定开启",
                    120, perms);
        }
    }

    /**
     * 隐藏Fragment
     */
    private void hideFragments() {
        // Requires ft to have been opened by setSelect. Fragments never created stay null and are
        // skipped.
        if (businessFragment != null) {
            ft.hide(businessFragment);
        }
        if (businessCarrierFragment != null) {
            ft.hide(businessCarrierFragment);
        }
        if (communicationFragment != null) {
            ft.hide(communicationFragment);
        }
        if (newsFragment != null) {
            ft.hide(newsFragment);
        }
        if (myFragment != null) {
            ft.hide(myFragment);
        }
    }

    /**
     * 隐藏标题
     *
     * @param tab 0.物流快报 1.通讯录 2.消息通知 其他.我的
     */
    private void hideTitle(int tab) {
        // Switches header views per tab. Tab 0 shows the avatar, the name text, the right menu
        // icon and the star strip. Tabs 1 and 2 show the centred title, and only tab 1 keeps the
        // right icon. Every other value takes the last branch.
        if (tab == 0) {
            headerLeft.setVisibility(View.VISIBLE);
            headerLeftText.setVisibility(View.VISIBLE);
            headerText.setVisibility(View.GONE);
            headerright.setVisibility(View.VISIBLE);
            headerRightScan.setVisibility(View.GONE);
            // The avatar is loaded as a circle from the image address saved under "img" at login.
            String headerImg = SPUtils.getString(this, "img");
            GlideUtil.loadCircleImageView(this, headerLeft, headerImg);
            headerRightText.setVisibility(View.GONE);
            llimage.setVisibility(View.VISIBLE);
        } else if (tab == 1) {
            headerLeft.setVisibility(View.GONE);
            headerLeftText.setVisibility(View.GONE);
            headerText.setVisibility(View.VISIBLE);
            headerright.setVisibility(View.VISIBLE);
            headerRightScan.setVisibility(View.GONE);
            headerLeft.setImageResource(R.mipmap.back);
            headerRightText.setVisibility(View.GONE);
            llimage.setVisibility(View.GONE);
        } else if (tab == 2) {
            headerLeft.setVisibility(View.GONE);
            headerLeftText.setVisibility(View.GONE);
            headerText.setVisibility(View.VISIBLE);
            headerright.setVisibility(View.GONE);
            headerRightScan.setVisibility(View.GONE);
            headerLeft.setImageResource(R.mipmap.back);
            headerRightText.setVisibility(View.GONE);
            llimage.setVisibility(View.GONE);
        }else {
            headerLeft.setVisibility(View.GONE);
            headerLeftText.setVisibility(View.GONE);
            headerText.setVisibility(View.VISIBLE);
            headerright.setVisibility(View.GONE);
            headerRightScan.setVisibility(View.GONE);
            headerLeft.setImageResource(R.mipmap.back);
            headerRightText.setVisibility(View.VISIBLE);
            headerRightText.setText("退出登录");
            headerRightText.setTextColor(getResources().getColor(R.color.shape));
            llimage.setVisibility(View.GONE);
        }

    }

    /**
     * 重置图片
     */

    private void resetImages() {
        // Puts all four bottom items back to their unselected icon and grey text, so the chosen
        // case in setSelect only has to highlight one item.
        ivBusiness.setImageResource(R.mipmap.bottom1);
        ivCommunication.setImageResource(R.mipmap.buttom2);
        ivNews.setImageResource(R.mipmap.buttom3);
        ivMy.setImageResource(R.mipmap.buttom4);

        tvBusiness.setTextColor(getResources().getColor(R.color.gray_text));
        tvCommunication.setTextColor(getResources().getColor(R.color.gray_text));
        tvNews.setTextColor(getResources().getColor(R.color.gray_text));
        tvMy.setTextColor(getResources().getColor(R.color.gray_text));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on the business tab opens the exit dialog and consumes the key. On any other tab it
        // switches to tab 0 and returns false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK && !hasClick) {
            // 判断当前位置是否是业务，是业务则退出APP，非业务界面则返回业务界面
            if (position == 0) {
                outApp();
                return true;
            }
            setSelect(0);
            initTitle(0);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Confirming exit wipes the cached media folders, stores "0" under "deviceconnet", finishes
     * this screen and calls App.finishActivity(). Cancelling only closes the dialog.
     */
    public void outApp() {
        AlertDialog show = new AlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("请确认是否退出票票签！")
                .setPositiveButton("确定", (dialog, which) -> {
                    DeleteFileUtil.deleteDirectory(Environment.getExternalStorageDirectory() + "/image");
                    DeleteFileUtil.deleteDirectory(Environment.getExternalStorageDirectory() + "/video");
                    SPUtils.put(MainActivity.this, "deviceconnet", "0");
                    finish();
                    App.finishActivity();
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
        show.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.shape));
        show.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.shape));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is passed to QRCodeManager first so the scan started in SaoMa gets its
        // reply. The Bluetooth check below only looks at its own request code.
        QRCodeManager.getInstance().with(MainActivity.this)
                .onActivityResult(requestCode, resultCode, data);


        // Declining the enable-Bluetooth prompt only shows a toast; the screen keeps working.
        if (requestCode == REQUEST_ENABLE_BT) {
            if (resultCode != Activity.RESULT_OK) {
                Toast.makeText(this, R.string.bluetooth_is_not_enabled, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The item order fixes the indices used by the listener below: 0 scan login, 1 exception
     * report, 2 booking, 3 contacts. The booking label changes for carrier accounts, but index 2
     * opens YyxdActivity either way.
     */
    public void menuClick(View view) {

        List<String> items = new ArrayList<>();

        items.add("扫一扫登录");
        items.add("异常上报");
        if (SPUtils.getString(this, "type").equals("carrier")) {
            items.add("预约接单");
        } else {
            items.add("预约下单");
        }
        items.add("通讯录");
        final PopupWindowUtil popupWindow = new PopupWindowUtil(c, items);
        // The lambda's position parameter is the tapped list index and hides the activity's
        // position field inside this block.
        popupWindow.setItemClickListener((parent, itemView, position, id) -> {
            popupWindow.dismiss();
            if (position == 0) {
                SaoMa();
            }
            if (position == 1) {
                startIntent(AbnormalityOfeportingActivity.class, "type", "");
            }
            if (position == 2) {
                startIntent(YyxdActivity.class);
            }
            if (position == 3) {
                startIntent(CommunicationAddActivity.class);
            }
        });
        // The popup is anchored to the tapped header icon, with 5 passed to PopupWindowUtil.show.
        popupWindow.show(view, 5);

    }

    /**
     * Reads "type" again into a local that hides the field of the same name. Large-customer,
     * franchise and own-logistics accounts stop GPSService. Carrier and cartDriver accounts start
     * the GPS chain, and any other type does neither.
     */
    private void gettype() {
        String type = SPUtils.getString(c, "type");
        if (type.equals("bigCustomer") | type.equals("franchiser")) {
            stopService(new Intent(MainActivity.this, GPSService.class));
        } else if (type.equals("carrier") | type.equals("cartDriver")) {
            // On devices whose manufacturer string is not "vivo", the settings hint dialog opens
            // unless the user earlier confirmed it with the checkbox ticked.
            if (!Build.MANUFACTURER.equals("vivo"))
            {
                boolean ischeck = SPUtils.getBoolean(MainActivity.this, "ischeck");
                if (!ischeck) {
                    showSelectDialog();//有弹框
                }
            }
            // First step of the chain: frequency, then electronic-fence flag, then permission and
            // service start. Each step runs only from the previous one's onResponseOK, so a
            // failure stops the chain there.
            getGpsFrequency();
        } else if (type.equals("ownLogistCenter") | type.equals("ownLogistArea")) {
            stopService(new Intent(MainActivity.this, GPSService.class));
        }
    }

    private int miao;

    //获取上传GPS时间
    public void getGpsFrequency() {
        // Other-case replies are not handled automatically here, and the override below adds
        // nothing, so such a reply ends the GPS chain.
        AppNet.getGpsFrequency(c, SPUtils.getString(c, "Cookie"), new AppGsonCallback<GpsFrequencyBean>(new RequestModel(c).setShowProgress(false).setAutoDealOtherCase(false)) {
            @Override
            public void onResponseOK(GpsFrequencyBean response, int id) {
                super.onResponseOK(response, id);
                // The server gives the interval in seconds and it is turned into milliseconds. For
                // example, 30 becomes 30000, which is saved under "miao" and later passed to
                // GPSService as "time".
                miao = response.getData() * 1000;
                SPUtils.put(MainActivity.this, "miao", miao);
                getElectronic();
            }

            @Override
            public void onResponseOtherCase(GpsFrequencyBean response, int id) {
                super.onResponseOtherCase(response, id);
            }
        });
    }

    //获取GPS是否开启
    private void getElectronic() {
        // Unlike the other startup calls this one keeps the default RequestModel settings, so the
        // default progress display applies.
        AppNet.getElectronicFenceConfig(this, SPUtils.getString(this, "Cookie"), new AppGsonCallback<ElectronicBean>(new RequestModel(this)) {
            @Override
            public void onResponseOK(ElectronicBean response, int id) {
                super.onResponseOK(response, id);
                // Saves the fence config's GPS-enable value under "gps_flag" before the permission
                // step; clearFlag empties it at logout.
                SPUtils.put(MainActivity.this, "gps_flag", response.getData().getIs_enable_gps());
                getPermission();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
            }
        });
    }

    private LocationManager lm;

    /**
     * Starts GPSService only when fine-location permission is held and the GPS provider is
     * enabled. With the permission but GPS off, it shows a toast asking the user to turn GPS on.
     */
    public void getPermission() {
        lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // ok records whether the GPS provider is on at this moment. It is not re-checked when
        // permission is granted later.
        ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION};
        if (EasyPermissions.hasPermissions(this, perms)) {
            if (ok) {
                gpsServiceIntent = new Intent(MainActivity.this, GPSService.class);
                gpsServiceIntent.putExtra("cookie", SPUtils.getString(this, "Cookie"));
                gpsServiceIntent.putExtra("time", miao);
                gpsServiceIntent.putExtra("isfirst", true);
                startService(gpsServiceIntent);
            } else {
                ToastUtils.l("请开启GPS定位服务,恒远需要您的位置信息");
            }
        } else {
            // ISperms limits the permission request to once per activity instance; later calls
            // without the permission do nothing.
            if (ISperms) {
                EasyPermissions.requestPermissions(this,
                        "恒远没有访问您的位置信息的权限,请点击确定开启",
                        120, perms);
                ISperms = false;
            }
        }
    }

    //上传GPS
    public void uploadGps() {
        // Sends the coordinates as strings together with the session cookie. On success "isupgps"
        // becomes true, on error false, and other-case replies leave it unchanged.
        AppNet.uploadGps(c, "" + getLongitude, "" + getLatitude, SPUtils.getString(c, "Cookie"), new AppGsonCallback<BaseBean>(new RequestModel(c).setShowProgress(false)) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                Log.e("Mainactivity", "接着上传");
                SPUtils.put(c, "isupgps", true);
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                SPUtils.put(c, "isupgps", false);
            }
        });
    }

    //版本更新
    private String versionName;
    private int versionCode;

    //获取系统版本
    private void getVersion() {
        // The installed versionCode is sent as a string. The dialog opens only when the reply's
        // success flag is set.
        AppNet.getLatestAppVersion(c, SPUtils.getString(c, "Cookie"), versionCode + "", new AppGsonCallback<LatestAppBean>(new RequestModel(c).setShowProgress(false)) {
            @Override
            public void onResponseOK(LatestAppBean response, int id) {
                super.onResponseOK(response, id);
                // showDialog decides between a forced and an optional update from the returned
                // lowest version code.
                if (response.isSuccess()) {
                    showDialog(response
                            .getData());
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
     * 更新操作前的工作
     *
     * @param downUrl 下载地址
     */
    private void beforeUpdateWork(String downUrl) {
        //先判断是否开启了通知
        if (!isEnableNotification()) {
            //引导开启通知
            showNotificationAsk(downUrl);
        } else {
            //开启了，直接进行更新操作
            toIntentServiceUpdate(downUrl);
        }
    }

    /**
     * 引导用户开启通知
     *
     * @param downUrl
     */
    private void showNotificationAsk(String downUrl) {
        // Three choices: confirm opens the app settings without starting the download, skip starts
        // the download now, and close does nothing.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("通知权限");
        dialog.setMessage("打开通知权限");
        //<editor-fold desc="点击事件">
        //开启
        dialog.setPositiveButton("确定", (dialogInterface, which) -> toSetting());

        //跳过
        dialog.setNeutralButton("跳过", (dialogInterface, which) -> toIntentServiceUpdate(downUrl));

        //关闭
        dialog.setNegativeButton("关闭", (dialogInterface, which) -> {

        });
        //</editor-fold>
        AlertDialog show = dialog.show();
        show.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.shape));
        show.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.shape));
    }

    /**
     * 判断是否开启了通知
     */
    private boolean isEnableNotification() {
        // Starts as true, so if the notification query throws, the download goes ahead directly
        // instead of asking.
        boolean ret = true;
        try {
            NotificationManagerCompat manager = NotificationManagerCompat.from(this);
            ret = manager.areNotificationsEnabled();
        } catch (Exception ignore) {

        }
        return ret;
    }

    /**
     * 前往通知的设置界面进行开启操作
     */
    private void toSetting() {
        // Opens the system details page for this package. FLAG_ACTIVITY_NEW_TASK is added, and any
        // failure to launch is swallowed, leaving the user on this screen.
        try {
            Intent settingsIntent = new Intent();
            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            settingsIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            settingsIntent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(settingsIntent);
        } catch (Exception ignore) {

        }
    }

    /**
     * 开启更新操作
     *
     * @param downUrl
     */
    private void toIntentServiceUpdate(String downUrl) {
        // The service is started with an explicit action plus two extras: a fixed "appName" value
        // and the download address.
        Intent updateIntent = new Intent(this, UpdateIntentService.class);
        updateIntent.setAction("com.zensano.zensano.action.UPDATE");
        updateIntent.putExtra("appName", "update-1.0.1");

        updateIntent.putExtra("downUrl", downUrl);
        startService(updateIntent);
    }

    /**
     * Builds the update dialog from the updata_dialog layout. Its mode depends on how the
     * installed version compares with the server's lowest supported version.
     */
    private void showDialog(LatestAppBean.DataBean bean) {
        View view = LayoutInflater.from(this).inflate(R.layout.updata_dialog, null);
        // dialog;
        final AlertDialog mDialog;
        mDialog = new AlertDialog.Builder(this).setView(view).create();
        //标题
        TextView title = view.findViewById(R.id.title);
        // 新的版本号
        TextView newVwesion = view.findViewById(R.id.new_version);
        // 当前的版本号
        TextView nowVwesion = view.findViewById(R.id.now_version);
        // 更新的内容
        TextView content = view.findViewById(R.id.content);
        TextView sure = (TextView) view.findViewById(R.id.dialog_confirm_sure);
        TextView cancel = (TextView) view.findViewById(R.id.dialog_confirm_cancle);
        LinearLayout llUpdate = view.findViewById(R.id.ll_update);
        TextView tv_update = view.findViewById(R.id.tv_update);
        // A forced update applies when the installed code is below the minimum. For example,
        // installed 5 and lowest 7 gives a dialog that cannot be cancelled, with "exit" closing
        // the app; installed 7 and lowest 7 gives the optional dialog.
        if (versionCode < bean.getLowest_version_code()) {
            mDialog.setCancelable(false);
            llUpdate.setVisibility(View.GONE);
            tv_update.setVisibility(View.VISIBLE);
            title.setText("提示");
            cancel.setText("退出APP");
            cancel.setOnClickListener(v -> {
                finish();
                App.finishActivity();
                mDialog.dismiss();
            });

            // In the forced mode, confirming starts the download but leaves the dialog open, so
            // the user cannot get past it.
            sure.setOnClickListener(v -> {
                ToastUtils.s("开始下载，请等待");
                beforeUpdateWork(bean.getDownload_url());
            });
        } else {
            // In the optional mode, new version, current version and change notes are shown, and
            // confirming closes the dialog before the download begins.
            mDialog.setCancelable(true);
            llUpdate.setVisibility(View.VISIBLE);
            tv_update.setVisibility(View.GONE);
            newVwesion.setText("最新版本：" + bean.getApp_version_name());
            nowVwesion.setText("当前版本：" + versionName);
            content.setText("更新内容：" + "\n" + bean.getUpdate_content());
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
        // The window attributes are read after show(); the width is then set from the screen width
        // minus a dp margin.
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        params.width = getWindowManager().getDefaultDisplay().getWidth() - DensityUtils.dp2px(this, 100);
        params.width = getWindowManager().getDefaultDisplay().getWidth() - DensityUtils.dp2px(this, 40);
        mDialog.getWindow().setAttributes(params);
        mDialog.setView(view, 0, 0, 0, 0);
    }

    /**
     * Hint dialog offering to open the app settings. The checkbox state is stored under "ischeck"
     * only when the user confirms; cancelling stores nothing, so the dialog returns next time.
     */
    private void showSelectDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.setting_select_dialog, null);
        // dialog;
        final AlertDialog mDialog;
        TextView sure;
        TextView cancel;
        mDialog = new AlertDialog.Builder(this).setView(view).create();
        sure = (TextView) view.findViewById(R.id.dialog_confirm_sure);
        cancel = (TextView) view.findViewById(R.id.dialog_confirm_cancle);
        CheckBox checkOk = view.findViewById(R.id.checkOk);
        sure.setOnClickListener(v -> {
            SPUtils.put(MainActivity.this, "ischeck", checkOk.isChecked());
            toSetting();
            mDialog.dismiss();
        });
        cancel.setOnClickListener(v -> mDialog.dismiss());
        mDialog.show();
    }

    //清除标识和传递id
    private void clearFlag() {
        // Local cleanup: cached rows, stored record ids and the GPS table are wiped, and the
        // location service is stopped before the session keys are emptied.
        plLyDbManager.deleteAllPjInfo();
        bqLyDbManager.deleteAllBqInfo();
        SPUtils.put(MainActivity.this, "pjid", -1);
        SPUtils.put(MainActivity.this, "bqid", -1);
        SPUtils.put(MainActivity.this, "pkmr", "");
        SPUtils.put(MainActivity.this, "bqmr", "");
        gpsManager.deleteGPSInfo();
        stopService(new Intent(MainActivity.this, GPSService.class));

        // Emptying "loginnametip" is what makes the next onResume treat the user as logged out.
        SPUtils.put(MainActivity.this, "id", "");
        SPUtils.put(MainActivity.this, "loginnametip", "");
        SPUtils.put(MainActivity.this, "Cookie", "");
        SPUtils.put(MainActivity.this, "getLongitude", "");
        SPUtils.put(MainActivity.this, "getLatitude", "");
        SPUtils.put(MainActivity.this, "type_dc", "");
        SPUtils.put(MainActivity.this, "type", "");
        SPUtils.put(c, "img", "");
        SPUtils.put(c, "isupgps", false);
        SPUtils.put(c, "partnerName", "");
        SPUtils.put(c, "user_nickname", "");
        SPUtils.put(c, "type_account", "");
        SPUtils.put(c, "client_account", "");
        SPUtils.put(MainActivity.this, "Latitude", "");
        SPUtils.put(MainActivity.this, "Longitude", "");
        SPUtils.put(MainActivity.this, "gps_flag", "");
        SPUtils.put(MainActivity.this, "phone", "");
        // A delete action is prepared for the alias. clAliadTag sends whatever alias the last
        // setAlias call stored, because in alias mode it does not read tags.
        isAliasAction = true;
        action = ACTION_DELETE;
        tags = getInPutTags();
        // getInPutTags is called only as a gate. The media cleanup and the move to login happen
        // only when it returns a non-null set, so an invalid tag leaves the user on this screen.
        if (tags != null) {
            action = ACTION_DELETE;
            clAliadTag();
            DeleteFileUtil.deleteDirectory(Environment.getExternalStorageDirectory() + "/image");
            DeleteFileUtil.deleteDirectory(Environment.getExternalStorageDirectory() + "/video");
            startIntent(EnterpriseLoginActivity.class);
            finish();
        }
    }

    /**
     * 极光
     */
    public static final int ACTION_ADD = 1;
    public static final int ACTION_DELETE = 3;
    public static final int ACTION_SET = 2;
    Set<String> tags = null;
    String alias = null;
    int action = -1;//操作的类型
    boolean isAliasAction = false;//是否是别名操作，false是标签操作

    /**
     * Sends a set action for the tag list. When the list fails validation, nothing is sent.
     */
    private void setTag() {
        tags = getInPutTags();
        if (tags != null) {
            isAliasAction = false;
            action = ACTION_SET;
            clAliadTag();
        }
    }

    //验证输入的标签
    private Set<String> getInPutTags() {
        // The value is split on commas and each part is checked with
        // ExampleUtil.isValidTagAndAlias. Any invalid part makes the method show a toast and
        // return null.
        String tag = "111111";
        if (TextUtils.isEmpty(tag)) {
            Toast.makeText(getApplicationContext(), "tag不可为空", Toast.LENGTH_SHORT).show();
            return null;
        }
        //检查 tag 的有效性
        // ","隔开的多个 转换成 Set
        String[] sArray = tag.split(",");
        // LinkedHashSet keeps the first order and drops repeats. For example, "a,b,a" becomes {a,
        // b}.
        Set<String> tagSet = new LinkedHashSet<String>();
        for (String sTagItme : sArray) {
            if (!ExampleUtil.isValidTagAndAlias(sTagItme)) {
                Toast.makeText(getApplicationContext(), "tag无效的格式", Toast.LENGTH_SHORT).show();
                return null;
            }
            tagSet.add(sTagItme);
        }
        if (tagSet.isEmpty()) {
            Toast.makeText(getApplicationContext(), "tag不可为空", Toast.LENGTH_SHORT).show();
            tagSet = null;
        }
        return tagSet;
    }

    /**
     * Stores the validated alias in the field clAliadTag reads, then sends a set action for it.
     */
    private void setAlias() {
        alias = getInPutAlias();
        if (!TextUtils.isEmpty(alias)) {
            isAliasAction = true;
            action = ACTION_SET;
            clAliadTag();
        }
    }

    /**
     * Returns the fixed alias after validation, or null with a toast when it is empty or invalid.
     */
    private String getInPutAlias() {
        String alias = "123456";
        if (TextUtils.isEmpty(alias)) {
            Toast.makeText(getApplicationContext(), "alias不可为空", Toast.LENGTH_SHORT).show();
            alias = null;
        } else if (!ExampleUtil.isValidTagAndAlias(alias)) {
            Toast.makeText(getApplicationContext(), "alias无效的格式", Toast.LENGTH_SHORT).show();
            alias = null;
        }
        return alias;
    }

    //设置标签或者别名
    private void clAliadTag() {
        // Builds one request from the shared fields action, isAliasAction and alias or tags, so
        // callers must set those fields before calling it.
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = action;
        // The shared static counter is incremented first and then passed with the request, so each
        // call carries a new sequence number.
        TagAliasOperatorHelper.sequence++;
        if (isAliasAction) {
            tagAliasBean.alias = alias;
        } else {
            tagAliasBean.tags = tags;
        }
        tagAliasBean.isAliasAction = isAliasAction;
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), TagAliasOperatorHelper.sequence, tagAliasBean);
    }

    /**
     * A device with no adapter only gets a toast. A disabled adapter triggers the system enable
     * prompt, whose result comes back with REQUEST_ENABLE_BT.
     */
    private void initBluetooth() {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Ensures Bluetooth is available on the device and it is enabled. If not,
        // displays a dialog requesting user permission to enable Bluetooth.
        if (mBluetoothAdapter == null) {
            ToastUtils.s("Bluetooth is not supported by the device");
        } else if (!mBluetoothAdapter.isEnabled()) {
            Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableIntent, REQUEST_ENABLE_BT);
        }
    }

}
