/*
 * Gives dialog fragments a shared setup. The subclass supplies a view-binding factory, which
 * onCreateView inflates and keeps in mBinding. Once the activity exists, the window is made
 * transparent, centred and 60% of the screen width. initData then initEvent run on every onStart.
 * It also offers a lazily created Loading dialog and view-model helpers scoped to the host
 * activity or to this fragment.
 */
package com.quanelin.android.qmshopassistant.newsetting.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.ralravex.android.tools.getScreenWidth
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.widget.Loading

abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    var mBinding: VB? = null

    abstract val layoutBinding: (inflater: LayoutInflater) -> VB?

    private val loading: Loading by lazy {
        Loading(context, R.style.Loading)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A null binding makes onCreateView return null, so the fragment gets no content view.
        mBinding = layoutBinding(inflater)

        return mBinding?.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initWindow()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so subclass setup must tolerate being repeated
        // when the dialog is hidden and shown again.
        initData()
        initEvent()
    }

    abstract fun initData()
    abstract fun initEvent()

    fun showProgress() = loading.show()

    fun hideProgress() {
        // Touching loading here creates the Loading instance if showProgress was never called.
        if (loading.isShowing) {
            loading.dismiss()
        }
    }

    private fun initWindow() {
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
        // Dialog takes 60% of the screen width
        window?.attributes?.width = (context?.let { getScreenWidth(it) }!! * 0.6).toInt()
        // Assigning the attributes back goes through Window.setAttributes, which is what applies
        // the new width.
        window?.attributes = window?.attributes
        window?.attributes?.gravity = Gravity.CENTER
    }

    /**
     * The provider is keyed on the activity, so every fragment of that activity that asks for the
     * same class gets one shared instance.
     */
    protected inline fun <reified T : ViewModel> createViewModel(clazz: Class<T>) =
        ViewModelProvider(
            requireActivity()
        ).get(clazz)

    protected inline fun <reified T : ViewModel> createFragmentViewModel(clazz: Class<T>) =
        ViewModelProvider(this).get(clazz)

    protected fun setTouchOutCanDisappear(canTouch: Boolean) {
        dialog?.setCancelable(canTouch)
        dialog?.setCanceledOnTouchOutside(canTouch)
        // Swallow the back key so the dialog stays open
        dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }

    }
}
