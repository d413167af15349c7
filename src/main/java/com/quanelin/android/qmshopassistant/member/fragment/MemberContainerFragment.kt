/*
 * Splits the member screen into a left title list and a right container of child fragments, both
 * chosen by the same two role permissions. initView builds the titles first and the fragments
 * second. Each list checks KEY_GKFX before KEY_HYXX, so title i always stands for fragment i, and
 * a click on a title shows the fragment at the same index. With only KEY_HYXX granted, both lists
 * hold a single entry at index 0, the member info.
 */
package com.quanelin.android.qmshopassistant.member.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentMemberContainerBinding
import com.quanelin.android.qmshopassistant.member.adapter.MemberNaviAdapter
import com.quanelin.android.qmshopassistant.member.model.NaviItem
import com.quanelin.android.qmshopassistant.utils.RolePowerPermissionsUtils
import me.yokeyword.fragmentation.SupportFragment

class MemberContainerFragment: BaseViewBindingFragment<FragmentMemberContainerBinding>() {
	private var mAdapter: MemberNaviAdapter? = null
	/**
	 * Its index order must match mFragmentTitle, because clicks look fragments up by the title's
	 * position.
	 */
	private val mFragmentChangeList = ArrayList<SupportFragment>() //Fragment集合. 对应标题
	private val mFragmentTitle = ArrayList<NaviItem>() //左侧标题列表

	override val mLayoutInflater: Function3<LayoutInflater, ViewGroup?, Boolean, FragmentMemberContainerBinding>
	get() = {inflater, viewGroup, addToParent ->
		FragmentMemberContainerBinding.inflate(inflater, viewGroup, addToParent)
	}

	override fun initView(savedInstanceState: Bundle?) {
		initLeftMenu()
		initRightFragmentContent()
	}

	private fun initLeftMenu(){
		// Clearing first keeps a repeated initView from adding the same titles twice.
		mFragmentTitle.clear()
		//根据权限初始化左侧侧边标题
		if (RolePowerPermissionsUtils.hasRolePowerPermission(RolePowerPermissionsUtils.KEY_GKFX)) {
			mFragmentTitle.add(NaviItem("顾客分析",true))
		}

		if (RolePowerPermissionsUtils.hasRolePowerPermission(RolePowerPermissionsUtils.KEY_HYXX)) {
			mFragmentTitle.add(NaviItem("会员信息"))
		}

		//初始化adapter
		mAdapter = MemberNaviAdapter(mFragmentTitle)

		/**
		 * 更新切换FragmentContainer子Fragment
		 * 更新左侧标题选中状态
		 */
		mAdapter?.setOnItemClickListener { adapter, view, position ->
			mAdapter?.setSelectPosition(position)
			// Depends on both lists being filled in the same permission order; otherwise the
			// position would select the wrong fragment.
			showHideFragment(mFragmentChangeList[position])
		}
        
    	//绑定Adapter
		mBinding.leftGroupRecycleView.apply {
			// A LinearLayoutManager with no orientation given lays the titles out in one vertical
			// column.
			layoutManager = LinearLayoutManager(requireActivity())
			adapter = mAdapter
		}
	}

	private fun initRightFragmentContent(){
		// Cleared so that a repeated initView starts from only the fragments the current
		// permissions allow.
		mFragmentChangeList.clear()
		//初始化加载Fragment
		val memberAnalysis = RolePowerPermissionsUtils.hasRolePowerPermission(RolePowerPermissionsUtils.KEY_GKFX)
		if (memberAnalysis) {//顾客分析
			mFragmentChangeList.add(MemberAnalysisFragment())
		}

		if (RolePowerPermissionsUtils.hasRolePowerPermission(RolePowerPermissionsUtils.KEY_HYXX)) {
			mFragmentChangeList.add(MemberUserInfoContainerFragment())
		}
		// With neither permission the list is empty and no child fragment is loaded.
		// Children already in the container (kept while the view was made again, or restored) are
		// used in place of the new ones, so none is added beside them.
		val restored = mFragmentChangeList.map { findChildFragment(it.javaClass) }
		if (restored.contains(null)) {
			// Fragmentation loads every fragment into fragContainer and shows the one at index 0
			// while hiding the rest.
			loadMultipleRootFragment(
				R.id.fragContainer,
				0,
				*mFragmentChangeList.toTypedArray()
			)
		} else {
			mFragmentChangeList.clear()
			// Once every child is found, the existing instances take the place of the new ones, so
			// clicks switch between the fragments that are really attached.
			mFragmentChangeList.addAll(restored.filterNotNull())
		}
		//根据加载的Fragment 决定初始化显示 哪一个
		if (mFragmentChangeList.isNotEmpty()) {
			showHideFragment(mFragmentChangeList[0])
		}
	}
}
