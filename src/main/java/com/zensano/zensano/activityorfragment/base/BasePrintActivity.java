package com.zensano.zensano.activityorfragment.base;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.widget.Toast;

import java.io.IOException;
import java.util.UUID;

/**
 * Base of the Bluetooth printing screens (electronic stub on an HPRT printer). connectDevice opens
 * a serial (SPP) socket to a paired printer on a worker thread and hands it to onConnected, with
 * null when the connection failed.
 */
public abstract class BasePrintActivity extends BaseTwoActivity {
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * 连接 state: true once the subclass has opened the printer port.
     */
    public boolean LIANJIE = false;
    private BluetoothSocket mSocket;

    /**
     * Connects to device off the UI thread; onConnected runs on that worker thread.
     */
    public void connectDevice(final BluetoothDevice device, final int taskType) {
        showLoadingDialog("正在连接打印机", true, false);
        new Thread(() -> {
            BluetoothSocket socket = null;
            try {
                closeSocket();
                socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                socket.connect();
                mSocket = socket;
            } catch (IOException e) {
                socket = null;
            }
            final boolean ok = socket != null;
            runOnUiThread(() -> {
                closeLoading();
                if (!ok) {
                    toast("连接打印机失败");
                }
            });
            onConnected(socket, taskType);
        }).start();
    }

    public abstract void onConnected(BluetoothSocket socket, int taskType);

    public void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private void closeSocket() {
        if (mSocket != null) {
            try {
                mSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mSocket = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeSocket();
    }
}
