package com.quanelin.android.qmshopassistant.neworderManagerment.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

/** A radio button that a tap does not check: its owner checks it (RadioGroup.check) once the tap is allowed. */
class NoAutoCheckedRadioButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatRadioButton(context, attrs) {
    override fun toggle() {}
}
