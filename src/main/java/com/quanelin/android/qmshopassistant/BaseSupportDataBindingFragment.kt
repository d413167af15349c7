/*
 * Inflates the layout into a binding with the fragment as lifecycle owner, then hands setup to the
 * subclass once the view exists. It keeps one lazily created loading dialog for the life of the
 * view. mBinding is only usable from onCreateView on; reading it earlier throws.
 */
package com.quanelin.android.qmshopassistant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.quanelin.android.qmshopassistant.base.Loading2
import me.yokeyword.fragmentation.SupportFragment

/**
 * A fragmentation fragment over a data-binding layout (getLayoutId); initOnCreateView runs once the
 * binding is made.
 */
abstract class BaseSupportDataBindingFragment<DB : ViewDataBinding> : SupportFragment() {
    private var _mBinding: DB? = null
    /**
     * Throws NullPointerException until onCreateView has set the field.
     */
    val mBinding: DB get() = _mBinding!!
    private var loading: Loading2? = null

    abstract fun getLayoutId(): Int

    abstract fun initOnCreateView(savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _mBinding = DataBindingUtil.inflate<DB>(inflater, getLayoutId(), container, false).apply { lifecycleOwner = this@BaseSupportDataBindingFragment }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initOnCreateView(savedInstanceState)
    }

    fun showProgress(delay: Long = 0L) {
        // Created on the first call and reused; the delay is passed to Loading2 unchanged.
        if (loading == null) loading = Loading2(requireContext())
        loading?.showProgress(delay)
    }

    fun hideProgress() {
        loading?.hideProgress()
    }

    override fun onDestroyView() {
        // Hides and drops the dialog with the view, so the next showProgress builds a new one from
        // the current context.
        hideProgress()
        loading = null
        super.onDestroyView()
    }
}
