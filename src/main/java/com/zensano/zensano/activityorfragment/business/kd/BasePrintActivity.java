/*
 * Manages one Bluetooth socket per printer kind for its subclasses, plus a shared progress dialog.
 * Each connect call runs on its own thread. The thread first drops that kind's old socket, then
 * connects outside the lock, then stores the new socket under mSocketLock unless the activity was
 * destroyed meanwhile. The callback then gets the socket on that same worker thread, so subclasses
 * must move any UI work to the main thread. onDestroy marks the activity destroyed and closes both
 * sockets under the same lock, so a connection that finishes later is closed and reported as null.
 */
package com.zensano.zensano.activityorfragment.business.kd;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;

import java.io.IOException;
import java.util.UUID;

/**
 * Base of the printer pairing screens. A receipt printer (票据) and a label printer (标签) are
 * connected separately: connectDevicePj / connectDeviceBq open a serial (SPP) socket to the paired
 * device on a worker thread and hand it to onConnectedPj / onConnectedBq on that thread (null when
 * the connection failed).
 */
public abstract class BasePrintActivity extends BaseTwoActivity {
    /**
     * The well-known Serial Port Profile service UUID, used for every RFCOMM connection made here.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * Created on first use and reused after that. It is not cancelable, so it stays until code
     * dismisses it.
     */
    public ProgressDialog mProgressDialog;
    private BluetoothSocket mSocketPj;
    private BluetoothSocket mSocketBq;
    /**
     * Guards mSocketPj, mSocketBq and mDestroyed. The blocking connect runs outside it, so
     * onDestroy never waits for a slow connection.
     */
    private final Object mSocketLock = new Object();
    /**
     * Once true it is never reset, so every connection finishing after onDestroy is closed.
     */
    private boolean mDestroyed;

    public void showProgressDialog(String message) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(message);
        // Skipped while the activity is finishing, because showing a dialog on a closing window
        // fails.
        if (!isFinishing()) {
            mProgressDialog.show();
        }
    }

    public void connectDevicePj(final BluetoothDevice device, final int taskType) {
        new Thread(() -> {
            synchronized (mSocketLock) {
                // The old receipt socket is closed before connecting again, so a reconnect does
                // not leave the previous link open while the new one is made.
                close(mSocketPj);
                mSocketPj = null;
            }
            // This call blocks until the connection succeeds or fails, which is why it runs on
            // this thread.
            BluetoothSocket socket = connect(device);
            synchronized (mSocketLock) {
                // The activity was destroyed while the thread was connecting. The new socket is
                // closed and the subclass gets null.
                if (mDestroyed) {
                    close(socket);
                    socket = null;
                } else {
                    // Another connectDevicePj thread may have stored its socket while this one was
                    // connecting. That socket is closed, so the slot holds only the latest one.
                    close(mSocketPj);
                    mSocketPj = socket;
                }
            }
            // Called outside the lock on the worker thread. The socket is null when the connect
            // failed or the activity was destroyed.
            onConnectedPj(socket, taskType);
        }).start();
    }

    public void connectDeviceBq(final BluetoothDevice device, final int taskType) {
        new Thread(() -> {
            synchronized (mSocketLock) {
                close(mSocketBq);
                mSocketBq = null;
            }
            BluetoothSocket socket = connect(device);
            synchronized (mSocketLock) {
                if (mDestroyed) {
                    close(socket);
                    socket = null;
                } else {
                    close(mSocketBq);
                    mSocketBq = socket;
                }
            }
            onConnectedBq(socket, taskType);
        }).start();
    }

    /**
     * Receives the receipt printer's connected socket or null, always off the main thread.
     */
    public abstract void onConnectedPj(BluetoothSocket socket, int taskType);

    public abstract void onConnectedBq(BluetoothSocket socket, int taskType);

    /**
     * Returns a connected socket, or null on IOException. If socket creation itself throws, socket
     * is still null and close ignores it.
     */
    private BluetoothSocket connect(BluetoothDevice device) {
        BluetoothSocket socket = null;
        try {
            socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
            socket.connect();
            return socket;
        } catch (IOException e) {
            close(socket);
            return null;
        }
    }

    /**
     * Null-tolerant, and it swallows close errors, so callers can pass a socket that failed or was
     * never set.
     */
    private void close(BluetoothSocket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        synchronized (mSocketLock) {
            // Set before the sockets are closed, so a connect thread that takes the lock
            // afterwards closes its own socket.
            mDestroyed = true;
            close(mSocketPj);
            close(mSocketBq);
            mSocketPj = null;
            mSocketBq = null;
        }
        // Called last, after the dialog and both sockets are released.
        super.onDestroy();
    }
}
