/*
 * Takes an IP address typed by the user, checks its form, and asks the printer library for a LAN
 * connection; the callbacks drive the progress indicator and the tip text. On success it puts the
 * new printer's base info, flagged as new, into PrinterManagerModel's editPrint, then sends event
 * 7 so the edit page reads it from there.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.blankj.utilcode.util.RegexUtils
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.PopIpAddrBinding
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.bean.PrintBaseInfo
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.utils.WindowEventActionUtils
import com.quanelin.android.qmshopassistant.newsetting.vm.PrinterManagerModel
import com.quanelin.android.qmshopassistant.tools.deviceName
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.print_temple.entry.PrintDeviceBean
import zs.ralravex.com.printer2.callback.OnConnectCallBack
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.utils.PrintManagerUtils

/** The IP printer page of the add-printer window: connects to the address typed in, then opens the edit page (7) for the new printer. */
class SearchPrinterByIpFragment : BaseViewBindingFragment<PopIpAddrBinding>() {
    private val mAddPrinterModel by lazy { createViewModel(PrinterManagerModel::class.java) }

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> PopIpAddrBinding
        get() = PopIpAddrBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvIpAddr.text = getString(R.string.printer_ip_address)
        // The cancel button shows unless the arguments say false, so with no arguments it still
        // shows.
        mBinding.btnCancel.isVisible = arguments?.getBoolean("has") != false
        mBinding.btnCancel.click { WindowEventActionUtils.sendEventAction(21) }
        mBinding.mbConnect.click { connect(mBinding.etInputIp.text.toString().trim()) }
    }

    private fun connect(ip: String) {
        // A malformed address only shows a tip, and no connection is tried.
        if (!RegexUtils.isIP(ip)) {
            mBinding.tvTips.text = getString(R.string.please_input_right_ip)
            return
        }
        PrintManagerUtils.getInstance().wifiConnect(ip, -1, false, "", object : OnConnectCallBack {
            override fun onConnectStart() = showProgress()

            override fun onConnectError(errCode: Int, errMsg: String?) {
                hideProgress()
                mBinding.tvTips.text = errMsg
            }

            override fun onConnectSuccess(device: DeviceManager?) {
                hideProgress()
                mBinding.tvTips.text = ""
                mAddPrinterModel.editPrint.value = Pair(PrintBaseInfo(connectType = PrintDeviceBean.PRINT_LAN,
                    deviceSn = "${ip}_$deviceName", device_name = ip, device_address = ip, density = null, accuracy = 0), true)
                WindowEventActionUtils.sendEventAction(7)
            }
        })
    }

    companion object {
        fun getInstances(hasBack: Boolean) = SearchPrinterByIpFragment().apply { arguments = Bundle().apply { putBoolean("has", hasBack) } }
    }
}
