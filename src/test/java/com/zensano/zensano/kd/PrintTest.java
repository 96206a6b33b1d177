/*
 * Pairs simulated Bluetooth printers and checks what the app writes to each of them. Before each
 * test the output files are deleted and each address gets a canned reply to status queries, and
 * the rows below are asserted to show the receipt mode for one reply and the label mode for the
 * other. A test pairs devices on the shadow adapter, submits a waybill, opens the printer screen
 * from the print screen, connects rows, goes back, and reads each printer's output decoded as GBK.
 * connect waits for a row's mode to be read before tapping it, and uncheck lets file reads that
 * throw run inside idleUntil.
 */
package com.zensano.zensano.kd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.widget.ListView;

import com.printer.io.BluetoothPort;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.business.kd.DeviceConnFactoryManager;
import com.zensano.zensano.activityorfragment.business.kd.ly.BqLyDbManager;
import com.zensano.zensano.activityorfragment.business.kd.ly.PlLyDbManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/** The waybill is printed on the receipt and label printers paired in LyActivity. */
public class PrintTest extends KdTestBase {
    /**
     * Bluetooth addresses of the two simulated printers; pair names the RECEIPT one as the receipt
     * printer and every other address as a label printer.
     */
    static final String RECEIPT = "00:11:22:33:44:01";
    static final String LABEL = "00:11:22:33:44:02";
    /**
     * Printed text is decoded as GBK so the Chinese field labels can be matched.
     */
    static final Charset GBK = Charset.forName("GBK");

    @Before
    public void printers() {
        // Old output is removed so a previous test's prints never count; printed then returns ""
        // until something is written.
        new File(BluetoothPort.outputFile(RECEIPT).getPath()).delete();
        new File(BluetoothPort.outputFile(LABEL).getPath()).delete();
        BluetoothPort.answerTo(RECEIPT, new byte[]{0x10, 0x04, 0x02});   // an ESC/POS printer
        BluetoothPort.answerTo(LABEL, new byte[]{0x1b, '!', '?'});       // a TSPL label printer
    }

    /**
     * The LinkedHashSet keeps the addresses in the order given, and the tests expect the paired
     * rows in that same order, so row 0 is the first address passed.
     */
    static void pair(String... macs) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> bonded = new LinkedHashSet<>();
        for (String mac : macs) {
            BluetoothDevice d = adapter.getRemoteDevice(mac);
            shadowOf(d).setName(mac.equals(RECEIPT) ? "GP-58 票据" : "GP-2120 标签");
            bonded.add(d);
        }
        shadowOf(adapter).setBondedDevices(bonded);
    }

    static String printed(String mac) throws Exception {
        File f = BluetoothPort.outputFile(mac);
        // A missing file reads as "", so "never printed" and "printed nothing" look the same.
        return f.exists() ? new String(Files.readAllBytes(f.toPath()), GBK) : "";
    }

    /** Taps 点击连接 on the printer's row once its mode has been read, and waits until the row shows it connected. */
    static void connect(Activity ly, int row) {
        // The tap waits until the manager slot for this row exists and has its printer command, so
        // the row's mode is known first.
        idleUntil(() -> DeviceConnFactoryManager.getDeviceConnFactoryManagers()[row] != null
                && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[row].getCurrentPrinterCommand() != null);
        ListView list = ly.findViewById(R.id.lv_paired_devices);
        // getView with a null convertView builds a fresh row from the adapter instead of using the
        // one on screen; its state view's click handler is what starts the connection.
        View item = list.getAdapter().getView(row, null, list);
        item.findViewById(R.id.state).performClick();
        // A fresh row is built on every check so it shows the adapter's current connection state.
        idleUntil(() -> texts(list.getAdapter().getView(row, null, list)).contains("已连接"));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)    // the fill's real pixels
    public void theReceiptAndOneLabelPerPieceGoToTheTwoPairedPrinters() throws Exception {
        pair(RECEIPT, LABEL);
        Activity dy = submitted("shunda");
        String billNo = text(dy, R.id.ydh);
        click(dy, R.id.dyyd);
        Activity ly = next(dy);
        connect(ly, 0);
        connect(ly, 1);
        ListView list = ly.findViewById(R.id.lv_paired_devices);
        // Row 0 must show receipt mode and receipt default, row 1 label mode and label default,
        // matching the order given to pair.
        assertTrue(texts(list.getAdapter().getView(0, null, list)).containsAll(Arrays.asList("票据模式", "票据默认")));
        assertTrue(texts(list.getAdapter().getView(1, null, list)).containsAll(Arrays.asList("标签模式", "标签默认")));
        for (int id : new int[]{R.id.state, R.id.szmr}) {    // 已连接 / 票据默认 in #999999 read on their fill (it was #AAAAAA)
            android.widget.TextView chip = list.getAdapter().getView(0, null, list).findViewById(id);
            // Reads the pixel at (12,12) of the chip's background bitmap; the fill's luminance
            // must be more than twice that of the text colour.
            int fill = ((android.graphics.drawable.BitmapDrawable) chip.getBackground()).getBitmap().getPixel(12, 12);
            assertTrue(android.graphics.Color.luminance(fill) > 2 * android.graphics.Color.luminance(chip.getCurrentTextColor()));
        }
        // The connected printers are saved in the two printer databases, and the first saved entry
        // of each must be the matching address.
        assertEquals(RECEIPT, new PlLyDbManager(RuntimeEnvironment.getApplication()).queryPjList().get(0).getAddress());
        assertEquals(LABEL, new BqLyDbManager(RuntimeEnvironment.getApplication()).queryBqList().get(0).getAddress());
        // Leaving the printer screen and handing its result back is what starts the receipt print,
        // and 扫描查单 is awaited as the sign that it has been written.
        click(ly, R.id.header_left);
        back(dy, ly);
        idleUntil(() -> uncheck(() -> printed(RECEIPT).contains("扫描查单")));
        String receipt = printed(RECEIPT);
        assertTrue(receipt.contains("运单号：" + billNo));
        assertTrue(receipt.contains("收货单位：上海华联超市股份有限公司"));
        // Three pieces were typed in fillWaybill, so the goods line shows 3件.
        assertTrue(receipt.contains("货物：小型断路器   3件"));
        assertTrue(receipt.contains("\u001dv0"));                         // the tracking QR as a raster image

        tap(root(dy), "打印标签");
        tap(dialog(), "确定");
        // Splitting on "PRINT 1,1" gives 4 parts for three occurrences with text after the last,
        // so one label per piece: 3 pieces, 3 labels.
        idleUntil(() -> uncheck(() -> printed(LABEL).split("PRINT 1,1").length == 4));
        String labels = printed(LABEL);
        for (int i = 1; i <= 3; i++) {
            assertTrue(labels.contains("序号：" + i));
        }
        // A fourth serial number would mean more labels than pieces.
        assertFalse(labels.contains("序号：4"));
        assertTrue(labels.contains(billNo));                               // the waybill number barcode
    }

    @Test
    public void labelsAskedForBeforeAnyPrinterIsChosenPrintOnceItIsPicked() throws Exception {
        // Only the label printer is paired, so it is row 0.
        pair(LABEL);
        Activity dy = submitted("shunda");
        // With no printer chosen yet, 打印标签 opens the printer screen instead of asking for the
        // piece count.
        tap(root(dy), "打印标签");
        Activity ly = next(dy);
        connect(ly, 0);
        click(ly, R.id.header_left);
        back(dy, ly);
        tap(dialog(), "确定");                                            // the piece count is asked for once the printer is chosen
        idleUntil(() -> uncheck(() -> printed(LABEL).split("PRINT 1,1").length == 4));
        assertTrue(printed(LABEL).contains("序号：3"));
    }

    @Test
    public void withNoPrinterPairedNothingIsPrinted() throws Exception {
        Activity dy = submitted("shunda");
        click(dy, R.id.dyyd);
        Activity ly = next(dy);
        // The screen gets time to load its empty paired list before the prompt is checked.
        settle(300);
        assertTrue(showsText(ly, "还未配对打印机，去设置"));
        click(ly, R.id.header_left);
        back(dy, ly);
        // Time is given for any print that returning might start; both outputs must still be
        // empty.
        settle(500);
        assertEquals("", printed(RECEIPT));
        assertEquals("", printed(LABEL));
    }

    @Test
    public void oneOfTwoPrintersOfTheSameModelIsConnectedAlone() {
        pair(RECEIPT, LABEL);
        for (BluetoothDevice d : BluetoothAdapter.getDefaultAdapter().getBondedDevices()) {
            shadowOf(d).setName("GP-58 票据");                            // both printers bear one name
        }
        Activity dy = submitted("shunda");
        click(dy, R.id.dyyd);
        Activity ly = next(dy);
        connect(ly, 0);
        ListView list = ly.findViewById(R.id.lv_paired_devices);
        // Connecting row 0 must leave the same-named row 1 unconnected, still offering 点击连接.
        assertTrue(texts(list.getAdapter().getView(1, null, list)).contains("点击连接"));
    }

    /**
     * Like BooleanSupplier, but get may throw a checked exception such as the IOException a file
     * read can raise.
     */
    interface Check {
        boolean get() throws Exception;
    }

    static boolean uncheck(Check c) {
        try {
            return c.get();
        } catch (Exception e) {
            // Any exception is rethrown unchecked, so a failed read ends the wait with an error
            // instead of counting as false.
            throw new RuntimeException(e);
        }
    }
}
