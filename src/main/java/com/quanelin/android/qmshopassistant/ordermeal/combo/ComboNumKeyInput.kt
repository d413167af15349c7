/*
 * Handles one key press from a numeric keypad by editing the quantity shown in a TextView. The
 * shared isFirst flag makes the first digit replace the shown value, and later digits are
 * appended.
 */
package com.quanelin.android.qmshopassistant.ordermeal.combo

import android.text.TextUtils
import android.widget.TextView
import com.quanelin.android.qmshopassistant.tools.ext.toIntOrSome
import com.quanelin.android.qmshopassistant.tools.ext.toIntOrZero
import com.quanelin.android.qmshopassistant.utils.subZeroAndDot
import kotlin.jvm.internal.Ref

private class ComboNumKeyInput(
    private val tv: TextView,
    private val isFirst: Ref.BooleanRef
) :
    (String) -> Unit {
    override fun invoke(numStr: String) {
        if (TextUtils.isDigitsOnly(numStr)) {
            val currentNum = tv.text.toString().toIntOrZero()
            val inputNum = numStr.toIntOrSome(1)
            // While currentNum is 0 its text is dropped, so 5 on "0" builds "5" rather than "05",
            // and 2 on "3" builds "32" before subZeroAndDot.
            tv.text = if (isFirst.element) inputNum.toString() else ("${if (currentNum > 0) currentNum.toString() else ""}$inputNum".subZeroAndDot())
            isFirst.element = false
        } else if (numStr == "del") {
            // Keys other than digits or "del" are ignored, and deleting from empty text leaves it
            // empty.
            tv.text = tv.text.toString().dropLast(1)
        }
    }
}
