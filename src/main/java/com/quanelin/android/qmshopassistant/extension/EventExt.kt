package com.quanelin.android.qmshopassistant.extension

import com.quanelin.android.qmshopassistant.base.EventBaseData
import org.greenrobot.eventbus.EventBus

/** Posts an EventBaseData of this key and data on EventBus. */
fun sendEvent(key: Int, data: Any?) = EventBus.getDefault().post(EventBaseData(key, data))
