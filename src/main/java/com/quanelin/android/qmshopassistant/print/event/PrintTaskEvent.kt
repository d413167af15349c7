/*
 * Event carrying one PrintTaskBean as its only payload.
 */
package com.quanelin.android.qmshopassistant.print.event

import com.quanelin.print_temple.entry.PrintTaskBean

class PrintTaskEvent (
     val printTaskBean: PrintTaskBean
)
