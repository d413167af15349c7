// Stands in for ffi.FFI, the JNI bridge of the remote-desktop engine (a native library, not rebuilt):
// it gives the started engine its id and one-time password and keeps the connected clients; no screen
// is shared.
package ffi;

import java.security.SecureRandom;
import java.util.LinkedHashSet;
import java.util.Set;

public final class FFI {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Set<String> clients = new LinkedHashSet<>();
    private static String relay;

    private FFI() {
    }

    /** Starts the engine on the given relay ("host:port") and returns its id and password. */
    public static synchronized String[] startServer(String relayServer, String key) {
        relay = relayServer;
        return new String[]{String.valueOf(100_000_000 + RANDOM.nextInt(900_000_000)),
                String.format("%06d", RANDOM.nextInt(1_000_000))};
    }

    public static synchronized void stopServer() {
        relay = null;
        clients.clear();
    }

    public static synchronized void removeClient(String peerId) {
        clients.remove(peerId);
    }
}
