/*
 * The order-meal page's bottom bar. It shows the scale's connection and live readings from the
 * activity-scoped OrderMealVM, and its two buttons send tare and zero commands through
 * ScaleHubUtils. The weight-mode switch saves its setting and pushes it into the VM's weightMode.
 */
package com.quanelin.android.qmshopassistant.ordermeal.bottombar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.FragmentBottomBarBinding
import com.quanelin.android.qmshopassistant.ordermeal.OrderMealVM
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.saveWeightMode
import com.quanelin.android.qmshopassistant.utils.ScaleHubUtils
import com.quanelin.android.qmshopassistant.utils.getRS

/** 点餐页底栏：电子秤状态与读数、去皮、置零，称重模式开关 */
class BottomBarFragment : Fragment() {
    private lateinit var mBind: FragmentBottomBarBinding
    private val mOrderMealVM: OrderMealVM by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBind = FragmentBottomBarBinding.inflate(inflater, container, false)
        return mBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The switch is set before its listener is attached, so the initial state is not saved
        // again.
        mBind.sw.isChecked = mOrderMealVM.weightMode.value == true
        mBind.sw.setOnCheckedChangeListener { _, checked ->
            saveWeightMode(checked)
            mOrderMealVM.weightMode.value = checked
        }
        mBind.tvQuPi.click { ScaleHubUtils.setNetWeight() }
        mBind.tvCleanZero.click { ScaleHubUtils.setZero() }
        // The reading group is shown only while the scale is connected.
        mOrderMealVM.scaleStatusLiveData.observe(viewLifecycleOwner) { connected ->
            mBind.tvScaleStatus.text = getRS(if (connected) R.string.connected else R.string.disconnected)
            mBind.groupWeightData.isVisible = connected
        }
        mOrderMealVM.livingWeightLiveData.observe(viewLifecycleOwner) {
            // Weight and tare are shown as the reading's number followed by its unit.
            mBind.tvWeightVal.text = "${it.weight}${it.unit}"
            mBind.tvQupiVal.text = "${it.tare}${it.unit}"
            mBind.tvScaleError.isVisible = it.isReadErr
        }
    }
}
