package zs.ralravex.com.dialog

import android.view.View

/** Runs when the dialog's tv_cancel is clicked, before the dialog is dismissed. */
typealias NegativeButton = (v: View, dialog: QmDialogFragment) -> Unit
