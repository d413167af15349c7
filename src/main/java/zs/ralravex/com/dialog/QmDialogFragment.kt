/*
 * Builds and shows a configurable dialog fragment. Builder collects layout, size, gravity, cancel
 * flags, button callbacks and listeners into a params object bound to an activity's or parent
 * fragment's fragment manager. create() hands those params the new fragment's controller and
 * passes the theme along. The fragment reads everything back from that controller during its
 * lifecycle: style in onCreate, cancel flags and the inflate callback in onCreateView, button
 * wiring in bindView, and the dismiss listeners in onDismiss. show() works only on a fragment from
 * create(), because it commits through the manager stored at build time.
 */
package zs.ralravex.com.dialog

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class QmDialogFragment :BaseDialogFragment() {

    /**
     * Holds every setting the fragment reads; the builder's params are applied to it in create(),
     * so a fragment constructed directly keeps the defaults.
     */
    var dialogController: DialogController = DialogController()

    /**
     * Applied in onCreate; create() overwrites it with the builder's value.
     */
    var mDialogTheme: Int = R.style.QmDialogTheme

    /**
     * The private primary constructor forces callers through the activity or fragment
     * constructors. A fragment uses its childFragmentManager, so the dialog is hosted by that
     * parent fragment rather than the activity.
     */
    open class Builder private constructor(private val fragmentManager : FragmentManager) {
        private val params : DialogController.Params = DialogController.Params()
        private var paramsMap: MutableMap<Int,String>? = null
        var mDialogTheme: Int = R.style.QmDialogTheme
        constructor(fragmentActivity: FragmentActivity) : this(fragmentActivity.supportFragmentManager)
        constructor(fragment: Fragment) : this(fragment.childFragmentManager)

        init {
            // Stored up front so that show() can later commit through the same manager without it
            // being passed again.
            params.setFragmentManager(fragmentManager)
        }

        fun setGravity(gravity: Int):Builder{
            params.setGravity(gravity)
            return this
        }

        /**
         * Replaces a single listener; addDismissListener keeps a list instead. In onDismiss this
         * single listener runs before the listed ones.
         */
        @Deprecated(message = "使用addDismissListener()")
        fun setOnDismissListener(listener: DialogInterface.OnDismissListener): Builder{
            params.setDismissListener(listener)
            return this
        }

        fun setOnViewInflateListener(listener: OnViewInflateFinish): Builder{
            params.setOnViewInflateFinish(listener)
            return this
        }

        fun setOnActivityResultListener(listener: OnActivityResultListener): Builder{
            params.setOnActivityResultListener(listener)
            return this
        }

        /**
         * 设置弹窗宽度
         */
        fun setWidth(width: Int):Builder{
            params.setWidth(width)
            return this
        }
        /**
         * 设置弹窗宽度为屏幕宽的百分比
         */
        fun setWidthPercentage(activity: Activity,percentage: Float): Builder{
            // Pixel width times the fraction, truncated: 1080 * 0.85f = 918.0 gives 918. The
            // fraction is not clamped, so a value above 1 makes the dialog wider than the screen.
            val rootWidth = getRootWidth(activity)
            params.setWidth((rootWidth*percentage).toInt())
            return this
        }

        /**
         * 设置弹窗高度
         */
        fun setHeight(height: Int):Builder{
            params.setHeight(height)
            return this
        }

        /**
         * 设置弹窗布局
         */
        fun setLayoutRes(@LayoutRes layout : Int):Builder{
            params.setLayoutResId(layout)
            return this
        }

        fun create(): QmDialogFragment{
            val fragment = QmDialogFragment()
            params.apply(fragment.dialogController)
            fragment.mDialogTheme = mDialogTheme
            return fragment
        }


        fun setItemViewClick(onViewClickListener: OnViewClickListener): Builder{
            params.setOnViewClickListener(onViewClickListener)
            return this
        }

        fun withPositive(positive: PositiveButton): Builder{
            params.setPositive(positive)
            return this
        }

        fun withNegative(negative: NegativeButton): Builder{
            params.setNegative(negative)
            return this
        }

        fun setText(@IdRes id: Int,text: String): Builder{
            paramsMap?: let {
                paramsMap = mutableMapOf()
            }
            return this
        }

        fun setContext(text:String): Builder{
            paramsMap?: let {
                paramsMap = mutableMapOf()
            }
            return this
        }

        fun setTitle(text:String): Builder{
            paramsMap?: let {
                paramsMap = mutableMapOf()
            }
            return this
        }

        /**
         * Same slot as setOnDismissListener, so whichever is called last wins.
         */
        fun setDialogDismiss(dismissListener: DialogInterface.OnDismissListener): Builder{
            params.setDismissListener(dismissListener)
            return this
        }

        fun setCancelable(status:Boolean): Builder{
            params.setCancelable(status)
            return this
        }

        fun setCanceledOnTouchOutside(status: Boolean): Builder{
            params.setCanceledOnTouchOutside(status)
            return this
        }

        /**
         * 添加多个 dismiss
         */
        fun addDismissListener(dialogDismissListener : OnDialogDismissListener) : Builder{
            // Listeners are only appended, so one added twice is called twice on dismiss.
            params.mDismissListenerList.add(dialogDismissListener)
            return this
        }

        /**
         * On API 17 and later getRealSize gives the full physical width, including system bars.
         * Older versions fall back to getMetrics, which reports the app's display area.
         */
        protected fun getRootWidth(activity: Activity): Int{
            //获取屏幕的宽度
            val defaultDisplay = activity.windowManager.defaultDisplay
            val point = Point()
            //版本兼容
            return if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR1) {
                defaultDisplay.getRealSize(point)
                point.x
            }else{
                val displayMetrics = DisplayMetrics()
                activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
                displayMetrics.widthPixels
            }
        }
    }

    override val layoutId: Int
        get() = dialogController.layoutResId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the dialog is created so that the title area is dropped and the theme takes
        // effect.
        setStyle(STYLE_NO_TITLE,mDialogTheme)
    }

    override fun onDismiss(dialog: DialogInterface) {
        dialogController.dismissListener?.onDismiss(dialog)
        // The controller's single listener has already run. The dialog's own listeners are cleared
        // before the list runs, so the dialog no longer references these callbacks.
        this.dialog?.setOnShowListener(null)
        this.dialog?.setOnCancelListener(null)
        this.dialog?.setOnDismissListener(null)
        dialogController.mDismissListenerList.forEach {
            it.onDismiss(dialog)
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated view may be null, which is why OnViewInflateFinish takes View?.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        dialogController.onViewInflateFinish?.onViewInflate(view,this)
        // DialogFragment creates the dialog before inflating the content view, so the dialog is
        // normally available here.
        dialog?.setCanceledOnTouchOutside(dialogController.canceledOnTouchOutside)
        isCancelable = dialogController.cancelable
        return view
    }

    override fun bindView(v: View) {
        // When the layout has no tv_cancel view, nothing is wired. The callback runs before
        // dismiss(), so it still sees a showing dialog.
        getDialogChildView<View>(R.id.tv_cancel, v)?.setOnClickListener {
            dialogController.negative.invoke(it,this)
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        getDialogChildView<View>(R.id.tv_ok, v)?.setOnClickListener {
            dialogController.positive.invoke(it,this)
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun <T : View> getDialogChildView(@IdRes id: Int, v: View): T?
    {
        // The cast is unchecked, so a wrong T shows up as a ClassCastException where the caller
        // uses the result, not here.
        @Suppress("UNCHECKED_CAST")
        return v.findViewById<View>(id) as T?

    }

    override val gravity: Int
        get() = dialogController.gravity
    override val dialogWidth: Int
        get() = dialogController.width
    override val dialogHeight: Int
        get() = dialogController.height

    /**
     * 弹窗
     */
    fun show(tag: String = "default"): QmDialogFragment {
        // commitAllowingStateLoss lets show() run even after the host saved its state, at the risk
        // of the add being dropped on restore. Repeated calls add more fragments under the same
        // tag.
        dialogController.fragmentManager
                .beginTransaction()
                .add(this, tag)
                .commitAllowingStateLoss()
        return this
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // The listeners are cleared after the framework's cancel handling has already run.
        this.dialog?.setOnShowListener(null)
        this.dialog?.setOnCancelListener(null)
        this.dialog?.setOnDismissListener(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialog?.setOnShowListener(null)
        dialog?.setOnCancelListener(null)
        dialog?.setOnDismissListener(null)
        // The dismiss listener was just cleared, so dismissing a still-showing dialog here does
        // not route back into onDismiss or the controller's listeners.
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded only after the superclass has handled the result; nothing happens when no
        // listener was set.
        dialogController.onActivityResultListener?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Called from onCreateView with the inflated view and this fragment, before bindView's buttons
     * are guaranteed to be wired.
     */
    interface OnViewInflateFinish{
        fun onViewInflate(view: View?,dialog: QmDialogFragment)
    }

    interface OnActivityResultListener{
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    }

    companion object{
    }
}
