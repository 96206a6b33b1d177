/*
 * Shows one shipment on an AMap map. The "id" and "type" extras choose one of two tracking
 * requests; its TimeTrackingBean fills the detail panel, and its consigner, consignee and optional
 * GPS locations become map points. From those points the code places markers and starts one or two
 * asynchronous drive-route searches. The int field flag records which leg is pending between the
 * search start, onDriveRouteSearched and setDrivingRoute, and those two methods use it to pick the
 * route color, fit the camera, chain a second search and close the loading dialog. When type is
 * not "order", node records are also listed in traceRv. A sliding panel sized from llShow holds
 * the details, and the MapView receives the activity's lifecycle calls.
 */
package com.zensano.zensano.activityorfragment.business.wlgz;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.activityorfragment.business.gpsmap.NodeTraceAdapter;
import com.zensano.zensano.activityorfragment.map.overlay.DrivingRouteOverlay;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.NodeDataByShopOrderBean;
import com.zensano.zensano.bean.TimeTrackingBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;
import com.zensano.zensano.view.fanye.SlidingUpPanelLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

@InjectLayout(R.layout.activity_realtime_positioning)
public class RealtimePositioning1Activity extends BaseTwoActivity implements RouteSearch.OnRouteSearchListener {

    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.map)
    MapView mMapView;
    @Bind(R.id.sure)
    TextView sure;
    @Bind(R.id.ll_state)
    LinearLayout llstate;
    @Bind(R.id.express)
    TextView express;
    @Bind(R.id.Remainingtime)
    TextView Remainingtime;
    @Bind(R.id.driver)
    TextView driver;
    @Bind(R.id.phone)
    TextView phone;
    @Bind(R.id.ordernum)
    TextView ordernum;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.startadrr)
    TextView startadrr;
    @Bind(R.id.startadrrs)
    TextView startadrrs;
    @Bind(R.id.endadrr)
    TextView endadrr;
    @Bind(R.id.endadrrs)
    TextView endadrrs;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.cargo)
    TextView cargo;
    @Bind(R.id.state)
    TextView state;
    @Bind(R.id.ll_yjdd)
    RelativeLayout llYjdd;
    @Bind(R.id.ll_siji)
    RelativeLayout llSiji;
    @Bind(R.id.ll_phone)
    RelativeLayout llPhone;
    @Bind(R.id.ll_show)
    LinearLayout llShow;
    @Bind(R.id.ll_all_show)
    LinearLayout llAllShow;
    @Bind(R.id.slip_type)
    SlidingUpPanelLayout slidingUpPanelLayout;
    @Bind(R.id.traceRv)
    RecyclerView traceRv;


    private Intent intent;//意图
    private String shopOrderId;

    /**
     * Gains the GPS point each time a tracking response carries one; nothing in this class reads
     * the list.
     */
    private List<LatLonPoint> trackPoints = new ArrayList<>();
    private AMap mAMap;
    private LatLng startPoint;
    private LatLng endPoint;
    private LatLonPoint startLatlng;
    private LatLonPoint endLatlng;
    private MarkerOptions markOptions;
    private Marker mGPSMarker;
    private RouteSearch routeSearch;
    private String startLng;
    private String startLat;
    private String endLng;
    private String endLat;
    private String sijiLng;
    private String sijiLat;
    private String sign_arrive_date;
    private String start_departing_date;
    /**
     * Bearing in degrees, from 0 up to 360, produced by getAngle; getBitmapView uses it to choose
     * the vehicle icon. It stays 0.0 when no GPS location has arrived.
     */
    private double jiaodu;
    private String type;
    /**
     * Route stage. 1 means the first leg of a two-leg route is being searched, and it becomes 2
     * when the second leg is searched. 3 means one whole consigner-to-consignee route after a sign
     * date or driver arrival date. 4 means that whole route with neither date and no GPS.
     */
    private int flag;
    private LatLng driverPoint;
    private String estimated_arrive_date;
    private TimeTrackingBean.DataBean data;
    private String order_state_dic;
    private String saleDetailIds;
    private LatLonPoint sijiLatlng;
    /**
     * Route query for the leg between the GPS point and the consigner point. Its direction depends
     * on which tracking request filled it. fromAndTo3 always runs from the GPS point to the
     * consignee point.
     */
    private RouteSearch.FromAndTo fromAndTo2;
    private String driver_arrive_date;
    /**
     * Reassigned on every getBitmapView call, so it holds the title view of the most recently
     * built marker icon.
     */
    private TextView titles;
    private RouteSearch.FromAndTo fromAndTo3;
    private String order_state;
    /**
     * Set by a click on a "che" marker and cleared by the next "che" icon build, so that icon
     * alone shows the GPS update time.
     */
    private boolean isClickDriver = false;
    private String provincestart;
    private String provinceend;
    private String cityend;
    private String id;
    private int showMeasuredHeight;
    private int allShowMeasuredHeight;
    private NodeTraceAdapter mAdapter;
    /**
     * Owned by the node adapter; responses are appended, so a second request adds to the earlier
     * rows.
     */
    private List<NodeDataByShopOrderBean.DataBean> nodeData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view fields are used right after super.onCreate, so the layout and bindings must
        // already exist at that point.
        super.onCreate(savedInstanceState);
        headerText.setText("节点查询");

        // initMap must come first: it creates mAMap and writes style.data, and initview reads
        // both. initSliding only measures views, so it can run last.
        initMap(savedInstanceState);
        initview();
        initSliding();
    }


    /**
     * Runs only for a non-"order" type. It reads the same "id" extra as initview and loads node
     * records into traceRv beside the map route.
     */
    private void initJD() {
        intent = getIntent();
        id = intent.getStringExtra("id");
        Log.e("Shop_order_detail_id", id);
        initRecyclerView();
        getNodeDataByShopOrder(id);
    }

    private void initRecyclerView() {
        traceRv.setHasFixedSize(true);
        // Disabling nested scrolling keeps the list from taking scroll gestures, which suits a
        // list placed inside a sliding panel.
        traceRv.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        traceRv.setLayoutManager(layoutManager);
    }

    /**
     * 获取节点信息
     */
    public void getNodeDataByShopOrder(String id) {
        // Progress display and automatic handling of other cases are turned off, so this callback
        // handles non-OK responses itself.
        AppNet.getNodeDataByShopOrder(c, id, SPUtils.getString(c, "Cookie"), new AppGsonCallback<NodeDataByShopOrderBean>(new RequestModel(RealtimePositioning1Activity.this).setShowProgress(false).setAutoDealOtherCase(false)) {

            @Override
            public void onResponseOK(NodeDataByShopOrderBean response, int id) {
                super.onResponseOK(response, id);
                // Appends rather than replaces, then builds a new adapter over the shared list on
                // each response.
                nodeData.addAll(response.getData());
                mAdapter = new NodeTraceAdapter(c, nodeData);
                traceRv.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener(new NodeTraceAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                    }

                    @Override
                    public void ondetailsClick(int position) {

                    }

                    @Override
                    public void onCallPhone(String phone) {
                        // The only row action that does anything: it hands a non-empty phone
                        // string to testCallPhone. Empty strings are ignored.
                        if (!TextUtils.isEmpty(phone)) {
                            testCallPhone(phone);
                        }
                    }
                });
            }


            @Override
            public void onResponseOtherCase(NodeDataByShopOrderBean response, int id) {
                super.onResponseOtherCase(response, id);

                // A non-null other-case response has its text shown in a toast.
                if (response != null) {
                    ToastUtils.s(response.getText());
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());

            }
        });
    }


    /**
     * Needs mAMap from initMap. It applies the custom style file, reads the extras, shows the
     * loading dialog and starts the request that matches "type".
     */
    private void initview() {
        mAMap.removecache();
        mAMap.setTrafficEnabled(false);
        // Environment.getExternalStoragePublicDirectory("data") resolves to the same data folder
        // under external storage that initMap writes style.data into.
        String path = Environment.getExternalStoragePublicDirectory("data").getPath() + "/style.data";
        Log.e("OkHttpRequest", path);
        mAMap.setMapCustomEnable(true);// 设置成自定义样式
        mAMap.setCustomMapStylePath(path);
        //接受从详情列表穿过来的id
        intent = getIntent();
        shopOrderId = intent.getStringExtra("id");

        //获取到的Type值的判断返回数据接口
        type = intent.getStringExtra("type");

        Log.e("shopOrderId", shopOrderId);

        // This dialog is closed by closeLoading, either when a location is missing or in
        // setDrivingRoute once the final leg is drawn.
        showLoadingDialog("正在规划路线，请稍等", true, true);

        // The intent must supply a "type" extra. "order" uses the per-order tracking request; any
        // other value also loads node data and uses the by-shop-order request.
        if (type.equals("order")) {
            getShopOrderRealTimeTracking(shopOrderId);
        } else {
            initJD();
            getShopOrderRealTimeTrackingByShopOrderId(shopOrderId);
        }

    }


    /**
     * The MapView must get onCreate with the saved state before getMap is called. Zoom buttons,
     * rotation and tilt gestures are turned off.
     */
    private void initMap(Bundle savedInstanceState) {

        mMapView.onCreate(savedInstanceState);
        mAMap = mMapView.getMap();

        mAMap.getUiSettings().setZoomControlsEnabled(false);
        mAMap.getUiSettings().setRotateGesturesEnabled(false); // 禁止通过手势旋转地图
        mAMap.getUiSettings().setTiltGesturesEnabled(false); // 禁止通过手势倾斜地图
        mAMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {

                // setMarket tags "che" markers with "0" and every other marker with "1", so only
                // the vehicle marker triggers a redraw.
                if (marker.getObject().equals("0")) {
                    // Clears all markers and route lines, then rebuilds the first route leg and
                    // all three markers. The redraw happens only while sign_arrive_date is empty.
                    mAMap.clear();
                    isClickDriver = true;
                    showLoadingDialog("正在规划路线，请稍等", true, true);
                    if (TextUtils.isEmpty(sign_arrive_date)) {
                        flag = 1;
                        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo2, 0, null, null, "");
                        routeSearch.calculateDriveRouteAsyn(query);
                        routeSearch.setRouteSearchListener(RealtimePositioning1Activity.this);

                        setMarket(driverPoint, data.getGps().getCity(), "", "che");//车辆
                        setMarket(startPoint, data.getConsignment_station_name(), "", "fa");//发站
                        setMarket(endPoint, cityend, "", "shou");//收站

                    }
                }

                // Returning true marks the click as handled by this listener.
                return true;
            }
        });

        // Copies the bundled assets/styleMap/style.data into the external data folder once. An
        // existing file is kept, and any IOException is only printed.
        try {
            File file;
            File parent_path = Environment.getExternalStorageDirectory();
            File file_path = new File(parent_path.getAbsoluteFile(), "data");
            if (!file_path.exists()) {
                file_path.mkdir();
            }
            file = new File(file_path.getAbsoluteFile(), "style.data");
            if (!file.exists()) {
                // 将style.data文件读出
                InputStream open = this.getResources().getAssets()
                        .open("styleMap/style.data");
                FileOutputStream fos = null;
                try {
                    file.createNewFile();

                    // 文件写入到手机存储
                    fos = new FileOutputStream(file);

                    byte[] buf = new byte[1024];
                    int len;

                    // Copies 1024-byte chunks until read returns -1, then flushes. For example, a
                    // 2500-byte asset takes three writes of 1024, 1024 and 452 bytes.
                    while ((len = open.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                } finally {
                    // The nested finally closes the asset stream even when closing the output
                    // stream throws.
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } finally {
                        open.close();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //获取工单实时追踪
    public void getShopOrderRealTimeTracking(String orderDetailId) {
        // Stores the response in data, which getBitmapView and onDriveRouteSearched read later. It
        // fills the panel, parses the locations and starts the route searches. A missing or
        // comma-less start or end location stops the process after a toast and closeLoading.
        AppNet.getShopOrderRealTimeTracking(c, orderDetailId, SPUtils.getString(c, "Cookie"), new AppGsonCallback<TimeTrackingBean>(new RequestModel(RealtimePositioning1Activity.this).setShowProgress(false).setAutoDealOtherCase(false)) {

            @Override
            public void onResponseOK(TimeTrackingBean response, int id) {
                super.onResponseOK(response, id);
                data = response.getData();

                // The estimated-arrival row is shown only while no sign date exists.
                if (TextUtils.isEmpty(data.getSign_arrive_date())) {
                    llYjdd.setVisibility(View.VISIBLE);
                    Remainingtime.setText(data.getEstimated_arrive_date());
                } else {
                    llYjdd.setVisibility(View.GONE);
                }

                express.setText(data.getCarrier_name());
                String duration = data.getDuration();
                order_state_dic = data.getOrder_state_dic();
                order_state = data.getOrder_state();

                // The phone and driver rows are hidden when their values are empty, so the panel
                // shows only populated fields.
                if (TextUtils.isEmpty(data.getContact_way())) {
                    llPhone.setVisibility(View.GONE);
                } else {
                    llPhone.setVisibility(View.VISIBLE);
                    phone.setText(data.getContact_way());
                }
                if (TextUtils.isEmpty(data.getDriver_name())) {
                    llSiji.setVisibility(View.GONE);
                } else {
                    llSiji.setVisibility(View.VISIBLE);
                    driver.setText(data.getDriver_name());
                }

                ordernum.setText(data.getOrder_no());
                time.setText(data.getStart_departing_date());
                start_departing_date = data.getStart_departing_date();
                estimated_arrive_date = data.getEstimated_arrive_date();
                sign_arrive_date = data.getSign_arrive_date();
                driver_arrive_date = data.getDriver_arrive_date();
                provincestart = data.getConsigner_province();
                provinceend = data.getConsignee_province();
                cityend = data.getReceiving_station_name();
                startadrr.setText(data.getConsignment_station_name());
                startadrrs.setText(data.getConsigner_district());
                endadrr.setText(data.getReceiving_station_name());
                endadrrs.setText(data.getConsignee_district());
                name.setText(data.getConsignee_name() + "收");
                cargo.setText(data.getTotal_packing_quantity() + "件");
                state.setText(data.getOrder_state());

                // Locations are "longitude,latitude". For "116.40,39.90", startLng = "116.40" and
                // startLat = "39.90", and LatLng(39.90, 116.40) takes latitude first. A value with
                // no comma counts as no location.
                String start = data.getConsinger_location();
                if (TextUtils.isEmpty(start) || !start.contains(",")) {
                    ToastUtils.s("没有位置信息");
                    closeLoading();
                } else {
                    startLng = start.substring(0, start.indexOf(","));
                    startLat = start.substring(start.indexOf(","), start.length());
                    startLat = startLat.substring(1, startLat.length());

                    String end = data.getConsingee_location();

                    if (TextUtils.isEmpty(end) || !end.contains(",")) {
                        ToastUtils.s("没有位置信息");
                        closeLoading();
                    } else {
                        endLng = end.substring(0, end.indexOf(","));
                        endLat = end.substring(end.indexOf(","), end.length());
                        endLat = endLat.substring(1, endLat.length());

                        // LatLng values position the markers, while the LatLonPoint copies feed
                        // the route search; both take latitude first.
                        startPoint = new LatLng(Double.valueOf(startLat), Double.valueOf(startLng));
                        endPoint = new LatLng(Double.valueOf(endLat), Double.valueOf(endLng));

                        routeSearch = new RouteSearch(RealtimePositioning1Activity.this);
                        startLatlng = new LatLonPoint(Double.valueOf(startLat), Double.valueOf(startLng));
                        endLatlng = new LatLonPoint(Double.valueOf(endLat), Double.valueOf(endLng));

                        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                                startLatlng, endLatlng);


                        // The GPS branch runs only when the location exists and contains a comma;
                        // otherwise the whole consigner-to-consignee route is drawn without a
                        // vehicle marker.
                        if (data.getGps() != null && data.getGps().getLocation() != null && data.getGps().getLocation().contains(",")) {
                            String siji = data.getGps().getLocation();
                            sijiLng = siji.substring(0, siji.indexOf(","));
                            sijiLat = siji.substring(siji.indexOf(","), siji.length());
                            sijiLat = sijiLat.substring(1, sijiLat.length());

                            trackPoints.add(new LatLonPoint(Double.valueOf(sijiLat), Double.valueOf(sijiLng)));
                            driverPoint = new LatLng(Double.valueOf(sijiLat), Double.valueOf(sijiLng));
                            sijiLatlng = new LatLonPoint(Double.valueOf(sijiLat), Double.valueOf(sijiLng));
                            // In this request the first leg runs from the GPS point to the
                            // consigner point, and the second leg from the GPS point to the
                            // consignee point.
                            fromAndTo2 = new RouteSearch.FromAndTo(
                                    sijiLatlng, startLatlng);
                            fromAndTo3 = new RouteSearch.FromAndTo(
                                    sijiLatlng, endLatlng);
                            // The bearing from the GPS point toward the consignee is stored in
                            // jiaodu before the vehicle icon is built.
                            jiaodu = getAngle(Double.valueOf(sijiLat), Double.valueOf(sijiLng), Double.valueOf(endLat), Double.valueOf(endLng));
                            // With no sign date, the route is drawn in two legs: flag 1 starts the
                            // first, and onDriveRouteSearched chains fromAndTo3 as flag 2. The
                            // vehicle marker is added only on this path.
                            if (TextUtils.isEmpty(sign_arrive_date)) {
                                flag = 1;
                                RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo2, 0, null, null, "");
                                routeSearch.calculateDriveRouteAsyn(query);
                                routeSearch.setRouteSearchListener(RealtimePositioning1Activity.this);

                                setMarket(driverPoint, data.getGps().getCity(), "", "che");//车
                            } else {
                                // When a sign date exists, one consigner-to-consignee route is
                                // searched and no vehicle marker is added.
                                flag = 3;
                                RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");
                                routeSearch.calculateDriveRouteAsyn(query);
                                routeSearch.setRouteSearchListener(RealtimePositioning1Activity.this);
                            }

                        } else {
                            // Without GPS, flag 4 marks a route with neither a sign date nor a
                            // driver arrival date, and flag 3 marks one with either date; the two
                            // stages get different colors.
                            if (TextUtils.isEmpty(sign_arrive_date) && TextUtils.isEmpty(driver_arrive_date)) {
                                flag = 4;
                            } else {
                                flag = 3;
                            }

                            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");
                            routeSearch.calculateDriveRouteAsyn(query);
                            routeSearch.setRouteSearchListener(RealtimePositioning1Activity.this);
                        }
                        // The consigner and consignee markers are added on both the GPS and
                        // non-GPS paths, after any vehicle marker.
                        setMarket(startPoint, data.getConsignment_station_name(), "", "fa");
                        setMarket(endPoint, cityend, "", "shou");

                    }
                }


            }

            @Override
            public void onResponseOtherCase(TimeTrackingBean response, int id) {
                super.onResponseOtherCase(response, id);
                if (response != null) {
                    ToastUtils.s(response.getText());
                }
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

    //获取工单实时跟踪
    public void getShopOrderRealTimeTrackingByShopOrderId(String orderDetailId) {
        // Follows the same steps as getShopOrderRealTimeTracking with three differences. The
        // consignee name has no suffix, the quantity gets a different unit suffix, and fromAndTo2
        // runs from the consigner point to the GPS point instead.
        AppNet.getShopOrderRealTimeTrackingByShopOrderId(c, orderDetailId, SPUtils.getString(c, "Cookie"), new AppGsonCallback<TimeTrackingBean>(new RequestModel(RealtimePositioning1Activity.this).setShowProgress(false).setAutoDealOtherCase(false)) {

            @Override
            public void onResponseOK(TimeTrackingBean response, int id) {
                super.onResponseOK(response, id);
                data = response.getData();

                if (TextUtils.isEmpty(data.getSign_arrive_date())) {
                    llYjdd.setVisibility(View.VISIBLE);
                    Remainingtime.setText(data.getEstimated_arrive_date());
                } else {
                    llYjdd.setVisibility(View.GONE);
                }

                express.setText(data.getCarrier_name());
                String duration = data.getDuration();
                order_state_dic = data.getOrder_state_dic();
                order_state = data.getOrder_state();

                if (TextUtils.isEmpty(data.getContact_way())) {
                    llPhone.setVisibility(View.GONE);
                } else {
                    llPhone.setVisibility(View.VISIBLE);
                    phone.setText(data.getContact_way());
                }
                if (TextUtils.isEmpty(data.getDriver_name())) {
                    llSiji.setVisibility(View.GONE);
                } else {
                    llSiji.setVisibility(View.VISIBLE);
                    driver.setText(data.getDriver_name());
                }

                ordernum.setText(data.getOrder_no());
                time.setText(data.getStart_departing_date());
                start_departing_date = data.getStart_departing_date();
                estimated_arrive_date = data.getEstimated_arrive_date();
                sign_arrive_date = data.getSign_arrive_date();
                driver_arrive_date = data.getDriver_arrive_date();
                provincestart = data.getConsigner_province();
                provinceend = data.getConsignee_province();
                cityend = data.getReceiving_station_name();
                startadrr.setText(data.getConsignment_station_name());
                startadrrs.setText(data.getConsigner_district());
                endadrr.setText(data.getReceiving_station_name());
                endadrrs.setText(data.getConsignee_district());
                // Unlike the per-order variant, no suffix is added to the consignee name.
                name.setText(data.getConsignee_name());
                cargo.setText(data.getTotal_packing_quantity() + "件/托");
                state.setText(data.getOrder_state());

                String start = data.getConsinger_location();
                if (TextUtils.isEmpty(start) || !start.contains(",")) {
                    ToastUtils.s("没有位置信息");
                    closeLoading();
                } else {
                    startLng = start.substring(0, start.indexOf(","));
                    startLat = start.substring(start.indexOf(","), start.length());
                    startLat = startLat.substring(1, startLat.length());
                    String end = data.getConsingee_location();

                    if (TextUtils.isEmpty(end) || !end.contains(",")) {
                        ToastUtils.s("没有位置信息");
                        closeLoading();
                    } else {
                        endLng = end.substring(0, end.indexOf(","));
                        endLat = end.substring(end.indexOf(","), end.length());
                        endLat = endLat.substring(1, endLat.length());

                        startPoint = new LatLng(Double.valueOf(startLat), Double.valueOf(startLng));
                        endPoint = new LatLng(Double.valueOf(endLat), Double.valueOf(endLng));

                        routeSearch = new RouteSearch(RealtimePositioning1Activity.this);
                        startLatlng = new LatLonPoint(Double.valueOf(startLat), Double.valueOf(startLng));
                        endLatlng = new LatLonPoint(Double.valueOf(endLat), Double.valueOf(endLng));

                        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                                startLatlng, endLatlng);


                        if (data.getGps() != null && data.getGps().getLocation() != null && data.getGps().getLocation().contains(",")) {
                            String siji = data.getGps().getLocation();
                            sijiLng = siji.substring(0, siji.indexOf(","));
                            sijiLat = siji.substring(siji.indexOf(","), siji.length());
                            sijiLat = sijiLat.substring(1, sijiLat.length());

                            trackPoints.add(new LatLonPoint(Double.valueOf(sijiLat), Double.valueOf(sijiLng)));
                            driverPoint = new LatLng(Double.valueOf(sijiLat), Double.valueOf(sijiLng));
                            sijiLatlng = new LatLonPoint(Double.valueOf(sijiLat), Double.valueOf(sijiLng));
                            // Here the first leg starts at the consigner point and ends at the GPS
                            // point. The second leg, fromAndTo3, is unchanged.
                            fromAndTo2 = new RouteSearch.FromAndTo(
                                    startLatlng, sijiLatlng);
                            fromAndTo3 = new RouteSearch.FromAndTo(
                                    sijiLatlng, endLatlng);
                            jiaodu = getAngle(Double.valueOf(sijiLat), Double.valueOf(sijiLng), Double.valueOf(endLat), Double.valueOf(endLng));
                            if (TextUtils.isEmpty(sign_arrive_date)) {
                                flag = 1;
                                RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo2, 0, null, null, "");
                                routeSearch.calculateDriveRouteAsyn(query);
                                routeSearch.setRouteSearchListener(RealtimePositioning1Activity.this);

                                setMarket(driverPoint, data.getGps().getCity(), "", "che");//车
                            } else {
                                flag = 3;
                                RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");
                                routeSearch.calculateDriveRouteAsyn(query);
                                routeSearch.setRouteSearchListener(RealtimePositioning1Activity.this);
                            }

                        } else {
                            if (TextUtils.isEmpty(sign_arrive_date) && TextUtils.isEmpty(driver_arrive_date)) {
                                flag = 4;
                            } else {
                                flag = 3;
                            }

                            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");
                            routeSearch.calculateDriveRouteAsyn(query);
                            routeSearch.setRouteSearchListener(RealtimePositioning1Activity.this);
                        }


                        setMarket(startPoint, data.getConsignment_station_name(), "", "fa");
                        setMarket(endPoint, cityend, "", "shou");
                    }
                }


            }

            @Override
            public void onResponseOtherCase(TimeTrackingBean response, int id) {
                super.onResponseOtherCase(response, id);
                if (response != null) {
                    ToastUtils.s(response.getText());
                }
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
     * Builds the icon from getBitmapView, adds a non-draggable marker and tags it. The tag is "0"
     * for "che" and "1" for anything else, which the marker click listener checks. mGPSMarker
     * keeps only the last marker added.
     */
    private void setMarket(LatLng latLng, String title, String Snippet, String type) {
        markOptions = new MarkerOptions();
        markOptions.draggable(false);

        markOptions.icon(BitmapDescriptorFactory
                .fromView(getBitmapView(this, title, Snippet, type)));
        if (type.equals("che")) {
            markOptions.setFlat(false);
            mGPSMarker = mAMap.addMarker(markOptions);
            mGPSMarker.setPosition(latLng);
            mGPSMarker.setObject("0");
        } else {
            markOptions.setFlat(false);
            mGPSMarker = mAMap.addMarker(markOptions);
            mGPSMarker.setPosition(latLng);
            mGPSMarker.setObject("1");
        }

    }

    /**
     * Reads the shared data field, so a tracking response must have arrived before any call. "fa"
     * and "shou" show the station names from data, "che" shows a time line and a direction icon,
     * and any other type shows the given title.
     */
    public View getBitmapView(Context context, String title, String content, String type) {

        View view = LayoutInflater.from(context).inflate(R.layout.custom_info_window, null);
        TextView tv_title = (TextView) view.findViewById(R.id.title);
        TextView mark = (TextView) view.findViewById(R.id.mark);
        titles = (TextView) view.findViewById(R.id.titles);
        LinearLayout frag = (LinearLayout) view.findViewById(R.id.frag);
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);
        LinearLayout lltwo = (LinearLayout) view.findViewById(R.id.lltwo);
        ImageView car = (ImageView) view.findViewById(R.id.car);
        if (type.equals("fa")) {
            ll.setVisibility(View.GONE);
            lltwo.setVisibility(View.GONE);
            frag.setVisibility(View.VISIBLE);
            mark.setText("发");
            tv_title.setText(data.getConsignment_station_name());
        } else if (type.equals("shou")) {
            ll.setVisibility(View.GONE);
            lltwo.setVisibility(View.GONE);
            frag.setVisibility(View.VISIBLE);
            mark.setText("收");
            tv_title.setText(data.getReceiving_station_name());
        } else if (type.equals("che")) {
            // This branch needs data.getGps() to be non-null, which holds on every path that adds
            // a "che" marker.
            String create_date = data.getGps().getCreate_date();
            lltwo.setVisibility(View.VISIBLE);
            ll.setVisibility(View.VISIBLE);
            frag.setVisibility(View.GONE);
            if (isClickDriver) {
                titles.setText("");
                // Shows characters 5 through 15 of the GPS create date after a click on the
                // vehicle marker, then resets the flag so the next build shows the arrival line.
                titles.setText("位置更新：" + create_date.substring(5, 16));
                isClickDriver = false;
            } else {
                if (TextUtils.isEmpty(driver_arrive_date)) {
                    // Until a driver arrival date exists, this line shows the estimated arrival
                    // date with its first five characters removed; afterwards it shows the arrival
                    // date trimmed the same way.
                    titles.setText("预计到达：" + estimated_arrive_date.substring(5));
                } else {
                    titles.setText("已到达：" + driver_arrive_date.substring(5));
                }

            }

            // The icon is picked from the bearing range. For example, 45 falls in the 10–85 range,
            // 120 in the 90–175 range, and 300 in the 260–350 range; both values below 10 and
            // values of 350 or more use the same icon.
            if (jiaodu < 10) {
                car.setImageResource(R.drawable.dong);
            } else if (jiaodu > 10 && jiaodu < 85) {
                car.setImageResource(R.drawable.dongnan);
            } else if (jiaodu > 85 && jiaodu <= 90) {
                car.setImageResource(R.drawable.nan);
            } else if (jiaodu > 90 && jiaodu < 175) {
                car.setImageResource(R.drawable.xinan);
            } else if (jiaodu == 175) {
                car.setImageResource(R.drawable.xi);
            } else if (jiaodu > 175 && jiaodu <= 250) {
                car.setImageResource(R.drawable.xibei);
            } else if (jiaodu > 250 && jiaodu <= 260) {
                car.setImageResource(R.drawable.bei);
            } else if (jiaodu > 260 && jiaodu < 350) {
                car.setImageResource(R.drawable.dongbei);
            } else if (jiaodu >= 350) {
                car.setImageResource(R.drawable.dong);
            }

        } else {
            lltwo.setVisibility(View.GONE);
            ll.setVisibility(View.GONE);
            frag.setVisibility(View.VISIBLE);
            frag.setBackgroundResource(R.drawable.qian);
            tv_title.setText(title);
        }
        return view;
    }


    private void clearMarkers() {

    }

    /**
     * header_text is registered but has no case, so clicking it does nothing.
     */
    @OnClick({R.id.header_left, R.id.header_text, R.id.phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;

            case R.id.phone:
                // Reads the contact from data, so the click only acts after a tracking response
                // has loaded.
                if (!TextUtils.isEmpty(data.getContact_way())) {
                    testCallPhone(data.getContact_way());
                }
                break;
        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int i) {
        // Only a success code is handled. Any other code shows a toast, and flag stays as it was.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            // For a final stage (2, 3 or 4), the camera is fitted around the consigner and
            // consignee, plus the GPS point when one exists.
            if (flag == 2 || flag == 3 || flag == 4) {//配送
                List<LatLng> item = new ArrayList<LatLng>();
                LatLng marker1 = new LatLng(Double.valueOf(startLat), Double.valueOf(startLng));
                item.add(marker1);
                LatLng marker2 = new LatLng(Double.valueOf(endLat), Double.valueOf(endLng));
                item.add(marker2);
                if (data.getGps() != null && data.getGps().getLocation() != null && data.getGps().getLocation().contains(",")) {
                    LatLng marker3 = new LatLng(Double.valueOf(sijiLat), Double.valueOf(sijiLng));
                    item.add(marker3);
                }

                LatLngBounds bounds = getLatLngBounds(item);
                // The 200 is the padding, in pixels, between the fitted points and the map edges.
                mAMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200));
            }


            // Draws only the first returned path, from the result's own start and target
            // positions.
            DrivePath drivePath = result.getPaths().get(0);
            setDrivingRoute(drivePath, result.getStartPos(), result.getTargetPos());

            // Chains the two-leg case: after the first leg is drawn, flag becomes 2 and fromAndTo3
            // is searched, so this callback runs again for the second leg.
            if (flag == 1) {
                flag = 2;
                RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo3, 0, null, null, "");
                routeSearch.calculateDriveRouteAsyn(query);
                routeSearch.setRouteSearchListener(RealtimePositioning1Activity.this);
            }
        } else {
            ToastUtils.s("搜索失败");
        }

    }

    /**
     * Grows one bounding box over every point; here the list always holds two or three points.
     */
    private LatLngBounds getLatLngBounds(List<LatLng> pointList) {
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < pointList.size(); i++) {
            LatLng p = pointList.get(i);
            b.include(p);
        }
        return b.build();
    }

    /**
     * Hides node and through-point icons and colors the line by stage: stages 1 and 3 use one
     * color, and stages 2 and 4 use the other. The overlay receives flag through addToMap.
     */
    private void setDrivingRoute(DrivePath drivePath, LatLonPoint startLatlng, LatLonPoint endLatlng) {
        DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(this, mAMap, drivePath, startLatlng, endLatlng, null);
        drivingRouteOverlay.setNodeIconVisibility(false);
        drivingRouteOverlay.setThroughPointIconVisibility(false);
        if (flag == 1 || flag == 3) {
            drivingRouteOverlay.setDriverColor(Color.parseColor("#FC7B29"));
        } else if (flag == 2 || flag == 4) {
            drivingRouteOverlay.setDriverColor(Color.parseColor("#FFDAB9"));
        }
        drivingRouteOverlay.setIsColorfulline(false);
        drivingRouteOverlay.removeFromMap();
        drivingRouteOverlay.addToMap(flag);
        // Only the final stage closes the loading dialog, so a two-leg route keeps it open until
        // the second leg is drawn.
        if (flag == 2 || flag == 3 || flag == 4) {
            closeLoading();
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {


    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }


    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onRestart() {
        // Also resumes the MapView on restart, before onResume resumes it again.
        super.onRestart();
        mMapView.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before the activity's own teardown.
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the map's state into the same bundle that initMap hands back to mMapView.onCreate.
        mMapView.onSaveInstanceState(outState);
    }


    /**
     * 具体参数看下面解释通过此方法就可以得到两经纬度之间的角度了
     *
     * @param lng1 第一个点的经度
     * @param lat1 第一个点的维度
     * @param lng2 第二个点的经度
     * @param lat2 第二个点的维度
     */
    private double getAngle(double lng1, double lat1, double lng2, double lat2) {
        // Turns all four inputs from degrees into radians and applies the initial-bearing formula
        // of great-circle navigation through atan2, which returns a value between -180 and 180
        // degrees.
        double fLat = Math.PI * lat1 / 180.0;
        double fLng = Math.PI * lng1 / 180.0;
        double tLat = Math.PI * lat2 / 180.0;
        double tLng = Math.PI * lng2 / 180.0;
        double angle = Math.atan2(Math.sin(tLng - fLng) * Math.cos(tLat), (Math.cos(fLat) * Math.sin(tLat)) - (Math.sin(fLat) * Math.cos(tLat) * Math.cos(tLng - fLng)));
        double degrees = angle * 180.0 / Math.PI;
        // A negative result is moved into the 0–360 range. For example, -90 becomes 270, while 45
        // is returned unchanged.
        if (degrees >= 0) {
            return degrees;
        } else {
            return 360 + degrees;
        }
    }

    /**
     * Sets the collapsed panel height to llShow's measured height once layout has run. It also
     * swaps the sure label between the expand and collapse texts as the panel changes state.
     */
    private void initSliding() {
        llShow.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so the height is measured once,
                // after llShow has real dimensions.
                llShow.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                showMeasuredHeight = llShow.getMeasuredHeight();
                slidingUpPanelLayout.setPanelHeight(showMeasuredHeight);
            }
        });
        // A fade color of 0 is fully transparent, so the map under the expanded panel is not
        // dimmed.
        slidingUpPanelLayout.setCoveredFadeColor(0);
        slidingUpPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                Log.e("66", previousState + "-----" + newState);
                // Only the expanded and collapsed states change the label; other states, such as
                // dragging, leave it unchanged.
                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    sure.setText("点击收起");
                } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    sure.setText("点击展开");
                }
            }
        });
    }

}
