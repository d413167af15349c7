// Stands in for Huawei Scan Kit's com.huawei.hms.hmsscankit.WriterException (not served): a code
// could not be drawn.
package com.huawei.hms.hmsscankit;

public class WriterException extends Exception {
    public WriterException(String message) {
        super(message);
    }
}
