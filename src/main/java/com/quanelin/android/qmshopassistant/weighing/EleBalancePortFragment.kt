/*
 * Lets the user enter a serial port and baud rate for a scale, connect to it through ScaleHub and
 * watch the live connection state. The fields are prefilled from saved values. Confirming checks
 * that both are filled and connects unless already connected. A coroutine collects
 * ScaleHub.connectState, keeps the latest state for that check, saves the entered pair once
 * connected and updates the status text on the main thread. Other buttons open the tare popup or
 * post a default-goods event on EventBus.
 */
package com.quanelin.android.qmshopassistant.weighing

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.EleBalancePortFragmentBinding
import com.quanelin.android.qmshopassistant.ordermeal.OrderMealVM
import com.quanelin.android.qmshopassistant.tools.getPortAndBt
import com.quanelin.android.qmshopassistant.tools.savePortAndBt
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.weighing.pop.GoodsPeelPop
import com.quanelin.zqtoolkit.ConnectState
import com.quanelin.zqtoolkit.ScaleHub
import com.quanelin.zqtoolkit.ScaleInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class EleBalancePortFragment : BaseViewBindingFragment<EleBalancePortFragmentBinding>() {

    companion object {
        fun getInstance() = EleBalancePortFragment()
    }

    private val mOrderMealVM: OrderMealVM by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Set only by the confirm button, so they stay empty until then and the state collector never
     * saves prefilled values that were never confirmed.
     */
    private var port = ""
    private var bt = ""

    private var mConnectState: ConnectState? = null

    override fun initView(savedInstanceState: Bundle?) {

        initData()
        initConnectState()
    }

    private fun initData() {
        val (savedPort, savedBt) = getPortAndBt()
        mBinding.etPort.setText(savedPort)
        mBinding.etBt.setText(savedBt)
    }

    override fun initEvent() {
        super.initEvent()
        mBinding.tvSure.click { //确认
            port = mBinding.etPort.text.toString().trim()
            bt = mBinding.etBt.text.toString().trim()

            if (port.isEmpty()) {
                QToastUtils.showShort("请输入端口号")
                return@click
            }

            if (bt.isEmpty()) {
                QToastUtils.showShort("请输入波特率")
                return@click
            }
            setWeightPort(port, bt)
        }
        mBinding.tvZetZero.click { //去皮
            showPeelPop()
        }

        mBinding.tvGoodsDefault.click { // 商品
            EventBus.getDefault().post("btn_default_goods" to "")
        }

    }

    private fun setWeightPort(port: String, bt: String) {
        // A null state, before any emission, counts as not connected, so the connect call still
        // goes ahead.
        if (mConnectState?.isConnect == true) {
            QToastUtils.showShort("已连接")
            return
        }

        // The return value is ignored, and the outcome is observed only through connectState in
        // initConnectState.
        ScaleHub.connect(requireContext(), ScaleInfo(port = port, buad = bt, appType = 1))
    }

    private fun initConnectState() {
        // Collection runs on IO for as long as the lifecycle scope lives, so view updates must
        // switch to Main below.
        lifecycleScope.launch(Dispatchers.IO) {
            ScaleHub.connectState.collect {
                mConnectState = it
                // Saves again on every connected emission once the fields have been confirmed. A
                // connection made while port or bt is still empty is not saved.
                if (it.isConnect && port.isNotEmpty()  && bt.isNotEmpty()) {
                    savePortAndBt(port,bt)
                }
                withContext(Dispatchers.Main) {
                    mBinding.tvConnectState.setTextColor(getTextStateColor(it))
                    mBinding.tvConnectState.text = it.msg
                }
            }

        }
    }

    /**
     * Returns the connected colour when isConnect is true and the disconnected colour otherwise.
     */
    private fun getTextStateColor(it: ConnectState): Int {
        return if (it.isConnect) {
            Color.parseColor("#FF0EC45B")
        } else {
            Color.parseColor("#FFFF1313")
        }

    }


    /**
     * 去皮
     */
    private fun showPeelPop() {
        GoodsPeelPop(requireContext()).showPop()
    }


    override val mLayoutInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean,
    ) -> EleBalancePortFragmentBinding
        get() = EleBalancePortFragmentBinding::inflate


}
