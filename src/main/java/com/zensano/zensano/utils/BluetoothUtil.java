/*
 * Lists bonded Bluetooth devices whose major class is IMAGING, treating them as printers. It
 * always returns a list, which is empty when there is no adapter, no bonded set, or no match.
 */
package com.zensano.zensano.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 蓝牙：已配对的打印机（设备大类为 IMAGING 的已配对设备）。
 */
public class BluetoothUtil {

    public static List<BluetoothDevice> getPairedDevices() {
        List<BluetoothDevice> printers = new ArrayList<>();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return printers;
        }
        Set<BluetoothDevice> bonded = adapter.getBondedDevices();
        if (bonded == null) {
            return printers;
        }
        for (BluetoothDevice device : bonded) {
            // A device that reports no class is skipped.
            BluetoothClass btClass = device.getBluetoothClass();
            if (btClass != null && btClass.getMajorDeviceClass() == BluetoothClass.Device.Major.IMAGING) {
                printers.add(device);
            }
        }
        return printers;
    }
}
