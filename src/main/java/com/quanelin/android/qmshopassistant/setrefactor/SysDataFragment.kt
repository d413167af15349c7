/*
 * Shows a four-column grid of system-data entries, which holds one print-rule item whose subtitle
 * is the last sync time read by getSyncData() when the fragment is constructed. Tapping an item's
 * tv_sys view posts an EventBus event with key 1006, stores the current timestamp with
 * saveSyncData, writes a timestamp in the same format into the tapped bean and rebinds the list so
 * the new time shows. initView has to run first, because it registers the clickable child id and
 * attaches the adapter to the RecyclerView.
 */
package com.quanelin.android.qmshopassistant.setrefactor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.ralravex.android.tools.formatCurrentDate
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.base.EventBaseData
import com.quanelin.android.qmshopassistant.databinding.SysDataFragmentBinding
import com.quanelin.android.qmshopassistant.setrefactor.adapter.SysDataAdapter
import com.quanelin.android.qmshopassistant.setrefactor.bean.SysBean
import com.quanelin.android.qmshopassistant.tools.getSyncData
import com.quanelin.android.qmshopassistant.tools.saveSyncData
import com.quanelin.android.qmshopassistant.tools.ext.itemChildClick
import org.greenrobot.eventbus.EventBus

class SysDataFragment : BaseViewBindingFragment<SysDataFragmentBinding>() {

    /**
     * The fragment keeps this list, so the time the click handler writes into an item survives
     * later rebinds, and the click index i points straight into it.
     */
    private val sysList = mutableListOf(
        SysBean(R.drawable.icon_sys_print_rule, "打印规则", getSyncData())
    )
    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> SysDataFragmentBinding
        get() = SysDataFragmentBinding::inflate


    private val sysDataAdapter: SysDataAdapter by lazy {
        SysDataAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initSysView()
    }

    private fun initSysView() {
        sysDataAdapter.addChildClickViewIds(R.id.tv_sys)
        sysDataAdapter.itemChildClick { _, v, i ->
            if (v.id == R.id.tv_sys) {
                EventBus.getDefault().post(EventBaseData<Any>().apply { this.key = 1006 })
                //保存同步日期
                saveSyncData(formatCurrentDate("yyyy-MM-dd HH:mm:ss"))
                sysList[i].sysTime = formatCurrentDate("yyyy-MM-dd HH:mm:ss")
                sysDataAdapter.setNewInstance(sysList)
                sysDataAdapter.notifyDataSetChanged()
            }
        }

        mBinding.sysList.run {
            layoutManager = GridLayoutManager(context, 4)
            adapter = sysDataAdapter
        }
        sysDataAdapter.setNewInstance(sysList)
    }

    companion object {
        /**
         * This is a getter, so each read builds a new fragment instead of returning a shared one.
         */
        val instances: SysDataFragment
            get() = SysDataFragment()
    }
}
