/*
 * Groups a device manager, its detail tasks, a route key and print info text, all nullable and
 * mutable.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.utils

import zs.ralravex.com.printer2.manager.DeviceManager

class PrintTask(
    var mDeviceManager: DeviceManager? = null,
    var printDetailTasks: ArrayList<PrintDetailTask>? = null,
    var routeKey: String? = null,
    var printInfo: String? = null
)
