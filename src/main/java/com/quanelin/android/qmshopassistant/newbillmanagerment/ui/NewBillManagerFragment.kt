package com.quanelin.android.qmshopassistant.newbillmanagerment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.billmanagerment.data.adpter.LeftGroupAdapter
import com.quanelin.android.qmshopassistant.billmanagerment.ui.BillStaticsFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentNewBillManagerBinding

/**
 * The bills page of the main screen: the menu of the bills area in rv (business report, goods
 * report, shift handover), its chosen page in flContainer. It keeps the bundle it is built with as
 * arguments.
 */
class NewBillManagerFragment : BaseViewBindingFragment<FragmentNewBillManagerBinding>() {
    companion object {
        fun getInstance(data: Bundle?) = NewBillManagerFragment().apply { arguments = data }
    }

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNewBillManagerBinding
        get() = FragmentNewBillManagerBinding::inflate

    /** In the menu's order; the shift pages (handover, history, detail) show first. */
    private val pages by lazy { listOf(BillStaticsFragment.newInstance(false), BillStaticsFragment.newInstance(true), NewShiftDutyMainFragment()) }

    override fun initView(savedInstanceState: Bundle?) {
        val menu = LeftGroupAdapter().apply { position = 2 }
        mBinding.rv.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rv.adapter = menu
        menu.setOnItemClickListener { _, _, i ->
            menu.position = i
            menu.notifyDataSetChanged()
            showHideFragment(pages[i])
        }
        if (findChildFragment(NewShiftDutyMainFragment::class.java) == null) {
            loadMultipleRootFragment(mBinding.flContainer.id, 2, *pages.toTypedArray())
        }
    }
}
