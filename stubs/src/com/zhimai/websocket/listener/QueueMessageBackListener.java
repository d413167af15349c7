// Stands in for com.zhimai.websocket (private push library, not served): the head of the message
// queue, handed out until it is consumed.
package com.zhimai.websocket.listener;

public interface QueueMessageBackListener {
    void onMessage(String message);
}
