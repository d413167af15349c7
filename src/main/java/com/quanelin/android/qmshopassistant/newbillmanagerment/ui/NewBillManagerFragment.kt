package com.quanelin.android.qmshopassistant.newbillmanagerment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentNewBillManagerBinding

/**
 * The bills page of the main screen: the menu of the bills area in rv, its chosen page in
 * flContainer (the bills area's pages fill both). It keeps the bundle it is built with as arguments.
 */
class NewBillManagerFragment : BaseViewBindingFragment<FragmentNewBillManagerBinding>() {
    companion object {
        fun getInstance(data: Bundle?) = NewBillManagerFragment().apply { arguments = data }
    }

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNewBillManagerBinding
        get() = FragmentNewBillManagerBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.rv.layoutManager = LinearLayoutManager(requireContext())
        // the shift pages (handover, history, detail) in flContainer
        if (findChildFragment(NewShiftDutyMainFragment::class.java) == null) {
            loadRootFragment(mBinding.flContainer.id, NewShiftDutyMainFragment())
        }
    }
}
