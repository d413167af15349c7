/*
 * Gives fragments a ViewBinding made by the subclass's mLayoutInflater, a lazily created PageInfo
 * for paged lists and a delayed loading dialog. The calls come in the order onCreate,
 * onCreateView, then onViewCreated. Event delivery runs from onCreate to onDestroy, across any
 * re-creation of the view.
 */
package com.quanelin.android.qmshopassistant.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import me.yokeyword.fragmentation.SupportFragment
import org.greenrobot.eventbus.EventBus

/**
 * ViewBinding + fragmentation: the binding is inflated in onCreateView, then initView and
 * initEvent run. Fragments that are IEventBus are registered on EventBus while they live.
 */
abstract class BaseViewBindingFragment<VB : ViewBinding> : SupportFragment() {
    private var _mBinding: VB? = null
    /**
     * Throws NullPointerException if read before onCreateView.
     */
    val mBinding: VB get() = _mBinding!!
    val mViewBinding: VB get() = mBinding
    /**
     * The subclass supplies a binding's inflate reference, which is called with attachToRoot
     * false.
     */
    abstract val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
    val pageInfo by lazy { PageInfo() }
    private var loading: Loading2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isRegistered check matters because EventBus throws on a second registration of the
        // same subscriber.
        if (this is IEventBus && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _mBinding = mLayoutInflater(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
        // initEvent runs after initView, so listeners can rely on views initView has already set
        // up.
        initEvent()
    }

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initEvent() {}

    /** A view model shared by the fragments of the activity. */
    protected fun <T : ViewModel> createViewModel(clazz: Class<T>): T = ViewModelProvider(requireActivity())[clazz]

    /** A view model of this fragment only. */
    protected fun <T : ViewModel> createFragmentViewModel(clazz: Class<T>): T = ViewModelProvider(this)[clazz]

    fun showProgress(delay: Long = 0L) {
        if (loading == null) loading = Loading2(requireContext())
        loading?.showProgress(delay)
    }

    fun hideProgress() {
        loading?.hideProgress()
    }

    override fun onDestroyView() {
        // Hidden before the reference is dropped, so the dialog does not outlive the view.
        hideProgress()
        loading = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate, which also requires IEventBus.
        if (this is IEventBus) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
