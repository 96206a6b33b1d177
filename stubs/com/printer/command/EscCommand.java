// Stand-in for the Gprinter SDK (com.printer.command, vendor jar, not served): builds an ESC/POS receipt as bytes.
package com.printer.command;

import android.graphics.Bitmap;

import java.nio.charset.Charset;
import java.util.Vector;

public class EscCommand {

    private static final Charset GBK = Charset.forName("GBK");

    public enum ENABLE {
        OFF(0), ON(1);
        private final byte value;

        ENABLE(int value) {
            this.value = (byte) value;
        }

        public byte getValue() {
            return value;
        }
    }

    public enum FONT {
        FONTA(0), FONTB(1);
        private final byte value;

        FONT(int value) {
            this.value = (byte) value;
        }

        public byte getValue() {
            return value;
        }
    }

    public enum JUSTIFICATION {
        LEFT(0), CENTER(1);
        private final byte value;

        JUSTIFICATION(int value) {
            this.value = (byte) value;
        }

        public byte getValue() {
            return value;
        }
    }

    public enum HRI_POSITION {
        BELOW(2);
        private final byte value;

        HRI_POSITION(int value) {
            this.value = (byte) value;
        }

        public byte getValue() {
            return value;
        }
    }

    private final Vector<Byte> command = new Vector<>();

    private void add(int... bytes) {
        for (int b : bytes) {
            command.add((byte) b);
        }
    }

    private void add(byte[] bytes) {
        for (byte b : bytes) {
            command.add(b);
        }
    }

    /** ESC @ */
    public void addInitializePrinter() {
        add(0x1B, 0x40);
    }

    /** ESC d n: print, then feed n lines. */
    public void addPrintAndFeedLines(byte n) {
        add(0x1B, 0x64, n);
    }

    /** LF */
    public void addPrintAndLineFeed() {
        add(0x0A);
    }

    /** GS V 1: partial cut. */
    public void addCutPaper() {
        add(0x1D, 0x56, 0x01);
    }

    /** ESC ! n: font, bold, double height, double width, underline. */
    public void addSelectPrintModes(FONT font, ENABLE emphasized, ENABLE doubleHeight, ENABLE doubleWidth, ENABLE underline) {
        int n = font.getValue()
                | (emphasized.getValue() << 3)
                | (doubleHeight.getValue() << 4)
                | (doubleWidth.getValue() << 5)
                | (underline.getValue() << 7);
        add(0x1B, 0x21, n);
    }

    /** ESC a n */
    public void addSelectJustification(JUSTIFICATION justification) {
        add(0x1B, 0x61, justification.getValue());
    }

    /** GS L nL nH: left margin in dots. */
    public void addSetLeftMargin(short n) {
        add(0x1D, 0x4C, n & 0xFF, (n >> 8) & 0xFF);
    }

    /** GS H n: where barcode text goes. */
    public void addSelectPrintingPositionForHRICharacters(HRI_POSITION position) {
        add(0x1D, 0x48, position.getValue());
    }

    /** The text in GBK (the printer's Chinese code page). */
    public void addText(String text) {
        add(text.getBytes(GBK));
    }

    /**
     * GS v 0 m: the bitmap scaled to nWidth dots (rounded up to whole bytes), black where a pixel is dark.
     * nMode 0 normal, 1 double width, 2 double height, 3 both.
     */
    public void addRastBitImage(Bitmap bitmap, int nWidth, int nMode) {
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        int width = (nWidth + 7) / 8 * 8;
        int height = Math.max(1, bh * width / bw);
        int[] pixels = new int[bw * bh];
        bitmap.getPixels(pixels, 0, bw, 0, 0, bw, bh);
        int bytesPerRow = width / 8;
        add(0x1D, 0x76, 0x30, nMode & 0x03, bytesPerRow & 0xFF, (bytesPerRow >> 8) & 0xFF, height & 0xFF, (height >> 8) & 0xFF);
        for (int y = 0; y < height; y++) {
            int sy = y * bh / height;
            for (int xb = 0; xb < bytesPerRow; xb++) {
                int b = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int sx = (xb * 8 + bit) * bw / width;
                    if (isDark(pixels[sy * bw + sx])) {
                        b |= 0x80 >> bit;
                    }
                }
                add(b);
            }
        }
    }

    private static boolean isDark(int color) {
        int a = (color >>> 24) & 0xFF;
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = color & 0xFF;
        return a >= 128 && (r * 299 + g * 587 + b * 114) / 1000 < 128;
    }

    /** ESC p m t1 t2: a pulse on the cash drawer pin. */
    public void addGeneratePlus(LabelCommand.FOOT foot, byte t1, byte t2) {
        add(0x1B, 0x70, foot.getValue(), t1, t2);
    }

    public void addUserCommand(byte[] command) {
        add(command);
    }

    public Vector<Byte> getCommand() {
        return command;
    }
}
