// Stand-in for the HPRT printer SDK (HPRTAndroidSDKA300, vendor jar, not served). There is no printer here: the open
// port appends the CPCL it is sent to java.io.tmpdir/printer-<mac>.bin, where tests and the start runner read it
// back. As in the SDK, the port is one for the whole app (static), so any instance reaches it.
package HPRTAndroidSDKA300;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

public class HPRTPrinterHelper {

    private static final String TAG = "HPRTPrinterHelper";
    private static final Charset GBK = Charset.forName("GBK");

    public static String PRINT_NAME_A300 = "A300";

    private static String printerName;
    private static FileOutputStream out;

    public HPRTPrinterHelper() {
    }

    public HPRTPrinterHelper(Context context, String printerName) {
        HPRTPrinterHelper.printerName = printerName;
    }

    /** "Bluetooth,<mac>": 0 when the port opened, -1 when not. */
    public static int PortOpen(String portSetting) throws Exception {
        String[] parts = portSetting.split(",", 2);
        if (parts.length != 2 || !"Bluetooth".equals(parts[0]) || !BluetoothAdapter.checkBluetoothAddress(parts[1])) {
            Log.e(TAG, "cannot open " + portSetting);
            return -1;
        }
        PortClose();
        out = new FileOutputStream(new File(System.getProperty("java.io.tmpdir"), "printer-" + parts[1] + ".bin"), true);
        Log.d(TAG, "opened " + portSetting + " for " + printerName);
        return 0;
    }

    public static void PortClose() throws Exception {
        if (out != null) {
            out.close();
            out = null;
        }
    }

    /** Sends CPCL text as it is, in GBK. */
    public static void printText(String text) throws Exception {
        write(text.getBytes(GBK));
    }

    /** CPCL EXPANDED-GRAPHICS at x,y (dots): the bitmap as hex, black where a pixel is dark. */
    public static void Expanded(String x, String y, Bitmap bitmap, int type) throws Exception {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int bytesPerRow = (w + 7) / 8;
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        StringBuilder sb = new StringBuilder("EG " + bytesPerRow + " " + h + " " + x + " " + y + " ");
        for (int row = 0; row < h; row++) {
            for (int xb = 0; xb < bytesPerRow; xb++) {
                int b = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int px = xb * 8 + bit;
                    if (px < w && isDark(pixels[row * w + px])) {
                        b |= 0x80 >> bit;
                    }
                }
                sb.append(String.format("%02X", b));
            }
        }
        sb.append("\r\n");
        write(sb.toString().getBytes(GBK));
    }

    private static boolean isDark(int color) {
        int a = (color >>> 24) & 0xFF;
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = color & 0xFF;
        return a >= 128 && (r * 299 + g * 587 + b * 114) / 1000 < 128;
    }

    public static void Form() throws Exception {
        write("FORM\r\n".getBytes(GBK));
    }

    public static void Print() throws Exception {
        write("PRINT\r\n".getBytes(GBK));
    }

    /** The paper type is a setting of the device; the file sink here has no paper, so it changes nothing. */
    public static void papertype_CPCL(int page) throws Exception {
        Log.d(TAG, "paper type " + page);
    }

    public static void logcat(String text) {
        Log.d(TAG, text);
    }

    private static void write(byte[] bytes) throws IOException {
        if (out == null) {
            throw new IOException("printer port is not open");
        }
        out.write(bytes);
        out.flush();
    }
}
