/*
 * Lists the phone's paired Bluetooth devices and lets the user connect one as a receipt-mode or
 * label-mode printer, or unpair one or all of them. Saved connections are JSON DeviceBean strings
 * under the "pjinfo" and "bqinfo" preference keys. getConnectInfo reloads them into pjBean and
 * bqBean, which the adapter reads to mark rows as connected. On each resume, fillAdapter reloads
 * the paired list and, when either key is empty, opens a port for each device on a thread pool,
 * using its list position as the manager id. A row tap runs btnPrinterState to read that port's
 * command type into stateFlag, then connectDevice, whose connect callbacks save the result.
 */
package com.zensano.zensano.activityorfragment.business.kd;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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

import com.google.gson.Gson;
import com.zensano.zensano.R;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class DeviceActivity extends BasePrintActivity implements View.OnClickListener {

    /**
     * Task type codes; the row tap passes the literal 1, which equals TASK_TYPE_CONNECT.
     */
    static final int TASK_TYPE_CONNECT = 1;
    static final int TASK_TYPE_PRINT = 2;
    ListView mLvPairedDevices;
    Button mBtnSetting;
    Button canclepd;
    DeviceListAdapter mAdapter;
    /**
     * Position of the tapped row, -1 until a row is tapped; while negative, connectDevice shows a
     * toast instead of connecting.
     */
    int mPosition = -1;
    /**
     * Mode read from the open port: 0 for ESC (receipt), 1 for TSC (label), 2 for CPCL, -1 when
     * unknown or the port is closed. Only 0 and 1 lead to a connect and a saved key.
     */
    private int stateFlag = -1;
    private ThreadPool threadPool;
    private ImageView headerLedt;
    private TextView headerText;
    private DeviceBean pjBean;
    private String bqInfo;
    private String name;
    private String address;
    private List<BluetoothDevice> printerDevices;
    /**
     * Set by fillAdapter just before posting runnable, so that the runnable's next run shows the
     * dialog.
     */
    private boolean isCloseShow;
    private Handler mHandler = new Handler();
    /**
     * Posted 100 ms after a port scan starts, then reposted once, so the status dialog stays up
     * about 5 seconds whether or not the ports have finished opening.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (isCloseShow) {
                isCloseShow = false;
                // The run after isCloseShow is set shows the dialog; the run 5 seconds later
                // dismisses it.
                showProgressDialog("正在查询打印状态...");
                mHandler.postDelayed(this, 5000);
            } else {
                mProgressDialog.dismiss();
                if (mHandler != null) {
                    mHandler.removeCallbacks(runnable);
                }
            }
        }
    };
    private DeviceBean bqBean;


    /**
     * Each connect attempt appends the selected device, so a device tapped twice appears twice.
     */
    List<BluetoothDevice> list = new ArrayList<>();
    private String pjInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 更新页面
        stateFlag = -1;
        fillAdapter();
        getConnectInfo();

    }

    /**
     * An empty string yields a null bean, so the adapter shows no row for that mode as connected.
     */
    private void getConnectInfo() {
        pjInfo = SPUtils.getString(this, "pjinfo");
        if (!TextUtils.isEmpty(pjInfo)) {
            pjBean = new Gson().fromJson(pjInfo, DeviceBean.class);
        } else {
            pjBean = null;
        }
        bqInfo = SPUtils.getString(this, "bqinfo");
        if (!TextUtils.isEmpty(bqInfo)) {
            bqBean = new Gson().fromJson(bqInfo, DeviceBean.class);
        } else {
            bqBean = null;
        }
    }

    /**
     * 初始化蓝牙列表视图
     */
    private void initViews() {
        mLvPairedDevices = (ListView) findViewById(R.id.lv_paired_devices);
        mBtnSetting = (Button) findViewById(R.id.btn_goto_setting);
        headerLedt = (ImageView) findViewById(R.id.header_left);
        headerText = (TextView) findViewById(R.id.header_text);
        canclepd = (Button) findViewById(R.id.canclepd);
        headerText.setText("蓝牙配对列表");
        // Unpairs every bonded device, empties the list and clears both saved connections; it
        // relies on printerDevices having been filled by fillAdapter in onResume.
        canclepd.setOnClickListener(v -> {
            //解除配对
            removePairDevice(null);
            printerDevices.clear();
            mAdapter.clear();
            mAdapter.addAll(printerDevices);
            refreshButtonText(printerDevices);
            SPUtils.put(this, "pjinfo", "");
            SPUtils.put(this, "bqinfo", "");

        });
        mBtnSetting.setOnClickListener(this);
        headerLedt.setOnClickListener(this);
        mAdapter = new DeviceListAdapter(this);
        mLvPairedDevices.setAdapter(mAdapter);
    }

    /**
     * 填充适配器列表
     */
    private void fillAdapter() {
        printerDevices = BluetoothUtil.getPairedDevices();
        // With nothing paired, no saved printer can still be paired, so both saved connections are
        // cleared.
        if (printerDevices.size() == 0) {
            SPUtils.put(this, "pjinfo", "");
            SPUtils.put(this, "bqinfo", "");
        } else {
            pjInfo = SPUtils.getString(this, "pjinfo");
            bqInfo = SPUtils.getString(this, "bqinfo");
            // The port scan runs only when at least one mode has no saved printer. Example: three
            // paired devices and an empty bqinfo open ports with ids 0, 1 and 2; with both keys
            // saved the list is shown without probing.
            if (TextUtils.isEmpty(pjInfo) || TextUtils.isEmpty(bqInfo)) {
                isCloseShow = true;
                mHandler.postDelayed(runnable, 100);
                // 遍历所有配对的设备，获取打印机状态
                for (int i = 0; i < printerDevices.size(); i++) {
                    openPort(printerDevices.get(i).getAddress(), i);
                }
            }
        }

        mAdapter.clear();
        mAdapter.addAll(printerDevices);
        refreshButtonText(printerDevices);
    }

    private void openPort(String address, final int id) {
        // Closes any port already held under this id, registers a Bluetooth manager for address at
        // index id, then opens it on the thread pool so the blocking connect stays off the UI
        // thread. btnPrinterState later finds the same manager by the same list position.
        closeport(id);
        new DeviceConnFactoryManager.Build()
                .setId(id)
                //设置连接方式
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                //设置连接的蓝牙mac地址
                .setMacAddress(address)
                .build();
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
            }
        });

    }

    /**
     * 按钮状态查询
     */
    public void btnPrinterState(int id) {
        // id must be both a valid adapter position and a manager index. name and address are kept
        // for the connect callbacks, which store them in the DeviceBean.
        BluetoothDevice device = mAdapter.getItem(id);
        address = device.getAddress();
        name = device.getName();
        // Only a manager whose port opened during the scan yields a mode; its port is closed once
        // the command type has been read.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
            DeviceConnFactoryManager.whichFlag = true;
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                stateFlag = 0;
                Log.e("OkHttpRequest", "票据模式");
            } else if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                stateFlag = 1;
                Log.e("OkHttpRequest", "标签模式");
            } else if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.CPCL) {
                stateFlag = 2;
                Log.e("OkHttpRequest", "面单模式");
            }
            closeport(id);
        } else {
            // stateFlag is reset to -1 here, so the connect that follows does nothing.
            stateFlag = -1;
            ToastUtils.s(name + "端口打开失败");
        }
    }


    private void closeport(int id) {
        // The reader is cancelled before the port is closed, and mPort is set to null, so a second
        // call for the same id does nothing.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort != null) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].reader.cancel();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort.closePort();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort = null;
        }
    }

    /**
     * 刷新按钮文字
     */
    private void refreshButtonText(List<BluetoothDevice> printerDevices) {
        if (printerDevices.size() > 0) {
            mBtnSetting.setText("配对更多设备");
            canclepd.setVisibility(View.VISIBLE);
        } else {
            mBtnSetting.setText("还未配对打印机，去设置");
            canclepd.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the pool and any pending dialog run, then closes every manager's port.
        if (threadPool != null) {
            threadPool.stopThreadPool();
            threadPool = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacks(runnable);
        }
        DeviceConnFactoryManager.closeAllPort();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 跳转到系统的蓝牙设置页
            case R.id.btn_goto_setting:
                startActivity(new Intent(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS));
                break;
            case R.id.header_left:
                // The header back arrow and the hardware back key both finish with RESULT_OK and
                // an empty intent.
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    // 按当前模式连接所选打印机
    private void connectDevice(int taskType) {
        // Saved info is reloaded first so a mode already saved is not replaced: a receipt connect
        // happens only while pjinfo is empty, a label connect only while bqinfo is empty. Example:
        // stateFlag 1 with a saved label printer does nothing, and stateFlag 2 never connects.
        getConnectInfo();
        if (mPosition >= 0) {
            BluetoothDevice device = mAdapter.getItem(mPosition);
            list.add(device);
            if (device != null) {
                name = device.getName();
                address = device.getAddress();
                if (stateFlag == 0 && TextUtils.isEmpty(pjInfo)) {
                    connectDevicePj(device, taskType);
                } else if (stateFlag == 1 && TextUtils.isEmpty(bqInfo)) {
                    connectDeviceBq(device, taskType);
                }
            }
        } else {
            Toast.makeText(this, "还未选择打印设备", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onConnectedPj(BluetoothSocket tmp, int taskType) {
        // The key is chosen by stateFlag rather than by which callback ran, so both callbacks
        // write the same key for the same mode, using the name and address set in btnPrinterState
        // and connectDevice.
        if (tmp != null && tmp.isConnected()) {
            if (stateFlag == 0) {
                SPUtils.put(this, "pjinfo", new Gson().toJson(new DeviceBean(true, address, name, "票据模式")));
            } else if (stateFlag == 1) {
                SPUtils.put(this, "bqinfo", new Gson().toJson(new DeviceBean(true, address, name, "标签模式")));
            }
            getConnectInfo();
            // The adapter refresh goes through runOnUiThread because this callback may arrive on
            // another thread.
            runOnUiThread(() -> mAdapter.notifyDataSetChanged());
        }
    }

    @Override
    public void onConnectedBq(BluetoothSocket tmp, int taskType) {
        // Stores the result the same way as onConnectedPj.
        if (tmp != null && tmp.isConnected()) {
            if (stateFlag == 0) {
                SPUtils.put(this, "pjinfo", new Gson().toJson(new DeviceBean(true, address, name, "票据模式")));
            } else if (stateFlag == 1) {
                SPUtils.put(this, "bqinfo", new Gson().toJson(new DeviceBean(true, address, name, "标签模式")));
            }
            getConnectInfo();
            runOnUiThread(() -> mAdapter.notifyDataSetChanged());
        }
    }

    /**
     * 设备列表适配器
     */
    class DeviceListAdapter extends ArrayAdapter<BluetoothDevice> {

        public DeviceListAdapter(Context context) {
            super(context, 0);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Each row starts in the clickable "tap to connect" state and switches to the grey
            // connected state when its address matches a saved bean whose state is true. A device
            // saved in both modes shows the label mode, because bqBean is checked last.
            final BluetoothDevice device = this.getItem(position);
            if (convertView == null) {
                convertView = LayoutInflater.from(this.getContext()).inflate(R.layout.item_device, parent, false);
            }

            TextView tvDeviceName = (TextView) convertView.findViewById(R.id.tv_device_name);
            final TextView modeName = (TextView) convertView.findViewById(R.id.mode);
            TextView state = (TextView) convertView.findViewById(R.id.state);
            TextView qxpd = (TextView) convertView.findViewById(R.id.qxpd);
            tvDeviceName.setText(device.getName());
            modeName.setText("");
            state.setText("点击连接");
            state.setTextColor(getResources().getColor(R.color.shape));
            state.setBackgroundResource(R.drawable.shape_shape);
            state.setClickable(true);
            // A saved printer is matched to a row by device address, which is its own.
            if (pjBean != null && device.getAddress().equals(pjBean.getAddress()) && pjBean.isState() == true) {
                state.setText("已连接");
                state.setTextColor(Color.parseColor("#999999"));
                state.setBackgroundResource(R.drawable.shape_hui);
                modeName.setText(pjBean.getMode());
                state.setClickable(false);
            }
            if (bqBean != null && device.getAddress().equals(bqBean.getAddress()) && bqBean.isState() == true) {
                state.setText("已连接");
                state.setTextColor(Color.parseColor("#999999"));
                state.setBackgroundResource(R.drawable.shape_hui);
                modeName.setText(bqBean.getMode());
                state.setClickable(false);
            }
            state.setOnClickListener(v -> {
                // The mode query must run before the connect, since connectDevice routes on the
                // stateFlag that btnPrinterState sets.
                mPosition = position;
                btnPrinterState(mPosition);
                connectDevice(1);
            });
            qxpd.setOnClickListener(v -> {
                // Unpairs only this device, drops it from the list and clears the saved key whose
                // mode text this row shows.
                removePairDevice(device);
                printerDevices.remove(position);
                mAdapter.clear();
                mAdapter.addAll(printerDevices);
                refreshButtonText(printerDevices);
                String trim = modeName.getText().toString().trim();
                if (trim.equals("票据模式")) {
                    SPUtils.put(DeviceActivity.this, "pjinfo", "");
                } else if (trim.equals("标签模式")) {
                    SPUtils.put(DeviceActivity.this, "bqinfo", "");
                }
                // Ports are reopened so that manager ids match the new list positions again.
                closeport(printerDevices.size());
                if (TextUtils.isEmpty(SPUtils.getString(DeviceActivity.this, "pjinfo")) || TextUtils.isEmpty(SPUtils.getString(DeviceActivity.this, "bqinfo"))) {
                    for (int i = 0; i < printerDevices.size(); i++) {
                        openPort(printerDevices.get(i).getAddress(), i);
                    }
                }
            });
            return convertView;
        }
    }

    /**
     * 解除配对
     */
    public void removePairDevice(BluetoothDevice qxDevice) {
        // A null argument unpairs every bonded device; otherwise only the bonded device with the
        // same address is unpaired. Without a Bluetooth adapter nothing happens.
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();//获取本地蓝牙适配器，即蓝牙设备
        if (mBluetoothAdapter != null) {
            Set<BluetoothDevice> bondedDevices = mBluetoothAdapter.getBondedDevices();
            for (BluetoothDevice device : bondedDevices) {
                if (qxDevice != null) {
                    if (qxDevice.getAddress().equals(device.getAddress())) {
                        unpairDevice(device);
                    }
                } else {
                    unpairDevice(device);
                }
            }
        }
    }

    private void unpairDevice(BluetoothDevice device) {
        try {
            // removeBond is not part of the public BluetoothDevice API, so it is looked up and
            // invoked by reflection; any failure, including a missing method, is only logged.
            Method m = device.getClass().getMethod("removeBond", (Class[]) null);
            m.setAccessible(true);
            m.invoke(device, (Object[]) null);
        } catch (Exception e) {
            Log.e("ble", e.toString());
        }
    }
}
