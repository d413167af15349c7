// Stands in for a network printer (not rebuilt): listens on a loopback address (HOST, one per test
// process, so that runs side by side don't meet at the app's fixed port 9100) at the given port and
// keeps every byte it receives, for a tester to read.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class PrinterStandIn implements AutoCloseable {
    /** the printer's address to enter in the app: 127.0.x.y, chosen once per process */
    public static final String HOST = "127.0." + (1 + (int) (Math.random() * 250)) + "." + (2 + (int) (Math.random() * 250));
    private final ServerSocket server;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();

    public PrinterStandIn(int port) throws IOException {
        this(HOST, port);
    }

    /** a second printer on another loopback address (the app reaches every network printer at port 9100) */
    public PrinterStandIn(String host, int port) throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new java.net.InetSocketAddress(InetAddress.getByName(host), port));
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    new Thread(() -> read(socket)).start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "printer-stand-in");
        accept.setDaemon(true);
        accept.start();
    }

    private void read(Socket socket) {
        try (Socket s = socket; InputStream in = s.getInputStream()) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                synchronized (received) {
                    received.write(buffer, 0, n);
                }
            }
        } catch (IOException ignored) {
        }
    }

    /** every byte received so far, in arrival order */
    public byte[] bytes() {
        synchronized (received) {
            return received.toByteArray();
        }
    }

    @Override
    public void close() throws IOException {
        server.close();
    }
}
