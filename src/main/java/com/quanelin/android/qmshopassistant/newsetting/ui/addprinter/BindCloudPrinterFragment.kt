/*
 * Shows a form for adding a cloud printer or editing an existing one, built from option lists that
 * the server supplies. initView wires the listeners and requests the base options. Only when that
 * request succeeds does initUI fill the type, model and width radio groups and then start
 * observing the edit data, which can switch the form into edit mode and prefill it. Radio button
 * ids are set from server type and code values, so checkedRadioButtonId is read directly as a
 * request value rather than a view id. Next sends a bind or an edit request depending on
 * saveNewPrint, and follow-up work runs only after that request reports success.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter

import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentBindCloudPrinterBinding
import com.quanelin.android.qmshopassistant.databinding.ItemWeightRbBinding
import com.quanelin.android.qmshopassistant.extension.rotateExpandIcon
import com.quanelin.android.qmshopassistant.extension.setColor
import com.quanelin.android.qmshopassistant.newsetting.api.NewSettingModel
import com.quanelin.android.qmshopassistant.newsetting.bean.CloudPrintSize
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.pop.ChooseLabelSizePop
import com.quanelin.android.qmshopassistant.newsetting.vm.PrinterManagerModel
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.toIntOrZero
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.tools.getStoreId
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.print_temple.viewmodel.PrintSettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BindCloudPrinterFragment : BaseViewBindingFragment<FragmentBindCloudPrinterBinding>() {
    /**
     * Activity-scoped, so its baseOptionList is the same list that initUI, the two add helpers and
     * the model listener all read.
     */
    private val mVm by activityViewModels<NewSettingModel>()

    private val mPrintSettingVm by activityViewModels<PrintSettingsViewModel> { printSettingVmFactory() }
    /**
     * Created lazily on first access, which happens when initObservable subscribes to editPrint
     * after the base options have loaded.
     */
    private val mAddPrinterModel by lazy { createViewModel(PrinterManagerModel::class.java) }

    private var mBrandCode: String? = null
    /**
     * Id of the printer being edited. It stays null until editPrint delivers and becomes an empty
     * string when the delivered bean is null; either way editPrinter returns without sending a
     * request.
     */
    var deviceId: String? = null
    /**
     * Compared against rgModel child ids in setRgModelCheck to preselect the edited printer's
     * model.
     */
    private var connectType: Int? = null
    /**
     * Label size code sent to the server. initUI resets it to 1, and a pick in the label-size
     * popup replaces it with the chosen entry's code.
     */
    var labelSize = 1
    /**
     * True when adding. The second value of editPrint sets it, which chooses bindPrinter or
     * editPrinter on Next and locks the type and model groups when false.
     */
    private var saveNewPrint = true
    /**
     * Display text such as 40*30, which bindPrinter splits on the asterisk into label width and
     * height.
     */
    var labelSizeText: String? = null
    /**
     * Print sizes of the option whose type is 1. initUI sets it before initObservable reads it.
     */
    private var printSizeList: List<CloudPrintSize>? = null
    /**
     * Index into printSizeList of the chosen label size, passed to the popup as its initial
     * selection.
     */
    private var selectLabelPos = 0

    companion object {
        /**
         * Stores hasBack in the arguments under the key has.
         */
        fun getInstances(hasBack: Boolean) = BindCloudPrinterFragment().apply {
            arguments = Bundle().apply {
                putBoolean("has", hasBack)
            }
        }
    }

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBindCloudPrinterBinding
        get() = FragmentBindCloudPrinterBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvTitle.text = getString(R.string.edit_cloud_printer)
        Log.d("TAG", "initView: BindCloudPrinterFragment")
        // rgType buttons carry the option type as their id. Type 0 shows the paper-width group;
        // any other type shows the label-size row instead.
        mBinding.rgType.setOnCheckedChangeListener { _, checkedId ->
            val isLabelSize = checkedId == 0
            mBinding.rgWidth.isVisible = isLabelSize
            mBinding.flLabelSize.isVisible = !isLabelSize
        }
        // Finds the option for the checked type, then the device type whose numeric code equals
        // the checked model id. hasSecret defaults to true when either lookup finds nothing, so
        // the key field stays visible.
        mBinding.rgModel.setOnCheckedChangeListener { _, checkedId ->
            val hasSecret = mVm.baseOptionList
                ?.firstOrNull { it.type == mBinding.rgType.checkedRadioButtonId }
                ?.deviceType
                ?.firstOrNull { checkedId == it.code.toIntOrZero() }
                ?.hasSecret ?: true

            mBinding.etKey.isVisible = hasSecret
            mBinding.tvKey.isVisible = hasSecret
        }

        // An empty or whitespace-only name stops here before any request is made.
        mBinding.btnNext.click {
            if (mBinding.etName.text.trim().isEmpty()) {
                QToastUtils.showShort(getString(R.string.please_input_printer_name))
                return@click
            }
            if (saveNewPrint) {
                bindPrinter()
            } else {
                editPrinter()
            }

        }

        mBinding.tvLeftBack.click(action = leftBackClick)

        mBinding.ivClose.click(action = closeClick)

        // Tapping anywhere on the root hides the soft keyboard.
        mBinding.root.click {
            KeyboardUtils.hideSoftInput(requireActivity())
        }
        // Each field label gets a red asterisk appended to mark the field as required.
        SpanUtils.with(mBinding.tvName)
            .append(getString(R.string.print_name))
            .append("*").setForegroundColor(setColor(R.color.color_ff1313))
            .create()

        SpanUtils.with(mBinding.tvType)
            .append(getString(R.string.printer_type))
            .append("*").setForegroundColor(setColor(R.color.color_ff1313))
            .create()

        SpanUtils.with(mBinding.tvModel)
            .append(getString(R.string.device_type))
            .append("*").setForegroundColor(setColor(R.color.color_ff1313))
            .create()

        SpanUtils.with(mBinding.tvTerminalNo)
            .append(getString(R.string.terminal_no))
            .append("*").setForegroundColor(ColorUtils.getColor(R.color.color_ff1313))
            .create()

        SpanUtils.with(mBinding.tvKey)
            .append(getString(R.string.device_key))
            .append("*").setForegroundColor(ColorUtils.getColor(R.color.color_ff1313))
            .create()

        SpanUtils.with(mBinding.tvPaperWidth)
            .append(getString(R.string.page_width_2))
            .append("*").setForegroundColor(ColorUtils.getColor(R.color.color_ff1313))
            .create()
        // Called after the listeners above are registered, so the checks made while initUI builds
        // the groups fire those listeners. That sets the visibility of the width, label-size and
        // key fields.
        getBaseOption()
    }


    /**
     * Registered only from initUI, after the radio groups and printSizeList exist, because it
     * checks children by index and looks up label sizes. The value is a pair of the printer bean
     * and the new-printer flag; a null value is ignored.
     */
    private fun initObservable() {
        mAddPrinterModel.editPrint.observe(this) {
            if (it == null) return@observe
            val bean = it.first
            saveNewPrint = it.second
            // Edit mode disables the type and model buttons and removes the key listeners, so the
            // terminal number and key are shown but cannot be typed into.
            if (!saveNewPrint) {
                setRgAttribute(mBinding.rgType, false)
                setRgAttribute(mBinding.rgModel, false)
                mBinding.etTerminalNo.keyListener = null
                mBinding.etTerminalNo.setText(bean?.deviceSn)
                mBinding.etKey.keyListener = null
                mBinding.etKey.setText(bean?.deviceSecret)
            }
            connectType = bean?.connectType
            deviceId = bean?.deviceId ?: ""
            labelSize = bean?.label_size ?: 1
            mBrandCode = bean?.deviceBrandCode
            // Prefers a non-empty alias and otherwise falls back to the device name.
            val name = bean?.printerAlias.takeIf { !it.isNullOrEmpty() }
                ?: bean?.device_name
            mBinding.etName.setText(name)
            setRgModelCheck()
            // ticket_size is used as a child index into rgWidth, so 0 or a null size checks the
            // first width button.
            if (bean?.printerType == 0) {
                val width = bean.ticket_size ?: 0
                setIndexChecked(mBinding.rgType, 0)
                setIndexChecked(mBinding.rgWidth, width)
            } else {
                setIndexChecked(mBinding.rgType, 1)
                // indexOfFirst gives -1 when no code matches labelSize; getOrNull(-1) then yields
                // null and the text falls back to 40*30. For example, with labelSize 2 and codes
                // 1, 2, 3, the position is 1.
                selectLabelPos =
                    printSizeList?.indexOfFirst { item -> item.code == labelSize.toString() } ?: 0
                labelSizeText = printSizeList?.getOrNull(selectLabelPos)?.desc ?: "40*30"
                mBinding.tvLabeSize.text = labelSizeText
            }

        }
    }

    /**
     * In edit mode, picks the first rgModel child whose view id equals connectType, or position 0
     * if none matches. New printers check position 0.
     */
    private fun setRgModelCheck() {
        if (!saveNewPrint) {
            val count = mBinding.rgModel.childCount
            var checkedPos = 0
            for (i in 0 until count) {
                val childView = mBinding.rgModel.getChildAt(i)
                // Model button ids are device type codes set in addRbModel, so connectType is
                // compared against those codes.
                if (childView.id == connectType) {
                    checkedPos = i
                    break
                }
            }
            setIndexChecked(mBinding.rgModel, checkedPos)
        } else {
            setIndexChecked(mBinding.rgModel, 0)
        }
    }

    // 获取基础选项列表
    private fun getBaseOption() {
        // Observed with the fragment as owner. LOADING shows progress, SUCCESS builds the form,
        // and ERROR logs the response and toasts its message.
        val data = mVm.cloudBaseOption()
        data.observe(
            this
        ) {
            when (it.status) {
                Status.LOADING -> showProgress()
                Status.SUCCESS -> {
                    hideProgress()
                    initUI()
                }
                Status.ERROR -> {
                    LogUtils.e("---printerBindCloud--->" + com.blankj.utilcode.util.GsonUtils.toJson(it))
                    QToastUtils.showShort(it.message)
                    hideProgress()
                }
            }
        }
    }

    /**
     * Does nothing while the option list is null. Otherwise it rebuilds rgType from scratch with
     * one button per option, using the option type as the id and checking the first button. It
     * then builds the model group from the checked type and the width group from option 0.
     */
    private fun initUI() {
        val baseOptionList = mVm.baseOptionList ?: return
        mBinding.rgType.removeAllViews()
        baseOptionList.forEachIndexed { index, bean ->
            val itemWeightRbBinding = DataBindingUtil.inflate<ItemWeightRbBinding>(
                LayoutInflater.from(context),
                R.layout.item_weight_rb,
                mBinding.rgType,
                false
            )
            itemWeightRbBinding.item = bean.typeName
            val rb = itemWeightRbBinding.rb
            val layoutParams = rb.layoutParams
            layoutParams.height = SizeUtils.dp2px(28f)
            rb.layoutParams = layoutParams
            rb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            rb.id = bean.type ?: 0
            // Checking the button before addView lets the RadioGroup record it as the checked id,
            // which addRbModel reads next.
            if (index == 0) rb.isChecked = true
            mBinding.rgType.addView(rb)
        }

        // Must follow the type loop, because it selects device types by the checked type id.
        addRbModel()

        addRbSize()

        printSizeList = mVm.baseOptionList?.firstOrNull { item -> item.type == 1 }?.printSize
        val labelPos =
            printSizeList?.indexOfFirst { item -> item.code == labelSize.toString() } ?: 0
        labelSizeText = printSizeList?.getOrNull(labelPos)?.desc ?: "40*30"
        // Reset to 1 after the text is computed, so a new printer defaults to code 1 while the
        // visible text shows the first size.
        labelSize = 1
        // With no label option the list is just 40*30. Null descs become empty strings, so list
        // positions still line up with printSizeList.
        val sizeList = printSizeList?.map { it.desc ?: "" } ?: listOf("40*30")
        mBinding.tvLabeSize.text = sizeList.firstOrNull()
        mBinding.flLabelSize.click {
            showLabelSizePop(sizeList, printSizeList)
        }

        // Subscribed here so edit data arrives only after all the groups and printSizeList are
        // ready.
        initObservable()
    }

    /**
     * Width buttons always come from option type 0, whichever type is checked. Each button's id is
     * its size code converted with toIntOrZero.
     */
    private fun addRbSize() {
        mBinding.rgWidth.removeAllViews()

        // When there is no type 0 option, the method returns after clearing, leaving the group
        // empty.
        val sizeResult = mVm.baseOptionList
            ?.firstOrNull { it.type == 0 }
            ?.printSize ?: return

        sizeResult.forEachIndexed { index, bean ->
            val itemWeightRbBinding = DataBindingUtil.inflate<ItemWeightRbBinding>(
                LayoutInflater.from(context),
                R.layout.item_weight_rb,
                mBinding.rgWidth,
                false
            )
            itemWeightRbBinding.item = bean.desc
            val rb = itemWeightRbBinding.rb
            val layoutParams = rb.layoutParams
            layoutParams.height = SizeUtils.dp2px(28f)
            rb.layoutParams = layoutParams
            rb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            rb.id = bean.code.toIntOrZero()
            if (index == 0) rb.isChecked = true
            mBinding.rgWidth.addView(rb)
        }
    }

    /**
     * Lists only the device types of the type checked at the time it runs. Each button's id is its
     * code, which the model listener and setRgModelCheck match against.
     */
    private fun addRbModel() {
        mBinding.rgModel.removeAllViews()

        val deviceTypeResult = mVm.baseOptionList
            ?.firstOrNull { it.type == mBinding.rgType.checkedRadioButtonId }
            ?.deviceType ?: return

        deviceTypeResult.forEachIndexed { index, bean ->
            val itemWeightRbBinding = DataBindingUtil.inflate<ItemWeightRbBinding>(
                LayoutInflater.from(context),
                R.layout.item_weight_rb,
                mBinding.rgModel,
                false
            )
            itemWeightRbBinding.item = bean.desc
            val rb = itemWeightRbBinding.rb
            // Clickability follows the value saveNewPrint has when the buttons are built.
            rb.isClickable = saveNewPrint
            val layoutParams = rb.layoutParams
            layoutParams.height = SizeUtils.dp2px(28f)
            rb.layoutParams = layoutParams
            rb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            rb.id = bean.code.toIntOrZero()
            if (index == 0) rb.isChecked = true
            mBinding.rgModel.addView(rb)
        }
    }

    // 新增打印机绑定
    private fun bindPrinter() {
        val deviceName = mBinding.etName.text.toString()
        if (deviceName.isBlank()) {
            QToastUtils.showShort(getString(R.string.please_input_printer_name))
            return
        }
        val checkedRadioButtonId = mBinding.rgType.checkedRadioButtonId
        val rgModelCheckedRadioButtonId = mBinding.rgModel.checkedRadioButtonId
        val deviceSn = mBinding.etTerminalNo.text.toString()
        val deviceSecret = mBinding.etKey.text.toString()

        // The width group's checked id is the size code, sent as ticketSize. Id 0 maps to 58mm and
        // any other id to 80mm.
        val checkedModelId = mBinding.rgWidth.checkedRadioButtonId
        // For 40*30 the split gives 40 and 30; a missing part falls back to 40 or 30.
        val splitLabel = labelSizeText?.split("*")
        val labelWidth = splitLabel?.firstOrNull() ?: "40"
        val labelHeight = splitLabel?.getOrNull(1) ?: "30"

        val printerIsExist = if (checkedModelId == 0) "58mm" else "80mm"

        val requestMap = mutableMapOf(
            "deviceName" to deviceName,
            "printType" to checkedRadioButtonId,
            "deviceType" to rgModelCheckedRadioButtonId,
            "deviceSn" to deviceSn,
            "deviceSecret" to deviceSecret,
            "ticketSize" to checkedModelId,

            "labelSize" to labelSize,
            "shopId" to getMultiStoreId(),
            "storeId" to getStoreId(),
            "deviceStatus" to 0,
        )

        val data = mVm.printerBindCloud(requestMap)

        data.observe(
            this
        ) {
            LogUtils.d("---printerBindCloud--->" + com.blankj.utilcode.util.GsonUtils.toJson(it))
            when (it.status) {
                Status.LOADING -> showProgress()
                Status.SUCCESS -> {
                    hideProgress()
                    // A success with no inner data shows a toast and stops, so no local save runs.
                    val data = it.data?.data ?: run {
                        QToastUtils.showShort(getString(R.string.return_data_empty))
                        return@observe
                    }

                    // Runs in the fragment's lifecycle scope, passing the form values captured
                    // before the request together with the returned data.
                    lifecycleScope.launch {
                        saveCloudPrinter(
                            deviceSn,
                            deviceName,
                            rgModelCheckedRadioButtonId,
                            checkedRadioButtonId,
                            checkedModelId,
                            printerIsExist,
                            deviceSecret,
                            labelWidth,
                            labelHeight,
                            data,
                            this@BindCloudPrinterFragment
                        )
                    }
                }
                Status.ERROR -> {
                    LogUtils.e("---printerBindCloud--->" + com.blankj.utilcode.util.GsonUtils.toJson(it))
                    QToastUtils.showShort(it.message)
                    hideProgress()
                }
            }
        }
    }

    //编辑云打印
    private fun editPrinter() {
        // Returns silently when no edited printer id is known.
        val id = deviceId
        if (id.isNullOrEmpty()) return

        val name = mBinding.etName.text.trim().toString()
        val ticketSize = mBinding.rgWidth.checkedRadioButtonId
        var sSize = ""
        // Same mapping as in bindPrinter: width id 0 is 58mm and anything else is 80mm.
        when (ticketSize) {
            0 -> {
                sSize = "58mm"
            }
            else -> {
                sSize = "80mm"
            }
        }
        val printType = mBinding.rgType.checkedRadioButtonId

        // Only the id, name, ticket size and label size are sent; type, model, terminal number and
        // key are not part of this request.
        val data = mVm.printerEdit(id, name, ticketSize, labelSize, isCloud = 1)
        data.observe(
            this
        ) {
            when (it.status) {
                Status.LOADING -> showProgress()
                Status.ERROR -> {
                    QToastUtils.showShort(it.message)
                    hideProgress()
                }
                Status.SUCCESS -> {
                    hideProgress()
                    // Runs on the IO dispatcher after a successful edit, with the trimmed name,
                    // the checked type, the width id and its mm text.
                    lifecycleScope.launch(Dispatchers.IO) {
                        updatePrinterAfterEdit(
                            this@BindCloudPrinterFragment,
                            name,
                            printType,
                            ticketSize,
                            sSize
                        )
                    }

                }
            }
        }
    }

    private fun showLabelSizePop(
        sizeList: List<String>,
        printSizeList: List<CloudPrintSize>?
    ) {
        // A new popup is created on each tap, starting at selectLabelPos.
        ChooseLabelSizePop(requireContext(), sizeList, selectLabelPos).apply {
            if (!isShow) {
                // On a pick, the text, code and position are updated together, so later binds and
                // reopened popups agree. The code falls back to 1 when printSizeList has no entry
                // at that position.
                setScanCallBack {
                    labelSizeText = sizeList[it]
                    labelSize = printSizeList?.getOrNull(it)?.code?.toInt() ?: 1
                    selectLabelPos = it
                    mBinding.tvLabeSize.text = sizeList[it]
                    dismiss()
                }.setPopDismissCallBack {
                    rotateExpandIcon(mBinding.ivArrowGroup, 180f, 0f)
                }.showPop(mBinding.flLabelSize)
                // The arrow rotates to 180 degrees when the popup opens and back to 0 when it is
                // dismissed.
                rotateExpandIcon(mBinding.ivArrowGroup, 0f, 180f)
            }
        }
    }

    /**
     * Sets enabled to isClick on every child of the group.
     */
    private fun setRgAttribute(rg: RadioGroup, isClick: Boolean) {
        for (i in 0 until rg.childCount) {
            rg.getChildAt(i).isEnabled = isClick
        }
    }

    /**
     * 根据下标（位置）设置选中
     * @param parentView      RadioGroup
     * @param index      选中位置下标从0开始
     */
    private fun setIndexChecked(parentView: RadioGroup?, index: Int) {
        // Checks by the child's id because RadioGroup.check takes an id, not a position.
        // Out-of-range indexes and children that are not RadioButtons are ignored.
        if (parentView == null) return
        //校验选中位置是否有效
        if (index < parentView.childCount && index != -1) {
            //根据位置获取子View
            val childAt = parentView.getChildAt(index)
            //判断视图是否为RadioButton
            if (childAt is RadioButton) {
                //根据ID设置选中
                parentView.check(childAt.id)
            }
        }
    }

}
