/*
 * Fragment base for view binding: the subclass-supplied mLayoutInflater builds the binding in
 * onCreateView, and initView runs from onActivityCreated once the views exist. onAttach keeps the
 * context, and the lazily built Loading dialog behind showProgress and hideProgress is created
 * from that stored context.
 */
package com.quanelin.android.qmshopassistant.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.widget.Loading
import me.yokeyword.fragmentation.SupportFragment

/**
 *  ViewBinding + fragmentation
 */
abstract class BaseViewBindFragment<VB : ViewBinding> : SupportFragment() {
    private var _mBinding: VB? = null
    @Suppress("UNCHECKED_CAST")
    val mViewBinding get() = _mBinding as VB
    /**
     * Called with attachToParent false so the fragment manager adds the root itself; a generated
     * Binding::inflate reference fits this signature.
     */
    abstract val mLayoutInflater: (inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) -> VB
    protected var mActivity: Context? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _mBinding = mLayoutInflater.invoke(layoutInflater, container, false)
        return requireNotNull(_mBinding).root
    }

    abstract fun initView()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context
    }

    protected fun <T : ViewModel> createViewModel(clazz: Class<T>) =
        ViewModelProvider(requireActivity()).get(clazz)

    private val loading by lazy {
        Loading(mActivity, R.style.Loading)
    }

    fun showProgress() {
        loading.show()
    }

    fun hideProgress() {
        if (loading.isShowing) {
            loading.dismiss()
        }
    }

    inline fun <reified T : ViewDataBinding> bind(
        inflater: LayoutInflater,
        @LayoutRes layoutId: Int,
        parent: ViewGroup,
        attachToParent: Boolean
    ) =
        lazy {
            // Lazy, so inflation happens on first access; setting lifecycleOwner lets LiveData in
            // the layout update with this fragment.
            DataBindingUtil.inflate<T>(inflater, layoutId, parent, attachToParent)
                .apply { lifecycleOwner = this@BaseViewBindFragment }
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }
}
