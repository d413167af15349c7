// Stands in for Huawei Scan Kit's com.huawei.hms.ml.scan.HmsScanBase (not served): code types.
package com.huawei.hms.ml.scan;

public class HmsScanBase {
    public static final int QRCODE_SCAN_TYPE = 1;
    public static final int CODE128_SCAN_TYPE = 64;
}
