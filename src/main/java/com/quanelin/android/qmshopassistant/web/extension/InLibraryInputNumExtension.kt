/*
 * Configures an input-row binding: sets the title, the unit and one colour for both text and unit,
 * keeps the soft keyboard from showing, and passes the start value through setValue.
 */
package com.quanelin.android.qmshopassistant.web.extension

import com.quanelin.android.qmshopassistant.databinding.ViewInLibraryInputBinding

fun ViewInLibraryInputBinding.init(
    title: String,
    focus: Boolean = false,
    colorValue: Int,
    unit: String,
    initValue: String
) {
    tvTitle.text = title
    etInput.showSoftInputOnFocus = false
    if (!focus) {
        etInput.isFocusable = false
        etInput.isFocusableInTouchMode = false
        etInput.isClickable = false
    }
    etInput.setTextColor(colorValue)
    tvUnit.setTextColor(colorValue)
    tvUnit.text = unit
    setValue(initValue)
}

// Whole numbers are shown without a fractional part; anything unparsable is shown as given
fun ViewInLibraryInputBinding.setValue(value: String) {
    try {
        // Truncating to an integer and comparing drops a zero fraction: "12.0" becomes 12,
        // matches, and shows as "12", while "12.5" fails the check and is shown as given.
        if (value.toDouble().toInt().toDouble() == value.toDouble()) {
            etInput.setText(value.toDouble().toInt().toString())
        } else {
            etInput.setText(value)
        }
    } catch (e: Exception) {
        etInput.setText(value)
    }
}
