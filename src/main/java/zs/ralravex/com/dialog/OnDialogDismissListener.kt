/*
 * Single-method dismissal callback; as a fun interface, Kotlin callers can pass a lambda.
 */
package zs.ralravex.com.dialog

import android.content.DialogInterface

fun interface OnDialogDismissListener {
    fun onDismiss(dialog: DialogInterface)
}
