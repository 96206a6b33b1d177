package com.zensano.zensano.activityorfragment.business.kd;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * Bluetooth helpers of the printer pairing screens.
 */
public class BluetoothUtil {

    /**
     * The devices paired with this phone; empty when the phone has no Bluetooth adapter.
     */
    public static List<BluetoothDevice> getPairedDevices() {
        List<BluetoothDevice> devices = new ArrayList<>();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            devices.addAll(adapter.getBondedDevices());
        }
        return devices;
    }
}
