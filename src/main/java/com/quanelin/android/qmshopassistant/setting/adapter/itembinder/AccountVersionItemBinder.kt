/*
 * Fills one settings row showing language, run mode, app version and a new-version dot, then turns
 * taps on its sub-rows into SetEnum type strings. Every displayed value comes from global helpers
 * such as getSysLanguageTag, isCloudMode, AppUtils and LoginUtils, not from the bound
 * AccountVersion. Taps go out through one of two callbacks, which are read only when the tap
 * happens, so they can be assigned before or after binding.
 */
package com.quanelin.android.qmshopassistant.setting.adapter.itembinder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.blankj.utilcode.util.AppUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ralravex.android.fetch.sp.getSysLanguageTag
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.BinderAccountVersionBinding
import com.quanelin.android.qmshopassistant.extension.clipRadiusView
import com.quanelin.android.qmshopassistant.login.utils.LoginUtils
import com.quanelin.android.qmshopassistant.setting.bean.AccountVersion
import com.quanelin.android.qmshopassistant.setting.em.SetEnum
import com.quanelin.android.qmshopassistant.tools.isCloudMode
import com.quanelin.android.qmshopassistant.tools.haveNewVersion
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.utils.getRS

class AccountVersionItemBinder : QuickViewBindingItemBinder<AccountVersion, BinderAccountVersionBinding>() {
    /**
     * Receives the type of LANGUAGE_CHOOSE or OFFLINE_MODE_SET; while null, those two rows do
     * nothing when tapped.
     */
    var itemClick: ((setEnum: String) -> Unit)? = null

    // 需要验证密码才能进入时触发的回调
    var itemClickVerifyPermission: ((setEnum: String) -> Unit)? = null

    /**
     * The data argument is never read, so re-binding the same item simply refreshes the row from
     * current global state.
     */
    override fun convert(holder: BinderVBHolder<BinderAccountVersionBinding>, data: AccountVersion) {
        val context = holder.itemView.context
        holder.viewBinding.run {
            // A language tag other than "hk" or "en", including an unknown one, falls through to
            // simplified Chinese below.
            llcAV.clipRadiusView(13f)
            // 语言
            tvLanguageTxt.text = when(getSysLanguageTag()) {
                "hk" -> context.getString(R.string.traditional_chinese)
                "en" -> {"English"}
                else -> context.getString(R.string.simplified_chinese)
            }
            // 运行模式
            tvModeTxt.text = if (isCloudMode()) context.getString(R.string.cloud_mode) else context.getString(R.string.offline_mode)
            // A version name of "2.1.0" is shown as "V2.1.0".
            tvAppVersion.text = String.format("V%s",AppUtils.getAppVersionName())
            // The dot is hidden whenever haveNewVersion() returns false.
            holder.setGone(R.id.view_dot, !haveNewVersion())
            // 语言选择
            lLanguageChoose.click {
                itemClick?.invoke(SetEnum.LANGUAGE_CHOOSE.type)
            }
            // 选择模式
            lOfflineModeChoose.click {
                itemClick?.invoke(SetEnum.OFFLINE_MODE_SET.type)
            }
            // 快速登录密码
            tvSetPwdPop.text = if (LoginUtils.isWorkNumLogin()) "修改工号密码" else getRS(
                R.string.revise_quick_login_pwd)
            tvSetPwdPop.click {
                itemClickVerifyPermission?.invoke(SetEnum.REVISE_QUICK_PWD.type)
            }
            // 关于系统
            lSingleOrderRemark.click {
                itemClickVerifyPermission?.invoke(SetEnum.ABOUT_SYS.type)
            }

        }
    }

    /**
     * Passing false leaves attaching the inflated view to RecyclerView.
     */
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = BinderAccountVersionBinding.inflate(layoutInflater, parent, false)
}
