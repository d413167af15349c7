/*
 * Looks up a member by the phone number typed into the input and, on success, opens the member
 * detail screen. The search button and the keyboard's search action both call getUserDetailInfo.
 * That method rejects empty input, then observes the request's LiveData. A loading status shows
 * progress and hides the keyboard. An error hides progress and toasts the message. A success
 * copies the typed phone onto the returned record and passes it on through navigation as
 * "triple_data".
 */
package com.quanelin.android.qmshopassistant.member.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.findNavController
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentMemeberSearchBinding
import com.quanelin.android.qmshopassistant.member.vm.MemberInfoViewModel
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.utils.QToastUtils

class MemberSearchFragment : BaseViewBindingFragment<FragmentMemeberSearchBinding>() {
    companion object {
        const val INFO = "info"
    }

    private val mVm: MemberInfoViewModel by lazy { createFragmentViewModel(MemberInfoViewModel::class.java) }

    override val mLayoutInflater: Function3<LayoutInflater, ViewGroup?, Boolean, FragmentMemeberSearchBinding>
        get() = { inflater, viewGroup, addToParent ->
        FragmentMemeberSearchBinding.inflate(inflater, viewGroup, addToParent)
    }

    override fun initView(savedInstanceState: Bundle?) {

        mViewBinding.tvSearch.click {
            getUserDetailInfo()
        }
        //键盘回车事件
        mViewBinding.etInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                getUserDetailInfo()
            }
            // Returns true only for the search action, so other editor actions keep their default
            // handling.
            return@setOnEditorActionListener actionId == EditorInfo.IME_ACTION_SEARCH
        }
    }

    private fun getUserDetailInfo() {
        // This is the field's live Editable, so the later toString() in the success branch reads
        // the text as it stands when the result arrives.
        val phoneStr = mViewBinding.etInput.text
        if (phoneStr.isNullOrEmpty()) {
            QToastUtils.showShort("请输入手机号")
            return
        }
        // The observer is tied to the view lifecycle, so results that arrive after the view is
        // destroyed are not delivered.
        mVm.getMemberDetailInfo(phoneStr.toString()).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    hideProgress()
                    // The outer response and its inner data must both be non-null. If either is
                    // null, a success only hides the progress.
                    if (it.data != null && it.data?.data != null){
                        it.data?.data?.apply {
                            phone = phoneStr.toString()
                        }
                        val result = it.data?.data
                        if (result == null){
                            QToastUtils.showShort("未获取到会员信息")
                            return@observe
                        }

                        // putParcelable requires the member record to be Parcelable. The detail
                        // screen reads it back under the "triple_data" key.
                        findNavController().navigate(R.id.action_memberSearchFragment2_to_memberUserDetailFragment, Bundle().apply {
                            putParcelable("triple_data", result)
                        })
                    }
                }
                Status.ERROR -> {
                    hideProgress()
                    QToastUtils.showShort(it.message)
                }
                Status.LOADING -> {
                    showProgress()
                    // Hides the keyboard as soon as the request starts, so it does not cover the
                    // progress indicator.
                    hideSoftInput()
                }
            }
        }
    }

}
