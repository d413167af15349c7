// Stands in for the Gprinter SDK's com.tools.command.LabelCommand (not served): builds the TSPL
// commands the app's label templates ask for, text encoded in GB18030 as the printers expect.
package com.tools.command;

import java.nio.charset.Charset;
import java.util.Vector;

public class LabelCommand {
    private static final Charset GB = Charset.forName("GB18030");
    private final Vector<Byte> command = new Vector<>();

    public enum DIRECTION { FORWARD(0), BACKWARD(1); final int value; DIRECTION(int v) { value = v; } }
    public enum MIRROR { NORMAL(0), MIRROR(1); final int value; MIRROR(int v) { value = v; } }
    public enum RESPONSE_MODE { ON("ON"), OFF("OFF"), BATCH("BATCH"); final String value; RESPONSE_MODE(String v) { value = v; } }
    public enum FONTTYPE { FONT_1("1"), FONT_2("2"), FONT_3("3"), FONT_4("4"), FONT_5("5"), SIMPLIFIED_CHINESE("TSS24.BF2"); final String value; FONTTYPE(String v) { value = v; } }
    public enum ROTATION { ROTATION_0(0), ROTATION_90(90), ROTATION_180(180), ROTATION_270(270); final int value; ROTATION(int v) { value = v; } }
    public enum FONTMUL { MUL_1(1), MUL_2(2), MUL_3(3), MUL_4(4); final int value; FONTMUL(int v) { value = v; } }
    public enum BARCODETYPE { CODE128("128"), CODE39("39"), EAN13("EAN13"); final String value; BARCODETYPE(String v) { value = v; } }
    public enum READABEL { DISABLE(0), EANBEL(1); final int value; READABEL(int v) { value = v; } }
    public enum EEC { LEVEL_L("L"), LEVEL_M("M"), LEVEL_Q("Q"), LEVEL_H("H"); final String value; EEC(String v) { value = v; } }

    private void add(String line) {
        for (byte b : (line + "\r\n").getBytes(GB)) command.add(b);
    }

    public void addSize(int width, int height) { add("SIZE " + width + " mm," + height + " mm"); }
    public void addGap(int gap) { add("GAP " + gap + " mm,0 mm"); }
    public void addDirection(DIRECTION direction, MIRROR mirror) { add("DIRECTION " + direction.value + "," + mirror.value); }
    public void addQueryPrinterStatus(RESPONSE_MODE mode) { add("SET RESPONSE " + mode.value); }
    public void addReference(int x, int y) { add("REFERENCE " + x + "," + y); }
    public void addTear(EscCommand.ENABLE enable) { add("SET TEAR " + (enable == EscCommand.ENABLE.ON ? "ON" : "OFF")); }
    public void addCls() { add("CLS"); }
    public void addText(int x, int y, FONTTYPE font, ROTATION rotation, FONTMUL xMul, FONTMUL yMul, String text) {
        add("TEXT " + x + "," + y + ",\"" + font.value + "\"," + rotation.value + "," + xMul.value + "," + yMul.value + ",\"" + text + "\"");
    }
    public void add1DBarcode(int x, int y, BARCODETYPE type, int height, READABEL readable, ROTATION rotation, String content) {
        add("BARCODE " + x + "," + y + ",\"" + type.value + "\"," + height + "," + readable.value + "," + rotation.value + ",2,2,\"" + content + "\"");
    }
    public void addQRCode(int x, int y, EEC level, int cellWidth, ROTATION rotation, String data) {
        add("QRCODE " + x + "," + y + "," + level.value + "," + cellWidth + ",A," + rotation.value + ",\"" + data + "\"");
    }
    public void addPrint(int m, int n) { add("PRINT " + m + "," + n); }
    public void addSound(int level, int interval) { add("SOUND " + level + "," + interval); }

    public Vector<Byte> getCommand() { return command; }
}
