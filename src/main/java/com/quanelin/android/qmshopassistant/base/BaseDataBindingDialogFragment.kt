/*
 * Inflates the subclass's layout through DataBindingUtil in onCreateView and makes the fragment
 * the binding's lifecycle owner, so LiveData bound in the layout updates. It then calls
 * initOnCreateView from onViewCreated, once mBinding is set.
 */
package com.quanelin.android.qmshopassistant.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A dialog fragment over a data-binding layout (getLayoutId); initOnCreateView runs once the
 * binding is made.
 */
abstract class BaseDataBindingDialogFragment<DB : ViewDataBinding> : DialogFragment() {
    private var _mBinding: DB? = null
    /**
     * Throws NullPointerException if read before onCreateView.
     */
    val mBinding: DB get() = _mBinding!!

    abstract fun getLayoutId(): Int

    abstract fun initOnCreateView(savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        _mBinding = DataBindingUtil.inflate<DB>(inflater, getLayoutId(), container, false).apply { lifecycleOwner = this@BaseDataBindingDialogFragment }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initOnCreateView(savedInstanceState)
    }
}
