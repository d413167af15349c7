/*
 * A fragment whose view is built from NewPrintFormatFragmentBinding through mLayoutInflater; its
 * initView does no setup.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.NewPrintFormatFragmentBinding

//新的打印格式
class NewPrintFormatFragment : BaseViewBindingFragment<NewPrintFormatFragmentBinding>() {
    /**
     * Returns the generated inflate function reference, which builds the binding from an inflater,
     * an optional parent and an attach flag.
     */
    override val mLayoutInflater: (
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) -> NewPrintFormatFragmentBinding
        get() = NewPrintFormatFragmentBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {

    }
}
