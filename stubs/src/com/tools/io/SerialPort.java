// Stands in for the Gprinter SDK's com.tools.io.SerialPort (native, not served): opens the serial
// device file for reading and writing; the line settings stay as the system has them.
package com.tools.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SerialPort {
    private final FileInputStream inputStream;
    private final FileOutputStream outputStream;

    public SerialPort(String path, int baudrate, int flags) throws SecurityException, IOException {
        File device = new File(path);
        if (!device.canRead() || !device.canWrite()) throw new SecurityException("no access to " + path);
        inputStream = new FileInputStream(device);
        outputStream = new FileOutputStream(device);
    }

    public InputStream getInputStream() { return inputStream; }

    public OutputStream getOutputStream() { return outputStream; }
}
