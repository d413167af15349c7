package com.quanelin.android.qmshopassistant.print.utils

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** The scope the print conversions of the queued print messages run in. */
val csPrinter = CoroutineScope(Dispatchers.IO + CoroutineName("printer"))
