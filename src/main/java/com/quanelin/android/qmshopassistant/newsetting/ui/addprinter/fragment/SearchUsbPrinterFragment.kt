/*
 * Lists the USB printers the device can access, marks the ones already saved as local USB
 * printers, and lets the user tap a row to connect to it. Each resume and each Search tap rescans:
 * rows are built on the IO dispatcher and swapped into the list the adapter shares, on Main. A tap
 * on a row in state 0 or 2 calls bindPrinter, which records the address and starts the USB
 * connection with the callback object. That callback shows or hides progress and sets the row's
 * state to 1 on success or 2 on failure. On success it also checks the activity-scoped print
 * settings devices, closing the add-printer window if a match is found and otherwise calling
 * bindDeviceToServiceAndSaveLocal.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.fragment

import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.base.IEventBus
import com.quanelin.android.qmshopassistant.databinding.FragmentSearchPrinterBinding
import com.quanelin.android.qmshopassistant.extension.gone
import com.quanelin.android.qmshopassistant.extension.show
import com.quanelin.android.qmshopassistant.newsetting.bean.SearchPrinterResultBean
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.adapter.SearchPrinterAdapter
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.utils.WindowEventActionUtils
import com.quanelin.android.qmshopassistant.newsetting.vm.PrinterManagerModel
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.itemChildClick
import com.quanelin.print_temple.viewmodel.PrintSettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import zs.ralravex.com.printer2.callback.UsbPrintConnCallBack
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.manager.DeviceManagerUtils
import zs.ralravex.com.printer2.manager.UsbDeviceManager
import zs.ralravex.com.printer2.utils.PrintManagerUtils

/**
 * 搜索usb打印机
 */
class SearchUsbPrinterFragment : BaseViewBindingFragment<FragmentSearchPrinterBinding>(), IEventBus {

    private var mPrinterType: Int? = null
    /**
     * Address most recently passed to bindPrinter; updateConnectedStatus finds the row to update
     * by this address, so it has to be set before the connection starts.
     */
    private var mWaitConnectUsbAddress: String? = null

    /**
     * The same list instance backs the adapter, so it is only refilled on the main thread and
     * followed by a notify.
     */
    private val mSearchDataList = mutableListOf<SearchPrinterResultBean>()

    /**
     * 是否显示返回键 true->显示返回键 | false->不显示返回键
     */
    private var mHasBack: Boolean? = null

    // 选择的链接设备下标
    private var connectPosition: Int? = null

    private val mAddPrinterModel by lazy { createViewModel(PrinterManagerModel::class.java) }
    /**
     * Scoped to the host activity, so other fragments of that activity share this instance; here
     * it only supplies the saved device list checked after a successful connection.
     */
    val mPrintSettingVm: PrintSettingsViewModel by activityViewModels { ViewModelProvider.NewInstanceFactory() }

    private val mSearchPrinterAdapter by lazy { SearchPrinterAdapter(mSearchDataList) }

    companion object {

        private const val TAG = "SearchUsbPrinter"

        /**
         *
         * @param hasBack Boolean
         * @return SearchUsbPrinterFragment
         */
        fun getInstances(hasBack: Boolean): SearchUsbPrinterFragment {
            val fragment = SearchUsbPrinterFragment()
            val bundle = Bundle()
            // Key "has" is read back in initView to decide whether the back button is shown.
            bundle.putBoolean("has", hasBack)
            fragment.arguments = bundle
            return fragment
        }
    }


    /***
     * usb打印机连接的回调
     */
    private var mUsbPrintConnCallBack: UsbPrintConnCallBack? = object : UsbPrintConnCallBack {
        /*** 连接失败 */
        override fun onConnFailed(code: Int, error: String) {
            // Switches to Main before touching the progress view and the adapter; state 2 puts the
            // row back among the clickable ones, so the user can tap it again.
            lifecycleScope.launch(Dispatchers.Main) {
                Log.d(TAG, "onConnFailed: code=$code error=$error")
                hideProgress()
                updateConnectedStatus(2)
            }
        }

        /*** 开始连接 */
        override fun onConnStart() {
            Log.d(TAG, "onConnStart: ")
            // The safe-call chain means nothing is launched once the view is gone, so no progress
            // is shown for a destroyed view.
            viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.Main) {
                showProgress()
            }
        }

        /*** 连接成功 */
        override fun onConnSucess(usbDeviceManager: UsbDeviceManager) {
            viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.Main) {
                hideProgress()
                updateConnectedStatus(1)
            }
            Log.d(TAG, "onConnSuccess: ")
            QLog.writeD("SearchUsbPrinter -> USB打印机本地连接成功 ${usbDeviceManager.deviceId}")
            // Runs directly on the callback's thread, outside the coroutine above, so the
            // saved-device check happens even when there is no view lifecycle.
            handleUsbUploadServiceAndSaveLocal(usbDeviceManager)
        }
    }

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSearchPrinterBinding
        get() = FragmentSearchPrinterBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {

        // A missing argument gives null, and null != false is true, so the back button is shown by
        // default.
        mHasBack = arguments?.getBoolean("has") != false
        Log.e("USB打印机类型------", mPrinterType.toString())
        if (mHasBack == true) {
            mBinding.tvLeftBack.show()
        } else {
            mBinding.tvLeftBack.gone()
        }
        // 标题
        mBinding.tvTitle.text = String.format("%s", getString(R.string.usb_printer_device_list))

        mBinding.ivClose.click {
            WindowEventActionUtils.sendCloseAddPrintWindow()
        }

        // The adapter and its click handler are attached here, before onResume first fills the
        // list.
        initConnectType()
    }

    /***
     * 连接打印机
     */
    private fun initUsbConnect() {
        searchUsbDevice()
    }

    override fun onResume() {
        super.onResume()
        // Rescans on every resume, so the list follows whichever USB devices are attached when the
        // fragment returns to the foreground.
        initUsbConnect()
    }

    /**
     * 查找并显示USB打印设备
     */
    private fun searchUsbDevice() {
        val usbDevices = PrintManagerUtils.getInstance().getAccessUsbList()
        // A null or empty result hides the list and shows the not-found text with the progress bar
        // hidden.
        if (null == usbDevices || usbDevices.isEmpty()) {
            // 空数据
            mBinding.lyLoading.visibility = View.VISIBLE
            mBinding.rvPrinter.visibility = View.GONE
            mBinding.pbProgress.visibility = View.GONE
            mBinding.tvProgressToast.text = getString(R.string.un_search_usb)
        } else {
            mBinding.rvPrinter.visibility = View.VISIBLE
            mBinding.lyLoading.visibility = View.GONE
            lifecycleScope.launch(Dispatchers.IO) {
                // The adapter wraps this same list, so rows are collected here and the list is
                // refilled and notified on Main below.
                val newList = mutableListOf<SearchPrinterResultBean>()
                Log.d(TAG, "searchUsbDevice: usbDevices= $usbDevices")
                // 本地已保存的USB打印机
                val localPrinters =
                    DeviceManagerUtils.getInstance().lists.filter {
                        // Only saved printers of the USB type are compared, so a saved printer of
                        // another type with the same address does not mark a row.
                        it.mType == DeviceManager.USB
                    }
                // Each map key is used as the row address; state is 1 when a saved USB printer has
                // that address, otherwise 0, and a null product name becomes an empty string.
                for (usbDevice in usbDevices) {
                    newList.add(
                        SearchPrinterResultBean(
                            usbDevice.value.productName ?: "",
                            usbDevice.key,
                            if (localPrinters.firstOrNull { it.address == usbDevice.key } != null) 1 else 0,
                            null,
                        )
                    )
                }

                // Clearing and refilling in one Main block means the adapter never draws a
                // half-built list.
                withContext(Dispatchers.Main) {
                    mSearchDataList.clear()
                    mSearchDataList.addAll(newList)
                    mSearchPrinterAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun initConnectType() {
        // 设置Adapter
        mSearchPrinterAdapter.itemChildClick {
            // Rows in state 0 (not saved) or 2 (last attempt failed) start a connection; state 1
            // and any other value do nothing.
            _, _, position ->
            connectPosition = position
            // 前往连接
            when (mSearchPrinterAdapter.getItem(position).state) {
                0 -> {
                    val deviceAddress = mSearchPrinterAdapter.getItem(position).address
                    bindPrinter(deviceAddress)
                }

                2 -> {
                    val deviceAddress = mSearchPrinterAdapter.getItem(position).address
                    bindPrinter(deviceAddress)
                }

                else -> {}
            }
        }
        mBinding.rvPrinter.apply {
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false,
            )
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State,
                ) {
                    // Adds a 10-pixel gap below every row; the value is raw pixels, not dp.
                    outRect.bottom = 10
                }
            })
            adapter = mSearchPrinterAdapter
        }
    }

    override fun initEvent() {
        super.initEvent()
        mBinding.run {
            // 返回按钮
            tvLeftBack.setOnClickListener {
                // Stops the wave animation before posting event 21 through WindowEventActionUtils.
                mBinding.waveView.stop()
                WindowEventActionUtils.sendEventAction(21)
            }
            // 搜索
            tvSearch.setOnClickListener {
                // Manual rescan using the same path as onResume.
                searchUsbDevice()
            }
        }
    }

    private fun bindPrinter(address: String?) {
        // Stored before the empty check, so a null or empty address still replaces the previous
        // value even though no connection is started.
        mWaitConnectUsbAddress = address
        if (address.isNullOrEmpty()) return
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Passes the current callback field; after onDestroyView that field is null, so later
            // calls would start without a callback.
            PrintManagerUtils.getInstance().usbConnect(
                mWaitConnectUsbAddress!!,
                -1,
                false, mUsbPrintConnCallBack,
            )
        }
    }


    private fun updateConnectedStatus(state: Int) {
        lifecycleScope.launch(Dispatchers.Main) {
            val pos = connectPosition
            // Rows change only after a tap has set connectPosition, but the row is matched by
            // address, so a rescan that reorders the list still updates the right row; clearing
            // connectToast drops any earlier message.
            if (pos != null) {
                mSearchPrinterAdapter.data.find { it.address == mWaitConnectUsbAddress }?.apply {
                    connectToast = null
                    this.state = state
                }
            }
            mSearchPrinterAdapter.apply {
                // Re-submits the adapter's own data list and then notifies, so every row is
                // redrawn with the new state.
                setNewInstance(data)
                notifyDataSetChanged()
            }
        }
    }

    // 处理usb本地连接成功逻辑并上报给服务端，成功则保存到本地数据库
    private fun handleUsbUploadServiceAndSaveLocal(device: UsbDeviceManager) {
        lifecycleScope.launch(Dispatchers.IO) {
            // A saved device matches when its splitDeviceSn() equals the connected device's id; on
            // a match the window closes, otherwise the bind step runs on Main.
            val findItem = mPrintSettingVm.getAllDevice().find { it.splitDeviceSn() == device.deviceId }
            Log.d(TAG, "handleUsbUploadServiceAndSaveLocal: findItem = $findItem")
            if (findItem != null) {
                Log.d(TAG, "handleUsbUploadServiceAndSaveLocal: 本地已经存在")
                // 本地已经存在
                WindowEventActionUtils.sendCloseAddPrintWindow()
            } else {
                // 执行upload上传设备
                withContext(Dispatchers.Main) {
                    Log.d(TAG, "handleUsbUploadServiceAndSaveLocal: upload ${device.deviceId}")
                    bindDeviceToServiceAndSaveLocal()
                }
            }
        }
    }

    override fun onDestroyView() {
        hideProgress()
        // Clearing the field only affects later bindPrinter calls; a connection already started
        // keeps the callback object it was handed.
        mUsbPrintConnCallBack = null
        super.onDestroyView()
    }

    private fun bindDeviceToServiceAndSaveLocal() {
    }

    /**
     * Because the parameter type is Any, this subscriber matches any posted event object and is
     * called on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMessage(data: Any) {
    }
}
