/*
 * Lists the phone's paired Bluetooth printers, opens a port to each one, and lets the user tap a
 * row to find out whether the printer is in receipt (ESC), label (TSC) or waybill (CPCL) mode
 * before connecting. A row tap first runs btnPrinterState, which sets stateFlag from the printer's
 * command set and closes the port. It then runs connectDevice, which uses stateFlag to start a
 * receipt or label connection in the base class. The onConnectedPj and onConnectedBq callbacks
 * write the device into the receipt or label table, keyed by address, and record its address as
 * that mode's default. The row views are rebuilt from those tables and from the two default
 * addresses kept in SPUtils under "pjmr" and "bqmr".
 */
package com.zensano.zensano.activityorfragment.business.kd.ly;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.business.kd.BasePrintActivity;
import com.zensano.zensano.activityorfragment.business.kd.BluetoothUtil;
import com.zensano.zensano.activityorfragment.business.kd.DeviceConnFactoryManager;
import com.zensano.zensano.activityorfragment.business.kd.PrinterCommand;
import com.zensano.zensano.activityorfragment.business.kd.ThreadPool;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class LyActivity extends BasePrintActivity implements View.OnClickListener {
    /**
     * Printer mode from the last status query: -1 means not yet queried, 0 receipt, 1 label, 2
     * waybill, 3 unknown. onResume resets it, so every visit needs a fresh query before
     * connectDevice does anything.
     */
    private int stateFlag = -1;
    private ThreadPool threadPool;
    private  Handler mHandler = new Handler();//设置计时器，对票据连接状态进行定时监测
    /**
     * Lets the status runnable tell its first run, which shows the dialog, from its second run,
     * which dismisses it.
     */
    private boolean isCloseShow;
    /**
     * Running id counters for new receipt and label records. They are restored in onResume and
     * saved in onStop, so numbering carries across visits.
     */
    private int pjId=-1;
    private int bqId=-1;
    /**
     * In-memory copies of the label and receipt tables. They are reloaded by getConnectInfo and
     * read by the row views and the connect callbacks.
     */
    private List<LyBean> bqBeans;
    private List<LyBean> pjBeans;
    private PlLyDbManager pjManager; //连接小票的数据库操作对象
    private BqLyDbManager bqManager; //连接标签的数据库操作对象
    ListView mLvPairedDevices;
    Button mBtnSetting;
    private ImageView headerLedt;
    private TextView headerText;
    /**
     * Address and name of the device most recently tapped. The connect callbacks use them to build
     * the record that gets stored.
     */
    private String address;
    private String name; //蓝牙名称
    /**
     * Default receipt and label printer addresses read from SPUtils. The clear actions set them to
     * "".
     */
    private String pjmr;
    private String bqmr;
    Button canclepd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device);
        pjManager = new PlLyDbManager(this);
        bqManager = new BqLyDbManager(this);
        initViews();
    }
    @Override
    protected void onResume() {
        super.onResume();
        pjId = SPUtils.getInt(this,"pjid");//初始化id值
        bqId= SPUtils.getInt(this,"bqid");
         stateFlag=-1;
         getConnectInfo();
        fillAdapter();
    }
    /**
     * Reloads both tables and both defaults. Every path that writes to the database or the
     * defaults calls this before it redraws the list.
     */
    private void getConnectInfo() {
        /**
         * 数据库数据初始化
         */
        pjBeans = pjManager.queryPjList();
        bqBeans = bqManager.queryBqList();
        pjmr = SPUtils.getString(this, "pjmr");
        bqmr =SPUtils.getString(this,"bqmr");
        Log.e("OkHttpRequest", pjBeans.size() + "-------" + bqBeans.size());
    }

    private void initViews() {
        mLvPairedDevices = findViewById(R.id.lv_paired_devices);
        mBtnSetting =findViewById(R.id.btn_goto_setting);
        headerLedt = findViewById(R.id.header_left);
        headerText = findViewById(R.id.header_text);
        canclepd = findViewById(R.id.canclepd);
        headerText.setText("蓝牙配对列表");
        // Unpairs every bonded device, not just the ones in the list, then empties the list and
        // wipes both tables and both defaults.
        canclepd.setOnClickListener(v -> {//解除配对
            removePairDevice(null);
            printerDevices.clear();
            mAdapter.clear();
            mAdapter.addAll(printerDevices);
            refreshButtonText(printerDevices);//刷新提示信息与解除按钮
            pjManager.deleteAllPjInfo();//删除所有票据信息
            bqManager.deleteAllBqInfo();
            // Drops the last queried mode so that a later connect needs a new status query.
            stateFlag=-1;
            SPUtils.put(this,"pjmr","");
            SPUtils.put(this,"bqmr","");
        });
        mBtnSetting.setOnClickListener(this);
        headerLedt.setOnClickListener(this);
        mAdapter= new DeviceListAdapter(this);
        mLvPairedDevices.setAdapter(mAdapter);
    }
    /**
     * Paired printers in the same order as the adapter. Each device's index here is also its slot
     * in the DeviceConnFactoryManager array.
     */
    private List<BluetoothDevice> printerDevices;//蓝牙配对列表
    /**
     * With no paired devices, the stored records and defaults are cleared because nothing can
     * match them any more. Otherwise the status dialog timer is armed and a port is opened per
     * device, using its list index as the manager id. The adapter is refilled in both cases.
     */
    private void fillAdapter() {
        printerDevices = BluetoothUtil.getPairedDevices();
        if (printerDevices.size()==0){
            //如果配对列表为空，则清空相关配置和参数
            pjManager.deleteAllPjInfo();
            bqManager.deleteAllBqInfo();
            SPUtils.put(this,"pjmr","");
            SPUtils.put(this,"bqmr","");
        }else {
            isCloseShow=true;
            mHandler.postDelayed(runnable, 100);//启动计时器
            for (int i = 0; i < printerDevices.size(); i++) {
                //循环对打印机进行手机端口开启。
                openPort(printerDevices.get(i).getAddress(),i);
            }
        }
        mAdapter.clear();
        mAdapter.addAll(printerDevices);

        refreshButtonText(printerDevices);//刷新提示信息与解除按钮
    }
    /**
     * Builds a Bluetooth connection manager for the given MAC address under the given id. The port
     * is then opened on the shared thread pool instead of the UI thread.
     */
    private void openPort(String address,final int id) {
        //打印机的手机端口开启
        new DeviceConnFactoryManager.Build().setId(id)
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)//设置连接方式
                .setMacAddress(address)//设置连接的蓝牙mac地址
                .build();
        // 开启手机端口
        threadPool = ThreadPool.getInstantiation();
        // The task reads the manager at the same index id that was passed to the builder. Because
        // of this, ids must line up with positions in printerDevices.
        threadPool.addTask(() -> DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort());
    }
    /**
     * 监测打印状态循环
     */
    Runnable runnable = new Runnable() {
        // Runs twice per fillAdapter. The first run, about 100 ms after the ports start opening,
        // shows the dialog and schedules itself again. The second run, about 5 s later, dismisses
        // it and removes any pending posts. For example, a list filled at t=0 shows the dialog at
        // 0.1 s and hides it at about 5.1 s.
        @Override
        public void run() {
            if (isCloseShow){
                isCloseShow=false;
                showProgressDialog("正在查询打印状态...");
                mHandler.postDelayed(this, 5000);//5s后再次执行
            }else {
                mProgressDialog.dismiss();
                if (mHandler!=null){
                    mHandler.removeCallbacks(runnable);
                }
            }
        }
    };
    /**
     * Takes the row position as the manager index, which relies on the ordering set up in
     * fillAdapter. The port must already be open and connected. Otherwise the user sees a toast
     * and the ports are reopened, and stateFlag is left unchanged.
     */
    public void btnPrinterState(final int id) {
        Log.e("OkHttpRequest", "查询");
        BluetoothDevice device = mAdapter.getItem(id);
        address = device.getAddress();
        name = device.getName();
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
            // Sets the shared whichFlag on DeviceConnFactoryManager before the mode is read.
            DeviceConnFactoryManager.whichFlag=true;
            /**
             * 判断是否为票据模式*/
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                stateFlag=0;
                Log.e("OkHttpRequest", "票据模式");
            } else if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                stateFlag=1;
                Log.e("OkHttpRequest", "标签模式");
            }else if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.CPCL) {
                stateFlag=2;
                Log.e("OkHttpRequest", "面单模式");
            }else {
                stateFlag=3;
                Log.e("OkHttpRequest", "查询模式失败");
            }
            // Closes this status port once the mode is known, so the real connection can be made
            // next by connectDevice.
            closeport(id);

        } else {
           ToastUtils.s(name+"端口打开失败");
            fillAdapter();
        }
    }
    private void closeport(final int id) {
        // Cancels the reader before closing the port, then sets mPort to null so that later checks
        // of mPort see the port as gone.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort != null) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].reader.cancel();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort.closePort();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort = null;
        }
    }

    /**
     * A non-empty list offers pairing more devices and shows the unpair-all button. An empty list
     * points the user to system settings and hides that button.
     */
    private void refreshButtonText(List<BluetoothDevice> printerDevices) {
        //刷新提示信息与解除按钮
        if (printerDevices.size() > 0) {
            mBtnSetting.setText("配对更多设备");
            canclepd.setVisibility(View.VISIBLE);
        } else {
            mBtnSetting.setText("还未配对打印机，去设置");
            canclepd.setVisibility(View.GONE);
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Saves the counters so that onResume continues numbering from these values.
        SPUtils.put(this,"pjid",pjId);//在停止时将数据库id存储
        SPUtils.put(this,"bqid",bqId);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the pool, the status timer and every open port, so no task or delayed post
        // outlives the screen.
        if (threadPool != null) {
            threadPool.stopThreadPool();
            threadPool = null;
        }
        if (mHandler!=null){
            mHandler.removeCallbacks(runnable);
        }
        DeviceConnFactoryManager.closeAllPort();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_goto_setting:
                startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                break;
            case R.id.header_left:
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }
    /**
     * The back key does the same as the header back button. It returns RESULT_OK with an empty
     * intent and finishes.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
    static final int TASK_TYPE_CONNECT = 1;
    /**
     * Gets every device that is tapped in connectDevice appended to it.
     */
    List<BluetoothDevice> list=new ArrayList<>();
    /**
     * Reloads the tables first so that the callbacks compare against current records. A negative
     * position only shows a toast.
     */
    private void connectDevice(int taskType,int pos) {
        if (pjBeans != null) {
            pjBeans.clear();
        }
        if (bqBeans != null) {
            bqBeans.clear();
        }
        getConnectInfo();
        if (pos>=0) {
            BluetoothDevice device = mAdapter.getItem(pos);
          Log.e("OkHttpRequest", pos+"】】】】】】" + device.getAddress()+"----"+stateFlag);
           list.add(device);
            if (device != null) {
                name=device.getName();
                address=device.getAddress();
                // Dispatches on the mode found by the btnPrinterState call that comes just before
                // this. Waybill mode only shows a toast, unknown mode reopens all ports, and -1
                // does nothing.
                if (stateFlag==0){
                    connectDevicePj(device, taskType);
                }else if (stateFlag==1) {
                    Log.e("OkHttpRequest", "-------------=========");
                    connectDeviceBq(device, taskType);
                }else if (stateFlag==2){
                    ToastUtils.s("打印机为面单模式");
                }else if (stateFlag==3) {
                    fillAdapter();
                }
            }
        } else {
            Toast.makeText(LyActivity.this, "还未选择打印设备", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Branches on stateFlag, not on which callback fired. An unconnected or null socket writes
     * nothing.
     */
    @Override
    public void onConnectedPj(BluetoothSocket socket, int taskType) {
        if (socket!=null) {
            if (socket.isConnected()) {
                /**票据的连接接口**/
                if (stateFlag == 0) {
                    // Advances the counter before use, so a restored value of 4 gives this record
                    // id 5.
                    pjId++;//每次id增长
                    SPUtils.put(this, "pjmr", address);
                    // A device whose address is already in the receipt table gets that record
                    // updated with the new id. Otherwise a new record is inserted. When the table
                    // was empty, the label cleanup below is skipped.
                    if (pjBeans.size() == 0) {
                        pjManager.insertPjInfo(new LyBean(pjId,address, name,"票据模式"));
                    } else {
                        boolean found = false;
                        for (LyBean pj : pjBeans) {
                            if (address.equals(pj.getAddress())) {
                                pjManager.updatePjInfo(new LyBean(pjId,address, name,"票据模式"));
                                found = true;
                            }
                        }
                        if (!found) {
                            pjManager.insertPjInfo(new LyBean(pjId,address, name, "票据模式"));
                        }
                        // Matches receipt and label records by device address. The lists used here
                        // are the ones loaded before this write.
                        for (LyBean bq : bqBeans) {
                            for (LyBean pj : pjBeans) {
                                if (bq.getAddress().equals(pj.getAddress())) {
                                    bqManager.deleteBqInfo(bq);
                                }
                            }
                        }
                    }
                } else if (stateFlag == 1) {
                    /**标签的连接接口**/
                    bqId++;
                    // Mirror of the receipt branch: it writes the label table and makes this
                    // device the label default.
                    SPUtils.put(this, "bqmr", address);
                    if (bqBeans.size() == 0) {
                        bqManager.insertBqInfo(new LyBean(bqId,address, name,"标签模式"));
                    } else {
                        boolean found = false;
                        for (LyBean bq : bqBeans) {
                            if (address.equals(bq.getAddress())) {
                                bqManager.updateBqInfo(new LyBean(bqId,address, name,"标签模式"));
                                found = true;
                            }
                        }
                        if (!found) {
                            bqManager.insertBqInfo(new LyBean(bqId,address, name, "标签模式"));
                        }
                        // Deletes from the receipt table every label record whose address matches
                        // a loaded receipt record. The lists used are the ones loaded before this
                        // write.
                        for (LyBean pj : pjBeans) {
                            for (LyBean bq : bqBeans) {
                                if (bq.getAddress().equals(pj.getAddress())) {
                                    pjManager.deletePjInfo(bq);
                                }
                            }
                        }
                    }
                }
                // Reloads the tables after the writes so the rows reflect the new records.
                if (pjBeans != null) {
                    pjBeans.clear();
                }
                if (bqBeans != null) {
                    bqBeans.clear();
                }
               getConnectInfo();
                // The adapter must be notified on the UI thread, and the callback is not assumed
                // to run there.
                runOnUiThread(() -> {
                    mAdapter.notifyDataSetChanged();
                });
            }
        }

    }

    /**
     * Same body as onConnectedPj. The table written depends only on stateFlag.
     */
    @Override
    public void onConnectedBq(BluetoothSocket socket, int taskType) {
        if (socket!=null) {
            if (socket.isConnected()) {
                /**票据的连接接口**/
                if (stateFlag == 0) {
                    pjId++;
                    SPUtils.put(this, "pjmr", address);
                    if (pjBeans.size() == 0) {
                        pjManager.insertPjInfo(new LyBean(pjId,address, name,"票据模式"));
                    } else {
                        boolean found = false;
                        for (LyBean pj : pjBeans) {
                            if (address.equals(pj.getAddress())) {
                                pjManager.updatePjInfo(new LyBean(pjId,address, name,"票据模式"));
                                found = true;
                            }
                        }
                        if (!found) {
                            pjManager.insertPjInfo(new LyBean(pjId,address, name, "票据模式"));
                        }
                        // Matches label and receipt records by address using the lists loaded
                        // before this write, and deletes the matching label records.
                        for (LyBean bq : bqBeans) {
                            for (LyBean pj : pjBeans) {
                                if (bq.getAddress().equals(pj.getAddress())) {
                                    bqManager.deleteBqInfo(bq);
                                }
                            }
                        }
                    }
                } else if (stateFlag == 1) {
                    /**标签的连接接口**/
                    bqId++;
                    SPUtils.put(this, "bqmr", address);
                    if (bqBeans.size() == 0) {
                        bqManager.insertBqInfo(new LyBean(bqId,address, name,"标签模式"));
                    } else {
                        boolean found = false;
                        for (LyBean bq : bqBeans) {
                            if (address.equals(bq.getAddress())) {
                                bqManager.updateBqInfo(new LyBean(bqId,address, name,"标签模式"));
                                found = true;
                            }
                        }
                        if (!found) {
                            bqManager.insertBqInfo(new LyBean(bqId,address, name, "标签模式"));
                        }
                        for (LyBean pj : pjBeans) {
                            for (LyBean bq : bqBeans) {
                                if (bq.getAddress().equals(pj.getAddress())) {
                                    pjManager.deletePjInfo(bq);
                                }
                            }
                        }
                    }
                }
                if (pjBeans != null) {
                    pjBeans.clear();
                }
                if (bqBeans != null) {
                    bqBeans.clear();
                }
                getConnectInfo();
                runOnUiThread(() -> {
                    mAdapter.notifyDataSetChanged();
                });
            }
        }
    }
    /**
     * A null argument unpairs every bonded device. Otherwise only the bonded device with the same
     * address is unpaired. Nothing happens when the phone has no Bluetooth adapter.
     */
    public void removePairDevice(BluetoothDevice qxDevice) {
        // Check to see if Bluetooth is available on the device.
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        if (mBluetoothAdapter != null) {
            Set<BluetoothDevice> bondedDevices = mBluetoothAdapter
                    .getBondedDevices();
            for (BluetoothDevice device : bondedDevices) {
                if (qxDevice != null){
                    if (qxDevice.getAddress().equals(device.getAddress())){
                        unpairDevice(device);
                    }
                }else {
                unpairDevice(device);
                 }
            }
        }
    }
    /**
     * Calls the device's removeBond method by reflection. Any failure is logged under "ble" and is
     * not passed to the caller.
     */
    private void unpairDevice(BluetoothDevice device) {
        try {
            Method m = device.getClass().getMethod("removeBond", (Class[]) null);
            m.setAccessible(true);
            m.invoke(device, (Object[]) null);
        } catch (Exception e) {
            Log.e("ble", e.toString());
        }
    }
    DeviceListAdapter mAdapter;
    /**
     * Builds one row per paired device with five text views: the name, the mode, a connect button,
     * an unpair button and a set-default button.
     */
    class DeviceListAdapter extends ArrayAdapter<BluetoothDevice> {

        public DeviceListAdapter(Context context) {
            super(context, 0);
        }
        /**
         * Every view is first reset to its unconnected look, because convertView can be a recycled
         * row still showing another device's state.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final BluetoothDevice device = getItem(position);
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_device, parent, false);
            }
            TextView tvDeviceName = (TextView) convertView.findViewById(R.id.tv_device_name);
            TextView modeName = (TextView) convertView.findViewById(R.id.mode);
            TextView state = (TextView) convertView.findViewById(R.id.state);
            TextView qxpd = (TextView) convertView.findViewById(R.id.qxpd);
            TextView szmr = (TextView) convertView.findViewById(R.id.szmr);
            tvDeviceName.setText(device.getName());
            modeName.setText("");
            state.setText("点击连接");
            state.setTextColor(getResources().getColor(R.color.shape));
            state.setBackgroundResource(R.drawable.shape_shape);
            state.setClickable(true);
            szmr.setText("设置默认");
            szmr.setTextColor(getResources().getColor(R.color.shape));
            szmr.setBackgroundResource(R.drawable.shape_shape);
            // The receipt check runs before the label check. If an address appears in both tables,
            // the label mode and label default overwrite the receipt values on the row. Connected
            // state is matched by address, so only that device shows as connected.
            if (pjBeans.size()>0) {
                // The default marker is checked only when the receipt table has records.
                if (pjmr.equals(device.getAddress())) {
                    szmr.setText("票据默认");
                    szmr.setTextColor(Color.parseColor("#999999"));
                    szmr.setBackgroundResource(R.drawable.shape_hui);
                }
                for (LyBean pjly : pjBeans) {
                    if (device.getAddress().equals(pjly.getAddress())) {
                        state.setText("已连接");
                        state.setTextColor(Color.parseColor("#999999"));
                        state.setBackgroundResource(R.drawable.shape_hui);
                        modeName.setText(pjly.getMode());
                        state.setClickable(false);
                        break;
                    }
                }
            }
            // Same checks against the label table and the label default.
            if (bqBeans.size()>0){
                if (bqmr.equals(device.getAddress())){
                    szmr.setText("标签默认");
                    szmr.setTextColor(Color.parseColor("#999999"));
                    szmr.setBackgroundResource(R.drawable.shape_hui);
                }
                for (LyBean bqly :bqBeans) {
                    if (device.getAddress().equals(bqly.getAddress())) {
                        state.setText("已连接");
                        state.setTextColor(Color.parseColor("#999999"));
                        state.setBackgroundResource(R.drawable.shape_hui);
                        modeName.setText(bqly.getMode());
                        state.setClickable(false);
                        break;
                    }
                }
            }
            // The status query and the connect share the tap. The connect depends on the stateFlag
            // that the query has just set.
            state.setOnClickListener(v -> {
                btnPrinterState(position);
                connectDevice(TASK_TYPE_CONNECT,position);
            });
            // Unpairs this device, removes it from the list and reopens ports for the remaining
            // devices. This shifts their manager ids to match their new positions.
            qxpd.setOnClickListener(v -> {
                removePairDevice(device);
                // Removes by position, so this relies on the row position matching printerDevices
                // after the previous refill.
                printerDevices.remove(position);
                for (int i = 0; i < printerDevices.size(); i++) {
                    openPort(printerDevices.get(i).getAddress(), i);
                }
                mAdapter.clear();
                mAdapter.addAll(printerDevices);
                refreshButtonText(printerDevices);//刷新提示信息与解除按钮
                // Records and the default are matched by device address.
                String trim = modeName.getText().toString().trim();
                // The mode text shown on this row picks which table and default to clean. A row
                // with an empty mode leaves the stored data untouched.
                if (trim.equals("票据模式")){
                    String pjmrly = SPUtils.getString(LyActivity.this, "pjmr");//取出票据默认打印机地址
                    if (pjmrly.equals(device.getAddress())){
                        SPUtils.put(LyActivity.this,"pjmr","");//如果是当前票据默认，直接置为""
                    }
                    for (LyBean pj:pjBeans){
                        if (device.getAddress().equals(pj.getAddress())){
                            //删除该设备的票据记录
                            pjManager.deletePjInfo(pj);
                        }
                    }
                }else if (trim.equals("标签模式")){
                    String bqmrly = SPUtils.getString(LyActivity.this, "bqmr");
                    if (bqmrly.equals(device.getAddress())){
                        SPUtils.put(LyActivity.this,"bqmr","");
                    }
                    for (LyBean bq:bqBeans){
                        if (device.getAddress().equals(bq.getAddress())){
                            bqManager.deleteBqInfo(bq);
                        }
                    }
                }
            });
            // Makes this device the default for the mode shown on its row. A row with no mode text
            // saves nothing but is still redrawn.
            szmr.setOnClickListener(v -> {
                String trim = modeName.getText().toString().trim();
                if (trim.equals("票据模式")){
                    SPUtils.put(LyActivity.this,"pjmr",device.getAddress());
                }else if (trim.equals("标签模式")){
                    SPUtils.put(LyActivity.this,"bqmr",device.getAddress());
                }
                // Reloads the defaults before redrawing so the button labels update at once.
                getConnectInfo();
                mAdapter.notifyDataSetChanged();
            });
            return convertView;
        }
    }
}
