package com.quanelin.android.qmshopassistant.member.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentMemberUserInfoContainerBinding

/**
 *  会员信息 详情 容器
 */
class MemberUserInfoContainerFragment :
    BaseViewBindingFragment<FragmentMemberUserInfoContainerBinding>() {

    /**
     * The base class uses this inflate reference to create mBinding.
     */
    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMemberUserInfoContainerBinding
        get() = FragmentMemberUserInfoContainerBinding::inflate

    /**
     * Nothing to set up. The layout only hosts the member detail content.
     */
    override fun initView(savedInstanceState: Bundle?) {

    }

}
