// Stands in for com.zhimai.websocket (private push library, not served): the ids of the messages
// already received, so a message delivered twice is handled once.
package com.zhimai.websocket.db;

import com.zhimai.websocket.bean.SocketMessage;

import org.litepal.LitePal;

public final class MessageDBManager {
    private MessageDBManager() {
    }

    public static synchronized boolean isRecieverMessage(String tag) {
        return !LitePal.where("tag=?", tag).find(SocketMessage.class).isEmpty();
    }

    /** Stores the id; false when it was stored before (or could not be stored). */
    public static synchronized boolean addSocketMessage(String tag) {
        if (isRecieverMessage(tag)) return false;
        SocketMessage m = new SocketMessage();
        m.tag = tag;
        m.receiveTime = System.currentTimeMillis();
        return m.save();
    }
}
