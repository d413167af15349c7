// Stands in for com.zhimai.websocket (private push library, not served): the queue of messages
// joined through BaseMsgWebSocket.joinMessageQueue; consumMessage drops the head once handled.
package com.zhimai.websocket.queue;

import java.util.LinkedList;

public class QueueMessageService {
    private static final QueueMessageService INSTANCE = new QueueMessageService();
    private final LinkedList<String> queue = new LinkedList<>();

    public static QueueMessageService getInstance() {
        return INSTANCE;
    }

    public synchronized void add(String message) {
        queue.addLast(message);
    }

    public synchronized String peek() {
        return queue.peekFirst();
    }

    public synchronized void consumMessage() {
        queue.pollFirst();
    }
}
