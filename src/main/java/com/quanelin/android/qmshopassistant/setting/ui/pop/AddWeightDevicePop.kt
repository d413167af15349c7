/*
 * Shows a centered popup where the user picks a scale brand and then one of its models from two
 * radio groups, connects to that scale and hands the result back. onCreate binds the layout,
 * starts collecting the scale connection state, fills the brand group and preselects the current
 * or saved scale, then wires the buttons. The sure button starts a connection and raises a flag.
 * When a connected state arrives with that flag set, the collector saves the last scale, invokes
 * the callback on the main thread and dismisses. Callers chain setSureCallback before showPop.
 */
package com.quanelin.android.qmshopassistant.setting.ui.pop

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.ItemWeightRbBinding
import com.quanelin.android.qmshopassistant.databinding.PopAddWeightDeviceBinding
import com.quanelin.android.qmshopassistant.scan.popup.ScanCenterPopupView
import com.quanelin.android.qmshopassistant.tools.getScaleInfo
import com.quanelin.android.qmshopassistant.tools.saveScaleInfo
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.ScaleHubUtils
import com.quanelin.zqtoolkit.ScaleHub
import com.quanelin.zqtoolkit.ScaleInfo
import com.quanelin.zqtoolkit.config.QmScaleBrand
import com.quanelin.zqtoolkit.config.QmScaleBrandValue
import com.quanelin.zqtoolkit.config.QmScaleModel
import com.quanelin.zqtoolkit.config.QmScaleModelValue

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddWeightDevicePop(private val ctx: Context) : ScanCenterPopupView(ctx) {

    private var bind: PopAddWeightDeviceBinding? = null
    /**
     * Set only by the sure button after a connect request, so a connected state that arrives
     * without a tap only reads data and neither saves nor dismisses.
     */
    private var clickSure: Boolean = false
    /**
     * Brand radio buttons are added in this list's order, so a checked button's child position is
     * also its index here.
     */
    private val brandList: List<QmScaleBrandValue> by lazy {
        QmScaleBrand.list()
    }

    private var sureCallBack: ((info: ScaleInfo?) -> Unit)? = null
    /**
     * bind must be set first because every later step reads it, and initData runs before
     * initListener so preselecting a brand does not fire the brand listener.
     */
    override fun onCreate() {
        super.onCreate()
        bind = PopAddWeightDeviceBinding.bind(popupImplView)

        initConnectState()
        initData()
        initListener()
    }

    private fun initConnectState() {
        // Collects on the IO dispatcher in lifecycleScope, so collection ends when that scope is
        // cancelled; states that are not connected show their message as a toast.
        lifecycleScope.launch(Dispatchers.IO) {
            ScaleHub.connectState.collect {
                LogUtils.d("connectState ", "result = $it")
                if (it.isConnect) {
                    ScaleHubUtils.readData()
                    if (clickSure) {
                        // Stores the scale as JSON so initData can restore it through getScaleInfo
                        // the next time the popup opens.
                        GsonUtils.toJson(ScaleHubUtils.lastScale).saveScaleInfo()
                        // The callback and dismiss touch the UI, so they run on the main
                        // dispatcher.
                        withContext(Dispatchers.Main) {
                            sureCallBack?.invoke(ScaleHubUtils.lastScale)
                            dismiss()
                        }
                    }
                } else {
                    QToastUtils.showShort(it.msg)
                }
            }
        }
    }

    /**
     * Returns this so the call can be chained with showPop.
     */
    fun setSureCallback(sureCallback: ((info: ScaleInfo?) -> Unit)): AddWeightDevicePop {
        this.sureCallBack = sureCallback
        return this
    }

    private fun initListener() {
        bind?.tvSure?.click {
            // Positions are child indices; -1 means nothing is checked and the tap is ignored,
            // while a checked second button gives index 1 and QmScaleBrand.list()[1].
            val brandIndex = getSelectedIndex(bind?.rgPrintBrand)
            if (brandIndex < 0) {
                return@click
            }
            val brand = QmScaleBrand.list().getOrNull(brandIndex) ?: return@click

            val modeLIndex = getSelectedIndex(bind?.rgPrintModel)
            if (modeLIndex < 0) {
                return@click
            }
            val model = QmScaleModel.list(brand).getOrNull(modeLIndex) ?: return@click
            // The connection result comes back through the connectState collector, not from this
            // call.
            ScaleHubUtils.connect(context as FragmentActivity, model, brand)
            clickSure = true
        }
        bind?.tvCancel?.click {
           this.dismiss()
        }
        // Any brand change rebuilds the model group and checks its first model.
        bind?.rgPrintBrand?.setOnCheckedChangeListener { group, checkedId ->
            updateSpecifyBrandModelGroup()
        }
    }

    private fun initData() {
        bind?.rgPrintBrand?.removeAllViews()
        bind?.rgPrintModel?.removeAllViews()
        brandList.forEach {
            addRadioGroup(it.brand, bind?.rgPrintBrand)
        }
        // Preselect the current scale if any, otherwise the one saved last time
        val info = ScaleHubUtils.lastScale?.also {
            // A live scale is also written to storage, so the saved value follows the current one.
            GsonUtils.toJson(it).saveScaleInfo()
        } ?: getScaleInfo()
        // indexOf gives -1 for a brand not in the list, which leaves no brand checked and skips
        // the model group; with no info at all the first brand is used.
        val brandIndex = info?.brand?.let {
            QmScaleBrand.list().indexOf(it)
        } ?: 0
        setIndexChecked(bind?.rgPrintBrand, brandIndex)
        if (brandIndex in brandList.indices) {
            val modelList = QmScaleModel.list(brandList[brandIndex])
            updateModelGroup(modelList)
            val modelIndex = info?.model?.let {
                modelList.indexOf(it)
            } ?: 0
            // A saved model missing from this brand's list gives -1, so no model is checked.
            setIndexChecked(bind?.rgPrintModel, modelIndex)
        }
    }


    /**
     * Inflates without attaching, then gives the button a fresh id so RadioGroup.check can tell
     * the buttons apart.
     */
    private fun addRadioGroup(text: String, parentView: RadioGroup?): RadioButton {
        val itemBinding = DataBindingUtil.inflate<ItemWeightRbBinding>(
            LayoutInflater.from(context),
            R.layout.item_weight_rb,
            parentView,
            false
        )
        itemBinding.item = text
        itemBinding.rb.id = View.generateViewId()
        parentView?.addView(itemBinding.root)
        return itemBinding.rb
    }

    private fun setIndexChecked(parentView: RadioGroup?, index: Int) {
        parentView ?: return
        // An index of -1 or one past the last child is ignored instead of failing in getChildAt.
        if (index >= parentView.childCount || index == -1) {
            return
        }
        val view = parentView.getChildAt(index)
        if (view is RadioButton) {
            parentView.check(view.id)
        }
    }

    private fun updateModelGroup(modelList: List<QmScaleModelValue>) {
        bind?.rgPrintModel?.removeAllViews()
        modelList.forEachIndexed { _, model ->
            addRadioGroup(model.model, bind?.rgPrintModel)
        }
    }

    /**
     * Rebuilds the model radio buttons for the brand now checked, then checks the model at
     * modelIndex, the first one by default.
     */
    private fun updateSpecifyBrandModelGroup(modelIndex: Int = 0) {
        val brandIndex = getSelectedIndex(bind?.rgPrintBrand)
        if (brandIndex < brandList.size) {
            val modelList = QmScaleModel.list(brandList[brandIndex])
            updateModelGroup(modelList)
            setIndexChecked(bind?.rgPrintModel, modelIndex)
        }
    }

    /**
     * Returns the child position of the first checked RadioButton, or -1 when the group is null or
     * nothing is checked.
     */
    private fun getSelectedIndex(parentView: RadioGroup?): Int {
        parentView ?: return -1
        for (i in 0 until parentView.childCount) {
            val view = parentView.getChildAt(i)
            if (view is RadioButton && view.isChecked) {
                return i
            }
        }
        return -1
    }

    /**
     * Built once on first use. Outside taps and the back key are disabled, so only the buttons or
     * a successful connection close it, and the view is destroyed on dismiss.
     */
    private val popup: BasePopupView by lazy {
        XPopup.Builder(ctx)
            .isViewMode(true)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasStatusBar(BarUtils.isStatusBarVisible(ctx as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(ctx as Activity))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    fun showPop() {
        popup.show()
    }


    /**
     * This layout becomes popupImplView, which onCreate binds.
     */
    override fun getImplLayoutId(): Int = R.layout.pop_add_weight_device


}
