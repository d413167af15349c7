/*
 * Lists Bluetooth devices by name, using a row layout whose root view is itself a TextView. The
 * list passed in is exposed as datas so the caller can modify it.
 */
package com.quanelin.android.qmshopassistant.setting.ui.adatper

import android.bluetooth.BluetoothDevice
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R

class BlueToothChooseAdapter(
    val datas: ArrayList<BluetoothDevice>,
) :
    BaseQuickAdapter<BluetoothDevice, BaseViewHolder>(R.layout.rv_choose_blue_item, datas) {

    override fun convert(holder: BaseViewHolder, bluetoothdevice: BluetoothDevice) {
        val item = holder.itemView as TextView
        item.text = bluetoothdevice.name
    }
}
