// Stands in for com.zhimai.websocket (private push library, not served): each text message received.
package com.zhimai.websocket.listener;

public interface SocketMessageListener {
    void onMessage(String message);
}
