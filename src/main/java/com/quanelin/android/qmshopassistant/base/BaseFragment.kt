/*
 * Inflates getLayoutId without attaching it, hands the view to initOnCreateView and keeps an
 * optional Loading2 that is created on the first showProgress and dropped with the view.
 */
package com.quanelin.android.qmshopassistant.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import me.yokeyword.fragmentation.SupportFragment

/**
 * A fragmentation fragment built from a layout id: initOnCreateView gets the inflated view.
 */
abstract class BaseFragment : SupportFragment() {
    private var loading: Loading2? = null

    abstract fun getLayoutId(): Int

    abstract fun initOnCreateView(view: View)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initOnCreateView(view)
    }

    /**
     * Scoped to the activity, so fragments of one activity asking for the same class get one
     * shared instance.
     */
    protected fun <T : ViewModel> createViewModel(clazz: Class<T>): T = ViewModelProvider(requireActivity())[clazz]

    fun showProgress(delay: Long = 0L) {
        // Created on first use; requireContext throws if the fragment is not attached.
        if (loading == null) loading = Loading2(requireContext())
        loading?.showProgress(delay)
    }

    fun hideProgress() {
        loading?.hideProgress()
    }

    override fun onDestroyView() {
        // Hidden before the reference is dropped, so the dialog is not left on screen after the
        // view is gone.
        hideProgress()
        loading = null
        super.onDestroyView()
    }
}
