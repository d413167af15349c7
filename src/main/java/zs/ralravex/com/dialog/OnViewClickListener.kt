/*
 * Callback receiving a clicked view together with a QmDialogFragment instance.
 */
package zs.ralravex.com.dialog

import android.view.View

interface OnViewClickListener {
    fun onViewClick(v: View, qmDialogFragment: QmDialogFragment)
}
