// Stands in for Huawei Scan Kit's com.huawei.hms.hmsscankit.ScanUtil (not served): draws a QR or
// CODE128 bitmap with ZXing.
package com.huawei.hms.hmsscankit;

import android.graphics.Bitmap;
import android.graphics.Color;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;
import java.util.Collections;

public class ScanUtil {
    public static Bitmap buildBitmap(String content, int type, int width, int height, HmsBuildBitmapOption option)
            throws WriterException {
        BitMatrix matrix;
        try {
            // Any type other than QRCODE_SCAN_TYPE is drawn as CODE128 here; Scan Kit draws each
            // of its supported formats.
            matrix = new MultiFormatWriter().encode(content,
                    type == HmsScan.QRCODE_SCAN_TYPE ? BarcodeFormat.QR_CODE : BarcodeFormat.CODE_128, width, height,
                    Collections.singletonMap(EncodeHintType.MARGIN, option == null ? 1 : option.margin));
        } catch (Exception e) {
            throw new WriterException(e.getMessage());
        }
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < matrix.getHeight(); y++)
            for (int x = 0; x < matrix.getWidth(); x++)
                bitmap.setPixel(x, y, matrix.get(x, y) ? (option == null ? Color.BLACK : option.color)
                        : (option == null ? Color.WHITE : option.backgroundColor));
        return bitmap;
    }
}
