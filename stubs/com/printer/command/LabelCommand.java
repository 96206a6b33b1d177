// Stand-in for the Gprinter SDK (com.printer.command, vendor jar, not served): builds a TSPL label as bytes (text
// commands, each ending in CR LF, text in GBK).
package com.printer.command;

import java.nio.charset.Charset;
import java.util.Vector;

/**
 * The SDK's enum types hold more constants than the few defined in this stub; ROTATION, for
 * example, also offers 90, 180 and 270 degrees there.
 */
public class LabelCommand {

    private static final Charset GBK = Charset.forName("GBK");

    public enum FONTTYPE {
        SIMPLIFIED_CHINESE("TSS24.BF2");
        private final String value;

        FONTTYPE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum ROTATION {
        ROTATION_0(0);
        private final int value;

        ROTATION(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum FONTMUL {
        /**
         * Only single size is defined here, while the SDK's FONTMUL goes on to larger multipliers
         * for wider and taller text.
         */
        MUL_1(1);
        private final int value;

        FONTMUL(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum BARCODETYPE {
        CODE128("128");
        private final String value;

        BARCODETYPE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** Whether the barcode's text is printed under it (EANBEL: yes). */
    public enum READABEL {
        EANBEL(1);
        private final int value;

        READABEL(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum DIRECTION {
        FORWARD(0);
        private final int value;

        DIRECTION(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum MIRROR {
        NORMAL(0);
        private final int value;

        MIRROR(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum RESPONSE_MODE {
        ON("ON");
        private final String value;

        RESPONSE_MODE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** Cash drawer pin. */
    public enum FOOT {
        F5(1);
        private final byte value;

        FOOT(int value) {
            this.value = (byte) value;
        }

        public byte getValue() {
            return value;
        }
    }

    private final Vector<Byte> command = new Vector<>();

    private void add(String line) {
        for (byte b : (line + "\r\n").getBytes(GBK)) {
            command.add(b);
        }
    }

    /** Label size in mm. */
    public void addSize(int width, int height) {
        add("SIZE " + width + " mm," + height + " mm");
    }

    /** Gap between labels in mm (0: continuous paper). */
    public void addGap(int gap) {
        add("GAP " + gap + " mm,0 mm");
    }

    public void addDirection(DIRECTION direction, MIRROR mirror) {
        add("DIRECTION " + direction.getValue() + "," + mirror.getValue());
    }

    /** Origin in dots. */
    public void addReference(int x, int y) {
        add("REFERENCE " + x + "," + y);
    }

    public void addTear(EscCommand.ENABLE enable) {
        add("SET TEAR " + (enable == EscCommand.ENABLE.ON ? "ON" : "OFF"));
    }

    public void addCls() {
        add("CLS");
    }

    public void addQueryPrinterStatus(RESPONSE_MODE mode) {
        add("SET RESPONSE " + mode.getValue());
    }

    public void addSound(int level, int interval) {
        add("SOUND " + level + "," + interval);
    }

    public void addCashdrwer(FOOT foot, int t1, int t2) {
        add("CASHDRAWER " + foot.getValue() + "," + t1 + "," + t2);
    }

    /** Print m sets of n copies. */
    public void addPrint(int m, int n) {
        add("PRINT " + m + "," + n);
    }

    public void addText(int x, int y, FONTTYPE font, ROTATION rotation, FONTMUL xScale, FONTMUL yScale, String text) {
        add("TEXT " + x + "," + y + ",\"" + font.getValue() + "\"," + rotation.getValue() + ","
                + xScale.getValue() + "," + yScale.getValue() + ",\"" + text + "\"");
    }

    /** Narrow and wide bars are 2 dots. */
    public void add1DBarcode(int x, int y, BARCODETYPE type, int height, READABEL readable, ROTATION rotation, String content) {
        add("BARCODE " + x + "," + y + ",\"" + type.getValue() + "\"," + height + "," + readable.getValue() + ","
                + rotation.getValue() + ",2,2,\"" + content + "\"");
    }

    public Vector<Byte> getCommand() {
        return command;
    }
}
