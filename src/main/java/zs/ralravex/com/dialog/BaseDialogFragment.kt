package zs.ralravex.com.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * A dialog that inflates layoutId, lets bindView wire it, and sizes and places its window by
 * dialogWidth, dialogHeight and gravity when it starts.
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract val layoutId: Int
    abstract val gravity: Int
    abstract val dialogWidth: Int
    abstract val dialogHeight: Int

    abstract fun bindView(v: View)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false).also { bindView(it) }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setGravity(gravity)
            setLayout(dialogWidth, dialogHeight)
        }
    }
}
