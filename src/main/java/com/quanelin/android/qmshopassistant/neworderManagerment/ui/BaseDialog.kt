package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.widget.Loading

/** A dialog shown from its view binding: once it is created, [initData] and then [initEvent] run; a loading spinner shows while a request runs. */
abstract class BaseDialog<VB : ViewBinding>(val mContext: Context) : Dialog(mContext) {
    lateinit var mBinding: VB

    private val loading by lazy { Loading(mContext, R.style.Loading) }

    abstract fun getLayoutBinding(): (LayoutInflater) -> VB

    abstract fun initData()

    abstract fun initEvent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = getLayoutBinding()(layoutInflater)
        setContentView(mBinding.root)
        initData()
        initEvent()
    }

    fun showProgress() = loading.show()

    fun hideProgress() {
        if (loading.isShowing) loading.dismiss()
    }
}
