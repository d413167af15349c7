/*
 * Pairs an EditText with its TextWatcher, plus an optional trace string.
 */
package com.quanelin.android.qmshopassistant.scan.bean

import android.text.TextWatcher
import android.widget.EditText

class ScanEditInputBean(
    val view: EditText,
    val listener: TextWatcher,
    val traceView: String? = null
)
