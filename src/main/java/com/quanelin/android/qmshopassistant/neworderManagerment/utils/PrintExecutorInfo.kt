/*
 * Carries one job's device and command bytes; execute fills printStatus, and routeKey tags
 * retry-queue entries.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.utils

import zs.ralravex.com.printer2.manager.DeviceManager

class PrintExecutorInfo(val deviceManager: DeviceManager?, val printCommand: ByteArray,var printStatus: String? = null,var routeKey: String? = null)
