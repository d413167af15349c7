package com.quanelin.android.qmshopassistant.base

/**
 * An event posted on EventBus: key says what happened, data carries its value.
 */
class EventBaseData<T>(var key: Int = 0, var data: T? = null)
