/*
 * Edits a printer in the add-printer window. It waits for PrinterManagerModel's editPrint to hold
 * a printer and a new flag, then fills the form. On save it either binds a new printer or edits an
 * existing one at the backend. On success it writes the till's device store on the IO dispatcher,
 * then registers a new sn or posts the edited info to editDeviceInfo. Finally it closes the window
 * on the main thread, passing the new flag.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentEditPrintBinding
import com.quanelin.android.qmshopassistant.newsetting.api.NewSettingModel
import com.quanelin.android.qmshopassistant.newsetting.bean.PrinterBindBean
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.bean.PrintBaseInfo
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.utils.WindowEventActionUtils
import com.quanelin.android.qmshopassistant.newsetting.vm.PrinterManagerModel
import com.quanelin.android.qmshopassistant.setting.bean.PrintInfo
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.print_temple.entry.PrintDeviceBean
import com.quanelin.print_temple.viewmodel.PrintSettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import zs.ralravex.com.printer2.manager.DeviceManagerUtils

/** The edit page of the add-printer window: the printer's name, kind (ticket/label) and paper width; binds a new printer at the backend or saves an edited one. */
class EditPrintFragment : BaseViewBindingFragment<FragmentEditPrintBinding>() {
    private val mAddPrinterModel by lazy { createViewModel(PrinterManagerModel::class.java) }
    private val mNewSettingModel: NewSettingModel by activityViewModels()
    private val mPrintSettingVm: PrintSettingsViewModel by activityViewModels()
    /**
     * Stays null until editPrint delivers, and save does nothing before that.
     */
    private var bean: PrintBaseInfo? = null
    /**
     * Decides both the backend call and the local step, keeping the value from the last delivery.
     */
    private var isNew = true

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEditPrintBinding
        get() = FragmentEditPrintBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvTitle.text = getString(R.string.printer_set)
        // A button's id is its index, and save reads those ids as PrintDeviceBean's type and size
        // codes, so the texts' order must match those codes.
        addOptions(mBinding.rgType, R.string.ticket_printer, R.string.label_printer)
        addOptions(mBinding.rgPageWidth, R.string.page_58, R.string.page_80)
        // The width choice shows only for the ticket kind.
        mBinding.rgType.setOnCheckedChangeListener { _, id -> mBinding.rgPageWidth.isVisible = id == PrintDeviceBean.TYPE_TICKET }
        mBinding.tvLeftBack.click { WindowEventActionUtils.sendEventAction(21) }
        mBinding.ivClose.click { WindowEventActionUtils.sendCloseAddPrintWindow() }
        mBinding.mbFinish.click { save() }
        // A null value is ignored. Each delivery replaces bean and the flag, and back shows only
        // for a new printer.
        mAddPrinterModel.editPrint.observe(this) {
            val (b, new) = it ?: return@observe
            bean = b
            isNew = new
            mBinding.tvLeftBack.isVisible = new
            // The alias is shown unless it is null or empty; otherwise the device name is shown.
            mBinding.etPrintName.setText(b?.printerAlias.takeUnless { n -> n.isNullOrEmpty() } ?: b?.device_name)
            // A missing type or width falls back to ticket and 58.
            mBinding.rgType.check(b?.printerType ?: PrintDeviceBean.TYPE_TICKET)
            mBinding.rgPageWidth.check(b?.ticket_size ?: PrintDeviceBean.TICKET_SIZE_58)
        }
    }

    /** Radio buttons whose ids are their codes (0, 1, ...). */
    private fun addOptions(rg: RadioGroup, vararg texts: Int) = texts.forEachIndexed { i, t ->
        rg.addView(RadioButton(requireContext()).apply { id = i; setText(t) })
    }

    private fun save() {
        val b = bean ?: return
        val name = mBinding.etPrintName.text.trim().toString()
        // A name that is blank after trimming stops the save with a toast.
        if (name.isEmpty()) {
            QToastUtils.showShort(getString(R.string.please_input_printer_name))
            return
        }
        // Both values are read as codes straight from the button ids set by addOptions.
        val printType = mBinding.rgType.checkedRadioButtonId
        val ticketSize = mBinding.rgPageWidth.checkedRadioButtonId
        // Any width other than the 80 code gets the 58 text.
        val sizeText = if (ticketSize == PrintDeviceBean.TICKET_SIZE_80) PrintDeviceBean.TICKET_SIZE_80_TEXT else PrintDeviceBean.TICKET_SIZE_58_TEXT
        val labelSize = b.label_size ?: 0
        // A new printer is bound with all its base info. An existing one only has its name and
        // sizes edited, as a local printer with isCloud 0.
        val call = if (isNew) mNewSettingModel.printerBind(b, name, printType, ticketSize, labelSize)
        else mNewSettingModel.printerEdit(b.deviceId.orEmpty(), name, ticketSize, labelSize, isCloud = 0)
        call.observe(this) {
            when (it.status) {
                Status.LOADING -> showProgress()
                Status.ERROR -> {
                    hideProgress()
                    QToastUtils.showShort(it.message)
                }
                Status.SUCCESS -> lifecycleScope.launch(Dispatchers.IO) {
                    val sn = b.deviceSn.orEmpty()
                    if (isNew) {
                        // If the bind result is a PrinterBindBean, it supplies the backend ids and
                        // label sizes; missing sizes become 0.
                        val bound = it.data?.data as? PrinterBindBean
                        mPrintSettingVm.insertDevice(PrintDeviceBean(sn, null, name, b.connectType ?: PrintDeviceBean.PRINT_LAN, 0, printType,
                            ticketSize, sizeText, bound?.printerId ?: bound?.id, bound?.id, null, b.device_address, labelSize, null,
                            bound?.labelSizeWidth ?: 0, bound?.labelSizeHeight ?: 0, accuracy = b.accuracy))
                        // Registers the sn with the device manager after the device is stored.
                        DeviceManagerUtils.getInstance().addPrintList(sn)
                    } else {
                        // An edited printer is found by sn. If none is stored locally, only the
                        // posted info goes out.
                        mPrintSettingVm.getPrintDeviceBySingleSn(sn)?.let { d ->
                            d.aliasName = name; d.pagerType = printType; d.ticketSize = ticketSize; d.ticketSizeText = sizeText
                            mPrintSettingVm.updateDevice(d)
                        }
                        // postValue is used because this runs on the IO dispatcher; observers of
                        // editDeviceInfo get the new alias and size.
                        mNewSettingModel.editDeviceInfo.postValue(PrintInfo(deviceAlias = name, ticketSize = ticketSize, labelSize = labelSize,
                            showSizeText = sizeText, outDeviceType = 1, density = b.density, accuracy = b.accuracy))
                    }
                    // A child coroutine on the main thread hides the progress and closes the
                    // window, passing whether the printer was new.
                    launch(Dispatchers.Main) {
                        hideProgress()
                        WindowEventActionUtils.sendCloseAddPrintWindow(isNew)
                    }
                }
            }
        }
    }

    companion object {
        fun getInstance() = EditPrintFragment()
    }
}
