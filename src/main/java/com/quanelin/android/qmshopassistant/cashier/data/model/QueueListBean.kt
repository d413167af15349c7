/*
 * Wraps a single QueueNos holder, adding one level of nesting around the queue data.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

class QueueListBean(var queue_nos: QueueNos)
