// Stands in for com.zhimai.websocket (private push library, not served): connection state changes.
package com.zhimai.websocket.listener;

public interface SocketConnectListener2 {
    void connected();

    void disconnect();

    void closed();

    /** After each ping: whether it could be sent. */
    void ping(boolean status);
}
