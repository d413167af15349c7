package zs.ralravex.com.dialog

import android.view.View

/** Runs when the dialog's tv_ok is clicked, before the dialog is dismissed. */
typealias PositiveButton = (v: View, dialog: QmDialogFragment) -> Unit
