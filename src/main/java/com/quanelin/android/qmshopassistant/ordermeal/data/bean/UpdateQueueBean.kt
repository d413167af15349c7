package com.quanelin.android.qmshopassistant.ordermeal.data.bean

/** The answer to moving an order on in the queue; the callers read no field of it. */
class UpdateQueueBean
