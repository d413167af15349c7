/*
 * Carries a dialog's settings from its builder to the dialog. Params writes each setter into a
 * private controller of its own, and apply then copies every field into the dialog's controller.
 * The dismiss-listener list is handed over as the same object, not copied. Fields that were never
 * set keep their defaults: centred, wrapped size, cancelable, and buttons that do nothing.
 */
package zs.ralravex.com.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager

/** What a QmDialogFragment shows and how it behaves, as set through its Builder's Params. */
class DialogController {
    /**
     * lateinit: reading it before it is assigned throws, so setFragmentManager has to be called on
     * the Params before apply.
     */
    lateinit var fragmentManager: FragmentManager
    var layoutResId = 0
    var gravity = Gravity.CENTER
    var width = ViewGroup.LayoutParams.WRAP_CONTENT
    var height = ViewGroup.LayoutParams.WRAP_CONTENT
    var dismissListener: DialogInterface.OnDismissListener? = null
    /**
     * apply replaces this with the Params' list, so any listeners added to a controller's own list
     * beforehand are dropped.
     */
    var mDismissListenerList = mutableListOf<OnDialogDismissListener>()
    var onViewInflateFinish: QmDialogFragment.OnViewInflateFinish? = null
    var onActivityResultListener: QmDialogFragment.OnActivityResultListener? = null
    var onViewClickListener: OnViewClickListener? = null
    /**
     * No-op lambdas by default, so callers can invoke the buttons without a null check.
     */
    var positive: PositiveButton = { _, _ -> }
    var negative: NegativeButton = { _, _ -> }
    var cancelable = true
    var canceledOnTouchOutside = true

    class Params {
        private val p = DialogController()
        /**
         * Returns the private controller's list itself, not a copy.
         */
        val mDismissListenerList get() = p.mDismissListenerList

        fun setFragmentManager(fragmentManager: FragmentManager) { p.fragmentManager = fragmentManager }
        fun setLayoutResId(layoutResId: Int) { p.layoutResId = layoutResId }
        fun setGravity(gravity: Int) { p.gravity = gravity }
        fun setWidth(width: Int) { p.width = width }
        fun setHeight(height: Int) { p.height = height }
        fun setDismissListener(listener: DialogInterface.OnDismissListener) { p.dismissListener = listener }
        fun setOnViewInflateFinish(listener: QmDialogFragment.OnViewInflateFinish) { p.onViewInflateFinish = listener }
        fun setOnActivityResultListener(listener: QmDialogFragment.OnActivityResultListener) { p.onActivityResultListener = listener }
        fun setOnViewClickListener(listener: OnViewClickListener) { p.onViewClickListener = listener }
        fun setPositive(positive: PositiveButton) { p.positive = positive }
        fun setNegative(negative: NegativeButton) { p.negative = negative }
        fun setCancelable(cancelable: Boolean) { p.cancelable = cancelable }
        fun setCanceledOnTouchOutside(canceled: Boolean) { p.canceledOnTouchOutside = canceled }

        /** Copies every setting into the controller of the dialog being created. */
        fun apply(c: DialogController) {
            c.fragmentManager = p.fragmentManager
            c.layoutResId = p.layoutResId
            c.gravity = p.gravity
            c.width = p.width
            c.height = p.height
            c.dismissListener = p.dismissListener
            // Shares the list rather than copying it, so both controllers add to and read the same
            // listeners.
            c.mDismissListenerList = p.mDismissListenerList
            c.onViewInflateFinish = p.onViewInflateFinish
            c.onActivityResultListener = p.onActivityResultListener
            c.onViewClickListener = p.onViewClickListener
            c.positive = p.positive
            c.negative = p.negative
            c.cancelable = p.cancelable
            c.canceledOnTouchOutside = p.canceledOnTouchOutside
        }
    }
}
