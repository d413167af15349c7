/*
 * Passes each Data message whose type is 1 to HandleOperation's print handler; match reports false
 * for every other type.
 */
package com.quanelin.android.qmshopassistant.newsocket.client.msgqueue

import com.quanelin.android.qmshopassistant.newsocket.bean.Data
import com.quanelin.android.qmshopassistant.newsocket.client.handleoperation.HandleOperation
import com.quanelin.android.qmshopassistant.newsocket.utils.EventProcessor

/**
 * 打印消息处理器
 */
class MsgSocketDetailProcessor:EventProcessor<Data>{
    override fun handle(message: Data) {
        HandleOperation.handlerPrintOperation(message)
    }

    override fun match(type: Int): Boolean {
        return type == 1
    }
}
