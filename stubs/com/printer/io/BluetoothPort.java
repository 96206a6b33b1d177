// Stand-in for the Gprinter SDK (com.printer.io, vendor jar, not served). There is no printer here: an open port
// appends everything written to it to the file outputFile(mac) (java.io.tmpdir/printer-<mac>.bin), where tests and
// the start runner read the printed bytes back. Like the device port, it opens only for a valid Bluetooth address.
// A printer answers only the status query of its own command set: answerTo(mac, query) tells the stand-in which one.
package com.printer.io;

import android.bluetooth.BluetoothAdapter;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Vector;

public class BluetoothPort {

    private static final String TAG = "BluetoothPort";

    private static final java.util.Map<String, byte[]> ANSWERS = new java.util.HashMap<>();

    private final String macAddress;
    private FileOutputStream out;
    private boolean answerDue;

    /** Makes the printer at macAddress answer the given status query (its command set's query). */
    public static synchronized void answerTo(String macAddress, byte[] query) {
        ANSWERS.put(macAddress, query);
    }

    public BluetoothPort(String macAddress) {
        this.macAddress = macAddress;
    }

    /** Where the bytes sent to the printer at this address end up. */
    public static File outputFile(String macAddress) {
        return new File(System.getProperty("java.io.tmpdir"), "printer-" + macAddress + ".bin");
    }

    public boolean openPort() {
        if (macAddress == null || !BluetoothAdapter.checkBluetoothAddress(macAddress)) {
            Log.e(TAG, "not a Bluetooth address: " + macAddress);
            return false;
        }
        try {
            out = new FileOutputStream(outputFile(macAddress), true);
            return true;
        } catch (IOException e) {
            Log.e(TAG, "openPort: " + e);
            return false;
        }
    }

    public void closePort() {
        if (out != null) {
            try {
                out.close();
            } catch (IOException e) {
                Log.e(TAG, "closePort: " + e);
            }
            out = null;
        }
    }

    public void writeDataImmediately(Vector<Byte> data) {
        if (out == null) {
            Log.e(TAG, "port " + macAddress + " is not open");
            return;
        }
        byte[] bytes = new byte[data.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = data.get(i);
        }
        byte[] query;
        synchronized (BluetoothPort.class) {
            query = ANSWERS.get(macAddress);
        }
        if (query != null && java.util.Arrays.equals(query, bytes)) {
            answerDue = true;
        }
        try {
            out.write(bytes);
            out.flush();
        } catch (IOException e) {
            Log.e(TAG, "writeDataImmediately: " + e);
        }
    }

    /** The printer's answer: one status byte after its own status query, 0 when nothing is due, -1 once closed. */
    public int readData(byte[] buffer) {
        if (out == null) {
            return -1;
        }
        if (!answerDue) {
            return 0;
        }
        answerDue = false;
        buffer[0] = 0;
        return 1;
    }
}
