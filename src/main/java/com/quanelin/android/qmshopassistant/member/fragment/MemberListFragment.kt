/*
 * Uses the member container layout and, once its view is created, watches the selected time held
 * by MemberViewModel.
 */
package com.quanelin.android.qmshopassistant.member.fragment

import android.view.View
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseFragment
import com.quanelin.android.qmshopassistant.member.vm.MemberViewModel

class MemberListFragment: BaseFragment() {
	/**
	 * Created lazily, on first access inside addObserver.
	 */
	private val mVm:MemberViewModel by lazy { createViewModel(MemberViewModel::class.java) }
	override fun initOnCreateView(view: View) {
		addObserver()
	}

	private fun addObserver(){
		//监听选择时间变化
		mVm.mSelectTime.observe(this) {
		}
	}

	override fun onSupportVisible() {
		super.onSupportVisible()
	}

	override fun onResume() {
		super.onResume()
	}

	override fun getLayoutId(): Int {
		return R.layout.fragment_member_container
	}

	companion object{
		private const val TAG = "MemberListFragment"
	}
}
