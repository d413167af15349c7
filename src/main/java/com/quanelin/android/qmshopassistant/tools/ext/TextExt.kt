package com.quanelin.android.qmshopassistant.tools.ext

import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun TextView.textWatch(afterTextChanged: (Editable?) -> Unit) {
    doAfterTextChanged(afterTextChanged)
}

fun TextView.afterTextChanged(action: (Editable?) -> Unit) {
    doAfterTextChanged(action)
}

/** The text, each time it changes. */
fun EditText.textChangeFlow(): Flow<String> = callbackFlow {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            trySend(s?.toString() ?: "")
        }
    }
    addTextChangedListener(watcher)
    awaitClose { removeTextChangedListener(watcher) }
}

/** Puts the text in at the cursor, in place of any selection. */
fun EditText.appendText(value: String) {
    val start = selectionStart.coerceAtLeast(0)
    val end = selectionEnd.coerceAtLeast(0)
    text.replace(minOf(start, end), maxOf(start, end), value)
}

/** Deletes the selection, or the character before the cursor. */
fun EditText.delFromSelection() {
    val start = selectionStart.coerceAtLeast(0)
    val end = selectionEnd.coerceAtLeast(0)
    if (start != end) text.delete(minOf(start, end), maxOf(start, end))
    else if (start > 0) text.delete(start - 1, start)
}

fun EditText.clean() {
    setText("")
}

/** Switches between showing the password and hiding it, keeping the cursor at the end. */
fun EditText.showOrHidePassword() {
    transformationMethod = if (transformationMethod is PasswordTransformationMethod)
        HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
    setSelection(text.length)
}
