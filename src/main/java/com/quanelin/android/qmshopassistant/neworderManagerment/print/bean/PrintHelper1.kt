/*
 * Pairs a DeviceWithRuleAndTemplate with a separate device id string.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.print.bean

import com.quanelin.print_temple.entry.DeviceWithRuleAndTemplate

class PrintHelper1(val info: DeviceWithRuleAndTemplate, val deviceId: String)
