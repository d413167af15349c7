/*
 * Shows one store member's profile. The member comes from the navigation arguments under
 * "triple_data" and is kept on the view model, then drawn at once. Two separate queries follow.
 * One uses the customer id and fills the balance breakdown. The other uses the phone number and
 * replaces the stored member with fuller details before drawing it again. Buttons go back to
 * search, open recharge with the current member, or open a password-change dialog.
 */
package com.quanelin.android.qmshopassistant.member.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentMemberDetailBinding
import com.quanelin.android.qmshopassistant.member.model.MemberDetailInfoBean
import com.quanelin.android.qmshopassistant.member.vm.MemberInfoViewModel
import com.quanelin.android.qmshopassistant.newcashier.member.fragment.ChangeMemberPwdFragment
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.utils.QToastUtils

class MemberUserDetailFragment : BaseViewBindingFragment<FragmentMemberDetailBinding>() {


    override val mLayoutInflater: (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ) -> FragmentMemberDetailBinding
        get() = FragmentMemberDetailBinding::inflate

    private val mVm: MemberInfoViewModel by lazy {
        createFragmentViewModel(MemberInfoViewModel::class.java)
    }


    override fun initView(savedInstanceState: Bundle?) {
        // The arguments are read only when the view model has no member yet. After the view is
        // rebuilt, this keeps the fuller member fetched by phone instead of falling back to the
        // argument copy.
        if (mVm.detailInfo == null) {
            mVm.detailInfo = arguments?.getParcelable<MemberDetailInfoBean>("triple_data")
        }
        updateUI(mVm.detailInfo)
        initListener()
        mVm.detailInfo?.customerId?.let {
            getBalanceDetail(it)
        }
        mVm.detailInfo?.phone?.let {
            getUserDetailInfo(it)
        }

    }

    @SuppressLint("SetTextI18n")
    private fun getBalanceDetail(customerId: String) {
        // An empty customer id skips the balance query, so the breakdown text is left unchanged.
        customerId.takeIf { it.isNullOrEmpty() == false }?.let {
            mVm.getQueryBalance(it).observe(this) { res ->
                if (res.status == Status.SUCCESS) {
                    val result = res.data
                    mViewBinding.tvOthers.text =
                        StringBuilder("").apply {
                            // Each amount missing from the response is shown as "0".
                            append("（可用余额：${result?.data?.balance ?: "0"}元，充值余额：${result?.data?.rechargeBalance ?: "0"}元，赠送余额：${result?.data?.giftBalance ?: "0"}元，冻结余额：${result?.data?.freezeBalance ?: "0"}元）")
                        }.toString()
                }
            }
        }
    }

    private fun initListener() {
        mBinding.llBack.setOnClickListener {
            // Back goes through a navigation action to the search screen rather than popping the
            // back stack.
            findNavController().navigate(R.id.action_memberUserDetailFragment_to_memberSearchFragment2)
        }
        mBinding.btnRecharge.click {
            // The tap does nothing when no member is held. Otherwise the current member, possibly
            // the refreshed one, is passed under "detail_info".
            if (mVm.detailInfo != null) {
                findNavController().navigate(
                    R.id.action_memberUserDetailFragment_to_memberRechargeFragment,
                    Bundle().apply {
                        putParcelable("detail_info", mVm.detailInfo)
                    }
                )
            }
        }

        mBinding.tvResetPwd.setOnClickListener {
            // 重置密码
            if (mVm.detailInfo?.customerId.isNullOrEmpty()) {
                QToastUtils.showShort("缺少用户id")
                return@setOnClickListener
            }
            if (mVm.detailInfo?.phone.isNullOrEmpty()) {
                QToastUtils.showShort("缺少手机号")
                return@setOnClickListener
            }
            ChangeMemberPwdFragment.getInstance(mVm.detailInfo!!.customerId, mVm.detailInfo!!.phone).show(childFragmentManager,"")
        }
    }

    private fun getUserDetailInfo(phone: String) {
        mVm.getMemberDetailInfo(phone).observe(this) {
            if (it.status == Status.SUCCESS) {
                it.data?.data?.let { result ->
                    result.phone = this@MemberUserDetailFragment.mVm.detailInfo?.phone
                        ?: ""
                    this@MemberUserDetailFragment.mVm.detailInfo = result
                    updateUI(result)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateUI(detailInfo: MemberDetailInfoBean?) {
        detailInfo?.let {
            Glide.with(mViewBinding.ivAvator).load(it.avatar).circleCrop()
                .into(mViewBinding.ivAvator)
            // For example, a memberLevel of 3 is shown as "VIP3".
            mViewBinding.tvLevel.text = "VIP" + it.memberLevel
            // The name falls back from nickname to name, then to a placeholder when both are null
            // or empty.
            mViewBinding.tvName.text = if (!it.nickName.isNullOrEmpty()) {
                it.nickName
            } else {
                if (!it.name.isNullOrEmpty()) {
                    it.name
                } else {
                    "暂无昵称"
                }
            }
            mViewBinding.tvMobile.text = it.phone
            mViewBinding.tvBalance.text = it.balance
            mViewBinding.tvJf.text = try {
                it.pointNum
            } catch (e: Exception) {
                ""
            }

        }
    }
}
