/*
 * Caps the text at six characters with a length filter. After every change that leaves exactly six
 * characters, it calls the single listener that was set. Typing, pasting or replacing a character
 * can each reach six, so the listener may hear the same code more than once.
 */
package com.quanelin.android.qmshopassistant.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A field for a six-digit code: it takes at most six characters and tells its listener once the
 * sixth is in.
 */
class VerificationCodeEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    interface OnInputTextListener {
        fun onInputTextComplete(text: CharSequence)
    }

    private val figures = 6
    private var listener: OnInputTextListener? = null

    init {
        filters = arrayOf(InputFilter.LengthFilter(figures))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Changes made before a listener is set are not reported later.
                if (s.length == figures) listener?.onInputTextComplete(s)
            }
        })
    }

    fun setOnInputTextListener(listener: OnInputTextListener) {
        this.listener = listener
    }
}
