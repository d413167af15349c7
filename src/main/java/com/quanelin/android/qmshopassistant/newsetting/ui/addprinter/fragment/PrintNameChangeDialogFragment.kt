/*
 * Shows a dialog for editing a printer's alias. Saving sends the device ID and new name through
 * NewSettingModel and watches the returned LiveData. On success, the name is also written into the
 * local device record held by the activity-scoped PrintSettingsViewModel. An event is then posted,
 * and the dialog closes on the main thread. Callers must build it through getInstance, since the
 * constructor is private and the arguments bundle is the only input.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.base.EventBaseData
import com.quanelin.android.qmshopassistant.base.fragment.BaseDialogViewBindFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentPrinterNameChangeBinding
import com.quanelin.android.qmshopassistant.newsetting.api.NewSettingModel
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.print_temple.PrintConfigSettingUtils
import com.quanelin.print_temple.viewmodel.PrintSettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * @desc ：编辑别名弹窗
 */
class PrintNameChangeDialogFragment private constructor() :
    BaseDialogViewBindFragment<FragmentPrinterNameChangeBinding>() {

    /**
     * Alias passed in at creation; may be null, in which case the input starts empty.
     */
    private var mPreviewAliaName: String? = null
    lateinit var mDeviceId: String

    /**
     * Scoped to the host activity, so device updates made here reach that activity's other screens
     * sharing this ViewModel.
     */
    internal val mPrintSettingVm: PrintSettingsViewModel by activityViewModels {
        PrintConfigSettingUtils.getInstance().createViewModelFactory()
    }


    /**
     * Created lazily, on first access in saveEditName.
     */
    private val mNewSettingModel: NewSettingModel by lazy {
        createViewModel(
            NewSettingModel::class.java
        )
    }

    override val mLayoutInflater: ((LayoutInflater, ViewGroup?, Boolean) -> FragmentPrinterNameChangeBinding)
        get() = FragmentPrinterNameChangeBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        mDeviceId = arguments?.getString(PARAMS_DEVICE_ID) ?: ""
        mPreviewAliaName = arguments?.getString(PARAMS_PRE_ALIA_NAME)

        mViewBinding.etInputName.setText(mPreviewAliaName)
        // Moves the cursor to the end of the prefilled alias; skipped when there is no alias.
        if (!mPreviewAliaName.isNullOrEmpty()) {
            mViewBinding.etInputName.setSelection(mPreviewAliaName!!.length)
        }
    }

    override fun initEvent() {
        super.initEvent()

        mViewBinding.lyCloseWindow.setOnClickListener {
            dismissAllowingStateLoss()
        }

        mViewBinding.tvSave.setOnClickListener {
            val editName = mViewBinding.etInputName.text
            // Only rejects empty input; whitespace-only names still go to the server.
            if (editName.isNullOrEmpty()) {
                QToastUtils.showShort("请输入别名")
            } else {
                saveEditName(editName.toString())
            }

        }
    }

    private fun saveEditName(aliaName: String) {
        // Observer is tied to this fragment's lifecycle; each tap on save starts another request
        // and observation.
        mNewSettingModel.printerEditName(mDeviceId, aliaName).observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    hideProgress()
                    QToastUtils.showShort("保存成功！")

                    lifecycleScope.launch(Dispatchers.IO) {
                        // listOfNotNull yields zero or one element, so the local update below runs
                        // only when a stored device matches the ID.
                        val printDeviceList =
                            listOfNotNull(mPrintSettingVm.getPrintDeviceByDeviceId(mDeviceId))
                        if (!printDeviceList.isNullOrEmpty()) {
                            printDeviceList[0].aliasName = aliaName
                            mPrintSettingVm.updateDevice(printDeviceList[0])
                        }
                        // 1005: printer data changed
                        EventBus.getDefault().post(EventBaseData(1005, null) )
                        // Dismissal touches the fragment manager, so it must return to the main
                        // thread.
                        withContext(Dispatchers.Main){
                            dismissAllowingStateLoss()
                        }
                    }


                }
                Status.LOADING -> {
                    showProgress()
                }
                // The dialog stays open on error so the user can retry.
                Status.ERROR -> {
                    hideProgress()
                }
            }
        }

    }

    companion object {
        private const val PARAMS_PRE_ALIA_NAME = "params_pre_alia_name"
        const val PARAMS_DEVICE_ID = "params_device_id"

        /**
         * The arguments bundle is restored by the framework when the fragment is recreated.
         */
        fun getInstance(deviceId:String, preAliaName:String?): PrintNameChangeDialogFragment {
            val mPrintNameChangeDialogFragment = PrintNameChangeDialogFragment()
            val bundle = Bundle()
            bundle.putString(PARAMS_DEVICE_ID, deviceId)
            bundle.putString(PARAMS_PRE_ALIA_NAME, preAliaName)
            mPrintNameChangeDialogFragment.arguments = bundle
            return mPrintNameChangeDialogFragment
        }
    }

}
