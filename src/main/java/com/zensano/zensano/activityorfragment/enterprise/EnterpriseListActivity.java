/*
 * Shows a paged, searchable list of enterprises and lets the user route to or phone one, or look
 * one up by keyword or scanned QR code. The header toggle swaps between the ll_qylb and ll_qyy
 * panes. A refresh reloads page one of getShopListByGrant with the current nameText, and a
 * load-more appends the next page; isRefresh tells the response handler which of these it is in.
 * Both the commit button and a scan result go through getQyy, and each chosen enterprise passes
 * through an onLogin overload that stores it in SPUtils and opens EnterpriseLoginActivity.
 */
package com.zensano.zensano.activityorfragment.enterprise;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.jwsd.libzxing.OnQRCodeListener;
import com.jwsd.libzxing.QRCodeManager;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseRecyclerAdapter;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.activityorfragment.base.SmartViewHolder;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.QyyBean;
import com.zensano.zensano.bean.ShopListByGrantBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.EditTextUtil;
import com.zensano.zensano.utils.GlideUtil;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * INaviInfoCallback is implemented only so this activity can be handed to the route page as its
 * callback, and PermissionCallbacks so it can receive permission results; every method of both is
 * empty or returns null.
 */
@InjectLayout(R.layout.activity_enterprise_list)
public class EnterpriseListActivity extends BaseTwoActivity implements INaviInfoCallback, EasyPermissions.PermissionCallbacks {

    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.adrr)
    TextView adrr;
    @Bind(R.id.content)
    EditText content;
    @Bind(R.id.screen)
    ImageView screen;
    @Bind(R.id.header_right_scan)
    ImageView header_right_scan;
    @Bind(R.id.search)
    ImageView search;
    @Bind(R.id.et_qyy)
    EditText etQyy;
    private BaseRecyclerAdapter<ShopListByGrantBean.DataBean> listAdapter;
    /**
     * Keyword for both the list and the lookup. It is written by the content search action and by
     * every etQyy edit, and it starts empty, which is what the first load sends.
     */
    private String nameText = "";
    /**
     * True while the list pane shows (as on entry), so the first header_right_scan tap switches to
     * the domain pane.
     */
    private boolean isQyLb = true;
    @Bind(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Page last requested, starting at 1. Load-more increments it, refresh resets it, and a failed
     * load-more rolls it back.
     */
    private int pageNo = 1;
    /**
     * Set before each request so the shared response handler knows whether to replace the list or
     * append to it.
     */
    private boolean isRefresh = true;
    @Bind(R.id.ll_qylb)
    LinearLayout llQylb;
    @Bind(R.id.ll_qyy)
    LinearLayout llQyy;
    /**
     * Read from the launching intent. When it equals "2", onLogin also finishes the
     * EnterpriseLoginActivity held in its static instance.
     */
    private String flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound header views are used right after super.onCreate, so they must already be
        // bound by then.
        header_right_scan.setVisibility(View.VISIBLE);
        header_right_scan.setImageResource(R.mipmap.icon_qh);
        headerText.setText("企业列表");
        flag = getIntent().getStringExtra("flag");
        // The adapter is created before initview starts the first refresh, because the response
        // handler writes into listAdapter.
        initAdapter();
        initview();
        EditTextUtil.losePoint(this, content);
        content.setOnClickListener(v -> EditTextUtil.searchPoint(this, content));
        content.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts the keyboard's search action or an Enter key event; event can be null for
            // IME actions, hence the check. Returning true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                EditTextUtil.losePoint(this, content);
                nameText = content.getText().toString().trim();
                pageNo = 1;
                refreshLayout.autoRefresh();
                return true;
            }
            return false;
        });
        etQyy.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every etQyy edit overwrites nameText, so text typed in the lookup pane also
                // becomes the keyword for the next list refresh, and text searched in content is
                // what commit would send.
                nameText = s.toString();
            }
        });
    }

    private void initAdapter() {
        // Rows are rebound on recycling, so every listener is reattached per bind to capture the
        // current model.
        listAdapter = new BaseRecyclerAdapter<ShopListByGrantBean.DataBean>(R.layout.enterpriselist_items) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, ShopListByGrantBean.DataBean model, int position) {
                holder.setText(R.id.name, model.getCompany());
                holder.setText(R.id.address, "地址：" + model.getAddress());
                holder.setText(R.id.phone, model.getService_hotline());
                holder.setText(R.id.remark, "主营业务：" + model.getRemark());
                // Logo URL is the HTTP base URL plus "wlhn/" plus the relative logo_img path.
                GlideUtil.loadCircleImageView(EnterpriseListActivity.this, (ImageView) holder.getView(R.id.logo), com.zensano.zensano.okhttp.OkHttpUtils.getBaseUrl() + "wlhn/" + model.getLogo_img());
                holder.getView(R.id.ll_item).setOnClickListener(v -> {
                    // Clears the stored logo before onLogin writes the selected enterprise's
                    // value.
                    SPUtils.put(c, "logo_img", "");
                    onLogin(model);
                });
                holder.getView(R.id.go).setOnClickListener(v -> {
                    // The route below needs both the address and a "longitude,latitude" location.
                    if (TextUtils.isEmpty(model.getAddress()) || TextUtils.isEmpty(model.getLocation())
                            || !model.getLocation().contains(",")) {
                        ToastUtils.s("没有规划线路");
                    } else {
                        ToastUtils.l("正在计算路线");
                        // Expects location as "longitude,latitude", e.g. "113.5,34.8" gives longitude
                        // "113.5" and latitude ",34.8", trimmed to "34.8". LatLng takes latitude
                        // first, so destination = (34.8, 113.5).
                        String location = model.getLocation();
                        longitude = location.substring(0, location.indexOf(","));
                        latitude = location.substring(location.indexOf(","), location.length());
                        latitude = latitude.substring(1, latitude.length());
                        destination = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                        AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), new AmapNaviParams(null, null, new Poi(model.getAddress(), destination, ""), AmapNaviType.DRIVER), EnterpriseListActivity.this);
                    }
                });
                // Tapping the phone text dials the hotline through testCallPhone, or shows a toast
                // when there is none.
                holder.getView(R.id.phone).setOnClickListener(v -> {
                    if (TextUtils.isEmpty(model.getService_hotline())) {
                        ToastUtils.s("暂无电话");
                    } else {
                        testCallPhone(model.getService_hotline());
                    }
                });
            }
        };

        recyclerView.setAdapter(listAdapter);

    }


    /**
     * Looks up a single enterprise by typed keyword or scanned code. A successful match goes
     * straight to onLogin; any other response shows a toast asking for a valid keyword or code.
     */
    private void getQyy(String search) {
        AppNet.getGrantShopByKeyword(c,
                search,
                new AppGsonCallback<QyyBean>(new RequestModel(c)) {
                    @Override
                    public void onResponseOK(QyyBean response, int id) {
                        super.onResponseOK(response, id);
                        SPUtils.put(c, "logo_img", "");
                        // Clears the flag that getcode set, so a later manual lookup starts with
                        // it false; both branches pass the match to onLogin.
                        if (isScan) {
                            isScan = false;
                            onLogin(response.getData());
                        } else {
                            onLogin(response.getData());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);

                    }

                    @Override
                    public void onResponseOtherCase(QyyBean response, int id) {
                        super.onResponseOtherCase(response, id);
                        ToastUtils.s("请输入正确的企业关键字或企业代码");
                    }
                }
        );
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the permission prompt reappears until all listed permissions
        // are granted.
        getTwoPermission();
    }

    private void initview() {
        if (refreshLayout != null) {
            //触发自动刷新
            refreshLayout.autoRefresh();
            refreshLayout.setOnRefreshListener(refreshLayout -> {
                // A refresh always restarts at page 1 and replaces the list, whatever pageNo the
                // search action set.
                isRefresh = true;
                pageNo = 1;
                loadData(pageNo);
            });
            refreshLayout.setOnLoadMoreListener(refreshLayout -> {
                // Flagged as a load-more so the response appends to the list; pageNo moves to the
                // next page first.
                isRefresh = false;
                pageNo += 1;
                loadData(pageNo);
            });
        }
    }

    private void loadData(int pos) {
        getShopListByGrant(nameText, pos);
    }


    public void getShopListByGrant(String keywords, int currentpage) {
        // Page number is sent as a string, with no progress dialog because the refresh header
        // already shows progress.
        AppNet.getShopListByGrant(c, keywords, currentpage + "", new AppGsonCallback<ShopListByGrantBean>(new RequestModel(c).setShowProgress(false)) {
            @Override
            public void onResponseOK(ShopListByGrantBean response, int id) {
                super.onResponseOK(response, id);
                List<ShopListByGrantBean.DataBean> listdata = response.getData();
                // A null data field is treated as an empty page; since 0 is below 10, it ends
                // paging with no more data.
                if (listdata == null) {
                    listdata = new ArrayList<>();
                }
                try {
                    if (isRefresh) {
                        listAdapter.refresh(listdata);
                        // Fewer than 10 items marks the last page: 7 items disables further
                        // load-more, while exactly 10 allows another request.
                        if (listdata.size() < 10) {
                            refreshLayout.finishRefreshWithNoMoreData();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    } else {
                        listAdapter.loadMore(listdata);
                        if (listdata.size() < 10) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Undoes the increment from a failed load-more. For example, a load of page 3 that
                // fails resets pageNo to 2, so the next load-more asks for page 3 again; a refresh
                // is left at 1.
                if (!isRefresh && pageNo > 1) {
                    pageNo--;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // Stops both indicators here as well, so neither spinner is left running whichever
                // path the response took.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponseOtherCase(ShopListByGrantBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.s("搜索失败");
                // Same rollback as onError, for responses that were not treated as success.
                if (!isRefresh && pageNo > 1) {
                    pageNo--;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // app icon in action bar clicked; go home
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Written by a row's go button when it computes a route; longitude and latitude keep the
     * string halves of the location.
     */
    LatLng destination;
    String longitude;
    String latitude;

    @OnClick({R.id.header_left, R.id.adrr, R.id.content, R.id.screen, R.id.header_right_scan, R.id.search, R.id.commit, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.header_right_scan:
                // Toggles between the two panes and their titles; isQyLb tracks which one is
                // visible.
                if (isQyLb) {
                    isQyLb = false;
                    headerText.setText("企业域");
                    llQylb.setVisibility(View.GONE);
                    llQyy.setVisibility(View.VISIBLE);
                } else {
                    isQyLb = true;
                    headerText.setText("企业列表");
                    llQylb.setVisibility(View.VISIBLE);
                    llQyy.setVisibility(View.GONE);
                }
                break;
            case R.id.search:
                break;
            case R.id.commit://企业域搜索事件
                // Uses nameText, the last text from either input, and refuses an empty one before
                // calling getQyy.
                if (TextUtils.isEmpty(nameText)) {
                    ToastUtils.s("请输入企业关键字或企业代码");
                } else {
                    getQyy(nameText);
                }
                break;
            case R.id.screen://扫码
                getcode();
                break;
            case R.id.sure: //申请入驻
                startIntent(ApplicationAdmissionActivity.class);
                break;
        }
    }

    /**
     * Stores the chosen enterprise's area, name and logo for EnterpriseLoginActivity, starts it,
     * and always finishes this list.
     */
    public void onLogin(ShopListByGrantBean.DataBean data) {

        SPUtils.put(c, "shop_area", data.getShop_area());
        SPUtils.put(c, "shop_name", data.getCompany());
        SPUtils.put(c, "logo_img", data.getLogo_img());
        startIntent(EnterpriseLoginActivity.class);
        if (flag.equals("2")) {
            EnterpriseLoginActivity.instance.finish();
        }
        finish();
    }

    /**
     * Same steps as the list-item overload, for the bean returned by the keyword or scan lookup.
     */
    public void onLogin(QyyBean.DataBean data) {
        SPUtils.put(c, "shop_area", data.getShop_area());
        SPUtils.put(c, "shop_name", data.getCompany());
        SPUtils.put(c, "logo_img", data.getLogo_img());
        startIntent(EnterpriseLoginActivity.class);
        if (flag.equals("2")) {
            EnterpriseLoginActivity.instance.finish();
        }
        finish();
    }

    /**
     * The navigation callbacks below are all no-ops; route calculation and navigation are handled
     * by the AMap route page.
     */
    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onArriveDestination(boolean b) {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onStopSpeaking() {

    }

    @Override
    public void onReCalculateRoute(int i) {

    }

    @Override
    public void onExitPage(int i) {

    }

    @Override
    public void onStrategyChanged(int i) {

    }

    /**
     * Returns null, so no custom view is supplied to the navigation page.
     */
    @Override
    public View getCustomNaviBottomView() {
        return null;
    }

    @Override
    public View getCustomNaviView() {
        return null;
    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    public void getcode() {
        // Starts a QR scan; its result only arrives if onActivityResult forwards the activity
        // result to QRCodeManager.
        QRCodeManager.getInstance()
                .with(this)
                .scanningQRCode(new OnQRCodeListener() {//获取扫码结果
                    @Override
                    public void onCompleted(String result) {
                        if (!TextUtils.isEmpty(result)) {
                            if (result.startsWith("\uFEFF")) {
                                result = result.substring(1);   // 去掉unicode编码的BOM
                            }
                            // Marks the lookup as coming from a scan before the request starts, so
                            // the success handler can clear it.
                            isScan = true;
                            getQyy(result);
                        }
                    }

                    @Override
                    public void onError(Throwable errorMsg) {
                        ToastUtils.s(errorMsg.toString());
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.s("扫描任务取消了");
                    }

                    @Override
                    public void onManual(int requestCode, int resultCode, Intent data) {

                    }
                });
    }

    private boolean isScan = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding is required: without it, the scan listener in getcode never receives its
        // result.
        QRCodeManager.getInstance()
                .with(this)
                .onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    public void getTwoPermission() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.GET_ACCOUNTS, Manifest.permission.WRITE_CONTACTS};
        // hasPermissions is true only when all eight are granted; otherwise the whole set is
        // requested under request code 120, whose results reach the empty callbacks above.
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "票票签需要申请必要的权限,请点击确定开启，取消忽略",
                    120, perms);
        }
    }
}
