// Stands in for com.zhimai.websocket (private push library, not served): every event of the socket.
package com.zhimai.websocket.listener;

import okhttp3.WebSocket;
import okio.ByteString;

public interface WebSocketSubscriberListener {
    void onOpen(WebSocket webSocket);

    void onMessage(String text);

    void onMessage(ByteString byteString);

    void onReconnect();

    void onClose();

    void onError(Throwable e);
}
