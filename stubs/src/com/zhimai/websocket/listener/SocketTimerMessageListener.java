// Stands in for com.zhimai.websocket (private push library, not served): the message-poll tick.
package com.zhimai.websocket.listener;

public interface SocketTimerMessageListener {
    void onTimer();
}
