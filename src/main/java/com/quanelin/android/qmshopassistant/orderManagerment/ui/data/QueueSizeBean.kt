package com.quanelin.android.qmshopassistant.orderManagerment.ui.data

/**
 * 排队数量
 */
class QueueSizeBean(var queueNoCount: Int)
