/*
 * Manages printer settings: it shows the print devices from getUsbDevices in a two-column grid,
 * connects to a printer at a typed IP address, opens a Bluetooth connection dialog and runs a test
 * print of a sample order on the chosen device. Each test print's outcome is sent through
 * DDRobot.sendMsg on the IO dispatcher. The fragment registers with DeviceManagerUtils for connect
 * and disconnect events and rebuilds the whole list one second after each event. The shared index
 * choose links the adapter's tap callbacks to printTest, and every call to initAdapter replaces
 * both devices and adapter.
 */
package com.quanelin.android.qmshopassistant.setting.ui

import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quanelin.android.ddrobot.DDRobot
import com.quanelin.android.printer.TestPrinterExecutor
import com.quanelin.android.printer.deleteConnectPrintDevice
import com.quanelin.android.printer.getUsbDevices
import com.quanelin.android.printer.vo.OrderDetailBean
import com.quanelin.android.printer.vo.PrintDevice
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseFragment
import com.quanelin.android.qmshopassistant.setting.ui.adatper.UseDeviceAdapter
import com.quanelin.android.qmshopassistant.setting.ui.dialog.BlueToothConnectDialogFragment
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.basicInfo
import com.slzhang.update.util.Logger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import zs.ralravex.com.printer2.PrintDeviceStatus
import zs.ralravex.com.printer2.callback.OnConnectCallBack
import zs.ralravex.com.printer2.callback.PrintCallBack
import zs.ralravex.com.printer2.callback.PrintConnOrDisCallBack
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.manager.DeviceManagerUtils
import zs.ralravex.com.printer2.utils.PrintManagerUtils

/**
 * 打印机小票样式设置
 **/
class PrintFormatFragment : BaseFragment(), PrintConnOrDisCallBack {
    private lateinit var devices: MutableList<PrintDevice>
    private lateinit var adapter: UseDeviceAdapter
    private lateinit var rootView: View
    /**
     * Position in adapter.data of the selected device, with -1 meaning none; the adapter callbacks
     * and the default selection in initAdapter set it.
     */
    private var choose = -1
    override fun getLayoutId(): Int {
        return R.layout.setting_printlist
    }

    /**
     * Only listeners are wired here; the device list is first built in onSupportVisible, which
     * later code relies on for rootView and adapter.
     */
    override fun initOnCreateView(view: View) {
        rootView = view
        initListener()

    }

    private fun initListener() {
        rootView.findViewById<TextView>(R.id.tv_blue_tooth_connect)!!.setOnClickListener {
            val blueToothConnectDialogFragment = BlueToothConnectDialogFragment()
            blueToothConnectDialogFragment.show(childFragmentManager, "")
        }
        rootView.findViewById<TextView>(R.id.tv_ip_connect)!!.setOnClickListener {
            val ip = rootView.findViewById<EditText>(R.id.et_ip_input)!!.text.toString()
            // A blank address is ignored, so no connection attempt and no progress indicator
            // start.
            if (ip.isEmpty()) return@setOnClickListener
            // The progress indicator shown in onConnectStart is hidden again by both
            // onConnectSuccess and onConnectError.
            PrintManagerUtils.getInstance().wifiConnect(ip, false,object :OnConnectCallBack{
                override fun onConnectError(errCode: Int, errMsg: String?) {
                    hideProgress()
                    QToastUtils.showShort(errMsg)
                }

                override fun onConnectStart() {
                    showProgress()
                }

                override fun onConnectSuccess(deviceManager: DeviceManager?) {
                    hideProgress()
                    QToastUtils.showShort("连接成功")
                }

            })
        }
    }


    /**
     * 打印测试
     */
    private fun printTest() {
        // A new sample order is built on every call; none of its values come from real data.
        val orderTestBean = OrderDetailBean().apply {
            typeCate = "2"
            sort_num = "T001"
            multi_store_name = "测试店铺"
            source_txt = "微信微信小程序"
            order_no = "FJOEFJEOJFOEJFOEJ"
            created_time = "2020-10-10"
            postscript = "备注备注测试"
        }
        val goodsBean = OrderDetailBean.GoodsBean().apply {
            name = "测试商品"
            num = 1
            price = "2"
        }
        val goodsAppList: ArrayList<OrderDetailBean.GoodsBean> = arrayListOf()
        goodsAppList.add(goodsBean)
        orderTestBean.goods_app = goodsAppList
        orderTestBean.goods_app = goodsAppList
        orderTestBean.total_amount = 111.toDouble() // 订单金额
        orderTestBean.receivable_amount = 20.toDouble() // 实收金额
        orderTestBean.accept_name = "测试用户"
        orderTestBean.accept_mobile = "112342432423"
        orderTestBean.freight = "1"//运费
        orderTestBean.tableware_price = "2"//餐盒费
        // A stale index is possible because initAdapter swaps the adapter; for example, with
        // choose 2 and a two-item list, this returns without printing.
        if (choose >= adapter.data.size) return
        val deviceId = (adapter.data[choose] as PrintDevice).deviceId
        // The device must also be connected: the deviceId is matched against
        // DeviceManagerUtils.instance.lists, and the method returns quietly if no manager matches.
        val device = DeviceManagerUtils.instance.lists.find {
            it.deviceId==deviceId
        }?:return
        // Each callback sends a report on the IO dispatcher. The empty catch swallows errors from
        // the flow, and collectLatest with an empty body only makes the flow run.
        TestPrinterExecutor(object : PrintCallBack {
            override fun printFailed(msg: String?) {
                GlobalScope.launch(Dispatchers.IO) {
                    DDRobot.sendMsg(ROBOT_KEY,"订单测试打印失败"
                            ,"""
                                >订单测试打印失败 $basicInfo $msg
                            """.trimIndent())
                            .catch {
                            }
                            .collectLatest {

                            }
                }
            }

            override fun printSuccess(deviceManager: DeviceManager) {
                GlobalScope.launch(Dispatchers.IO) {
                    DDRobot.sendMsg(ROBOT_KEY,"订单测试打印成功"
                            ,"""
                                >订单测试打印成功 $basicInfo  $deviceManager
                            """.trimIndent())
                            .catch {
                            }
                            .collectLatest {

                            }
                }
            }

        }).execute(device)

    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Removing before adding keeps repeated visibility events from leaving this fragment
        // listed twice, so each status event triggers one refresh.
        DeviceManagerUtils.instance.removeConnectStatusCallBack(this)
        DeviceManagerUtils.instance.addConnectStatusCallBack(this)
        Logger.e("======", "打印机设置页：刷新数据 onSupportVisible()")
        initAdapter()
    }

    override fun onDestroyView() {
        // Unregistering here stops later connection events from reaching a fragment that has no
        // view.
        DeviceManagerUtils.instance.removeConnectStatusCallBack(this)
        super.onDestroyView()
    }

    /**
     * The adapter and its callbacks are rebuilt from scratch on every call, so any earlier
     * selection shown in the adapter is lost.
     */
    private fun initAdapter() {
        devices = getUsbDevices()
        adapter = UseDeviceAdapter(devices).apply {
            mNotifyCallBack = {
            }
            mPrintTestCallBack = {
                choose = it
                printTest()
            }
            // For example, with two devices, tapping cancel on the second sets choose to 1, which
            // passes the check. That device is flagged isManualCancel, the status listeners are
            // told with a stack-trace string, its record is deleted, and the list is rebuilt.
            mCancelCallBack = {
                choose = it
                if (choose != -1 && choose < adapter.data.size) {
                    val deviceId = (adapter.data[choose] as PrintDevice).deviceId
                    val device = DeviceManagerUtils.instance.getDevice { it.deviceId == deviceId }
                    device?.isManualCancel = true
                    DeviceManagerUtils.instance.notifyPrintStatusChangeCallBack(
                        PrintDeviceStatus(6, device, Log.getStackTraceString(Throwable()))
                    )
                    deleteConnectPrintDevice(deviceId)
                    initAdapter()
                }
            }
        }
        rootView.findViewById<RecyclerView>(R.id.deviceRecyclerView)!!.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = this@PrintFormatFragment.adapter
            // The first device is selected by default unless its mode is TSC. In that case the
            // return leaves initAdapter, and choose keeps whatever value it had before.
            if (devices.isNotEmpty()) {
                // 首台设备为TSC模式时不默认选中
                if ((this@PrintFormatFragment.adapter.datas[0] as PrintDevice).mPrintMode == DeviceManager.TSC) {
                    return
                }
                choose = 0
                this@PrintFormatFragment.adapter.userChooser = 0
                this@PrintFormatFragment.adapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
        private const val ROBOT_KEY = "YOUR_DDROBOT_ACCESS_TOKEN"

        @JvmStatic
        fun newInstance() = PrintFormatFragment()
    }

    /**
     * The one-second delay comes before the refresh. The null view check skips initAdapter if the
     * view was destroyed during the wait, because rootView would be out of date.
     */
    override fun onConectPrint(device: DeviceManager) {
        MainScope().launch(Dispatchers.Main) {
            delay(1000)
            if (view == null) return@launch
            initAdapter()
        }
    }

    /**
     * Disconnects refresh the list in the same delayed, view-guarded way as connects.
     */
    override fun onDisPrint(device: DeviceManager) {
        MainScope().launch(Dispatchers.Main) {
            delay(1000)
            if (view == null) return@launch
            initAdapter()
        }
    }

}
