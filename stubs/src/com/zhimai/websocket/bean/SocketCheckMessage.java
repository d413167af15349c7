// Stands in for com.zhimai.websocket (private push library, not served): the check record kept
// for each pushed message (a LitePal table).
package com.zhimai.websocket.bean;

import org.litepal.crud.LitePalSupport;

public class SocketCheckMessage extends LitePalSupport {
    public String messageId, orderNo, deviceId, tag, mutableId, mutableName, shopName, shopId, version,
            orderDetails, orderInTime, printerState, print, play;

    @Override
    public String toString() {
        return "SocketCheckMessage{messageId=" + messageId + ", orderNo=" + orderNo + ", deviceId=" + deviceId
                + ", tag=" + tag + ", shopId=" + shopId + ", orderInTime=" + orderInTime + ", printerState="
                + printerState + ", print=" + print + ", play=" + play + "}";
    }
}
