/*
 * Shows the four connection kinds in a grid and turns a tap into a window event whose number is
 * the tapped position plus 3; the window reacts to that number. The grid's column count comes from
 * the arguments that getInstances writes.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentChoosePrinterBinding
import com.quanelin.android.qmshopassistant.extension.gone
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.adapter.ConnectTypeAdapter
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.bean.ConnectTypeBean
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.utils.WindowEventActionUtils
import com.quanelin.android.qmshopassistant.tools.ext.click

/** The add-printer window's first page: the connection kinds; a tap opens the kind's page (USB 3, IP 4, Bluetooth 5, cloud 6). */
class ChoosePrinterFragment : BaseViewBindingFragment<FragmentChoosePrinterBinding>() {
    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentChoosePrinterBinding
        get() = FragmentChoosePrinterBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvTitle.text = getString(R.string.add_printer)
        // This is the first page, so there is nothing to go back to.
        mBinding.tvLeftBack.gone()
        mBinding.ivClose.click { WindowEventActionUtils.sendCloseAddPrintWindow() }
        // The order here fixes the event numbers: USB at position 0 sends 3 and cloud at position
        // 3 sends 6. Inserting a kind shifts every later number.
        val kinds = mutableListOf(
            ConnectTypeBean(R.drawable.icon_printer_usb_logo, getString(R.string.usb_printer)),
            ConnectTypeBean(R.drawable.icon_printer_wifi_logo, getString(R.string.ip_printer)),
            ConnectTypeBean(R.drawable.icon_printer_bluetooth_logo, getString(R.string.bluetooth_printer)),
            ConnectTypeBean(R.drawable.icon_printer_cloud_logo, getString(R.string.cloud_printer)),
        )
        // getInt returns 0 when arguments exist but lack the key, so 2 is used only when no
        // arguments were set.
        mBinding.rv.layoutManager = GridLayoutManager(context, arguments?.getInt("span") ?: 2)
        mBinding.rv.adapter = ConnectTypeAdapter(kinds).apply {
            setOnItemClickListener { _, _, position -> WindowEventActionUtils.sendEventAction(position + 3) }
        }
    }

    companion object {
        /** [span]: the kinds shown in a row. */
        fun getInstances(span: Int) = ChoosePrinterFragment().apply { arguments = Bundle().apply { putInt("span", span) } }
    }
}
