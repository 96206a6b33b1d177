package com.zensano.zensano.activityorfragment.business.kd;

import android.util.Log;

import com.printer.io.BluetoothPort;

import java.util.Vector;

/**
 * Printer connections of the pairing screens, one per slot id (the paired device's position in
 * the list). Build creates the manager of a slot; openPort (blocking, run it on ThreadPool) opens
 * the Bluetooth port and asks the printer which command set it speaks: the ESC, TSC and CPCL
 * status queries are sent in turn and the first one the printer answers (read by the reader
 * thread) is the current printer command. A printer that answers none has no command (null).
 */
public class DeviceConnFactoryManager {
    private static final String TAG = "DeviceConnFactoryManager";
    /**
     * How long each status query waits for the printer's answer.
     */
    private static final long QUERY_TIMEOUT = 1500;
    /**
     * ESC/POS real-time status (DLE EOT 2), TSPL status (ESC ! ?), CPCL status (ESC h).
     */
    private static final byte[] ESC_QUERY = {0x10, 0x04, 0x02};
    private static final byte[] TSC_QUERY = {0x1b, '!', '?'};
    private static final byte[] CPCL_QUERY = {0x1b, 0x68};

    private static final DeviceConnFactoryManager[] deviceConnFactoryManagers = new DeviceConnFactoryManager[20];

    /**
     * Set by the pairing screens once they have read a printer's mode.
     */
    public static boolean whichFlag = false;

    public enum CONN_METHOD {
        BLUETOOTH
    }

    public BluetoothPort mPort;
    public PrinterReader reader;
    private final CONN_METHOD connMethod;
    private final String macAddress;
    private volatile boolean isOpenPort;
    private volatile PrinterCommand currentPrinterCommand;
    /**
     * The command set whose status query is waiting for an answer, and the lock the answer is
     * signalled on.
     */
    private PrinterCommand queried;
    private final Object replyLock = new Object();

    private DeviceConnFactoryManager(Build build) {
        this.connMethod = build.connMethod;
        this.macAddress = build.macAddress;
    }

    public static DeviceConnFactoryManager[] getDeviceConnFactoryManagers() {
        return deviceConnFactoryManagers;
    }

    /**
     * Opens the port and detects the printer's command set. Blocks for up to three query timeouts.
     */
    public void openPort() {
        if (connMethod != CONN_METHOD.BLUETOOTH) {
            return;
        }
        currentPrinterCommand = null;
        mPort = new BluetoothPort(macAddress);
        isOpenPort = mPort.openPort();
        if (!isOpenPort) {
            Log.e(TAG, "open port failed: " + macAddress);
            return;
        }
        reader = new PrinterReader();
        reader.start();
        queryCommand();
        Log.e(TAG, macAddress + " printer command: " + currentPrinterCommand);
    }

    private void queryCommand() {
        PrinterCommand[] commands = {PrinterCommand.ESC, PrinterCommand.TSC, PrinterCommand.CPCL};
        byte[][] queries = {ESC_QUERY, TSC_QUERY, CPCL_QUERY};
        for (int i = 0; i < commands.length && currentPrinterCommand == null && mPort != null; i++) {
            synchronized (replyLock) {
                queried = commands[i];
                write(queries[i]);
                long end = System.currentTimeMillis() + QUERY_TIMEOUT;
                long left;
                while (currentPrinterCommand == null && (left = end - System.currentTimeMillis()) > 0) {
                    try {
                        replyLock.wait(left);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                queried = null;
            }
        }
    }

    private void write(byte[] bytes) {
        Vector<Byte> data = new Vector<>();
        for (byte b : bytes) {
            data.add(b);
        }
        BluetoothPort port = mPort;
        if (port != null) {
            port.writeDataImmediately(data);
        }
    }

    public boolean getConnState() {
        return isOpenPort;
    }

    public PrinterCommand getCurrentPrinterCommand() {
        return currentPrinterCommand;
    }

    public void closePort() {
        if (reader != null) {
            reader.cancel();
            reader = null;
        }
        if (mPort != null) {
            mPort.closePort();
            mPort = null;
        }
        isOpenPort = false;
    }

    public static void closeAllPort() {
        for (int i = 0; i < deviceConnFactoryManagers.length; i++) {
            if (deviceConnFactoryManagers[i] != null) {
                deviceConnFactoryManagers[i].closePort();
                deviceConnFactoryManagers[i] = null;
            }
        }
    }

    /**
     * Reads the printer's answers while the port is open. An answer to a pending status query
     * settles the printer command.
     */
    public class PrinterReader extends Thread {
        private volatile boolean running = true;
        private final byte[] buffer = new byte[100];

        @Override
        public void run() {
            while (running) {
                BluetoothPort port = mPort;
                int n;
                try {
                    n = port == null ? -1 : port.readData(buffer);
                } catch (Exception e) {
                    n = -1;
                }
                if (n < 0) {
                    break;
                }
                if (n == 0) {
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        break;
                    }
                    continue;
                }
                synchronized (replyLock) {
                    if (queried != null) {
                        currentPrinterCommand = queried;
                        replyLock.notifyAll();
                    }
                }
            }
        }

        public void cancel() {
            running = false;
            interrupt();
        }
    }

    public static final class Build {
        private int id;
        private CONN_METHOD connMethod;
        private String macAddress;

        public Build setId(int id) {
            this.id = id;
            return this;
        }

        public Build setConnMethod(CONN_METHOD connMethod) {
            this.connMethod = connMethod;
            return this;
        }

        public Build setMacAddress(String macAddress) {
            this.macAddress = macAddress;
            return this;
        }

        /**
         * Puts the new manager in slot id; a manager already there is closed first.
         */
        public DeviceConnFactoryManager build() {
            DeviceConnFactoryManager old = deviceConnFactoryManagers[id];
            if (old != null) {
                old.closePort();
            }
            DeviceConnFactoryManager manager = new DeviceConnFactoryManager(this);
            deviceConnFactoryManagers[id] = manager;
            return manager;
        }
    }
}
