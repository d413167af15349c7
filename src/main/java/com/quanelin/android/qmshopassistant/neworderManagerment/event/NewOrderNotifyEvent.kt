package com.quanelin.android.qmshopassistant.neworderManagerment.event

/** A new order has come in: the order list shows its banner. */
class NewOrderNotifyEvent
