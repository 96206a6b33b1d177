/*
 * Lets the user pick a paired Bluetooth printer, open a port to it and print a shipping label for
 * the order handed in by inActivityDialog. onCreate reads the order and prepares the printer
 * helper, then wires the list and buttons; onResume refills the list with paired devices each time
 * the screen comes back. A tapped row's index is kept in mSelectedPosition, which the adapter uses
 * to tick one box and connectDevice uses to pick the device. The connect button opens the port on
 * the shared static HPRTPrinter and sets LIANJIE, and the print button goes on to dayin only once
 * LIANJIE is true. onDestroy closes the port.
 */
package com.zensano.zensano.activityorfragment.business.hydxq;

import HPRTAndroidSDKA300.HPRTPrinterHelper;
import HPRTAndroidSDKA300.PublicFunction;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BasePrintActivity;
import com.zensano.zensano.bean.ShopOrderDetailBean;
import com.zensano.zensano.utils.BluetoothUtil;
import com.zensano.zensano.utils.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

@InjectLayout(R.layout.activity_printer_setting)
public class PrinterSettingActivity extends BasePrintActivity implements View.OnClickListener {
    /**
     * Task codes passed to connectDevice: 1 opens the port to the selected device, 2 prints.
     */
    static final int TASK_TYPE_CONNECT = 1;
    static final int TASK_TYPE_PRINT = 2;
    private ShopOrderDetailBean.DataBean dataBean;
    ListView mLvPairedDevices;
    Button mBtnSetting;
    Button mBtnTest;
    Button mBtnPrint;
    DeviceListAdapter mAdapter;
    /**
     * Index into mAdapter of the chosen row; -1 means nothing is chosen yet, and connectDevice
     * refuses both tasks in that case.
     */
    int mSelectedPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run before onResume, because fillAdapter uses the mAdapter it creates.
        initview();
        initViews();
        initWindow();
    }
    private static HPRTPrinterHelper HPRTPrinter = new HPRTPrinterHelper();
    private PublicFunction publicFunction = null;
    private void initview() {
        // The order arrives under the "bean" extra that inActivityDialog puts on the intent.
        dataBean = (ShopOrderDetailBean.DataBean) getIntent().getSerializableExtra("bean");
        publicFunction = new PublicFunction(getApplicationContext());
        try {
            // If this constructor throws, the assignment does not happen, so HPRTPrinter keeps the
            // instance it already had and the error is only printed.
            HPRTPrinter = new HPRTPrinterHelper(
                    c.getApplicationContext(),
                    "HM-T300");
            HPRTPrinter.papertype_CPCL(1);
            publicFunction.WriteSharedPreferencesData("papertype", "1");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        fillAdapter();
    }

    /**
     * Runs on every resume, so devices paired in the system Bluetooth settings show up when the
     * user comes back from there.
     */
    private void fillAdapter() {
        List<BluetoothDevice> printerDevices = BluetoothUtil.getPairedDevices();
        mAdapter.clear();
        mAdapter.addAll(printerDevices);
        refreshButtonText(printerDevices);
    }

    /**
     * The settings button's label depends on whether at least one paired device exists.
     */
    private void refreshButtonText(List<BluetoothDevice> printerDevices) {
        if (printerDevices.size() > 0) {
            mBtnSetting.setText("配对更多设备");
        } else {
            mBtnSetting.setText("还未配对打印机，去设置");
        }
    }

    private void initViews() {
        mLvPairedDevices = (ListView) findViewById(R.id.lv_paired_devices);
        mBtnSetting = (Button) findViewById(R.id.btn_goto_setting);
        mBtnTest = (Button) findViewById(R.id.btn_test_conntect);
        mBtnPrint = (Button) findViewById(R.id.btn_print);

        // Only the index is stored; notifyDataSetChanged redraws the rows so that getView re-ticks
        // the box for the new position and clears the old one.
        mLvPairedDevices.setOnItemClickListener((parent, view, position, id) -> {
            mSelectedPosition = position;
            mAdapter.notifyDataSetChanged();
        });
        mBtnSetting.setOnClickListener(this);
        mBtnTest.setOnClickListener(this);
        mBtnPrint.setOnClickListener(this);
        mAdapter = new DeviceListAdapter(this);
        mLvPairedDevices.setAdapter(mAdapter);

    }

    /**
     * Makes the window span the full display width, sit at the bottom with no dimming behind it,
     * and close when the user touches outside it.
     */
    private void initWindow() {
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth() * 1;
        lp.alpha = 1f;
        lp.dimAmount = 0;
        lp.gravity = Gravity.BOTTOM;
        setFinishOnTouchOutside(true);

        getWindow().setAttributes(lp);
    }

    /**
     * Starts this screen for a result with request code 0xFF (255) and passes the order under
     * "bean", which initview reads back.
     */
    public static void inActivityDialog(Activity context, ShopOrderDetailBean.DataBean dataBean) {
        Intent intent = new Intent(context, PrinterSettingActivity.class);
        intent.putExtra("bean", dataBean);
        context.startActivityForResult(intent, 0xFF);
        Window window = context.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        window.setAttributes(lp);
    }

    /**
     * Sets the caller window's alpha back to fully opaque.
     */
    public static void outActivityDialog(Activity context) {
        Window window = context.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_goto_setting:
                startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                break;
            case R.id.btn_print:
                connectDevice(TASK_TYPE_PRINT);
                break;
            case R.id.btn_test_conntect:
                // Skips reconnecting when LIANJIE is already true and only reports that the
                // printer is connected.
                if (LIANJIE) {
                    ToastUtils.s("已经连接打印机！");
                } else {
                    connectDevice(TASK_TYPE_CONNECT);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Both tasks need a selected row. Connect opens a Bluetooth port to the device's MAC address
     * and treats only a return code of 0 as success. Print never opens a port itself and relies on
     * LIANJIE having been set by an earlier connect.
     */
    private void connectDevice(int task_type) {
        if (mSelectedPosition >= 0) {
            if (task_type == TASK_TYPE_CONNECT) {
                BluetoothDevice bluetoothDevice = mAdapter.getItem(mSelectedPosition);
                if (bluetoothDevice != null) {
                    try {
                        new HPRTPrinterHelper(getApplicationContext(), HPRTPrinterHelper.PRINT_NAME_A300);
                        // The port string is "Bluetooth," followed by the device address, and the
                        // call goes through the static HPRTPrinter instance.
                        int portOpen = HPRTPrinter.PortOpen("Bluetooth," + bluetoothDevice.getAddress());
                        HPRTPrinter.logcat("portOpen:" + portOpen);
                        if (portOpen == 0) {
                            LIANJIE = true;
                            mBtnTest.setText("连接打印机成功！");
                        } else {
                            toast("连接打印机失败");
                        }
                        closeLoading();
                    } catch (Exception e) {
                        e.printStackTrace();
                        closeLoading();
                        toast("连接打印机失败");
                    }
                }
            } else {
                if (LIANJIE) {
                    ToastUtils.s("准备打印");
                    dayin(dataBean);
                } else {
                    ToastUtils.s("还未连接打印机！");
                }
            }
        } else {
            Toast.makeText(this, "还未选择打印设备", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a map from template tokens to order values, replaces every occurrence of each token
     * in the STO_CPCL.txt asset, and sends the text. It then places three images and calls Form
     * and Print last. Any exception, including a null field, is logged and shown as a print
     * failure.
     */
    public void dayin(ShopOrderDetailBean.DataBean dataBean) {
        closeLoading();
        try {
            String packnum = dataBean.getTotal_packing_quantity() + "";
            long weight = dataBean.getTotal_weight();
            long volume = dataBean.getTotal_volume();
            HashMap<String, String> barcode_replace = new HashMap<String, String>();
            // When the URL is empty no entry is added, so any "[QRcode]" token in the template
            // stays as written.
            if (!TextUtils.isEmpty(dataBean.getQrcodeURL())) {
                barcode_replace.put("[QRcode]", dataBean.getQrcodeURL());
            }
            barcode_replace.put("[barcode]", dataBean.getBill_no());
            barcode_replace.put("[barcodetext]", dataBean.getBill_no());
            //配货站
            barcode_replace.put("[distributing]", dataBean.getConsignment_station_name() + "----" + dataBean.getReceiving_station_name());
            //收货人
            barcode_replace.put("[receiver_name]", dataBean.getConsignee_name());
            barcode_replace.put("[receiver_phone]", "");
            barcode_replace.put("[receiver_address1]", dataBean.getConsignee_man() + " " + dataBean.getConsignee_tel());
            if (dataBean.getConsignee_address().length() < 23) {
                barcode_replace.put("[receiver_address2]", dataBean.getConsignee_address());
                barcode_replace.put("[receiver_address3]", "");
            } else {
                barcode_replace.put("[receiver_address2]", dataBean.getConsignee_address().substring(0, 23));
                barcode_replace.put("[receiver_address3]", dataBean.getConsignee_address().substring(23, dataBean.getConsignee_address().length()));
            }
            //发货人
            barcode_replace.put("[sender_name]", dataBean.getConsigner_name());
            barcode_replace.put("[sender_phone]", "");
            barcode_replace.put("[sender_address1]", dataBean.getConsigner_man() + " " + dataBean.getConsigner_tel());
            if (dataBean.getConsigner_address().length() < 23) {
                barcode_replace.put("[sender_address2]", dataBean.getConsigner_address());
                barcode_replace.put("[sender_address3]", "");
            } else {
                barcode_replace.put("[sender_address2]", dataBean.getConsigner_address().substring(0, 23));
                barcode_replace.put("[sender_address3]", dataBean.getConsigner_address().substring(23, dataBean.getConsigner_address().length()));
            }
            //物品
            if (weight == 0 && volume == 0) {
                barcode_replace.put("[barcodewupin]", "物品:" + dataBean.getGoods_name() + packnum + "件 备注:" + dataBean.getRemark());
            } else if (weight == 0 && volume != 0) {
                barcode_replace.put("[barcodewupin]", "物品:" + dataBean.getGoods_name() + " " + packnum + "件" + volume + "立方米 备注:" + dataBean.getRemark());

            } else if (weight != 0 && volume == 0) {
                barcode_replace.put("[barcodewupin]", "物品:" + dataBean.getGoods_name() + " " + packnum + "件" + weight + "公斤 备注:" + dataBean.getRemark());

            } else {
                barcode_replace.put("[barcodewupin]", "物品:" + dataBean.getGoods_name() + " " + packnum + "件" + weight + "公斤" + volume + "立方米 备注:" + dataBean.getRemark());

            }

            // fill the CPCL template's placeholders with the order values
            Iterator<String> key = barcode_replace.keySet().iterator();
            // The whole template is read as UTF-8 before any replacement, and the stream is closed
            // in finally even if reading fails.
            InputStream busseinputtream = getResources().getAssets().open("STO_CPCL.txt");
            String command;
            try {
                command = new String(InputStreamToByte(busseinputtream), "utf-8");
            } finally {
                busseinputtream.close();
            }
            // HashMap iteration order is unspecified, so each token is replaced independently of
            // the others through String.replace on the whole command.
            while (key.hasNext()) {
                String nextkey = key.next();
                command = command.replace(nextkey, barcode_replace.get(nextkey));
            }
            HPRTPrinter.printText(command);
            Bitmap btp1 = decodeAsset("logoc.png");
            Bitmap btp2 = decodeAsset("logodd.png");
            // The first image is drawn at one fixed position and the second image at two others;
            // positions are passed as strings.
            HPRTPrinter.Expanded("20", "20", btp1, 0);
            HPRTPrinter.Expanded("20", "712", btp2, 0);
            HPRTPrinter.Expanded("20", "1016", btp2, 0);
            HPRTPrinter.Form();
            HPRTPrinter.Print();
        } catch (Exception e) {
            Log.e("HPRTSDKSample", (new StringBuilder("Activity_Main --> "))
                    .append("PrintSampleReceipt").append(" ")
                    .append(e.getMessage()).toString());
            toast("打印失败");
        }
    }

    /**
     * Closes the asset stream whether or not decoding succeeds; BitmapFactory returns null when
     * the bytes cannot be decoded.
     */
    private Bitmap decodeAsset(String name) throws IOException {
        InputStream is = getResources().getAssets().open(name);
        try {
            return BitmapFactory.decodeStream(is);
        } finally {
            is.close();
        }
    }

    /**
     * Copies the stream one byte at a time until read returns -1; an empty stream yields an empty
     * array.
     */
    private byte[] InputStreamToByte(InputStream is) throws IOException {
        ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
        int ch;
        while ((ch = is.read()) != -1) {
            bytestream.write(ch);
        }
        byte imgdata[] = bytestream.toByteArray();
        bytestream.close();
        return imgdata;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Closes the printer port when the screen goes away; any failure here is only printed.
            HPRTPrinter.PortClose();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConnected(BluetoothSocket socket, int task_type) {

    }

    /**
     * Rows show each paired device's name with a checkbox that is ticked only for the row at
     * mSelectedPosition.
     */
    class DeviceListAdapter extends ArrayAdapter<BluetoothDevice> {
        public DeviceListAdapter(Context context) {
            super(context, 0);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            BluetoothDevice bluetoothDevice = getItem(position);
            // A new row view is inflated only when there is no recycled view to reuse; the name
            // and checkbox are reset on every call, so recycled rows never keep stale state.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_bluetooth_device, parent, false);
            }
            TextView tv_device_name = (TextView) convertView.findViewById(R.id.tv_device_name);
            CheckBox cb_device = (CheckBox) convertView.findViewById(R.id.cb_device);
            tv_device_name.setText(bluetoothDevice.getName());
            cb_device.setChecked(position == mSelectedPosition);
            return convertView;
        }
    }
}
