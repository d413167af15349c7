// Stands in for com.zhimai.websocket (private push library, not served): the id of a message
// already received (a LitePal table), kept by MessageDBManager.
package com.zhimai.websocket.bean;

import org.litepal.crud.LitePalSupport;

public class SocketMessage extends LitePalSupport {
    public String tag;
    public long receiveTime;
}
