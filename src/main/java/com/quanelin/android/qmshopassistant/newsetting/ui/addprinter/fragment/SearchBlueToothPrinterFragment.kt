/*
 * Lists nearby Bluetooth devices as a search runs and connects to the one tapped. On a successful
 * connection it hands the printer's details to the shared PrinterManagerModel and then posts
 * window event 7. The search and connect results come back through callbacks. Those callbacks
 * change the found list and item states and then refresh the adapter. The list is emptied at the
 * start of every search, and entries are kept unique by address.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.fragment

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentSearchPrinterBinding
import com.quanelin.android.qmshopassistant.newsetting.bean.SearchPrinterResultBean
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.adapter.SearchPrinterAdapter
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.bean.PrintBaseInfo
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.utils.WindowEventActionUtils
import com.quanelin.android.qmshopassistant.newsetting.vm.PrinterManagerModel
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.itemChildClick
import com.quanelin.print_temple.entry.PrintDeviceBean
import zs.ralravex.com.printer2.callback.BlueToothSearchCallBack
import zs.ralravex.com.printer2.callback.OnBtConnectCallBack
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.utils.PrintManagerUtils

/** The Bluetooth page of the add-printer window: searches, connects to the printer tapped, then opens the edit page (7). */
class SearchBlueToothPrinterFragment : BaseViewBindingFragment<FragmentSearchPrinterBinding>() {
    /**
     * Its editPrint carries the connected printer to the next page of the add window.
     */
    private val mAddPrinterModel by lazy { createViewModel(PrinterManagerModel::class.java) }
    /**
     * Backs the adapter, so an adapter position is an index into this list.
     */
    private val found = mutableListOf<SearchPrinterResultBean>()
    private val adapter by lazy { SearchPrinterAdapter(found) }

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSearchPrinterBinding
        get() = FragmentSearchPrinterBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvTitle.text = getString(R.string.bluetooth_printer_device_list)
        // The back button is hidden only when "has" is false; missing arguments give null, which
        // is not false, so the button shows.
        mBinding.tvLeftBack.isVisible = arguments?.getBoolean("has") != false
        // The ripple is stopped before event 21 leaves this page.
        mBinding.tvLeftBack.click { mBinding.waveView.stop(); WindowEventActionUtils.sendEventAction(21) }
        mBinding.ivClose.click { WindowEventActionUtils.sendCloseAddPrintWindow() }
        mBinding.tvSearch.click { search() }
        mBinding.rvPrinter.layoutManager = LinearLayoutManager(context)
        mBinding.rvPrinter.adapter = adapter
        adapter.itemChildClick { _, _, position -> connect(found[position]) }
    }

    private fun search() {
        // Old results and their connection states are dropped before a new search.
        found.clear()
        adapter.notifyDataSetChanged()
        PrintManagerUtils.getInstance().getSearchBlueToothList(this, object : BlueToothSearchCallBack {
            override fun onSearchStart() {
                mBinding.waveView.start()
                mBinding.tvProgressToast.text = getString(R.string.searching_printer)
            }

            @SuppressLint("MissingPermission")
            override fun onBlueToothFound(blueToothDevice: BluetoothDevice?) {
                val d = blueToothDevice ?: return
                // A device reported twice shows once.
                if (found.any { it.address == d.address }) return
                // A device without a name is listed under its address, with state 0 and no
                // message.
                found += SearchPrinterResultBean(d.name ?: d.address, d.address, 0, null)
                adapter.notifyDataSetChanged()
            }

            override fun onSearchFinish() {
                mBinding.waveView.stop()
                mBinding.tvProgressToast.text = ""
            }

            override fun searchFailed(code: Int, msg: String?) {
                // onSearchFinish blanks the text, so msg must be set after it.
                onSearchFinish()
                mBinding.tvProgressToast.text = msg
            }

            // Once Bluetooth is switched on, the search restarts from an empty list.
            override fun onSuccessOpenBtEnable() = search()
            // A refusal counts as a failed search with code 0 and a fixed message.
            override fun onRefuseOpenBtEnable() = searchFailed(0, getString(R.string.please_check_printer_connect))
            override fun onRefuseGrantPermission() = searchFailed(0, getString(R.string.please_check_printer_connect))
        })
    }

    private fun connect(item: SearchPrinterResultBean) {
        PrintManagerUtils.getInstance().btConnect(item.address, -1, false, object : OnBtConnectCallBack {
            override fun onConnectStart() = showProgress()

            override fun onConnectError(errCode: Int, errMsg: String?) {
                hideProgress()
                // State 2 plus the error text marks the failed row; success sets state 1 instead.
                item.state = 2
                item.connectToast = errMsg
                adapter.notifyDataSetChanged()
            }

            override fun onConnectSuccess(device: DeviceManager?) {
                hideProgress()
                item.state = 1
                adapter.notifyDataSetChanged()
                // The serial joins address and name; for example, 00:11:22:33:44:55 named P1 gives
                // 00:11:22:33:44:55_P1. The true marks the printer as new. The value is set before
                // event 7 so the next page finds it.
                mAddPrinterModel.editPrint.value = Pair(PrintBaseInfo(connectType = PrintDeviceBean.PRINT_BLUETOOTH,
                    deviceSn = "${item.address}_${item.name}", device_name = item.name, device_address = item.address,
                    density = null, accuracy = 0), true)
                WindowEventActionUtils.sendEventAction(7)
            }
        })
    }

    companion object {
        fun getInstances(hasBack: Boolean) = SearchBlueToothPrinterFragment().apply { arguments = Bundle().apply { putBoolean("has", hasBack) } }
    }
}
