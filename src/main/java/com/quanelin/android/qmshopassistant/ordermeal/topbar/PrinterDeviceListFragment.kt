/*
 * Dialog fragment listing the configured print devices as text rows in a vertical layout.
 * onCreateView returns the empty layout at once and fills it from a coroutine tied to the view
 * lifecycle. The rows therefore appear once the repository answers, and the work stops if the view
 * is destroyed. startPage shows the fragment in the activity's fragment manager under a fixed tag.
 */
package com.quanelin.android.qmshopassistant.ordermeal.topbar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.quanelin.android.qmshopassistant.R
import com.quanelin.print_temple.repository.PrintConfigRepository
import kotlinx.coroutines.launch
import zs.ralravex.com.printer2.manager.DeviceManagerUtils

/** The till's printers, each with whether it is connected now (opened by the top bar's printer button). */
class PrinterDeviceListFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        viewLifecycleOwner.lifecycleScope.launch {
            val devices = PrintConfigRepository().getAllDevice()
            // With no devices, a single "no printer" row is shown.
            if (devices.isEmpty()) list.addView(row(getString(R.string.no_printer_connected)))
            // A device counts as connected when the device manager holds one whose id equals the
            // device's split serial number.
            devices.forEach { device ->
                val connected = DeviceManagerUtils.getInstance().lists.any { it.deviceId == device.splitDeviceSn() }
                // Shows the alias, or the name when there is no alias, followed by the state.
                list.addView(row("${device.aliasName ?: device.name}  ${getString(if (connected) R.string.connected else R.string.disconnected)}"))
            }
        }
        return list
    }

    private fun row(text: String) = TextView(requireContext()).apply { this.text = text }

    companion object {
        fun startPage(activity: FragmentActivity) =
            PrinterDeviceListFragment().show(activity.supportFragmentManager, "PrinterDeviceListFragment")
    }
}
