/*
 * Accepts SocketRespBean messages of every type and does nothing with the message it is given.
 */
package com.quanelin.android.qmshopassistant.newsocket.utils

import com.quanelin.android.qmshopassistant.newsocket.bean.SocketRespBean

class OrderRefundProcessor:EventProcessor<SocketRespBean>{
    override fun handle(message: SocketRespBean) {

    }
    override fun match(type: Int): Boolean {
        return true
    }
}
