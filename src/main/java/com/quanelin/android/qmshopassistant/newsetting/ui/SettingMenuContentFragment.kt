/*
 * Builds a two-pane settings screen: a left RecyclerView of group titles and selectable rows, and
 * a right container holding one child fragment per selectable row. The row list is fixed when this
 * fragment is constructed, while the child fragments are created in initView, and both are shaped
 * by isOpenPrintCenterStatus, so rows and fragments line up only when that status reads the same
 * each time. Rows and fragments are linked only through an integer code: a click reads the row's
 * code, checks the matching role permission, then shows the fragment stored under that code.
 * EventBus registration runs from initView to onDestroy.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.base.EventBaseData
import com.quanelin.android.qmshopassistant.databinding.FragmentSettingMenuContentBinding
import com.quanelin.android.qmshopassistant.newsetting.adapter.NewSettingLeftAdapter
import com.quanelin.android.qmshopassistant.newsetting.bean.NewSettingItemBean
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.PrintManagerContainerFragment
import com.quanelin.android.qmshopassistant.setrefactor.AboutSystemFragment
import com.quanelin.android.qmshopassistant.setting.ui.ChangeNumberPswFragment
import com.quanelin.android.qmshopassistant.setting.ui.PrintFormatFragment
import com.quanelin.android.qmshopassistant.setting.ui.QuickCheckFragment
import com.quanelin.android.qmshopassistant.tools.isOpenPrintCenterStatus
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.RolePowerPermissionsUtils
import me.yokeyword.fragmentation.SupportFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingMenuContentFragment : BaseViewBindingFragment<FragmentSettingMenuContentBinding>() {

    /**
     * Codes label each row and key mSettingItemFragmentsMap. Group titles carry codes too, but the
     * click handler ignores itemType 1 rows, so only codes of itemType 2 rows need a fragment.
     */
    companion object {
        const val BUSINESS_STATUS = 1
        const val MINIPROGRAM_SETTING = 2
        const val APPOINTMENT_SWITCH = 3
        const val TAKEORDER_SETTING = 4
        const val PAY_CHANNEL = 5
        const val VOICE_SETTING = 6
        const val PIRNT_SETTING = 7
        const val PIRNT_MODEL_SETTING = 8
        const val NUM_PSW_SETTTING = 9
        const val ABOUT_SYSTEM = 10
        const val ORDER_REMARK = 11
        const val PRINT_CONTROL = 12
        const val SYSTEM_SETINGS = 14
        const val CUSTOM_DISCOUNT = 15
        const val ORDER_SETTING = 16
        const val PRINT_MANAGER = 16
        const val QUICK_CHECK = 17
        const val PRINT_TEMPLATE = 18
        const val PRINT_SETTING = 17
        const val DATA_SYN = 19
    }

    /**
     * Filled in initLeftMenu with one fragment per code. A later assignment under the same key
     * replaces the earlier one, so PIRNT_SETTING, assigned in both branches, ends up with a single
     * instance.
     */
    private val mSettingItemFragmentsMap = mutableMapOf<Int, SupportFragment>()
    // itemType: 1 = group title, 2 = selectable item
    private val mSettingItemBeanList = ArrayList<NewSettingItemBean>().apply {
        // Row order matters: initLeftMenu sets the default choosePos to 1 or 2, meaning the first
        // two rows after this title, 营业状态 and 预约开关. Those rows must stay there to match the
        // fragment shown first.
        add(NewSettingItemBean("门店设置","-1", BUSINESS_STATUS, 1))
        add(NewSettingItemBean("营业状态","0", BUSINESS_STATUS, 2))
        add(NewSettingItemBean("预约开关","-1", APPOINTMENT_SWITCH, 2))
        add(NewSettingItemBean("快捷备注","-1", ORDER_REMARK, 2))
        add(NewSettingItemBean("收款渠道","-1", PAY_CHANNEL, 2))
        add(NewSettingItemBean("订单设置","-1", VOICE_SETTING, 2))
        // The two print blocks test opposite conditions, so only one of them is added when the
        // status reads the same both times. Either way the list gets one title and three print
        // rows.
        if (!isOpenPrintCenterStatus()) {//未开通打印中心
            add(NewSettingItemBean("硬件设置","", 1, 1))
            add(NewSettingItemBean("连接打印机","-1", PIRNT_SETTING, 2))
            add(NewSettingItemBean("小票设置","-1", PRINT_CONTROL, 2))
            add(NewSettingItemBean("打印机模板设置","-1", PIRNT_MODEL_SETTING, 2))
        }
        if (isOpenPrintCenterStatus()) {
            add(NewSettingItemBean("设备管理","-1", BUSINESS_STATUS, 1))
            add(NewSettingItemBean("打印机管理","-1", PRINT_MANAGER, 2))
            add(NewSettingItemBean("模板设置","-1", PRINT_TEMPLATE, 2))
        }

        add(NewSettingItemBean("账号设置","-1", BUSINESS_STATUS, 1))
        add(NewSettingItemBean("修改数字密码","-1", NUM_PSW_SETTTING, 2))

        add(NewSettingItemBean("点单设置","-1", ORDER_SETTING, 1))
        add(NewSettingItemBean("快捷结账","-1", QUICK_CHECK, 2))
        add(NewSettingItemBean("系统设置","-1", SYSTEM_SETINGS, 1))
        add(NewSettingItemBean("关于系统","-1", ABOUT_SYSTEM, 2))
        add(NewSettingItemBean("数据同步","-1", DATA_SYN, 2))
    }

    /**
     * Built over the same list instance, so the adapter's data and mSettingItemBeanList are one
     * list, and positions from clicks index into it.
     */
    private val mNewSettingLeftAdapter: NewSettingLeftAdapter by lazy {
        NewSettingLeftAdapter(mSettingItemBeanList)
    }


    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingMenuContentBinding
        get() = FragmentSettingMenuContentBinding::inflate

    /**
     * Registration happens before the menu is built and is undone in onDestroy.
     */
    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        initLeftMenu()
    }

    private fun initLeftMenu() {
        // Every entry must exist before loadMultipleRootFragment below, which reads them by code.
        // A missing key would be passed as null.
        mSettingItemFragmentsMap[BUSINESS_STATUS] = NewBussniessFragment()
        mSettingItemFragmentsMap[APPOINTMENT_SWITCH] = NewAppointmentFragment()
        mSettingItemFragmentsMap[ORDER_REMARK] = NewAddOrderRemarkFragment()
        mSettingItemFragmentsMap[PAY_CHANNEL] = NewPayChannelFragment()
        mSettingItemFragmentsMap[VOICE_SETTING] = NewVoiceSettingFragment()
        mSettingItemFragmentsMap[QUICK_CHECK] = QuickCheckFragment.newInstance()
        mSettingItemFragmentsMap[NUM_PSW_SETTTING] = ChangeNumberPswFragment.newInstance()
        mSettingItemFragmentsMap[ABOUT_SYSTEM] = AboutSystemFragment.getInstance()

        if (isOpenPrintCenterStatus()) {
            mSettingItemFragmentsMap[PRINT_MANAGER] = PrintManagerContainerFragment()
            mSettingItemFragmentsMap[PRINT_TEMPLATE] = TicketLabelTemplateFragment()
            mSettingItemFragmentsMap[PIRNT_SETTING] = PrintFormatFragment.newInstance()
        } else {
            mSettingItemFragmentsMap[PIRNT_SETTING] = PrintFormatFragment.newInstance()
            mSettingItemFragmentsMap[PRINT_CONTROL] = NewPrintControlFragment()
            mSettingItemFragmentsMap[PIRNT_MODEL_SETTING] = NewPrintModelFragment()
        }
        mSettingItemFragmentsMap[DATA_SYN] = DataSynFragment()

        // Adds twelve children to rightPart in this fixed order and shows the one at the given
        // index. With the KEY_YYZT permission, index 0, the BUSINESS_STATUS fragment, is shown.
        // Without it, index 1, the APPOINTMENT_SWITCH fragment, is shown. Slots 7 and 8 switch
        // between print-center and plain print fragments, so both modes load the same count.
        loadMultipleRootFragment(R.id.rightPart,
            if (!RolePowerPermissionsUtils.hasRolePowerPermission(RolePowerPermissionsUtils.KEY_YYZT)) 1 else 0,
            mSettingItemFragmentsMap[BUSINESS_STATUS],
            mSettingItemFragmentsMap[APPOINTMENT_SWITCH],
            mSettingItemFragmentsMap[ORDER_REMARK],
            mSettingItemFragmentsMap[PAY_CHANNEL],
            mSettingItemFragmentsMap[VOICE_SETTING],
            mSettingItemFragmentsMap[PIRNT_SETTING],
            if (isOpenPrintCenterStatus()) mSettingItemFragmentsMap[PRINT_MANAGER] else mSettingItemFragmentsMap[PIRNT_MODEL_SETTING],
            if (isOpenPrintCenterStatus()) mSettingItemFragmentsMap[PRINT_TEMPLATE] else  mSettingItemFragmentsMap[PRINT_CONTROL],
            mSettingItemFragmentsMap[QUICK_CHECK],
            mSettingItemFragmentsMap[NUM_PSW_SETTTING],
            mSettingItemFragmentsMap[ABOUT_SYSTEM],
            mSettingItemFragmentsMap[DATA_SYN])
        // Highlights the row matching the fragment shown above. With KEY_YYZT, row 1 (营业状态) pairs
        // with fragment index 0. Without it, row 2 (预约开关) pairs with fragment index 1. Row 0 is
        // the group title.
        if (RolePowerPermissionsUtils.hasRolePowerPermission(RolePowerPermissionsUtils.KEY_YYZT)) {
            mNewSettingLeftAdapter.choosePos = 1
        } else {
            mNewSettingLeftAdapter.choosePos = 2
        }
        val linearLayoutManager = LinearLayoutManager(mBinding.leftPart.context)
        mBinding.leftPart.layoutManager = linearLayoutManager
        mBinding.leftPart.adapter = mNewSettingLeftAdapter
        // Handles clicks on rows. A selectable row is first gated by permission, then becomes the
        // highlighted row and has its fragment shown in the right pane.
        mNewSettingLeftAdapter.setOnItemClickListener { adapter, view, position ->
            if (mNewSettingLeftAdapter.data[position].itemType == 2) {
                // Each listed code needs its own permission key, and a denied check shows a toast
                // and returns before the highlight or the pane changes. Codes with no branch
                // (APPOINTMENT_SWITCH, ORDER_REMARK, PAY_CHANNEL, NUM_PSW_SETTTING, DATA_SYN) pass
                // straight through. PRINT_MANAGER and PIRNT_SETTING share KEY_DYJ, and
                // PRINT_TEMPLATE and PIRNT_MODEL_SETTING share KEY_PJMB.
                when (mNewSettingLeftAdapter.data[position].code) {
                    QUICK_CHECK ->{
                        if (!RolePowerPermissionsUtils.hasRolePowerPermission(RolePowerPermissionsUtils.KEY_KJBZ)) {
                            QToastUtils.showShort("您无当前操作权限")
                            return@setOnItemClickListener
                        }
                    }
                    ABOUT_SYSTEM ->{
                        if (!RolePowerPermissionsUtils.hasRolePowerPermission(RolePowerPermissionsUtils.KEY_GYXT)) {
                            QToastUtils.showShort("您无当前操作权限")
                            return@setOnItemClickListener
                        }
                    }
                    BUSINESS_STATUS ->{
                        if (!RolePowerPermissionsUtils.hasRolePowerPermission(RolePowerPermissionsUtils.KEY_YYZT)) {
                            QToastUtils.showShort("您无当前操作权限")
                            return@setOnItemClickListener
                        }
                    }
                    PRINT_MANAGER ->{
                        if (!RolePowerPermissionsUtils.hasRolePowerPermission(RolePowerPermissionsUtils.KEY_DYJ)) {
                            QToastUtils.showShort("您无当前操作权限")
                            return@setOnItemClickListener
                        }
                    }
                    PRINT_CONTROL ->{
                        if (!RolePowerPermissionsUtils.hasRolePowerPermission(RolePowerPermissionsUtils.KEY_DYSZ)) {
                            QToastUtils.showShort("您无当前操作权限")
                            return@setOnItemClickListener
                        }
                    }
                    PRINT_TEMPLATE ->{
                        if (!RolePowerPermissionsUtils.hasRolePowerPermission(RolePowerPermissionsUtils.KEY_PJMB)) {
                            QToastUtils.showShort("您无当前操作权限")
                            return@setOnItemClickListener
                        }
                    }
                    PIRNT_SETTING ->{
                        if (!RolePowerPermissionsUtils.hasRolePowerPermission(RolePowerPermissionsUtils.KEY_DYJ)) {
                            QToastUtils.showShort("您无当前操作权限")
                            return@setOnItemClickListener
                        }
                    }
                    PIRNT_MODEL_SETTING ->{
                        if (!RolePowerPermissionsUtils.hasRolePowerPermission(RolePowerPermissionsUtils.KEY_PJMB)) {
                            QToastUtils.showShort("您无当前操作权限")
                            return@setOnItemClickListener
                        }
                    }
                    VOICE_SETTING ->{
                        if (!RolePowerPermissionsUtils.hasRolePowerPermission(RolePowerPermissionsUtils.KEY_DDSZ)) {
                            QToastUtils.showShort("您无当前操作权限")
                            return@setOnItemClickListener
                        }
                    }
                }
                // choosePos must change before the refresh. notifyDataSetChanged then redraws
                // every row, so the old highlight clears and the new one appears.
                mNewSettingLeftAdapter.choosePos = position
                mNewSettingLeftAdapter.notifyDataSetChanged()
                // The code, not the position, selects the fragment. showHideFragment then brings
                // it forward among the children loaded by loadMultipleRootFragment.
                val mItemFragment = mSettingItemFragmentsMap[(mNewSettingLeftAdapter.data[position] as NewSettingItemBean).code]
                showHideFragment(mItemFragment)
            }else{
                mNewSettingLeftAdapter.data[position].code
            }
        }
    }

    private fun sendChangeFragmentMessage(typeCode:Int) {
        EventBus.getDefault().post(EventBaseData(typeCode, null))
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMessage(msgCode: Any?) {

    }

    /**
     * Unregisters after the superclass teardown, matching the register call in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
