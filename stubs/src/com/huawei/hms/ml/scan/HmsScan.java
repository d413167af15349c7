// Stands in for Huawei Scan Kit's com.huawei.hms.ml.scan.HmsScan (not served).
package com.huawei.hms.ml.scan;

public class HmsScan extends HmsScanBase {
}
