/*
 * Hosts a nested navigation container and keeps it on the right child screen: the printer chooser
 * when the repository holds no devices, and the printer list otherwise. showChildFragment reads
 * the stored devices on the IO dispatcher, then switches to Main and navigates only when the
 * current destination differs from the target. That check runs on lazy init, on every
 * support-visible event, on each printer connect or disconnect callback, and on each emission of
 * the device-table flow. The add button opens AddPrinterWindow as a child dialog, and the back
 * button posts an EventBaseData through the default EventBus.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation

import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.base.EventBaseData
import com.quanelin.android.qmshopassistant.databinding.FragmentPrintManagerContainerBinding
import com.quanelin.android.qmshopassistant.newsetting.widget.AddPrinterWindow
import com.quanelin.print_temple.PrintConfigSettingUtils
import com.quanelin.print_temple.viewmodel.PrintSettingsViewModel

import kotlin.jvm.functions.Function3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

import zs.ralravex.com.printer2.callback.PrintConnOrDisCallBack
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.manager.DeviceManagerUtils

class PrintManagerContainerFragment : BaseViewBindingFragment<FragmentPrintManagerContainerBinding>(),
    PrintConnOrDisCallBack{


    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that
     * activity. It is built by the factory from PrintConfigSettingUtils.
     */
    private val mPrintSettingVm: PrintSettingsViewModel by activityViewModels{PrintConfigSettingUtils.getInstance().createViewModelFactory()}

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Log.d(TAG, "onActivityCreated: ")
        // Registers for connect and disconnect callbacks. onDestroy removes it again, so the
        // manager does not keep calling a destroyed fragment.
        DeviceManagerUtils.getInstance().addConnectStatusCallBack(this)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        Log.d(TAG, "onHiddenChanged: hidden= ${hidden}")

    }




    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPrintManagerContainerBinding
        get() = FragmentPrintManagerContainerBinding::inflate

    override fun initEvent() {
        super.initEvent()
        mBinding.lyAddPrinter.setOnClickListener {
            var isChooseVisible = AddPrinterWindow.getInstances(0, true, false)
            // A click while the window is already shown and resumed returns early instead of
            // showing a second copy.
            if(isChooseVisible.isResumed){
                return@setOnClickListener
            }
            // showNow commits the dialog synchronously into childFragmentManager under the tag
            // "first".
            isChooseVisible.showNow(childFragmentManager,"first")
        }


        mBinding.lyTitleBack.setOnClickListener {
            // Posts code 1000 with no payload. Whichever subscriber listens for it handles leaving
            // this screen.
            EventBus.getDefault().post(
                EventBaseData(
                    1000,
                    null))
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        showChildFragment()
        Log.d(TAG, "onSupportVisible: ")
        // The first visible event only clears mFirstShow. Later events clear mPrintTableObserver
        // if it is set.
        if (mFirstShow) {
            mFirstShow = false
        } else if (mPrintTableObserver) {
            mPrintTableObserver = false

        }
    }

    // Shows the printer list if any device is stored, otherwise the printer chooser
    private fun showChildFragment() {
        // The repository query runs off the main thread, and the navigation is switched back to
        // Main because NavController must be used there.
        lifecycleScope.launch(Dispatchers.IO) {
            var alreadyConnectItem = !PrintConfigSettingUtils.getInstance().printConfigRepository.getAllDevice().isEmpty()
            Log.d(TAG, "onSupportVisible: alreadyConnectItem= $alreadyConnectItem")
            // Zero stored devices gives choosePrinterFragment, while one or more gives
            // printerListShowFragment.
            var destination:Int = if (!alreadyConnectItem) {
                R.id.choosePrinterFragment
            } else {
                R.id.printerListShowFragment
            }
            withContext(Dispatchers.Main) {
                var nav_host_fragment_printer =
                    Navigation.findNavController(mViewBinding.flContainer)
                val currentDestionation = nav_host_fragment_printer.currentDestination?.id
                Log.d(TAG, "showChildFragment: currentDestination= $currentDestionation destination= $destination")
                // Several triggers can fire for one state, so navigating only on a change avoids
                // stacking duplicate copies of a destination. For example, with two devices stored
                // while the list is already shown, a table emission only logs.
                if (currentDestionation == null || currentDestionation != destination) {
                    nav_host_fragment_printer.navigate(destination)
                } else {
                    Log.d(TAG, "showChildFragment: same not need go to")
                }

            }
        }

    }

    companion object {
        private const val TAG = "PrintManagerContainerFr"
    }

    override fun onConectPrint(device: DeviceManager) {
        showChildFragment()
    }

    /**
     * A disconnect recomputes the destination just as a connect does.
     */
    override fun onDisPrint(device: DeviceManager) {
        showChildFragment()
    }

    private var mPrintTableObserver: Boolean = false
    override fun onDestroy() {
        DeviceManagerUtils.getInstance().removeConnectStatusCallBack(this)
        super.onDestroy()

    }

    /**
     * Stays true until the first onSupportVisible.
     */
    private var mFirstShow: Boolean = true
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        Log.d(TAG, "onLazyInitView: ")
        showChildFragment()
        // Bound to viewLifecycleOwner, so emissions stop once the view is destroyed. Removing the
        // last device, for instance, triggers an emission that switches the container back to the
        // chooser.
        mPrintSettingVm.observerPrintDeviceTableChange().asLiveData().observe(viewLifecycleOwner) {
            Log.d(TAG, "observerPrintDeviceTableChange current State = ${viewLifecycleOwner.lifecycle.currentState}")
            showChildFragment()
        }

    }
}
