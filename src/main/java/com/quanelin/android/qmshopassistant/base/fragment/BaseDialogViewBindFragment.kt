/*
 * Gives dialog fragments a view binding that exists from onCreateView to onDestroyView, a lazily
 * created loading dialog, activity-scoped view models and dialog window helpers. Subclasses supply
 * the inflater lambda, and the base class calls initView then initEvent once the view exists.
 * Resume, pause, hidden and visibility changes are forwarded to the Sensors Analytics fragment
 * tracker.
 */
package com.quanelin.android.qmshopassistant.base.fragment

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.widget.Loading

/**
 * @Description   :描述 封装ViewBinding和base类
 */
abstract class BaseDialogViewBindFragment<VB : ViewBinding> : DialogFragment() {
    private var _mBinding: VB? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, because the
     * backing field is null outside that span.
     */
    val mViewBinding get() = _mBinding!!
    protected lateinit var mActivity: Context
    /**
     * Called with the inflater, the container and false, so a generated binding's inflate
     * reference fits this signature.
     */
    abstract val mLayoutInflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment framework attaches the returned root to the
        // container itself.
        _mBinding = mLayoutInflater(inflater, container, false)
        return mViewBinding.root
    }

    protected fun <T : ViewModel> createViewModel(clazz: Class<T>): T {
        // Scoped to the host activity, so this dialog and the activity share one instance per
        // class.
        return ViewModelProvider(requireActivity() as ViewModelStoreOwner).get(clazz)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context
    }

    /**
     * 显示loading
     */
    private val loading by lazy { Loading(mActivity, R.style.Loading) }
    /**
     * The first call creates the Loading dialog from mActivity, which is only set in onAttach.
     */
    fun showProgress() {
        loading.show()
    }

    /**
     * 隐藏loading
     */
    fun hideProgress() {
        // Checking isShowing first makes repeated calls a no-op.
        if (loading.isShowing) {
            loading.dismiss()
        }
    }

    /**
     * Returns a Lazy, so inflation waits until first access, and the binding's lifecycleOwner is
     * the fragment rather than its view lifecycle.
     */
    inline fun <reified T : ViewDataBinding> bind(
        inflater: LayoutInflater,
        layoutId: Int,
        parent: ViewGroup,
        attachToParent: Boolean
    ) = lazy {
        DataBindingUtil.inflate<T>(
            inflater,
            layoutId,
            parent,
            attachToParent
        ).apply {
            lifecycleOwner = this@BaseDialogViewBindFragment
        }
    }

    abstract fun initView(savedInstanceState: Bundle?)
    open fun initEvent() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs first, so listeners added in initEvent can rely on views it configured.
        initView(savedInstanceState)
        initEvent()
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.onFragmentViewCreated(
            this,
            view,
            savedInstanceState
        )
    }

    fun setBackGroundTransparent() {
        // Color 0 is fully transparent.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
    }

    /**
     * dialog点击外部是否消失，并拦截返回键
     */
    protected fun setTouchOutCanDisappear(canDismiss: Boolean) {
        dialog?.setCancelable(canDismiss)
        dialog?.setCanceledOnTouchOutside(canDismiss)
        // Returning true for KEYCODE_BACK consumes the back key before the dialog handles it;
        // other keys pass through.
        dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
    }

    override fun onDestroyView() {
        // Clearing the binding drops references to the destroyed views, which the fragment
        // instance can outlive.
        _mBinding = null
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackFragmentSetUserVisibleHint(
            this,
            isVisibleToUser
        )
    }

}
