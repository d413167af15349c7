// Stands in for com.zhimai.websocket (private push library, not served): an order received over the
// push socket, kept with the time it was saved (a LitePal table).
package com.zhimai.websocket.bean;

import org.litepal.crud.LitePalSupport;

public class SocketOrderInfoBean extends LitePalSupport {
    public long save_currenttime;
}
