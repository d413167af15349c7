/*
 * Edits a local printer's name and paper width from the printer page. The PrintInfo passed in as
 * JSON fills the form, and save sends the name and sizes to the backend through the activity-wide
 * NewSettingModel. On success it updates the till's stored device, posts the changed info to
 * editDeviceInfo and removes itself. The printer-kind radio group is hidden, so only a ticket
 * width can be chosen here.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.GsonUtils
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentEditPrintBinding
import com.quanelin.android.qmshopassistant.extension.gone
import com.quanelin.android.qmshopassistant.newsetting.api.NewSettingModel
import com.quanelin.android.qmshopassistant.setting.bean.PrintInfo
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.print_temple.PrintConfigSettingUtils
import com.quanelin.print_temple.entry.PrintDeviceBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The printer page's edit page for a local printer: its name and paper width, saved at the backend and on the till. */
class PrinterSetListFragment : BaseViewBindingFragment<FragmentEditPrintBinding>() {
    /**
     * Shared with the activity, so the editDeviceInfo posted on save reaches the page that
     * observes it.
     */
    private val mNewSettingModel: NewSettingModel by activityViewModels()
    /**
     * Read once from the arguments that getInstance wrote. If the fragment was created without
     * those arguments, requireArguments throws on first use.
     */
    private val printInfo: PrintInfo by lazy { GsonUtils.fromJson(requireArguments().getString("printInfo"), PrintInfo::class.java) }

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEditPrintBinding
        get() = FragmentEditPrintBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvTitle.text = getString(R.string.printer_set)
        mBinding.rgType.gone()
        // The alias is shown unless it is null or empty; in that case the device name is shown.
        mBinding.etPrintName.setText(printInfo.deviceAlias.takeUnless { it.isNullOrEmpty() } ?: printInfo.deviceName)
        mBinding.rb80.isChecked = printInfo.ticketSize == PrintDeviceBean.TICKET_SIZE_80
        mBinding.tvLeftBack.click { FragmentUtils.remove(this) }
        mBinding.ivClose.click { FragmentUtils.remove(this) }
        mBinding.mbFinish.click { save() }
    }

    private fun save() {
        val name = mBinding.etPrintName.text.trim().toString()
        // A name that is blank after trimming stops the save with a toast, and nothing is sent.
        if (name.isEmpty()) return QToastUtils.showShort(getString(R.string.please_input_printer_name))
        // Only two widths exist: an unchecked 80 button means 58, and the stored text follows that
        // code.
        val ticketSize = if (mBinding.rb80.isChecked) PrintDeviceBean.TICKET_SIZE_80 else PrintDeviceBean.TICKET_SIZE_58
        val sizeText = if (ticketSize == PrintDeviceBean.TICKET_SIZE_80) PrintDeviceBean.TICKET_SIZE_80_TEXT else PrintDeviceBean.TICKET_SIZE_58_TEXT
        // The label size is not edited here and is resent unchanged, or 0 when it was null.
        val labelSize = printInfo.labelSize ?: 0
        mNewSettingModel.printerEdit(printInfo.deviceId.orEmpty(), name, ticketSize, labelSize, isCloud = 0).observe(this) {
            when (it.status) {
                Status.LOADING -> showProgress()
                Status.ERROR -> {
                    hideProgress()
                    QToastUtils.showShort(it.message)
                }
                // The local record is written on the IO dispatcher. If the till holds no device
                // with this id, only the backend change and the posted info remain.
                Status.SUCCESS -> lifecycleScope.launch(Dispatchers.IO) {
                    val repo = PrintConfigSettingUtils.getInstance().printConfigRepository
                    repo.getPrintDeviceByDeviceId(printInfo.deviceId.orEmpty())?.let { d ->
                        d.aliasName = name; d.ticketSize = ticketSize; d.ticketSizeText = sizeText
                        repo.updateDevice(d)
                    }
                    // postValue is used because this runs off the main thread.
                    mNewSettingModel.editDeviceInfo.postValue(printInfo.copy(deviceAlias = name, ticketSize = ticketSize, showSizeText = sizeText))
                    // Hiding the progress and removing the page go back to the main thread, after
                    // the local update has finished.
                    withContext(Dispatchers.Main) {
                        hideProgress()
                        FragmentUtils.remove(this@PrinterSetListFragment)
                    }
                }
            }
        }
    }

    companion object {
        fun getInstance(printInfo: PrintInfo) = PrinterSetListFragment().apply { arguments = bundleOf("printInfo" to GsonUtils.toJson(printInfo)) }
    }
}
