/*
 * Fragment backed by the generated FragmentGoodsReportSortBinding layout, which it hands to the
 * base class as an inflate function.
 */
package com.quanelin.android.qmshopassistant.newbillmanagerment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentGoodsReportSortBinding

class GoodsReportSortFragment : BaseViewBindingFragment<FragmentGoodsReportSortBinding>() {

    /**
     * A method reference to the binding's static inflate, matching the (inflater, parent,
     * attachToParent) shape that the property type declares.
     */
    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGoodsReportSortBinding
        get() = FragmentGoodsReportSortBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
    }

}
