/*
 * Builds a two-pane settings screen: a list on the left shows grouped entries, and a container on
 * the right holds one fragment per entry. All entry fragments are attached together during setup,
 * and a click only changes which one is visible. Each string constant is both a selectable entry's
 * code and its key in the fragment map, which ties the two sides together.
 */
package com.quanelin.android.qmshopassistant.setrefactor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.RefactorSettingFragmentBinding
import com.quanelin.android.qmshopassistant.newsetting.bean.SettingLiftItemBean
import com.quanelin.android.qmshopassistant.newsetting.ui.TicketLabelTemplateFragment
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.PrintManagerContainerFragment
import com.quanelin.android.qmshopassistant.weighing.EleBalancePortFragment
import com.quanelin.android.qmshopassistant.weighing.adapter.SettingLeftAdapter

class SettingFragment : BaseViewBindingFragment<RefactorSettingFragmentBinding>() {
    override val mLayoutInflater:
            (LayoutInflater, ViewGroup?, Boolean) -> RefactorSettingFragmentBinding
        get() = RefactorSettingFragmentBinding::inflate

    companion object {
        /**
         * Each constant here must appear in both the map and the list, or a click on its entry
         * finds no fragment.
         */
        const val STORE_MANAGEMENT_SET = "store_management_set"//经营设置
        const val SYS_SET = "sys_set"//关于系统
        const val SYS_DATA = "SYS_DATA" // 数据同步
        const val FASTER_REMARK = "faster_remark" // 快捷备注
        const val PRINTER_MANAGER = "printer_manager" // 打印机管理
        const val PRINTER_MODEL_MANAGER = "printer_model_manager"//模板设置
        const val CHANGE_USER_NUMBER_PSD = "change_user_number_psd" // 修改数字密码
        const val WEIGHT_SET = "weight_set" // 称重设置
        fun getInstances(): SettingFragment {
            return SettingFragment()
        }
    }

    /**
     * Every entry fragment is built eagerly with this host and is kept for its whole lifetime, not
     * created on first click.
     */
    private val mSettingItemFragmentsMap = mutableMapOf<String, BaseViewBindingFragment<out ViewBinding>>(
        STORE_MANAGEMENT_SET to StoreManagementFragment(),
        FASTER_REMARK to FasterRemarkFragment.getInstances(),
        SYS_SET to AboutSystemFragment.getInstance(),

        PRINTER_MANAGER to PrintManagerContainerFragment(),
        PRINTER_MODEL_MANAGER to TicketLabelTemplateFragment(),

        CHANGE_USER_NUMBER_PSD to ChangeNumPswFragment.getInstances(),

        SYS_DATA to SysDataFragment.getInstances(),

        WEIGHT_SET to EleBalancePortFragment.getInstance()
    )

    // itemType 1 is a group header, itemType 2 is a selectable entry whose code keys the fragment map
    private val mSettingItemBeanList = ArrayList<SettingLiftItemBean>().apply {
        // Header rows all share the code "1", which is not a map key. Index 1, the first
        // selectable row, is the one highlighted at start.
        add(SettingLiftItemBean("门店设置", "-1", "1", 1, R.drawable.icon_store_seting))
        add(SettingLiftItemBean("经营设置", "0", STORE_MANAGEMENT_SET, 2))
        add(SettingLiftItemBean("快捷备注", "0", FASTER_REMARK, 2))
        add(SettingLiftItemBean("称重设置", "0", WEIGHT_SET, 2))
        add(SettingLiftItemBean("硬件设置", "-1", "1", 1, R.drawable.icon_yj_set))
        add(SettingLiftItemBean("打印机管理", "0", PRINTER_MANAGER, 2))
        add(SettingLiftItemBean("模板设置", "0", PRINTER_MODEL_MANAGER, 2))
        add(SettingLiftItemBean("账号设置", "-1", "1", 1, R.drawable.icon_user_account_manager))
        add(SettingLiftItemBean("修改数字密码", "0", CHANGE_USER_NUMBER_PSD, 2))
        add(SettingLiftItemBean("系统设置", "-1", "1", 1, R.drawable.icon_yj_set))
        add(SettingLiftItemBean("关于系统", "0", SYS_SET, 2))
        add(SettingLiftItemBean("数据同步", "0", SYS_DATA, 2))
    }
    /**
     * Built on first access from this same list, so adapter positions match the list indices used
     * in the click handler.
     */
    private val mNewSettingLeftAdapter: SettingLeftAdapter by lazy { SettingLeftAdapter(mSettingItemBeanList) }

    private fun initLeftMenu() {
        // Attaches all eight fragments to rightPart in one call. The 0 picks the first argument,
        // store management, to show first, which matches the highlight set at position 1. A new
        // entry needs its fragment added here as well as to the map and the list.
        loadMultipleRootFragment(
            R.id.rightPart, 0,
            mSettingItemFragmentsMap.get(STORE_MANAGEMENT_SET),
            mSettingItemFragmentsMap.get(FASTER_REMARK),
            mSettingItemFragmentsMap.get(SYS_SET),
            mSettingItemFragmentsMap.get(PRINTER_MANAGER),
            mSettingItemFragmentsMap.get(PRINTER_MODEL_MANAGER),
            mSettingItemFragmentsMap.get(CHANGE_USER_NUMBER_PSD),
            mSettingItemFragmentsMap.get(SYS_DATA),
            mSettingItemFragmentsMap.get(WEIGHT_SET),
        )

        mNewSettingLeftAdapter.setChoosePos(1)
        mBinding.leftPart.layoutManager = LinearLayoutManager(mBinding.leftPart.context)
        mBinding.leftPart.adapter = mNewSettingLeftAdapter
        // Header rows (type 1) match no branch and are ignored. A type 2 row, such as position 5,
        // moves the highlight to 5. The whole list is redrawn so the old highlight clears, and the
        // fragment keyed by that row's code (printer manager) replaces the current one.
        mNewSettingLeftAdapter.setOnItemClickListener { _, _, i ->
            when (mNewSettingLeftAdapter.data[i].itemType) {
                2 -> {
                    mNewSettingLeftAdapter.setChoosePos(i)
                    mNewSettingLeftAdapter.notifyDataSetChanged()
                    showHideFragment(mSettingItemFragmentsMap[mNewSettingLeftAdapter.data[i].code])
                }
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        initLeftMenu()
    }


}
