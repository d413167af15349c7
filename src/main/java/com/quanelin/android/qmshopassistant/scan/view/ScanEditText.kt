package com.quanelin.android.qmshopassistant.scan.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An input that the scan gun and the app's own keypads type into: focusing it does not bring up
 * the system keyboard.
 */
open class ScanEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    init {
        showSoftInputOnFocus = false
    }
}
