/*
 * Shows a dialog that starts a Bluetooth search when its view is set up and lists each device it
 * finds once. Tapping a row asks the print manager to connect to that device's address. Search
 * results come in through mSearchCallBack, which builds the list, the duplicate-check set and the
 * adapter when the first device arrives. Connection events come in through callback, which shows
 * and hides progress, shows a toast and closes the dialog on success. Both callbacks are set to
 * null in onDestroyView.
 */
package com.quanelin.android.qmshopassistant.setting.ui.dialog

import android.bluetooth.BluetoothDevice
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanelin.android.qmshopassistant.base.fragment.BaseDialogViewBindFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentBlueToothConnectBinding
import com.quanelin.android.qmshopassistant.setting.ui.adatper.BlueToothChooseAdapter
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import zs.ralravex.com.printer2.callback.BlueToothSearchCallBack
import zs.ralravex.com.printer2.callback.OnBtConnectCallBack
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.utils.PrintManagerUtils

class BlueToothConnectDialogFragment : BaseDialogViewBindFragment<FragmentBlueToothConnectBinding>() {

    private var mAdapter: BlueToothChooseAdapter? = null
    private var mData: ArrayList<BluetoothDevice>? = null
    /**
     * Tracks devices already listed, so a device reported again is not added to mData twice.
     */
    private var mHashSetData: HashSet<BluetoothDevice>? = null

    override fun initView(savedInstanceState: Bundle?) {
        // 实现背景透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        PrintManagerUtils.getInstance().getSearchBlueToothList(this, mSearchCallBack)

    }

    private var mSearchCallBack: BlueToothSearchCallBack? = object :
        BlueToothSearchCallBack {
        override fun onSearchStart() {

        }

        override fun onBlueToothFound(blueToothDevice: BluetoothDevice?) {
            // An empty list also resets the set, so both collections always hold the same devices.
            if (mData.isNullOrEmpty()) {
                mData = ArrayList()
                mHashSetData = HashSet()
            }
            blueToothDevice?.let {
                // HashSet.add returns false for an equal device already present; only new devices
                // reach the list.
                if (mHashSetData!!.add(it)) {
                    mData!!.add(it)
                }

            }
            // The adapter and layout manager are set up once; later finds only refresh the same
            // adapter.
            if (mAdapter == null) {
                mAdapter = BlueToothChooseAdapter(mData!!)
                mViewBinding.rvList.layoutManager = LinearLayoutManager(requireContext())
                mViewBinding.rvList.adapter = mAdapter
                // The position indexes mData, the same list the adapter shows, so row and device
                // match.
                mAdapter!!.setOnItemClickListener { _, _, position ->
                    val selectDevice = mData!![position]
                    blueToothConnect(selectDevice)
                }
            }
            // The same list is handed over again, and notifyDataSetChanged redraws every row.
            mAdapter!!.setNewInstance(mData)
            mAdapter!!.notifyDataSetChanged()
        }

        override fun onSearchFinish() {

        }

        override fun searchFailed(code: Int, msg: String?) {

        }

        override fun onSuccessOpenBtEnable() {

        }

        override fun onRefuseOpenBtEnable() {

        }

        override fun onRefuseGrantPermission() {

        }

    }

    /**
     * 蓝牙连接
     */
    private fun blueToothConnect(bluetoothDevice: BluetoothDevice) {
        PrintManagerUtils.getInstance().btConnect(bluetoothDevice.address, false, callback)
    }

    private var callback: OnBtConnectCallBack? = object :
        OnBtConnectCallBack {
        override fun onConnectStart() {
            showProgress()
        }

        override fun onConnectSuccess(mBlueToothDevice: DeviceManager?) {
            hideProgress()
            QToastUtils.showShort("连接成功")
            // Unlike dismiss, this does not throw if the fragment's state has already been saved.
            dismissAllowingStateLoss()
        }

        override fun onConnectError(errCode: Int, errMsg: String?) {
            hideProgress()
            QToastUtils.showLong("连接失败，请重启打印机后再连接")
        }
    }

    override val mLayoutInflater: (
        LayoutInflater, ViewGroup?, Boolean
    ) -> FragmentBlueToothConnectBinding
        get() = { layoutInflater, viewGroup, attachToRoot ->
            FragmentBlueToothConnectBinding.inflate(
                layoutInflater, viewGroup, attachToRoot
            )
        }

    /**
     * Drops this fragment's references to both callback objects when its view is destroyed.
     */
    override fun onDestroyView() {
        if (callback != null) {
            callback = null
        }
        if (mSearchCallBack != null) {
            mSearchCallBack = null
        }
        super.onDestroyView()
    }

}
