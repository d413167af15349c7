/*
 * Lets the user pick a paper size for one printer and saves the choice through NewSettingModel.
 * getInstance packs the device id, print type and optional current code into arguments, and
 * initView reads them back. updateUI fills mPaperData with fixed ticket sizes for type 0, or with
 * label options loaded off the main thread for other types. update then binds the list to a
 * horizontal RecyclerView with the current code preselected. Save sends the selected code to the
 * label or ticket endpoint, shows progress while loading, and on success shows a toast and
 * dismisses.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.base.fragment.BaseDialogViewBindFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentPrinterSizeChangeBinding
import com.quanelin.android.qmshopassistant.newsetting.api.NewSettingModel
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.adapter.PaperSizeAdapter
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.print_temple.PrintConfigSettingUtils
import com.quanelin.print_temple.viewmodel.PrintSettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrintPageSizeChangeDialogFragment private constructor() : BaseDialogViewBindFragment<FragmentPrinterSizeChangeBinding>() {

    companion object {

        private const val PARAMS_PRINT_TYPE = "params_print_type"
        private const val PARAMS_PRINT_CODE = "params_print_code"
        const val PARAMS_DEVICE_ID = "params_device_id"

        fun getInstance(
            deviceId: String,
            printType: Int,
            pagerCode: Int?
        ): PrintPageSizeChangeDialogFragment {
            return PrintPageSizeChangeDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(PARAMS_DEVICE_ID, deviceId)
                    putInt(PARAMS_PRINT_TYPE, printType)
                    // A null code leaves the key out entirely, so initView can tell "no current
                    // size" apart from a stored 0.
                    pagerCode?.let {
                        putInt(PARAMS_PRINT_CODE, it)
                    }
                }
            }
        }

    }

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPrinterSizeChangeBinding
        get() = FragmentPrinterSizeChangeBinding::inflate
    internal lateinit var mDeviceId: String
    private var mPrintType = 0
    private var mPrintCode: Int? = null
    /**
     * Scoped to the host activity, so this dialog shares the same PrintSettingsViewModel instance
     * as other fragments of that activity.
     */
    internal val mPrintSettingVm: PrintSettingsViewModel by activityViewModels {
        PrintConfigSettingUtils.getInstance().createViewModelFactory()
    }

    /**
     * Backing list handed to the adapter at creation; items added later show only after update
     * calls notifyDataSetChanged.
     */
    internal val mPaperData = mutableListOf<PaperSizeAdapter.Data>()

    private val mNewSettingModel : NewSettingModel by lazy {
        createViewModel(NewSettingModel::class.java)
    }

    private val mPageSizeAdapter: PaperSizeAdapter by lazy {
        PaperSizeAdapter(mPaperData)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDeviceId = arguments?.getString(PARAMS_DEVICE_ID) ?: ""
        mPrintType = arguments?.getInt(PARAMS_PRINT_TYPE) ?: 0
        // The containsKey check is needed because getInt returns 0 for a missing key, and 0 is the
        // 58mm ticket code.
        mPrintCode = arguments?.takeIf { it.containsKey(PARAMS_PRINT_CODE) }?.getInt(PARAMS_PRINT_CODE)
        updateUI()
    }

    private fun updateUI() {
        // 80mm sits first, so it becomes the fallback selection at position 0 when the current
        // code is missing or unknown.
        if (mPrintType == 0) {
            mViewBinding.tvTitle.text = "小票大小"
            mPaperData.add(PaperSizeAdapter.Data(1, "80mm"))
            mPaperData.add(PaperSizeAdapter.Data(0, "58mm"))
            update()
        } else {
            mViewBinding.tvTitle.text = "标签大小"
            // Label options are read on the IO dispatcher and each code is parsed with toInt.
            // update runs only after the list is filled, back on the main thread.
            lifecycleScope.launch(Dispatchers.IO) {
                val list = mPrintSettingVm.getOptionalRuleFromType(4)
                list.forEach {
                    mPaperData.add(PaperSizeAdapter.Data(it.code.toInt(), it.desc))
                }
                withContext(Dispatchers.Main) {
                    update()
                }
            }
        }
    }

    internal fun update() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Worked example: for ticket list [1, 0] with mPrintCode 0, index 1 is selected. A
            // null or unmatched code yields -1, which is mapped to 0.
            val select = mPaperData.indexOfFirst {
                it.code == mPrintCode
            }.let {
                if (it == -1) {
                    0
                } else {
                    it
                }
            }
            mPageSizeAdapter.selectItemPosition = select
            // A tap only moves the selection; nothing is saved until the save button is pressed.
            mPageSizeAdapter.setOnItemClickListener { _, _, position ->
                mPageSizeAdapter.selectItemPosition = position
                mPageSizeAdapter.notifyDataSetChanged()
            }
            mViewBinding.rvTicketSize.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                addItemDecoration(object : RecyclerView.ItemDecoration() {})
                adapter = mPageSizeAdapter
            }
            mPageSizeAdapter.notifyDataSetChanged()
        }
    }

    private fun saveTicket() {
        val position = mPageSizeAdapter.selectItemPosition
        // Guards the list lookup; if no label options loaded, the list is empty and no request is
        // sent.
        if (position < mPaperData.size) {
            mNewSettingModel.printerEditTicketSize(
                mDeviceId,
                mPaperData[position].code.toString()
            ).observe(this) { response ->
                when (response.status) {
                    Status.SUCCESS -> {
                        hideProgress()
                        lifecycleScope.launch(Dispatchers.IO) {
                            onTicketSaved(position)
                        }
                    }
                    Status.ERROR -> hideProgress()
                    Status.LOADING -> showProgress()
                    else -> {}
                }
            }
        }
    }

    private fun saveLabelSize() {
        val position = mPageSizeAdapter.selectItemPosition
        if (position < mPaperData.size) {
            mNewSettingModel.printerEditLabelSize(
                mDeviceId,
                mPaperData[position].code.toString()
            ).observe(this) { response ->
                when (response.status) {
                    Status.SUCCESS -> {
                        hideProgress()
                        lifecycleScope.launch(Dispatchers.IO) {
                            onLabelSizeSaved(position)
                        }
                    }
                    Status.ERROR -> hideProgress()
                    Status.LOADING -> showProgress()
                    else -> {}
                }
            }
        }
    }

    /**
     * Hops back to the main thread because it is launched on the IO dispatcher, and the toast and
     * dismiss must run on main.
     */
    private suspend fun onTicketSaved(position: Int) {
        withContext(Dispatchers.Main) {
            QToastUtils.showShort("保存成功！")
            dismiss()
        }
    }

    private suspend fun onLabelSizeSaved(position: Int) {
        // Toast and dismiss must run on the main thread
        withContext(Dispatchers.Main) {
            QToastUtils.showShort("保存成功！")
            dismiss()
        }
    }

    override fun initEvent() {
        super.initEvent()
        mViewBinding.tvSave.setOnClickListener {
            // Only type 1 goes to the label endpoint; every other type value saves through the
            // ticket endpoint.
            if (mPrintType == 1) {
                saveLabelSize()
            } else {
                saveTicket()
            }
        }
        mViewBinding.lyCloseWindow.setOnClickListener {
            // Allows closing even after the host's state has been saved, where a plain dismiss
            // could fail.
            dismissAllowingStateLoss()
        }
    }
}
