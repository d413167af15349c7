/*
 * Shows a dialog that steps through adding a printer, using a ViewPager2 of six pages: choose
 * type, USB, IP, Bluetooth, cloud and edit. getInstances packs the start page and flags into
 * arguments, and initView reads them, builds the page list and registers with EventBus. Pages are
 * switched only through EventBaseData keys handled in receiveMessage, where key 23 closes the
 * dialog. On dismiss, the editPrint value is cleared and, when skipSetPrintPage is set,
 * EventSettingPrinterList(true) is posted. The EventBus registration made in initView is undone in
 * onDestroyView.
 */
package com.quanelin.android.qmshopassistant.newsetting.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ScreenUtils
import com.quanelin.android.qmshopassistant.base.EventBaseData
import com.quanelin.android.qmshopassistant.base.fragment.BaseDialogViewBindFragment
import com.quanelin.android.qmshopassistant.databinding.DialogAddPrinterBinding
import com.quanelin.android.qmshopassistant.extension.clipRadiusView
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.BindCloudPrinterFragment
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.ChoosePrinterFragment
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.SearchPrinterByIpFragment
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.fragment.EditPrintFragment
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.fragment.SearchBlueToothPrinterFragment
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.fragment.SearchUsbPrinterFragment
import com.quanelin.android.qmshopassistant.newsetting.vm.PrinterManagerModel
import com.quanelin.android.qmshopassistant.ordermeal.event.EventSettingPrinterList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *添加打印机弹窗
 */
class AddPrinterWindow : BaseDialogViewBindFragment<DialogAddPrinterBinding>() {

    private var showPosition: Int? = null
    /**
     * Set only by key 23 carrying data true, and read in onDismiss.
     */
    internal var skipSetPrintPage = false
    private var mHasBack: Boolean? = null
    private var isCloudPrint:Boolean = false
    private val mAddPrinterMode: PrinterManagerModel by lazy {
        createViewModel(PrinterManagerModel::class.java)
    }
    //添加打印机页面
    private val fragments by lazy {
        mutableListOf<Fragment>()
    }

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogAddPrinterBinding
        get() = DialogAddPrinterBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.vpContent.clipRadiusView(16f)
        EventBus.getDefault().register(this)
        setTouchOutCanDisappear(false)
        // Bundle.getInt gives 0 for a missing key, so the elvis only matters when arguments itself
        // is null.
        showPosition = arguments?.getInt("position") ?: 0
        // If getInstances got a null hasBack, the key is absent and getBoolean returns false, not
        // true; the true default applies only when there are no arguments at all.
        mHasBack = arguments?.getBoolean("hasBack") ?: true
        isCloudPrint = arguments?.getBoolean("isCloudPrint") ?: true
        // Clearing keeps the list at exactly six entries when the view is built again, because
        // receiveMessage addresses pages by these fixed indexes.
        fragments.clear()
        fragments.add(ChoosePrinterFragment.getInstances(2)) //选择打印机
        fragments.add(SearchUsbPrinterFragment.getInstances(mHasBack ?: true))//扫描USB打印机
        fragments.add(SearchPrinterByIpFragment.getInstances(mHasBack ?: true))//IP打印机
        fragments.add(SearchBlueToothPrinterFragment.getInstances(mHasBack ?: true))//蓝牙打印机
        fragments.add(BindCloudPrinterFragment.getInstances(mHasBack ?: true))//云打印机
        fragments.add(EditPrintFragment.getInstance()) //编辑打印机
        mViewBinding.vpContent.apply {
            // Swiping is off, so the page changes only through setCurrentItem here and in
            // receiveMessage.
            isUserInputEnabled = false
            offscreenPageLimit = fragments.size
            adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun getItemCount() = fragments.size
                // Returns the instances held in fragments instead of creating new ones.
                override fun createFragment(position: Int) =
                    fragments[position]
            }
            offscreenPageLimit = fragments.size
            setCurrentItem( showPosition?:0,false)
        }

    }

    override fun onResume() {
        super.onResume()
        // Integer math multiplies before dividing, e.g. a width of 1920 gives 1920*181/275 = 1263
        // and a height of 1080 gives 1080*57/74 = 831.
        val width = ScreenUtils.getScreenWidth()*181/275
        val height = ScreenUtils.getScreenHeight()*57/74
        dialog?.window?.setLayout(width,height)
        setBackGroundTransparent()
    }

    override fun onDestroyView() {
        // The adapter is detached before super tears the view down.
        mViewBinding.vpContent.adapter = null
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    // 根据事件 key 切换到对应页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMessage(data: Any?) {
        // The job runs in the lifecycle scope, so it is cancelled if the fragment is destroyed
        // during the 200 ms delay.
        lifecycle.coroutineScope.launch(Dispatchers.Main) {
            delay(200)
            if (data is EventBaseData<*>) {
                // Keys 3 to 7 open pages 1 to 5, 21 returns to the chooser, and 24, 25 and 26
                // reopen the USB, Bluetooth and IP pages. Any other key is ignored.
                when (data.key) {
                    3 -> mViewBinding.vpContent.setCurrentItem(1, false)
                    4 -> mViewBinding.vpContent.setCurrentItem(2, false)
                    5 -> mViewBinding.vpContent.setCurrentItem(3, false)
                    6 -> mViewBinding.vpContent.setCurrentItem(4, false)
                    7 -> mViewBinding.vpContent.setCurrentItem(5, false)
                    21 -> {
                        mViewBinding.vpContent.setCurrentItem(0, false)
                    }
                    23 -> {
                        // Only a Boolean true sets the flag, and the dialog closes either way.
                        if (data.data == true) {
                            skipSetPrintPage = true
                        }
                        dismiss()
                    }
                    24 -> mViewBinding.vpContent.setCurrentItem(1, false)
                    25 -> mViewBinding.vpContent.setCurrentItem(3, false)
                    26 -> mViewBinding.vpContent.setCurrentItem(2, false)
                }
            }
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        // Reset on every dismiss, whether or not a printer was saved.
        mAddPrinterMode.editPrint.value = null
        if (skipSetPrintPage) {
            EventBus.getDefault().post(EventSettingPrinterList(true))
        }
        super.onDismiss(dialog)
    }

    companion object {
        /**
         * A null hasBack leaves the key out of the bundle, while isCloudPrint is always written.
         */
        fun getInstances(position: Int, hasBack: Boolean?,isCloudPrint: Boolean = false):
                AddPrinterWindow {
            val f = AddPrinterWindow()
            val args = Bundle()
            args.putInt("position", position)
            hasBack?.let {
                args.putBoolean("hasBack",it)
            }
            args.putBoolean("isCloudPrint",isCloudPrint)
            f.arguments = args
            return f
        }

    }

}
