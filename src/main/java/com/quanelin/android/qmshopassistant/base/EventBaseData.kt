package com.quanelin.android.qmshopassistant.base

/**
 * An event posted on EventBus: key says what happened, data carries its value; a printer's event also names its
 * [deviceSn].
 */
class EventBaseData<T>(var key: Int = 0, var data: T? = null) {
    var deviceSn: String? = null
}
